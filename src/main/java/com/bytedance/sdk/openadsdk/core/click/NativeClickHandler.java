/*
 * Handles a click on a native ad view and sends it to the right action: it reports the click,
 * opens the ad, opens a deep link, starts a download or launches an app, depending on the
 * material's interaction type. handleClick is the entry point and runs in a fixed order. It first
 * consumes the click progress stored on the material and updates the tracking trackers. It then
 * either hands video-area clicks to AdClickHandler or builds the click info and switches on the
 * interaction type. Setters toggle reporting and video delegation, while shouldShowEndCard,
 * isNetworkAllowed and findVideoView decide whether a click counts as a video click.
 */
package com.bytedance.sdk.openadsdk.core.click;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.VideoPlayHelper;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdTypeUtils;
import com.bytedance.sdk.openadsdk.core.model.ClickTypeUtils;
import com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressClickListener;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.utils.AdUtils;
import com.bytedance.sdk.openadsdk.utils.ResourceIds;
import com.bytedance.sdk.openadsdk.utils.ScreenUtils;
import com.com.bytedance.overseas.sdk.deeplink.DeepLinkHandler;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Adds video-aware routing, progress tracking and per-interaction-type reporting on top of the
 * click handling inherited from AdClickHandler.
 */
public class NativeClickHandler extends AdClickHandler {

    /**
     * Held weakly, so the provider's lifetime is up to its owner. A cleared reference makes the
     * tracking progress 0.
     */
    private WeakReference<VideoProgressProvider> videoProgressProviderRef;
    /**
     * The value 0 means the strategy has not been loaded yet. shouldShowEndCard fills it from the
     * material on first use and keeps any non-zero value after that.
     */
    private int videoClickStrategy;
    /**
     * Gates the result reports in cases 2/3 (end-card result), 3 (deep link) and 4. It does not
     * gate the event-type report or any report in case 5.
     */
    private boolean reportEnabled;
    /**
     * Lets the case 2/3 event-type report go out even when nativeAd is null.
     */
    private boolean reportWithoutNativeAd;
    /**
     * When true, clicks that land on a video view are not handed to the superclass, even if
     * shouldShowEndCard says they should be.
     */
    private boolean skipVideoDelegation;

    /**
     * Supplies the current playback position that is passed to the end, pause or default tracker
     * on each click.
     */
    public interface VideoProgressProvider {
        long getVideoProgress();
    }

    /**
     * Starts with reporting on, no reporting without a native ad, and video delegation active.
     */
    public NativeClickHandler(@NonNull Context context, @NonNull AdModel material, @NonNull String slotId, int slotType) {
        super(context, material, slotId, slotType);
        this.reportEnabled = true;
        this.reportWithoutNativeAd = false;
        this.skipVideoDelegation = false;
    }

