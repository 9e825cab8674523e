/*
 * Styles an already inflated template view tree. Each public method finds child views by id, then
 * sets text colors and sizes, gradient backgrounds and layout margins, and hands animators to
 * custom container or text views through their setters. Ids are resolved in one of two ways,
 * chosen by the isWrappedContainer field: as the String hash code of an id name, or as an Android
 * resource id looked up with the SDK controller's context. That field is shared state:
 * playStarAnimations, applyLayoutStyle and applyButtonStyle overwrite it when their variable map
 * holds the flag key, and otherwise keep whatever an earlier call left, while applyCtaStyle never
 * reads it. Every id name, color string and resource type comes from a static getter that runs
 * when an instance's fields are initialized.
 */
package com.mbridge.msdk.video.dynview.binding;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mbridge.msdk.dycreator.baseview.MBFrameLayout;
import com.mbridge.msdk.dycreator.baseview.MBStarLevelLayoutView;
import com.mbridge.msdk.dycreator.baseview.MBTextView;
import com.mbridge.msdk.dycreator.baseview.cusview.MBridgeFramLayout;
import com.mbridge.msdk.dycreator.baseview.cusview.MBridgeTextView;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.tools.ResourceUtil;
import com.mbridge.msdk.video.dynview.DynViewConfig;
import com.mbridge.msdk.video.dynview.render.AnimatorFactory;
import com.mbridge.msdk.video.dynview.config.DynViewInsets;
import com.mbridge.msdk.video.dynview.style.drawable.GradientHelper;
import com.mbridge.msdk.video.dynview.widget.MBridgeLevelLayoutView;
import com.mbridge.msdk.video.dynview.widget.MBridgeRelativeLayout;
import com.mbridge.msdk.video.module.MBridgeClickCTAView;

import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Applies colors, gradients, margins and animations to the views of a dynamic template.
 */
public final class LayoutStyler {
    /**
     * Id names for the four star image views. Every field below is filled from its static getter
     * as part of construction, so the getters run again for each new LayoutStyler.
     */
    private String starImageId1 = getStarImageId1();
    private String starImageId2 = getStarImageId2();
    private String starImageId3 = getStarImageId3();
    private String starImageId4 = getStarImageId4();
    private String titleTextId = getTitleTextId();
    private String extraId = getExtraId();
    private String layoutId = getLayoutId();
    private String textId1 = getTextId1();
    private String textId2 = getTextId2();
    private String ctaViewId = getCtaViewId();
    private String linearLayoutId = getLinearLayoutId();
    private String auxId = getAuxId();
    private String subViewId = getSubViewId();
    private String relativeLayoutId = getRelativeLayoutId();
    private String backgroundResName = getBackgroundResName();
    /**
     * Color strings that are later passed to Color.parseColor, which throws
     * IllegalArgumentException for a value it cannot parse. They also feed GradientHelper as
     * stroke colors and gradient stops.
     */
    private String primaryColor = getPrimaryColor();
    private String secondaryColor = getSecondaryColor();
    private String accentColor = getAccentColor();
    /**
     * Used only as a color string: the stroke color and the end stop of the default gradients in
     * applyLayoutStyle, applyButtonStyle and applyCtaStyle.
     */
    private String baseColor = getSecondaryTextId();
    private String gradientColorA = getGradientColorA();
    private String gradientColorB = getGradientColorB();
    private String gradientStartColor = getGradientStartColor();
    private String gradientEndColor = getGradientEndColor();
    // When set, view ids are the hash codes of the id names instead of resource ids
    private boolean isWrappedContainer = false;

    public LayoutStyler() {

    }

