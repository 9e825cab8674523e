/*
 * Shows the ad inside a full-interaction view built from the model and the screen and page sizes,
 * and hands out that view's video container. Whether the model is full-interaction style decides
 * completion, interactivity, and which bottom-bar parts show. A mute listener forwards mute
 * changes into the view. Until buildLayout has run, getVideoContainer returns null and the
 * listener does nothing.
 */
package com.bytedance.sdk.openadsdk.component.reward.endcard;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.component.reward.control.RewardContext;
import com.bytedance.sdk.openadsdk.component.reward.view.FullInteractionStyleView;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class FullInteractionStyle extends RewardFullLayoutBase {
    private FullInteractionStyleView interactionView;

    public FullInteractionStyle(RewardContext rewardContext) {
        super(rewardContext);
    }

    private boolean isFullInteraction() {
        return AdModel.isFullInteractionStyle(adModel);
    }

    public FrameLayout getVideoContainer() {
        if (interactionView != null) {
            return interactionView.getVideoContainer();
        }
        return null;
    }

    @Override
    public Listener getListener() {
        // A new listener is built on each call. It reads interactionView only when invoked, so one
        // obtained before buildLayout still works afterwards.
        return new Listener() {
            @Override
            public void onStateChanged(boolean isMute) {
                if (interactionView != null) {
                    interactionView.setIsMute(isMute);
                }
            }
        };
    }

    @Override
    public boolean isVideoCompleted() {
        return isFullInteraction();
    }

    @Override
    public boolean isInteractive() {
        return isFullInteraction();
    }

    @Override
    public void initViews() {
        visibilityHelper.setTopVisibility(View.GONE);
        visibilityHelper.setBottomVisibility(View.GONE);
        // Style type 2 hides the icon, title, button and content. Any other type follows the
        // model's icon flag and the full-interaction check.
        boolean isPlayable = adModel.getStyleType() == 2;
        if (isPlayable) {
            endCardBottomBar.setShowIcon(false);
            endCardBottomBar.setShowTitle(false);
            endCardBottomBar.setShowButton(false);
            visibilityHelper.setContentVisibility(View.GONE);
        } else {
            endCardBottomBar.setShowIcon(adModel.isShowIcon());
            endCardBottomBar.setShowTitle(isFullInteraction());
            endCardBottomBar.setShowButton(isFullInteraction());
            if (isFullInteraction()) {
                visibilityHelper.setContentVisibility(View.GONE);
            } else {
                // Ads that are not full-interaction style keep the default bottom bar and visible
                // content.
                endCardBottomBar.showDefault();
                visibilityHelper.setContentVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void buildLayout(FrameLayout root) {
        interactionView = new FullInteractionStyleView(rewardContext.activity, tag);
        interactionView.setDownloadListener(adMaterial);
        interactionView.bindData(adModel,
                rewardContext.screenWidth,
                rewardContext.screenHeight,
                pageWidth,
                pageHeight);
        root.addView(interactionView.getInteractionStyleRootView());
    }

    public static boolean isNeedShowFullInteraction(AdModel adModel) {
        if (adModel.isInteractionDisabled()) {
            return false;
        }
        // The float is compared exactly: only 100.0 suppresses the view, while 99.9 returns true.
        // A disabled interaction is checked first and always wins.
        return adModel.getInteractionPercent() != 100.0f;
    }
}
