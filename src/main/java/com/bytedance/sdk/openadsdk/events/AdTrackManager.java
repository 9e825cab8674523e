/*
 * Turns ad show and event notifications carrying JSON into AdSession tracking keyed by the ad's
 * link URL. onAdShow and onAdEvent both read a sub-object and build an AdModel through buildModel,
 * which reconciles it with the default model. The show path then opens a session, and the event
 * path reports an event. A show must come first: displayAd stores one session per URL in entries,
 * and reportEvent dispatches only for a URL found there, removing it. onAdAction starts a session
 * on the default model alone.
 */
package com.bytedance.sdk.openadsdk.events;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.ErrorReporter;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.LinkInfo;
import com.bytedance.sdk.openadsdk.core.video.controller.VideoPlayerCallback;
import com.bytedance.sdk.openadsdk.utils.AdUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

import com.com.bytedance.overseas.sdk.deeplink.AdSession;
import com.com.bytedance.overseas.sdk.deeplink.AdSessionFactory;

public class AdTrackManager implements AdActionListener {

    
    /**
     * Maps the URL of a model's link info to the session opened for it. An entry both blocks
     * duplicate sessions and allows at most one event dispatch.
     */
    private final Map<String, AdSession> entries = new HashMap<>();
    @Nullable
    private final EventDispatcher dispatcher;
    /**
     * The model this manager was created for. When it is null, buildModel returns whatever it
     * parses and onAdAction does nothing.
     */
    @Nullable
    private final AdModel defaultModel;

    private AdTrackManager(@Nullable EventDispatcher eventDispatcher,
            @Nullable AdModel adModel) {
        dispatcher = eventDispatcher;
        defaultModel = adModel;
    }
    
    public static AdTrackManager create(@Nullable EventDispatcher eventDispatcher, @Nullable AdModel adModel) {
        return new AdTrackManager(eventDispatcher, adModel);
    }
    
    @Override
    
    public void onResume() {
    }

    @Override
    
    public void onPause() {
    }

    @Override
    public void clear() {
        // Drops every open session, so later events for earlier shows are not dispatched and the
        // same URLs can be shown again.
        entries.clear();
    }

    /**
     * Parses adsObject into a new model, then prefers the default model when the URLs agree. With
     * a default whose link URL is A, an incoming A or an empty URL returns the default itself, so
     * any pageUrl set on the parsed copy is dropped. An incoming B is reported with code -5,
     * listing the expected and received URLs, and the parsed model is returned. Its URL is
     * rewritten to A only when B contains the required marker and not the excluded one.
     */
    private AdModel buildModel(@Nullable JSONObject adsObject, @Nullable String pageUrl) {
        if (adsObject == null) {
            return null;
        }
        
        AdModel model = AdModel.newInstance();
        model.parse(adsObject);
        if (!TextUtils.isEmpty(pageUrl)) {
            model.setPageUrl(pageUrl);
        }
        
        
        if (defaultModel == null) {
            return model;
        }
        
        String incomingUrl = null;
        if (model.getLinkInfo() != null) {
            incomingUrl = model.getLinkInfo().getUrl();
        }
        if (TextUtils.isEmpty(incomingUrl)) {
            return defaultModel;
        }
        
        LinkInfo currentAd = defaultModel.getLinkInfo();
        if (currentAd != null && incomingUrl.equals(currentAd.getUrl())) {
            return defaultModel;
        }
        
        JSONObject errorParams = new JSONObject();
        try {
            // When the default has no link info, the expected field gets getDefaultValue().
            errorParams.put(getExpectedKey(), currentAd != null ? currentAd.getUrl() : getDefaultValue());
            errorParams.put(getReceivedKey(), incomingUrl);
        } catch (JSONException ignored) {
        }
        
        ErrorReporter.report(defaultModel, AdUtils.getTag(defaultModel), -5, errorParams);
        
        if (currentAd != null && incomingUrl.contains(getRequiredMarker())
                && !incomingUrl.contains(getExcludedMarker())) {
            // getLinkInfo() is non-null here because incomingUrl was read from it and is
            // non-empty. After the rewrite, the session key becomes the default's URL.
            model.getLinkInfo().setUrl(currentAd.getUrl());
        }
        
        return model;
    }
    
    @Override
    public void onAdShow(
        @Nullable Context context,
        @Nullable JSONObject jsonObject,
        @Nullable final String pageUrl,
        final int viewType,
        boolean active) {
        if (context == null || jsonObject == null) {
            return;
        }
        
        // getShowDataKey passes the same arguments as getEventDataKey, so show and event
        // notifications read the same field.
        JSONObject adsObject = jsonObject.optJSONObject(getShowDataKey());
        if (adsObject != null) {
            AdModel model = buildModel(adsObject, pageUrl);
            displayAd(context, model, adsObject, viewType, active);
        }
    }
    
    private void displayAd(
        @Nullable Context context,
        @Nullable AdModel model,
        @Nullable JSONObject adsObject,
        int viewType,
        boolean active) {
        if (context == null || model == null || model.getLinkInfo() == null
            || adsObject == null || dispatcher == null) {
            return;
        }
        
        // 检查去重
        String url = model.getLinkInfo().getUrl();
        // A URL that is already present means a session is open for it, so repeat shows are
        // ignored until reportEvent removes the entry.
        AdSession existing = entries.get(url);
        if (existing != null) {
            return;
        }
        
        // viewType is mapped to a slot tag; when the tag is empty, no session is created or
        // stored.
        String actionType = AdUtils.getSlotTypeTag(viewType);
        if (TextUtils.isEmpty(actionType)) {
            return;
        }
        
        AdSession session = createHandler(context, model, adsObject, actionType, active);
        entries.put(model.getLinkInfo().getUrl(), session);
    }
    
