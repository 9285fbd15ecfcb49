/*
 * Handles a pick in the resolution dropdown by showing the chosen size as text. The position
 * indexes options.resolutions, so the dropdown labels must follow the same order as that list.
 */
package app.editor.video.compress;

import android.view.View;
import android.widget.AdapterView;

import com.tools.screenshot.media.editor.video.compress.CompressVideoFragment;

import java.util.Locale;

public final class ResolutionItemClickListener implements AdapterView.OnItemClickListener {
    public final CompressVideoFragment fragment;
    public final CompressOptions options;

    public ResolutionItemClickListener(CompressVideoFragment fragment,
                                CompressOptions options) {
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        androidx.transition.TransitionManager.beginDelayedTransition(fragment.binding.container, null);
        TargetResolution resolution = options.resolutions.get(i);
        // For a 640 by 360 choice this shows "640 x 360", with the digits formatted for the
        // default locale.
        fragment.binding.resolutionText.setText(String.format(Locale.getDefault(), "%d x %d",
                Integer.valueOf(resolution.width), Integer.valueOf(resolution.height)));
    }
}
