package com.ironsource.events;

import java.util.Map;

/**
 * Gives the device data sent with every event; as a ParamsProvider it hands on that data.
 */
public interface DataProvider extends ParamsProvider {
    Map<String, Object> getDeviceInfo();

    @Override
    default Map<String, Object> getParams() {
        return getDeviceInfo();
    }
}
