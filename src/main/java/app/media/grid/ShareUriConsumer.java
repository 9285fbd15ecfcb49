/*
 * Opens the share screen for a single uri. It builds a Navigator from the fragment and its
 * NavHostFragment, then follows the action from the captured media screen to the share screen.
 */
package app.media.grid;

import android.net.Uri;

import androidx.navigation.fragment.NavHostFragment;

import com.tools.screenshot.model.MediaType;
import com.tools.screenshot.R;
import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.media.share.ShareMediaFragment;

import platform.navigation.NavigationHelper;

import java.util.function.Consumer;

public final class ShareUriConsumer implements Consumer {
    public final CapturedMediaFragment fragment;

    @Override
    public final void accept(Object object) {
        // MediaType.IMAGE is always passed, whatever kind of media the uri points to.
        ShareMediaFragment.navigateToShareMedia(
                new NavigationHelper(fragment.requireContext(), NavHostFragment.findNavController(fragment)),
                R.id.action_capturedMediaFragment_to_shareMediaFragment4,
                MediaType.IMAGE, (Uri) object);
    }

    public ShareUriConsumer(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }
}
