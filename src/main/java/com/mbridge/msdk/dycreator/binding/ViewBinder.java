/*
 * Connects dynamically created ad views to four observer subjects taken from ComponentRegistry, so
 * that data published later updates each view's content, effects, click handling and reporting.
 * Each bind method wraps one view in an anonymous observer and subscribes it under the view's id.
 * When the observer runs, it reads a descriptor string from the InterBase view and chooses a
 * branch by comparing that string with constants returned by the static getters. setViewModel
 * passes the same subjects to a BaseViewModel so it can publish into them. One shared instance
 * holds the subjects and the current shake callback; release tears these down and drops the
 * instance, so the next getInstance call builds fresh state.
 */
package com.mbridge.msdk.dycreator.binding;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mbridge.msdk.dycreator.attr.ViewBoundsChecker;
import com.mbridge.msdk.dycreator.baseview.MBApkInfoView;
import com.mbridge.msdk.dycreator.baseview.MBFeedBack;
import com.mbridge.msdk.dycreator.baseview.MBLogoTextView;
import com.mbridge.msdk.dycreator.baseview.MBSplashClickView;
import com.mbridge.msdk.dycreator.baseview.MBSplashShakeView;
import com.mbridge.msdk.dycreator.baseview.inter.InterBase;
import com.mbridge.msdk.dycreator.binding.response.SplashResData;
import com.mbridge.msdk.dycreator.bridge.MBSplashData;
import com.mbridge.msdk.dycreator.bus.EventBus;
import com.mbridge.msdk.dycreator.registry.ComponentRegistry;
import com.mbridge.msdk.dycreator.data.model.AdEffectData;
import com.mbridge.msdk.dycreator.observer.EffectSubject;
import com.mbridge.msdk.dycreator.observer.ReportObserver;
import com.mbridge.msdk.dycreator.observer.ClickListener;
import com.mbridge.msdk.dycreator.observer.ClickSubject;
import com.mbridge.msdk.dycreator.observer.ConcreteSubject;
import com.mbridge.msdk.dycreator.observer.ReportSubject;
import com.mbridge.msdk.dycreator.observer.EffectObserver;
import com.mbridge.msdk.dycreator.observer.DataObserver;
import com.mbridge.msdk.dycreator.listener.action.EAction;
import com.mbridge.msdk.dycreator.viewmodel.BaseViewModel;
import com.mbridge.msdk.dycreator.wrapper.DyOption;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.feedback.FeedBackManager;
import com.mbridge.msdk.foundation.same.cache3.ImageLoader;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.shake.ShakeCallback;
import com.mbridge.msdk.shake.ShakeManager;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * ViewBinder 类负责将数据绑定到视图，并通过观察者模式动态更新视图内容，以响应数据变化。
 * concreteSubject：用于绑定视图的属性
 * effectSubject：用于绑定视图的效果
 * clickSubject：用于绑定视图的点击事件
 * reportSubject：用于绑定视图的上报
 * ViewBinder 使用单例模式。
 */
public final class ViewBinder {
    /**
     * Receives data updates. bindData subscribes its DataObserver here. Each of the four subjects
     * is read once in the constructor, and every bind method checks it for null before
     * subscribing.
     */
    private ConcreteSubject concreteSubject;
    private ClickSubject clickSubject;
    private EffectSubject effectSubject;
    private ReportSubject reportSubject;
    /**
     * Only stored here and cleared by release. Its link to the subjects is made in setViewModel.
     */
    private BaseViewModel viewModel;
    /**
     * The single shake callback currently built. getShakeListener returns this field as it is
     * while it is non-null, so the field must be cleared before a listener for another view or
     * data is wanted.
     */
    private ShakeCallback shakeListener;
    /**
     * volatile lets the unsynchronized first check in getInstance see a fully constructed object
     * written by another thread.
     */
    private static volatile ViewBinder instance;

