/*
 * Consumer that opens an image Uri in MediaSliderActivity. It builds an ACTION_VIEW intent whose
 * Context argument is the fragment's S1() and hands it to the fragment's e2.
 */
package app.media.grid;

import android.content.Intent;
import android.net.Uri;

import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.media.viewer.slider.MediaSliderActivity;

import java.util.function.Consumer;

public final class OpenImageConsumer implements Consumer<Uri> {

    public final CapturedMediaFragment.OpenImageCallback owner;

    public OpenImageConsumer(CapturedMediaFragment.OpenImageCallback owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Uri uri) {
        Intent imageIntent = new Intent(owner.fragment.requireContext(), MediaSliderActivity.class)
                .setAction(Intent.ACTION_VIEW)
                .setDataAndType(uri, "image/*");
        owner.fragment.startActivity(imageIntent);
    }
}