    /**
     * The order of steps matters. Progress is read and cleared before the report keys are rebuilt,
     * tracking is updated before the video-delegation check, and clickInfo is built before any
     * switch branch reports it.
     */
    @Override
    public void handleClick(View view, float downX, float downY, float upX, float upY, SparseArray<BaseClickListener.TouchRecord> eventsBuffer, boolean isKeepFront) {
        // If the express path takes the click (interaction code 2), nothing else here runs,
        // including marking the material clicked.
        if (notifyExpressClick(view, 2, downX, downY, upX, upY, eventsBuffer, isKeepFront)) return;
        this.material.markClicked();
        if (!material.isClickFlagSet()) this.material.setClickFlag(true);
        if (AdModel.hasVideo(material)) {
            AdEventReporter.reportVideoAdClick(material, slotId, material.getVideoClickInfo());
        }

        // Records the current player position under keyProgress, creating the map if needed so the
        // later reports can carry it.
        if (videoPlayer != null) {
            if (extraParams == null) {
                this.extraParams = new HashMap<>();
            }
            extraParams.put(keyProgress(), videoPlayer.getProgress());
        }
        // The stored progress is read once and reset to 0, so a second click without a new
        // progress value sends no duration or type.
        int progress = material.getClickProgress();
        material.setClickProgress(0);
        if (overseasAd != null) {
            overseasAd.setClickProgress(progress <= 0 ? 0 : progress);
        }

        // Removes the duration and type keys left by an earlier click, so only values from this
        // click's progress are reported.
        Map<String, Object> extras = this.extraParams;
        String clickType = keyClickType();
        String clickDuration = keyClickDuration();
        if (extras != null) {
            extras.remove(clickDuration);
            extras.remove(clickType);
        }

        if (progress > 0) {
            if (extraParams == null) {
                this.extraParams = new HashMap<>();
            }

            // For example, progress 5 with tracking enabled is sent as a click duration of 5.
            // Progress 15 goes to the type branch below instead.
            if (material.isTrackingEnabled() && progress < 11) {
                extraParams.put(clickDuration, progress);
            }
            // Progress 11 or more becomes a click type from ClickTypeUtils, but only when the
            // report mode is 0. In any other mode the value is dropped.
            if (progress >= 11 && material.getClickReportMode() == 0) {
                int type = ClickTypeUtils.getClickType(progress);
                extraParams.put(clickType, type);
            }
        }

        if (material.isTrackingEnabled()) {
            String t = defaultClickTag();
            if (view != null) {
                // A String tag stored on the view under this key overrides the default click tag.
                // A tag of any other type is ignored.
                Object obj = view.getTag(570425345);
                if (obj instanceof String) {
                    t = (String) obj;
                }
            }
            material.getTracking().setClickTag(t);
            if (!TextUtils.isEmpty(t)) {
                setSourceTag(t);
            }
            // The position is 0 when no provider was set or its reference has been cleared.
            long p = 0L;
            if (videoProgressProviderRef != null && videoProgressProviderRef.get() != null) {
                p = videoProgressProviderRef.get().getVideoProgress();
            }
            // Exactly one tracker receives the position. The end or pause tracker reports it only
            // if one exists; otherwise the default tracker stores it with setProgress.
            if (typeVideoEnd().equals(t)) {
                if (material.getTracking().getEndTracker() != null) {
                    material.getTracking().getEndTracker().report(p);
                }
            } else if (typeVideoPause().equals(t)) {
                if (material.getTracking().getPauseTracker() != null) {
                    material.getTracking().getPauseTracker().report(p);
                }
            } else {
                material.getTracking().getDefaultTracker().setProgress(p);
            }
        }

        boolean shouldShowEndCard = shouldShowEndCard();
        String dispatchTag = tagDispatch();
        // A video-area click on an ad that should show its end card goes to the superclass instead
        // of the interaction switch below. The tracking work above has already run by then.
        if (shouldShowEndCard && findVideoView(view) && !this.skipVideoDelegation) {
            Logger2.debug(dispatchTag, msgVideoClickSkipped());
            super.handleClick(view, downX, downY, upX, upY, eventsBuffer, isKeepFront);
            return;
        }

        Logger2.debug(dispatchTag, msgClickDispatch());
        // Falls back to the SDK-wide context. If both are null, the click ends without a callback.
        if (context == null) context = SdkContext.getContext();
        if (context == null) return;

        // A failing check also skips the click callback.
        if (!canHandleClick(view, isKeepFront)) {
            return;
        }

        // An adModel, when present, replaces the area taken from the view and supplies the origin
        // type. Otherwise the type stays -1.
        JSONObject originArea = NativeExpressView.getClickArea(view);
        int originType = -1;
        if (adModel != null) {
            originType = adModel.originType;
            originArea = adModel.originArea;
        }
        long downTimestamp = this.downTimestamp;
        long upTimestamp = this.upTimestamp;
        // The weak references set on this handler win over the defaults. If a reference is set but
        // cleared, the result is null rather than the default.
        View contentView = this.hostViewRef == null ? getContentView() : this.hostViewRef.get();
        View targetView = this.secondaryViewRef == null ? getDefaultTargetView() : this.secondaryViewRef.get();
        String tag = getSourceTag();
        int screenX = ScreenUtils.getScreenWidth(context);
        int screenY = ScreenUtils.getScreenHeight(context);
        int ratio = ScreenUtils.getScreenDensity(context);
        // Stored in a field so every report in the switch below uses the same snapshot of
        // coordinates, timestamps, views and screen metrics.
        this.clickInfo = buildClickInfo(downX, downY, upX, upY, eventsBuffer, downTimestamp, upTimestamp,
                contentView, targetView, tag, screenX, screenY, ratio, originType, originArea);

        int buttonCode = material.getInteractionType();
        // Codes 2 and 3 open the ad, 4 opens directly or downloads, and 5 launches an app. Any
        // other code is passed to the callback as -1.
        switch (buttonCode) {
            case 2:
            case 3:
                // Only code 3 tries the deep link first, and only when the target URL contains the
                // marker.
                if (buttonCode == 3) {
                    String ctaUrl = material.getTargetUrl();
                    if (!TextUtils.isEmpty(ctaUrl)) {
                        String sep = pathSeparatorMarker();
                        if (ctaUrl.contains(sep)) {
                            int idx = ctaUrl.indexOf(pathSeparatorPrefix());
                            // The link passed on starts four characters after the index where
                            // pathSeparatorPrefix is found in the URL.
                            String sub = ctaUrl.substring(idx + 4);
                            boolean handled = DeepLinkHandler.openWithFallback(context, ctaUrl, sub, slotId, material);
                            if (handled && reportEnabled) {
                                AdEventReporter.reportClickEvent(keyLandingPage(), material, clickInfo, slotId, true, extraParams, isKeepFront ? 1 : 2);
                            }
                            // A handled deep link ends the case. An unhandled one falls through to
                            // the same open-and-report path as code 2.
                            if (handled) break;
                        }
                    }
                }
                // This report ignores reportEnabled.
                if (nativeAd != null || this.reportWithoutNativeAd) {
                    AdEventReporter.reportClickEvent(keyEventType(), material, clickInfo, slotId, true, extraParams, isKeepFront ? 1 : 2);
                }
                try {
                    if ((view != null && view.getId() == 520093726) || view instanceof NativeVideoTsView || ((Boolean) view.getTag(520093762)).booleanValue()) {
                        VideoPlayHelper.setFromVideoClick(true);
                    }
                } catch (Exception e2) {
                    // the view or its tag may be missing
                }
                // setFromVideoClick(true) from the block above stays in effect only during this
                // call and is reset right after, so later opens do not inherit it.
                boolean played = VideoPlayHelper.openAd(context, material, slotType, nativeAd, pangleAd, slotId, overseasAd, true, progress);
                VideoPlayHelper.setFromVideoClick(false);
                // The success flag reported here is whether openAd succeeded.
                if (reportEnabled) {
                    AdEventReporter.reportClickEvent(msgEndCardResult(), material, clickInfo, slotId, played, extraParams, isKeepFront ? 1 : 2);
                }
                break;

            case 4:
                // Opens the ad when the material allows it and at least one ad object exists.
                // Otherwise a download may start instead.
                if (AdTypeUtils.shouldOpenDirectly(material) && (nativeAd != null || pangleAd != null)) {
                    boolean opened = VideoPlayHelper.openAd(context, material, slotType, nativeAd, pangleAd, slotId, overseasAd, true, progress);
                    if (reportEnabled) {
                        AdEventReporter.reportClickEvent(keyPagePlay(), material, clickInfo, slotId, opened, extraParams, isKeepFront ? 1 : 2);
                    }
                    break;
                }
                // Nothing happens here without an overseas ad, and nothing is reported for it.
                if (overseasAd != null) {
                    overseasAd.startDownload();
                    extras = this.extraParams;
                    // Adds play state 1 when active or 2 when not, then clears the pending flag on
                    // the material.
                    if (material.isClickFlagSet() && !material.isClickStateReported()) {
                        if (extras == null) {
                            this.extraParams = new HashMap<>();
                            extras = this.extraParams;
                        }
                        extras.put(keyPlayState(), material.isPlayStateActive() ? 1 : 2);
                        material.setPlayStatePending(false);
                    }
                    if (reportEnabled) {
                        AdEventReporter.reportClickEvent(keyLandingPage(), material, clickInfo, slotId, true, extras, isKeepFront ? 1 : 2);
                    }
                }
                break;

            case 5:
                // An empty result means the slot id matched no known tag, and the extra report is
                // skipped.
                String actionType = resolveActionType(this.slotId);
                if (!TextUtils.isEmpty(actionType)) {
                    AdEventReporter.reportClickEvent(keyPagePlay2(), material, clickInfo, actionType, true, extraParams, isKeepFront ? 1 : 2);
                }
                // The landing-page report always goes out and carries whether the app launch
                // succeeded, regardless of reportEnabled.
                boolean shouldOpenDl = AdUtils.launchApp(context, material.getAppLink());
                AdEventReporter.reportClickEvent(keyLandingPage(), material, clickInfo, slotId, shouldOpenDl, extraParams, isKeepFront ? 1 : 2);
                break;

            default:
                buttonCode = -1;
                break;
        }

        // Runs after every path that reaches the switch, with the possibly rewritten code.
        if (clickCallback != null) {
            clickCallback.onClicked(view, buttonCode);
        }
    }

