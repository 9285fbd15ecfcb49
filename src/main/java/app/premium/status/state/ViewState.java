/*
 * Everything the premium status screen renders for one state: icon, texts, button, sku and flags,
 * plus an optional click action. Methods taking a Context need it to resolve resources.
 */
package app.premium.status.state;

import android.content.Context;

import app.billing.Sku;
import app.view.image.ImageSource2;
import app.view.text.TextSource;

import java.util.Optional;

public interface ViewState {

    /**
     * An empty result makes PremiumStatusClickListener ignore the click.
     */
    Optional<ViewStateAction> optionalAction();

    boolean isVisible();

    ImageSource2 icon(Context context);

    TextSource title(Context context);

    TextSource message();

    TextSource subtitle();

    TextSource buttonText(Context context);

    Sku sku();

    boolean isPurchasable();

    boolean isTrialEligible();

    boolean isPremium();

    boolean isDataLoaded();
}
