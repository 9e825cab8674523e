package com.mbridge.msdk.mbnative.controller;

import android.content.Context;
import android.view.View;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.same.net.hosts.HeaderUtils;
import com.mbridge.msdk.foundation.same.net.pair.NameValue;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.same.net.request2.RequestSender;
import com.mbridge.msdk.foundation.tools.SameMD5;
import com.mbridge.msdk.interstitial.controller.InterstitialController;
import com.mbridge.msdk.mbnative.callback.NativeAdCallback;
import com.mbridge.msdk.mbnative.presenter.request.DeviceInfoRequest;
import com.mbridge.msdk.mbnative.presenter.request.NativeCampaignRequest;
import com.mbridge.msdk.mbnative.report.ImpressionReporter;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.NativeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the SDK's native ad controller, made by NativeAdPresenter from the app's map (the
 * unit id under the key InterstitialController reads it from). load sends the campaign (type 0) or
 * frame (type 1) request through the native request sender, signed as the interstitial load signs
 * it, and tells the callback the result, keeping it loading until then; getRequestId is the last
 * loaded unit's. A registered view logs its campaign's impression at once (ImpressionReporter, which
 * tells the callback); its clicks are not taken. onlyImpressionUrls holds the only-impression URLs
 * sent, with the time.
 */
public class NativeController {
    public static Map<String, Long> onlyImpressionUrls = new HashMap<>();
    private NativeAdCallback callback;
    private Context context;
    private String unitId;
    private String requestId;

    public NativeController(NativeAdCallback a0, NativeListener.NativeTrackingListener a1, Map<String,Object> a2, Context a3) {
        // The presenter allows no callback; the results then go to one that does nothing.
        this.callback = a0 != null ? a0 : new NativeAdCallback();
        this.context = a3;
        if (a2 != null && a2.get(InterstitialController.unitIdParamKey()) instanceof String) {
            this.unitId = (String) a2.get(InterstitialController.unitIdParamKey());
        }
    }
    public NativeController() {
    }
    public void registerView(Campaign a0, View a1) {
        registerView(a0, a1, null);
    }
    public void registerView(Campaign a0, View a1, List<View> a2) {
        ImpressionReporter.reportImpression((CampaignEx) a0, context, unitId, callback::onLoggingImpression);
    }
    public void unregisterView(Campaign a0, View a1) {
    }
    public void unregisterView(Campaign a0, View a1, List<View> a2) {
    }
    /**
     * a1 (the token of NativeAdPresenter.load(extra)) goes to the sender as the banner's token does.
     */
    public Object load(int a0, String a1) {
        String appKey = SdkController.getInstance().getAppKey();
        RequestParams params = new RequestParams();
        HeaderUtils.setHeader(params, RequestSender.getAppIdKey(), appKey);
        HeaderUtils.setHeader(params, RequestSender.getUnitIdKey(), unitId);
        HeaderUtils.setHeader(params, RequestSender.getMd5Key(), SameMD5.getMD5(appKey + SdkController.getInstance().getAppSecret()));
        NativeCampaignRequest request = new NativeCampaignRequest() {
            @Override
            public void onLoadSuccess(List<NameValue> headers, CampaignUnit campaignUnit) {
                requestId = campaignUnit.getRequestId();
                callback.resetLoadState();
                callback.onAdLoaded(new ArrayList<Campaign>(campaignUnit.getAds()));
            }

            @Override
            public void onFramesLoaded(List<Frame> frames) {
                callback.resetLoadState();
                callback.onAdFramesLoaded(frames);
            }

            @Override
            public void onLoadError(int code, String message) {
                callback.onAdLoadError(message);
                callback.resetLoadState();
            }
        };
        request.setUnitId(unitId);
        request.setType(a0);
        callback.setLoading(true);
        new DeviceInfoRequest(context).choiceV3OrV5BySetting(1, params, request, a1);
        return null;
    }
    public String getRequestId() {
        return requestId;
    }
    public void release() {
    }
}