    /**
     * Replaces any earlier provider. Passing null gives a reference whose get() is null, which
     * yields progress 0.
     */
    public void setVideoProgressProvider(VideoProgressProvider provider) {
        videoProgressProviderRef = new WeakReference<>(provider);
    }

    public void setReportEnabled(boolean enabled) {
        reportEnabled = enabled;
    }

    /**
     * Decides from the per-slot-type network policy whether the current connection allows the
     * behaviour. A null material always allows it.
     */
    protected boolean isNetworkAllowed() {
        if (this.material == null) return true;
        int adType = this.material.getAdSlotType();
        int networkPolicy = SdkContext.getSettings().getNetworkPolicy(adType);
        int networkType = NetworkUtils.getNetworkType(SdkContext.getContext());
        // Policy 1 allows Wi-Fi only, 2 allows 4G, Wi-Fi or 5G, 3 never allows, and 5 allows Wi-Fi
        // or 5G. Any other value, 4 included, allows.
        switch (networkPolicy) {
            case 1:
                return AdUtils.isWifi(networkType);
            case 2:
                return AdUtils.is4G(networkType) || AdUtils.isWifi(networkType) || AdUtils.is5G(networkType);
            case 3:
                return false;
            case 5:
                return AdUtils.isWifi(networkType) || AdUtils.is5G(networkType);
            default:
                return true;
        }
    }

