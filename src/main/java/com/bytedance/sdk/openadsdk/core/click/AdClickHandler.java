/*
 * Turns a finished tap on an ad view into an ad-open action and a reported click event.
 * BaseClickListener stores the touch coordinates, timestamps and touch records and then calls
 * handleClick. handleClick passes the click to an attached ExpressView when one is set. Otherwise
 * it builds a ClickEventInfo, checks whether the touched view may take the click, opens the ad
 * through VideoPlayHelper and reports through AdEventReporter. Views and the activity are held
 * through weak references, and extraParams is a map shared with callers that handleClick adds the
 * play position to. The custom-source constructor flag skips the hand-off and the open step, so
 * the click is only reported.
 */
package com.bytedance.sdk.openadsdk.core.click;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.bykv.vk.openvk.component.video.api.player.VideoController;
import com.bytedance.sdk.component.adexpress.dynamic.ViewTagKeys;
import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.VideoPlayHelper;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdTypeUtils;
import com.bytedance.sdk.openadsdk.core.model.ClickEventInfo;
import com.bytedance.sdk.openadsdk.core.model.ExtraInfo;
import com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressView;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.event.ReservedNames;
import com.bytedance.sdk.openadsdk.utils.AdUtils;
import com.bytedance.sdk.openadsdk.utils.ResourceIds;
import com.bytedance.sdk.openadsdk.utils.ScreenUtils;
import com.com.bytedance.overseas.sdk.deeplink.AdSession;
import com.com.bytedance.overseas.sdk.deeplink.AdSessionFactory;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class AdClickHandler extends BaseClickListener {

    /**
     * Used as the open tag for video ads, and passed to the reporter and the session factory.
     */
    protected final String slotId;
    protected final int slotType;
    /**
     * Drives the strict-mode clickability rules, the open call and the deep-link fallback check.
     */
    protected final AdModel material;
    protected boolean interceptClick = false;
    protected ExpressView expressView;
    protected VideoController videoPlayer;
    protected PangleAd pangleAd;
    protected PAGNativeAd nativeAd;
    protected AdSession overseasAd;
    protected ClickCallback clickCallback;
    /**
     * When set, its clickType and extra are copied into the click info; otherwise clickType stays
     * -1 and extra stays null.
     */
    public ExtraInfo adModel;
    protected int actionType = 0;
    /**
     * The location and size of this view fill the source fields of ClickEventInfo and the view
     * fields sent to ExpressView.
     */
    protected WeakReference<View> secondaryViewRef;
    private WeakReference<Activity> activityRef;
    protected Context context;
    private String sourceTag;
    protected Map<String, Object> extraParams;
    /**
     * The location and size of this view fill the trigger fields of ClickEventInfo.
     */
    protected WeakReference<View> hostViewRef;
    protected ClickEventInfo clickInfo;
    /**
     * When true, handleClick skips the express hand-off, the callback, the clickability check and
     * the open step, and reports getInnerClickEvent.
     */
    private boolean fromCustomSource = false;

    /**
     * Called with action type -1 before the clickability check, so it fires even for a click that
     * is then rejected.
     */
    public interface ClickCallback {
        void onClicked(View v, int actionType);
    }

    public AdClickHandler(@NonNull Context context, @NonNull AdModel material, @NonNull String slotId, int slotType) {
        this.context = context;
        this.material = material;
        this.slotId = slotId;
        this.slotType = slotType;
    }

    public AdClickHandler(@NonNull Context context, @NonNull AdModel material, @NonNull String slotId, int slotType, boolean fromCustomSource) {
        this(context, material, slotId, slotType);
        this.fromCustomSource = fromCustomSource;
    }

    @Override
    protected void handleClick(View v, float downRawX, float downRawY, float upRawX, float upRawY, SparseArray<TouchRecord> recordSparseArray, boolean isValid) {
        // The context may be null when the handler was built that way; ScreenUtils and the open
        // call need one, so the global context is tried.
        if (this.context == null) {
            this.context = SdkContext.getContext();
        }

        JSONObject extra = null;
        int clickType = -1;

        // notifyExpressClick returns true exactly when an ExpressView is attached, and that view
        // then owns the whole click.
        if (!fromCustomSource && this.notifyExpressClick(v, 1, downRawX, downRawY, upRawX, upRawY, recordSparseArray, isValid)) {
            return;
        }

        if (this.context == null) {
            return;
        }

        if (this.adModel != null) {
            clickType = this.adModel.clickType;
            extra = this.adModel.extra;
        }

        // Either view reference may be empty, because it was never set or its view was collected.
        clickInfo = buildClickInfo(downRawX, downRawY, upRawX, upRawY, recordSparseArray, this.downTimestamp, this.upTimestamp,
                this.hostViewRef == null ? null : this.hostViewRef.get(),
                this.secondaryViewRef == null ? null : this.secondaryViewRef.get(),
                this.getSourceTag(),
                ScreenUtils.getScreenWidth(context),
                ScreenUtils.getScreenOrientation(context),
                ScreenUtils.getScreenPpi(context),
                clickType,
                extra);

        // The base version always returns false; subclasses override it to stop before the open
        // and report steps.
        if (this.shouldInterceptClick(this.clickInfo, this.extraParams)) {
            return;
        }

        // Stores the current play position under getValueKey, creating the map if needed so the
        // reporter receives it.
        if (this.videoPlayer != null) {
            if (this.extraParams == null) {
                this.extraParams = new HashMap();
            }

            this.extraParams.put(getValueKey(), this.videoPlayer.getPlayPosition());
        }

        // Stays true on the custom-source path and is reported as is there.
        boolean videoAd = true;
        String eventName;
        if (fromCustomSource) {
            eventName = getInnerClickEvent();
        } else {
            if (this.clickCallback != null) {
                this.clickCallback.onClicked(v, -1);
            }

            // A rejected click ends here, so nothing is opened or reported.
            if (!this.canHandleClick(v, isValid)) {
                return;
            }

            videoAd = AdTypeUtils.isVideoAd(this.material);
            String tag = videoAd ? this.slotId : AdUtils.getSlotTypeTag(this.slotType);

            if (v != null) {
                try {
                    // A missing or non-Boolean tag throws on the cast or unboxing; the catch
                    // swallows that, so the open is simply not forced.
                    if ((Boolean) v.getTag(520093762)) {
                        VideoPlayHelper.setForced(true);
                    }
                } catch (Exception e) {
                }
            }

            // The result of openAd replaces videoAd and is what gets reported; the forced flag is
            // cleared straight after so it cannot carry over to a later click.
            videoAd = VideoPlayHelper.openAd(this.context, this.material, this.slotType, this.nativeAd, this.pangleAd, tag, this.overseasAd, videoAd, 0);
            VideoPlayHelper.setForced(false);
            // A failed open whose deep link has fallback type 2 ends the click without a report.
            if (!videoAd && this.material != null && this.material.getDeepLink() != null && this.material.getDeepLink().getFallbackType() == 2) {
                return;
            }

            // A failed open with no target URL on a reserved slot id starts a new session as an
            // alternative path.
            if (this.material != null && !videoAd && TextUtils.isEmpty(this.material.getTargetUrl()) && ReservedNames.isReservedName(this.slotId)) {
                AdSessionFactory.createSession(this.context, this.material, this.slotId).start();
            }
            eventName = getClickEventName2();
        }

        // The last argument is 1 for a valid tap and 2 for one marked invalid by jitter.
        AdEventReporter.reportAdEvent(eventName, this.material, this.clickInfo, this.slotId, videoAd, this.extraParams, !isValid ? 2 : 1);
    }

    /**
     * getInnerClickEvent, getClickEventName2 and getMarkerTag pass the same arguments to decrypt,
     * so both click paths report under the same name and the marker check compares against that
     * name too.
     */
    public static String getInnerClickEvent() {
        return StringDecryptor.decrypt("a7fe656bc0843baa0a95bf5ffc7b6dcb", "29e6bea2b6b299e5");
    }

    public static String getValueKey() {
        return StringDecryptor.decrypt("54689662e12f49b751a8bdb6a592a0d8", "29e6bea2b6b299e5");
    }

    public static String getViewIdKey() {
        return StringDecryptor.decrypt("127dc2fa3a0e0fb03a991b3fcad8d0b72190b116ebc014cfa9d2fd72006b6344", "29e6bea2b6b299e5");
    }

    public static String getClickEventName2() {
        return StringDecryptor.decrypt("a7fe656bc0843baa0a95bf5ffc7b6dcb", "29e6bea2b6b299e5");
    }

    public static String getMarkerTag() {
        return StringDecryptor.decrypt("a7fe656bc0843baa0a95bf5ffc7b6dcb", "29e6bea2b6b299e5");
    }

    /**
     * The enabled state is 1 when AdCoreManager reports enabled and 2 otherwise; tool type, device
     * id and source come from the latest touch event.
     */
    protected ClickEventInfo buildClickInfo(float x1, float y1, float x2, float y2,
                                            SparseArray<TouchRecord> recordSparseArray,
                                            long downTimestamp, long upTimestamp,
                                            View triggerView, View srcView,
                                            String name, float screenWith,
                                            int screenOrientation, float screenImpPpi,
                                            int clickType, JSONObject extra) {
        return new ClickEventInfo.Builder()
                .setDownX(x1)
                .setDownY(y1)
                .setUpX(x2)
                .setUpY(y2)
                .setDownTime(downTimestamp)
                .setUpTime(upTimestamp)
                .setTriggerLocation(ScreenUtils.getViewLocation(triggerView))
                .setSourceLocation(ScreenUtils.getViewLocation(srcView))
                .setTriggerSize(ScreenUtils.getViewSize(triggerView))
                .setSourceSize(ScreenUtils.getViewSize(srcView))
                .setToolType(this.toolType)
                .setDeviceId(this.deviceId)
                .setSource(this.source)
                .setTouchRecords(recordSparseArray)
                .setEnabledState(AdCoreManager.getInstance().isEnabled() ? 1 : 2)
                .setSourceTag(name)
                .setScreenWidth(screenWith)
                .setScreenOrientation(screenOrientation)
                .setScreenPpi(screenImpPpi)
                .setClickType(clickType)
                .setExtra(extra)
                .build();
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * A null argument is ignored, so an earlier reference stays in place.
     */
    public void setSecondaryView(View secondaryView) {
        if (secondaryView == null) {
            return;
        }

        this.secondaryViewRef = new WeakReference<>(secondaryView);
    }

    public void setActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        this.activityRef = new WeakReference<>(activity);
    }

    public void setHostView(View hostView) {
        if (hostView == null) {
            return;
        }
        this.hostViewRef = new WeakReference<>(hostView);
    }

    public void setToolType(int toolType) {
        this.toolType = toolType;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void setExpressView(ExpressView expressView) {
        this.expressView = expressView;
    }

    public void setVideoPlayer(VideoController videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    public void setPangleAd(PangleAd pangleAd) {
        this.pangleAd = pangleAd;
    }

    public void setNativeAd(PAGNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setOverseasAd(AdSession overseasAd) {
        this.overseasAd = overseasAd;
    }

    /**
     * Returns null when no activity was set or it has been collected.
     */
    public View getContentView() {
        if (this.activityRef != null && this.activityRef.get() != null)
            return this.activityRef.get().findViewById(android.R.id.content);
        return null;
    }

    public View getDefaultTargetView() {
        if (this.activityRef != null && this.activityRef.get() != null) {
            View view = this.activityRef.get().findViewById(520093713);
            View fallbackView = this.activityRef.get().findViewById(520093713);
            return view == null ? fallbackView : view;
        }
        return null;
    }

    /**
     * A view whose marker tag equals getMarkerTag accepts only valid taps, and any other non-empty
     * marker always accepts. Without a marker, click-target views follow getClickTargetStrictMode
     * and other views follow getOtherAreaStrictMode. Mode 1 demands a valid tap; for example, a
     * jittered tap (clickValid false) under mode 1 is rejected. A null view or material always
     * accepts.
     */
    public static boolean isViewClickable(View v, AdModel material, boolean clickValid) {
        if (v != null && material != null) {
            try {
                // String.valueOf turns a null tag into the text "null", so the next line checks
                // the raw tag for null separately.
                String dynamicMarker = String.valueOf(v.getTag(ViewTagKeys.markerTagKey));
                if (v.getTag(ViewTagKeys.markerTagKey) != null && !TextUtils.isEmpty(dynamicMarker)) {
                    if (getMarkerTag().equals(dynamicMarker)) {
                        return clickValid;
                    }
                    return true;
                }
            } catch (Exception e) {
            }

            if (isClickTargetView(v)) {
                if (material.getClickTargetStrictMode() != 1 || clickValid) {
                    return true;
                } else {
                    return false;
                }
            } else if (material.getOtherAreaStrictMode() != 1 || clickValid) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Matches the view id against fixed ids, an id looked up by name, and two ids from
     * ResourceIds; BaseClickListener uses this test too.
     */
    public static boolean isClickTargetView(View view) {
        return 520093705 == view.getId() ||
                520093707 == view.getId() ||
                520093703 == view.getId() ||
                ResourceUtils.getId(view.getContext(), getViewIdKey()) == view.getId() ||
                ResourceIds.clickButtonId == view.getId() ||
                ResourceIds.clickAreaId == view.getId();
    }

    public String getSourceTag() {
        return this.sourceTag;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    /**
     * When a map already exists, both maps end with the union of their entries, and incoming
     * values win on duplicate keys. The handler then keeps the caller's map, so later writes such
     * as the play position show up there.
     */
    public void mergeExtraParams(Map<String, Object> params) {
        if (this.extraParams != null) {
            this.extraParams.putAll(params);
            params.putAll(this.extraParams);
        }
        this.extraParams = params;
    }

    public void setInterceptClick(boolean interceptClick) {
        this.interceptClick = interceptClick;
    }

    /**
     * Without a secondary view, the location and size sent are zeros; getViewSize fills the width
     * and height slots.
     */
    protected boolean notifyExpressClick(View v, int clickType, float downRawX, float downRawY, float upRawX, float upRawY, SparseArray<TouchRecord> recordSparseArray, boolean isValid) {
        if (this.expressView != null) {
            int[] startLoc = new int[]{0, 0};
            int[] targetLoc = new int[]{0, 0};
            if (this.secondaryViewRef != null) {
                startLoc = ScreenUtils.getViewLocation(this.secondaryViewRef.get());
                targetLoc = ScreenUtils.getViewSize(this.secondaryViewRef.get());
            }

            ExtraInfo ei = new ExtraInfo.Builder()
                    .setDownX(downRawX)
                    .setDownY(downRawY)
                    .setUpX(upRawX)
                    .setUpY(upRawY)
                    .setDownTime(this.downTimestamp)
                    .setUpTime(this.upTimestamp)
                    .setViewX(startLoc[0])
                    .setViewY(startLoc[1])
                    .setViewWidth(targetLoc[0])
                    .setViewHeight(targetLoc[1])
                    .setTouchRecords(recordSparseArray)
                    .setClickValid(isValid).build();
            this.expressView.onExpressClick(v, clickType, ei);
            return true;
        }
        return false;
    }

    /**
     * Subclasses can override this to change which clicks proceed to the open step.
     */
    public boolean canHandleClick(View v, boolean clickValid) {
        return isViewClickable(v, this.material, clickValid);
    }

    public boolean shouldInterceptClick(ClickEventInfo clickInfo, Map<String, Object> extraParams) {
        return false;
    }
}
