/*
 * The state for a device without internet: a wifi-off icon tinted with the primary colour, a
 * device-offline title and a connect-to-internet subtitle. Its click carries
 * OPEN_SETTINGS_TO_CONNECTED_TO_INTERNET, which PremiumStatusClickListener forwards to the
 * fragment. Purchase, premium, sku, message, button text and data-loaded values come from
 * ViewStateDefaultsKt. A single stateless OFFLINE_STATE instance is shared.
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

public class OfflineState implements ViewState {

    @Override
    public Optional<ViewStateAction> optionalAction() {
        return Optional.of(ViewStateAction.OPEN_SETTINGS_TO_CONNECTED_TO_INTERNET);
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public ImageSource2 icon(Context context) {
        ResourceImageSource base = new ResourceImageSource(R.drawable.ic_baseline_signal_wifi_off_24);
        // The int returned by c.i.d.a.b for R.color.primary is used as the tint, the same pattern
        // ErrorState uses with its error colour.
        int color = androidx.core.content.ContextCompat.getColor(context, R.color.primary);
        return new TintedImageSource(base, color);
    }

    @Override
    public TextSource title(Context context) {
        return new ResourceTextSource(R.string.device_offline);
    }

    @Override
    public TextSource message() {
        return ViewStateDefaultsKt.defaultMessage(this);
    }

    @Override
    public TextSource subtitle() {
        return new ResourceTextSource(R.string.connect_to_internet);
    }

    @Override
    public TextSource buttonText(Context context) {
        return ViewStateDefaultsKt.defaultButtonText(this, context);
    }

    @Override
    public boolean isPurchasable() {
        return ViewStateDefaultsKt.defaultIsPurchasable(this);
    }

    @Override
    public boolean isTrialEligible() {
        // Returns false directly instead of through the default; both give the same result, so
        // this state never offers a trial.
        return false;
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
