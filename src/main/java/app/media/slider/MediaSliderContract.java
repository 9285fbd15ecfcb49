/*
 * Activity-result contract that opens MediaSliderActivity on a URI with the playVideo extra set to
 * false, and reports whether that activity deleted the media.
 */
package app.media.slider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.tools.screenshot.media.viewer.slider.MediaSliderActivity;

public class MediaSliderContract extends ActivityResultContract<Uri, Boolean> {

    @Override
    public Intent createIntent(Context context, Uri uri) {
        return new Intent(context, MediaSliderActivity.class)
                .setData(uri)
                .putExtra("playVideo", false);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        // The result code is ignored; a null intent or a missing deletedMedia extra both yield
        // false.
        return intent != null && intent.getBooleanExtra("deletedMedia", false);
    }
}
