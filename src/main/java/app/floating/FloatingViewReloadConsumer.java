/*
 * Builds the floating button's view anew for the service (above other apps, at its stored
 * position), dropping the one shown before; needs the overlay permission.
 */
package app.floating;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

import app.media.recorder.api.view.floating.FloatingViewHolder;

/**
 * Rebuilds the floating button for a capture service: the old view is removed, then, when overlays
 * are allowed, floating_button is inflated with overlay window parameters at the stored position,
 * and both go to FloatingViewSetupConsumer.
 */
public final class FloatingViewReloadConsumer implements Consumer<CaptureService> {

    /**
     * Preference key of the button's position as a point; LayoutParamsApplier writes dragged
     * positions back under it.
     */
    public static final String POSITION_KEY = "pref_floating_btn_position";

    public final FloatingButtonController owner;

    public FloatingViewReloadConsumer(FloatingButtonController owner) {
        this.owner = owner;
    }

    @Override
    public void accept(CaptureService service) {
        owner.removeFloatingView();
        // From API 23 overlays need a run-time permission; without it the method returns after the
        // removal, with no new view.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(service)) {
            return;
        }
        View rootView = LayoutInflater.from(service).inflate(R.layout.floating_button, null);
        // TYPE_APPLICATION_OVERLAY replaces TYPE_PHONE from API 26; FLAG_NOT_FOCUSABLE keeps key
        // input with the app underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        // With no stored point, the button starts at the top-start corner, 200 pixels down: x 0, y
        // 200.
        Point position = service.preferences.getPoint(POSITION_KEY, new Point(0, 200));
        params.x = position.x;
        params.y = position.y;
        owner.layoutParams = params;
        new FloatingViewSetupConsumer(owner, service).accept(new FloatingViewHolder(rootView,
                (WindowManager) service.getSystemService(Context.WINDOW_SERVICE), params));
    }
}
