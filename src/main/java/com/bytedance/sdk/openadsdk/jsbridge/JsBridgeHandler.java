/*
 * Routes named calls from a JavaScript bridge to a table of handlers, and each handler returns a
 * JSONObject or null. The constructor fills the table once. After that, callHandler looks up a
 * method name, runs the matching handler, logs any Throwable and returns null in its place.
 * Handlers reach the JsBridge only through a weak reference, so each handler that uses it checks
 * for null first. Two sensor listeners are registered and unregistered on demand by handlers, push
 * readings back through the bridge as events, and are both detached by unregisterSensors.
 */
package com.bytedance.sdk.openadsdk.jsbridge;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class JsBridgeHandler {

    /**
     * Taken from jsBridge.a() in the constructor and held strongly for the life of this object. It
     * is passed to SensorHelper for sensor registration, unregistration and vibration.
     */
    private Context context;
    /**
     * Held weakly so this object does not keep the bridge alive. getJsBridge returns null once the
     * bridge is collected, and each handler that uses the bridge checks for that before calling
     * it.
     */
    private WeakReference<JsBridge> jsBridgeRef;
    /**
     * Filled only by registerHandlers, with keys from the static method*() accessors. A later put
     * under an equal key replaces the earlier handler. No synchronization is used, so the map is
     * written during construction and only read afterwards.
     */
    private Map<String, Handler> handlers = new HashMap<>();
    /**
     * A single listener instance is kept in a field so the register and unregister handlers pass
     * the same object to SensorHelper, which lets unregistering find what was registered.
     */
    private SensorEventListener accelerometerListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Only accelerometer events are forwarded, and events from any other sensor type
            // reaching this listener are dropped.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                JsBridge jsBridge = getJsBridge();
                // If the bridge has been collected the reading is discarded, but the listener
                // stays registered until one of the unregister paths runs.
                if (jsBridge == null) {
                    return;
                }
                // Android accelerometer readings give the x, y and z axes in values[0..2], and
                // they are forwarded without unit conversion, unlike the gyroscope listener below.
                float[] values = event.values;
                float x = values[0];
                float y = values[1];
                float z = values[2];
                // JSONObject.put throws on NaN or infinite values (a float widens to double here),
                // and jsBridge.a may also fail. Both are swallowed so a bad reading never
                // propagates out of the sensor callback.
                try {
                    JSONObject extra = new JSONObject();
                    extra.put(keyAccelX(), x);
                    extra.put(keyAccelY(), y);
                    extra.put(keyAccelZ(), z);
                    // Sends the event name and the three-axis payload through the bridge's
                    // two-argument a(String, JSONObject) call.
                    jsBridge.a(eventAccelerometer(), extra);
                } catch (Throwable ignored) {
                    //ignored
                }
            }
        }

        // Each of these accessors returns the fixed result of StringDecryptor.decrypt for its
        // arguments and is called on every sensor event, so the decrypt runs once per key per
        // reading.
        public static String eventAccelerometer() {
            return StringDecryptor.decrypt("86e10e02d0b21feb00214a5a1a5d51e49d3454d43139ff9d81f63013ab39573e", "0f291fbcbce82ae2");
        }

        public static String keyAccelZ() {
            return StringDecryptor.decrypt("bef70e016d7c49b8af327ba0058ad7ef", "0f291fbcbce82ae2");
        }

        public static String keyAccelY() {
            return StringDecryptor.decrypt("b9c83af18ad1d8ccff8cc822288edcf0", "0f291fbcbce82ae2");
        }

        public static String keyAccelX() {
            return StringDecryptor.decrypt("2a92ef686ebff1464f6473c9ab5ede44", "0f291fbcbce82ae2");
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * Mirrors the accelerometer listener, with its own field so it can be registered and
     * unregistered independently.
     */
    private SensorEventListener gyroscopeListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Non-gyroscope events are ignored, the same as the type filter in the accelerometer
            // listener.
            if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
                JsBridge jsBridge = getJsBridge();
                if (jsBridge == null) {
                    return;
                }
                // Android gyroscope readings are in radians per second and are converted to
                // degrees before sending. For example, 1.0 rad/s becomes about 57.3 and 3.1416
                // becomes about 180.0.
                float x = (float) Math.toDegrees(event.values[0]);
                float y = (float) Math.toDegrees(event.values[1]);
                float z = (float) Math.toDegrees(event.values[2]);
                // A failure in building the payload or in the bridge call is swallowed, so nothing
                // escapes the sensor callback.
                try {
                    JSONObject extra = new JSONObject();
                    extra.put(keyGyroX(), x);
                    extra.put(keyGyroY(), y);
                    extra.put(keyGyroZ(), z);
                    jsBridge.a(eventGyroscope(), extra);
                } catch (Throwable ignored) {
                    //ignored
                }
            }
        }

        // Fixed strings used as the gyroscope event name and payload keys, recomputed on every
        // event.
        public static String eventGyroscope() {
            return StringDecryptor.decrypt("c96c2038b1b14cac6bf7491e73361780", "08a3d7f5c93a93b3");
        }

        public static String keyGyroX() {
            return StringDecryptor.decrypt("b2cc730496a0781867905e8a1ef0fb94", "08a3d7f5c93a93b3");
        }

        public static String keyGyroZ() {
            return StringDecryptor.decrypt("d51f5d084c6ba91ab167b96e05a15869", "08a3d7f5c93a93b3");
        }

        public static String keyGyroY() {
            return StringDecryptor.decrypt("fb6fd270315b826c962da11900c2c7ab", "08a3d7f5c93a93b3");
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * jsBridge must be non-null because a() is called on it at once. After construction only the
     * weak reference remains, so the caller owns the bridge's lifetime.
     */
    public JsBridgeHandler(JsBridge jsBridge) {
        this.context = jsBridge.a();
        this.jsBridgeRef = new WeakReference<>(jsBridge);

        // The context and the weak reference are assigned first. The handlers read both lazily
        // when they run, not when they are registered.
        registerHandlers();
    }

    /**
     * Registers every bridge method. Each handler receives the caller's params, which may be null,
     * and must return a JSONObject or null. Exceptions thrown here are caught and logged by
     * callHandler.
     */
    private void registerHandlers() {

        // Returns the bridge's n() result as is, or null once the bridge is gone. params are
        // ignored.
        handlers.put(methodGetAppInfo(), new Handler() {
            @Override
            public JSONObject handle(JSONObject params) {
                JsBridge jsBridge = getJsBridge();
                if (jsBridge != null) {
                  return jsBridge.n();
                } else {
                  return null;
                }
            }
        });

        // Builds the reply in layers: fixed values first, then the handler-name list, then values
        // read from the bridge. Later puts replace earlier ones under the same key.
        handlers.put(methodGetDeviceInfo(), new Handler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JSONObject result = new JSONObject();
                result.put(keyDeviceModel(), platformValue());
                result.put(keyOs(), valueOs());
                JSONArray packages = new JSONArray();
                // The array stored under keyPackages() holds the names of all registered bridge
                // methods, this one included, in HashMap iteration order, which is unspecified.
                for (String pkg : getHandlerNames()) {
                    packages.put(pkg);
                }
                result.put(keyPackages(), packages);
                // Without a bridge the reply carries only the three entries added above.
                JsBridge jsBridge = getJsBridge();
                if (jsBridge != null) {
                    String appName = jsBridge.g();
                    result.put(keyAppName(), appName);
                    result.put(keyExtraInfo(), jsBridge.k());
                    String androidId = jsBridge.d();
                    result.put(keyDeviceId(), androidId);
                    // overwrites the value put under the same key above
                    result.put(keyDeviceModel(), jsBridge.e());
                    String language = jsBridge.f();
                    result.put(keyLanguage(), language);
                    // Extra entries are copied last, so any key they share with an earlier entry
                    // replaces it. A null map from b() throws a NullPointerException, which
                    // callHandler turns into a null reply. On Android, JSONObject.put with a null
                    // value removes the key.
                    Map<String, String> ext = jsBridge.b();
                    for (String key : ext.keySet()) {
                        result.put(key, ext.get(key));
                    }
                }
                return result;
            }

            // Fixed key and value strings for the device-info reply, each produced by
            // StringDecryptor.decrypt with this handler's shared second argument.
            public static String keyExtraInfo() {
                return StringDecryptor.decrypt("f8d5140dd1ad77a13d205553be25fe88", "d8ecc6644ff9028b");
            }

            public static String keyDeviceId() {
                return StringDecryptor.decrypt("e1c80b3771ba9cf582414dbb0e3f63d4", "d8ecc6644ff9028b");
            }

            public static String platformValue() {
                return StringDecryptor.decrypt("1c1b8d0f6043ac1acdf1fcfc65c8db2c", "d8ecc6644ff9028b");
            }

            public static String keyAppName() {
                return StringDecryptor.decrypt("136412cb5ec4bb047e94d15376733a09", "d8ecc6644ff9028b");
            }

            public static String keyOs() {
                return StringDecryptor.decrypt("a6a4282ec854a5646fdcdbda2145b529d5a2a62a1be2553d49635078be1e8ce0", "d8ecc6644ff9028b");
            }

            public static String keyLanguage() {
                return StringDecryptor.decrypt("22815a1d6c5c48d6b58ad1873c07d0ef", "d8ecc6644ff9028b");
            }

            public static String valueOs() {
                return StringDecryptor.decrypt("2bbd07ad69c324fff31930f701b101a9", "d8ecc6644ff9028b");
            }

            public static String keyDeviceModel() {
                return StringDecryptor.decrypt("98fb007ec76bbe71dee9dbc5cd8ab975", "d8ecc6644ff9028b");
            }

            public static String keyPackages() {
                return StringDecryptor.decrypt("4a6273a981ba1e53629ef195834b9aae", "d8ecc6644ff9028b");
            }
        });

        // Every entry in this reply is a fixed string from the accessors below, and nothing is
        // read from the device or from params.
        handlers.put(methodGetScreenInfo(), new Handler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JSONObject result = new JSONObject();

                result.put(keyWidth(), valueWidth());
                result.put(keyHeight(), valueHeight());
                result.put(keyDensity(), valueDensity());

                return result;
            }

            // Value and key accessors for the screen-info reply, all decrypted with the same
            // second argument.
            public static String valueHeight() {
                return StringDecryptor.decrypt("d9d800ccb1be4902945704287677b1c8", "8f8860f9ef9a95e5");
            }

            public static String keyWidth() {
                return StringDecryptor.decrypt("ce2871a68bfa817b48731434171ff5a4", "8f8860f9ef9a95e5");
            }

            public static String keyDensity() {
                return StringDecryptor.decrypt("06afd7fa667706b50194bc442c710360", "8f8860f9ef9a95e5");
            }

            public static String valueWidth() {
                return StringDecryptor.decrypt("72f4055ffb4a9a2a77c8fcf3348796bd", "8f8860f9ef9a95e5");
            }

            public static String keyHeight() {
                return StringDecryptor.decrypt("0a7778181d10249f0605682dd326526dec2716bfd23af287693b1b790f13404a", "8f8860f9ef9a95e5");
            }

            public static String valueDensity() {
                return StringDecryptor.decrypt("b3dd401302379ead27ba49aa7d502729", "8f8860f9ef9a95e5");
            }
        });

        // Forwards params unchanged, including null, to the listener from jsBridge.l(). The reply
        // is always null, whether or not a listener exists.
        handlers.put(methodOnStatus(), new Handler() {
            @Override
            public JSONObject handle(JSONObject params) {
                JsBridgeListener listener = getListener();
                if (listener == null) {
                    return null;
                }
                listener.onStatus(params);
                return null;
            }
        });

        // Same pattern as onStatus, but calls onProgress on the listener. There is no reply in
        // either case.
        handlers.put(methodOnProgress(), new Handler() {
            @Override
            public JSONObject handle(JSONObject params) {
                JsBridgeListener listener = getListener();
                if (listener == null) {
                    return null;
                }
                listener.onProgress(params);
                return null;
            }
        });

        // Returns an empty object, not null, when the bridge is gone. Otherwise it returns a
        // single boolean from jsBridge.i() under keySoundEnabled().
        handlers.put(methodIsSoundEnabled(), new Handler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JsBridge jsBridge = getJsBridge();
                if (jsBridge == null) {
                    return new JSONObject();
                }
                JSONObject result = new JSONObject();
                boolean soundEnabled = jsBridge.i();
                result.put(keySoundEnabled(), soundEnabled);
                return result;
            }

            public static String keySoundEnabled() {
                return StringDecryptor.decrypt("4171ed44dd8bb7b8a5fd2d52f87d82ee", "ffe821c0d7bb9171");
            }
        });

        // Same shape as the sound handler: an empty object without a bridge, otherwise one boolean
        // from jsBridge.h().
        handlers.put(methodIsScreenOn(), new Handler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JsBridge jsBridge = getJsBridge();
                if (jsBridge == null) {
                    return new JSONObject();
                }
                JSONObject result = new JSONObject();
                boolean screenOn = jsBridge.h();
                result.put(keyScreenOn(), screenOn);
                return result;
            }

            public static String keyScreenOn() {
                return StringDecryptor.decrypt("9419b7988001f9ccb66864eaa47e42a9", "1deb57313de977bd");
            }
        });

        // Passes on jsBridge.m() as is, or an empty object when the bridge is gone.
        handlers.put(methodGetVideoInfo(), new Handler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JsBridge jsBridge = getJsBridge();
                if (jsBridge == null) {
                    return new JSONObject();
                }
                return jsBridge.m();
            }
        });

        // The reply carries a result code, 0 on success or -2 on failure, and on failure also
        // e.toString() under keyError(). Because the failure is caught here, callHandler's catch
        // is not reached and the caller still gets a reply.
        handlers.put(methodRegisterAccelerometer(), new Handler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JSONObject result = new JSONObject();
                String keyResult = keyResult();
                try {
                    // The rate defaults to 2. optInt keeps that default when the key is absent or
                    // its value cannot be read as an int, for example {} or {"rate-key":"abc"},
                    // but uses 0 for a value of 0.
                    int rate = 2;
                    if (params != null) {
                        rate = params.optInt(keyRate(), rate);
                    }
                    // Registers the field-held listener, so repeated calls pass the same instance.
                    // What SensorHelper does on a repeat registration is up to it.
                    SensorHelper.registerAccelerometer(context, accelerometerListener, rate);
                    result.put(keyResult, 0);
                } catch (Throwable e) {
                    ErrorLogger.log(tagRegisterAccelerometer(), messageRegisterAccelerometer(), e);
                    result.put(keyResult, -2);
                    String keyError = keyError();
                    String value = e.toString();
                    result.put(keyError, value);
                }
                return result;
            }

            // Log tag and message accessors, used only in this handler's catch block, together
            // with the reply keys.
            public static String messageRegisterAccelerometer() {
                return StringDecryptor.decrypt("b42ffa443ae3c3426b97e21648c2f245281da3b8b78890d45110e4bcd9e055369d6f492a8bcf9815a4387607b1a28dd4", "7448026391b7163e");
            }

            public static String keyRate() {
                return StringDecryptor.decrypt("1a5583af82b4662380820632ed509ec603825c3a2c9498f5333f1963218cb4b2", "7448026391b7163e");
            }

            public static String keyError() {
                return StringDecryptor.decrypt("20308e566de8152c8fca319a195a7527", "7448026391b7163e");
            }

            public static String tagRegisterAccelerometer() {
                return StringDecryptor.decrypt("1b80251daa1757c20949350fd40b7e0b03825c3a2c9498f5333f1963218cb4b2", "7448026391b7163e");
            }

            public static String keyResult() {
                return StringDecryptor.decrypt("76638570133fbc86c8b8ccdeb5002d2a", "7448026391b7163e");
            }
        });

        // Detaches the accelerometer listener and reports 0, or -2 with the exception text. params
        // are ignored.
        handlers.put(methodUnregisterAccelerometer(), new Handler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                String keyResult = keyResult();
                JSONObject result = new JSONObject();
                try {
                    SensorHelper.unregisterSensor(context, accelerometerListener);
                    result.put(keyResult, 0);
                } catch (Throwable e) {
                    ErrorLogger.log(tagUnregisterAccelerometer(), messageUnregisterAccelerometer(), e);
                    result.put(keyResult, -2);
                    String keyError = keyError();
                    String value = e.toString();
                    result.put(keyError, value);
                }
                return result;
            }

            // These reply keys come from a separate accessor set with its own second argument, so
            // they are not shared with the register handler.
            public static String keyError() {
                return StringDecryptor.decrypt("46493c677a4e34fa5c66533b06f162f5", "25b2d09336ffb90a");
            }

            public static String messageUnregisterAccelerometer() {
                return StringDecryptor.decrypt("8015a770df8fc05db8204a5c51f462cb41f9804c6db8135170f26e3f6a18e2ceddcf429902440dcae114211f6bed7edc", "25b2d09336ffb90a");
            }

            public static String tagUnregisterAccelerometer() {
                return StringDecryptor.decrypt("a8a521ad72ad275836af1438b771d38b96012a64ceff5a088aa5f2cdf76e73d1", "25b2d09336ffb90a");
            }

            public static String keyResult() {
                return StringDecryptor.decrypt("1bf552b3c02c224873553912e1c93a31", "25b2d09336ffb90a");
            }
        });

        // Same flow as the accelerometer registration, with the same default rate of 2 and the
        // same 0 or -2 result codes, but it registers the gyroscope listener.
        handlers.put(methodRegisterGyroscope(), new Handler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JSONObject result = new JSONObject();
                String keyResult = keyResult();
                try {
                    int rate = 2;
                    if (params != null) {
                        rate = params.optInt(keyRate(), rate);
                    }
                    SensorHelper.registerGyroscope(context, gyroscopeListener, rate);
                    result.put(keyResult, 0);
                } catch (Throwable e) {
                    ErrorLogger.log(tagRegisterGyroscope(), messageRegisterGyroscope(), e);
                    result.put(keyResult, -2);
                    String keyError = keyError();
                    String value = e.toString();
                    result.put(keyError, value);
                }
                return result;
            }

            // Accessors for the gyroscope-registration reply keys, log tag and message, and the
            // rate parameter key.
            public static String keyResult() {
                return StringDecryptor.decrypt("2be25a1bc480a89372243908c64dcb23", "88438cf1359f7ddf");
            }

            public static String keyError() {
                return StringDecryptor.decrypt("ee27b41301cbcf74307e3bdfdc3dcb7e", "88438cf1359f7ddf");
            }

            public static String tagRegisterGyroscope() {
                return StringDecryptor.decrypt("ac27ab7057bb28a1b3597e462d1b1898f3eba780d0a2adf431ac613c97efdb4d", "88438cf1359f7ddf");
            }

            public static String keyRate() {
                return StringDecryptor.decrypt("620d5ef74eae13b759457aaf92c1dda9f3eba780d0a2adf431ac613c97efdb4d", "88438cf1359f7ddf");
            }

            public static String messageRegisterGyroscope() {
                return StringDecryptor.decrypt("3efacbb8a1c8b523229cefbd9667e9c046fb279997b2eb828d6c181db0d80091f3eba780d0a2adf431ac613c97efdb4d", "88438cf1359f7ddf");
            }
        });

        // Detaches only the gyroscope listener. An active accelerometer registration is left in
        // place.
        handlers.put(methodUnregisterGyroscope(), new Handler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                String keyResult = keyResult();
                JSONObject result = new JSONObject();
                try {
                    SensorHelper.unregisterSensor(context, gyroscopeListener);
                    result.put(keyResult, 0);
                } catch (Throwable e) {
                    ErrorLogger.log(tagUnregisterGyroscope(), messageUnregisterGyroscope(), e);
                    result.put(keyResult, -2);
                    String keyError = keyError();
                    String value = e.toString();
                    result.put(keyError, value);
                }
                return result;
            }

            // Key, tag and message strings used by the gyroscope-unregister handler.
            public static String keyError() {
                return StringDecryptor.decrypt("57ec487d8cc739aa54dd866f345d6a01", "1972be3404a15457");
            }

            public static String tagUnregisterGyroscope() {
                return StringDecryptor.decrypt("eee6ab65bc3f36635365869dedad36f3e00fc0b37f80d9dac63667fa0bc202fa", "1972be3404a15457");
            }

            public static String messageUnregisterGyroscope() {
                return StringDecryptor.decrypt("f53a2272b6ee5a773b36feb7cb370788640aa2984c2c7c201812f178fec3e0b4e00fc0b37f80d9dac63667fa0bc202fa", "1972be3404a15457");
            }

            public static String keyResult() {
                return StringDecryptor.decrypt("184a5ed0b4d8eb61a1fcb550fccca7a0", "1972be3404a15457");
            }
        });

        // Triggers vibration through SensorHelper.vibrate2 and ignores params. The reply is 0, or
        // -2 with the exception text if the call throws.
        handlers.put(methodVibrate(), new Handler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                String keyResult = keyResult();
                JSONObject result = new JSONObject();
                try {
                    SensorHelper.vibrate2(context);
                    result.put(keyResult, 0);
                } catch (Throwable e) {
                    ErrorLogger.log(tagVibrate(), messageVibrate(), e);
                    result.put(keyResult, -2);
                    String keyError = keyError();
                    String value = e.toString();
                    result.put(keyError, value);
                }
                return result;
            }

            // Accessors for the vibrate handler's log tag, message and reply keys.
            public static String tagVibrate() {
                return StringDecryptor.decrypt("ebec5f25e9eb1bcf92f9ad3907b8bff8ffd3504b10f6f19334bddbd6cd10ad42", "2b6058b5543881a3");
            }

            public static String keyError() {
                return StringDecryptor.decrypt("fa25661cd316f7ff49d646594d038821", "2b6058b5543881a3");
            }

            public static String messageVibrate() {
                return StringDecryptor.decrypt("cb612413520dd0fe85e5ba859b81da4a16fdec7382a7495ab174cbe209c5ef2a", "2b6058b5543881a3");
            }

            public static String keyResult() {
                return StringDecryptor.decrypt("be98296ac1c8a6902a1e7149764ff45d", "2b6058b5543881a3");
            }
        });

        // Returns jsBridge.c() as is, or null when the bridge is gone.
        handlers.put(methodGetPlayState(), new Handler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JsBridge jsBridge = getJsBridge();
                if (jsBridge != null) {
                  return jsBridge.c();
                } else {
                  return null;
                }
            }
        });


        // Calls jsBridge.p() when a bridge exists. The reply is always null, so the caller cannot
        // tell whether the call happened.
        handlers.put(methodPause(), new Handler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JsBridge jsBridge = getJsBridge();
                if (jsBridge != null) {
                  jsBridge.p();
                }
                return null;
              }
        });

        // Registered under its own name and does nothing: it always replies null and ignores
        // params.
        handlers.put(methodNoop(), new Handler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                return null;
            }
        });

        // Needs both a bridge and non-null params. Otherwise nothing is forwarded and the reply is
        // null.
        handlers.put(methodInvokeCallback(), new Handler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JsBridge jsBridge = getJsBridge();
                if (jsBridge == null) {
                  return null;
                }
                if (params == null) {
                    return null;
                }
                // optString with a null fallback yields null when the name is missing.
                // optJSONObject yields null when the params entry is missing or not an object.
                // Both may reach jsBridge.b as null.
                String name = params.optString(keyCallbackName(), null);
                JSONObject data = params.optJSONObject(keyCallbackParams());
                jsBridge.b(name, data);
                return null;
            }

            // Keys for the callback name and its parameter object inside params.
            public static String keyCallbackName() {
                return StringDecryptor.decrypt("79620e762c6c28170ec514ad96c10fcb", "987afbf00e2de278");
            }

            public static String keyCallbackParams() {
                return StringDecryptor.decrypt("46790b9bdd54049f6e2a305687282cd8", "987afbf00e2de278");
            }
        });

        // Forwards params unchanged, possibly null, to jsBridge.c(JSONObject). The reply is always
        // null.
        handlers.put(methodStartVideo(), new Handler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JsBridge jsBridge = getJsBridge();
                if (jsBridge == null) {
                  return null;
                }
                jsBridge.c(params);
                return null;
            }
        });

        // Forwards params unchanged to jsBridge.d(JSONObject). The reply is null whether or not a
        // bridge exists.
        handlers.put(methodPauseVideo(), new Handler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JsBridge jsBridge = getJsBridge();
                if (jsBridge == null) {
                  return null;
                }
                jsBridge.d(params);
                return null;
            }
        });

        // Forwards params unchanged to jsBridge.e(JSONObject). params may be null.
        handlers.put(methodSeekVideo(), new Handler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JsBridge jsBridge = getJsBridge();
                if (jsBridge == null) {
                  return null;
                }
                jsBridge.e(params);
                return null;
            }
        });

        // Returns jsBridge.o() as is, or null when the bridge is gone.
        handlers.put(methodGetVideoStatus(), new Handler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JsBridge jsBridge = getJsBridge();
                if (jsBridge == null) {
                  return null;
                }
                return jsBridge.o();
            }
        });

        // Calls jsBridge.s() and ignores params. The reply is always null.
        handlers.put(methodClose(), new Handler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JsBridge jsBridge = getJsBridge();
                if (jsBridge == null) {
                  return null;
                }
                jsBridge.s();
                return null;
            }
        });

        // Hands params unchanged to jsBridge.b(JSONObject), the one-argument overload, which is
        // distinct from the two-argument b used by the callback handler.
        handlers.put(methodSetOrientation(), new Handler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JsBridge jsBridge = getJsBridge();
                if (jsBridge == null) {
                  return null;
                }
                jsBridge.b(params);
                return null;
            }
        });

    }

    /**
     * Guards against a null field as well as a collected referent. Either way, callers get null
     * and must check for it.
     */
    private JsBridge getJsBridge() {
        return jsBridgeRef == null ? null : jsBridgeRef.get();
    }

    /**
     * Resolves the listener fresh on each call, so it is null when the bridge is gone or when
     * jsBridge.l() returns null.
     */
    private JsBridgeListener getListener() {
        JsBridge jsBridge = getJsBridge();
        return jsBridge == null ? null : jsBridge.l();
    }

    /**
     * Returns the HashMap's live key-set view, not a copy, so removing from it also removes
     * handlers from the table.
     */
    public Set<String> getHandlerNames() {
        return handlers.keySet();
    }

    /**
     * Unregisters both listeners unconditionally, even if they were never registered. Unlike the
     * handler paths, any exception from SensorHelper propagates to the caller.
     */
    public  void unregisterSensors(){
        SensorHelper.unregisterSensor(context, accelerometerListener);
        SensorHelper.unregisterSensor(context, gyroscopeListener);
    }
    /**
     * A null reply can mean three things: the name is unknown or null, the handler returned null,
     * or the handler threw. A throw is logged with the tag and message accessors and then reported
     * as null.
     */
    public JSONObject callHandler(String method, JSONObject params) {
        try {
            // HashMap.get(null) returns null here because no handler is stored under a null key,
            // so a null method name falls into the unknown-name branch.
            Handler handler = handlers.get(method);
            if (handler == null) {
              return null;
            } else {
              return handler.handle(params);
            }
        } catch (Throwable e) {
            ErrorLogger.log(tagHandleEvent(), messageHandleEvent(), e);
            return null;
        }
    }


    /**
     * Contract for every entry in the handler table, which callHandler invokes with the caller's
     * params.
     */
    interface Handler {
        /**
         * Handles a bridge method call.
         *
         * @param params The call parameters, may be {@code null}.
         * @return The result of the call, or {@code null} if there is none.
         * @throws Throwable if handling the call fails.
         */
        JSONObject handle(JSONObject params) throws Throwable;
    }

    /**
     * Each method* accessor returns the fixed string, from StringDecryptor.decrypt, under which a
     * handler is registered and looked up. All of them share one second argument.
     */
    public static String methodUnregisterGyroscope() {
        return StringDecryptor.decrypt("8f86b9d4a0f1d4df1e40c16e07c3c6d26a4af8fcdc82a123fc67339effabb5ec", "b4784c7f95d6f73d");
    }

    public static String methodGetDeviceInfo() {
        return StringDecryptor.decrypt("c5068bf4b856c7b38d72fa2efa929f68", "b4784c7f95d6f73d");
    }

    public static String methodSetOrientation() {
        return StringDecryptor.decrypt("191e508b4e2e42dd7d63f5888f4e5c0fa97cb4d0f32a57af825cfb4f08c81042", "b4784c7f95d6f73d");
    }

    public static String methodPause() {
        return StringDecryptor.decrypt("e973c4f3fa5444ed714d50e49baa9abf", "b4784c7f95d6f73d");
    }

    /**
     * Log message used only by callHandler when a handler throws.
     */
    public static String messageHandleEvent() {
        return StringDecryptor.decrypt("4a5781597de37bae2ea0b663ace46f67", "b4784c7f95d6f73d");
    }

    public static String methodSeekVideo() {
        return StringDecryptor.decrypt("14722af9b9f3fcc7a47022c36802e6d510cfa81a7688a2004cd545c471787b62", "b4784c7f95d6f73d");
    }

    public static String methodGetVideoInfo() {
        return StringDecryptor.decrypt("8c9a649d99d858713d4fde6d78afd208", "b4784c7f95d6f73d");
    }

    public static String methodGetPlayState() {
        return StringDecryptor.decrypt("32cd2ebd630f404d949469a45234c5a3", "b4784c7f95d6f73d");
    }

    public static String methodVibrate() {
        return StringDecryptor.decrypt("395263b903846f1c6861533c79eca615", "b4784c7f95d6f73d");
    }

    public static String methodOnProgress() {
        return StringDecryptor.decrypt("9fea45d914b1413b9630c0907ccf0895", "b4784c7f95d6f73d");
    }

    public static String methodUnregisterAccelerometer() {
        return StringDecryptor.decrypt("9e682e38102aa1bdda67ee803c5b9e30ed8e04feb7e5f904d00b177fd1649b93", "b4784c7f95d6f73d");
    }

    public static String methodIsSoundEnabled() {
        return StringDecryptor.decrypt("d803cd34f8f65a0b7a7bc24fa450465f", "b4784c7f95d6f73d");
    }

    public static String methodRegisterAccelerometer() {
        return StringDecryptor.decrypt("4b1f3f878fe03731b64d6aa3654539d3ed8e04feb7e5f904d00b177fd1649b93", "b4784c7f95d6f73d");
    }

    public static String methodOnStatus() {
        return StringDecryptor.decrypt("5142ae62b2f086a5740beacc7311f69472bd8536af0452b714e499abd1e0e282", "b4784c7f95d6f73d");
    }

    /**
     * Log tag paired with messageHandleEvent in callHandler's catch block.
     */
    public static String tagHandleEvent() {
        return StringDecryptor.decrypt("786990d33718e88e4349a7663fa67f4572bd8536af0452b714e499abd1e0e282", "b4784c7f95d6f73d");
    }

    public static String methodNoop() {
        return StringDecryptor.decrypt("72bbdbb9b2b75e7968ad92ff997a21a5eb537cc7105ad4dab0e60c99444b26a7", "b4784c7f95d6f73d");
    }

    public static String methodClose() {
        return StringDecryptor.decrypt("2f9dbb11109b55f85467edda1fb53bfd398b63896849e928e39434023dd60718", "b4784c7f95d6f73d");
    }

    public static String methodPauseVideo() {
        return StringDecryptor.decrypt("777d57fd0d170d49e99e7fbb5754198f", "b4784c7f95d6f73d");
    }

    public static String methodStartVideo() {
        return StringDecryptor.decrypt("5ed063c16a5ac98be525ca3504685ca5", "b4784c7f95d6f73d");
    }

    public static String methodIsScreenOn() {
        return StringDecryptor.decrypt("6aa19784ae1acf7d505c664137441adc", "b4784c7f95d6f73d");
    }

    public static String methodInvokeCallback() {
        return StringDecryptor.decrypt("3a182bc038e6317b3968271233d17fc5", "b4784c7f95d6f73d");
    }

    public static String methodRegisterGyroscope() {
        return StringDecryptor.decrypt("455d4a404f946e8d8f5a2c903b44716a6a4af8fcdc82a123fc67339effabb5ec", "b4784c7f95d6f73d");
    }

    public static String methodGetVideoStatus() {
        return StringDecryptor.decrypt("da4b8e80c65a7eb418da3a44f0809f2c", "b4784c7f95d6f73d");
    }

    public static String methodGetAppInfo() {
        return StringDecryptor.decrypt("29b58e2b977e93004ea6f85361263900", "b4784c7f95d6f73d");
    }

    public static String methodGetScreenInfo() {
        return StringDecryptor.decrypt("eed3534a211d19eec58129be5c44ce10", "b4784c7f95d6f73d");
    }

}
