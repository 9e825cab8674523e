/*
 * Builds a rounded, pill-shaped button inside a RelativeLayout, clips everything it draws to that
 * shape, and animates its icon in one of three styles. initView() maps the label it is given to a
 * button type, paints the background, and adds a centred label plus one or two icon images. The
 * icon can come from a URL held in a TextView elsewhere under the parent, with a bundled drawable
 * used as fallback. onLayout() sizes the shared bounds rectangle that draw() clips to.
 * onAttachedToWindow() starts the animation for the chosen type, so initView() has to run after
 * the view gets a parent and before it is attached.
 */
package com.mbridge.msdk.dycreator.baseview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.same.cache3.ImageLoadCallback;
import com.mbridge.msdk.foundation.same.cache3.ImageLoader;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import obfuscation.runtime.strings.StringDecryptor;

public class MBSplashClickView extends MBRelativeLayout {
    /**
     * Each constructor fills these twelve fields from the getters with the matching ForContext,
     * ForAttrs or ForStyle suffix. For any one field, all three suffixed getters pass identical
     * arguments.
     */
    private final String mainTag;
    private final String closeTag;
    private final String skipTag;
    private final String urlTag;
    private final String titleTag;
    private final String descTag;
    private final String iconTag;
    private final String brandTag;
    private final String ctaTag;
    private final String packageTag;
    private final String fallbackTag;
    private final String openTag;

    /**
     * Holds the label given to initView(). It is replaced only when the label matches no known
     * type and is empty.
     */
    private String buttonText; // 按钮文本
    /**
     * Stays 0 until initView() runs, and onAttachedToWindow() starts no animation for 0. After
     * initView() it is always 1, 2 or 3, because an unmatched label is forced to
     * TYPE_SPLASH_BTN_GO.
     */
    private int buttonType; // 按钮类型

    /**
     * These are instance constants rather than static ones, and 0 is deliberately left out so it
     * can mean "no match yet".
     */
    public final int TYPE_SPLASH_BTN_OPEN = 1;
    public final int TYPE_SPLASH_BTN_GO = 2;
    public final int TYPE_SPLASH_BTN_CLICK = 3;

    /**
     * initView() creates this view, and onAttachedToWindow() animates it for every type.
     */
    ImageView iconView;
    /**
     * Only the TYPE_SPLASH_BTN_CLICK branch creates this view; for the other types it stays null.
     * onAttachedToWindow() reads it only in the CLICK branch.
     */
    ImageView pulseView;  //for click


    /**
     * Field initializers for bounds and both paints run right after super() returns, before this
     * body, so initPaints() finds them non-null even though they are declared lower down.
     */
    public MBSplashClickView(Context context) {
        super(context);
        mainTag = localizedGoLabelForContext();
        closeTag = goLabelForContext();
        skipTag = altOpenLabelForContext();
        urlTag = openLabelForContext();
        titleTag = altClickLabelForContext();
        descTag = clickLabelForContext();
        iconTag = openExtraIconNameForContext();
        brandTag = clickPulseIconNameForContext();
        ctaTag = clickIconNameForContext();
        packageTag = goIconNameForContext();
        fallbackTag = openIconNameForContext();
        openTag = iconUrlViewNameForContext();
        initPaints();
    }

