/*
 * Implements the d_2 callback by passing every task it receives, together with the name fixed at
 * construction, to f_2.I.
 */
package app.ads.bridge;

import app.util.AppUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ConstantStringConsumer implements OnCompleteListener {

    public final String name;

    public ConstantStringConsumer(String name) {
        this.name = name;
    }

    @Override
    public final void onComplete(Task task) {
        AppUtils.logTaskResult(task, name);
    }
}