    /**
     * Subjects are fetched only here. A subject registered after the instance exists is not seen
     * until release drops the instance and getInstance constructs a new one.
     */
    private ViewBinder() {
        this.concreteSubject = (ConcreteSubject) ComponentRegistry.getInstance().get(ComponentRegistry.ComponentType.CONCRETE_SUBJECT);
        this.clickSubject = (ClickSubject) ComponentRegistry.getInstance().get(ComponentRegistry.ComponentType.CLICK_SUBJECT);
        this.effectSubject = (EffectSubject) ComponentRegistry.getInstance().get(ComponentRegistry.ComponentType.EFFECT_SUBJECT);
        this.reportSubject = (ReportSubject) ComponentRegistry.getInstance().get(ComponentRegistry.ComponentType.REPORT_SUBJECT);

    }

    /**
     * 绑定视图的效果。
     * 此方法为指定的 view 注册观察者，在其感知的数据发生变化时更新视图的效果。
     *
     * @param view 要绑定效果的视图。
     */
    public void bindEffect(final View view) {
        // Runs each time effectSubject publishes for this view's id. obj is cast to AdEffectData
        // below; a failed cast is caught and printed by the inner catch.
        EffectObserver effect = new EffectObserver() {
            @Override
            public void onData(Object obj) {
                try {
                    if (view instanceof InterBase) {
                        InterBase interBase = (InterBase) view;
                        // With no data there is nothing to apply, so the update is ignored.
                        if (interBase == null || obj == null) {
                            return;
                        }
                        String effectDes = interBase.getEffectDes();
                        // Views without an effect descriptor take no effect updates, even though
                        // they are subscribed.
                        if (TextUtils.isEmpty(effectDes)) {
                            return;
                        }
                        // Container views handle the shake and app-info effects. Plain views
                        // handle the countdown effect, plus feedback and logo under the app-info
                        // descriptor.
                        boolean instanceViewGroup = interBase instanceof ViewGroup;
                        String other = ViewBinder.getOtherEffect();
                        String sApkInfo = ViewBinder.getApkInfoEffect();
                        try {
                            if (instanceViewGroup) {
                                final ViewGroup viewgroup = (ViewGroup) interBase;
                                AdEffectData adEffectData = (AdEffectData) obj;
                                if (effectDes != null) {
                                    // The shake effect acts only on MBSplashShakeView containers.
                                    // Other containers with this descriptor are left unchanged.
                                    if (effectDes.equals(ViewBinder.getShakeEffect())) {
                                        // 摇一摇
                                        if (viewgroup instanceof MBSplashShakeView) {
                                            // Unregistering before registering keeps at most one
                                            // shake callback active. Clearing the field afterwards
                                            // makes getShakeListener build a listener bound to this
                                            // view and data.
                                            if (adEffectData.getEffectData().isShakeVisible()) {
                                                if (shakeListener != null) {
                                                    ShakeManager.getInstance().unregister(shakeListener);
                                                    shakeListener = null;
                                                }
                                                ShakeManager.getInstance().register(getShakeListener(viewgroup, (MBSplashData) adEffectData));
                                            } else {
                                                // Shake hidden: listening stops. A later visible
                                                // update builds a new listener for its view and data.
                                                if (shakeListener != null) {
                                                    ShakeManager.getInstance().unregister(shakeListener);
                                                }
                                            }
                                        }
                                    }
                                    if (effectDes.equals(sApkInfo)) {
                                        if (viewgroup instanceof MBApkInfoView) {
                                            // Three outcomes. Effect on and non-empty app info on
                                            // MBSplashData gives VISIBLE. Effect on but no info,
                                            // or not splash data, gives INVISIBLE, which keeps its
                                            // layout space. Effect off gives GONE, which removes
                                            // it.
                                            if (adEffectData.getEffectData().isApkInfoVisible()) {
                                                if (adEffectData instanceof MBSplashData) {
                                                    MBSplashData splash = (MBSplashData) adEffectData;
                                                    if (!TextUtils.isEmpty(splash.getAppInfo())) {
                                                        viewgroup.setVisibility(View.VISIBLE);
                                                    } else {
                                                        viewgroup.setVisibility(View.INVISIBLE);
                                                    }
                                                } else {
                                                    viewgroup.setVisibility(View.INVISIBLE);
                                                }
                                            } else {
                                                viewgroup.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                    if (effectDes.equals(other)) {
                                    }
                                }
                            } else if (interBase instanceof View) {
                                final View mView = (View) interBase;
                                if (effectDes != null) {
                                    AdEffectData adEffectData = (AdEffectData) obj;
                                    if (effectDes.equals(ViewBinder.getCountDownEffect())) {
                                        //SKIP按钮效果
                                        if (mView instanceof TextView) {
                                            // The label's current text is kept as the prefix, so
                                            // each later countdown tick rebuilds the label from
                                            // the same base.
                                            String preText = (String) ((TextView) mView).getText();
                                            String suffix = DeviceUtils2.getSkipText(mView.getContext());
                                            boolean canSkip = false;
                                            // Used only when no DyOption is supplied: not
                                            // skippable, with a countdown of 5.
                                            int mCountdown = 5;
                                            DyOption dyOption = adEffectData.getEffectData();
                                            if (dyOption != null) {
                                                canSkip = dyOption.isCanSkip();
                                                mCountdown = dyOption.getCountDownTime();
                                            }
                                            ((TextView) mView).setText(ViewBoundsChecker.formatCountText(canSkip, mCountdown, preText, suffix));
                                            final boolean finalCanSkip = canSkip;
                                            if (dyOption != null) {
                                                // CountDownCallback gets the same skip flag, prefix
                                                // and suffix, so later ticks format the label the
                                                // same way. Without a DyOption no callback is
                                                // attached and the label stays at this first text.
                                                dyOption.setDyCountDownListenerWrapper(
                                                        new CountDownCallback(ViewBinder.this, finalCanSkip, preText, suffix, mView));
                                            }
                                        }
                                    }
                                    if (effectDes.equals(other)) {
                                    }
                                    // On plain views the app-info descriptor also drives feedback
                                    // visibility and logo drawables.
                                    if (effectDes.equals(sApkInfo)) {
                                        if (mView instanceof MBFeedBack) {
                                            // The feedback view is shown only when
                                            // FeedBackManager.loadConfig returns true; otherwise
                                            // it is GONE.
                                            if (FeedBackManager.getInstance().loadConfig()) {
                                                mView.setVisibility(View.VISIBLE);
                                            } else {
                                                mView.setVisibility(View.GONE);
                                            }
                                        }
                                        //LOGO控制
                                        if (mView instanceof MBLogoTextView) {
                                            // Drawables are removed only when an option exists and
                                            // turns the logo off. Nothing here puts them back when
                                            // the logo is on.
                                            if (adEffectData.getEffectData() != null && !adEffectData.getEffectData().isLogoVisible()) {
                                                ((MBLogoTextView) mView).setCompoundDrawables(null, null, null, null);
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(getLogTagEffect(), e.getMessage());
                }
            }
        };
        // The view id is the key under which the subject routes updates to this observer.
        int id = view.getId();
        if (effectSubject != null) {
            effectSubject.subscribe(effect, id);
        }
    }

    /**
     * 绑定视图的数据。
     * 此方法为指定的 view 注册观察者，在其感知的数据发生变化时更新视图的数据内容。
     *
     * @param view 要绑定数据的视图。
     */
    public void bindData(final View view) {
        // Runs each time concreteSubject publishes for this view's id and fills the view with the
        // value named by its bind-data descriptor.
        DataObserver dataChange = new DataObserver() {
            @Override
            public void onData(Object obj) {
                try {
                    if (view instanceof InterBase) {
                        InterBase interBase = (InterBase) view;
                        if (interBase == null || obj == null) {
                            return;
                        }
                        //按绑定描述从数据中取值
                        String binData = interBase.getBindDataDes();
                        if (TextUtils.isEmpty(binData)) {
                            return;
                        }
                        try {
                            // The descriptor and the data object go to
                            // ViewBoundsChecker.invokeNoArgMethod. A null result leaves the view
                            // untouched.
                            Object bindData = ViewBoundsChecker.invokeNoArgMethod(obj, binData);

                            if (bindData != null) {
                                if (interBase instanceof ViewGroup) {
                                    ViewGroup viewgroup = (ViewGroup) interBase;
                                    AdEffectData adEffectData = (AdEffectData) obj;
                                    //点击区域按钮
                                    if (viewgroup instanceof MBSplashClickView) {
                                        // The click button shows only when the option enables it
                                        // and shake is off. For example, click on and shake on
                                        // gives GONE, so the button never competes with the shake
                                        // view. An empty value leaves visibility unchanged.
                                        if (adEffectData.getEffectData() != null && adEffectData.getEffectData().isClickButtonVisible() && !adEffectData.getEffectData().isShakeVisible()) {
                                            String clickButton = bindData.toString();
                                            if (!TextUtils.isEmpty(clickButton)) {
                                                viewgroup.setVisibility(View.VISIBLE);
                                                ((MBSplashClickView) viewgroup).initView(clickButton);
                                            }
                                        } else {
                                            viewgroup.setVisibility(View.GONE);
                                        }
                                    }
                                    //摇一摇
                                    if (viewgroup instanceof MBSplashShakeView) {
                                        // The shake view shows only when shake is enabled and the
                                        // bound value is non-empty. A missing option or shake off
                                        // hides it.
                                        if (adEffectData.getEffectData() != null && adEffectData.getEffectData().isShakeVisible()) {
                                            String asset = bindData.toString();
                                            if (!TextUtils.isEmpty(asset)) {
                                                viewgroup.setVisibility(View.VISIBLE);
                                                ((MBSplashShakeView) viewgroup).initView(asset);
                                            }
                                        } else {
                                            viewgroup.setVisibility(View.GONE);
                                        }
                                    }

                                } else if (interBase instanceof View) {
                                    final View mView = (View) interBase;
                                    AdEffectData adEffectData = (AdEffectData) obj;
                                    try {
                                        if (mView instanceof TextView) {
                                            try {
                                                ((TextView) mView).setText(String.valueOf(bindData).replace(ViewBinder.getReplaceTarget(), ViewBinder.getReplacement()));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else if (mView instanceof ImageView) {
                                            // An Integer is applied as a drawable resource id. A
                                            // String is loaded asynchronously through ImageLoader.
                                            // Any other type is ignored.
                                            if (bindData instanceof Integer) {
                                                ((ImageView) mView).setImageResource((Integer) bindData);
                                            }
                                            if (bindData instanceof String) {
                                                // The callback decides the final visibility and
                                                // scale from the image shape and orientation, so
                                                // nothing is shown here until loading finishes.
                                                ImageLoader.getInstance(SdkController.getInstance().getContext()).load(bindData.toString(), new ViewImageLoadCallback(ViewBinder.this, adEffectData, mView));
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(getLogTagData(), e.getMessage());
                }
            }
        };
        int id = view.getId();
        if (concreteSubject != null) {
            concreteSubject.subscribe(dataChange, id);
        }
    }

    /**
     * 绑定view的点击行为/点击逻辑实现
     * 此方法为指定的 view 注册点击事件。
     *
     * @param view 要绑定数据的视图。
     */
    public void bindClick(final View view) {
        // Click binding returns early for null views, for views that are not InterBase, and for
        // views with no action descriptor.
        try {
            if (view == null || !(view instanceof InterBase)) {
                return;
            }
            String actionDes = ((InterBase) view).getActionDes();
            if (TextUtils.isEmpty(actionDes)) {
                return;
            }
            // Only descriptors starting with the click prefix subscribe a listener. The three
            // exact-match branches below do nothing.
            if (actionDes.startsWith(getClickPrefix())) {
                ClickListener click = new ClickListener() {
                    @Override
                    public void onData(Object baseAdData) {

                        // Null updates are ignored, so an existing click listener stays in place.
                        if (baseAdData == null) {
                            return;
                        }
                        try {
                            // ViewBoundsChecker.resolveClickScreen decides from the view and data
                            // whether this view takes clicks. A failed cast or check is logged,
                            // and no listener is set.
                            if (ViewBoundsChecker.resolveClickScreen(view, (AdEffectData) baseAdData)) {
                                if (view != null && baseAdData != null && baseAdData instanceof AdEffectData) {
                                    // Replaces any earlier listener on the view, so the newest
                                    // published data drives the click.
                                    view.setOnClickListener(new SplashClickListener((AdEffectData) baseAdData));
                                }
                            }
                        } catch (Exception e) {
                            Logger2.error(getLogTagClickListener(), e.getMessage());
                        }

                    }
                };
                int id = view.getId();
                if (clickSubject != null) {
                    clickSubject.subscribe(click, id);
                }

            } else if (actionDes.equals(getClickActionOne())) {
            } else if (actionDes.equals(getClickActionTwo())) {
            } else if (actionDes.equals(getClickActionThree())) {
            }
        } catch (Exception e) {
            Logger2.error(getLogTagClick(), e.getMessage());
        }
    }


    /**
     * 单例模式
     * 获取实例，双重检查锁定
     */
    public static ViewBinder getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists, and the second
        // check stops two threads from each constructing one.
        if (instance == null) {
            synchronized (ViewBinder.class) {
                if (instance == null) {
                    instance = new ViewBinder();
                }
            }
        }
        return instance;
    }

    /**
     * 重置方法
     */
    public synchronized void release() {
        // Subscriptions on the click, data and effect subjects are released, so views bound
        // earlier stop receiving updates from them.
        if (clickSubject != null) {
            clickSubject.releaseAll();
        }

        if (concreteSubject != null) {
            concreteSubject.releaseAll();
        }
        if (effectSubject != null) {
            effectSubject.releaseAll();
        }
        if (viewModel != null) {
            viewModel = null;
        }
        // Unregistering here stops shake detection after release.
        if (shakeListener != null) {
            ShakeManager.getInstance().unregister(shakeListener);
            shakeListener = null;
        }
        // Clearing the static field makes the next getInstance construct a new binder. Callers
        // that kept the old reference still hold its subject fields.
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * 绑定视图的上报。
     * 此方法为指定的 view 注册上报观察者。
     *
     * @param view 要绑定上报的视图。
     */
    public void bindReport(final View view) {
        // Runs each time reportSubject publishes for this view's id and forwards the bound data to
        // the view's own reporting.
        ReportObserver report = new ReportObserver() {
            @Override
            public void onData(Object baseAdData) {
                try {
                    if (view instanceof InterBase) {
                        InterBase interBase = (InterBase) view;
                        if (interBase == null || baseAdData == null) {
                            return;
                        }
                        String actionDes = interBase.getReportDes();
                        if (TextUtils.isEmpty(actionDes)) {
                            return;
                        }
                        try {
                            // Only AdEffectData carrying bind data is forwarded. Other objects, or
                            // a null bind data, are ignored.
                            if (baseAdData instanceof AdEffectData) {
                                AdEffectData adEffectData = (AdEffectData) baseAdData;
                                if (adEffectData.getBindData() != null) {
                                    // The view gets both its report descriptor and the data, so it
                                    // decides itself what to report.
                                    interBase.setDynamicReport(actionDes, ((AdEffectData) baseAdData).getBindData());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(getLogTagReport(), e.getMessage());
                }
            }
        };
        int id = view.getId();
        if (reportSubject != null) {
            reportSubject.subscribe(report, id);
        }
    }

    /**
     * Passing null clears the stored model without touching the subjects. A non-null model gets
     * all four subjects, including any that are null.
     */
    public void setViewModel(BaseViewModel viewModel) {
        this.viewModel = viewModel;
        if (viewModel != null) {
            viewModel.setClickSubject(clickSubject);
            viewModel.setConcreteSubject(concreteSubject);
            viewModel.setEffectSubject(effectSubject);
            viewModel.setReportSubject(reportSubject);
        }
    }

    /**
     * 获取监听Shake的逻辑
     */
    private ShakeCallback getShakeListener(final View view, final MBSplashData baseAdData) {
        // Returns the held field. It is built only when none exists and the data's option shows
        // shake, so it stays null for null data, a missing option or shake hidden. If a listener
        // already exists it is returned unchanged, even for another view.
        try {
            if (baseAdData != null) {
                DyOption dyOption = baseAdData.getDyOption();
                if (dyOption != null && dyOption.isShakeVisible()) {
                    if (shakeListener == null) {
                        // Shake time is multiplied by 1000 before use; for example, 3 becomes
                        // 3000.
                        shakeListener = new ShakeCallback(dyOption.getShakeStrenght(), dyOption.getShakeTime() * 1000) {
                            @Override
                            public void onShake() {
                                if (view != null) {
                                    try {
                                        Rect rect = new Rect();
                                        // A shake counts only while the view has a visible area on
                                        // screen. Shakes while it is hidden or off-screen are
                                        // ignored.
                                        boolean result = view.getGlobalVisibleRect(rect);
                                        if (result) {
                                            SplashResData resData = new SplashResData();
                                            baseAdData.setClickType(4);
                                            resData.setBaseViewData(baseAdData);
                                            resData.seteAction(EAction.DOWNLOAD);
                                            // Posts a SplashResData with the DOWNLOAD action on
                                            // the default EventBus, carrying the data with its
                                            // click type set to 4.
                                            EventBus.getDefault().post(resData);
                                            // Unregistering right after posting makes one shake
                                            // produce at most one event. The field is not cleared,
                                            // so release or the next visible update unregisters it
                                            // again.
                                            ShakeManager.getInstance().unregister(ViewBinder.this.shakeListener);
                                        }
                                    } catch (Exception e) {
                                        Logger2.error(getLogTagShakeAction(), e.getMessage());
                                    }
                                }
                            }
                        };
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(getLogTagShake(), e.getMessage());
        }
        return shakeListener;
    }

    /**
     * Each log tag and descriptor getter calls StringDecryptor.decrypt with fixed arguments on
     * every call.
     */
    private static String getLogTagEffect() {
        return StringDecryptor.decrypt("e8f9f3dc9f13d52f3e9a9c8a59597f59", "f1d5ff45c7ed530e");
    }

    private static String getLogTagData() {
        return StringDecryptor.decrypt("bfef0e1599ece99da99d8fce43e59398", "34ebfeea099593b6");
    }

    private static String getLogTagClickListener() {
        return StringDecryptor.decrypt("781d0a1a2d2a8edda996f79008d606c0", "56744955cd81acd6");
    }

    private static String getLogTagReport() {
        return StringDecryptor.decrypt("c1911995395cfd3ba8f3b6191af6ed3b", "d43171331da31085");
    }

    private static String getLogTagShakeAction() {
        return StringDecryptor.decrypt("bc03a9804e912c2c04e249a31c88f956", "9a6fd5e3f9c2fc67");
    }

    /**
     * The next getters are public constants that the bind methods compare against view
     * descriptors.
     */
    public static String getApkInfoEffect() {
        return StringDecryptor.decrypt("902c304ba99ad03cad7d66ff39cb31cb", "e0d67164274936b0");
    }

    public static String getShakeEffect() {
        return StringDecryptor.decrypt("a44e30c15dcf12a4ecdc0de40b7fd2f9", "e0d67164274936b0");
    }

    public static String getLogTagClick() {
        return StringDecryptor.decrypt("c35ad784ec209946b4f86a2974d8fcc2", "e0d67164274936b0");
    }

    public static String getClickPrefix() {
        return StringDecryptor.decrypt("93520748c9e4a23a53439570625a3d63", "e0d67164274936b0");
    }

    /**
     * Uses the same arguments as getLogTagClick.
     */
    public static String getLogTagShake() {
        return StringDecryptor.decrypt("c35ad784ec209946b4f86a2974d8fcc2", "e0d67164274936b0");
    }

    public static String getReplaceTarget() {
        return StringDecryptor.decrypt("3c1efb64922969ad1b309657365af86b", "e0d67164274936b0");
    }

    public static String getReplacement() {
        return StringDecryptor.decrypt("f5909031628470e7a31f7d5b6f4a3043", "e0d67164274936b0");
    }

    public static String getOtherEffect() {
        return StringDecryptor.decrypt("70121725bbb93e6462a7eac2025cdcc8", "e0d67164274936b0");
    }

    public static String getCountDownEffect() {
        return StringDecryptor.decrypt("262933f3287e161f6e5d67894140634e", "e0d67164274936b0");
    }

    /**
     * Uses the same arguments as getShakeEffect.
     */
    public static String getClickActionThree() {
        return StringDecryptor.decrypt("a44e30c15dcf12a4ecdc0de40b7fd2f9", "e0d67164274936b0");
    }

    public static String getClickActionTwo() {
        return StringDecryptor.decrypt("b915c904add2f86161107a3e209153e6", "e0d67164274936b0");
    }

    public static String getClickActionOne() {
        return StringDecryptor.decrypt("fb385da5149fa7235e2968132671637f", "e0d67164274936b0");
    }
}