    /**
     * Inflation constructor. It fills the same fields through the ForAttrs getters, then sets up
     * the paints.
     */
    public MBSplashClickView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mainTag = localizedGoLabelForAttrs();
        closeTag = goLabelForAttrs();
        skipTag = altOpenLabelForAttrs();
        urlTag = openLabelForAttrs();
        titleTag = altClickLabelForAttrs();
        descTag = clickLabelForAttrs();
        iconTag = openExtraIconNameForAttrs();
        brandTag = clickPulseIconNameForAttrs();
        ctaTag = clickIconNameForAttrs();
        packageTag = goIconNameForAttrs();
        fallbackTag = openIconNameForAttrs();
        openTag = iconUrlViewNameForAttrs();
        initPaints();
    }

    /**
     * Style constructor. It uses the ForStyle getters and ends with initPaints(), just like the
     * other two constructors.
     */
    public MBSplashClickView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        mainTag = localizedGoLabelForStyle();
        closeTag = goLabelForStyle();
        skipTag = altOpenLabelForStyle();
        urlTag = openLabelForStyle();
        titleTag = altClickLabelForStyle();
        descTag = clickLabelForStyle();
        iconTag = openExtraIconNameForStyle();
        brandTag = clickPulseIconNameForStyle();
        ctaTag = clickIconNameForStyle();
        packageTag = goIconNameForStyle();
        fallbackTag = openIconNameForStyle();
        openTag = iconUrlViewNameForStyle();
        initPaints();
    }

    // 用于绘制图形并确保正确处理了画布的操作
    @Override
    public void draw(Canvas canvas) {
        // 使用 RectF 对象 this.bounds 来保存绘图区域,指定目标层的边界
        canvas.saveLayer(this.bounds, this.fillPaint, Canvas.ALL_SAVE_FLAG);
        // 画一个圆角矩形，使用 fillPaint 画笔填充圆角矩形,圆角矩形的参数：this.bounds 是圆角矩形的边界，200f 是圆角矩形的 x 方向圆角半径，200f 是圆角矩形的 y 方向圆角半径
        canvas.drawRoundRect(this.bounds, 200f, 200f, this.fillPaint);
        // 裁剪 活动层
        canvas.saveLayer(this.bounds, this.clearPaint, Canvas.ALL_SAVE_FLAG);
        // The children are drawn into the SRC_IN layer. When that layer is restored onto the white
        // rounded rectangle, pixels survive only where the rectangle is opaque, so the corners are
        // cut away. The two restore() calls pop the two saveLayer() calls in reverse order. Before
        // the first layout, bounds is empty.
        super.draw(canvas);
        // 恢复画布
        canvas.restore();
        canvas.restore();
    }

    /**
     * Requires btnText to be non-null, since equals() is called on it directly. Each call adds new
     * child views, and the icon URL lookup only works if the view already has a parent.
     */
    public void initView(final String btnText) {

        buttonText = btnText;
        String localizedGoText = localizedGoLabel();
        String goText = goLabel();
        // 根据按钮文本确定按钮类型
        if (btnText.equals(clickLabel()) || btnText.equals(altClickLabel())) {
            buttonType = TYPE_SPLASH_BTN_CLICK;
        } else if (btnText.equals(openLabel()) || btnText.equals(altOpenLabel())) {
            buttonType = TYPE_SPLASH_BTN_OPEN;
        } else if (btnText.equals(goText) || btnText.equals(localizedGoText)) {
            buttonType = TYPE_SPLASH_BTN_GO;
        } else {
            buttonType = 0;
        }
        //未匹配到按钮类型时，按当前语言设置默认文本
        if (buttonType == 0) {
            // Uses contains() rather than equals() on the language from Configuration.locale. Any
            // language code that includes localizedLanguageCode() picks the localized go label.
            boolean localeMatches = getContext().getResources().getConfiguration().locale.getLanguage().contains(localizedLanguageCode());
            if (TextUtils.isEmpty(buttonText)) {
                buttonText = localeMatches ? localizedGoText : goText;
            }
            // An unmatched non-empty label keeps its own text but still gets the GO look and
            // animation.
            buttonType = TYPE_SPLASH_BTN_GO;
        }
        // Remains empty unless the parent's subtree holds a TextView whose id equals
        // iconUrlViewName().hashCode(). In that case its text is used as the URL.
        String appIconUrl = "";  //从父视图获取图标资源的 URL
        if (getParent() != null) {
            // 获取 url字符串
            ViewGroup view = (ViewGroup) getParent();
            View getIconUrl1 = findViewByName(view, iconUrlViewName());  //URL 链接
            if (getIconUrl1 != null && getIconUrl1 instanceof TextView) {
                appIconUrl = ((TextView) getIconUrl1).getText().toString();
            }
        }

        // 创建自定义背景

        int finalColor = buttonType;
        // Color.parseColor throws IllegalArgumentException for unparsable input, so these three
        // strings must be valid colour literals.
        final int strokeColor = Color.parseColor(strokeColorValue());
        int solidColor1 = Color.parseColor(goBackgroundColorValue());
        int solidColor2 = Color.parseColor(defaultBackgroundColorValue());
        GradientDrawable drawable = new GradientDrawable();
        // GO buttons get a solid fill with no border. OPEN and CLICK share the other fill plus a 2
        // px border in the stroke colour.
        if (finalColor == TYPE_SPLASH_BTN_GO) {
            drawable.setColor(solidColor1);
        } else {
            drawable.setColor(solidColor2);
            drawable.setStroke(2, strokeColor);
        }
        // This 200 px radius matches the 200f radius used in draw(), so the background and the
        // clip share one outline.
        drawable.setCornerRadius(200);
        setBackground(drawable);
        TextView textContainer = new TextView(getContext());
        // MATCH_PARENT on both axes lets the text view fill the button, so Gravity.CENTER centres
        // the label across the whole button.
        LayoutParams layoutParams = new LayoutParams(-1, -1);
        layoutParams.addRule(CENTER_VERTICAL);
        textContainer.setLayoutParams(layoutParams);
        textContainer.setGravity(Gravity.CENTER);
        textContainer.setTextSize(20f);
        textContainer.setTextColor(Color.WHITE);
        textContainer.setText(buttonText);
        //the icon of button
        //按钮图标
        this.iconView = new ImageView(getContext());
        LayoutParams iconViewParams = null;

        // getIdentifier() returns 0 when no drawable matches, so imageId1 stays 0 for a missing
        // resource. Every lookup searches the package reported by SdkController, with the type
        // from drawableResourceType().
        int imageId1 = 0;
        int finalType = buttonType;
        String drawableType = drawableResourceType();
        // GO: a 35 dp square icon, vertically centred, whose right edge sits 10 dp in from the
        // button's right side.
        if (finalType == TYPE_SPLASH_BTN_GO) {
            imageId1 = getResources().getIdentifier(goIconName(), drawableType, SdkController.getInstance().getPackageName());
            iconViewParams = new LayoutParams(AdUtils.dip2px(getContext(), 35f), AdUtils.dip2px(getContext(), 35f));
            iconViewParams.addRule(ALIGN_PARENT_RIGHT);
            iconViewParams.addRule(CENTER_VERTICAL);
            iconViewParams.rightMargin = AdUtils.dip2px(getContext(), 10f);
        } else if (finalType == TYPE_SPLASH_BTN_OPEN) {
            imageId1 = getResources().getIdentifier(openIconName(), drawableType, SdkController.getInstance().getPackageName());
            // -2 is WRAP_CONTENT width and -1 MATCH_PARENT height; these 20 margins are plain
            // pixels, unlike the other sizes, which are passed through AdUtils.dip2px().
            iconViewParams = new LayoutParams(-2, -1);
            iconViewParams.leftMargin = 20;
            iconViewParams.rightMargin = 20;
            // This extra image is added before the label and the main icon, so it is drawn beneath
            // both. It sits 50 dp in from the right and fills the height, centred.
            ImageView pulseIcon01View = new ImageView(getContext());
            LayoutParams pi01p = new LayoutParams(-2, -1);
            pi01p.addRule(ALIGN_PARENT_RIGHT);
            pi01p.addRule(CENTER_VERTICAL);
            pi01p.rightMargin = AdUtils.dip2px(getContext(), 50f);
            pulseIcon01View.setImageResource(getResources().getIdentifier(openExtraIconName(), drawableType, SdkController.getInstance().getPackageName()));
            pulseIcon01View.setScaleType(ImageView.ScaleType.CENTER);
            pulseIcon01View.setLayoutParams(pi01p);
            addView(pulseIcon01View);

        } else if (finalType == TYPE_SPLASH_BTN_CLICK) {

            // CLICK: the 25 dp icon's centre lands 62.5 dp from the right and 30.5 dp from the top
            // (50+12.5 and 18+12.5). The 30 dp pulse's centre lands at 65 dp and 20 dp (50+15 and
            // 5+15), so the pulse sits just above the icon.
            imageId1 = getResources().getIdentifier(clickIconName(), drawableType, SdkController.getInstance().getPackageName());
            iconViewParams = new LayoutParams(AdUtils.dip2px(getContext(), 25f), AdUtils.dip2px(getContext(), 25f));
            iconViewParams.addRule(ALIGN_PARENT_RIGHT);
            iconViewParams.rightMargin = AdUtils.dip2px(getContext(), 50f);
            iconViewParams.topMargin = AdUtils.dip2px(getContext(), 18f);
            pulseView = new ImageView(getContext());
            LayoutParams pMargins = new LayoutParams(AdUtils.dip2px(getContext(), 30f), AdUtils.dip2px(getContext(), 30f));
            pMargins.addRule(ALIGN_PARENT_RIGHT);
            pMargins.rightMargin = AdUtils.dip2px(getContext(), 50f);
            pMargins.topMargin = AdUtils.dip2px(getContext(), 5f);
            pulseView.setLayoutParams(pMargins);
            int imageId3 = getResources().getIdentifier(clickPulseIconName(), drawableType, SdkController.getInstance().getPackageName());
            pulseView.setImageResource(imageId3);
            addView(pulseView);
        }
        iconView.setLayoutParams(iconViewParams);

        // With no URL the bundled drawable becomes the image source. When loading from the URL,
        // the fallback is applied as the background instead, so a late bitmap still lands on top
        // of it.
        if (TextUtils.isEmpty(appIconUrl)){
            iconView.setImageResource(imageId1);
        } else {
            ImageView downloadView = iconView;
            if (downloadView != null) {
                final int fallbackResId = imageId1;
                try {
                    if (TextUtils.isEmpty(appIconUrl)) {
                        downloadView.setBackgroundResource(imageId1);
                    }
                    // Loading goes through the SDK context rather than this view's context. The
                    // callback keeps the iconView instance from this call, which receives the
                    // bitmap when it arrives.
                    ImageLoader.getInstance(SdkController.getInstance().getContext()).load(appIconUrl, new ImageLoadCallback() {
                        @Override
                        public void onSuccessLoad(Bitmap bitmap, String url) {
                            try {
                                downloadView.setImageBitmap(bitmap);
                            } catch (Exception e) {
                                String message = e.getMessage();
                                Logger2.d(imageLoadLogTag(), message);
                            }
                        }

                        @Override
                        public void onFailedLoad(String msg, String url) {
                            String message = msg;
                            Logger2.e(imageLoadLogTag(), message);
                            // Failure logs the message and shows the drawable resolved for this
                            // type. If no drawable matched, that id is 0.
                            downloadView.setBackgroundResource(retrieveResourceId());
                        }

                        private int retrieveResourceId() {
                            return fallbackResId;
                        }
                    });
                } catch (Exception tag) {
                    // Handles an exception thrown while starting the load the same way as an
                    // asynchronous failure.
                    String message = tag.getMessage();
                    Logger2.e(imageLoadLogTag(), message);
                    downloadView.setBackgroundResource(imageId1);
                }
            }
        }
        // Children are drawn in the order they were added, so the main icon draws above the label,
        // and any extra image added earlier is below both.
        addView(textContainer);
        addView(iconView);

        invalidate();
    }

    // 根据按钮类型启动对应的动画
    @Override
    protected void onAttachedToWindow() {
        // The animation depends on buttonType and iconView from initView(). Each attach to a
        // window starts it again.
        super.onAttachedToWindow();
        int type = buttonType;
        if (type == TYPE_SPLASH_BTN_GO) {
            // The icon pulses between 80% and 100% of its size around its centre. Each leg takes
            // 500 ms and repeats in reverse without end, so one full cycle takes 1000 ms.
            ScaleAnimation scale1 = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scale1.setDuration(500);
            scale1.setRepeatCount(-1);
            scale1.setRepeatMode(Animation.REVERSE);
            iconView.startAnimation(scale1);
        } else if (type == TYPE_SPLASH_BTN_OPEN) {
            // The icon moves from 100 px left of its laid-out position to 1000 px right of it in a
            // single 1000 ms pass. It does not repeat.
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, -100f,
                    Animation.ABSOLUTE, 1000f,
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, 0);
            translateAnimation.setDuration(1000);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {  //动画监听器

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Hides the icon once the single sweep finishes, so it does not reappear at
                    // its original position.
                    iconView.setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            iconView.startAnimation(translateAnimation);
        } else if (type == TYPE_SPLASH_BTN_CLICK) {
            // The icon shrinks to 70% and grows back forever, 1000 ms each way, so one cycle is
            // 2000 ms.
            ScaleAnimation handAnim = new ScaleAnimation(
                    1.0f, 0.7f,
                    1.0f, 0.7f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
            );

            handAnim.setDuration(1000);
            handAnim.setRepeatCount(-1);
            handAnim.setRepeatMode(Animation.REVERSE);

            // The pulse grows from nothing to half its size in 400 ms and runs once per attach.
            final ScaleAnimation pulseAnim = new ScaleAnimation(
                    0.0f, 0.5f,
                    0.0f, 0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
            );

            pulseAnim.setDuration(400);
            pulseAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Showing the pulse only as its animation starts, together with hiding it at
                    // the end, keeps it visible just while it is growing.
                    pulseView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (animation.equals(pulseAnim)) {
                        pulseView.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // Keeps the pulse hidden for the 800 ms before its animation begins.
            pulseView.setVisibility(View.INVISIBLE);

            iconView.startAnimation(handAnim);
            // With the 800 ms delay the pulse runs from 800 ms to 1200 ms. That window covers 1000
            // ms, when the icon finishes its first shrink.
            pulseView.postDelayed(new Runnable() {

                @Override
                public void run() {
                    pulseView.startAnimation(pulseAnim);
                }
            }, 800);
        }
    }


    @Override
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        int width = getWidth();
        int height = getHeight();
        // The bounds use local coordinates from (0,0) to the view's size, which is what draw()
        // expects. For example, a 600×150 px button clips to RectF(0, 0, 600, 150).
        this.bounds.set(0.0f, 0.0f, width, height);
    }

    private void initPaints() {
        this.clearPaint.setAntiAlias(true);
        // SRC_IN keeps the layer's pixels only where the layer underneath has alpha. That turns
        // the rounded rectangle in draw() into a mask.
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        this.fillPaint.setAntiAlias(true);
        // -1 is 0xFFFFFFFF, opaque white. Its full alpha is what lets the SRC_IN mask keep child
        // pixels across the whole rectangle.
        this.fillPaint.setColor(-1);
    }

    // 按名称的哈希值匹配视图 id，并递归查找子视图
    private View findViewByName(ViewGroup vp, String name) {
        try {
            if (vp == null || TextUtils.isEmpty(name)) {
                return null;
            }
            if (vp.getId() == name.hashCode()) {
                return vp;
            }
            int count = vp.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = vp.getChildAt(i);
                // A matching child is returned before recursion, so a match at a shallower level
                // beats deeper ones later in the order.
                if (child.getId() == name.hashCode()) {
                    return child;
                } else if (child instanceof ViewGroup) {
                    View found = findViewByName((ViewGroup) child, name);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        } catch (Exception e) {
            String message = e.getMessage();
            Logger2.d(findViewLogTag(), message);
            return null;
        }
    }

    /**
     * Set by onLayout() and read by draw() as both the layer bounds and the rounded rectangle.
     */
    private final RectF bounds = new RectF();
    private final Paint clearPaint = new Paint();
    private final Paint fillPaint = new Paint();

    /**
     * Each static getter calls StringDecryptor.decrypt on every call, with nothing cached. Getters
     * whose names differ only by the ForContext, ForAttrs or ForStyle suffix pass the same
     * arguments as their unsuffixed counterpart.
     */
    public static String localizedGoLabelForContext() {
        return StringDecryptor.decrypt("c4551faf2b9f9e3daba2928b7264201e82055c91c800b7e3f62bfaca2ba188e7", "f2f3a8305fbdf3ff");
    }

    public static String goLabelForContext() {
        return StringDecryptor.decrypt("a772c918ee8fab75c18245cfa2009718", "f2f3a8305fbdf3ff");
    }

    public static String altOpenLabelForContext() {
        return StringDecryptor.decrypt("48fd46d18d1e2939111f1a6e09ff9fad82055c91c800b7e3f62bfaca2ba188e7", "f2f3a8305fbdf3ff");
    }

    public static String openLabelForContext() {
        return StringDecryptor.decrypt("764e6932957602b056edef279a773e1b", "f2f3a8305fbdf3ff");
    }

    public static String altClickLabelForContext() {
        return StringDecryptor.decrypt("3d76e4a4468bb6a840e8b13ac7477c0d82055c91c800b7e3f62bfaca2ba188e7", "f2f3a8305fbdf3ff");
    }

    public static String clickLabelForContext() {
        return StringDecryptor.decrypt("4dbb98f8e70ca5e164518e71e28ab161", "f2f3a8305fbdf3ff");
    }

    public static String openExtraIconNameForContext() {
        return StringDecryptor.decrypt("f8bacce4248e041343f2c28ceadaa40ca3b5e1da91a0218a25edcb8a7084b5f4", "f2f3a8305fbdf3ff");
    }

    public static String clickPulseIconNameForContext() {
        return StringDecryptor.decrypt("f8bacce4248e041343f2c28ceadaa40c7b30ecd414e529ba4cb8d96ed01f1013", "f2f3a8305fbdf3ff");
    }

    public static String clickIconNameForContext() {
        return StringDecryptor.decrypt("f8bacce4248e041343f2c28ceadaa40cc4d68d8fe54d3a03ef85f5e62bb00c51", "f2f3a8305fbdf3ff");
    }

    public static String goIconNameForContext() {
        return StringDecryptor.decrypt("f8bacce4248e041343f2c28ceadaa40cb4b58d9ba0b1024245b4f23fa96d202d", "f2f3a8305fbdf3ff");
    }

    public static String openIconNameForContext() {
        return StringDecryptor.decrypt("f8bacce4248e041343f2c28ceadaa40c56bd9574d5324126ee83bdc2b7e36ec3", "f2f3a8305fbdf3ff");
    }

    public static String iconUrlViewNameForContext() {
        return StringDecryptor.decrypt("e8597b6120f7d892500bf191af4e98bc5a7c78fe2a14d54f1c7ecdf9422a17d5", "f2f3a8305fbdf3ff");
    }

    /**
     * initView() compares against this value and also uses it as the default text when the locale
     * matches.
     */
    public static String localizedGoLabel() {
        return StringDecryptor.decrypt("c4551faf2b9f9e3daba2928b7264201e82055c91c800b7e3f62bfaca2ba188e7", "f2f3a8305fbdf3ff");
    }

    public static String goLabel() {
        return StringDecryptor.decrypt("a772c918ee8fab75c18245cfa2009718", "f2f3a8305fbdf3ff");
    }

    public static String clickLabel() {
        return StringDecryptor.decrypt("4dbb98f8e70ca5e164518e71e28ab161", "f2f3a8305fbdf3ff");
    }

    public static String openLabel() {
        return StringDecryptor.decrypt("764e6932957602b056edef279a773e1b", "f2f3a8305fbdf3ff");
    }

    public static String altClickLabel() {
        return StringDecryptor.decrypt("3d76e4a4468bb6a840e8b13ac7477c0d82055c91c800b7e3f62bfaca2ba188e7", "f2f3a8305fbdf3ff");
    }

    public static String altOpenLabel() {
        return StringDecryptor.decrypt("48fd46d18d1e2939111f1a6e09ff9fad82055c91c800b7e3f62bfaca2ba188e7", "f2f3a8305fbdf3ff");
    }

    /**
     * Tested with contains() against the device language in initView().
     */
    public static String localizedLanguageCode() {
        return StringDecryptor.decrypt("624c1916a1111fb053f3bf4f3b93dcb6", "f2f3a8305fbdf3ff");
    }

    /**
     * initView() hashes this value to get the view id it looks up under the parent.
     */
    public static String iconUrlViewName() {
        return StringDecryptor.decrypt("e8597b6120f7d892500bf191af4e98bc5a7c78fe2a14d54f1c7ecdf9422a17d5", "f2f3a8305fbdf3ff");
    }

    /**
     * Goes to Color.parseColor for the 2 px border of OPEN and CLICK buttons.
     */
    public static String strokeColorValue() {
        return StringDecryptor.decrypt("89becbf425390d7501b3e6dd588485e1", "f2f3a8305fbdf3ff");
    }

    /**
     * Goes to Color.parseColor as the fill for GO buttons.
     */
    public static String goBackgroundColorValue() {
        return StringDecryptor.decrypt("d7cd3d7b5790cd461f1f3ca41c801af0", "f2f3a8305fbdf3ff");
    }

    /**
     * Goes to Color.parseColor as the fill for OPEN and CLICK buttons.
     */
    public static String defaultBackgroundColorValue() {
        return StringDecryptor.decrypt("782de0bb97dc52637095348000143808", "f2f3a8305fbdf3ff");
    }

    /**
     * Used as the defType argument of every getIdentifier() lookup in initView().
     */
    public static String drawableResourceType() {
        return StringDecryptor.decrypt("7405b31fa4c50eeb254757ea09cb8e88", "f2f3a8305fbdf3ff");
    }

    public static String goIconName() {
        return StringDecryptor.decrypt("f8bacce4248e041343f2c28ceadaa40cb4b58d9ba0b1024245b4f23fa96d202d", "f2f3a8305fbdf3ff");
    }

    public static String openIconName() {
        return StringDecryptor.decrypt("f8bacce4248e041343f2c28ceadaa40c56bd9574d5324126ee83bdc2b7e36ec3", "f2f3a8305fbdf3ff");
    }

    public static String openExtraIconName() {
        return StringDecryptor.decrypt("f8bacce4248e041343f2c28ceadaa40ca3b5e1da91a0218a25edcb8a7084b5f4", "f2f3a8305fbdf3ff");
    }

    public static String clickIconName() {
        return StringDecryptor.decrypt("f8bacce4248e041343f2c28ceadaa40cc4d68d8fe54d3a03ef85f5e62bb00c51", "f2f3a8305fbdf3ff");
    }

    public static String clickPulseIconName() {
        return StringDecryptor.decrypt("f8bacce4248e041343f2c28ceadaa40c7b30ecd414e529ba4cb8d96ed01f1013", "f2f3a8305fbdf3ff");
    }

    public static String altClickLabelForStyle() {
        return StringDecryptor.decrypt("3d76e4a4468bb6a840e8b13ac7477c0d82055c91c800b7e3f62bfaca2ba188e7", "f2f3a8305fbdf3ff");
    }

    public static String clickLabelForStyle() {
        return StringDecryptor.decrypt("4dbb98f8e70ca5e164518e71e28ab161", "f2f3a8305fbdf3ff");
    }

    public static String openExtraIconNameForStyle() {
        return StringDecryptor.decrypt("f8bacce4248e041343f2c28ceadaa40ca3b5e1da91a0218a25edcb8a7084b5f4", "f2f3a8305fbdf3ff");
    }

    public static String openLabelForStyle() {
        return StringDecryptor.decrypt("764e6932957602b056edef279a773e1b", "f2f3a8305fbdf3ff");
    }

    public static String clickPulseIconNameForStyle() {
        return StringDecryptor.decrypt("f8bacce4248e041343f2c28ceadaa40c7b30ecd414e529ba4cb8d96ed01f1013", "f2f3a8305fbdf3ff");
    }

    public static String clickIconNameForStyle() {
        return StringDecryptor.decrypt("f8bacce4248e041343f2c28ceadaa40cc4d68d8fe54d3a03ef85f5e62bb00c51", "f2f3a8305fbdf3ff");
    }

    public static String goIconNameForStyle() {
        return StringDecryptor.decrypt("f8bacce4248e041343f2c28ceadaa40cb4b58d9ba0b1024245b4f23fa96d202d", "f2f3a8305fbdf3ff");
    }

    public static String openIconNameForStyle() {
        return StringDecryptor.decrypt("f8bacce4248e041343f2c28ceadaa40c56bd9574d5324126ee83bdc2b7e36ec3", "f2f3a8305fbdf3ff");
    }

    public static String iconUrlViewNameForStyle() {
        return StringDecryptor.decrypt("e8597b6120f7d892500bf191af4e98bc5a7c78fe2a14d54f1c7ecdf9422a17d5", "f2f3a8305fbdf3ff");
    }

    public static String iconUrlViewNameForAttrs() {
        return StringDecryptor.decrypt("e8597b6120f7d892500bf191af4e98bc5a7c78fe2a14d54f1c7ecdf9422a17d5", "f2f3a8305fbdf3ff");
    }

    public static String goLabelForStyle() {
        return StringDecryptor.decrypt("a772c918ee8fab75c18245cfa2009718", "f2f3a8305fbdf3ff");
    }

    public static String altOpenLabelForStyle() {
        return StringDecryptor.decrypt("48fd46d18d1e2939111f1a6e09ff9fad82055c91c800b7e3f62bfaca2ba188e7", "f2f3a8305fbdf3ff");
    }

    public static String altOpenLabelForAttrs() {
        return StringDecryptor.decrypt("48fd46d18d1e2939111f1a6e09ff9fad82055c91c800b7e3f62bfaca2ba188e7", "f2f3a8305fbdf3ff");
    }

    public static String localizedGoLabelForAttrs() {
        return StringDecryptor.decrypt("c4551faf2b9f9e3daba2928b7264201e82055c91c800b7e3f62bfaca2ba188e7", "f2f3a8305fbdf3ff");
    }

    public static String altClickLabelForAttrs() {
        return StringDecryptor.decrypt("3d76e4a4468bb6a840e8b13ac7477c0d82055c91c800b7e3f62bfaca2ba188e7", "f2f3a8305fbdf3ff");
    }

    public static String clickPulseIconNameForAttrs() {
        return StringDecryptor.decrypt("f8bacce4248e041343f2c28ceadaa40c7b30ecd414e529ba4cb8d96ed01f1013", "f2f3a8305fbdf3ff");
    }

    public static String clickIconNameForAttrs() {
        return StringDecryptor.decrypt("f8bacce4248e041343f2c28ceadaa40cc4d68d8fe54d3a03ef85f5e62bb00c51", "f2f3a8305fbdf3ff");
    }

    public static String goLabelForAttrs() {
        return StringDecryptor.decrypt("a772c918ee8fab75c18245cfa2009718", "f2f3a8305fbdf3ff");
    }

    public static String openLabelForAttrs() {
        return StringDecryptor.decrypt("764e6932957602b056edef279a773e1b", "f2f3a8305fbdf3ff");
    }

    public static String openExtraIconNameForAttrs() {
        return StringDecryptor.decrypt("f8bacce4248e041343f2c28ceadaa40ca3b5e1da91a0218a25edcb8a7084b5f4", "f2f3a8305fbdf3ff");
    }

    public static String openIconNameForAttrs() {
        return StringDecryptor.decrypt("f8bacce4248e041343f2c28ceadaa40c56bd9574d5324126ee83bdc2b7e36ec3", "f2f3a8305fbdf3ff");
    }

    public static String goIconNameForAttrs() {
        return StringDecryptor.decrypt("f8bacce4248e041343f2c28ceadaa40cb4b58d9ba0b1024245b4f23fa96d202d", "f2f3a8305fbdf3ff");
    }

    /**
     * Takes the same arguments as imageLoadLogTag(), so lookup failures and image-load messages
     * are logged under one tag.
     */
    public static String findViewLogTag() {
        return StringDecryptor.decrypt("bc6b12ebc849edd40a10fbc6a302b77714020c59d6b160ebaa8bdeff9c6b5b83", "f2f3a8305fbdf3ff");
    }

    public static String imageLoadLogTag() {
        return StringDecryptor.decrypt("bc6b12ebc849edd40a10fbc6a302b77714020c59d6b160ebaa8bdeff9c6b5b83", "f2f3a8305fbdf3ff");
    }

    public static String clickLabelForAttrs() {
        return StringDecryptor.decrypt("4dbb98f8e70ca5e164518e71e28ab161", "f2f3a8305fbdf3ff");
    }

    /**
     * Takes the same arguments as touchEventSource(). onMeasure() calls it and ignores the result.
     */
    public static String measureCheckSource() {
        return StringDecryptor.decrypt("4ac0c566230da5de102c7f42680c7e26b689ef32b886b956c1f5f6c2bbe71deb", "f2f3a8305fbdf3ff");
    }

    public static String touchEventSource() {
        return StringDecryptor.decrypt("4ac0c566230da5de102c7f42680c7e26b689ef32b886b956c1f5f6c2bbe71deb", "f2f3a8305fbdf3ff");
    }

    public static String localizedGoLabelForStyle() {
        return StringDecryptor.decrypt("c4551faf2b9f9e3daba2928b7264201e82055c91c800b7e3f62bfaca2ba188e7", "f2f3a8305fbdf3ff");
    }

    /**
     * Reports each touch event, with this view, to DetectTouchUtils.viewOnTouch first, then
     * dispatches normally. The result returned is the superclass's.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        DetectTouchUtils.viewOnTouch(MBSplashClickView.touchEventSource(), this, ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * measureCheckSource() is called first and its return value is not used. The RelativeLayout
     * measurement then sets the size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MBSplashClickView.measureCheckSource();
        if (1 == 0) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
