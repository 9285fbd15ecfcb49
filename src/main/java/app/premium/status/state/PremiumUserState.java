/*
 * The state for a premium user: always visible, premium and loaded, with the remove-ads title and
 * a you-are-premium button text. It offers nothing to buy and has no click action; those values
 * and the remaining texts and icon come from ViewStateDefaultsKt. PremiumStatusViewStateData keeps
 * one shared instance, which works because the class has no fields.
 */
package app.premium.status.state;

import android.content.Context;

import com.tools.screenshot.R;

import app.billing.Sku;
import app.view.image.ImageSource2;
import app.view.text.ResourceTextSource;
import app.view.text.TextSource;

import java.util.Optional;

public class PremiumUserState implements ViewState {

    @Override
    public boolean isPurchasable() {
        return ViewStateDefaultsKt.defaultIsPurchasable(this);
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
    public TextSource title(Context context) {
        return new ResourceTextSource(R.string.remove_ads_permanently);
    }

    @Override
    public TextSource message() {
        return ViewStateDefaultsKt.defaultMessage(this);
    }

    @Override
    public TextSource subtitle() {
        return ViewStateDefaultsKt.defaultSubtitle(this);
    }

    @Override
    public TextSource buttonText(Context context) {
        return new ResourceTextSource(R.string.you_are_premium_user);
    }

    @Override
    public boolean isTrialEligible() {
        return ViewStateDefaultsKt.defaultIsTrialEligible(this);
    }

    /**
     * Among the states shown, this is the only one reporting premium; ExpiringPremiumState returns
     * false.
     */
    @Override
    public boolean isPremium() {
        return true;
    }

    @Override
    public Sku sku() {
        return ViewStateDefaultsKt.defaultAction(this);
    }

    @Override
    public boolean isDataLoaded() {
        return true;
    }
}