    public void setReportWithoutNativeAd(boolean enabled) {
        reportWithoutNativeAd = enabled;
    }

    /**
     * Returns false here. The method is public and not final, so subclasses can report real
     * playback state to shouldShowEndCard.
     */
    public boolean isVideoPlaying() {
        return false;
    }

    public void setSkipVideoDelegation(boolean enabled) {
        skipVideoDelegation = enabled;
    }

    /**
     * Returns false here. shouldShowEndCard treats it the same way as isVideoPlaying.
     */
    public boolean isVideoComplete() {
        return false;
    }

    /**
     * Returns true only for non-express handlers whose ad style is 5 or 15. A null material
     * returns false.
     */
    private boolean shouldShowEndCard() {
        if (material == null) return false;
        if (isExpressView()) return false;
        if (material.getAdStyle() != 5 && material.getAdStyle() != 15) return false;

        if (videoClickStrategy == 0) videoClickStrategy = material.getVideoClickStrategy();
        // Built only for the debug log. It calls isNetworkAllowed a second time.
        String clickState = msgClickState() + !isVideoPlaying()
                                             + msgSkipFlag() + isNetworkAllowed()
                                             + msgPlayState() + !isVideoComplete();
        Logger2.debug(tagClickState(), clickState);

        // Strategies 1 and 2 always return true. Strategy 5 returns false only when it is a video
        // ad on an allowed network that is neither playing nor complete; for example, a playing
        // video under strategy 5 returns true. Any other strategy returns false.
        if (videoClickStrategy != 5 || !isVideoAd() || !isNetworkAllowed() || isVideoPlaying() || isVideoComplete()) {
            return videoClickStrategy == 1 || videoClickStrategy == 2 || videoClickStrategy == 5;
        }
        return false;
    }

    /**
     * Requires both video content and video mode 1.
     */
    private boolean isVideoAd() {
        return AdModel.hasVideo(material) && material.getVideoMode() == 1;
    }

    /**
     * True when a subclass of this handler also implements ExpressClickListener.
     */
    private boolean isExpressView() {
        return this instanceof ExpressClickListener;
    }

