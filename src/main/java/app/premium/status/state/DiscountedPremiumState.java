/*
 * The state offering a discounted premium purchase. Its title is the remove-ads text and its
 * message is the effective sku's title, cut before any parenthesis. The button shows the
 * struck-through base price, the discounted price and the percentage saved. It is purchasable but
 * not premium, exposes the effective sku for buying, and reports whatever trial eligibility its
 * creator passed in.
 */
package app.premium.status.state;

import timber.log.Timber;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;

import com.tools.screenshot.R;

import app.billing.Sku;
import app.premium.billing.DiscountStateErrorSupplier;
import app.premium.billing.PurchasableSku;
import app.view.image.ImageSource2;
import app.view.text.ResourceTextSource;
import app.view.text.SpannableTextSource;
import app.view.text.StringTextSource;
import app.view.text.TextSource;

import java.util.Optional;

public class DiscountedPremiumState implements ViewState {

    public final PurchasableSku sku;
    public final boolean trialEligible;

    public DiscountedPremiumState(PurchasableSku sku, boolean trialEligible) {
        this.sku = sku;
        this.trialEligible = trialEligible;
    }

    @Override
    public boolean isTrialEligible() {
        return trialEligible;
    }

    @Override
    public TextSource title(Context context) {
        return new ResourceTextSource(R.string.remove_ads_permanently);
    }

    @Override
    public TextSource message() {
        // A null sku title becomes an empty message.
        String appName = Optional.ofNullable(sku.getEffectiveSku().getTitle()).orElse("");
        // Example: "Remove Ads (App)" gives index 11, so substring and trim yield "Remove Ads". A
        // title with no '(' gives -1 and is kept whole.
        int appNameEnd = appName.indexOf('(');
        if (appNameEnd != -1) {
            // If this throws, the error goes to l.a.a.d.f and the untrimmed title is used.
            try {
                appName = appName.substring(0, appNameEnd).trim();
            } catch (Throwable error) {
                Timber.e(error, "Removing appName failed for sku=%s", new Object[]{appName});
            }
        }
        return new StringTextSource(appName);
    }

    @Override
    public TextSource buttonText(Context context) {
        // The StrikethroughSpan, appended with flags 0, covers only the base price text. The
        // percentage is computed in micros and rounded. For example, a base of 2,000,000 and a
        // discount price of 1,500,000 give 500,000 * 100.0 / 2,000,000 = 25.0, shown as 25. If
        // discountedSku is null, orElseThrow throws the error from DiscountStateErrorSupplier.
        SpannableStringBuilder skuPriceFormatted = new SpannableStringBuilder()
                .append(sku.formatPrice(sku.baseSku), new StrikethroughSpan(), 0)
                .append("  ")
                .append(sku.formatPrice(sku.discountedSku))
                .append("  ")
                .append("(")
                .append(context.getString(R.string.percent_off, Math.round((sku.baseSku.getPriceMicros()
                        - Optional.ofNullable(sku.discountedSku)
                                .orElseThrow(DiscountStateErrorSupplier.INSTANCE).getPriceMicros())
                        * 100.0 / sku.baseSku.getPriceMicros())))
                .append(")");
        return new SpannableTextSource(skuPriceFormatted);
    }

    @Override
    public boolean isPurchasable() {
        return true;
    }

    @Override
    public Optional optionalAction() {
        return ViewStateDefaultsKt.defaultOptional(this);
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public ImageSource2 icon(Context context) {
        return ViewStateDefaultsKt.defaultIcon(this, context);
    }

    @Override
    public TextSource subtitle() {
        return ViewStateDefaultsKt.defaultSubtitle(this);
    }

    @Override
    public boolean isPremium() {
        return false;
    }

    @Override
    public Sku sku() {
        return sku.getEffectiveSku();
    }

    @Override
    public boolean isDataLoaded() {
        return true;
    }
}
