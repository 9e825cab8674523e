package com.bytedance.sdk.component.cache5;

import android.content.Context;
import android.location.Address;

import org.json.JSONObject;

import java.util.Map;

/**
 * Stand-in for the host's hooks of one network config slot: its id, where the config comes from
 * and what the request adds about the device, and who hears about fetched config.
 */
public interface DegradeCallback {

    int getConfigId();

    LocationProvider getLocationProvider();

    ConfigListener getCallback();

    EventHandler getEventHandler();

    void onConfigReceived();

    boolean isMergeEnabled();

    interface LocationProvider {

        String[] getUrls();

        Address getLastAddress(Context context);

        int getVersionCode();

        String getCountryCode();

        String getProvince();

        int getCount();

        String getModel();
    }

    interface ConfigListener {

        void fetch();

        void restore();

        void onResult(JSONObject data);
    }

    interface EventHandler {

        void report(Context context, Map<String, String> values);

        String fetch(Context context, String key, String defaultValue);
    }
}
