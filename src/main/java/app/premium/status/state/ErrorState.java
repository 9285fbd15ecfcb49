/*
 * The retry state shown when loading fails: an error icon tinted with the error colour, an
 * unknown-error title and a try-again subtitle. Its click action is LOAD_VIEW_STATE, which
 * PremiumStatusClickListener forwards to the fragment. Everything else comes from
 * ViewStateDefaultsKt, so it is not purchasable, not premium and reports its data as not loaded.
 * It has no fields, so the single ERROR_STATE instance is shared.
 */
package app.premium.status.state;

import android.content.Context;

import com.tools.screenshot.R;

import app.billing.Sku;
import app.view.image.ImageSource2;
import app.view.image.ResourceImageSource;
import app.view.image.TintedImageSource;
import app.view.text.ResourceTextSource;
import app.view.text.TextSource;

import java.util.Optional;

public class ErrorState implements ViewState {

    @Override
    public Optional<ViewStateAction> optionalAction() {
        // Clicking retries loading the view state rather than opening settings as OfflineState
        // does.
        return Optional.of(ViewStateAction.LOAD_VIEW_STATE);
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public ImageSource2 icon(Context context) {
        ResourceImageSource base = new ResourceImageSource(R.drawable.ic_baseline_error_24);
        // The int returned by c.i.d.a.b for R.color.colorError becomes the tint; this lookup is
        // why icon takes a Context.
        int color = androidx.core.content.ContextCompat.getColor(context, R.color.colorError);
        return new TintedImageSource(base, color);
    }

    @Override
    public TextSource subtitle() {
        return new ResourceTextSource(R.string.try_again);
    }

    @Override
    public TextSource title(Context context) {
        return new ResourceTextSource(R.string.unknown_error_message);
    }

    @Override
    public boolean isPurchasable() {
        return ViewStateDefaultsKt.defaultIsPurchasable(this);
    }

    @Override
    public boolean isTrialEligible() {
        return ViewStateDefaultsKt.defaultIsTrialEligible(this);
    }

    @Override
    public TextSource message() {
        return ViewStateDefaultsKt.defaultMessage(this);
    }

    @Override
    public TextSource buttonText(Context context) {
        return ViewStateDefaultsKt.defaultButtonText(this, context);
    }

    @Override
    public boolean isPremium() {
        return ViewStateDefaultsKt.defaultIsPremium(this);
    }

    @Override
    public Sku sku() {
        return ViewStateDefaultsKt.defaultAction(this);
    }

    @Override
    public boolean isDataLoaded() {
        return ViewStateDefaultsKt.defaultIsDataLoaded(this);
    }
}
