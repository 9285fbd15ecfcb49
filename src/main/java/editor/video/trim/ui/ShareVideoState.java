/*
 * State for a successful trim. It restores the content through TrimUiState, then navigates from
 * TrimVideoFragment to the share-media screen with MediaType.VIDEO and the stored Uri.
 */
package editor.video.trim.ui;

import android.net.Uri;

import platform.navigation.NavigationHelper;

import com.tools.screenshot.model.MediaType;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;
import com.tools.screenshot.media.share.ShareMediaFragment;

public class ShareVideoState extends TrimUiState {
    /**
     * Uri returned by VideoTrimmer.trimVideo after the output entry was committed.
     */
    public final Uri uri;

    public ShareVideoState(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void onChanged(Object o) {
        super.onChanged(o);
        NavigationHelper navigator = new NavigationHelper(((TrimVideoFragment) o).requireContext(),
                androidx.navigation.fragment.NavHostFragment.findNavController((TrimVideoFragment) o));
        Uri uri = this.uri;
        ShareMediaFragment.navigateToShareMedia(navigator, R.id.action_trimVideoFragment_to_shareMediaFragment2, MediaType.VIDEO, uri);
    }
}
