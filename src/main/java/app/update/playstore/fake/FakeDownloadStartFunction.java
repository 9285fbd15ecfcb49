/*
 * Continuation that calls requestor.completeInstall() and returns null. It never inspects the task
 * it receives, so that task's result or error does not change what it does.
 */
package app.update.playstore.fake;

import com.zaltaza.android.wheelie.update.playstore.fake.FlexibleFakePlayStoreAppUpdateRequestor;

import app.tasks.Continuation;
import app.tasks.Task;

public class FakeDownloadStartFunction implements Continuation<Void, Object> {

    private final FlexibleFakePlayStoreAppUpdateRequestor requestor;

    public FakeDownloadStartFunction(FlexibleFakePlayStoreAppUpdateRequestor requestor) {
        this.requestor = requestor;
    }

    @Override
    public Object then(Task<Void> task) {
        requestor.completeInstall();
        return null;
    }
}
