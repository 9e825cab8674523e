/*
 * Drives one banner unit. The constructor requests the unit's configuration and reads the cached
 * settings. load() checks the banner size and the web environment, then hands a request to the
 * shared BannerLoadManager. The loadListener callbacks store the returned CampaignUnit and, once
 * loading completes, render it through a BannerAdPresenter created on first use. Presenter events
 * come back through bannerListener, which forwards them to the caller's BannerAdListener, sends
 * reports, and on impression or show failure schedules the next load. Visibility, focus and
 * full-screen flags kept here become numbered setState calls on the load manager.
 */
package com.mbridge.msdk.mbbanner.controller;

import com.mbridge.msdk.config.AdConfig;
import com.mbridge.msdk.config.ConfigCacheManager;
import com.mbridge.msdk.config.ConfigRequestManager;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.entity.Placement2;
import com.mbridge.msdk.foundation.same.report.ReportBuilder;
import com.mbridge.msdk.foundation.same.report.ReportManager;
import com.mbridge.msdk.foundation.tools.PreferenceUtil;
import com.mbridge.msdk.foundation.tools.ViewVisibilityUtil;
import com.mbridge.msdk.mbbanner.common.cache.BannerAdPresenter;
import com.mbridge.msdk.mbbanner.common.cache.BannerLoadManager;
import com.mbridge.msdk.mbbanner.common.listener.BannerLoadListener;
import com.mbridge.msdk.mbbanner.common.listener.BannerListener;
import com.mbridge.msdk.mbbanner.common.request.BannerRequestConfig;
import com.mbridge.msdk.config.cache.WebEnvChecker;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Holds per-banner state and is the single point that turns view events (shown, focus, size) and
 * load results into load-manager commands and caller callbacks.
 */