    /**
     * Depth-first search, stopping at the first match. A view's own type and id are checked before
     * its children, and a null view returns false.
     */
    private boolean findVideoView(View view) {
        boolean found = false;
        if (view == null) return false;

        if (view instanceof NativeVideoTsView) {
            found = true;
            Logger2.info(tagClickLog(), msgVideoClickOnly());
        } else if (view.getId() == ResourceIds.videoRootId || view.getId() == ResourceIds.videoCoverId ||
                   view.getId() == ResourceIds.videoCoverImageId || view.getId() == ResourceIds.videoPlayButtonId ||
                   view.getId() == ResourceIds.videoLoadingId) {
            found = true;
            Logger2.info(tagClickLog(), msgVideoClickAll());
        } else if (view.getId() == 520093726 || view.getId() == ResourceIds.videoFrameId) {
            found = true;
            Logger2.info(tagClickLog(), tagViewClick());
        } else {
            // Non-group views with no matching id stop the search here.
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    if (findVideoView(((ViewGroup) view).getChildAt(i))) {
                        found = true;
                        break;
                    }
                }
            }
        }
        return found;
    }

    /**
     * Maps a slot id to an action label, returning an empty string when nothing matches. rawTag
     * must be non-null because equals is called on it.
     */
    private String resolveActionType(String rawTag) {
        String code = "";
        if (rawTag.equals(sharedLabelTag())) {
            code = sharedLabel();
        } else if (rawTag.equals(identityLabelTag())) {
            // For this tag, the label is the tag itself.
            code = identityLabelTag();
        } else if (rawTag.equals(remappedTag())) {
            code = remappedLabel();
        } else if (rawTag.equals(otherRemappedTag())) {
            code = otherRemappedLabel();
        } else if (rawTag.equals(sharedLabelAltTag())) {
            code = sharedLabel();
        }
        return code;
    }

    /**
     * Each of these accessors returns a fixed string computed on every call from the two arguments
     * it passes to StringDecryptor.
     */
    public static String tagClickLog() { return StringDecryptor.decrypt("174d86befe342c21897430ae1d98e9cc6c0ad51e5f8aa7605d8c45062cb2adec", "8b688d74e7d7ffda"); }
    public static String pathSeparatorMarker() { return StringDecryptor.decrypt("111980ae2eff7da2356d8c1577af3df88ef4d22cce99697d1866fe69e901e14251f56aecf208b55a6675cb3282a0be53", "8b688d74e7d7ffda"); }
    public static String msgVideoClickSkipped() { return StringDecryptor.decrypt("3c0f8ff0056b86e5df87a00b85de1d9a4e9103b8dcaa2259a40482b4ccda9457a89b31c7fe223a3fcdb8349e780694c94db3feed6b64d2f2627d3762807a664db252bbe0b2499c435b235baaa5fb2d42", "8b688d74e7d7ffda"); }
    public static String keyClickDuration() { return StringDecryptor.decrypt("303f81d32a3d1b5cf761e1d2fb68232a", "8b688d74e7d7ffda"); }
    public static String msgClickState() { return StringDecryptor.decrypt("0804e4aabae37adf7bcf953d9b9a7074c86d911ef21aa89483e682955edf777c", "8b688d74e7d7ffda"); }
    public static String sharedLabelAltTag() { return StringDecryptor.decrypt("a580fcfbc6748fecf219e720d69e3843", "8b688d74e7d7ffda"); }
    public static String msgPlayState() { return StringDecryptor.decrypt("f179b280e647e13c5ad3bd4895e6f0f23406a1cf1d3bacb98c67d9dfeff83886", "8b688d74e7d7ffda"); }
    public static String remappedTag() { return StringDecryptor.decrypt("bc4c8095f4b8d42ee3a4ef15a7829202", "8b688d74e7d7ffda"); }
    public static String keyProgress() { return StringDecryptor.decrypt("aae89dc883d1054a67b396762108cc38", "8b688d74e7d7ffda"); }
    public static String typeVideoEnd() { return StringDecryptor.decrypt("d669ec755255a349d885f8d5f5811b3a", "8b688d74e7d7ffda"); }
    public static String pathSeparatorPrefix() { return StringDecryptor.decrypt("806816d4ee4a739be1804d530e15d306", "8b688d74e7d7ffda"); }
    public static String typeVideoPause() { return StringDecryptor.decrypt("4269cd66e34705e62058cfffc328aa6f", "8b688d74e7d7ffda"); }
    public static String tagViewClick() { return StringDecryptor.decrypt("f0a6b3d382d3f81138a5f5df967d0f36d06609e031bc09b7afc775957590e666", "8b688d74e7d7ffda"); }
    public static String sharedLabel() { return StringDecryptor.decrypt("f5f976d93cc7403a8852ee3ab8cd241c", "8b688d74e7d7ffda"); }
    public static String defaultClickTag() { return StringDecryptor.decrypt("0be6b87abeb287c1792d0a363c8a1095bdf45891d5603be0b35ddc1f99649bc5", "8b688d74e7d7ffda"); }
    public static String keyEventType() { return StringDecryptor.decrypt("58563e9eabaa61de09777f9804d9a926", "8b688d74e7d7ffda"); }
    public static String keyPagePlay2() { return StringDecryptor.decrypt("cfac449a7f9beb58ebeb01a32edc5455", "8b688d74e7d7ffda"); }
    public static String msgSkipFlag() { return StringDecryptor.decrypt("b03ddd1dc0bcbe6b00426963c35ede33", "8b688d74e7d7ffda"); }
    /**
     * Passes the same arguments as tagClickLog and tagDispatch.
     */
    public static String tagClickState() { return StringDecryptor.decrypt("174d86befe342c21897430ae1d98e9cc6c0ad51e5f8aa7605d8c45062cb2adec", "8b688d74e7d7ffda"); }
    public static String otherRemappedLabel() { return StringDecryptor.decrypt("7f1654883fd5dce59d26707aa4a10568d06609e031bc09b7afc775957590e666", "8b688d74e7d7ffda"); }
    public static String msgClickDispatch() { return StringDecryptor.decrypt("2936115f0c93948aa6f859cd03853febca91d037b029bc44bdd3910d4cb7b89c67c83b980ca76a882f2b438b562a5465", "8b688d74e7d7ffda"); }
    public static String keyLandingPage() { return StringDecryptor.decrypt("249bc370c3c2b4c1442c72248e80f8fb", "8b688d74e7d7ffda"); }
    /**
     * Passes the same arguments as keyLandingPage and msgEndCardResult.
     */
    public static String keyPagePlay() { return StringDecryptor.decrypt("249bc370c3c2b4c1442c72248e80f8fb", "8b688d74e7d7ffda"); }
    public static String tagDispatch() { return StringDecryptor.decrypt("174d86befe342c21897430ae1d98e9cc6c0ad51e5f8aa7605d8c45062cb2adec", "8b688d74e7d7ffda"); }
    public static String otherRemappedTag() { return StringDecryptor.decrypt("42f99f5ad0240701445ddff071fe360f", "8b688d74e7d7ffda"); }
    public static String remappedLabel() { return StringDecryptor.decrypt("41a9da847a821f73c5494fae9985154e", "8b688d74e7d7ffda"); }
    public static String sharedLabelTag() { return StringDecryptor.decrypt("326648450472c24631e05680b0cc70ae", "8b688d74e7d7ffda"); }
    public static String msgVideoClickOnly() { return StringDecryptor.decrypt("dd657af16c84a210a0384fc43ffd6802e455ca1c95c120865f0f21ac263aa36d", "8b688d74e7d7ffda"); }
    public static String keyClickType() { return StringDecryptor.decrypt("16aa64b6d6ac596d54d79c67aa487f33768e17764aba1153f1d82109b57394c2", "8b688d74e7d7ffda"); }
    public static String keyPlayState() { return StringDecryptor.decrypt("0e8667af2f1271c900013ba34d23e220", "8b688d74e7d7ffda"); }
    public static String msgEndCardResult() { return StringDecryptor.decrypt("249bc370c3c2b4c1442c72248e80f8fb", "8b688d74e7d7ffda"); }
    public static String msgVideoClickAll() { return StringDecryptor.decrypt("076bcb9536749b31668c1d42a1851ad921fcdb9082fd308034f24450b78f41b5a4ddc5509d02f6949cbaa49a51b3efb9", "8b688d74e7d7ffda"); }
    public static String identityLabelTag() { return StringDecryptor.decrypt("daca88427b8e2b18c274a8439016acb2", "8b688d74e7d7ffda"); }
}
