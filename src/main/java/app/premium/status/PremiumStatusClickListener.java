/*
 * Routes a click on the premium status view to the current state's action. When the optional holds
 * a ViewStateAction, a ViewStateActionConsumer bound to the fragment receives it. An empty
 * optional makes the click do nothing.
 */
package app.premium.status;

import android.view.View;

import app.premium.status.state.ViewStateAction;

import com.tools.screenshot.premium.ui.PremiumStatusFragment;

import java.util.Optional;

public final class PremiumStatusClickListener implements View.OnClickListener {

    public final PremiumStatusFragment fragment;
    public final Optional<ViewStateAction> optionalAction;

    public PremiumStatusClickListener(PremiumStatusFragment fragment, Optional<ViewStateAction> optionalAction) {
        this.fragment = fragment;
        this.optionalAction = optionalAction;
    }

    @Override
    public void onClick(View v) {
        optionalAction.ifPresent(new ViewStateActionConsumer(fragment));
    }
}
