/*
 * Lets the user pick an image from another app: launch starts the picker through a launcher
 * that remembers its request code, and parseResult reads the answer to that request.
 */
package kit.android.media.pick;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Optional;

import app.intent.FragmentLauncher;
import app.media.MediaRepository;

public class MediaPicker {

    public final MediaRepository repository;
    public final Context context;
    public int requestCode = -1;

    public MediaPicker(MediaRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    public void launch(Context context, FragmentLauncher launcher) {
        requestCode = launcher.requestCode;
        launcher.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE));
    }

    /**
     * Empty when the result answers another request; else the picked Uri, empty when the user
     * picked nothing.
     */
    public Optional<Optional<Uri>> parseResult(int requestCode, Intent data) {
        if (requestCode != this.requestCode) {
            return Optional.empty();
        }
        return Optional.of(Optional.ofNullable(data == null ? null : data.getData()));
    }
}
