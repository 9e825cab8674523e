/*
 * Reports an ad impression for one campaign and tells an ImpressionListener about it.
 * reportImpression marks the campaign as reported, then sends its impression URLs, its
 * only-impression URL, each URL parsed from its JSON ad URL list, and its pv URLs through
 * ClickHandler, so one campaign object sends them at most once. The only-impression URL is also
 * deduplicated across campaigns through the static map NativeController.onlyImpressionUrls. The
 * config's impression callback mode decides whether the listener is called beside the
 * only-impression send or at the end. Every synchronized method here is static, so they all lock
 * the same class object and calls serialize.
 */
package com.mbridge.msdk.mbnative.report;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.mbridge.msdk.click.ClickHandler;
import com.mbridge.msdk.click.retry.ClickRetryReporter;
import com.mbridge.msdk.config.ConfigCacheManager;
import com.mbridge.msdk.config.SdkConfig;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.db.CampaignDao2;
import com.mbridge.msdk.foundation.db.DatabaseManager;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.same.executor.ThreadPools;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.mbnative.controller.NativeController;
import com.mbridge.msdk.mbnative.listener.ImpressionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import obfuscation.runtime.strings.StringDecryptor;

public final class ImpressionReporter {
    /**
     * Two flags on the campaign guard the work: isReport limits URL sending to the first call, and
     * isCallBackImpression limits the listener step to the first call that passes a listener. A
     * null campaign returns with nothing sent.
     */
    public static synchronized void reportImpression(CampaignEx campaignEx, Context context, String unitId,
            ImpressionListener listener) {
        if (campaignEx == null) {
            return;
        }
        String appKey = SdkController.getInstance().getAppKey();
        SdkConfig settingsOrDefault = ConfigCacheManager.getInstance().getSettingsOrDefault(appKey);
        // The config decides whether the listener is told with the only-impression URL or further below
        boolean callbackOnOnlyImpression;
        if (settingsOrDefault != null) {
            // Mode 1 means the listener is called in reportImpressionCallback when a new
            // only-impression URL is sent; any other mode calls it at the end of this method. A
            // missing config falls back to the only-impression way.
            callbackOnOnlyImpression = settingsOrDefault.getImpressionCallbackMode() == 1;
        } else {
            callbackOnOnlyImpression = true;
        }
        if (!campaignEx.isReport()) {
            // The flag is set before any send, so a later call skips this block even if a send
            // below throws.
            campaignEx.setReport(true);
            reportImpressionUrls(campaignEx, context, unitId);
            reportImpressionCallback(campaignEx, context, unitId, listener, callbackOnOnlyImpression);
            List<String> adUrlList = getAdUrlList(campaignEx);
            if (!(adUrlList == null || adUrlList.size() == 0)) {
                for (int i = 0; i < adUrlList.size(); i++) {
                    String url = adUrlList.get(i);
                    if (!TextUtils.isEmpty(url)) {
                        ClickHandler.sendTrackingUrl(context, campaignEx, unitId, url, false, false);
                    }
                }
            }
            reportPvUrls(campaignEx, context, unitId);
        }
        // The flag is set whenever a listener is present, even in only-impression mode where this
        // block calls nothing; in that mode, with no only-impression URL or one already in the
        // shared map, the listener is not called at all.
        if (!(listener == null || campaignEx.isCallBackImpression())) {
            if (!callbackOnOnlyImpression) {
                try {
                    // This path passes getType, while the only-impression path passes getAdType.
                    listener.onLoggingImpression(campaignEx.getType());
                } catch (Exception e) {
                    Log.e(getImpressionLogTag(), String.valueOf(e.getMessage()));
                }
            }
            campaignEx.setCallBackImpression(true);
        }
    }

    /**
     * Each pv URL is sent with the last flag true, as the impression URL is; a null or empty list
     * sends nothing, and any Throwable is logged here so it cannot reach reportImpression.
     */
    private static synchronized void reportPvUrls(CampaignEx campaignEx, Context context, String unitId) {
        if (campaignEx != null) {
            try {
                List<String> pv_urls = campaignEx.getPv_urls();
                if (pv_urls != null) {
                    if (pv_urls.size() > 0) {
                        for (String url : pv_urls) {
                            ClickHandler.sendTrackingUrl(context, campaignEx, unitId, url, false, true);
                        }
                    }
                }
            } catch (Throwable throwable) {
                Logger2.error(getPvLogTag(), throwable.getMessage());
            }
        }
    }

