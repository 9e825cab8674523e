package com.bytedance.sdk.openadsdk.events;

import android.content.Context;

import org.json.JSONObject;

/** Hears an ad page's lifecycle and its show, action, event and update messages. */
public interface AdActionListener {

    void onResume();

    void onPause();

    void clear();

    void onAdShow(Context context, JSONObject jsonObject, String pageUrl, int viewType, boolean active);

    void onAdAction(Context context, JSONObject jsonObject, String url);

    void onAdEvent(JSONObject jsonObject);

    void onAdUpdate(JSONObject jsonObject);
}
