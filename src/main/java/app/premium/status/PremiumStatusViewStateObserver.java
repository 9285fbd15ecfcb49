/*
 * Each view-state data object delivered to a(Object) is handed to a ViewStateCallable run through
 * Task.fromCallable. The task is then chained with c(...) to a ProductsResultHandler, which passes
 * the outcome to billingSource as a Resource.
 */
package app.premium.status;

import app.premium.status.state.PremiumStatusViewStateData;
import app.resource.ResourceMutableLiveData;
import app.task.Task;

import com.tools.screenshot.premium.ui.PremiumStatusViewModel;

public final class PremiumStatusViewStateObserver implements androidx.lifecycle.Observer {

    public final PremiumStatusViewModel viewModel;
    public final ResourceMutableLiveData billingSource;

    public PremiumStatusViewStateObserver(PremiumStatusViewModel viewModel, ResourceMutableLiveData billingSource) {
        this.viewModel = viewModel;
        this.billingSource = billingSource;
    }

    @Override
    public void onChanged(Object o) {
        PremiumStatusViewStateData state = (PremiumStatusViewStateData) o;
        Task.fromCallable(new ViewStateCallable(state))
                .map(new ProductsResultHandler(viewModel, billingSource));
    }
}