    /**
     * Stores the activity context on SdkController first. Only when an impression URL exists does
     * it count the impression in the database and send that URL with retry type one; the video
     * impression tracking URL is sent separately and needs a non-empty unitId.
     */
    private static synchronized void reportImpressionUrls(final CampaignEx campaignEx, final Context context,
            String unitId) {
        SdkController.getInstance().setActivityContext(context);
        if (!TextUtils.isEmpty(campaignEx.getImpressionURL())) {
            ThreadPools.getCachePool().execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        // Runs on a cached-pool thread so the database write does not block the
                        // caller; a failure is only logged and does not stop the URL send below.
                        CampaignDao2.getInstance(DatabaseManager.getInstance(context)).updateImpression(campaignEx.getId());
                    } catch (Exception e) {
                        Logger2.d(getImpressionDbTag(), getImpressionDbErrorMsg());
                    }
                }

                public String getImpressionDbTag() {
                    return StringDecryptor.decrypt("0c7075ac4e056ed4e772415e327c501b8381d96ec55b1ec212fac3f16a6dbd34",
                            "5f2cc21d2d7588f2");
                }

                public String getImpressionDbErrorMsg() {
                    return StringDecryptor.decrypt("ef27f676e3c6b81a0b4b26c93132416646af3a6c3f5acaf7edac753f9f1bede1",
                            "5f2cc21d2d7588f2");
                }
            });
            ClickHandler.sendTrackingUrlWithType(context, campaignEx, unitId, campaignEx.getImpressionURL(), false, true,
                    ClickRetryReporter.TYPE_RETRY_ONE);
        }
        if (!(TextUtils.isEmpty(unitId) || campaignEx.getNativeVideoTracking() == null
                || campaignEx.getNativeVideoTracking().getImpressionTrackingUrl() == null)) {
            ClickHandler.sendTrackingUrl(context, campaignEx, unitId,
                    campaignEx.getNativeVideoTracking().getImpressionTrackingUrl(), false, false);
        }
    }

    /**
     * Sends a non-empty only-impression URL once for as long as that URL string stays in the
     * shared map, whose value is the send time in milliseconds. If the map is null, nothing is
     * sent and the listener is not called.
     */
    private static synchronized void reportImpressionCallback(CampaignEx campaignEx, Context context, String unitId,
            ImpressionListener listener, boolean callbackOnOnlyImpression) {
        if (!TextUtils.isEmpty(campaignEx.getOnlyImpressionURL())) {
            Map<String, Long> onlyImpressionUrls = NativeController.onlyImpressionUrls;
            // An only-impression URL already in the map has been sent before
            if (onlyImpressionUrls != null && !onlyImpressionUrls.containsKey(campaignEx.getOnlyImpressionURL())) {
                if (callbackOnOnlyImpression && listener != null) {
                    try {
                        // A listener exception is caught so the URL is still recorded and sent.
                        listener.onLoggingImpression(campaignEx.getAdType());
                    } catch (Exception e) {
                        Log.e(getCallbackLogTag(), String.valueOf(e.getMessage()));
                    }
                }
                NativeController.onlyImpressionUrls.put(campaignEx.getOnlyImpressionURL(), System.currentTimeMillis());
                ClickHandler.sendTrackingUrlWithType(context, campaignEx, unitId, campaignEx.getOnlyImpressionURL(),
                        false, true, ClickRetryReporter.TYPE_RETRY_TWO);
            }
        }
    }

    /**
     * Parses the campaign's ad URL string as a JSON array of strings, for example ["u1","u2"]
     * gives u1 then u2. It returns an empty list, never null, for a null campaign or empty string,
     * and on a JSONException keeps the elements added before the error.
     */
    private static List<String> getAdUrlList(CampaignEx campaignEx) {
        List<String> arrayList = new ArrayList<>();
        if (campaignEx == null) {
            return arrayList;
        }
        String ad_url_list = campaignEx.getAd_url_list();
        if (TextUtils.isEmpty(ad_url_list)) {
            return arrayList;
        }
        try {
            JSONArray jsonArray = new JSONArray(ad_url_list);
            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add((String) jsonArray.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * The three log tag getters pass identical arguments to StringDecryptor.decrypt.
     */
    public static String getImpressionLogTag() {
        return StringDecryptor.decrypt("65215a6535b5266dbdbb7c3a1520a97cc066315bdce4419201b4306869681fbc",
                "b96a95fdcc191f51");
    }

    public static String getCallbackLogTag() {
        return StringDecryptor.decrypt("65215a6535b5266dbdbb7c3a1520a97cc066315bdce4419201b4306869681fbc",
                "b96a95fdcc191f51");
    }

    public static String getPvLogTag() {
        return StringDecryptor.decrypt("65215a6535b5266dbdbb7c3a1520a97cc066315bdce4419201b4306869681fbc",
                "b96a95fdcc191f51");
    }
}
