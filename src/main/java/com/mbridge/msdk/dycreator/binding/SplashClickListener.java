/*
 * Click handler for splash views built at runtime. It ignores views that do not implement
 * InterBase, and it drops clicks on the countdown view unless the effect data allows skipping. For
 * a layout view whose click passes ViewBoundsChecker.resolveClickScreen, it writes the screen
 * coordinates and a click type into the shared MBSplashData. It then picks a click strategy by
 * matching the view's strategy description against the key getters and hands the view and the same
 * ad data to that strategy.
 */
package com.mbridge.msdk.dycreator.binding;

import android.text.TextUtils;
import android.view.View;

import com.mbridge.msdk.dycreator.attr.ViewBoundsChecker;
import com.mbridge.msdk.dycreator.baseview.MBCountDownView;
import com.mbridge.msdk.dycreator.baseview.MBLinearLayout;
import com.mbridge.msdk.dycreator.baseview.MBRelativeLayout;
import com.mbridge.msdk.dycreator.baseview.inter.InterBase;
import com.mbridge.msdk.dycreator.binding.strategy.ButtonClickStrategy;
import com.mbridge.msdk.dycreator.binding.strategy.DeepLinkClickStrategy;
import com.mbridge.msdk.dycreator.binding.strategy.DownloadClickStrategy;
import com.mbridge.msdk.dycreator.binding.strategy.InstallClickStrategy;
import com.mbridge.msdk.dycreator.binding.strategy.LinkClickStrategy;
import com.mbridge.msdk.dycreator.binding.strategy.ReportClickStrategy;
import com.mbridge.msdk.dycreator.binding.strategy.TrackClickStrategy;
import com.mbridge.msdk.dycreator.binding.base.BaseStrategy;
import com.mbridge.msdk.dycreator.bridge.MBSplashData;
import com.mbridge.msdk.dycreator.data.model.AdEffectData;

import obfuscation.runtime.strings.StringDecryptor;

public final class SplashClickListener implements View.OnClickListener {
    /**
     * This is shared by every click on this listener, and coordinate writes mutate it in place. It
     * may be null, in which case no coordinates are recorded and null reaches bindClickData.
     */
    private AdEffectData adData;

    public SplashClickListener(AdEffectData adEffectData) {
        this.adData = adEffectData;
    }

    @Override
    public final void onClick(View view) {
        if (view != null && (view instanceof InterBase)) {
            // Clicks go on unless the view is the countdown view and its effect data says it
            // cannot skip. For example, an MBCountDownView whose isCanSkip is false does nothing,
            // while the same view with missing data or missing effect data still proceeds.
            if (!(view instanceof MBCountDownView) || this.adData == null || this.adData.getEffectData() == null || this.adData.getEffectData().isCanSkip()) {
                AdEffectData adEffectData = this.adData;
                // A click on a relative layout is recorded with click type 1.
                if (adEffectData != null && (view instanceof MBRelativeLayout) && ViewBoundsChecker.resolveClickScreen(view, adEffectData)) {
                    AdEffectData adEffectData2 = this.adData;
                    // Only MBSplashData carries coordinates; other AdEffectData still go on to
                    // strategy selection.
                    if (adEffectData2 instanceof MBSplashData) {
                        ((MBSplashData) adEffectData2).setxInScreen(((MBRelativeLayout) view).getxInScreen());
                        ((MBSplashData) this.adData).setyInScreen(((MBRelativeLayout) view).getyInScreen());
                        ((MBSplashData) this.adData).setClickType(1);
                    }
                }
                AdEffectData adEffectData3 = this.adData;
                // A click on a linear layout is recorded with click type 0. Both this check and
                // the relative-layout check run, so each view type sets its own values.
                if (adEffectData3 != null && (view instanceof MBLinearLayout) && ViewBoundsChecker.resolveClickScreen(view, adEffectData3)) {
                    AdEffectData adEffectData4 = this.adData;
                    if (adEffectData4 instanceof MBSplashData) {
                        ((MBSplashData) adEffectData4).setxInScreen(((MBLinearLayout) view).getxInScreen());
                        ((MBSplashData) this.adData).setyInScreen(((MBLinearLayout) view).getyInScreen());
                        ((MBSplashData) this.adData).setClickType(0);
                    }
                }
                // A null or empty description ends the click with no strategy.
                String strategyDes = ((InterBase) view).getStrategyDes();
                if (!TextUtils.isEmpty(strategyDes)) {
                    StrategyFactory.getInstance();
                    BaseStrategy baseStrategy = null;
                    if (!TextUtils.isEmpty(strategyDes)) {
                        // The keys are compared with exact, case-sensitive equals. The first chain
                        // picks at most one of report, link or button.
                        if (strategyDes.equals(getReportStrategyKey())) {
                            baseStrategy = new ReportClickStrategy<>();
                        } else if (strategyDes.equals(getLinkStrategyKey())) {
                            baseStrategy = new LinkClickStrategy<>();
                        } else if (!strategyDes.equals(getStrategyKeyNone()) && strategyDes.equals(getButtonStrategyKey())) {
                            baseStrategy = new ButtonClickStrategy<>();
                        }
                        // These checks are independent ifs, so a match here replaces any strategy
                        // chosen above. Track is checked last and wins over all others.
                        if (strategyDes.equals(getDeepLinkStrategyKey())) {
                            baseStrategy = new DeepLinkClickStrategy<>();
                        }
                        if (strategyDes.equals(getDownloadStrategyKey())) {
                            baseStrategy = new DownloadClickStrategy<>();
                        }
                        if (strategyDes.equals(getInstallStrategyKey())) {
                            baseStrategy = new InstallClickStrategy<>();
                        }
                        if (strategyDes.equals(getTrackStrategyKey())) {
                            baseStrategy = new TrackClickStrategy<>();
                        }
                    }
                    // A description that matches no key leaves the click without any action.
                    if (baseStrategy != null) {
                        baseStrategy.bindClickData(view, this.adData);
                    }
                }
            }
        }
    }

    /**
     * Each key getter decodes its value on every call, so a single click may decode several keys
     * while the description is being matched.
     */
    public static String getInstallStrategyKey() {
        return StringDecryptor.decrypt("8b8ba61bf2107737bc7eb0326406698a", "d110cbf1339eaf41");
    }

    public static String getLinkStrategyKey() {
        return StringDecryptor.decrypt("fb130b1974fd6cdee1430794705ca5f1", "d110cbf1339eaf41");
    }

    public static String getDownloadStrategyKey() {
        return StringDecryptor.decrypt("ec4983f7b89dc31afdde1a4cf47176cb", "d110cbf1339eaf41");
    }

    public static String getTrackStrategyKey() {
        return StringDecryptor.decrypt("0207daa40386105165e2341228199295", "d110cbf1339eaf41");
    }

    public static String getDeepLinkStrategyKey() {
        return StringDecryptor.decrypt("904bc1fdc558322556a9b6d43d4d4476", "d110cbf1339eaf41");
    }

    public static String getReportStrategyKey() {
        return StringDecryptor.decrypt("1a8e83fe085e5cfe972678eabc17d326", "d110cbf1339eaf41");
    }

    public static String getStrategyKeyNone() {
        return StringDecryptor.decrypt("770f5020c5931a94f6cf5dfba0f58658", "d110cbf1339eaf41");
    }

    public static String getButtonStrategyKey() {
        return StringDecryptor.decrypt("6d889751a2b0d4ab157f5080ea0626ea", "d110cbf1339eaf41");
    }
}
