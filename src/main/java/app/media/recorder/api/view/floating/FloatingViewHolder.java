/*
 * The floating button's view above other apps: added to the window manager at its layout params,
 * dragged along with the finger (each move handed to the drag listener), and removed.
 */
package app.media.recorder.api.view.floating;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.function.Consumer;

import timber.log.Timber;

public class FloatingViewHolder {

    public final View rootView;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public boolean added;

    public FloatingViewHolder(View rootView, WindowManager windowManager, WindowManager.LayoutParams layoutParams) {
        this.rootView = rootView;
        this.windowManager = windowManager;
        this.layoutParams = layoutParams;
    }

    public void show() {
        try {
            windowManager.addView(rootView, layoutParams);
            added = true;
        } catch (RuntimeException e) {
            Timber.e(e);
        }
    }

    /** Moves the view with drags that start on the handle, telling onMoved each new position. */
    @SuppressLint("ClickableViewAccessibility")
    public void dragBy(View handle, Consumer<WindowManager.LayoutParams> onMoved) {
        float[] start = new float[4];
        handle.setOnTouchListener((view, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    start[0] = layoutParams.x;
                    start[1] = layoutParams.y;
                    start[2] = event.getRawX();
                    start[3] = event.getRawY();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    layoutParams.x = (int) (start[0] + event.getRawX() - start[2]);
                    layoutParams.y = (int) (start[1] + event.getRawY() - start[3]);
                    if (added) {
                        windowManager.updateViewLayout(rootView, layoutParams);
                    }
                    onMoved.accept(layoutParams);
                    return false;
                default:
                    return false;
            }
        });
    }

    public void remove() {
        if (added) {
            added = false;
            windowManager.removeViewImmediate(rootView);
        }
    }
}
