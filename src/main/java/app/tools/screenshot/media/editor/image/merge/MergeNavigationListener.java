/*
 * The toolbar's back button leaves the merge screen.
 */
package app.tools.screenshot.media.editor.image.merge;

import android.view.View;

import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;

public final class MergeNavigationListener implements View.OnClickListener {
    public final MergeImagesFragment fragment;

    public MergeNavigationListener(MergeImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Hands the fragment to the app's navigateUp helper, which does the leaving; nothing about
        // the merge list is saved or cleared here first.
        app.util.AppUtils.navigateUp(fragment);
    }
}
