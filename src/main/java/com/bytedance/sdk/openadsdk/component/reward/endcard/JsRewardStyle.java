/*
 * Lays out ads whose reward is settled by the page's JS side rather than by the base class.
 * isRewardEnabled returns false, and rewardVerified becomes true only in onRewardVerify. A back
 * press closes directly once a close was requested or the reward is verified; otherwise it
 * registers this object as the JS verify listener. When that callback fires, it stores the reward
 * type, reports and saves it, and then, through a posted task, repeats back handling, loads the
 * end card and refreshes play state. Split and overlay models reuse FullScreenEndCardHelper's
 * layouts.
 */
package com.bytedance.sdk.openadsdk.component.reward.endcard;

import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.render.RenderData;
import com.bytedance.sdk.openadsdk.component.reward.RewardTypeStore;
import com.bytedance.sdk.openadsdk.component.reward.control.RewardContext;
import com.bytedance.sdk.openadsdk.component.reward.view.RewardFullBaseLayout;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.CachedAdInfo;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.stats.StatsReporter;
import com.bytedance.sdk.openadsdk.utils.ThreadUtils;
import com.bytedance.sdk.openadsdk.volume.RewardVerifyListener;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class JsRewardStyle extends RewardFullLayoutBase implements RewardVerifyListener {
    private boolean rewardVerified;

    private final CachedAdInfo cachedAd;

    public JsRewardStyle(RewardContext rewardContext) {
        super(rewardContext);
        // The cast throws ClassCastException if the context's model is not a CachedAdInfo.
        cachedAd = (CachedAdInfo) rewardContext.adModel;
    }

    public static void sendRewardEvent(AdModel adModel) {
        JSONObject extraJson = new JSONObject();
        try {
            // A JSONException is swallowed, so the event is still reported, with the object
            // possibly left empty.
            extraJson.put(getRewardFieldKey(), adModel.getEventValue());
        } catch (JSONException ignored) {}
        StatsReporter.getInstance().reportJsonObject(getRewardEventKey(), extraJson);
    }

    @Override
    public boolean isRewardVerified() {
        return rewardVerified;
    }

    @Override
    public void handleBackPress() {
        if (rewardContext.activity.isFinishing()) {
            return;
        }
        // 已请求关闭或已发放奖励时直接关闭，否则先交给 JS 处理
        if (rewardContext.jsController.isCloseRequested() || rewardVerified) {
            super.handleBackPress();
            // The end card is loaded here only on a close request; a verified reward alone gets
            // just the base back handling.
            if (rewardContext.jsController.isCloseRequested()) {
                loadEndCard();
                rewardContext.playStateController.refresh();
            }
        } else {
            // Not closing yet: registering here lets onRewardVerify drive the close later.
            rewardContext.jsController.getWebContainer().getJsObject().setRewardVerifyListener(this);
        }
    }

    @Override
    public void buildLayoutByType(RewardFullBaseLayout root) {
        if (FullScreenEndCardHelper.isPlayableOrEndCard(cachedAd)) {
            FullScreenEndCardHelper.addLayoutForStyle(cachedAd, root);
        } else {
            super.buildLayoutByType(root);
        }
    }

    @Override
    protected boolean isRewardEnabled() {
        return false;
    }

    @Override
    public void buildLayout(FrameLayout root) {
    }

    @Override
    public boolean isVideoCompleted() {
        return true;
    }

    @Override
    public boolean isInteractive() {
        return true;
    }

    @Override
    public void onRewardVerify(int rewardType, long rewardAmount) {
        rewardVerified = true;
        // The type is stored one lower on the model and in RewardTypeStore (JS type 1 becomes 0),
        // while the reporter gets the raw value.
        cachedAd.setRewardType(rewardType - 1);

        AdEventReporter.reportTimeSpent(cachedAd, rewardContext.eventTag, rewardType, rewardAmount);
        RewardTypeStore.save(cachedAd.getAdKey(), rewardType - 1);
        // rewardVerified is already true when this task runs, so handleBackPress takes its closing
        // branch before the end card loads.
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                handleBackPress();
                loadEndCard();
                rewardContext.playStateController.refresh();
            }
        });
    }

    @Override
    public void onRenderResult(RenderData renderData) {
        // Passes the render result straight to the JS controller's web container.
        rewardContext.jsController.getWebContainer().updateRenderData(renderData);
    }

    @Override
    public void initViews() {
    }

    public static String getRewardEventKey() {
        return StringDecryptor.decrypt("c4185757b297a552116972461d75df8c75eaca9f102fe2143d4da4fd82d9bbb5","fee57112efaf1805");
    }

    public static String getRewardFieldKey() {
        return StringDecryptor.decrypt("df9618c0b904d3ca73cb58886c3d3f5e","fee57112efaf1805");
    }
}
