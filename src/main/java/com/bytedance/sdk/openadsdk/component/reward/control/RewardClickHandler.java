/*
 * Routes clicks on the reward screen either to one of four tagged events or to a raw click
 * callback, depending on whether an AdSession exists. The constructor copies the ad model and slot
 * id out of a RewardContext. init builds the session once, dispatchClick checks it on every click,
 * and release disables it. While adSession is null, every click takes the raw onClick path.
 */
package com.bytedance.sdk.openadsdk.component.reward.control;

import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.click.BaseClickListener;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.multipro.MultiProcessHelper;
import com.bytedance.sdk.openadsdk.utils.ResourceIds;
import com.com.bytedance.overseas.sdk.deeplink.AdSession;
import com.com.bytedance.overseas.sdk.deeplink.AdSessionFactory;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 激励视频点击处理器。
 */
public class RewardClickHandler {

    private final RewardContext rewardContext;
    private final AdModel adInfo;
    private final String slotId;
    /**
     * Package-visible and left null when both factory calls return null; dispatchClick chooses its
     * path by testing this field.
     */
    AdSession adSession;
    /**
     * Set by the first init call so that the session is built at most once per handler.
     */
    private boolean initialized;

    public RewardClickHandler(RewardContext context) {
        this.rewardContext = context;
        this.adInfo = context.adModel;
        this.slotId = context.slotId;
    }

    private void initAdSession() {
        // The session built from the app context is tried only in single-process mode and when M()
        // is 4. Otherwise, or when that attempt returns null, the session is built from the activity.
        if (!MultiProcessHelper.isEnabled() && adInfo.M() == 4) {
            adSession = AdSessionFactory.createSession(rewardContext.appContext, adInfo, slotId);
        }
        if (adSession == null) {
            adSession = AdSessionFactory.createSession(rewardContext.activity, adInfo, slotId);
        }
    }

    /**
     * The flag is set before the session is built, so a second call returns at once even if the
     * first call produced a null session.
     */
    public void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        initAdSession();
    }

    /**
     * Only disables the session and keeps the reference, so getAdSession still returns it and
     * dispatchClick still takes the tagged-event path afterward.
     */
    public void release() {
        if (adSession != null) {
            adSession.setEnabled(false);
        }
    }

    public AdSession getAdSession() {
        return adSession;
    }

    public void dispatchClick(View view, float downX, float downY, float upX, float upY, SparseArray<BaseClickListener.TouchRecord> touchRecords, int width, int height, int clickType, ClickListener defaultHandler) {
        // With a session, only the four known view ids produce a tagged event and any other id, or
        // a null view, is ignored. Without a session, every click goes to onClick with the raw
        // touch data.
        if (adSession != null) {
            int viewId = view != null ? view.getId() : View.NO_ID;
            if (viewId == ResourceIds.TITLE) {
                defaultHandler.onEvent(getEventTagE(), null);
            } else if (viewId == ResourceIds.DESCRIPTION) {
                defaultHandler.onEvent(getEventTagD(), null);
            } else if (viewId == ResourceIds.ICON) {
                defaultHandler.onEvent(getEventTagC(), null);
            } else if (viewId == ResourceIds.SCORE) {
                defaultHandler.onEvent(getEventTagB(), null);
            }
        } else {
            defaultHandler.onClick(view, downX, downY, upX, upY, touchRecords, width, height, clickType);
        }
    }

    /**
     * Tag sent through onEvent when the description view is clicked; it is recomputed on each
     * call.
     */
    public static String getEventTagD() {
        return StringDecryptor.decrypt("2a67ca829583bd9c469075cd98661ec0383791298906e295dcd4fb2e318e4a94",
                "99e9cd8e9450b7e0");
    }

    /**
     * Tag sent through onEvent when the title view is clicked.
     */
    public static String getEventTagE() {
        return StringDecryptor.decrypt("2a67ca829583bd9c469075cd98661ec0116858c919452abc5e3a5f850b1d49ef",
                "99e9cd8e9450b7e0");
    }

    /**
     * Tag sent through onEvent when the icon view is clicked.
     */
    public static String getEventTagC() {
        return StringDecryptor.decrypt("723d256d4155a929ee496fe28b894434d467cb173cef2f53a918209f5be22076",
                "99e9cd8e9450b7e0");
    }

    /**
     * Tag sent through onEvent when the score view is clicked.
     */
    public static String getEventTagB() {
        return StringDecryptor.decrypt("ddf1b6732f4e80113bf62312e09e03db",
                "99e9cd8e9450b7e0");
    }

    /**
     * Supplied by the caller of dispatchClick: onEvent receives one of the four tags with a null
     * extra object, and onClick receives the touch data exactly as dispatchClick got it.
     */
    public interface ClickListener {
        void onEvent(String tag, JSONObject extra);

        void onClick(View view, float downX, float downY, float upX, float upY, SparseArray<BaseClickListener.TouchRecord> touchRecords, int width, int height, int clickType);
    }
}
