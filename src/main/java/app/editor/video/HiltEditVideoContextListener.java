/*
 * Runs dependency injection for the edit video activity once, when a context arrives through
 * a(Context).
 */
package app.editor.video;

import android.content.Context;

import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.media.editor.video.Hilt_EditVideoActivity;

public class HiltEditVideoContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_EditVideoActivity activity;

    public HiltEditVideoContextListener(Hilt_EditVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag turns later calls into no-ops; it is set before inject runs, so
        // repeated calls never inject twice.
        if (activity.injected) return;
        activity.injected = true;
        // generatedComponent must implement EditVideoInjector and the activity must be an
        // EditVideoActivity, or these casts fail.
        EditVideoInjector injector =
                (EditVideoInjector)
                activity.generatedComponent();
        injector.inject((EditVideoActivity) activity);
    }
}
