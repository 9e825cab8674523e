/*
 * Loads native ads through the shared AdRequester with ad type 5 and turns the response into
 * PAGNativeAd objects for the listener. On success the callback filters the returned models,
 * builds an ad for each eligible one and may start video preloading. It then reports load timing,
 * hands the first ad to the listener and uploads any response records. An empty result, or a
 * listener that is not a PAGNativeAdLoadListener, ends in an error callback, and request failures
 * are forwarded unchanged.
 */
package com.bytedance.sdk.openadsdk.component.nativeload;

import android.content.Context;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.model.VideoRequest;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CacheDirFactory;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.apiImpl.feed.FeedNativeAd;
import com.bytedance.sdk.openadsdk.apiImpl.feed.feedexpress.FeedExpressAd;
import com.bytedance.sdk.openadsdk.apiImpl.feed.feedexpress.FeedExpressNativeAd;
import com.bytedance.sdk.openadsdk.common.b_2;
import com.bytedance.sdk.openadsdk.core.AdRequester;
import com.bytedance.sdk.openadsdk.core.ErrorMessages;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdJsonModel;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdRequestInfo;
import com.bytedance.sdk.openadsdk.core.model.AdResponse;
import com.bytedance.sdk.openadsdk.core.video.preload.VideoPreloader;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.utils.AdUtils;
import com.bytedance.sdk.openadsdk.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public class NativeAdLoader {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile NativeAdLoader instance;
    private final AdRequester requester;

    private NativeAdLoader() {
        // Fetched once, so the singleton keeps using the same AdRequester for its whole lifetime.
        requester = SdkContext.getAdRequester();
    }

    public static NativeAdLoader getInstance() {
        if (instance == null) {
            synchronized (NativeAdLoader.class) {
                if (instance == null) {
                    instance = new NativeAdLoader();
                }
            }
        }
        return instance;
    }

    public void loadNativeAd(Context context, AdSlot slot, b_2 listener) {
        // Started before the request so the reported time includes the network round trip.
        final TimeUtils timeUtils = TimeUtils.start();
        requester.requestAds(slot, new AdRequestInfo(), 5, new AdRequester.Listener() {
            @Override
            public void onSuccess(AdJsonModel info, AdResponse response) {
                // Code -3 covers a null or empty ad list; the response is marked with the code and
                // uploaded before returning.
                if (info.getAds() == null || info.getAds().isEmpty()) {
                    listener.onError(-3, ErrorMessages.getMessage(-3));
                    response.setErrorCode(-3);
                    AdResponse.upload(response);
                    return;
                }
                List<AdModel> models = info.getAds();
                List<PAGNativeAd> ads = new ArrayList<>(models.size());
                for (AdModel model : models) {
                    // Operator precedence makes this isPrimaryType(model) || (model != null &&
                    // model.isNativeAd()). Models that pass are built into ads, but they are kept
                    // only when the listener is a PAGNativeAdLoadListener.
                    if (AdModel.isPrimaryType(model) || model != null && model.isNativeAd()) {
                        PAGNativeAd nativeAd = createNativeAd(context, model, slot);
                        if (listener instanceof PAGNativeAdLoadListener) {
                            ads.add(nativeAd);
                        }
                    }
                    // Preloading does not depend on the listener type. A primary model with a
                    // video URL is preloaded when settings enable both its ad type and video
                    // preloading. Both videos are first marked with preload flag 1, and the
                    // request carries the model and the slot as attributes; no callback is given.
                    if (AdModel.isPrimaryType(model) && model.getVideo() != null && model.getVideo().getUrl() != null) {
                        int adType = model.getAdType();
                        boolean isAdTypeOpen = SdkContext.getSettings().isAdTypeEnabled(String.valueOf(adType));
                        if (isAdTypeOpen && SdkContext.getSettings().isVideoPreloadEnabled()) {
                            if (model.getVideo() != null) {
                                model.getVideo().setPreloadFlag(1);
                            }
                            if (model.getSecondaryVideo() != null) {
                                model.getSecondaryVideo().setPreloadFlag(1);
                            }
                            VideoRequest request = AdModel.createVideoRequest(
                                    CacheDirFactory.getICacheDir(model.getCacheDirType()).getVideoCacheDir(), model);
                            request.setAttribute(getAdDataKey(), model);
                            request.setAttribute(getSlotKey(), slot);
                            VideoPreloader.preload(request, null);
                        }
                    }
                }
                // Error -4 covers every case where no ad was collected, including a listener of
                // another type even when the models were valid.
                boolean isPAGNativeAd = listener instanceof PAGNativeAdLoadListener && !ads.isEmpty();
                if (!isPAGNativeAd) {
                    listener.onError(-4, ErrorMessages.getMessage(-4));
                    response.setErrorCode(-4);
                    AdResponse.upload(response);
                    return;
                }
                // With a non-empty bid adm, the elapsed time is reported as a bid load. Otherwise
                // the slot's duration slot type, or 5 when the slot is null, picks the tag. Only
                // the first model is ever reported.
                if (slot != null) {
                    if (!TextUtils.isEmpty(slot.getBidAdm())) {
                        long timeOut = timeUtils.getElapsedTime();
                        AdEventReporter.reportBidLoad(models.get(0), getCacheTimeKey(), timeOut);
                    } else {
                        AdEventReporter.reportLoad(models.get(0), AdUtils.getSlotTypeTag(slot.getDurationSlotType()), timeUtils);
                    }
                } else {
                    AdEventReporter.reportLoad(models.get(0), AdUtils.getSlotTypeTag(5), timeUtils);
                }
                //执行到这里，就是广告不为空
                if (listener instanceof PAGNativeAdLoadListener) {
                    ((PAGNativeAdLoadListener) listener).onAdLoaded(ads.get(0));
                }
                // Records are uploaded only when present, while both error paths always upload.
                if (response.getRecords() != null && !response.getRecords().isEmpty()) {
                    AdResponse.upload(response);
                }
            }

            public static String getAdDataKey() {
                return StringDecryptor.decrypt("24e13a213944068494fe0cf02aa11f97", "d78697845d600fb9");
            }

            // Render mode 2 gives an express ad: FeedExpressAd when the model has a video,
            // FeedExpressNativeAd otherwise. Any other mode gives a FeedNativeAd with type 5.
            private PAGNativeAd createNativeAd(Context context, AdModel model, AdSlot slot) {
                PAGNativeAd adModel;
                if (model.getRenderMode() != 2) {
                    adModel = new FeedNativeAd(context, model, 5, slot);
                } else {
                    if (model.getVideo() != null) {
                        adModel = new FeedExpressAd(context, model, slot);
                    } else {
                        adModel = new FeedExpressNativeAd(context, model, slot);
                    }
                }
                return adModel;
            }

            @Override
            public void onError(int code, String message) {
                // Request failures reach the listener with the requester's own code and message,
                // and nothing is uploaded here.
                listener.onError(code, message);
            }

            public static String getCacheTimeKey() {
                return StringDecryptor.decrypt("d1721039e653e757aa3de9f60cc31a9f", "d78697845d600fb9");
            }

            public static String getSlotKey() {
                return StringDecryptor.decrypt("02fb762cb7a96e9efcdebe67ceeb642f", "d78697845d600fb9");
            }
        });
    }
}
