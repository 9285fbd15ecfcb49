/*
 * The shake trigger of the capture service: while the service's parts are attached it listens to
 * the accelerometer, and a shake (more than 2.7 g, at most one a second) is handed to the current
 * capture state, which takes a screenshot or stops the recording when its setting is on.
 */
package app.inject.capture.trigger.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import com.tools.screenshot.service.CaptureService;

import lib.screenshot.app.service.component.ComponentContainer;

public class SensorTrigger extends ComponentContainer<SensorManager> implements SensorEventListener {

    public static final float SHAKE_THRESHOLD_GRAVITY = 2.7f;
    public static final long SHAKE_INTERVAL_MS = 1000L;

    public CaptureService service;
    public long lastShake = -SHAKE_INTERVAL_MS;

    public SensorTrigger(SensorManager sensorManager) {
        super(sensorManager);
    }

    @Override
    public void attach(CaptureService service) {
        this.service = service;
        Sensor accelerometer = value == null ? null : value.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            value.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void detach(CaptureService service) {
        if (value != null) {
            value.unregisterListener(this);
        }
        this.service = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0] / SensorManager.GRAVITY_EARTH;
        float y = event.values[1] / SensorManager.GRAVITY_EARTH;
        float z = event.values[2] / SensorManager.GRAVITY_EARTH;
        long now = SystemClock.elapsedRealtime();
        if (Math.sqrt(x * x + y * y + z * z) > SHAKE_THRESHOLD_GRAVITY && now - lastShake >= SHAKE_INTERVAL_MS
                && service != null) {
            lastShake = now;
            service.coordinator.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
