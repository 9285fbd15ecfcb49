/*
 * Injects the screen that picks the screenshots' folder; the fragment component implements it.
 */
package lib.screenshot.app.inject.screenshot.folder.select;

import com.tools.screenshot.screenshooter.preferences.folder.scopedstorage.SelectScreenshotRelativeFolderPathFragment;

public interface FragmentInjector {

    void inject(SelectScreenshotRelativeFolderPathFragment fragment);
}
