/*
 * Contract whose implementations take a DeleteMediaFragment through inject.
 */
package app.delete;

import com.tools.screenshot.media.delete.DeleteMediaFragment;

public interface DeleteFragmentInjector {

    void inject(DeleteMediaFragment fragment);
}
