/*
 * Passes an ImageView and a Uri through the e.c.a.c_2 call chain: f receives the view, m receives
 * the Uri, and J is then called with the same view. call() always returns null, so only the side
 * effect matters.
 */
package app.watermark.image.settings;

import android.net.Uri;
import android.widget.ImageView;

import java.util.concurrent.Callable;

public final class ImageUriLoadTask2 implements Callable {
    public final ImageView imageView;
    public final Uri uri;

    public ImageUriLoadTask2(ImageView imageView2, Uri uri2) {
        this.imageView = imageView2;
        this.uri = uri2;
    }

    @Override
    public final Object call() {
        ImageView imageView2 = this.imageView;
        Uri uri2 = this.uri;
        com.bumptech.glide.Glide.with(imageView2).load(uri2).centerInside().into(imageView2);
        return null;
    }
}