    /**
     * Builds star animators for up to four image views inside an MBridgeFramLayout and stores them
     * on that container as one AnimatorSet. Views of any other type, or views without a context,
     * are left untouched. Stars 1 and 3 get createOddStarAnimator and stars 2 and 4 get
     * createEvenStarAnimator, so neighbouring stars alternate.
     */
    public final void playStarAnimations(View view, Map<String, Object> variableMap) {
        if (view != null && view instanceof MBridgeFramLayout) {
            MBridgeFramLayout innerContainer = (MBridgeFramLayout) view;

            AnimatorSet animatorSet = new AnimatorSet();
            if (view.getContext() != null) {
                if (variableMap != null) {
                    String useHashKey = getUseHashKey();
                    if (variableMap.containsKey(useHashKey)) {
                        // The map value is cast to boolean, so a present key must map to a
                        // non-null Boolean or the unboxing throws. When the key is absent, the
                        // flag keeps its previous value.
                        isWrappedContainer = (boolean) variableMap.get(useHashKey);
                    }
                }
                ImageView starImg1;
                ImageView starImg2;
                ImageView starImg3;
                ImageView starImg4;
                // The hashed lookups only match views whose ids were set to the hash of the same
                // name. Resource-id lookups only match views inflated with real resource ids.
                if (isWrappedContainer) {
                    starImg1 = view.findViewById(toHashId(starImageId1));
                    starImg2 = view.findViewById(toHashId(starImageId2));
                    starImg3 = view.findViewById(toHashId(starImageId3));
                    starImg4 = view.findViewById(toHashId(starImageId4));
                } else {
                    starImg1 = view.findViewById(getResourceId(starImageId1));
                    starImg2 = view.findViewById(getResourceId(starImageId2));
                    starImg3 = view.findViewById(getResourceId(starImageId3));
                    starImg4 = view.findViewById(getResourceId(starImageId4));
                }
                ObjectAnimator animStar1 = null;
                ObjectAnimator animStar2 = null;
                ObjectAnimator animStar3 = null;
                ObjectAnimator animStar4 = null;
                if (starImg1 != null) {
                    AnimatorFactory animatorFactory = new AnimatorFactory();
                    animStar1 = animatorFactory.createOddStarAnimator(starImg1);
                }
                if (starImg2 != null) {
                    AnimatorFactory animatorFactory = new AnimatorFactory();
                    animStar2 = animatorFactory.createEvenStarAnimator(starImg2);
                }
                if (starImg3 != null) {
                    AnimatorFactory animatorFactory = new AnimatorFactory();
                    animStar3 = animatorFactory.createOddStarAnimator(starImg3);
                }
                if (starImg4 != null) {
                    AnimatorFactory animatorFactory = new AnimatorFactory();
                    animStar4 = animatorFactory.createEvenStarAnimator(starImg4);
                }

                // The set is installed only when all four stars were found. If any lookup returns
                // null, the animators already built are dropped and the container keeps whatever
                // set it had before.
                if (animStar1 != null && animStar3 != null && animStar2 != null && animStar4 != null) {
                    animatorSet.playTogether(animStar1, animStar3, animStar2, animStar4);
                    innerContainer.setAnimatorSet(animatorSet);
                }

            }

        }
    }

