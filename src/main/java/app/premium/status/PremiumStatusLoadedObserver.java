/*
 * Handles each Resource<Boolean> passed to a(Object). Billing data is reloaded only when the
 * resource has finished loading and its value is true. Loading, failed or false results change
 * nothing.
 */
package app.premium.status;

import app.resource.Resource;

import com.tools.screenshot.premium.ui.PremiumStatusViewModel;

public final class PremiumStatusLoadedObserver implements androidx.lifecycle.Observer {
    public final PremiumStatusViewModel viewModel;

    public PremiumStatusLoadedObserver(PremiumStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object o) {
        Resource<Boolean> resource = (Resource<Boolean>) o;
        if (resource.status == Resource.Status.LOADED && resource.data) {
            viewModel.loadBillingData();
        }
    }
}
