/*
 * Carries out a state's click action on the premium screen: reload the billing data, or open the
 * wireless settings to get online.
 */
package app.premium.status;

import android.content.Intent;
import android.provider.Settings;

import com.tools.screenshot.premium.ui.PremiumStatusFragment;

import java.util.function.Consumer;

import app.premium.status.state.ViewStateAction;

public final class ViewStateActionConsumer implements Consumer<ViewStateAction> {

    public final PremiumStatusFragment fragment;

    public ViewStateActionConsumer(PremiumStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(ViewStateAction action) {
        if (action == ViewStateAction.LOAD_VIEW_STATE) {
            fragment.viewModel.loadBillingData();
        } else {
            fragment.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        }
    }
}