    /**
     * Orients the level layout, pads the relative layout by the global insets, and restyles and
     * animates the sub view. It then calls playShowAnimation on the root with 500. That last call
     * runs whenever view and config are non-null, even if the view has no context and all styling
     * was skipped.
     */
    public final void applyLayoutStyle(View view, DynViewConfig dynViewConfig, Map<String, Object> variableMap) {
        if (view != null && dynViewConfig != null) {
            Context context = view.getContext();
            if (context != null) {
                if (variableMap != null) {
                    String flagKey = getFlagKey();
                    if (variableMap.containsKey(flagKey)) {
                        isWrappedContainer = (boolean) variableMap.get(flagKey);
                    }
                }
                LinearLayout linearLayout;
                View view1;
                if (isWrappedContainer) {
                    linearLayout = view.findViewById(toHashId(linearLayoutId));
                    view1 = view.findViewById(toHashId(subViewId));
                } else {
                    linearLayout = view.findViewById(getResourceId(linearLayoutId));
                    view1 = view.findViewById(getResourceId(subViewId));
                }
                if (linearLayout != null && linearLayout instanceof MBridgeLevelLayoutView) {
                    // An orientation value of 1 makes an MBridgeLevelLayoutView stack vertically.
                    // Any other value, including 0, makes it horizontal.
                    if (dynViewConfig.getOrientation() == 1) {
                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                    } else {
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    }
                }

                // A star level layout is always forced horizontal. This check comes after the
                // orientation one, so for a view matching both types, horizontal wins.
                if (linearLayout != null && linearLayout instanceof MBStarLevelLayoutView) {
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                }

                // This lookup uses the hash id when isWrappedContainer is set, like the lookups above.
                RelativeLayout relativeLayout = view.findViewById(isWrappedContainer ? toHashId(relativeLayoutId) : getResourceId(relativeLayoutId));
                if (relativeLayout != null) {
                    // Both branches build fresh MATCH_PARENT params whose margins start at zero,
                    // so each margin equals the matching static DynViewInsets field. For example,
                    // insets of left 0, top 24, right 0 and bottom 16 give setMargins(0, 24, 0,
                    // 16). Only the params class differs: FrameLayout params for orientation 1 and
                    // RelativeLayout params otherwise.
                    if (dynViewConfig.getOrientation() == 1) {
                        FrameLayout.LayoutParams layoutParams = new
                                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT);
                        int dx = DynViewInsets.left + layoutParams.leftMargin;
                        int dr = DynViewInsets.right + layoutParams.rightMargin;
                        int dy = DynViewInsets.top + layoutParams.topMargin;
                        int db = DynViewInsets.bottom + layoutParams.bottomMargin;
                        layoutParams.setMargins(dx, dy, dr, db);
                        relativeLayout.setLayoutParams(layoutParams);
                    } else {

                        RelativeLayout.LayoutParams layoutParams = new
                                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT);
                        int dx = DynViewInsets.left + layoutParams.leftMargin;
                        int dr = DynViewInsets.right + layoutParams.rightMargin;
                        int dy = DynViewInsets.top + layoutParams.topMargin;
                        int db = DynViewInsets.bottom + layoutParams.bottomMargin;
                        layoutParams.setMargins(dx, dy, dr, db);
                        relativeLayout.setLayoutParams(layoutParams);

                    }


                }
                if (view1 != null) {

                    // Only a TextView sub view gets the primaryColor text, size 25 and a gradient
                    // with alpha 1.0, radius 5, stroke baseColor and a left-to-right
                    // gradientStartColor to baseColor fill. A sub view of any other type still
                    // receives the CTA animator below.
                    if (view1 instanceof TextView) {
                        TextView textView = (TextView) view1;
                        textView.setTextColor(Color.parseColor(primaryColor));
                        textView.setTextSize(25);

                        GradientHelper.applyGradient(view1, 1.0f, 5.0f, baseColor, new String[]{gradientStartColor, baseColor}, GradientDrawable.Orientation.LEFT_RIGHT);
                    }

                    // The one AnimatorSet is offered to the root through whichever of the three
                    // container setters matches its type. A root of none of these types gets no
                    // animator.
                    AnimatorSet animatorSet = new AnimatorSet();
                    AnimatorFactory animatorFactory = new AnimatorFactory();
                    animatorSet.playTogether(animatorFactory.createCtaAnimator(view1));

                    if (view instanceof MBFrameLayout) {
                        ((MBFrameLayout) view).setAnimator(animatorSet);
                    }
                    if (view instanceof MBridgeFramLayout) {
                        ((MBridgeFramLayout) view).setAnimatorSet(animatorSet);
                    }
                    if (view instanceof MBridgeRelativeLayout) {
                        ((MBridgeRelativeLayout) view).setAnimatorSet(animatorSet);
                    }
                }
            }
            AnimatorFactory animatorFactory = new AnimatorFactory();
            animatorFactory.playShowAnimation(view, 500);
        }
    }

    /**
     * Styles the title text view and the end-card button, picks gradient parameters by template
     * type, zeroes the CTA view's margins, and fades in the layout when any inset is set. Nothing
     * happens unless both the context and dynViewConfig are non-null.
     */
    public final void applyButtonStyle(View view, DynViewConfig dynViewConfig, Map<String, Object> variableMap) {
        if (view != null) {
            Context context = view.getContext();
            if (context != null && dynViewConfig != null) {
                String key = getStyleKey();
                TextView textView;
                TextView endCard2Button;
                // The lookup mode follows the flag only when the map contains the key. When the
                // map or the key is missing, both lookups use resource ids even if an earlier call
                // left isWrappedContainer true, while the layoutId lookup further down still reads
                // the field.
                if (variableMap != null) {
                    String flagKey = getFlagKeyAlt();
                    if (variableMap.containsKey(flagKey)) {
                        isWrappedContainer = (boolean) variableMap.get(flagKey);
                        if (isWrappedContainer) {
                            textView = view.findViewById(toHashId(titleTextId));
                            endCard2Button = view.findViewById(toHashId(key));
                        } else {
                            textView = view.findViewById(getResourceId(titleTextId));
                            endCard2Button = view.findViewById(getResourceId(key));
                        }
                    } else {
                        textView = view.findViewById(getResourceId(titleTextId));
                        endCard2Button = view.findViewById(getResourceId(key));
                    }
                } else {
                    textView = view.findViewById(getResourceId(titleTextId));
                    endCard2Button = view.findViewById(getResourceId(key));
                }
                // The title gets a background drawable resolved by name under getDrawableType,
                // then primaryColor text at size 11.
                if (textView != null) {
                    textView.setBackgroundResource(
                            ResourceUtil.getResId(context, getButtonResName(), getDrawableType())
                    );

                    textView.setTextColor(Color.parseColor(primaryColor));
                    textView.setTextSize(11);
                }

                // The button always gets text size 20. A CTA animator is created and stored on it
                // only when it is an MBridgeTextView or an MBTextView, so a plain TextView gets no
                // animator.
                if (endCard2Button != null) {
                    endCard2Button.setTextSize(20);
                    AnimatorFactory animatorFactory;
                    ObjectAnimator objectAnimator;
                    if (endCard2Button instanceof MBridgeTextView) {
                        animatorFactory = new AnimatorFactory();
                        objectAnimator = animatorFactory.createCtaAnimator(endCard2Button);
                        ((MBridgeTextView) endCard2Button).setObjectAnimator(objectAnimator);
                    }

                    if (endCard2Button instanceof MBTextView) {
                        animatorFactory = new AnimatorFactory();
                        objectAnimator = animatorFactory.createCtaAnimator(endCard2Button);
                        ((MBTextView) endCard2Button).setAnimator(objectAnimator);
                    }
                }


                // These defaults apply to every template type other than 302 and 802:
                // secondaryColor text, baseColor stroke, alpha 1 and radius 5.
                String textColor = secondaryColor;
                String strokeColor = baseColor;
                String startColor;
                String endColor;
                float alpha = 1f;
                float radius = 5f;

                int type = dynViewConfig.getTemplateType();
                // Template 302 keeps alpha 1 but uses radius 10, primaryColor text, a
                // gradientColorB stroke, and a gradientColorA to gradientEndColor fill.
                if (type == 302) {

                    startColor = gradientColorA;
                    endColor = gradientEndColor;
                    textColor = primaryColor;
                    strokeColor = gradientColorB;
                    radius = 10f;

                } else if (type == 802) {

                    // Template 802 gives both stops primaryColor, so the fill is a single color.
                    // It is drawn at alpha 0.5 with radius 25, an accentColor stroke and
                    // secondaryColor text.
                    startColor = primaryColor;
                    textColor = secondaryColor;
                    strokeColor = accentColor;
                    alpha = 0.5f;
                    radius = 25f;
                    endColor = startColor;

                } else {

                    // Default gradient: gradientStartColor to baseColor, the same pair used in
                    // applyLayoutStyle and applyCtaStyle.
                    startColor = gradientStartColor;
                    endColor = baseColor;

                }

                if (endCard2Button != null) {
                    endCard2Button.setTextColor(Color.parseColor(textColor));
                    GradientHelper.applyGradient(endCard2Button, alpha, radius, strokeColor, new String[]{startColor, endColor}, GradientDrawable.Orientation.LEFT_RIGHT);

                }
                // The CTA view's current params are cast to RelativeLayout.LayoutParams, so this
                // throws if that view sits in another layout type or has no params. All four
                // margins are zeroed and the params are set again so the change takes effect.
                if (dynViewConfig.getCtaView() != null) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dynViewConfig.getCtaView().getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, 0);

                    dynViewConfig.getCtaView().setLayoutParams(layoutParams);
                }

                RelativeLayout relativeLayout;
                if (isWrappedContainer) {
                    relativeLayout = view.findViewById(toHashId(layoutId));
                } else {
                    relativeLayout = view.findViewById(getResourceId(layoutId));
                }

                // The fade runs only if at least one inset is non-zero. The view is hidden, a 200
                // ms alpha animation from 0 to 1 is started, and the view is made visible again in
                // the same pass, so the view appears as that fade from transparent to opaque.
                if (relativeLayout != null && (DynViewInsets.left != 0 || DynViewInsets.right != 0
                        || DynViewInsets.top != 0 || DynViewInsets.bottom != 0)) {
                    relativeLayout.setVisibility(View.INVISIBLE);
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
                    alphaAnimation.setDuration(200);
                    relativeLayout.startAnimation(alphaAnimation);
                    relativeLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Maps an id name to its String.hashCode; for example, "ab" gives 97 * 31 + 98 = 3105. A null
     * or empty name gives -1, which equals View.NO_ID, so findViewById returns null for it.
     */
    private int toHashId(String s) {
        return !TextUtils.isEmpty(s) ? s.hashCode() : -1;
    }

    /**
     * Styles a CTA container and its link view. Ids here are always resolved through
     * getResourceId, and neither the variable map nor isWrappedContainer is consulted.
     */
    public final void applyCtaStyle(View parent, DynViewConfig dynViewConfig) {
        if (parent != null && dynViewConfig != null) {
            Context context = parent.getContext();
            if (context != null) {
                int backgroundResId;
                int margin;
                // With orientation 1, the container gets a background resolved by name under
                // getColorType, both tab titles turn secondaryColor, and the side margin comes
                // from dpToPx with 2. Otherwise the side margin comes from dpToPx with 10, and the
                // existing background's alpha is set to 100 out of 255, which requires the
                // container to already have a background.
                if (dynViewConfig.getOrientation() == 1) {

                    backgroundResId = ResourceUtil.getResId(context, backgroundResName, getColorType());
                    parent.setBackground(context.getResources().getDrawable(backgroundResId));

                    TextView tabTitle1 = parent.findViewById(getResourceId(textId1));
                    if (tabTitle1 != null) {
                        tabTitle1.setTextColor(Color.parseColor(secondaryColor));
                    }

                    TextView tabTitle2 = parent.findViewById(getResourceId(textId2));
                    if (tabTitle2 != null) {
                        tabTitle2.setTextColor(Color.parseColor(secondaryColor));
                    }

                    margin = AdUtils.dpToPx(context, 2);

                } else {
                    margin = AdUtils.dpToPx(context, 10);
                    parent.getBackground().setAlpha(100);
                }

                // The bottom margin comes from dpToPx with 8 in both orientations.
                int bottomMargin = AdUtils.dpToPx(context, 8);
                View linkTextView = parent.findViewById(getResourceId(ctaViewId));
                if (linkTextView != null) {
                    ObjectAnimator objectAnimator;
                    // The animator targets the link view but is stored on the config's CTA view,
                    // and only when that view is an MBridgeClickCTAView.
                    if (dynViewConfig.getCtaView() != null && dynViewConfig.getCtaView() instanceof MBridgeClickCTAView) {
                        AnimatorFactory animatorFactory = new AnimatorFactory();
                        objectAnimator = animatorFactory.createCtaAnimator(linkTextView);
                        ((MBridgeClickCTAView) dynViewConfig.getCtaView()).setObjectAnimator(objectAnimator);
                    }
                    // A TextView link gets the same gradient as the layout sub view, with
                    // primaryColor text at size 15.
                    if (linkTextView instanceof TextView) {
                        TextView textView = (TextView) linkTextView;
                        textView.setTextColor(Color.parseColor(primaryColor));
                        textView.setTextSize(15);

                        GradientHelper.applyGradient(textView, 1.0f, 5.0f, baseColor, new String[]{gradientStartColor, baseColor}, GradientDrawable.Orientation.LEFT_RIGHT);
                    }
                }

                // Params are created only when the container has none, so a container that already
                // has params keeps its size and margins. New params have wrap-content width and a
                // height from dpToPx with 60, with margins (side, side, side, bottom). For
                // example, orientation 1 gives dpToPx(2) on the left, top and right and dpToPx(8)
                // at the bottom.
                if (parent.getLayoutParams() == null) {

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(margin, margin, margin, bottomMargin);
                    layoutParams.height = AdUtils.dpToPx(context, 60);
                    parent.setLayoutParams(layoutParams);

                }
            }
        }
    }

    /**
     * Resolves an id name with ResourceUtil against the SdkController context, using the getIdType
     * resource type, whichever view is being searched.
     */
    private int getResourceId(String s) {
        Context context = SdkController.getInstance().getContext();
        return ResourceUtil.getResId(context, s, getIdType());
    }

    /**
     * Each static getter from here on returns StringDecryptor.decrypt applied to a fixed pair of
     * arguments, all with the same second argument. The result serves as an id name, color string,
     * map key or resource type, as the fields and callers show.
     */
    public static String getGradientColorB() {
        return StringDecryptor.decrypt("3d91486612a40dd496782a4442370223", "6f6b28a246f716ab");
    }

    /**
     * Feeds the baseColor field.
     */
    public static String getSecondaryTextId() {
        return StringDecryptor.decrypt("891029b2d901e62814e4a12e9f2976d2", "6f6b28a246f716ab");
    }

    /**
     * Feeds layoutId, the view faded in at the end of applyButtonStyle.
     */
    public static String getLayoutId() {
        return StringDecryptor.decrypt("cb4f87396a2f6cccabeeed4defae6c9f028886df36c9fcce57f9b3d703833f18", "6f6b28a246f716ab");
    }

    public static String getExtraId() {
        return StringDecryptor.decrypt("fd638be0b085d3f74c637d9bf311d27aa7f1f9a8b45938511b978a626fcae19f", "6f6b28a246f716ab");
    }

    /**
     * Passes the same arguments as getUseHashKey and getFlagKey. applyButtonStyle uses it as its
     * map key for the lookup-mode flag.
     */
    public static String getFlagKeyAlt() {
        return StringDecryptor.decrypt("9416a5d09d2ae8ef2e0159a8db98ed3b", "6f6b28a246f716ab");
    }

    /**
     * Names the title text view styled in applyButtonStyle.
     */
    public static String getTitleTextId() {
        return StringDecryptor.decrypt("963757dd7ace9b8269d0af9ddf740b1301ff61be4f568fc3284666b2910b68ae", "6f6b28a246f716ab");
    }

    /**
     * Names the link view that applyCtaStyle animates and colors.
     */
    public static String getCtaViewId() {
        return StringDecryptor.decrypt("b8a9d018b39236049c35c63f7d798ff668dbbe407c14b309ce8d09b4ea3f0c56", "6f6b28a246f716ab");
    }

    public static String getGradientColorA() {
        return StringDecryptor.decrypt("de31dcaf5dcc5a5a8f28a65ef4136d85", "6f6b28a246f716ab");
    }

    /**
     * Passes the same arguments as getDrawableType. It is the resource type for the background
     * that applyCtaStyle sets in orientation 1.
     */
    public static String getColorType() {
        return StringDecryptor.decrypt("266e9a17ab02ca09a91f0ee4da3c428a", "6f6b28a246f716ab");
    }

    public static String getTextId1() {
        return StringDecryptor.decrypt("a42a1c2623e712a993c9a1051412cc4a01ff61be4f568fc3284666b2910b68ae", "6f6b28a246f716ab");
    }

    public static String getStarImageId4() {
        return StringDecryptor.decrypt("ff8b3dcb664219639a1774633de57fdc780ee88919d4338f643d988154f3662f", "6f6b28a246f716ab");
    }

    public static String getAuxId() {
        return StringDecryptor.decrypt("d2a61c2896375b7c86bd70deb3937c3404fc40bf5f42a16e0b682cadeee24824", "6f6b28a246f716ab");
    }

    /**
     * playStarAnimations reads the lookup-mode flag from its variable map with this key.
     */
    public static String getUseHashKey() {
        return StringDecryptor.decrypt("9416a5d09d2ae8ef2e0159a8db98ed3b", "6f6b28a246f716ab");
    }

    /**
     * applyLayoutStyle reads the lookup-mode flag from its variable map with this key.
     */
    public static String getFlagKey() {
        return StringDecryptor.decrypt("9416a5d09d2ae8ef2e0159a8db98ed3b", "6f6b28a246f716ab");
    }

    /**
     * Names the level layout that applyLayoutStyle orients.
     */
    public static String getLinearLayoutId() {
        return StringDecryptor.decrypt("26ea197d013c81646e2b5961d738cb9b6b505721141044dd9329d073dc9803b8", "6f6b28a246f716ab");
    }

    /**
     * Names the relative layout that applyLayoutStyle pads by the insets.
     */
    public static String getRelativeLayoutId() {
        return StringDecryptor.decrypt("3f604a2478f73aab195a5ca0a93b37ce6b6f7f9945d10a7f338a61c4d47b75c3", "6f6b28a246f716ab");
    }

    /**
     * Names the sub view that applyLayoutStyle restyles and animates.
     */
    public static String getSubViewId() {
        return StringDecryptor.decrypt("d99ff5e428ab354008f068e5121db82b", "6f6b28a246f716ab");
    }

    public static String getGradientEndColor() {
        return StringDecryptor.decrypt("e49567b0f2743cd41a484295a6d08ea4", "6f6b28a246f716ab");
    }

    public static String getStarImageId2() {
        return StringDecryptor.decrypt("6e0a032bbabfedd3a27cb665820de0ca3318d57eff59e6433fa0623cd89bd6f4", "6f6b28a246f716ab");
    }

    public static String getStarImageId1() {
        return StringDecryptor.decrypt("883bb47f9313b7f47828f30be2d26601a1f82a07d10d99120a4dbf1b9d9f85e5", "6f6b28a246f716ab");
    }

    public static String getStarImageId3() {
        return StringDecryptor.decrypt("2f651e8ca295f97d4334c31ceafcc86d481944f8277ca1d99c273e2f332f4927", "6f6b28a246f716ab");
    }

    /**
     * Unlike the other id names, this one is not stored in a field. It is fetched on each
     * applyButtonStyle call and names the end-card button.
     */
    public static String getStyleKey() {
        return StringDecryptor.decrypt("8cd9a2bf3d756a6a2bbb50904fe32799a6bb3a76f9d791219887d71fd3157033", "6f6b28a246f716ab");
    }

    public static String getPrimaryColor() {
        return StringDecryptor.decrypt("4fd0fc30af8ddf692c3a87b3177f6ebc", "6f6b28a246f716ab");
    }

    public static String getTextId2() {
        return StringDecryptor.decrypt("6e9e98b231bb86d0c8698b1a581374d6", "6f6b28a246f716ab");
    }

    public static String getAccentColor() {
        return StringDecryptor.decrypt("1acad78fbd430033294789152a86b8a5", "6f6b28a246f716ab");
    }

    /**
     * Drawable name for the title background in applyButtonStyle.
     */
    public static String getButtonResName() {
        return StringDecryptor.decrypt("27cf7f739280bbdf3ed8264528a95ac1f616fc15182a624028a47f01d3d8f455", "6f6b28a246f716ab");
    }

    /**
     * Resource name behind the backgroundResName field that applyCtaStyle uses for orientation 1.
     */
    public static String getBackgroundResName() {
        return StringDecryptor.decrypt("27cf7f739280bbdf3ed8264528a95ac1b0c4c4789aca6a1518aad3744ad4d34f", "6f6b28a246f716ab");
    }

    public static String getSecondaryColor() {
        return StringDecryptor.decrypt("fcb100357a607fa73caf736ae62a5123", "6f6b28a246f716ab");
    }

    public static String getGradientStartColor() {
        return StringDecryptor.decrypt("345e7db78d53a4b0bd15ad8c9b8c2d37", "6f6b28a246f716ab");
    }

    /**
     * Resource type used to resolve the title background drawable in applyButtonStyle.
     */
    public static String getDrawableType() {
        return StringDecryptor.decrypt("266e9a17ab02ca09a91f0ee4da3c428a", "6f6b28a246f716ab");
    }

    /**
     * Resource type that getResourceId uses for every lookup that is not hashed.
     */
    public static String getIdType() {
        return StringDecryptor.decrypt("13652c63683a45a9334f4e5357921e88", "6f6b28a246f716ab");
    }

}
