/*
 * Builds the ad page's view tree in one of three arrangements chosen from the model. The split
 * arrangement stacks the video area above a bottom web container. The overlay arrangement fills
 * the root with the web container and stacks the video area and a playable loading view on top.
 * Any other model gets the base fullscreen layout. Both custom builders share helpers for the web
 * view, a hidden cover container and a logo, and assign fixed resource ids so other code can find
 * these views. On finish, a split ad marks its end card ready or requested depending on whether
 * the bottom bar's playback info has loaded.
 */
package com.bytedance.sdk.openadsdk.component.reward.endcard;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.component.reward.control.RewardContext;
import com.bytedance.sdk.openadsdk.component.reward.view.RFEndCardBackUpLayout;
import com.bytedance.sdk.openadsdk.component.reward.view.RewardFullBaseLayout;
import com.bytedance.sdk.openadsdk.component.reward.view.RewardLayoutDecorator;
import com.bytedance.sdk.openadsdk.core.customview.PAGFrameLayout;
import com.bytedance.sdk.openadsdk.core.customview.PAGImageView;
import com.bytedance.sdk.openadsdk.core.customview.PAGLinearLayout;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdPlaybackInfo;
import com.bytedance.sdk.openadsdk.core.widget.PlayableLoadingView;
import com.bytedance.sdk.openadsdk.utils.ResourceIds;
import com.bytedance.sdk.openadsdk.utils.ScreenUtils;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 按广告样式构建上下分栏布局或网页与视频叠放的布局
 */
public class FullScreenEndCardHelper extends RewardFullLayoutBase {
    public FullScreenEndCardHelper(RewardContext rewardContext) {
        super(rewardContext);
    }

    /**
     * True for exactly the two models that addLayoutForStyle builds itself rather than passing to
     * the base fullscreen layout.
     */
    public static boolean isPlayableOrEndCard(AdModel adModel) {
        return AdPlaybackInfo.isSplitLayout(adModel) || AdPlaybackInfo.isOverlayLayout(adModel);
    }

    private static SSWebView createWebView(Context ctx) {
        SSWebView sSWebView = new SSWebView(ctx);
        sSWebView.setId(ResourceIds.WEB_VIEW_ID);
        // The web view renders into a hardware layer.
        sSWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        sSWebView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return sSWebView;
    }

