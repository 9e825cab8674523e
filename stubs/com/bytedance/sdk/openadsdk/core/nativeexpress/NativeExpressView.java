package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the SDK's native express ad view; here only the click area it reports. */
public class NativeExpressView {

    /** Where the clicked view sits on screen and its size; null without a view. */
    public static JSONObject getClickArea(View view) {
        if (view == null) {
            return null;
        }
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        JSONObject area = new JSONObject();
        try {
            area.put("x", loc[0]);
            area.put("y", loc[1]);
            area.put("width", view.getWidth());
            area.put("height", view.getHeight());
        } catch (JSONException ignored) {
        }
        return area;
    }
}
