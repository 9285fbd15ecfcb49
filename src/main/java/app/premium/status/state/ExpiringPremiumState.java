/*
 * The state for a premium period that runs out after expiresIn. The title shows the remaining time
 * formatted by TimeFormatter, and the button says the user is premium. It is visible and loaded
 * but reports not purchasable, not premium and not trial-eligible, with no click action and no
 * sku. Icon and subtitle are the defaults.
 */
package app.premium.status.state;

import android.content.Context;

import com.tools.screenshot.R;

import app.billing.Sku;
import app.media.editor.video.task.mute.TimeFormatter;
import app.view.image.ImageSource2;
import app.view.text.ResourceTextSource;
import app.view.text.StringTextSource;
import app.view.text.TextSource;

import java.time.Duration;
import java.util.Optional;

public class ExpiringPremiumState implements ViewState {

    public final Duration expiresIn;

    public ExpiringPremiumState(Duration expiresIn) {
        this.expiresIn = expiresIn;
    }

    @Override
    public TextSource title(Context context) {
        // expiresIn is converted to milliseconds first; for example, Duration.ofMinutes(5) passes
        // 300000 to TimeFormatter.formatMillis. The result fills the premium_status_expiring_in
        // string.
        String formatted = context.getString(R.string.premium_status_expiring_in,
                TimeFormatter.formatMillis(expiresIn.toMillis()));
        return new StringTextSource(formatted);
    }

    @Override
    public TextSource message() {
        // Uses TextSource.EMPTY directly, the same value defaultMessage returns.
        return TextSource.EMPTY;
    }

    @Override
    public TextSource buttonText(Context context) {
        return new ResourceTextSource(R.string.you_are_premium_user);
    }

    @Override
    public boolean isPurchasable() {
        return false;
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
    public boolean isTrialEligible() {
        return false;
    }

    @Override
    public boolean isPremium() {
        return false;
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
