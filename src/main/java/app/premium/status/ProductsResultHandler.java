/*
 * Ends a task chain by handing a Resource built from the task's outcome to consumer.q(...).
 */
package app.premium.status;

import app.resource.Resource;
import app.resource.ResourceMutableLiveData;

import com.tools.screenshot.premium.ui.PremiumStatusViewModel;

import java.util.Optional;

public final class ProductsResultHandler implements app.tasks.Continuation {

    public final PremiumStatusViewModel viewModel;
    public final ResourceMutableLiveData consumer;

    public ProductsResultHandler(PremiumStatusViewModel viewModel, ResourceMutableLiveData consumer) {
        this.viewModel = viewModel;
        this.consumer = consumer;
    }

    @Override
    public Object then(app.tasks.Task task) {
        // When task.f() is null, the ResourceSupplier fallback wraps task.e() in Resource.error.
        // The consumer therefore gets a Resource either way.
        consumer.setValue((Resource) Optional.ofNullable(task.getResult()).orElseGet(new ResourceSupplier(task)));
        return null;
    }
}
