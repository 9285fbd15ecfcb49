/*
 * Device helpers of the capture service: a short vibration.
 */
package lib.common.platform.core.base.service;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.concurrent.TimeUnit;

public class ServiceHelper {

    public final Context context;

    public ServiceHelper(Context context) {
        this.context = context;
    }

    public void vibrate(long duration, TimeUnit unit) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        long millis = unit.toMillis(duration);
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(millis);
        }
    }
}
