/*
 * Keeps the image watermark: a picked image is copied into the app's own files, since another
 * app's grant to read it ends with this process, and the copy's Uri is stored in the preferences.
 * The copy it replaces is deleted.
 */
package app.inject.media.watermark;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Optional;

import app.preference.PreferenceStore;

public class WatermarkStore {

    public static final String KEY_IMAGE = "pref_key_tools_watermark_image";

    public final Context context;
    public final PreferenceStore preferences;

    public WatermarkStore(Context context, PreferenceStore preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    public Optional<Uri> getImage() {
        return Optional.ofNullable(preferences.getString(KEY_IMAGE, null)).map(Uri::parse);
    }

    public void saveImage(Uri source, String name) throws IOException {
        File copy = new File(context.getFilesDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                throw new IOException("cannot read " + source);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            copy.delete();
            throw e;
        }
        Optional<Uri> previous = getImage().filter(uri -> !new File(uri.getPath()).equals(copy));
        preferences.putString(KEY_IMAGE, Uri.fromFile(copy).toString());
        previous.ifPresent(uri -> new File(uri.getPath()).delete());
    }
}
