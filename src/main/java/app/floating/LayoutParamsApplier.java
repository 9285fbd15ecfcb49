/*
 * Stores where the floating button was dragged to, so that it comes back there.
 */
package app.floating;

import android.graphics.Point;
import android.view.WindowManager;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class LayoutParamsApplier implements Consumer<CaptureService> {

    public final WindowManager.LayoutParams layoutParams;

    public LayoutParamsApplier(WindowManager.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }

    @Override
    public void accept(CaptureService service) {
        service.preferences.putPoint(FloatingViewReloadConsumer.POSITION_KEY, new Point(layoutParams.x, layoutParams.y));
    }
}