public final class BannerController {
    /**
     * Caller's callback target; it stays null until setBannerAdListener and becomes null again
     * after release, and every forward to it checks for null first.
     */
    private BannerAdListener adListener;
    /**
     * Receives events from the presenter, which gets this instance when renderBanner first creates
     * it; a callback that reaches here after release finds adListener null and so skips notifying
     * and reporting.
     */
    private BannerListener bannerListener = new BannerListener() {
        // Notifies the caller first and reports the loaded campaigns afterwards; a reporting
        // exception is swallowed so it cannot undo the success callback.
        @Override
        public final void onLoadSuccess(List<CampaignEx> list) {
            if (BannerController.this.adListener != null) {
                BannerController.this.adListener.onLoadSuccessed(BannerController.this.ids);
                try {
                    ReportManager.getInstance().reportCampaigns(getLoadSuccessKey(), list, new HashMap());
                } catch (Exception ignored) {
                }
            }
        }

        // An impression starts the next load cycle before anything else, so refresh scheduling
        // happens even when no caller listener is set.
        @Override
        public final void onImpression(CampaignEx campaignEx) {
            BannerController.this.loadNext();
            if (BannerController.this.adListener != null) {
                BannerController.this.adListener.onLogImpression(BannerController.this.ids);
                try {
                    ReportManager.getInstance().reportCampaign(getImpressionKey(), campaignEx, new HashMap());
                } catch (Exception ignored) {
                }
            }
        }

        // A show failure is handled like a load failure: the caller is told and loadNext runs.
        @Override
        public final void onShowFailed(String str) {
            BannerController.this.handleFailure(str);
        }

        @Override
        public final void onClick() {
            if (BannerController.this.adListener != null) {
                BannerController.this.adListener.onClick(BannerController.this.ids);
            }
        }

        @Override
        public final void onLeaveApp() {
            if (BannerController.this.adListener != null) {
                BannerController.this.adListener.onLeaveApp(BannerController.this.ids);
            }
        }

        // Sets isFullScreen only when a listener is present; reportState then counts the banner as
        // not visible until onCloseFullScreen clears the flag.
        @Override
        public final void onShowFullScreen() {
            if (BannerController.this.adListener != null) {
                BannerController.this.adListener.showFullScreen(BannerController.this.ids);
                BannerController.this.isFullScreen = true;
                BannerLoadManager.getInstance().setState(2, BannerController.this.placementId, BannerController.this.unitId, null, null);
            }
        }

        @Override
        public final void onCloseFullScreen() {
            if (BannerController.this.adListener != null) {
                BannerController.this.adListener.closeFullScreen(BannerController.this.ids);
                BannerController.this.isFullScreen = false;
                BannerLoadManager instance = BannerLoadManager.getInstance();
                int command = 3;
                String placement = BannerController.this.placementId;
                String unit = BannerController.this.unitId;
                // The size string joins width and height with a separator, for example 320 and 50
                // give "320", separator, "50"; the interval is multiplied by 1000, so 30 becomes
                // 30000.
                BannerRequestConfig bannerRequestConfig = new BannerRequestConfig(BannerController.this.width + getSeparator() + BannerController.this.height, BannerController.this.refreshInterval * 1000);
                BannerLoadListener listener = BannerController.this.loadListener;
                instance.setState(command, placement, unit, bannerRequestConfig, listener);
            }
        }

        @Override
        public final void onCloseBanner() {
            if (BannerController.this.adListener != null) {
                BannerController.this.adListener.onCloseBanner(BannerController.this.ids);
                try {
                    ReportManager.getInstance().reportIds(getCloseEventKey(), BannerController.this.ids, new HashMap());
                } catch (Exception ignored) {
                }
            }
        }

        // Each helper below returns a constant string obtained from StringDecryptor and used as a
        // report event key or a separator.
        public static String getCloseEventKey() {
            return StringDecryptor.decrypt("bb34c062dd1a596cb841ce6e3c0d5b6f", "3f0c956119947862");
        }

        public static String getLoadSuccessKey() {
            return StringDecryptor.decrypt("6e04b66ead77f832d68fc9583b5359a5", "3f0c956119947862");
        }

        public static String getSeparator() {
            return StringDecryptor.decrypt("7d44711f6320c603fa7998b2d1d7ef2a", "3f0c956119947862");
        }

        public static String getImpressionKey() {
            return StringDecryptor.decrypt("bb4f36ba988e8ee9f4639e4e8b1fb0a3", "3f0c956119947862");
        }
    };
    private MBBannerView bannerView;
    private AdConfig unitConfig;
    private CampaignUnit campaignUnit;
    /**
     * Receives results from BannerLoadManager for both the first load and each scheduled reload.
     */
    private BannerLoadListener loadListener = new BannerLoadListener() {
        @Override
        public final void onUnitLoaded(String str, CampaignUnit campaignUnit, boolean z) {
            // Only stores the unit; rendering waits for onLoadCompleted so that reporting and the
            // ready flag are set first.
            BannerController.this.campaignUnit = campaignUnit;
        }

        @Override
        public final void onLoadFailed(String str, Placement2 placement2, boolean z, CampaignEx campaignEx) {
            // A missing Placement2 gives an empty error message rather than a null one.
            if (BannerController.this.adListener != null) {
                BannerController.this.adListener.onLoadFailed(BannerController.this.ids, placement2 != null ? placement2.getErrorMessage() : "");
            }
            // A failed load still schedules the next attempt, so refreshing continues after
            // errors.
            BannerController.this.loadNext();
            try {
                // A stored boolean preference picks the reporting path; when it is absent the
                // default false selects ReportBuilder, and the early return keeps the two paths
                // from both running.
                if (PreferenceUtil.getInstance().getBoolean(getNewReportSwitchKey(), false)) {
                    // The request id comes from the campaign when there is one, otherwise from the
                    // id set by load().
                    String localRequestId = campaignEx == null ? BannerController.this.ids.getLocalRequestId() : campaignEx.getLocalRequestId();
                    ReportManager.getInstance().reportLoadFailure(getLoadFailKey(), localRequestId, placement2, campaignEx, BannerController.this.unitId, new HashMap());
                    return;
                }
                ReportBuilder.reportLoadFailed(SdkController.getInstance().getContext(), placement2, BannerController.this.unitId, z, campaignEx);
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onLoadError(String str, boolean z, CampaignEx campaignEx) {
            BannerAdListener listener = BannerController.this.adListener;
            // The same message goes to the caller and into the Placement2 used for reporting.
            String message = getLoadFailMessage();
            if (listener != null) {
                BannerController.this.adListener.onLoadFailed(BannerController.this.ids, message);
            }
            BannerController.this.loadNext();
            Placement2 placement2 = new Placement2(6, message);
            // Unlike onLoadFailed, this reporting is not wrapped in a try, so an exception from it
            // propagates to the caller of onLoadError.
            if (PreferenceUtil.getInstance().getBoolean(getSwitchKey(), false)) {
                String localRequestId = campaignEx == null ? BannerController.this.ids.getLocalRequestId() : campaignEx.getLocalRequestId();
                ReportManager reportManager = ReportManager.getInstance();
                String unit = BannerController.this.unitId;
                HashMap<String, String> hashMap = new HashMap<>();
                reportManager.reportLoadFailure(getAdLoadFailKey(), localRequestId, placement2, campaignEx, unit, hashMap);
                return;
            }
            ReportBuilder.reportLoadFailed(SdkController.getInstance().getContext(), placement2, BannerController.this.unitId, z, campaignEx);
        }

        public static String getAdLoadFailKey() {
            return StringDecryptor.decrypt("58a618c1ff672a213dec9efa60e49eca", "a79a034a686a72b6");
        }

        public static String getLoadFailMessage() {
            return StringDecryptor.decrypt("f554071ef0a9b453cf95f19d58f37e0a6b76e6b0de5dead90275aeee8b58dced", "a79a034a686a72b6");
        }

        public static String getNewReportSwitchKey() {
            return StringDecryptor.decrypt("aed979ec3e7c2d6993ac610047c3ee1e", "a79a034a686a72b6");
        }

        // Called with the same arguments as getAdLoadFailKey, and getNewReportSwitchKey,
        // getReportSwitchKey and getSwitchKey likewise share their arguments.
        public static String getLoadFailKey() {
            return StringDecryptor.decrypt("58a618c1ff672a213dec9efa60e49eca", "a79a034a686a72b6");
        }

        public static String getReportSwitchKey() {
            return StringDecryptor.decrypt("aed979ec3e7c2d6993ac610047c3ee1e", "a79a034a686a72b6");
        }

        public static String getSwitchKey() {
            return StringDecryptor.decrypt("aed979ec3e7c2d6993ac610047c3ee1e", "a79a034a686a72b6");
        }

        public static String getAdsReportKey() {
            return StringDecryptor.decrypt("e39fc2a0b8b890ac4986e715e17fb5d6", "a79a034a686a72b6");
        }

        @Override
        public final void onLoadCompleted(String str, boolean z) {
            // Reporting runs only when onUnitLoaded stored a unit; the stored boolean preference
            // picks between the two reporting paths.
            if (BannerController.this.campaignUnit != null) {
                try {
                    if (PreferenceUtil.getInstance().getBoolean(getReportSwitchKey(), false)) {
                        ReportManager.getInstance().reportUnitAds(getAdsReportKey(), BannerController.this.campaignUnit.getAds(), BannerController.this.unitId);
                    } else {
                        ReportBuilder.reportLoadSucceeded(SdkController.getInstance().getContext(), BannerController.this.campaignUnit.getAds(), BannerController.this.unitId, z);
                    }
                } catch (Exception ignored) {
                }
            }
            // Rendering needs the view; after release the view is null, so a late completion only
            // reports.
            if (BannerController.this.bannerView != null) {
                BannerController.this.isReadyToShow = true;
                BannerController.this.renderBanner();
            }
        }
    };
    /**
     * Together with unitId this is passed on every load-manager call, and the two also form ids.
     */
    private String placementId;
    private boolean hasWindowFocus;
    private int height;
    private MBridgeIds ids;
    private boolean isDestroyed;
    private boolean isFullScreen;
    /**
     * Set by onLoadCompleted and cleared after each render attempt, so a finished load renders at
     * most once.
     */
    private boolean isReadyToShow;
    private boolean isShown;
    /**
     * Decides close-button behaviour; it comes from the unit config while refreshMode is 0,
     * otherwise from setRefreshEnabled.
     */
    private boolean refreshEnabled;
    /**
     * Refresh interval in seconds, kept inside 10..180 by clampRefreshInterval whenever the value
     * is positive.
     */
    private int refreshInterval;
    /**
     * 0 means the caller never chose; setRefreshEnabled sets 1 for enabled and 2 for disabled,
     * which stops initSetting from overriding refreshEnabled.
     */
    private int refreshMode;
    private ConfigRequestManager requestManager;
    /**
     * Stays -1 until setRefreshTime runs; while it is -1, initSetting takes the interval from the
     * unit config on every call.
     */
    private int rawInterval = -1;
    private BannerAdPresenter presenter;
    private static String TAG = "BannerController";
    private String unitId;
    private int width;

    /**
     * A null size leaves width and height at 0, so load() later fails with the invalid-size
     * message until updateBannerSize supplies a real size.
     */
    public BannerController(MBBannerView mBBannerView, BannerSize bannerSize, String placementId, String unitId) {
        this.bannerView = mBBannerView;
        if (bannerSize != null) {
            this.height = bannerSize.getHeight();
            this.width = bannerSize.getWidth();
        }
        this.unitId = unitId;
        this.placementId = placementId;
        this.ids = new MBridgeIds(placementId, unitId);
        String appKey = SdkController.getInstance().getAppKey();
        String appSecret = SdkController.getInstance().getAppSecret();
        if (this.requestManager == null) {
            this.requestManager = new ConfigRequestManager();
        }
        // Starts a configuration request; initSetting immediately after reads whatever is already
        // cached, and later calls through loadNext pick up newer entries.
        this.requestManager.requestConfig(SdkController.getInstance().getContext(), appKey, appSecret, this.unitId);
        initSetting();
    }

    private void initSetting() {
        // Falls back to a default config when nothing is cached, so unitConfig is never null
        // afterwards.
        this.unitConfig = ConfigCacheManager.getInstance().getEntryAndMarkRead(SdkController.getInstance().getAppKey(), this.unitId);
        if (this.unitConfig == null) {
            this.unitConfig = AdConfig.createDefault(this.unitId);
        }
        if (this.rawInterval == -1) {
            this.refreshInterval = clampRefreshInterval(this.unitConfig.getSessionTimeout());
        }
        // While the caller has not chosen, a retry count of exactly 1 enables the close button;
        // any other value disables it.
        if (this.refreshMode == 0) {
            boolean z = this.unitConfig.getRetryCount() == 1;
            this.refreshEnabled = z;
            BannerAdPresenter bannerAdPresenter = this.presenter;
            if (bannerAdPresenter != null) {
                bannerAdPresenter.setCloseButtonVisible(z);
            }
        }
    }

    /**
     * Runs from onLoadCompleted and setShown; it acts only when a load has completed and has not
     * been rendered yet.
     */
    private void renderBanner() {
        if (!this.isDestroyed && this.isReadyToShow) {
            try {
                ReportManager.getInstance().reportIds(getRenderReportKey(), this.ids, new HashMap());
            } catch (Exception ignored) {
            }
            MBBannerView mBBannerView = this.bannerView;
            CampaignUnit campaignUnit2 = this.campaignUnit;
            if (campaignUnit2 != null) {
                // The presenter is created once and reused for later units, so constructor
                // arguments such as refreshEnabled are taken from the first render.
                if (this.presenter == null) {
                    this.presenter = new BannerAdPresenter(mBBannerView, this.bannerListener, this.placementId, this.unitId, this.refreshEnabled, this.unitConfig);
                }
                // Current visibility and focus are pushed before showing so the presenter starts
                // in the right state.
                this.presenter.setVisible(this.isShown);
                this.presenter.setReady(this.hasWindowFocus);
                this.presenter.setCloseButtonMode(this.refreshEnabled, this.refreshMode);
                this.presenter.showCampaigns(campaignUnit2);
            } else {
                // A completed load with no stored unit is treated as a show failure, which also
                // schedules the next load.
                handleFailure(getRenderFailMessage());
            }
            // Cleared whichever branch ran, so a second setShown call does not render the same
            // unit again.
            this.isReadyToShow = false;
        }
    }

    /**
     * Schedules a reload for this unit; it is called after impressions, failures and load errors,
     * and does nothing once released.
     */
    public final void loadNext() {
        if (!this.isDestroyed) {
            // Reports the current state and refreshes settings first, so the request carries the
            // latest interval from config or setRefreshTime.
            reportState();
            initSetting();
            BannerRequestConfig bannerRequestConfig = new BannerRequestConfig(this.width + getRefreshSeparator() + this.height, this.refreshInterval * 1000);
            bannerRequestConfig.setPlacementId(this.placementId);
            // Marks the request as a reload, unlike the first request from load().
            bannerRequestConfig.setReload(true);
            BannerLoadManager.getInstance().scheduleLoad(this.placementId, this.unitId, bannerRequestConfig, this.loadListener);
        }
    }

    public static String getFirstBlankFieldKey() {
        return StringDecryptor.decrypt("0f0479bb2d5a04deae93fd8ebcc238ed", "2f9db4881fa364ea");
    }

    public static String getRefreshSeparator() {
        return StringDecryptor.decrypt("c80d1edb527e4039c184e3f27e11b766", "2f9db4881fa364ea");
    }

    public static String getErrorReportKey() {
        return StringDecryptor.decrypt("aed646eb80bb7d01a9bce2de59c9dd98", "2f9db4881fa364ea");
    }

    public static String getRequestSeparator() {
        return StringDecryptor.decrypt("c80d1edb527e4039c184e3f27e11b766", "2f9db4881fa364ea");
    }

    public static String getRenderReportKey() {
        return StringDecryptor.decrypt("5c044dcf93528278ae36f75cfe61fec2", "2f9db4881fa364ea");
    }

    public static String getErrorMessageKey() {
        return StringDecryptor.decrypt("f463afbfa8ef27940a079524e201cd3f", "2f9db4881fa364ea");
    }

    public static String getRenderFailMessage() {
        return StringDecryptor.decrypt("76aaf85355a1cf7bb0da73efa2b66ced78ce2cc2dfaa10ba227394619874ce92724b32fc9244d34d76db1ba05e2efb0d", "2f9db4881fa364ea");
    }

    public static String getResumeRefreshSeparator() {
        return StringDecryptor.decrypt("c80d1edb527e4039c184e3f27e11b766", "2f9db4881fa364ea");
    }

    public static String getInvalidSizeMessage() {
        return StringDecryptor.decrypt("a02ff6c1491a4616dc3de52f376b0950fe02a776ad7c41e8175f3f4c6faaf5e00c08f93f382f9b346213c78f291965e3", "2f9db4881fa364ea");
    }

    public static String getWebEnvFailMessage() {
        return StringDecryptor.decrypt("a02ff6c1491a4616dc3de52f376b095001580740dc9586406d7fec3287ffa7ee4040e667d86891f43332a3b3e7b5e4c6e887f1310f61aba7e0448d9395514711", "2f9db4881fa364ea");
    }

    public static String getSecondBlankFieldKey() {
        return StringDecryptor.decrypt("23e6508fcf2ccc1e6b6fc7ccfd6763ff", "2f9db4881fa364ea");
    }

    public static String getHeightSeparator() {
        return StringDecryptor.decrypt("c80d1edb527e4039c184e3f27e11b766", "2f9db4881fa364ea");
    }

    // Clamps a positive refresh interval to the range 10..180
    private int clampRefreshInterval(int seconds) {
        if (seconds > 0) {
            if (seconds < 10) {
                return 10;
            }
            if (seconds > 180) {
                return 180;
            }
        }
        return seconds;
    }

    public static String getStopRefreshSeparator() {
        return StringDecryptor.decrypt("c80d1edb527e4039c184e3f27e11b766", "2f9db4881fa364ea");
    }

    /**
     * Translates the view flags into load-manager state. When the banner is not shown, lacks
     * focus, is full screen or the view is hidden, state 2 is sent; otherwise state 3 with a fresh
     * request config. When it is not shown, state 4 and a handler cancel follow as well.
     */
    private void reportState() {
        if (this.bannerView != null) {
            if (!this.isShown || !this.hasWindowFocus || this.isFullScreen || ViewVisibilityUtil.isHidden(this.bannerView, 1)) {
                BannerLoadManager.getInstance().setState(2, this.placementId, this.unitId, null, null);
            } else {
                BannerRequestConfig bannerRequestConfig = new BannerRequestConfig(this.width + getHeightSeparator() + this.height, this.refreshInterval * 1000);
                BannerLoadManager.getInstance().setState(3, this.placementId, this.unitId, bannerRequestConfig, this.loadListener);
            }
            if (!this.isShown) {
                BannerLoadManager.getInstance().setState(4, this.placementId, this.unitId, null, null);
                BannerLoadManager.getInstance().cancelHandler(this.unitId);
            }
        }
    }

    /**
     * Keeps the load manager and the presenter in step after a change in visibility or focus.
     */
    private void syncState() {
        reportState();
        BannerAdPresenter bannerAdPresenter = this.presenter;
        if (bannerAdPresenter != null) {
            bannerAdPresenter.setVisible(this.isShown);
            this.presenter.setReady(this.hasWindowFocus);
        }
    }

    /**
     * State 4 here carries a config and the load listener, unlike the bare state 4 sent from
     * reportState and release.
     */
    public final void stopRefresh() {
        BannerLoadManager.getInstance().setState(4, this.placementId, this.unitId, new BannerRequestConfig(this.width + getStopRefreshSeparator() + this.height, this.refreshInterval * 1000), this.loadListener);
    }

    public final void resumeRefresh() {
        BannerLoadManager.getInstance().setState(3, this.placementId, this.unitId, new BannerRequestConfig(this.width + getResumeRefreshSeparator() + this.height, this.refreshInterval * 1000), this.loadListener);
    }

    /**
     * Marking destroyed first makes later renderBanner and loadNext calls do nothing. The load
     * manager's pending work is then cancelled and its stored data cleared before the presenter is
     * released.
     */
    public final void release() {
        this.isDestroyed = true;
        if (this.adListener != null) {
            this.adListener = null;
        }
        if (this.loadListener != null) {
            this.loadListener = null;
        }
        if (this.bannerListener != null) {
            this.bannerListener = null;
        }
        if (this.bannerView != null) {
            this.bannerView = null;
        }
        BannerLoadManager.getInstance().setState(4, this.placementId, this.unitId, null, null);
        BannerLoadManager.getInstance().cancelHandler(this.unitId);
        BannerLoadManager.getInstance().clearAll();
        BannerAdPresenter bannerAdPresenter = this.presenter;
        if (bannerAdPresenter != null) {
            bannerAdPresenter.release();
        }
    }

    /**
     * Returns an empty string rather than null when no unit is loaded or the unit has no request
     * id.
     */
    public final String getRequestId() {
        if (this.campaignUnit == null || this.campaignUnit.getRequestId() == null) {
            return "";
        }
        return this.campaignUnit.getRequestId();
    }

    /**
     * A null size is ignored and keeps the previous dimensions; the new size applies to the next
     * request built.
     */
    public final void updateBannerSize(BannerSize bannerSize) {
        if (bannerSize != null) {
            this.height = bannerSize.getHeight();
            this.width = bannerSize.getWidth();
        }
    }

    /**
     * rawInterval takes the clamped value, so a later initSetting keeps it; setRefreshTime(-1)
     * leaves rawInterval at -1 and returns control to the config.
     */
    public final void setRefreshTime(int seconds) {
        this.refreshInterval = clampRefreshInterval(seconds);
        this.rawInterval = this.refreshInterval;
    }

    /**
     * Focus changes go straight to the load manager and presenter through syncState.
     */
    public final void setWindowFocus(boolean hasFocus) {
        this.hasWindowFocus = hasFocus;
        syncState();
    }

    /**
     * Sets refreshMode away from 0 so that later initSetting calls no longer override this choice
     * from the config.
     */
    public final void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
        this.refreshMode = enabled ? 1 : 2;
    }

    /**
     * The local request id is stored before validation, so a failure callback already carries it.
     */
    public final void load(String token, String localRequestId) {
        this.ids.setLocalRequestId(localRequestId);
        // Either dimension below 1, for example a 0x50 size, fails at once without contacting the
        // load manager.
        if (this.height < 1 || this.width < 1) {
            if (this.adListener != null) {
                this.adListener.onLoadFailed(this.ids, getInvalidSizeMessage());
            }
            return;
        }
        // An exception during the check counts as unavailable, so the load fails with the
        // web-environment message.
        boolean webEnvAvailable = false;
        try {
            webEnvAvailable = WebEnvChecker.isAvailable(SdkController.getInstance().getContext());
        } catch (Exception ignored) {
        }
        if (!webEnvAvailable) {
            if (this.adListener != null) {
                this.adListener.onLoadFailed(this.ids, getWebEnvFailMessage());
            }
            return;
        }
        BannerRequestConfig bannerRequestConfig = new BannerRequestConfig(this.width + getRequestSeparator() + this.height, this.refreshInterval * 1000);
        bannerRequestConfig.setToken(token);
        bannerRequestConfig.setLocalRequestId(localRequestId);
        bannerRequestConfig.setPlacementId(this.placementId);
        // The load is issued first and state 1 is set afterwards with the same config and
        // listener.
        BannerLoadManager.getInstance().loadBanner(this.placementId, this.unitId, bannerRequestConfig, this.loadListener);
        BannerLoadManager.getInstance().setState(1, this.placementId, this.unitId, bannerRequestConfig, this.loadListener);
    }

    /**
     * Updates the state before rendering, so a load that completed while hidden renders with the
     * new visibility.
     */
    public final void setShown(boolean shown) {
        this.isShown = shown;
        syncState();
        renderBanner();
    }

    public final void setBannerAdListener(BannerAdListener bannerAdListener) {
        this.adListener = bannerAdListener;
    }

    /**
     * Reports the failure only when a caller listener exists, but always schedules the next load.
     */
    private void handleFailure(String message) {
        if (this.adListener != null) {
            this.adListener.onLoadFailed(this.ids, message);
            try {
                Map<String, String> hashMap = new HashMap<>();
                // The report map holds the message under one key and empty strings under two
                // others.
                hashMap.put(getFirstBlankFieldKey(), "");
                hashMap.put(getErrorMessageKey(), message);
                hashMap.put(getSecondBlankFieldKey(), "");
                ReportManager.getInstance().reportIds(getErrorReportKey(), this.ids, hashMap);
            } catch (Exception ignored) {
            }
        }
        loadNext();
    }

    /**
     * Size changes are forwarded only after the presenter exists, that is after the first render;
     * earlier changes are dropped.
     */
    public final void setLayoutBounds(int width, int height, int oldWidth, int oldHeight) {
        BannerAdPresenter bannerAdPresenter = this.presenter;
        if (bannerAdPresenter != null) {
            bannerAdPresenter.onSizeChanged(width, height, oldWidth, oldHeight);
        }
    }
}
