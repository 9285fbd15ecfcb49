/*
 * Injection entry point that the generated component is cast to in order to inject
 * EditVideoActivity.
 */
package app.editor.video;

import com.tools.screenshot.media.editor.video.EditVideoActivity;

public interface EditVideoInjector {
    void inject(EditVideoActivity activity);
}
