/*
 * What a viewer page shows: an image, or a video with a play button over its frame; each opens its
 * own editor.
 */
package app.media.slider;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

public enum MediaType {
    IMAGE("image/*"), VIDEO("video/*");

    public final String mimeType;

    MediaType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }

    /** Whether the page shows the play button over the image. */
    public boolean showPlaceholder() {
        return this == VIDEO;
    }

    public void launchEditor(Uri uri, ActivityResultLauncher<Uri> imageEditor, ActivityResultLauncher<Uri> videoEditor) {
        (this == IMAGE ? imageEditor : videoEditor).launch(uri);
    }
}
