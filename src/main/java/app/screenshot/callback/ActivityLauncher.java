/*
 * Task that starts an activity from an Intent, reports failure to the user, and passes any caught
 * error to ErrorLogger. Execution with a callback is delegated to TaskHelper.
 */
package app.screenshot.callback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import app.screenshot.task.Task;
import app.screenshot.task.TaskDefaults;

import app.util.AppUtils;

import com.tools.screenshot.R;

import java.util.Optional;

import app.view.text.ResourceTextSource;
import app.view.text.StringTextSource;

public class ActivityLauncher implements Task<Void> {
    public final Context context;
    public final Intent intent;

    public ActivityLauncher(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public Void call() {
        return launch();
    }

    public Void launch() {
        Throwable e = null;
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e2) {
            e = e2;
            AppUtils.showShortToast(context, new StringTextSource(context.getString(R.string.activity_not_found_error_message)));
        } catch (Throwable e3) {
            e = e3;
            AppUtils.showShortToast(context, new ResourceTextSource(R.string.unknown_error_message));
        }
        // Only runs when a launch failed; on success e stays null and nothing is passed on. The
        // result is always null.
        Optional.ofNullable(e).ifPresent(ErrorLogger.INSTANCE);
        return null;
    }

    @Override
    public void execute(Task.Callback<Void> callback) {
        TaskDefaults.execute(this, callback);
    }
}
