/*
 * Turns a finished task into an InAppPurchasesResult and sets it on the target's delegate. A
 * non-null task.e() becomes an error resource; otherwise task.f() is wrapped as success.
 */
package app.premium.billing;

import app.resource.Resource;
import app.resource.ResourceLiveData;

import java.util.List;

public final class ReportSkusCallback implements app.tasks.Continuation {

    public final ResourceLiveData target;
    public final List skus;

    public ReportSkusCallback(ResourceLiveData target, List skus) {
        this.target = target;
        this.skus = skus;
    }

    @Override
    public Object then(app.tasks.Task task) {
        InAppPurchasesResult result = new InAppPurchasesResult(skus, task.getError() != null
                ? Resource.error(task.getError())
                : Resource.success((PurchasableSku) task.getResult()));
        target.delegate.setValue(result);
        return null;
    }

}
