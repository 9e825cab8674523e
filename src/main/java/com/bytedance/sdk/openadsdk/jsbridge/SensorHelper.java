/*
 * Registers and unregisters accelerometer and gyroscope listeners and runs a fixed vibration, all
 * through static methods. A single SensorManager is looked up lazily on first use and shared by
 * every later call. Because unregisterSensor removes the listener from all sensors, one call
 * undoes registrations of that listener for both sensor types. Register and unregister errors are
 * caught and logged rather than thrown, and rates outside 0–3 fall back to 2.
 */
package com.bytedance.sdk.openadsdk.jsbridge;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;

import obfuscation.runtime.strings.StringDecryptor;

public class SensorHelper {

    //延迟初始化
    private static SensorManager sensorManager;

    /**
     * 注册监听加速度传感器
     *
     * @param accelerometerListener 回调监听
     * @param rate                  回调频率
     */
    public static void registerAccelerometer(Context context, final SensorEventListener accelerometerListener, int rate) {
        // A null listener or context returns silently with nothing registered.
        if (accelerometerListener == null || context == null)
            return;
        try {

            //获取 SensorManager 对象
            SensorManager sensorManager = getSensorManager(context);
            // Any exception from the lookup or the registration is caught below and logged with
            // the sensor tag and register message.
            final Sensor type = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);//TYPE_ACCELEROMETER:加速度传感器
            sensorManager.registerListener(accelerometerListener, type, normalizeSensorDelay(rate));

        } catch (Throwable th) {
            ErrorLogger.log(getLogTagSensor(), getRegisterErrorMessage(), th);
        }
    }

    /**
     * Double-checked lazy lookup under the class lock; only the first caller's context is used to
     * fetch the service. If that lookup yields null, the field stays null and the next call tries
     * again.
     */
    private static SensorManager getSensorManager(final Context context) {
        if (sensorManager == null) {
            synchronized (SensorHelper.class) {
                if (sensorManager == null) {
                    sensorManager = (SensorManager) context.getSystemService(getSensorServiceName());
                }
            }
        }
        return sensorManager;
    }

    /**
     * 将SensorEventListener注销掉
     */
    public static void unregisterSensor(Context context, SensorEventListener accelerometerListener) {
        if (accelerometerListener == null || context == null)
            return;
        try {
            final SensorManager sensorManager = getSensorManager(context);
            sensorManager.unregisterListener(accelerometerListener);
        } catch (Throwable th) {
            ErrorLogger.log(getLogTagUnregister(), getUnregisterErrorMessage(), th);
        }
    }

    /**
     * 震动 300 毫秒
     */
    public static void vibrate2(Context context) {
        // Only a null context is guarded. The vibrator lookup and the 300 ms vibrate call are not
        // wrapped in try/catch, so their exceptions reach the caller.
        if (context == null)
            return;

        final Vibrator vibrator = (Vibrator) context.getSystemService(getVibratorServiceName());
        vibrator.vibrate(300);
    }

    public static String getVibratorServiceName() {
        return StringDecryptor.decrypt("8063013e2c2bb481e14419f5bc18d3ba", "94501267dfaa0418");
    }

    /**
     * This cipher text and key are identical to those in getLogTagGyroscope and
     * getLogTagUnregister, so all three return the same tag.
     */
    public static String getLogTagSensor() {
        return StringDecryptor.decrypt("93212798dd9d0f61377986c89dbbc809", "94501267dfaa0418");
    }

    public static String getLogTagGyroscope() {
        return StringDecryptor.decrypt("93212798dd9d0f61377986c89dbbc809", "94501267dfaa0418");
    }

    /**
     * Values 0–3 match the SensorManager delay constants from fastest to normal and pass through
     * unchanged; anything else becomes 2 (SENSOR_DELAY_UI), so rate 5 or −1 both yield 2.
     */
    private static int normalizeSensorDelay(int rate) {
        switch (rate) {
            case 0:
            case 1:
            case 2:
            case 3:
                return rate;
            default:
                return 2;
        }
    }

    public static String getSensorServiceName() {
        return StringDecryptor.decrypt("adeca8c8cba5cce60012cb74f36bc087", "94501267dfaa0418");
    }

    public static String getRegisterErrorMessage() {
        return StringDecryptor.decrypt("1d6d968dfe04c32daf547aede1980840b62ad485d0e39c7bc54df758753f59ce", "94501267dfaa0418");
    }

    public static String getUnregisterErrorMessage() {
        return StringDecryptor.decrypt("8adcafc663927329246dd55bd140b9e8fd6aca365b1b6dc534f65b577e49cbfc", "94501267dfaa0418");
    }

    public static String getLogTagUnregister() {
        return StringDecryptor.decrypt("93212798dd9d0f61377986c89dbbc809", "94501267dfaa0418");
    }

    public static String getGyroErrorMessage() {
        return StringDecryptor.decrypt("58fcdd05301adb0c973a9bee3ed6058a0a92cb70074ca5ca72666c80f4af0105", "94501267dfaa0418");
    }

    /**
     * 注册监听陀螺仪传感器
     *
     * @param accelerometerListener 回调监听
     * @param rate                  回调频率
     */
    public static void registerGyroscope(Context context, final SensorEventListener accelerometerListener, int rate) {
        // Same null guards and error handling as the accelerometer path, but failures are logged
        // with the gyroscope message.
        if (accelerometerListener == null || context == null)
            return;
        try {
            //获取 SensorManager 对象
            SensorManager sensorManager = getSensorManager(context);
            final Sensor type = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);//TYPE_GYROSCOPE:陀螺仪传感器
            sensorManager.registerListener(accelerometerListener, type, normalizeSensorDelay(rate));

        } catch (Throwable th) {
            ErrorLogger.log(getLogTagGyroscope(), getGyroErrorMessage(), th);
        }
    }
}
