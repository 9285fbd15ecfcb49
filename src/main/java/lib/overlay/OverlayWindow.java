/*
 * A view shown above other apps, at the top end of the screen, in the given size; showing needs
 * the overlay permission and answers whether the view was added.
 */
package lib.overlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import timber.log.Timber;

public class OverlayWindow {

    /**
     * Used both to check the overlay permission and to reach the window manager service.
     */
    public final Context context;
    public final View view;
    public final Point size;
    /**
     * Set only after addView succeeds; dismiss reads it so that removeView is called only for a
     * view that was added.
     */
    public boolean shown;

    /**
     * The view and size are copied from the builder as they are; show reads size.x and size.y, so
     * both must be set before build.
     */
    public OverlayWindow(Builder builder) {
        this.context = builder.context;
        this.view = builder.view;
        this.size = builder.size;
    }

    public boolean show() {
        // Below API 23 there is no runtime check for drawing over other apps; without the
        // permission, show returns false before touching the window manager.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(context)) {
            return false;
        }
        // From API 26 an overlay must use TYPE_APPLICATION_OVERLAY, and older releases take
        // TYPE_PHONE; FLAG_NOT_FOCUSABLE lets key input reach the app beneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(size.x, size.y,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // END follows layout direction, so the view sits at the top right in left-to-right layouts
        // and the top left in right-to-left ones.
        params.gravity = Gravity.TOP | Gravity.END;
        try {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(view, params);
            shown = true;
        } catch (RuntimeException e) {
            // A failed addView is logged and leaves shown unchanged, so show answers false on a
            // first attempt.
            Timber.e(e);
        }
        return shown;
    }

    public void dismiss() {
        // A second dismiss, or one without a successful show, does nothing.
        if (shown) {
            shown = false;
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).removeView(view);
        }
    }

    public static class Builder {
        public final Context context;
        public View view;
        public Point size;

        public Builder(Context context) {
            this.context = context;
        }

        public OverlayWindow build() {
            return new OverlayWindow(this);
        }
    }
}
