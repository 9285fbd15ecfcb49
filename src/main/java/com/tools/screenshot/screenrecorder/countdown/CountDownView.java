/*
 * The countdown before a recording, shown in an overlay: once on screen it counts down from the
 * duration set in the settings, one second a tick; at zero it closes and tells its listeners. It
 * can be cancelled.
 */
package com.tools.screenshot.screenrecorder.countdown;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import app.countdown.CountdownListener;
import app.countdown.CountdownTicker;
import lib.overlay.OverlayWindow;

public class CountDownView extends AppCompatTextView {

    public static final long TICK_INTERVAL_MS = 1000L;

    public final Collection<CountdownListener> listeners = new CopyOnWriteArraySet<>();
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable tickRunnable = new CountdownTicker(this);
    public OverlayWindow overlay;
    public int remainingSeconds;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        remainingSeconds = CountdownDurationPreference.getDuration(getContext());
        setText(String.valueOf(remainingSeconds));
        handler.postDelayed(tickRunnable, TICK_INTERVAL_MS);
    }

    public void finish() {
        handler.removeCallbacks(tickRunnable);
        if (overlay != null) {
            overlay.dismiss();
        }
    }

    public void dismiss() {
        finish();
    }

    public void cancel() {
        cancelled.set(true);
        finish();
    }
}
