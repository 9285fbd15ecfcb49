/*
 * Receives an ImageView and pairs it with the stored Uri in an ImageUriLoadTask2, which is then
 * passed to d.f_2.a together with d.f_2.i.
 */
package app.watermark.image.settings;

import android.net.Uri;
import android.widget.ImageView;

import androidx.core.util.Consumer;

import java.util.Optional;

public final class UriImageConsumer implements Consumer {
    public final Optional uriOptional;

    public UriImageConsumer(Optional optional) {
        this.uriOptional = optional;
    }

    @Override
    public final void accept(Object obj) {
        // The Optional must hold a value, because get() is called on it without a check.
        Optional optional = this.uriOptional;
        ImageView imageView = (ImageView) obj;
        app.tasks.Task.callAsync(new ImageUriLoadTask2(imageView, (Uri) optional.get()), app.tasks.Task.UI_THREAD_EXECUTOR);
    }
}
