/*
 * A shared, stateless consumer: each ImageView it receives is wrapped in a WatermarkIconLoadTask
 * and handed to d.f_2.a with d.f_2.i.
 */
package app.watermark.image.settings;

import android.widget.ImageView;

import androidx.core.util.Consumer;

public final class IconLoadConsumer implements Consumer {
    public static final IconLoadConsumer INSTANCE = new IconLoadConsumer();

    @Override
    public final void accept(Object obj) {
        app.tasks.Task.callAsync(new WatermarkIconLoadTask((ImageView) obj), app.tasks.Task.UI_THREAD_EXECUTOR);
    }
}
