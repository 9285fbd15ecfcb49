/*
 * Handles a connectivity change for the shared view-state data by first recording the new flag. On
 * reconnecting, it queues a billing reload if the last billing load failed. It then always queues
 * a view-state update carrying the same data object. Disconnecting only updates the flag.
 */
package app.premium.status;

import timber.log.Timber;
import app.premium.status.state.FailedResourceFunction;
import app.premium.status.state.PremiumStatusViewStateData;
import app.resource.Resource;
import app.task.Task;

import com.tools.screenshot.premium.ui.PremiumStatusViewModel;

import java.util.Optional;
import java.util.function.BiConsumer;

public final class ConnectivityChangedConsumer implements BiConsumer<Boolean, PremiumStatusViewStateData> {

    public final PremiumStatusViewModel viewModel;

    public ConnectivityChangedConsumer(PremiumStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Boolean connected, PremiumStatusViewStateData data) {
        Timber.d("Internet connectivity changed! Connected=%b data=%s", new Object[]{connected, data});
        // The flag is written before the branch, so the data also reflects a disconnect, even
        // though no update is queued for it.
        data.connectedToInternet = connected;
        if(connected) {
            Resource<PremiumStatusViewStateData.BillingData> billingDataResource = data.billingDataResource;
            // A null billingDataResource, meaning nothing has loaded yet, maps to false. Only an
            // explicit FAILED status triggers a reload.
            boolean billingDataLoadFailed = Optional.ofNullable(billingDataResource)
                    .map(FailedResourceFunction.INSTANCE)
                    .orElse(Boolean.FALSE);
            if (billingDataLoadFailed) {
                Timber.d("loading billing purchases and skus");
                Task.fromOptionalCallable(new LoadBillingCallable(viewModel));
            }
            Task.fromOptionalCallable(new ViewStateUpdateCallable(viewModel, data));
        }
    }
}
