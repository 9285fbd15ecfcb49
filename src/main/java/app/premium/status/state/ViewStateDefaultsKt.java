/*
 * Shared fallback values the concrete states delegate to for members they don't customise. The
 * defaults are not purchasable, not trial-eligible, not premium and not loaded, with no click
 * action, empty texts and the premium icon. Every method ignores its ViewState argument.
 */
package app.premium.status.state;

import android.content.Context;

import com.tools.screenshot.R;

import app.billing.Sku;
import app.view.image.ImageSource2;
import app.view.image.ResourceImageSource;
import app.view.text.TextSource;

import java.util.Optional;

public final class ViewStateDefaultsKt {
    public static boolean defaultIsPurchasable(ViewState viewState) {
        return false;
    }

    public static Optional defaultOptional(ViewState viewState) {
        return Optional.empty();
    }

    public static ImageSource2 defaultIcon(ViewState viewState, Context context) {
        return new ResourceImageSource(R.drawable.ic_premium_24dp);
    }

    public static TextSource defaultSubtitle(ViewState viewState) {
        return TextSource.EMPTY;
    }

    public static boolean defaultIsTrialEligible(ViewState viewState) {
        return false;
    }

    public static TextSource defaultMessage(ViewState viewState) {
        return TextSource.EMPTY;
    }

    public static TextSource defaultButtonText(ViewState viewState, Context context) {
        return TextSource.EMPTY;
    }

    public static boolean defaultIsPremium(ViewState viewState) {
        return false;
    }

    /**
     * Backs ViewState.sku(): it returns null, so states using it expose no sku to buy.
     */
    public static Sku defaultAction(ViewState viewState) {
        return null;
    }

    /**
     * Returning false here makes ErrorState and OfflineState report their data as not loaded.
     */
    public static boolean defaultIsDataLoaded(ViewState viewState) {
        return false;
    }
}