    /**
     * 视频区域在上，网页容器在下
     */
    static void buildCenteredLayout(FrameLayout root) {
        Context context = root.getContext();
        // 将视频容器和底部网页容器按竖直方向排列 占满根容器
        LinearLayout verticalContainer = new PAGLinearLayout(context);
        verticalContainer.setOrientation(LinearLayout.VERTICAL);
        root.addView(verticalContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 放置视频和端卡的容器。占满竖直方向的上部分
        PAGFrameLayout videoFrameLayout = new PAGFrameLayout(context);
        videoFrameLayout.setId(ResourceIds.VIDEO_AREA_ID);

        // A height of 0 with weight 1 lets the video frame take all the vertical space the bottom
        // container leaves.
        LinearLayout.LayoutParams pagLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        pagLayout.weight = 1;
        verticalContainer.addView(videoFrameLayout, pagLayout);

        // 放置视频控件的容器
        PAGFrameLayout videoContainer = new PAGFrameLayout(context);
        videoContainer.setId(ResourceIds.VIDEO_CONTAINER_ID);
        videoFrameLayout.addView(videoContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The base root layout is added before the end card frame, so the frame draws above the
        // video when it is made visible.
        videoContainer.addView(createRootLayout(context));

        // 放置端卡控件的容器
        PAGFrameLayout endCardFrame = new PAGFrameLayout(context);
        endCardFrame.setId(ResourceIds.END_CARD_FRAME_ID);
        // Starts hidden with a black backdrop; once shown it covers the whole video container.
        endCardFrame.setVisibility(View.GONE);
        endCardFrame.setBackgroundColor(Color.BLACK);
        // 居中展示
        FrameLayout.LayoutParams vlp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        vlp.gravity = Gravity.CENTER;
        videoContainer.addView(endCardFrame, vlp);

        ImageView endCard = new PAGImageView(context);
        endCard.setId(ResourceIds.END_CARD_IMAGE_ID);
        endCard.setScaleType(ImageView.ScaleType.FIT_CENTER);
        endCardFrame.addView(endCard, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RewardLayoutDecorator.decorateVideoArea(videoFrameLayout);

        // 放置底部网页的容器
        PAGFrameLayout bottomContainer = new PAGFrameLayout(context);
        bottomContainer.setId(ResourceIds.BOTTOM_CONTAINER_ID);
        LinearLayout.LayoutParams pagLayout2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        // A height of 0 with weight 0 gives the bottom container no height from these params, so
        // the video frame keeps the full height unless the params change.
        pagLayout2.weight = 0;
        verticalContainer.addView(bottomContainer, pagLayout2);

        SSWebView webView = createWebView(context);
        bottomContainer.addView(webView);

        LinearLayout container = createContainerLayout(context);
        // Color.parseColor throws IllegalArgumentException if the returned string is not a valid
        // colour.
        container.setBackgroundColor(Color.parseColor(getContainerColorKey()));

        bottomContainer.addView(container);

        ImageView imageView = createAdLogo(context);

        container.addView(imageView);
        RewardLayoutDecorator.decorateBottomArea(bottomContainer);
    }

    /**
     * Builds an 18 by 16 dp logo with FIT_XY scaling, centred in the vertical cover container with
     * a 45 dp top margin.
     */
    private static ImageView createAdLogo(Context context) {
        ImageView imageView = new PAGImageView(context);

        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(ResourceUtils.getDrawableId(context, getLogoImageKey()));
        imageView.setId(ResourceIds.COVER_LOGO_ID);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ScreenUtils.dpToPx(context, 18),
                ScreenUtils.dpToPx(context, 16));
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.topMargin = ScreenUtils.dpToPx(context, 45);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    @Override
    public boolean isInteractive() {
        // Split is interactive, overlay is not, and any other model is interactive; a model
        // matching both checks counts as split.
        if (AdPlaybackInfo.isSplitLayout(rewardContext.adModel)) {
            return true;
        }
        return !AdPlaybackInfo.isOverlayLayout(rewardContext.adModel);
    }

    @Override
    public void onFinish() {
        if (AdPlaybackInfo.isSplitLayout(rewardContext.adModel)) {
            // If the bottom bar or its playback info is null, a split ad does nothing here.
            if (rewardContext.bottomBar != null && rewardContext.bottomBar.playbackInfo != null) {
                if (rewardContext.bottomBar.playbackInfo.isLoaded()) {
                    // When the page has loaded, the bottom bar switches to display mode 0 and the
                    // end card is flagged ready. Otherwise the request is recorded and the reward
                    // state set instead.
                    rewardContext.bottomBar.setDisplayMode(0);
                    rewardContext.isEndCardReady.set(true);
                } else {
                    rewardContext.endCardRequested.set(true);
                    setRewardState(true, false, true);
                }
            }
        }

        // This is a separate if, not an else, so a model matching both checks runs both branches.
        if (AdPlaybackInfo.isOverlayLayout(rewardContext.adModel)) {
            setRewardState(true, false, true);
        }
    }

    public static void addLayoutForStyle(AdModel adModel, FrameLayout root) {
        // Split is checked first, so a model matching both checks gets the centered layout.
        if (AdPlaybackInfo.isSplitLayout(adModel)) {
            buildCenteredLayout(root);
        } else if (AdPlaybackInfo.isOverlayLayout(adModel)) {
            buildBottomBarLayout(root);
        } else {
            RewardFullLayoutBase.buildFullscreenLayout(root);
        }
    }

    @Override
    public void buildLayoutByType(RewardFullBaseLayout root) {
        addLayoutForStyle(adModel, root);
    }

    /**
     * 网页容器铺满根容器，视频区域与加载页叠放在其上
     */
    static void buildBottomBarLayout(FrameLayout root) {
        Context context = root.getContext();
        // In the overlay arrangement the web container is added first, so every view added to root
        // later draws above it.
        PAGFrameLayout bottomContainer = new PAGFrameLayout(context);
        bottomContainer.setId(ResourceIds.BOTTOM_CONTAINER_ID);
        root.addView(bottomContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        SSWebView webView = createWebView(context);
        bottomContainer.addView(webView);

        LinearLayout container = createContainerLayout(context);
        container.setBackgroundColor(Color.parseColor(getEndCardColorKey()));
        bottomContainer.addView(container);

        ImageView imageView = createAdLogo(context);

        container.addView(imageView);
        RewardLayoutDecorator.decorateBottomArea(bottomContainer);

        // 放置视频和端卡的容器，覆盖在网页之上
        PAGFrameLayout videoFrameLayout = new PAGFrameLayout(context);
        videoFrameLayout.setId(ResourceIds.VIDEO_AREA_ID);
        // The video area fills the root on top of the web content.
        root.addView(videoFrameLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 放置视频控件的容器
        PAGFrameLayout videoContainer = new PAGFrameLayout(context);
        videoContainer.setId(ResourceIds.VIDEO_CONTAINER_ID);
        videoFrameLayout.addView(videoContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        View rootLayout = RewardFullLayoutBase.createRootLayout(context);
        videoContainer.addView(rootLayout);

        // 放置端卡控件的容器
        PAGFrameLayout endCardFrame = new PAGFrameLayout(context);
        endCardFrame.setId(ResourceIds.END_CARD_FRAME_ID);
        endCardFrame.setVisibility(View.GONE);
        endCardFrame.setBackgroundColor(Color.BLACK);
        // 居中展示
        FrameLayout.LayoutParams vlp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        vlp.gravity = Gravity.CENTER;
        videoContainer.addView(endCardFrame, vlp);

        ImageView endCard = new PAGImageView(context);
        endCard.setId(ResourceIds.END_CARD_IMAGE_ID);
        endCard.setScaleType(ImageView.ScaleType.FIT_CENTER);
        endCardFrame.addView(endCard, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RewardLayoutDecorator.decorateVideoArea(videoFrameLayout);

        // Added to root last, so this loading view sits above the video area and the web content.
        PlayableLoadingView startPlayableView = new PlayableLoadingView(context);
        startPlayableView.setId(ResourceIds.playableLoadingView);
        // 事件拦截，防止透传
        startPlayableView.setClickable(true);
        startPlayableView.setFocusable(true);
        root.addView(startPlayableView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Creates the cover container, which fills its parent and starts GONE; each builder adds the
     * logo to it after the web view, so it draws over the web view when shown.
     */
    private static LinearLayout createContainerLayout(Context context) {
        LinearLayout atl = new PAGLinearLayout(context);
        atl.setId(ResourceIds.COVER_LAYOUT_ID);
        atl.setOrientation(LinearLayout.VERTICAL);
        atl.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        atl.setLayoutParams(layoutParams);
        return atl;
    }

    public static String getLogoImageKey() {
        // The returned name is resolved to a drawable id through ResourceUtils.getDrawableId in
        // createAdLogo.
        return StringDecryptor.decrypt("c6fa9457560a2fbe4908e93f544a00e7","d34bfdacc3acb33d");
    }

    public static String getEndCardColorKey() {
        return StringDecryptor.decrypt("5593c1185393c7c39eff331db0ace54e","d34bfdacc3acb33d");
    }

    public static String getContainerColorKey() {
        return StringDecryptor.decrypt("191eed42b015cbf41e8d5689aa16242c","d34bfdacc3acb33d");
    }

    @Override
    public int getLayoutMargin() {
        return 16;
    }

    @Override
    public RFEndCardBackUpLayout getEndCardBackUpLayout() {
        // This style supplies no backup end card layout.
        return null;
    }

    @Override
    public boolean isVideoCompleted() {
        return true;
    }

    @Override
    public void buildLayout(FrameLayout root) {

    }

    @Override
    public void initViews() {

    }
}
