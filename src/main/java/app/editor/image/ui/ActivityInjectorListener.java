/*
 * Listener whose a(Context) injects the ImageEditorActivity through the activity's generated
 * component, cast to ImageEditorInjector. The context argument is ignored.
 */
package app.editor.image.ui;

import android.content.Context;

import com.tools.screenshot.media.editor.image.v2.ui.Hilt_ImageEditorActivity;
import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorActivity;

public class ActivityInjectorListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_ImageEditorActivity activity;

    public ActivityInjectorListener(Hilt_ImageEditorActivity imageEditorActivity) {
        this.activity = imageEditorActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_ImageEditorActivity activity = this.activity;
        // Inject only once per activity instance
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated or re-entrant call skips injection.
            // The flag also stays set if injectActivity throws.
            activity.injected = true;
            ((ImageEditorInjector) activity.generatedComponent()).injectActivity((ImageEditorActivity) activity);
        }
    }
}
