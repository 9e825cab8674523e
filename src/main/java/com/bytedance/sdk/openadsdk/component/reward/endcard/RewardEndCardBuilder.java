/*
 * Builds the end card view shown in a reward or full-screen video ad activity and fills it from
 * the ad model. buildLayout first calls refreshLayout, which picks one of five view builders from
 * orientation and templateType. The chosen builder creates new views, stores them in the shared
 * view fields and returns the tree kept in rootView. Click wiring and bindData then work only
 * through those fields, so they must run after the builder. Overridden hooks set skip, mute and
 * dislike controls and report whether the card is interactive, and static getters supply the
 * colors, resource names and keys the builders use.
 */
package com.bytedance.sdk.openadsdk.component.reward.endcard;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.component.imageloader.StringValue;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity;
import com.bytedance.sdk.openadsdk.component.reward.control.RewardContext;
import com.bytedance.sdk.openadsdk.component.reward.view.RatioImageView;
import com.bytedance.sdk.openadsdk.component.reward.view.RewardFullBaseLayout;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.click.AdClickHandler;
import com.bytedance.sdk.openadsdk.core.click.NativeClickHandler;
import com.bytedance.sdk.openadsdk.core.customview.PAGLinearLayout;
import com.bytedance.sdk.openadsdk.core.customview.PAGRelativeLayout;
import com.bytedance.sdk.openadsdk.core.customview.PAGTextView;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdPlaybackInfo;
import com.bytedance.sdk.openadsdk.core.model.AdTypeUtils;
import com.bytedance.sdk.openadsdk.core.model.ExtraItem;
import com.bytedance.sdk.openadsdk.core.widget.TTRatingBar2;
import com.bytedance.sdk.openadsdk.core.widget.TTRoundRectImageView;
import com.bytedance.sdk.openadsdk.log.ImageLoader;
import com.bytedance.sdk.openadsdk.log.ImageViewCallback;
import com.bytedance.sdk.openadsdk.manager.ImageLoaderManager;
import com.bytedance.sdk.openadsdk.utils.AdUtils;
import com.bytedance.sdk.openadsdk.utils.ResourceIds;
import com.bytedance.sdk.openadsdk.utils.ScreenUtils;
import com.com.bytedance.overseas.sdk.deeplink.AdSession;
import com.com.bytedance.overseas.sdk.deeplink.DeepLinkHandler;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * End card UI builder, responsible for assembling and layout the end card view.
 * Supports multiple template styles and orientations.
 */
public class RewardEndCardBuilder extends RewardFullLayoutBase {

    /**
     * Main creative image, created by every builder. bindData sets its ratio from templateType and
     * loads the first image of the ad model into it.
     */
    private RatioImageView ratioImage;
    /**
     * Small ad mark label that every builder creates with the same view id. Its click opens
     * TTWebsiteActivity rather than the ad click handler, and bindClickListeners dereferences it
     * without a null check.
     */
    private PAGTextView adMarkView;
    private TTRoundRectImageView avatarView;
    private PAGTextView titleView;
    /**
     * Description text, filled by bindData from getDescription. Some builders give it a view id so
     * the CTA can be placed BELOW it.
     */
    private PAGTextView descView;
    /**
     * Rating caption. Only buildPortraitLayout, buildCenteredLayout and buildTemplateLayout with
     * variant 2 assign it, so the other paths leave it unassigned and every use checks for null.
     */
    private PAGTextView labelView;
    /**
     * Star rating view. buildBottomBarLayout and buildSplitBottomLayout do not create it, so
     * updateRatingBar and setupClickHandler must tolerate null.
     */
    private TTRatingBar2 ratingBar;
    private PAGTextView ctaView;
    /**
     * Bottom bar container, assigned only by the two bottom-bar builders. The landscape template 3
     * path reads its width in a posted runnable to cap the CTA width.
     */
    private PAGRelativeLayout bottomBar;
    /**
     * Root of the most recently built tree. Each builder replaces it, and buildLayout adds it to
     * the container.
     */
    private View rootView;

    /**
     * Tag passed to the click handler, the DeepLinkHandler, TTWebsiteActivity and
     * AdUtils.getSlotType. It is read once when the instance is created.
     */
    private String adTag = getAdTag();
    /**
     * Java runs this initializer after super(controller) returns, so adModel must already be set
     * by the base class. A null model would throw here, during construction.
     */
    private final int templateType = adModel.getTemplateType();
    /**
     * Orientation value 2 means landscape. This is only the starting value; refreshLayout reads it
     * again before building.
     */
    private boolean landscape = rewardVideoState.orientation == 2;

    // region Constructor

    public RewardEndCardBuilder(RewardContext controller) {
        // The base constructor must populate adModel and rewardVideoState, because the field
        // initializers above read both right after it returns.
        super(controller);
    }

    // endregion

    private void refreshLayout() {
        // Orientation is read again at build time, so the layout follows the state when
        // buildLayout runs rather than when the object was constructed.
        landscape = rewardVideoState.orientation == 2;
        Logger2.debug(getLogTag(), getLogPrefix() + landscape + getLogSuffix() + templateType);

        // Dispatch table. Landscape with templateType 3 uses the split bottom bar, 33 uses
        // buildTemplateLayout variant 0, and any other value uses variant 2. Portrait with 3 uses
        // the stacked layout, 33 uses the centered layout, and any other value uses the bottom bar
        // layout. For example, portrait with templateType 5 ends in buildBottomBarLayout.
        if (landscape) {
            switch (templateType) {
                case 3: initLandscapeLayoutThree(); break;
                case 33: initLandscapeLayoutThirtyThree(); break;
                default: initLayoutTwo(); break;
            }
        } else {
            switch (templateType) {
                case 3: initPortraitLayoutThree(); break;
                case 33: initPortraitLayoutThirtyThree(); break;
                default: initPortraitLayoutDefault(); break;
            }
        }
    }

    /**
     * Portrait template 3 uses the vertically stacked layout and the common click wiring, which
     * also covers the rating bar and label that this layout creates.
     */
    private void initPortraitLayoutThree() {
        rootView = buildPortraitLayout(rewardVideoState.videoActivity);
        bindClickListeners();
    }

    /**
     * Landscape template 3 wires its own clicks. The split layout has no rating bar, so ratingBar
     * is not passed. labelView is passed, and setupClickHandler returns quietly when it is null.
     */
    private void initLandscapeLayoutThree() {
        final TTBaseVideoActivity videoActivity = rewardVideoState.videoActivity;
        rootView = buildSplitBottomLayout(videoActivity);

        setupClickHandler(ratioImage);
        setupClickHandler(avatarView);
        setupClickHandler(titleView);
        setupClickHandler(descView);
        setupClickHandler(labelView);
        setupClickHandler(ctaView);
        // The ad mark opens TTWebsiteActivity for this ad instead of going through the ad click
        // handler. Any Throwable from the launch is caught and logged, so a failed launch does not
        // crash the end card.
        adMarkView.setOnClickListener(new View.OnClickListener() {
            public static String getButtonClickKey() { return StringDecryptor.decrypt("6d01e4497cd45cce6b6f8bd0f1a6ef9d68891002937d4fb42b39d7cba9e89cc2", "56db31a9a02f1e03"); }
            public static String getClickLogMessage() { return StringDecryptor.decrypt("7c7e5938324b299a75e90f23ccf59dbbe4f549e6eb70242ea66e2046150b9e80ffb7e212f384a1f21c118a95bd24cb201ff90d834e47dd2ee92df0fbe1662bd37bce3078ea555e54ae1dc161f3c20527c7e2e946cf0920ce7b54ac2a5ebb9fcf8a5b1a49f581567c8618243c6a9ace7f", "56db31a9a02f1e03"); }
            public static String getClickCreativeId() { return StringDecryptor.decrypt("6d01e4497cd45cce6b6f8bd0f1a6ef9d68891002937d4fb42b39d7cba9e89cc2", "56db31a9a02f1e03"); }
            public static String getErrorTag() { return StringDecryptor.decrypt("a476f074320b2fdb4b0af45afd8c4c3a", "56db31a9a02f1e03"); }

            // Logs the click, reports the clicked view to CreativeInfoManager, and then attempts
            // the website launch.
            @Override
            public void onClick(View v) {
                Logger.d(getClickLogMessage());

                getButtonClickKey();
                // The clicked view itself is passed along with the key string, so the report
                // refers to the ad mark view.
                CreativeInfoManager.onViewClicked(getClickCreativeId(), v);
                try {
                    TTWebsiteActivity.launch(videoActivity, adModel, adTag);
                } catch (Throwable throwable) {
                    Logger2.error(getErrorTag(), throwable.getMessage());
                }
            }
        });

        // The width check is posted to ctaView so that it runs after a layout pass. Before layout,
        // bottomBar.getWidth() would return 0 and the condition could never hold.
        ctaView.post(new Runnable() {
            @Override
            public void run() {
                int halfParentWidth = bottomBar.getWidth() / 2;
                // The CTA is only capped when half the bar is at least 90dp, the same figure as
                // the CTA's minimum width in the split layout. On a narrow bar the CTA keeps its
                // size.
                if (halfParentWidth >= ScreenUtils.dpToPx(SdkContext.getContext(), 90.0f)) {
                    ViewGroup.LayoutParams layoutParams = ctaView.getLayoutParams();
                    // WRAP_CONTENT and MATCH_PARENT are negative constants, so only an explicit
                    // pixel width is capped. For example, with a bar 600px wide, half is 300, and
                    // an explicit width of 400 becomes min(300, 400) = 300, while 250 stays 250.
                    if (layoutParams.width > 0) {
                        layoutParams.width = Math.min(halfParentWidth, layoutParams.width);
                        ctaView.setLayoutParams(layoutParams);
                    }
                }
            }
        });
    }

