/*
 * Takes a video Uri chosen on the edit-options screen and navigates from EditVideoOptionsFragment
 * to the share-media screen. It packs MediaType.VIDEO and the Uri's string form into
 * ShareMediaFragmentArgs, then hands the resulting Bundle to AppNavigator with the
 * editVideoOptions-to-shareMedia action. EditedVideoResultListener creates one of these for each
 * result.
 */
package editor.video.options.ui;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import app.media.share.ShareMediaFragmentArgs;
import platform.navigation.NavigationHelper;

import com.tools.screenshot.model.MediaType;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;

import java.util.function.Consumer;

import java.util.HashMap;

public final class VideoUriSelectedConsumer implements Consumer {
    public final EditVideoOptionsFragment fragment;

    @Override
    public final void accept(Object o) {
        EditVideoOptionsFragment fragment = this.fragment;
        Uri uri = (Uri) o;
        MediaType type = MediaType.VIDEO;
        String s = uri.toString();
        HashMap map = new HashMap<>();
        map.put("mediaType", type);
        // mediaUri is a required argument, so a null string is rejected before it goes into the
        // map.
        if (s == null) {
            throw new IllegalArgumentException("Argument \"mediaUri\" is marked as non-null but was passed a null value.");
        }
        map.put("mediaUri", s);
        Bundle bundle = new ShareMediaFragmentArgs(map, null).toBundle();
        new NavigationHelper(fragment.requireContext(), NavHostFragment.findNavController(fragment))
                .navigate(R.id.action_editVideoOptionsFragment_to_shareMediaFragment2, bundle);
    }

    public VideoUriSelectedConsumer(EditVideoOptionsFragment fragment) {
        this.fragment = fragment;
    }
}