    @Override
    public void onAdAction(@Nullable Context context, @Nullable JSONObject jsonObject, @Nullable String url) {
        // The incoming JSON is not used; the action always targets the default model with the
        // given url.
        performAction(context, defaultModel, url);
    }

    private void performAction(
        @Nullable Context context,
        @Nullable AdModel model,
        @Nullable String url) {
        if (context == null || model == null) {
            return;
        }
        // Each action starts a new session, and that session is not stored in entries.
        AdSessionFactory.createSession(context, model, url).start();
        
        // Only a context that implements VideoPlayerCallback is told the action happened.
        if (context instanceof VideoPlayerCallback) {
            ((VideoPlayerCallback) context).onActionPerformed();
        }
    }

    @Override
    public void onAdEvent(@Nullable JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        
        JSONObject adsObject = jsonObject.optJSONObject(getEventDataKey());
        if (adsObject != null) {
            AdModel model = buildModel(adsObject, null);
            reportEvent(model, adsObject);
        }
    }
    
    private void reportEvent(
        @Nullable AdModel model,
        @Nullable JSONObject adsObject) {
        // With no dispatcher, the entry stays in the map because the method returns before the
        // removal.
        if (dispatcher == null || model == null || model.getLinkInfo() == null) {
            return;
        }
        
        String url = model.getLinkInfo().getUrl();
        if (!entries.containsKey(url)) {
            return;
        }

        // The entry is removed before dispatch, so a second event for the same URL is dropped. The
        // entry is also gone even if building the params throws.
        entries.remove(url);
        try {
            JSONObject params = new JSONObject();
            params.put(getEventParamKey(), getEventParamValue());
            params.put(getExtraParamKey(), getExtraParamValue());
            params.put(getPayloadKey(), adsObject);
            // The payload is the raw adsObject, placed next to two fixed key/value pairs.
            dispatcher.dispatch(getEventName(), params);
        } catch (JSONException e) {
            String message = e.getMessage();
            Logger2.e(getLogTag(), message);
        }
    }

    /**
     * 按给定类型创建会话
     */
    private AdSession createHandler(
        @NonNull Context context,
        @NonNull AdModel ad,
        @NonNull JSONObject config,
        @NonNull String style,
        boolean ss) {

        AdSession handler = AdSessionFactory.createSession(context, ad, style);
        handler.setEnabled(true);
        return handler;
    }
    
    @NonNull
    public static String getExtraParamValue() {
        return StringDecryptor.decrypt("3826d8ccf0a29432004f10b6a6f50726", "1df59054eca3fca1");
    }

    @NonNull
    public static String getLogTag() {
        return StringDecryptor.decrypt("4f11162bb8a13b58f5a3a00410c9d857bf839272e2568931af7af1385e61ea02", "1df59054eca3fca1");
    }

    @NonNull
    public static String getExcludedMarker() {
        return StringDecryptor.decrypt("44c4b047ca77b483ecaf6da8f4b75b83", "1df59054eca3fca1");
    }

    @NonNull
    public static String getRequiredMarker() {
        return StringDecryptor.decrypt("92fa2a26f8fb817c7b16fc4009762d0e3af36ac6c6be337f86bff01b69ce66bc2650247158e15d53bba0535310433162", "1df59054eca3fca1");
    }

    @NonNull
    public static String getEventName() {
        return StringDecryptor.decrypt("5fd2767ee8c799ad3d57ffebb9312772", "1df59054eca3fca1");
    }

    @NonNull
    public static String getExtraParamKey() {
        return StringDecryptor.decrypt("83ad8423018a2211ed7127104e7df98b", "1df59054eca3fca1");
    }

    @NonNull
    public static String getExpectedKey() {
        return StringDecryptor.decrypt("f549d8d89a8bfe821ae1992c575aadd3", "1df59054eca3fca1");
    }

    @NonNull
    public static String getEventParamKey() {
        return StringDecryptor.decrypt("7552c4169cc39cfa1c7f6bf7bc738f28", "1df59054eca3fca1");
    }

    @NonNull
    public static String getEventDataKey() {
        return StringDecryptor.decrypt("a344bd29c7f63b5e2d1a42c14eba6e13", "1df59054eca3fca1");
    }

    @NonNull
    public static String getEventParamValue() {
        return StringDecryptor.decrypt("1e325ee27689c91cea3cbbd673da5c98", "1df59054eca3fca1");
    }

    @NonNull
    public static String getPayloadKey() {
        return StringDecryptor.decrypt("f496e1bf11b4ef6f680c95fe09035846", "1df59054eca3fca1");
    }

    @NonNull
    public static String getReceivedKey() {
        return StringDecryptor.decrypt("bb0571943e355324090cc60627a4b1a0", "1df59054eca3fca1");
    }

    @NonNull
    public static String getShowDataKey() {
        return StringDecryptor.decrypt("a344bd29c7f63b5e2d1a42c14eba6e13", "1df59054eca3fca1");
    }

    @NonNull
    public static String getDefaultValue() {
        return StringDecryptor.decrypt("e83484ac4b8d219e3d7487eca12f34d4", "1df59054eca3fca1");
    }

    @Override
    public void onAdUpdate(@Nullable JSONObject jsonObject) {
    }
    
}