    /**
     * Portrait template 33 uses the centered layout with header, image, description and CTA, plus
     * the common click wiring.
     */
    private void initPortraitLayoutThirtyThree() {
        rootView = buildCenteredLayout(rewardVideoState.videoActivity);
        bindClickListeners();
    }

    /**
     * Landscape template 33 uses the side-by-side template with variant 0, which has no rating
     * label.
     */
    private void initLandscapeLayoutThirtyThree() {
        rootView = buildTemplateLayout(rewardVideoState.videoActivity, 0);
        bindClickListeners();
    }

    /**
     * The portrait default is the full-screen image with the overlaid bottom bar. That layout
     * creates neither labelView nor ratingBar, so neither is wired here, and the ad mark gets the
     * same website-launch listener as the other paths.
     */
    private void initPortraitLayoutDefault() {
        final TTBaseVideoActivity videoActivity = rewardVideoState.videoActivity;
        rootView = buildBottomBarLayout(videoActivity);

        setupClickHandler(ratioImage);
        setupClickHandler(avatarView);
        setupClickHandler(titleView);
        setupClickHandler(descView);
        setupClickHandler(ctaView);
        adMarkView.setOnClickListener(new View.OnClickListener() {
            public static String getErrorTagB() { return StringDecryptor.decrypt("b7a414e2420b503268f8f0cb646bf8ca", "79d392e03737ba1c"); }
            public static String getClickLogMessageB() { return StringDecryptor.decrypt("bb29f1c434fbb8b54c1ffad79245567236ce51a9604965ef6759e80d933718b68a0b7abb10491776fa6de1a906a19778d35a9115a577a2fd058190076194ce4842bac8b1ea99e30b5eaea36379a6d34a2fd4c7426db358abba6c49b4bfdfccafa619e405d31d75dd57ae870db56b7369", "79d392e03737ba1c"); }
            public static String getClickCreativeIdB() { return StringDecryptor.decrypt("445fe4a6f2ecfb927dd87ea780915e5adb38ea88e7a2e4d80a55f062bd66ab4d", "79d392e03737ba1c"); }
            public static String getClickEventName() { return StringDecryptor.decrypt("445fe4a6f2ecfb927dd87ea780915e5adb38ea88e7a2e4d80a55f062bd66ab4d", "79d392e03737ba1c"); }

            @Override
            public void onClick(View v) {
                Logger.d(getClickLogMessageB());
                getClickEventName();
                CreativeInfoManager.onViewClicked(getClickCreativeIdB(), v);
                try {
                    TTWebsiteActivity.launch(videoActivity, adModel, adTag);
                } catch (Throwable throwable) {
                    Logger2.error(getErrorTagB(), throwable.getMessage());
                }
            }
        });
    }

    /**
     * Landscape with any templateType other than 3 or 33 uses the side-by-side template with
     * variant 2, which adds the rating label and uses larger sizes.
     */
    private void initLayoutTwo() {
        rootView = buildTemplateLayout(rewardVideoState.videoActivity, 2);
        bindClickListeners();
    }

    /**
     * Shared click wiring for the stacked, centered and template layouts. Each content view gets
     * the ad click handler, and setupClickHandler skips null views. The ad mark is dereferenced
     * directly, which works because every builder assigns adMarkView.
     */
    private void bindClickListeners() {
        // Without a built root there is nothing to wire. This keeps the adMarkView dereference
        // below from running before any builder has run.
        if (rootView == null) return;
        final TTBaseVideoActivity videoActivity = rewardVideoState.videoActivity;

        setupClickHandler(ratioImage);
        setupClickHandler(avatarView);
        setupClickHandler(titleView);
        setupClickHandler(descView);
        setupClickHandler(labelView);
        setupClickHandler(ratingBar);
        setupClickHandler(ctaView);
        adMarkView.setOnClickListener(new View.OnClickListener() {
            public static String getClickEventKey() { return StringDecryptor.decrypt("8efa5da645e04b72af476ee8205ffb68d60d34585fd66c2076f982a4ba225861", "0c8bff3c32055ac6"); }
            public static String getErrorTagC() { return StringDecryptor.decrypt("548cc2a1567d295d1aa49b129df429d4", "0c8bff3c32055ac6"); }
            public static String getClickLogMessageC() { return StringDecryptor.decrypt("71040ce8aaa13d965df1e0a350be303c451536ca0a5e10d31c1a8262861e7507e9c785ea8958f6e9db4e711d2a019d87dc2ff1d91617719757266e2126b7e7cd85fb0fb2d7b9f8c34a2dad4111dd5d45cb4bccbb17e5aba7f3be1670f35577c68441c6ef13b19b0684336eabc4508810", "0c8bff3c32055ac6"); }
            public static String getClickEventKeyC() { return StringDecryptor.decrypt("8efa5da645e04b72af476ee8205ffb68d60d34585fd66c2076f982a4ba225861", "0c8bff3c32055ac6"); }

            @Override
            public void onClick(View v) {
                Logger.d(getClickLogMessageC());
                getClickEventKey();
                // The same website launch as the other ad mark listeners. Throwables are caught
                // and logged under a separate tag.
                CreativeInfoManager.onViewClicked(getClickEventKeyC(), v);
                try {
                    TTWebsiteActivity.launch(videoActivity, adModel, adTag);
                } catch (Throwable throwable) {
                    Logger2.error(getErrorTagC(), throwable.getMessage());
                }
            }
        });
    }

    /**
     * ratingBar is null for the two bottom-bar layouts. The first argument to bindRatingBar is
     * passed as null here, so only the rating bar view and the model are supplied.
     */
    private void updateRatingBar() {
        if (ratingBar == null) return;
        ScreenUtils.bindRatingBar(null, ratingBar, adModel);
    }

    /**
     * Hands the label, model, activity and label key to ScreenUtils.bindRatingLabel. It does
     * nothing when the layout did not create a label or when there is no model.
     */
    private void updateLabelText() {
        if (labelView == null || adModel == null) return;
        ScreenUtils.bindRatingLabel(labelView, adModel, rewardVideoState.videoActivity, getLabelKey());
    }

    /**
     * Card type 2 is the interactive card. A missing model counts as not interactive instead of
     * throwing.
     */
    private boolean isInteractiveType() {
        if (adModel == null) return false;
        return adModel.getCardType() == 2;
    }

    /**
     * Reports true for an interactive card or for a model that AdTypeUtils classifies as an end
     * card ad. Either condition alone is enough.
     */
    @Override
    public boolean isVideoCompleted() {
        return isInteractiveType() || AdTypeUtils.isEndCardAd(adModel);
    }

