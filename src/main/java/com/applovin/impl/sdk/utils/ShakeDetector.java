package com.applovin.impl.sdk.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.applovin.impl.sdk.o;

/**
 * Reports shakes from the accelerometer: a start when the acceleration beyond gravity passes the
 * threshold, a completion when it falls back below it.
 */
public class ShakeDetector implements SensorEventListener {
    private static final float THRESHOLD = 2.5f;

    public interface ShakeListener {
        void onShakeStart();

        void onShakeComplete();
    }

    private final SensorManager sensorManager;
    private final ShakeListener listener;
    private boolean shaking;

    public ShakeDetector(o sdk, ShakeListener listener) {
        this.sensorManager = (SensorManager) o.au().getSystemService(Context.SENSOR_SERVICE);
        this.listener = listener;
    }

    public void start() {
        Sensor accelerometer = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) : null;
        if (accelerometer != null) sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    public void stop() {
        if (sensorManager != null) sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        boolean strong = Math.sqrt(gX * gX + gY * gY + gZ * gZ) > THRESHOLD;
        if (strong && !shaking) {
            shaking = true;
            listener.onShakeStart();
        } else if (!strong && shaking) {
            shaking = false;
            listener.onShakeComplete();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
