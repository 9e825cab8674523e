/*
 * Supplies a config component with device and app values, an ordered list of server URLs and a
 * key-value store backed by MultiProcessSp. One instance serves as the callback, its own location
 * provider and its own event handler. fetch reads and report writes the same preference file, the
 * one named by prefsName. The fixed values (app id, server addresses, order-mode names, name and
 * channel) come from static getters that resolve constant strings through StringDecryptor on each
 * call. getUrls picks one of two server orders from the settings' order mode, and falls back to
 * AdUtils' order type when that mode is empty.
 */
package com.bytedance.sdk.openadsdk.manager;

import android.content.Context;
import android.location.Address;
import android.text.TextUtils;

import com.bytedance.sdk.component.cache5.DegradeCallback;
import com.bytedance.sdk.openadsdk.core.DeviceInfoUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.multipro.prefs.MultiProcessSp;
import com.bytedance.sdk.openadsdk.utils.AdUtils;

import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public class DeviceInfoProvider implements DegradeCallback, DegradeCallback.LocationProvider, DegradeCallback.EventHandler {

    /**
     * Resolved once per instance; fetch and report both use this name, so reads see what
     * saves wrote.
     */
    String prefsName = getPrefsName();
    /**
     * Only getModel uses this context; getLastAddress, fetch and report ignore the Context they
     * are passed.
     */
    private final Context context;

    public DeviceInfoProvider(Context context) {
        this.context = context;
    }

    /** The app id names this provider's config slot; it also serves as its own location provider and event handler. */
    @Override
    public int getConfigId() {
        return getCount();
    }

    @Override
    public LocationProvider getLocationProvider() {
        return this;
    }

    @Override
    public ConfigListener getCallback() {
        // No config listener is supplied, so callers always get null here.
        return null;
    }

    @Override
    public EventHandler getEventHandler() {
        return this;
    }

    @Override
    public void onConfigReceived() {
    }

    @Override
    public boolean isMergeEnabled() {
        return false;
    }

    @Override
    public int getCount() {
        // A non-numeric app id makes parseInt throw NumberFormatException, and getConfigId passes
        // that on because it delegates here.
        return Integer.parseInt(getAppIdValue());
    }

    @Override
    public String getModel() {
        // Despite the method name, this returns the device id from DeviceInfoUtils.
        return DeviceInfoUtils.getDeviceId(context);
    }

    @Override
    public String[] getUrls() {
        String firstServer = getFirstServer();
        String secondServer = getSecondServer();
        String thirdServer = getThirdServer();
        String fourthServer = getFourthServer();
        // The default order is first, second, third, fourth.
        String[] defaultOrder = new String[]{firstServer, secondServer, thirdServer, fourthServer};

        // A non-empty mode from settings takes precedence; AdUtils is consulted only when this
        // mode is null or empty.
        String orderMode = SdkContext.getSettings().getServerOrderMode();
        if (!TextUtils.isEmpty(orderMode)) {

            // Either of the two reverse modes swaps the halves, giving third, fourth, first,
            // second; any other non-empty mode keeps the default order.
            if (getReverseOrderMode().equals(orderMode) || getAltReverseOrderMode().equals(orderMode)) {
                return new String[]{thirdServer, fourthServer, firstServer, secondServer};
            } else {
                return defaultOrder;
            }

        } else {

            final int i = AdUtils.getServerOrderType();
            // Order types 1 and 2 give the swapped order, for example third, fourth, first,
            // second; any other value, such as 0, keeps the default.
            if (i == 2 || i == 1) {
                return new String[]{thirdServer, fourthServer, firstServer, secondServer};
            } else {
                return defaultOrder;
            }

        }
    }

    @Override
    public Address getLastAddress(Context context) {
        // No location is offered; this always returns null.
        return null;
    }

    @Override
    public String fetch(Context context, String key, String value) {
        // The value argument is the default returned when the key is absent.
        return MultiProcessSp.getString(prefsName, key, value);
    }

    @Override
    public void report(Context context, Map<String, String> kv) {
        // A null map is ignored, with nothing written.
        if (kv == null) {
            return;
        }
        // Any exception during writing skips the remaining entries and is swallowed, so report
        // never throws.
        try {
            for (Map.Entry<String, String> entry : kv.entrySet()) {
                // Each value is written with the put method that matches its runtime type; nulls
                // and values of other types are skipped.
                Object value = entry.getValue();
                if (value instanceof Integer) {
                    MultiProcessSp.putInteger(prefsName, entry.getKey(), (Integer) value);
                } else if (value instanceof Long) {
                    MultiProcessSp.putLong(prefsName, entry.getKey(), (Long) value);
                } else if (value instanceof Float) {
                    MultiProcessSp.putFloat(prefsName, entry.getKey(), (Float) value);
                } else if (value instanceof Boolean) {
                    MultiProcessSp.putBoolean(prefsName, entry.getKey(), (Boolean) value);
                } else if (value instanceof String) {
                    MultiProcessSp.putString(prefsName, entry.getKey(), (String) value);
                }
            }
        } catch (Throwable ignore) {
        }
    }

    @Override
    public int getVersionCode() {
        // The version code is a constant rather than being read from the package.
        return 5504;
    }

    @Override
    public String getCountryCode() {
        // The country code returns the app-name value, and getProvince below returns the channel
        // value.
        return getAppNameValue();
    }

    @Override
    public String getProvince() {
        return getChannelValue();
    }

    /**
     * Each getter resolves its string anew on every call; only prefsName keeps one resolved copy.
     */
    public static String getPrefsName() {
        return StringDecryptor.decrypt("fb0abe8a14493f0b263c2e7a9c46c4603e77cba6f01329c46d1b725f87a8bfd2", "764cc4da27c638c7");
    }
    public static String getReverseOrderMode() {
        return StringDecryptor.decrypt("578329cf1677d98b0fe274eae88163b3", "764cc4da27c638c7");
    }
    public static String getAltReverseOrderMode() {
        return StringDecryptor.decrypt("99354005057f4436834755fa5846c9a1", "764cc4da27c638c7");
    }
    public static String getAppNameValue() {
        return StringDecryptor.decrypt("7885193f56ebe526e0525b716b43bb3a", "764cc4da27c638c7");
    }
    public static String getSecondServer() {
        return StringDecryptor.decrypt("a3a4860337fa32ab62080f3472d1390c6b718ff3ac6d4d2e1bb1218dd4896764", "764cc4da27c638c7");
    }
    public static String getAppIdValue() {
        return StringDecryptor.decrypt("084ad6f2a9f2fcb2064fa475c8e39535", "764cc4da27c638c7");
    }
    public static String getFirstServer() {
        return StringDecryptor.decrypt("9efbf065efe6b3c16f7b1c7f43232017d991cb1f25b39d90d98ebd27bb7b0692", "764cc4da27c638c7");
    }
    public static String getChannelValue() {
        return StringDecryptor.decrypt("5fe45653b838e582e278e4ef02065b96", "764cc4da27c638c7");
    }
    public static String getThirdServer() {
        return StringDecryptor.decrypt("ce341aa5aba8f4b95d09913c0ae7082b2f80cd7b2f54953ad7efeb0f479f93e1", "764cc4da27c638c7");
    }
    public static String getFourthServer() {
        return StringDecryptor.decrypt("aaa3012efac44938fb16565e630a109ff996c6c2a0802a297522065400b25d7c", "764cc4da27c638c7");
    }
}