    /**
     * Must run after a builder has assigned the view fields, because every step below writes into
     * those fields. Views that the chosen layout did not create are skipped by the null checks.
     */
    private void bindData(AdModel adModel) {
        if (adModel == null) return;

        if (ratioImage != null) {
            // Ratio by template: 33 gives 1.0 (square), 3 gives 1.91, and any other value gives
            // 0.56. For example, templateType 7 sets 0.56.
            if (templateType == 33) {
                ratioImage.setRatio(1f);
            } else if (templateType == 3) {
                ratioImage.setRatio(1.91f);
            } else {
                ratioImage.setRatio(0.56f);
            }
            loadImage(ratioImage);
        }

        // The icon loads only when the model has an icon with a non-empty URL. Otherwise the
        // avatar keeps its transparent background, and the icon's own width and height are passed
        // to the loader.
        if (avatarView != null && adModel.getIcon() != null
                && !TextUtils.isEmpty(adModel.getIcon().getUrl())) {
            ImageLoaderManager.getInstance().loadImage(
                    adModel.getIcon().getUrl(),
                    adModel.getIcon().getWidth(),
                    adModel.getIcon().getHeight(),
                    avatarView, adModel);
        }

        if (titleView != null) {
            titleView.setText(getTitle(adModel));
        }

        if (descView != null) {
            descView.setText(getDescription(adModel));
        }

        // Both helpers check their own view for null, so these calls are safe for layouts without
        // a rating bar or label.
        updateRatingBar();
        updateLabelText();
    }

    /**
     * Interaction type 4 gets a DeepLinkHandler built with the SDK context, the model and adTag.
     * Every other type returns null, and setupClickHandler passes that null straight to
     * setOverseasAd.
     */
    private AdSession createDownloadController(AdModel adModel) {
        if (adModel.getInteractionType() == 4) {
            return new DeepLinkHandler(SdkContext.getContext(), adModel, adTag);
        }
        return null;
    }

    @Override
    public boolean isInteractive() {
        return isInteractiveType();
    }

    /**
     * Hides dislike and mute in both the visibility helper and the end card bottom bar. Skip
     * handling then depends on card type.
     */
    @Override
    public void initViews() {
        visibilityHelper.setDislikeVisibility(View.GONE);
        visibilityHelper.setMuteVisibility(View.GONE);
        endCardBottomBar.setSoundVisible(false);
        endCardBottomBar.setDislikeVisible(false);

        // An interactive card (type 2) disables and hides skip. Any other card shows skip, enables
        // it only if the model allows skipping, and refreshes the bottom bar, which happens only
        // in this branch.
        if (adModel.getCardType() == 2) {
            endCardBottomBar.setSkipEnabled(false);
            visibilityHelper.setSkipVisibility(View.GONE);
        } else {
            endCardBottomBar.setSkipEnabled(adModel.isSkipEnabled());
            visibilityHelper.setSkipVisibility(View.VISIBLE);
            endCardBottomBar.refresh();
        }
    }

    /**
     * The model must be non-null, because isDisabled is called on it directly. All three checks
     * must pass, and the percent is compared exactly, so 99.9f fails and only 100.0f passes.
     */
    public static boolean isValidForDisplay(AdModel model) {
        return !model.isDisabled() && !AdModel.isRestricted(model) && model.getDisplayPercent() == 100.0f;
    }

    /**
     * Precedence is app name, then title, then description, then the empty string. For example, an
     * ad with an empty app name and the title "Play" shows "Play".
     */
    protected String getTitle(AdModel adModel) {
        if (adModel == null) return "";
        if (adModel.getAppInfo() != null && !TextUtils.isEmpty(adModel.getAppInfo().getAppName())) {
            return adModel.getAppInfo().getAppName();
        }
        if (!TextUtils.isEmpty(adModel.getTitle())) {
            return adModel.getTitle();
        }
        if (!TextUtils.isEmpty(adModel.getDescription())) {
            return adModel.getDescription();
        }
        return "";
    }

    /**
     * Precedence is description, then subtitle, then the empty string. When getTitle also fell
     * back to the description, the title and description views show the same text.
     */
    protected String getDescription(AdModel adModel) {
        if (adModel == null) return "";
        if (!TextUtils.isEmpty(adModel.getDescription())) {
            return adModel.getDescription();
        }
        if (!TextUtils.isEmpty(adModel.getSubtitle())) {
            return adModel.getSubtitle();
        }
        return "";
    }

    /**
     * Vertical stack that fills the parent. The image pane and the content pane both have height
     * 0, with weights 1 and 2, so the height is split one third to two thirds. For example, 900px
     * gives 300px for the image and 600px for the content.
     */
    private View buildPortraitLayout(Context context) {
        LinearLayout rootLayout = new LinearLayout(context);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rootLayout.setGravity(Gravity.CENTER);
        rootLayout.setOrientation(LinearLayout.VERTICAL);

        PAGRelativeLayout imageLayout = new PAGRelativeLayout(context);
        LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0);
        imageLayoutParams.weight = 1.0f;
        imageLayout.setLayoutParams(imageLayoutParams);

        ratioImage = new RatioImageView(context);
        // The id lets the ad mark's ALIGN_BOTTOM rule find the image inside the same
        // RelativeLayout.
        ratioImage.setId(ResourceIds.END_CARD_IMAGE_ID);
        RelativeLayout.LayoutParams ratioParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ratioImage.setScaleType(ImageView.ScaleType.FIT_XY);
        ratioImage.setLayoutParams(ratioParams);

        adMarkView = new PAGTextView(context);
        adMarkView.setId(520093757);
        RelativeLayout.LayoutParams adMarkParams = new RelativeLayout.LayoutParams(
                dpToPx(32.0f), dpToPx(14.0f));
        // The ad mark sits over the lower edge of the image. Both views are children of
        // imageLayout, which the RelativeLayout rule needs.
        adMarkParams.addRule(RelativeLayout.ALIGN_BOTTOM, ResourceIds.END_CARD_IMAGE_ID);
        adMarkView.setBackground(ResourceUtils.getDrawable(context, getAdTagBackground()));
        adMarkView.setPadding(dpToPx(2.0f), 0, 0, 0);
        adMarkView.setLayoutParams(adMarkParams);

