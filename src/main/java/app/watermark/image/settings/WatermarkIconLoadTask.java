/*
 * Sets the watermark icon drawable on the given ImageView, tinted with indigo_500 resolved through
 * the view's own context. call() always returns null because only the side effect matters;
 * IconLoadConsumer is what creates this task.
 */
package app.watermark.image.settings;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.drawable.DrawableResource;
import app.drawable.TintedDrawable;

import com.tools.screenshot.R;

import java.util.concurrent.Callable;

public final class WatermarkIconLoadTask implements Callable {
    public final ImageView imageView;

    public WatermarkIconLoadTask(ImageView imageView2) {
        this.imageView = imageView2;
    }

    @Override
    public final Object call() {
        ImageView imageView2 = this.imageView;
        imageView2.setImageDrawable(((TintedDrawable) new DrawableResource(R.drawable.ic_branding_watermark_black_24dp)
                .tinted(imageView2.getContext(), ContextCompat.getColor(imageView2.getContext(), R.color.indigo_500))).drawable);
        return null;
    }
}