        PAGLinearLayout contentLayout = new PAGLinearLayout(context);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0);
        contentParams.weight = 2.0f;
        contentLayout.setGravity(Gravity.CENTER);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setLayoutParams(contentParams);

        avatarView = new TTRoundRectImageView(context);
        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(
                dpToPx(80.0f), dpToPx(80.0f));
        // A transparent background behind the rounded icon.
        avatarView.setBackgroundColor(Color.TRANSPARENT);
        // The avatar is added right away, so it becomes the first child of contentLayout, above
        // the title and the other views added at the end.
        avatarView.setLayoutParams(avatarParams);
        contentLayout.addView(avatarView);

        titleView = new PAGTextView(context);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(28.0f));
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setMaxWidth(dpToPx(180.0f));
        titleView.setSingleLine(true);
        // Color.parseColor throws IllegalArgumentException if the getter's string is not a valid
        // color, so every color getter must return a parseable value.
        titleView.setTextColor(Color.parseColor(getTextColor()));
        titleView.setTextSize(20.0f);
        titleView.setLayoutParams(titleParams);

        descView = new PAGTextView(context);
        LinearLayout.LayoutParams descParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        descParams.leftMargin = dpToPx(40.0f);
        descParams.topMargin = dpToPx(20.0f);
        descParams.rightMargin = dpToPx(40.0f);
        descView.setGravity(Gravity.CENTER);
        descView.setTextColor(Color.parseColor(getTextColor()));
        descView.setTextSize(20.0f);
        descView.setLayoutParams(descParams);

        labelView = new PAGTextView(context);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(20.0f));
        labelParams.topMargin = dpToPx(50.0f);
        labelView.setEllipsize(TextUtils.TruncateAt.END);
        labelView.setSingleLine(true);
        // The caption text comes from a string resource named by getRatingCaption. updateLabelText
        // later passes this view to ScreenUtils.bindRatingLabel.
        labelView.setText(ResourceUtils.getString(context, getRatingCaption()));
        labelView.setTextColor(Color.parseColor(getRatingTextColor()));
        labelView.setTextSize(14.0f);
        labelView.setLayoutParams(labelParams);

        ratingBar = new TTRatingBar2(context, null);
        LinearLayout.LayoutParams ratingParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(16.0f));
        // The rating bar is centered horizontally within the vertical content column.
        ratingParams.gravity = Gravity.CENTER;
        ratingParams.topMargin = dpToPx(12.0f);
        ratingBar.setLayoutParams(ratingParams);

        ctaView = new PAGTextView(context);
        LinearLayout.LayoutParams ctaParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(40.0f));
        ctaParams.leftMargin = dpToPx(40.0f);
        ctaParams.rightMargin = dpToPx(40.0f);
        ctaParams.topMargin = dpToPx(30.0f);
        ctaView.setBackground(ResourceUtils.getDrawable(context, getCtaBackground()));
        ctaView.setGravity(Gravity.CENTER);
        ctaView.setText(ResourceUtils.getString(context, getCtaTextPortrait()));
        ctaView.setTextColor(Color.parseColor(getTextColor()));
        ctaView.setTextSize(15.0f);
        ctaView.setLayoutParams(ctaParams);

        // Add order sets the visual order. The image pane goes above the content, the ad mark is
        // drawn over the image, and the content runs avatar, title, description, label, rating,
        // CTA.
        rootLayout.addView(imageLayout);
        imageLayout.addView(ratioImage);
        imageLayout.addView(adMarkView);
        rootLayout.addView(contentLayout);
        contentLayout.addView(titleView);
        contentLayout.addView(descView);
        contentLayout.addView(labelView);
        contentLayout.addView(ratingBar);
        contentLayout.addView(ctaView);

        return rootLayout;
    }

    /**
     * The image fills the whole parent. A 100dp bar with 15dp margins on all sides sits at the
     * bottom, holding the avatar on the left, the text column beside it and the CTA on the right.
     * The ad mark sits above the bar.
     */
    private View buildBottomBarLayout(Context context) {
        PAGRelativeLayout rootLayout = new PAGRelativeLayout(context);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ratioImage = new RatioImageView(context);
        RelativeLayout.LayoutParams ratioParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ratioImage.setScaleType(ImageView.ScaleType.FIT_XY);
        ratioImage.setLayoutParams(ratioParams);

        bottomBar = new PAGRelativeLayout(context);
        // The id is the anchor for the ad mark's ABOVE rule.
        bottomBar.setId(ResourceIds.END_CARD_BOTTOM_BAR_ID);
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(100.0f));
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomParams.setMargins(dpToPx(15.0f), dpToPx(15.0f), dpToPx(15.0f), dpToPx(15.0f));
        bottomBar.setBackgroundColor(Color.parseColor(getBottomBarColor()));
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setPadding(dpToPx(15.0f), 0, 0, 0);
        bottomBar.setLayoutParams(bottomParams);

        avatarView = new TTRoundRectImageView(context);
        // The id is the anchor for the info column's RIGHT_OF rule.
        avatarView.setId(ResourceIds.END_CARD_AVATAR_ID);
        RelativeLayout.LayoutParams avatarParams = new RelativeLayout.LayoutParams(
                dpToPx(69.0f), dpToPx(69.0f));
        avatarParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        avatarParams.addRule(RelativeLayout.CENTER_VERTICAL);
        avatarView.setBackgroundColor(Color.TRANSPARENT);
        avatarView.setLayoutParams(avatarParams);

        PAGLinearLayout infoLayout = new PAGLinearLayout(context);
        RelativeLayout.LayoutParams infoParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Only RIGHT_OF is set here, with no LEFT_OF the CTA, so the text width is bounded only by
        // the 153dp maximum widths on the title and description.
        infoParams.addRule(RelativeLayout.RIGHT_OF, ResourceIds.END_CARD_AVATAR_ID);
        infoLayout.setGravity(Gravity.CENTER_VERTICAL);
        infoLayout.setOrientation(LinearLayout.VERTICAL);
        infoLayout.setLayoutParams(infoParams);

        titleView = new PAGTextView(context);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(27.0f));
        titleParams.leftMargin = dpToPx(14.0f);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setMaxWidth(dpToPx(153.0f));
        titleView.setSingleLine(true);
        titleView.setTextColor(Color.parseColor(getHeadlineColorE()));
        titleView.setTextSize(15.0f);
        titleView.setLayoutParams(titleParams);

        descView = new PAGTextView(context);
        LinearLayout.LayoutParams descParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        descParams.leftMargin = dpToPx(14.0f);
        descView.setEllipsize(TextUtils.TruncateAt.END);
        descView.setGravity(Gravity.CENTER_VERTICAL);
        descView.setMaxWidth(dpToPx(153.0f));
        descView.setSingleLine(true);
        descView.setTextColor(Color.parseColor(getDescriptionColor()));
        descView.setTextSize(14.0f);
        descView.setLayoutParams(descParams);

        ctaView = new PAGTextView(context);
        ctaView.setId(ResourceIds.END_CARD_CTA_ID);
        RelativeLayout.LayoutParams ctaParams = new RelativeLayout.LayoutParams(
                dpToPx(80.0f), dpToPx(36.0f));
        ctaParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ctaParams.addRule(RelativeLayout.CENTER_VERTICAL);
        ctaParams.rightMargin = dpToPx(15.0f);
        ctaView.setBackground(ResourceUtils.getDrawable(context, getCtaBackgroundE()));
        ctaView.setGravity(Gravity.CENTER);
        ctaView.setText(ResourceUtils.getString(context, getButtonText()));
        ctaView.setTextColor(Color.parseColor(getButtonTextColor()));
        ctaView.setTextSize(15.0f);
        ctaView.setLayoutParams(ctaParams);

        adMarkView = new PAGTextView(context);
        adMarkView.setId(520093757);
        RelativeLayout.LayoutParams adMarkParams = new RelativeLayout.LayoutParams(
                dpToPx(32.0f), dpToPx(14.0f));
        // Places the ad mark 10dp above the bar and 16dp from the left edge.
        adMarkParams.addRule(RelativeLayout.ABOVE, ResourceIds.END_CARD_BOTTOM_BAR_ID);
        adMarkParams.leftMargin = dpToPx(16.0f);
        adMarkParams.bottomMargin = dpToPx(10.0f);
        adMarkView.setBackground(ResourceUtils.getDrawable(context, getAdLabelBackground()));
        adMarkView.setGravity(Gravity.CENTER);
        adMarkView.setPadding(dpToPx(2.0f), 0, 0, 0);
        adMarkView.setLayoutParams(adMarkParams);

        // The ad mark is added last, so it draws over the full-screen image. The bar draws over
        // the image too, because it is added after it.
        rootLayout.addView(ratioImage);
        rootLayout.addView(bottomBar);
        bottomBar.addView(avatarView);
        bottomBar.addView(infoLayout);
        infoLayout.addView(titleView);
        infoLayout.addView(descView);
        bottomBar.addView(ctaView);
        rootLayout.addView(adMarkView);

        return rootLayout;
    }

    /**
     * Like the bottom bar layout, but the 90dp bar is flush with the bottom and has no margins.
     * The text column is bounded on both sides, and the CTA wraps its text with a 90dp minimum
     * width. Children are added to their parents as they are created.
     */
    private View buildSplitBottomLayout(Context context) {
        PAGRelativeLayout rootLayout = new PAGRelativeLayout(context);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ratioImage = new RatioImageView(context);
        RelativeLayout.LayoutParams ratioParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ratioImage.setScaleType(ImageView.ScaleType.FIT_XY);
        ratioImage.setLayoutParams(ratioParams);
        rootLayout.addView(ratioImage);

        adMarkView = new PAGTextView(context);
        adMarkView.setId(520093757);
        RelativeLayout.LayoutParams adMarkParams = new RelativeLayout.LayoutParams(
                dpToPx(32.0f), dpToPx(14.0f));
        // The rule refers to the bar's id, which is only set further down. RelativeLayout resolves
        // sibling ids when it measures, so the order of creation does not matter.
        adMarkParams.addRule(RelativeLayout.ABOVE, ResourceIds.END_CARD_BOTTOM_BAR_ID);
        adMarkView.setBackground(ResourceUtils.getDrawable(context, getAdMarkBackgroundB()));
        adMarkView.setPadding(dpToPx(2.0f), 0, 0, 0);
        adMarkView.setLayoutParams(adMarkParams);
        rootLayout.addView(adMarkView);

        bottomBar = new PAGRelativeLayout(context);
        bottomBar.setId(ResourceIds.END_CARD_BOTTOM_BAR_ID);
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(90.0f));
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomBar.setBackgroundColor(Color.parseColor(getSplitBarColor()));
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setLayoutParams(bottomParams);
        rootLayout.addView(bottomBar);

        avatarView = new TTRoundRectImageView(context);
        avatarView.setId(ResourceIds.END_CARD_AVATAR_ID);
        RelativeLayout.LayoutParams avatarParams = new RelativeLayout.LayoutParams(
                dpToPx(69.0f), dpToPx(69.0f));
        avatarParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        avatarParams.addRule(RelativeLayout.CENTER_VERTICAL);
        avatarView.setBackgroundColor(Color.TRANSPARENT);
        avatarView.setLayoutParams(avatarParams);
        bottomBar.addView(avatarView);

        PAGLinearLayout infoLayout = new PAGLinearLayout(context);
        RelativeLayout.LayoutParams infoParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        infoParams.addRule(RelativeLayout.RIGHT_OF, ResourceIds.END_CARD_AVATAR_ID);
        // Placing the column between the avatar and the CTA keeps long titles from running under
        // the button. The CTA's id is assigned below and is resolved at measure time.
        infoParams.addRule(RelativeLayout.LEFT_OF, ResourceIds.END_CARD_CTA_ID);
        infoLayout.setGravity(Gravity.CENTER_VERTICAL);
        infoLayout.setOrientation(LinearLayout.VERTICAL);
        infoLayout.setLayoutParams(infoParams);
        bottomBar.addView(infoLayout);

        titleView = new PAGTextView(context);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(27.0f));
        titleParams.leftMargin = dpToPx(14.0f);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setMaxWidth(dpToPx(153.0f));
        titleView.setSingleLine(true);
        titleView.setTextColor(Color.parseColor(getHeadlineColor()));
        titleView.setTextSize(17.0f);
        titleView.setLayoutParams(titleParams);
        infoLayout.addView(titleView);

        descView = new PAGTextView(context);
        LinearLayout.LayoutParams descParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        descParams.leftMargin = dpToPx(14.0f);
        descParams.topMargin = dpToPx(5.0f);
        descView.setEllipsize(TextUtils.TruncateAt.END);
        descView.setSingleLine(true);
        descView.setTextColor(Color.parseColor(getSecondaryTextColor()));
        descView.setTextSize(15.0f);
        descView.setLayoutParams(descParams);
        infoLayout.addView(descView);

        ctaView = new PAGTextView(context);
        ctaView.setId(ResourceIds.END_CARD_CTA_ID);
        RelativeLayout.LayoutParams ctaParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(36.0f));
        ctaParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ctaParams.addRule(RelativeLayout.CENTER_VERTICAL);
        ctaParams.rightMargin = dpToPx(15.0f);
        // The 90dp minimum width matches the threshold the landscape template 3 runnable checks
        // before capping the CTA width.
        ctaView.setMinWidth(dpToPx(90.0f));
        ctaView.setBackground(ResourceUtils.getDrawable(context, getCtaBackgroundB()));
        ctaView.setGravity(Gravity.CENTER);
        ctaView.setSingleLine(true);
        ctaView.setText(ResourceUtils.getString(context, getCtaTextB()));
        ctaView.setTextColor(Color.parseColor(getCtaTextColorB()));
        ctaView.setTextSize(17.0f);
        ctaView.setLayoutParams(ctaParams);
        bottomBar.addView(ctaView);

        return rootLayout;
    }

    /**
     * Only the first entry of the image list is used. A null or empty list, or a null first entry,
     * leaves the image view without a request.
     */
    private void loadImage(ImageView imageView) {
        if (adModel == null) return;
        List<ExtraItem> extraItems = adModel.getImageList();
        if (extraItems != null && extraItems.size() > 0) {
            ExtraItem extra = extraItems.get(0);
            if (extra != null) {
                // Loads with StringValue.value as the result type and delivers the result through
                // an ImageViewCallback built from the model, the entry's URL and the target view.
                ImageLoader.load(extraItems.get(0))
                        .resultType(StringValue.value)
                        .into(ImageViewCallback.create(adModel, extra.getUrl(), imageView));
            }
        }
    }

    /**
     * Uses the base class's shared adMaterial handler when it exists. Otherwise each call builds a
     * new NativeClickHandler, so every wired view then has its own instance. That handler gets the
     * overseas controller and a play-mode extra of 3 for video ads or 1 for anything else.
     */
    protected void setupClickHandler(View view) {
        // A null view, activity or model leaves the view without listeners. This is what lets
        // callers pass views that the current layout never created.
        if (view == null || rewardVideoState.videoActivity == null || adModel == null) return;

        AdClickHandler clickHandler = adMaterial;
        if (clickHandler == null) {
            clickHandler = new NativeClickHandler(rewardVideoState.videoActivity,
                    adModel, adTag, AdUtils.getSlotType(adTag));
            clickHandler.setOverseasAd(createDownloadController(adModel));
            Map<String, Object> extraParams = new HashMap<>();
            boolean isVideoAd = AdTypeUtils.isVideoAd(adModel);
            String playModeKey = getPlayModeKey();
            if (isVideoAd) {
                extraParams.put(playModeKey, 3);
            } else {
                extraParams.put(playModeKey, 1);
            }
            clickHandler.mergeExtraParams(extraParams);
        }

        // The current activity is set on the handler even when it is the shared adMaterial, so a
        // reused handler is pointed at this activity.
        if (rewardVideoState.videoActivity != null) {
            clickHandler.setActivity(rewardVideoState.videoActivity);
        }
        // The same object is registered for both touch and click events on the view.
        view.setOnTouchListener(clickHandler);
        view.setOnClickListener(clickHandler);
    }

    /**
     * Portrait template 33. A 70dp header with a 45dp top margin holds a 65dp avatar, the title
     * and a row with rating bar and caption. The image goes 31dp below the header, with the ad
     * mark on its lower-left corner, followed by the description and then a full-width CTA.
     */
    private View buildCenteredLayout(Context context) {
        PAGRelativeLayout rootLayout = new PAGRelativeLayout(context);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        PAGRelativeLayout headerLayout = new PAGRelativeLayout(context);
        headerLayout.setId(ResourceIds.END_CARD_HEADER_ID);
        RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(70.0f));
        headerParams.topMargin = dpToPx(45.0f);
        headerParams.leftMargin = dpToPx(20.0f);
        headerParams.rightMargin = dpToPx(20.0f);
        headerLayout.setLayoutParams(headerParams);

        avatarView = new TTRoundRectImageView(context);
        avatarView.setId(ResourceIds.END_CARD_AVATAR_ID);
        RelativeLayout.LayoutParams avatarParams = new RelativeLayout.LayoutParams(
                dpToPx(65.0f), dpToPx(65.0f));
        avatarParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        avatarParams.addRule(RelativeLayout.CENTER_VERTICAL);
        avatarView.setBackgroundColor(Color.TRANSPARENT);
        avatarView.setLayoutParams(avatarParams);

        PAGLinearLayout infoLayout = new PAGLinearLayout(context);
        RelativeLayout.LayoutParams infoParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        infoParams.addRule(RelativeLayout.RIGHT_OF, ResourceIds.END_CARD_AVATAR_ID);
        infoLayout.setGravity(Gravity.CENTER_VERTICAL);
        infoLayout.setOrientation(LinearLayout.VERTICAL);
        infoLayout.setLayoutParams(infoParams);

        titleView = new PAGTextView(context);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(27.0f));
        titleParams.leftMargin = dpToPx(14.0f);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setMaxWidth(dpToPx(176.0f));
        titleView.setSingleLine(true);
        titleView.setTextColor(Color.parseColor(getTitleColorD()));
        titleView.setTextSize(17.0f);
        titleView.setLayoutParams(titleParams);

        PAGLinearLayout ratingLayout = new PAGLinearLayout(context);
        LinearLayout.LayoutParams ratingParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ratingParams.topMargin = dpToPx(10.0f);
        ratingLayout.setGravity(Gravity.CENTER_VERTICAL);
        ratingLayout.setOrientation(LinearLayout.HORIZONTAL);
        ratingLayout.setLayoutParams(ratingParams);

        ratingBar = new TTRatingBar2(context, null);
        LinearLayout.LayoutParams ratingBarParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ratingBarParams.leftMargin = dpToPx(14.0f);
        ratingBarParams.gravity = Gravity.CENTER;
        ratingBar.setLayoutParams(ratingBarParams);

        labelView = new PAGTextView(context);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelParams.leftMargin = dpToPx(10.0f);
        labelView.setEllipsize(TextUtils.TruncateAt.END);
        labelView.setMaxWidth(dpToPx(170.0f));
        labelView.setSingleLine(true);
        labelView.setText(ResourceUtils.getString(context, getRatingHint()));
        labelView.setTextColor(Color.parseColor(getTitleColorD()));
        labelView.setTextSize(13.0f);
        labelView.setLayoutParams(labelParams);

        ratioImage = new RatioImageView(context);
        ratioImage.setId(ResourceIds.END_CARD_IMAGE_ID);
        RelativeLayout.LayoutParams ratioParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ratioParams.topMargin = dpToPx(31.0f);
        // The header's id makes the image stack below it. The image's own id then anchors the ad
        // mark and the description.
        ratioParams.addRule(RelativeLayout.BELOW, ResourceIds.END_CARD_HEADER_ID);
        ratioImage.setScaleType(ImageView.ScaleType.FIT_XY);
        ratioImage.setLayoutParams(ratioParams);

        adMarkView = new PAGTextView(context);
        adMarkView.setId(520093757);
        RelativeLayout.LayoutParams adMarkParams = new RelativeLayout.LayoutParams(
                dpToPx(32.0f), dpToPx(14.0f));
        adMarkParams.addRule(RelativeLayout.ALIGN_BOTTOM, ResourceIds.END_CARD_IMAGE_ID);
        adMarkParams.leftMargin = dpToPx(5.0f);
        adMarkParams.bottomMargin = dpToPx(5.0f);
        adMarkView.setBackground(ResourceUtils.getDrawable(context, getAdMarkBackground()));
        adMarkView.setGravity(Gravity.CENTER);
        adMarkView.setPadding(dpToPx(2.0f), 0, 0, 0);
        adMarkView.setLayoutParams(adMarkParams);

        descView = new PAGTextView(context);
        descView.setId(ResourceIds.END_CARD_DESC_ID);
        RelativeLayout.LayoutParams descParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        descParams.addRule(RelativeLayout.BELOW, ResourceIds.END_CARD_IMAGE_ID);
        descParams.leftMargin = dpToPx(40.0f);
        descParams.topMargin = dpToPx(20.0f);
        descParams.rightMargin = dpToPx(40.0f);
        descView.setGravity(Gravity.CENTER);
        descView.setTextColor(Color.parseColor(getSubtitleColorD()));
        descView.setTextSize(17.0f);
        descView.setLayoutParams(descParams);

        ctaView = new PAGTextView(context);
        RelativeLayout.LayoutParams highlightParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(40.0f));
        // The CTA follows the description through its id and keeps 40dp side margins and a 35dp
        // gap above.
        highlightParams.addRule(RelativeLayout.BELOW, ResourceIds.END_CARD_DESC_ID);
        highlightParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        highlightParams.leftMargin = dpToPx(40.0f);
        highlightParams.topMargin = dpToPx(35.0f);
        highlightParams.rightMargin = dpToPx(40.0f);
        ctaView.setBackground(ResourceUtils.getDrawable(context, getButtonBackground()));
        ctaView.setGravity(Gravity.CENTER);
        ctaView.setText(ResourceUtils.getString(context, getCtaTextD()));
        ctaView.setTextColor(Color.parseColor(getSubtitleColorD()));
        ctaView.setTextSize(15.0f);
        ctaView.setLayoutParams(highlightParams);

        // Header contents are nested avatar, then info column, with the rating bar and label
        // inside the horizontal row. Root children are added in drawing order, with the ad mark
        // after the image so it shows on top.
        rootLayout.addView(headerLayout);
        headerLayout.addView(avatarView);
        headerLayout.addView(infoLayout);
        infoLayout.addView(titleView);
        infoLayout.addView(ratingLayout);
        ratingLayout.addView(ratingBar);
        ratingLayout.addView(labelView);
        rootLayout.addView(ratioImage);
        rootLayout.addView(adMarkView);
        rootLayout.addView(descView);
        rootLayout.addView(ctaView);

        return rootLayout;
    }

    @Override
    public void buildLayout(FrameLayout container) {
        // Order matters: the builder assigns the view fields, bindData fills them, and only then
        // is the root attached. refreshLayout always creates a new root, so the addView call never
        // receives a view that already has a parent from an earlier build.
        refreshLayout();
        bindData(adModel);
        container.addView(rootView);
    }

    /**
     * The split layout check comes first, so a model that reports both split and overlay gets the
     * centered layout. Models that report neither fall back to the base class.
     */
    @Override
    public void buildLayoutByType(RewardFullBaseLayout fullBaseLayout) {
        if (AdPlaybackInfo.isSplitLayout(adModel)) {
            FullScreenEndCardHelper.buildCenteredLayout(fullBaseLayout);
        } else if (AdPlaybackInfo.isOverlayLayout(adModel)) {
            FullScreenEndCardHelper.buildBottomBarLayout(fullBaseLayout);
        } else {
            super.buildLayoutByType(fullBaseLayout);
        }
    }

    /**
     * Landscape side-by-side layout. The image fills the height on the left, and the header,
     * description and CTA are all placed RIGHT_OF it. Variant 2 enlarges the header (100dp instead
     * of 70dp), avatar (80dp instead of 69dp), title (33dp) and rating bar (20dp), and adds the
     * rating label. Values other than 0 and 2 keep the base sizes and skip every variant branch.
     */
    private View buildTemplateLayout(Context context, int layoutVariant) {
        PAGRelativeLayout rootLayout = new PAGRelativeLayout(context);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ratioImage = new RatioImageView(context);
        ratioImage.setId(ResourceIds.END_CARD_IMAGE_ID);
        RelativeLayout.LayoutParams ratioParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ratioImage.setScaleType(ImageView.ScaleType.FIT_XY);
        ratioImage.setLayoutParams(ratioParams);

        PAGRelativeLayout headerLayout = new PAGRelativeLayout(context);
        headerLayout.setId(ResourceIds.END_CARD_HEADER_ID);
        RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(70.0f));

        if (layoutVariant == 0) {
            headerParams.leftMargin = dpToPx(20.0f);
        } else if (layoutVariant == 2) {
            // Variant 2 replaces the params object entirely. The top margin and RIGHT_OF rule are
            // added after this branch, so both variants receive them.
            headerParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(100.0f));
            headerParams.leftMargin = dpToPx(25.0f);
        }
        headerParams.topMargin = dpToPx(60.0f);
        headerParams.addRule(RelativeLayout.RIGHT_OF, ResourceIds.END_CARD_IMAGE_ID);
        headerLayout.setLayoutParams(headerParams);

        avatarView = new TTRoundRectImageView(context);
        avatarView.setId(ResourceIds.END_CARD_AVATAR_ID);
        RelativeLayout.LayoutParams avatarParams = new RelativeLayout.LayoutParams(
                dpToPx(69.0f), dpToPx(69.0f));
        if (layoutVariant == 2) {
            // The avatar gets new params, and then the alignment rules are added to whichever
            // params object is current.
            avatarParams = new RelativeLayout.LayoutParams(dpToPx(80.0f), dpToPx(80.0f));
        }
        avatarParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        avatarParams.addRule(RelativeLayout.CENTER_VERTICAL);
        avatarView.setBackgroundColor(Color.TRANSPARENT);
        avatarView.setLayoutParams(avatarParams);

        PAGLinearLayout infoLayout = new PAGLinearLayout(context);
        RelativeLayout.LayoutParams infoParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (layoutVariant == 2) {
            // In variant 2 the info column fills the remaining header width instead of wrapping
            // its content.
            infoParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        infoParams.addRule(RelativeLayout.RIGHT_OF, ResourceIds.END_CARD_AVATAR_ID);
        infoLayout.setOrientation(LinearLayout.VERTICAL);
        infoLayout.setGravity(Gravity.CENTER_VERTICAL);
        infoLayout.setLayoutParams(infoParams);

        titleView = new PAGTextView(context);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(27.0f));
        if (layoutVariant == 2) {
            titleParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(33.0f));
        }
        titleParams.leftMargin = dpToPx(14.0f);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setMaxWidth(dpToPx(176.0f));
        titleView.setSingleLine(true);
        titleView.setTextColor(Color.parseColor(getTitleColor()));
        titleView.setTextSize(17.0f);
        titleView.setLayoutParams(titleParams);

        PAGLinearLayout ratingLayout = new PAGLinearLayout(context);
        LinearLayout.LayoutParams ratingParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ratingParams.leftMargin = dpToPx(14.0f);
        ratingParams.topMargin = dpToPx(10.0f);
        ratingLayout.setGravity(Gravity.CENTER_VERTICAL);
        ratingLayout.setOrientation(LinearLayout.HORIZONTAL);
        ratingLayout.setLayoutParams(ratingParams);

        ratingBar = new TTRatingBar2(context, null);
        LinearLayout.LayoutParams ratingBarParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(14.0f));
        if (layoutVariant == 2) {
            ratingBarParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(20.0f));
        }
        ratingBarParams.gravity = Gravity.CENTER;
        ratingBar.setLayoutParams(ratingBarParams);

        // Only variant 2 creates the rating label. With variant 0, labelView is not assigned here,
        // and the null checks in setupClickHandler and updateLabelText cover it.
        if (layoutVariant == 2) {
            labelView = new PAGTextView(context);
            LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            labelParams.leftMargin = dpToPx(10.0f);
            labelView.setEllipsize(TextUtils.TruncateAt.END);
            labelView.setMaxWidth(dpToPx(170.0f));
            labelView.setSingleLine(true);
            labelView.setText(ResourceUtils.getString(context, getRatingLabelText()));
            labelView.setTextColor(Color.parseColor(getTitleColor()));
            labelView.setTextSize(15.0f);
            labelView.setLayoutParams(labelParams);
        }

        descView = new PAGTextView(context);
        descView.setId(ResourceIds.END_CARD_DESC_ID);
        RelativeLayout.LayoutParams descParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        descParams.addRule(RelativeLayout.BELOW, ResourceIds.END_CARD_HEADER_ID);
        descParams.topMargin = dpToPx(30.0f);
        descParams.addRule(RelativeLayout.RIGHT_OF, ResourceIds.END_CARD_IMAGE_ID);
        // Variant 0 centers the description text. Both variants set a 20dp left margin from the
        // image.
        if (layoutVariant == 0) {
            descParams.leftMargin = dpToPx(20.0f);
            descView.setGravity(Gravity.CENTER);
        } else if (layoutVariant == 2) {
            descParams.leftMargin = dpToPx(20.0f);
        }
        descView.setTextColor(Color.parseColor(getSubtitleColor()));
        descView.setTextSize(17.0f);
        descView.setLayoutParams(descParams);

        ctaView = new PAGTextView(context);
        RelativeLayout.LayoutParams ctaParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(40.0f));
        ctaParams.addRule(RelativeLayout.BELOW, ResourceIds.END_CARD_DESC_ID);
        ctaParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ctaParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // Example margins: variant 0 gives the CTA 40dp sides and an 80dp gap above, and variant 2
        // gives 25dp sides and a 60dp gap above.
        if (layoutVariant == 0) {
            ctaParams.leftMargin = dpToPx(40.0f);
            ctaParams.topMargin = dpToPx(80.0f);
            ctaParams.rightMargin = dpToPx(40.0f);
        } else if (layoutVariant == 2) {
            ctaParams.leftMargin = dpToPx(25.0f);
            ctaParams.topMargin = dpToPx(60.0f);
            ctaParams.rightMargin = dpToPx(25.0f);
        }
        ctaParams.addRule(RelativeLayout.RIGHT_OF, ResourceIds.END_CARD_IMAGE_ID);
        ctaView.setBackground(ResourceUtils.getDrawable(context, getCtaBackgroundAlt()));
        ctaView.setGravity(Gravity.CENTER);
        ctaView.setText(ResourceUtils.getString(context, getCtaLabel()));
        ctaView.setTextColor(Color.parseColor(getSubtitleColor()));
        ctaView.setTextSize(15.0f);
        ctaView.setLayoutParams(ctaParams);

        adMarkView = new PAGTextView(context);
        adMarkView.setId(520093757);
        RelativeLayout.LayoutParams adMarkParams = new RelativeLayout.LayoutParams(
                dpToPx(32.0f), dpToPx(14.0f));
        // The ad mark sits in the bottom-left corner of the root, 16dp in and 20dp up, over the
        // image.
        adMarkParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        adMarkParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adMarkParams.leftMargin = dpToPx(16.0f);
        adMarkParams.bottomMargin = dpToPx(20.0f);
        adMarkView.setBackground(ResourceUtils.getDrawable(context, getAdMarkBackgroundC()));
        adMarkView.setGravity(Gravity.CENTER);
        adMarkView.setPadding(dpToPx(2.0f), 0, 0, 0);
        adMarkView.setLayoutParams(adMarkParams);

        rootLayout.addView(ratioImage);
        rootLayout.addView(headerLayout);
        headerLayout.addView(avatarView);
        headerLayout.addView(infoLayout);
        infoLayout.addView(titleView);
        infoLayout.addView(ratingLayout);
        ratingLayout.addView(ratingBar);
        // The label is attached only in the variant that created it, matching the condition above.
        if (layoutVariant == 2) {
            ratingLayout.addView(labelView);
        }
        rootLayout.addView(descView);
        rootLayout.addView(ctaView);
        rootLayout.addView(adMarkView);

        return rootLayout;
    }

    // region Helpers

    private int dpToPx(float dp) {
        // Converts through ScreenUtils using the video activity, so the activity must be set
        // before any builder or margin calculation runs.
        return ScreenUtils.dpToPx(rewardVideoState.videoActivity, dp);
    }

    // endregion

    // region Getters

    public static String getBottomBarColor() { return StringDecryptor.decrypt("f128966870c34ae877a341826d4ae486", "d8873bdbcec1a15e"); }
    /**
     * Each getter calls StringDecryptor.decrypt with its fixed arguments on every call, with no
     * caching. This one supplies the description color in the bottom bar layout and must parse
     * with Color.parseColor.
     */
    public static String getDescriptionColor() { return StringDecryptor.decrypt("48c7184266ba058e646004cf37c3ec5f", "d8873bdbcec1a15e"); }
    /**
     * Used as a string resource name for the bottom bar CTA text. It passes the same arguments as
     * getCtaTextPortrait, getCtaLabel, getCtaTextD and getCtaTextB.
     */
    public static String getButtonText() { return StringDecryptor.decrypt("13ea6bff9ee20a969962f2f84efa745e28d600309e7384e8298d1f187c6ab48e", "d8873bdbcec1a15e"); }
    /**
     * Used as a drawable resource name for the ad mark background in the stacked portrait layout.
     * Several other ad mark background getters pass identical arguments.
     */
    public static String getAdTagBackground() { return StringDecryptor.decrypt("8110de0c4a31ff0acf4b219faaf67a79", "d8873bdbcec1a15e"); }
    /**
     * Key handed to ScreenUtils.bindRatingLabel by updateLabelText. It passes the same arguments
     * as getRatingCaption, which the stacked layout uses as a string resource name.
     */
    public static String getLabelKey() { return StringDecryptor.decrypt("a3f8bc2a6d1d3e8e3f354fdd61c2a2269eef69751420b118378d9345f31e9310", "d8873bdbcec1a15e"); }
    public static String getButtonBackground() { return StringDecryptor.decrypt("abc2c8ae0054d3dc2083be6892c6a85005c29aa10cdd78cc378815a9a6db3c2c", "d8873bdbcec1a15e"); }
    /**
     * Appended in the refreshLayout debug line between the landscape flag and templateType.
     */
    public static String getLogSuffix() { return StringDecryptor.decrypt("d6ac56013cc54cff8167fde4beef2169", "d8873bdbcec1a15e"); }
    /**
     * Subtitle and CTA text color for the template layout. The value goes through
     * Color.parseColor, so it must be a valid color string.
     */
    public static String getSubtitleColor() { return StringDecryptor.decrypt("694968c03f0f993ddd415f38ba98a1f3", "d8873bdbcec1a15e"); }
    public static String getButtonTextColor() { return StringDecryptor.decrypt("694968c03f0f993ddd415f38ba98a1f3", "d8873bdbcec1a15e"); }
    public static String getSecondaryTextColor() { return StringDecryptor.decrypt("48c7184266ba058e646004cf37c3ec5f", "d8873bdbcec1a15e"); }
    /**
     * Read by the adTag field initializer when the instance is created. It is a static method, so
     * it does not depend on instance state.
     */
    public static String getAdTag() { return StringDecryptor.decrypt("20231b3b3a7edc5f3696d77579c6c2150fe94669e3d1d6722d659d4b848f402a", "d8873bdbcec1a15e"); }
    /**
     * Prefix of the refreshLayout debug line, placed before the landscape flag.
     */
    public static String getLogPrefix() { return StringDecryptor.decrypt("0a1d43c68188163aebe80dee9fcb6575d408a76f2f357724d8e562484da5d0de", "d8873bdbcec1a15e"); }
    public static String getAdLabelBackground() { return StringDecryptor.decrypt("8110de0c4a31ff0acf4b219faaf67a79", "d8873bdbcec1a15e"); }
    /**
     * Title and rating label color in buildTemplateLayout. getTitleColorD passes the same
     * arguments and serves the centered layout.
     */
    public static String getTitleColor() { return StringDecryptor.decrypt("b607271941c5aa890390a531d22d10fe", "d8873bdbcec1a15e"); }
    public static String getCtaBackground() { return StringDecryptor.decrypt("abc2c8ae0054d3dc2083be6892c6a85005c29aa10cdd78cc378815a9a6db3c2c", "d8873bdbcec1a15e"); }
    /**
     * Background color of the split bottom bar. It passes the same arguments as getBottomBarColor.
     */
    public static String getSplitBarColor() { return StringDecryptor.decrypt("f128966870c34ae877a341826d4ae486", "d8873bdbcec1a15e"); }
    /**
     * Title color in the split layout. getHeadlineColorE passes the same arguments for the bottom
     * bar layout.
     */
    public static String getHeadlineColor() { return StringDecryptor.decrypt("3802ad6769644c74195afe54d54f3fca", "d8873bdbcec1a15e"); }
    /**
     * Text color for the stacked portrait layout's title, description and CTA. An invalid value
     * would make Color.parseColor throw while the layout is being built.
     */
    public static String getTextColor() { return StringDecryptor.decrypt("694968c03f0f993ddd415f38ba98a1f3", "d8873bdbcec1a15e"); }
    public static String getAdMarkBackground() { return StringDecryptor.decrypt("8110de0c4a31ff0acf4b219faaf67a79", "d8873bdbcec1a15e"); }
    public static String getCtaTextPortrait() { return StringDecryptor.decrypt("13ea6bff9ee20a969962f2f84efa745e28d600309e7384e8298d1f187c6ab48e", "d8873bdbcec1a15e"); }
    public static String getAdMarkBackgroundB() { return StringDecryptor.decrypt("8110de0c4a31ff0acf4b219faaf67a79", "d8873bdbcec1a15e"); }
    public static String getCtaBackgroundAlt() { return StringDecryptor.decrypt("abc2c8ae0054d3dc2083be6892c6a85005c29aa10cdd78cc378815a9a6db3c2c", "d8873bdbcec1a15e"); }
    /**
     * String resource name for variant 2's rating label. getRatingHint passes the same arguments
     * for the centered layout.
     */
    public static String getRatingLabelText() { return StringDecryptor.decrypt("a7ef739da2b294d7feb02546cc4d21d7", "d8873bdbcec1a15e"); }
    public static String getCtaLabel() { return StringDecryptor.decrypt("13ea6bff9ee20a969962f2f84efa745e28d600309e7384e8298d1f187c6ab48e", "d8873bdbcec1a15e"); }
    public static String getAdMarkBackgroundC() { return StringDecryptor.decrypt("8110de0c4a31ff0acf4b219faaf67a79", "d8873bdbcec1a15e"); }
    public static String getRatingCaption() { return StringDecryptor.decrypt("a3f8bc2a6d1d3e8e3f354fdd61c2a2269eef69751420b118378d9345f31e9310", "d8873bdbcec1a15e"); }
    /**
     * Map key under which setupClickHandler stores the play mode: 3 for video ads and 1 otherwise.
     */
    public static String getPlayModeKey() { return StringDecryptor.decrypt("5a4cdc0d62d91b2c9b66628f2ba65ca4", "d8873bdbcec1a15e"); }
    /**
     * Drawable resource name for the CTA background in the split layout. getCtaBackgroundE passes
     * the same arguments for the bottom bar layout.
     */
    public static String getCtaBackgroundB() { return StringDecryptor.decrypt("d0cc19982b51a5635d8ec753f0895045a526e4393709c8b0906cce77605e20a6", "d8873bdbcec1a15e"); }
    public static String getSubtitleColorD() { return StringDecryptor.decrypt("694968c03f0f993ddd415f38ba98a1f3", "d8873bdbcec1a15e"); }
    public static String getRatingHint() { return StringDecryptor.decrypt("a7ef739da2b294d7feb02546cc4d21d7", "d8873bdbcec1a15e"); }
    /**
     * Color of the rating caption in the stacked portrait layout, parsed with Color.parseColor.
     */
    public static String getRatingTextColor() { return StringDecryptor.decrypt("304105ad306707b10cf6f41f6792e919", "d8873bdbcec1a15e"); }
    public static String getHeadlineColorE() { return StringDecryptor.decrypt("3802ad6769644c74195afe54d54f3fca", "d8873bdbcec1a15e"); }
    /**
     * Log tag for the refreshLayout debug line.
     */
    public static String getLogTag() { return StringDecryptor.decrypt("fe9dd742d5dbc5fc80f1ab75fc9fd5d5", "d8873bdbcec1a15e"); }
    /**
     * CTA text color in the split layout, with the same arguments as getTextColor.
     */
    public static String getCtaTextColorB() { return StringDecryptor.decrypt("694968c03f0f993ddd415f38ba98a1f3", "d8873bdbcec1a15e"); }
    public static String getCtaTextD() { return StringDecryptor.decrypt("13ea6bff9ee20a969962f2f84efa745e28d600309e7384e8298d1f187c6ab48e", "d8873bdbcec1a15e"); }
    public static String getTitleColorD() { return StringDecryptor.decrypt("b607271941c5aa890390a531d22d10fe", "d8873bdbcec1a15e"); }
    /**
     * CTA background drawable name for the portrait bottom bar layout, resolved through
     * ResourceUtils.getDrawable.
     */
    public static String getCtaBackgroundE() { return StringDecryptor.decrypt("d0cc19982b51a5635d8ec753f0895045a526e4393709c8b0906cce77605e20a6", "d8873bdbcec1a15e"); }
    public static String getCtaTextB() { return StringDecryptor.decrypt("13ea6bff9ee20a969962f2f84efa745e28d600309e7384e8298d1f187c6ab48e", "d8873bdbcec1a15e"); }

    // endregion
}
