package com.mbridge.msdk.mbbanner.common.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iab.omid.library.applovin.ScriptInjector;
import com.iab.omid.library.applovin.adsession.AdEvents;
import com.iab.omid.library.applovin.adsession.AdSession;
import com.iab.omid.library.applovin.adsession.FriendlyObstructionPurpose;
import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.click.ClickHandler;
import com.mbridge.msdk.click.ClickUrlResolver;
import com.mbridge.msdk.click.entity.ReportType;
import com.mbridge.msdk.config.AdConfig;
import com.mbridge.msdk.config.ConfigCacheManager;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.db.CampaignDao2;
import com.mbridge.msdk.foundation.db.DatabaseManager;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.feedback.ButtonCallback;
import com.mbridge.msdk.foundation.feedback.FeedBackManager;
import com.mbridge.msdk.foundation.same.cache.CampaignCacheManager;
import com.mbridge.msdk.foundation.same.cache3.ImageLoadCallback;
import com.mbridge.msdk.foundation.same.cache3.ImageLoader;
import com.mbridge.msdk.foundation.same.report.ReportSender;
import com.mbridge.msdk.foundation.same.report.ReportTracker;
import com.mbridge.msdk.foundation.same.report.AdReporter;
import com.mbridge.msdk.foundation.same.report.ReportSender2;
import com.mbridge.msdk.foundation.same.report.ReportBuilder;
import com.mbridge.msdk.foundation.same.task.TimeoutTask;
import com.mbridge.msdk.foundation.tools.RedirectionViewHelper;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.tools.ViewVisibilityUtil;
import com.mbridge.msdk.foundation.tools.ResourceUtil;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;
import com.mbridge.msdk.foundation.tools.FileIOUtils;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.mbbanner.common.bridge.JsBridge;
import com.mbridge.msdk.mbbanner.common.model.BannerReportParams;
import com.mbridge.msdk.mbbanner.common.listener.BannerCallbackWrapper;
import com.mbridge.msdk.mbbanner.common.listener.BannerEventListener;
import com.mbridge.msdk.mbbanner.common.listener.BannerListener;
import com.mbridge.msdk.mbbanner.common.report.BannerReporter;
import com.mbridge.msdk.mbbanner.common.util.BannerUtils;
import com.mbridge.msdk.mbbanner.view.BannerWebViewClient;
import com.mbridge.msdk.mbbanner.view.MBBannerWebView;
import com.mbridge.msdk.mbsignalcommon.communication.CommunicationUtil;
import com.mbridge.msdk.mbsignalcommon.mraid.MraidNotifier;
import com.mbridge.msdk.mbsignalcommon.mraid.MraidReportCache;
import com.mbridge.msdk.mbsignalcommon.webview.SignalWebViewClient;
import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.mbridge.msdk.mbsignalcommon.windvane.JsCallbackSender;
import com.mbridge.msdk.omid.OmidManager;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.videocommon.download.ResourceCache;
import com.mbridge.msdk.widget.MBAdChoice;
import com.safedk.android.internal.partials.MintegralNetworkBridge;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * The handler is bound to the main looper, so the delayed steps it carries (the load timeout and
 * the OM impression message) run on the UI thread alongside the view work done here.
 */
public final class BannerAdPresenter {
    /**
     * Close icon click handler; it closes the banner only after impressed is set, so taps before
     * the first counted impression do nothing.
     */
    private final View.OnClickListener closeClickListener;
    private final MBBannerView container;
    private final String unitId;
    private final String sessionId;
    /**
     * Whether a close icon may be shown; showCampaigns creates the icon only when this is true at
     * that moment, so turning it on later has no visible effect until the next showCampaigns.
     */
    private boolean closeIconEnabled;
    /**
     * Open Measurement session created at impression time; finished either by the handler's
     * message 1 or by release, and set to null each time so finish is not called twice.
     */
    private AdSession adSession;
    /**
     * Active campaign; when the unit has ads, showCampaigns sets it to the first entry of
     * campaigns, so index 0 of the list and this field are the same object.
     */
    private CampaignEx campaign;
    private List<CampaignEx> campaigns;
    private MBBannerWebView webView;
    private ImageView imageView;
    private ImageView closeIcon;
    /**
     * Full-size image laid over the banner after an impression when SdkController supplies a
     * drawable; created once and reused for later impressions.
     */
    private ImageView overlayImage;
    /**
     * Host callbacks wrapped with the ad config; release sets this to null, after which every
     * callback path here checks for null and skips it.
     */
    private BannerListener bannerCallback;
    /**
     * Set only by setReady and setVisible; both must be true before handleImpression counts an
     * impression.
     */
    private boolean ready;
    private boolean visible;
    /**
     * Close-button mode from setCloseButtonMode; it is copied into each JsBridge when
     * loadWebBanner creates it, so it must be set before showCampaigns for the bridge to see it.
     */
    private int mode;
    /**
     * True from onPageFinished until the first on-screen impression pass sends the MRAID geometry,
     * so that geometry goes out once per page load.
     */
    private boolean mraidReady;
    /**
     * Set when the page finishes or the fallback image arrives and reset by showCampaigns; both
     * phases of handleImpression require it.
     */
    private boolean pageLoaded;
    private final long timeoutMillis;
    /**
     * Guards the load-success phase of handleImpression so onLoadSuccess and the timeout cancel
     * happen once per showCampaigns.
     */
    private boolean callbackSent;
    /**
     * Main-looper handler: message 1 records the delayed OM impression, and the timeout task is
     * posted and removed on it.
     */
    private final Handler handler;
    private JsBridge jsBridge;
    /**
     * Created lazily by the first accepted click and reused for later ones.
     */
    ClickHandler clickHandler;
    /**
     * Raw screen coordinates of the last touch on the fallback image; the image click listener
     * turns them into the click position.
     */
    private float touchX;
    private float touchY;
    /**
     * True while the web content reports a full-screen state; handleImpression treats a suspended
     * banner as off screen.
     */
    private boolean suspended;
    /**
     * Set when an impression has been counted; cleared by showCampaigns for each new unit.
     */
    private boolean impressed;
    /**
     * Posted for 15 s by showCampaigns; removed when the load succeeds, when reportError fires, or
     * when a new unit is shown.
     */
    private final TimeoutTask timeoutRunnable;
    /**
     * Receives close, click, load-state, suspend and redirect events from the web view client and
     * the JS bridge; release sets it to null.
     */
    private BannerEventListener bannerListener;
    /**
     * Page lifecycle callbacks attached to the web view in loadWebBanner; release detaches and
     * drops them.
     */
    private SignalWebViewClient webViewCallback;

    /**
     * Only builds the handler, timeout task and listeners and stores the arguments; nothing is
     * created in the container until showCampaigns runs.
     */
    public BannerAdPresenter(
            MBBannerView container,
            BannerListener listener,
            String sessionId,
            String unitId,
            boolean closeIconEnabled,
            AdConfig adConfig
    ) {
        this.timeoutMillis = 15000L;
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public final void handleMessage(Message message) {
                super.handleMessage(message);
                // Message 1: report the OM impression and end the session
                if (message.what == 1) {
                    try {
                        // Null when release already finished the session or when none was created,
                        // in which case the message does nothing.
                        if (BannerAdPresenter.this.adSession != null) {
                            AdEvents.createAdEvents(BannerAdPresenter.this.adSession).impressionOccurred();
                            BannerAdPresenter.this.adSession.finish();
                            // Cleared so that release does not finish the same session a second
                            // time.
                            BannerAdPresenter.this.adSession = null;
                        }
                    } catch (Throwable t) {
                        Logger2.warn(getLogTag(), t.getMessage());
                    }
                }
            }

            public static String getLogTag() {
                return StringDecryptor.decrypt("3d40edb2c78f09bbacce34415088c5d28d242f7bf8e1e4aa65d63e6df967a109",
                        "3255a67fa52f5a64");
            }
        };
        this.timeoutRunnable = new TimeoutTask() {
            @Override
            public final void onTimeout() {
                // Goes through reportError, so nothing is sent if the campaign's report flag was
                // already claimed, for example by a counted impression.
                BannerAdPresenter.this.reportError(getErrorMessage());
            }

            public static String getErrorMessage() {
                return StringDecryptor.decrypt("30c0dd867820c2e1b5c1f08943e233254e9402621c8bccc99003837fce7a22618ce8fc9e29ab1ce0515280d261cebda9",
                        "2b2dd3f3de627bf1");
            }

            @Override
            public final void onCancel() {
            }
        };
        this.closeClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (BannerAdPresenter.this.impressed) {
                    closeBanner(BannerAdPresenter.this);
                }
            }
        };
        this.bannerListener = new BannerEventListener() {
            @Override
            public final void onCloseButtonState(int i) {
                // A state of 2 hides the close icon; any other value shows it, though
                // showCloseIcon still needs closeIconEnabled and an existing icon.
                if (i == 2) {
                    hideCloseIcon(BannerAdPresenter.this);
                } else {
                    BannerAdPresenter.this.showCloseIcon();
                }
            }

            @Override
            public final void onLoadStateChanged(int i) {
                // State 1 means the content has rendered: try the impression and report a
                // successful render. Any other state drops the web view and falls back to the
                // campaign image.
                if (i == 1) {
                    BannerAdPresenter.this.handleImpression();
                    BannerAdPresenter.this.reportRenderResult("", 1);
                    return;
                }
                BannerAdPresenter.this.loadBannerContent();
            }

            @Override
            public final void onClose(String str) {
                closeBanner(BannerAdPresenter.this);
            }

            @Override
            public final void onClose() {
                closeBanner(BannerAdPresenter.this);
            }

            @Override
            public final void onCampaignClick(CampaignEx campaignEx) {
                BannerAdPresenter.this.handleClick(campaignEx);
            }

            @Override
            public final void onSuspendChanged(boolean z) {
                // The suspended flag is only updated while a host callback exists; once true,
                // handleImpression counts the banner as hidden until it is cleared.
                if (BannerAdPresenter.this.bannerCallback != null) {
                    BannerAdPresenter.this.suspended = z;
                    if (z) {
                        BannerAdPresenter.this.bannerCallback.onShowFullScreen();
                    } else {
                        BannerAdPresenter.this.bannerCallback.onCloseFullScreen();
                    }
                }
            }

            @Override
            public final void onRedirect(boolean z, String str) {
                try {
                    if (BannerAdPresenter.this.bannerCallback != null) {
                        // With no URL the click and leave-app callbacks fire directly, bypassing
                        // handleClick, its impressed check and its click tracking.
                        if (TextUtils.isEmpty(str)) {
                            BannerAdPresenter.this.bannerCallback.onClick();
                            BannerAdPresenter.this.bannerCallback.onLeaveApp();
                        } else {
                            // The campaign is copied through its JSON form so that setting the
                            // click URL below changes only the copy, not the shared active
                            // campaign.
                            CampaignEx parseCampaignWithBackData = CampaignEx.parseCampaignWithBackData(CampaignEx.campaignToJsonObject(BannerAdPresenter.this.campaign));
                            parseCampaignWithBackData.setClickURL(str);
                            // When the flag is set, the redirect URL is reported as a click for
                            // the copied campaign before the click itself is handled.
                            if (z) {
                                String unitId = BannerAdPresenter.this.unitId;
                                try {
                                    if (!TextUtils.isEmpty(str)) {
                                        ReportSender2 reportSender2 = new ReportSender2(SdkController.getInstance().getContext());
                                        reportSender2.reportClick(parseCampaignWithBackData.getRequestId(), parseCampaignWithBackData.getRequestIdNotice(), parseCampaignWithBackData.getId(), unitId, str, parseCampaignWithBackData.isBidCampaign());
                                    }
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                            BannerAdPresenter.this.handleClick(parseCampaignWithBackData);
                        }
                    }
                } catch (Exception e3) {
                    Logger2.debug(getLogTag(), e3.getMessage());
                }
            }

            public static String getLogTag() {
                return StringDecryptor.decrypt("24d02eee0339b3521d08b99935c86a999e79c29696d9a2bc192151d9ec8a8541",
                        "657a7c7c09913b5e");
            }
        };
        this.webViewCallback = new SignalWebViewClient() {
            @Override
            public final void onPageFinished(WebView webView, String str) {
                // Marks the page loaded and arms the MRAID geometry step for the next on-screen
                // impression pass.
                BannerAdPresenter.this.pageLoaded = true;
                Logger2.debug(getLogTag(), getLogMessage());
                JsCallbackSender.getInstance().notifyWebViewReady(webView);
                BannerAdPresenter.this.mraidReady = true;
                // Campaigns with the template mark wait for the bridge's onLoadStateChanged(1)
                // instead; all others treat the page finish as the render.
                if (BannerAdPresenter.this.campaign != null && !BannerAdPresenter.this.campaign.isHasMBTplMark()) {
                    BannerAdPresenter.this.handleImpression();
                    BannerAdPresenter.this.reportRenderResult("", 1);
                }
            }

            @Override
            public final void onReceivedError(WebView webView, int i, String str, String str2) {
                // Reports a show failure, subject to the report flag, and a failed render that
                // carries the error description as reason.
                BannerAdPresenter.this.reportError(str);
                BannerAdPresenter.this.reportRenderResult(str, 2);
            }

            @Override
            public final void onRenderFailed(WebView webView) {
                // A render failure in the web view falls back to the campaign image.
                BannerAdPresenter.this.loadBannerContent();
            }

            public static String getLogMessage() {
                return StringDecryptor.decrypt("acefb540fd428ba4b5e77899d050f054cb1e174c90fdd320cc8c2076d2b5b188",
                        "284f6c102c607283");
            }

            public static String getLogTag() {
                return StringDecryptor.decrypt("e59fed2454395a768cb3f79e250b172c", "284f6c102c607283");
            }
        };
        this.closeIconEnabled = closeIconEnabled;
        this.container = container;
        this.unitId = unitId;
        this.sessionId = sessionId;
        // Every host callback in this class goes through this wrapper, which is built from the raw
        // listener together with the ad config.
        this.bannerCallback = new BannerCallbackWrapper(listener, adConfig);
    }

    /**
     * Called from every trigger (page finish, image load, setReady, setVisible, bridge state 1 and
     * its own one-second retry), so it runs in two phases that each proceed only when all of their
     * flags line up.
     */
    private void handleImpression() {
        String defaultValue = getDefaultValue();
        // Phase 1: once the content has loaded, send the load-success callback once and cancel the
        // 15 s timeout.
        if (pageLoaded && !callbackSent && bannerCallback != null) {
            callbackSent = true;
            handler.removeCallbacks(timeoutRunnable);
            // The campaign-level callbacked flag blocks a second onLoadSuccess for the same
            // campaign object even after showCampaigns resets callbackSent.
            if (campaign != null && !campaign.isCallbacked()) {
                campaign.setCallbacked(true);
                bannerCallback.onLoadSuccess(campaigns);
                ClickUrlResolver.resolve(SdkController.getInstance().getContext(), campaign.getMaitve(), campaign.getMaitve_src());
            }
        }
        // Phase 2 counts the impression. isReportedFlag is evaluated last and sets the report flag
        // as a side effect, so the flag is only consumed once every other condition holds; it is
        // handed back at the end if the banner turns out to be hidden.
        if (pageLoaded && visible && ready && callbackSent && campaign != null && !isReportedFlag()) {
            // type is 1 when the banner is on screen and not suspended
            int type = 0;
            if (container != null) {
                CampaignEx campaignEx = campaign;
                type = campaignEx != null ? campaignEx.getImpReportType() : 0;
                // The campaign's impression report type is passed to the visibility check; a
                // hidden or suspended banner keeps type 0, and so does a missing container.
                if (ViewVisibilityUtil.isHidden(container, type) || suspended) {
                    type = 0;
                } else {
                    type = 1;
                }
            }
            // While off screen the whole pass is retried every 1000 ms. Example: triggered at 0 s
            // while hidden and scrolled into view at 2.4 s, the impression is counted on the pass
            // at about 3 s.
            if (type == 0 && container != null) {
                container.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        BannerAdPresenter.this.handleImpression();
                    }
                }, 1000L);
            }
            // MRAID geometry is sent once per page load and only when the banner is on screen.
            if (mraidReady && type != 0) {
                int[] iArr = new int[2];
                // Window coordinates of the container, used both for the position event and as the
                // MRAID default and current position.
                container.getLocationInWindow(iArr);
                MBBannerWebView mBBannerWebView = webView;
                float f = iArr[0];
                float f2 = iArr[1];
                String tag = getLogTag();
                String logMessage = getPositionLogMessage();
                Logger2.debug(tag, logMessage);

                try {
                    JSONObject defaultPosition = new JSONObject();
                    defaultPosition.put(getXKey(), f);
                    defaultPosition.put(getYKey(), f2);
                    defaultPosition.put(getScreenInfoKey(), AdUtils.getScreenInfo(SdkController.getInstance().getContext()));
                    // Flag 2 is Base64.NO_WRAP, so the encoded payload is a single line without
                    // line breaks.
                    String encoded = Base64.encodeToString(defaultPosition.toString().getBytes(), 2);
                    JsCallbackSender.getInstance().sendEvent(mBBannerWebView, getPositionEventName(), encoded);
                } catch (Throwable th) {
                    Logger2.error(tag, logMessage, th);
                }

                MBBannerWebView mBBannerWebView2 = webView;
                int currentPositionX = iArr[0];
                int currentPositionY = iArr[1];
                int defaultWidth = container.getWidth();
                int defaultHeight = container.getHeight();
                try {
                    // Configuration orientation 2 (landscape) and 1 (portrait) map to their
                    // values; any other value maps to the undefined value.
                    int orientation = SdkController.getInstance().getContext().getResources().getConfiguration().orientation;
                    JSONObject orientationInfo = new JSONObject();
                    orientationInfo.put(getOrientationKey(), orientation == 2 ? getLandscapeValue() : orientation == 1 ? getPortraitValue() : getUndefinedOrientationValue());
                    orientationInfo.put(getOrientationExtraKey(), defaultValue);
                    float widthDp = DeviceUtils2.getWidthDp(SdkController.getInstance().getContext());
                    float heightDp = DeviceUtils2.getHeightDp(SdkController.getInstance().getContext());
                    HashMap screenSizeMap = DeviceUtils2.getDisplaySize(SdkController.getInstance().getContext());
                    // The display-size map values are unboxed to int; a missing key throws, which
                    // the catch below logs, and the remaining notifications, including
                    // notifyReady, are then skipped.
                    int intValue = (Integer) screenSizeMap.get(getMaxWidthKey());
                    int intValue2 = (Integer) screenSizeMap.get(getMaxHeightKey());
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put(getFirstPropertyKey(), getFirstPropertyValue());
                    hashMap.put(getSecondPropertyKey(), getSecondPropertyValue());
                    hashMap.put(getDefaultValueKey(), defaultValue);
                    hashMap.put(getOrientationPropertyKey(), orientationInfo);
                    int f4 = currentPositionX;
                    int f5 = currentPositionY;
                    int f6 = defaultWidth;
                    int f7 = defaultHeight;
                    // Default and current position are both the container's present bounds;
                    // notifyReady is sent last, after all geometry and the properties map.
                    MraidNotifier.getInstance().notifyDefaultPosition(mBBannerWebView2, f4, f5, f6, f7);
                    MraidNotifier.getInstance().notifyCurrentPosition(mBBannerWebView2, f4, f5, f6, f7);
                    MraidNotifier.getInstance().notifyScreenSize(mBBannerWebView2, widthDp, heightDp);
                    MraidNotifier.getInstance().notifyMaxSize(mBBannerWebView2, intValue, intValue2);
                    MraidNotifier.getInstance().notifyProperties(mBBannerWebView2, hashMap);
                    MraidNotifier.getInstance().notifyReady(mBBannerWebView2);
                } catch (Throwable th2) {
                    Logger2.error(tag, getMraidErrorMessage(), th2);
                }
                mraidReady = false;
                // Asks the image loader to preload the campaign image when the campaign has one.
                if (!TextUtils.isEmpty(campaign.getImageUrl())) {
                    ImageLoader.getInstance(SdkController.getInstance().getContext()).preload(campaign.getImageUrl());
                }
                ReportTracker reportTracker = ReportTracker.getInstance();
                CampaignEx campaignEx = campaign;
                HashMap<String, String> hashMap2 = new HashMap<>();
                reportTracker.track(getShowTrackingKey(), campaignEx, hashMap2);
            }
            // On-screen impression reporting: URL tracking, cache records, host callback, OM
            // session, delayed OM impression and overlay.
            if (type != 0) {
                String recordType = getRecordType();
                // When the fallback image is showing, only the active campaign is reported, with
                // its impression, only-impression and pv URLs.
                if (imageView != null && imageView.getVisibility() == View.VISIBLE) {
                    if (campaign != null) {
                        if (campaign != null) {
                            reportImpression(campaign, SdkController.getInstance().getContext(), unitId);
                            reportOnlyImpression(campaign, SdkController.getInstance().getContext(), unitId);
                            reportPvUrls(campaign, SdkController.getInstance().getContext(), unitId);
                        }
                        campaign.setReport(true);
                        CampaignCacheManager.addRecord(unitId, campaign, recordType);
                    }
                } else if (campaigns != null && campaigns.size() > 0) {
                    int lastIndex = 0;
                    boolean reported = false;
                    for (int i = 0; i < campaigns.size(); i++) {
                        if (!campaigns.get(i).isHasMBTplMark() && (i == 0 || !campaigns.get(i).isReport())) {
                            reportImpression(campaigns.get(i), SdkController.getInstance().getContext(), unitId);
                            campaigns.get(i).setReport(true);
                            CampaignCacheManager.addRecord(unitId, campaigns.get(i), recordType);
                            lastIndex = i;
                            reported = true;
                        }
                    }
                    if (reported) {
                        reportOnlyImpression(campaigns.get(lastIndex), SdkController.getInstance().getContext(), unitId);
                        reportPvUrls(campaigns.get(lastIndex), SdkController.getInstance().getContext(), unitId);
                    }
                }
                // From here handleClick and the close icon take effect.
                impressed = true;
                if (bannerCallback != null) {
                    bannerCallback.onImpression(campaign);
                }
                try {
                    //om adsession begin

                    if (campaign != null && campaign.isActiveOm()) {
                        // The OM session wraps the web view and its URL; the close icon and
                        // fallback image are registered as friendly obstructions before start(),
                        // and a null session is reported as a message instead.
                        this.adSession = OmidManager.createHtmlSession(
                                SdkController.getInstance().getContext(),
                                webView,
                                webView.getUrl(),
                                campaign);
                        //to registerAdView
                        if (this.adSession != null) {
                            try {
                                this.adSession.registerAdView(this.webView);
                                if (closeIcon != null) {
                                    this.adSession.addFriendlyObstruction(this.closeIcon, FriendlyObstructionPurpose.CLOSE_AD, null);
                                }
                                if (imageView != null) {
                                    this.adSession.addFriendlyObstruction(this.imageView, FriendlyObstructionPurpose.OTHER, null);
                                }
                                this.adSession.start();
                            } catch (Exception e) {
                                Logger2.warn(getOmLogTag(), e.getMessage());
                            }
                        } else {
                            if (campaign != null) {
                                String requestId = campaign.getRequestId();
                                String id = campaign.getId();
                                String unitId = this.unitId;
                                String requestIdNotice = campaign.getRequestIdNotice();
                                ReportSender2 reportSender2 = new ReportSender2(SdkController.getInstance().getContext());
                                reportSender2.reportMessage(requestId, requestIdNotice, id, unitId, getSessionNullMessage());
                            }
                        }
                    }
                } catch (Exception e2) {
                    // Any exception while creating the session is reported with the session error
                    // message rather than rethrown.
                    if (campaign != null) {
                        String requestId2 = campaign.getRequestId();
                        String id2 = campaign.getId();
                        String unitId2 = this.unitId;
                        String requestIdNotice2 = campaign.getRequestIdNotice();
                        ReportSender2 reportSender22 = new ReportSender2(SdkController.getInstance().getContext());
                        reportSender22.reportMessage(requestId2, requestIdNotice2, id2, unitId2, getSessionErrorMessage());
                    }
                }

                // Message 1 fires 1000 ms later, records the OM impression on the session started
                // above and then finishes it.
                this.handler.sendEmptyMessageDelayed(1, 1000L);
                CampaignEx campaignEx = campaign;
                ReportBuilder.reportImpression(SdkController.getInstance().getContext(), campaignEx, unitId, "");
                // If SdkController has a drawable for this unit and ad type it is drawn over the
                // whole banner; the overlay view is created once and attached only when it has no
                // parent.
                BitmapDrawable bitmapDrawable = SdkController.getInstance().loadImage(unitId, campaign.getAdType());
                if (bitmapDrawable != null) {
                    if (overlayImage == null) {
                        overlayImage = new ImageView(SdkController.getInstance().getContext());
                    }
                    if (overlayImage.getVisibility() != View.VISIBLE) {
                        overlayImage.setVisibility(View.VISIBLE);
                    }
                    AdUtils.applyDrawable(overlayImage, bitmapDrawable, container.getResources().getDisplayMetrics());
                    if (overlayImage.getParent() == null) {
                        container.addView(overlayImage, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                        ));
                    }
                }
            } else {
                // Hidden or suspended: hand back the report flag taken by isReportedFlag so the
                // next retry can claim it again.
                campaign.setReport(false);
            }
        }
    }

    /**
     * Swaps the web view for the fallback image: the web view is set to GONE rather than removed,
     * and the image is attached once, top-aligned and stretched with FIT_XY over the container,
     * followed by the feedback button with show set to true.
     */
    static void showImageView(BannerAdPresenter presenter) {
        if (presenter.imageView != null) {
            WebView webView = presenter.webView;
            if (webView != null) {
                webView.setVisibility(View.GONE);
            }
            if (presenter.imageView.getVisibility() != View.VISIBLE) {
                presenter.imageView.setVisibility(View.VISIBLE);
            }
            if (presenter.container != null) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                presenter.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                if (presenter.imageView.getParent() == null) {
                    presenter.container.addView(presenter.imageView, params);
                }
                presenter.addFeedbackButton(true);
            }
        }
    }

    // Falls back to showing the campaign image instead of the web banner
    private void loadBannerContent() {
        if (container != null) {
            WebView webView = this.webView;
            // Detaches the web view without releasing it; loadWebBanner re-attaches it if it has
            // no parent.
            if (webView != null && webView.getParent() != null) {
                container.removeView(this.webView);
            }
            // The image view and its listeners are created once. The touch listener returns false,
            // so the tap still reaches the click listener, which reads the coordinates stored by
            // the touch.
            if (imageView == null) {
                (imageView = new ImageView(SdkController.getInstance().getContext()))
                        .setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public final boolean onTouch(View view, MotionEvent event) {
                        BannerAdPresenter.this.touchX = event.getRawX();
                        BannerAdPresenter.this.touchY = event.getRawY();
                        String position = BannerAdPresenter.this.touchX + getSeparator() + BannerAdPresenter.this.touchY;
                        Logger2.debug(getLogTag(), position);
                        return false;
                    }

                    public static String getLogTag() {
                        return StringDecryptor.decrypt("f47c80ab24e16bdf4ca47fac649342f7eba3da6c6d656541e3f47c970e612d98",
                                "d015559ccc925c6c");
                    }

                    public static String getSeparator() {
                        return StringDecryptor.decrypt("dd666f9bc79ee0a2b9705bad48c9e064", "d015559ccc925c6c");
                    }
                });
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Builds the click position from the last touch and lets
                        // BannerUtils.managerCampaignEX produce the campaign passed to
                        // handleClick.
                        CampaignEx campaignEx = BannerUtils.managerCampaignEX(CommunicationUtil.buildClickPosition(BannerAdPresenter.this.touchX,
                                BannerAdPresenter.this.touchY), BannerAdPresenter.this.campaign);
                        BannerAdPresenter.this.handleClick(campaignEx);
                    }
                });
            }
            // campaign is read without a null check, so this must only run after showCampaigns has
            // set one.
            String imageUrl = campaign.getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                // On success the image counts as the loaded page: pageLoaded is set, the image,
                // close icon and ad choice are shown, and an impression is attempted unless one
                // was already counted. On failure a show failure is reported.
                ImageLoader.getInstance(SdkController.getInstance().getContext())
                        .load(imageUrl, new ImageLoadCallback() {
                    @Override
                    public final void onFailedLoad(String s, String s1) {
                        BannerAdPresenter.this.reportError(getErrorMessage());
                    }

                    @Override
                    public final void onSuccessLoad(Bitmap bitmap, String s) {
                        if (BannerAdPresenter.this.imageView != null) {
                            BannerAdPresenter.this.imageView.setImageBitmap(bitmap);
                        }
                        BannerAdPresenter.this.pageLoaded = true;
                        showImageView(BannerAdPresenter.this);
                        BannerAdPresenter.this.showCloseIcon();
                        BannerAdPresenter.this.addAdChoice();
                        if (!BannerAdPresenter.this.impressed) {
                            BannerAdPresenter.this.handleImpression();
                        }
                    }

                    public static String getErrorMessage() {
                        return StringDecryptor.decrypt("53489bebfe3c2a68268899ac7501e05c02224a15ec55976b64dec615b79611a441d61c18dc35b21523b45ae7a126aa4354de4ff7286564d7e41dac336108ee36",
                                "edb61c29d877afd5");
                    }
                });
            } else {
                // Neither web content nor an image URL: report a show failure.
                reportError(getNoImageUrlMessage());
            }
        } else {
            reportError(getImageContainerMissingMessage());
        }
    }

    // Returns whether the campaign was already reported, marking it reported if not
    private synchronized boolean isReportedFlag() {
        // Synchronized test-and-set shared by reportError and the impression phase, so whichever
        // claims the flag first wins; a timeout after a counted impression therefore sends
        // nothing.
        boolean report = campaign.isReport();
        if (!report) {
            campaign.setReport(true);
        }
        return report;
    }

    /**
     * Needs both closeIconEnabled and an icon created by showCampaigns; the click listener is
     * attached only when the icon goes from hidden to visible, matching hideCloseIcon, which
     * clears it.
     */
    private void showCloseIcon() {
        if (closeIconEnabled) {
            ImageView closeIcon = this.closeIcon;
            if (closeIcon != null) {
                if (closeIcon.getVisibility() != View.VISIBLE) {
                    this.closeIcon.setVisibility(View.VISIBLE);
                    this.closeIcon.setOnClickListener(closeClickListener);
                }
                // Attached once as a 12 dp square in the top-right corner; the container is a
                // RelativeLayout, so these alignment rules apply.
                if (this.closeIcon.getParent() == null && container != null) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AdUtils.dip2px(SdkController.getInstance()
                            .getContext(), 12.0F), AdUtils.dip2px(SdkController.getInstance().getContext(), 12.0F));
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    container.addView(this.closeIcon, params);
                }
            }
        }
    }

    /**
     * Adds a new ad choice view on each call unless there is no container or the campaign's
     * privacy button template visibility is something other than 1; a null campaign does not block
     * it.
     */
    private void addAdChoice() {
        if (container == null) {
            return;
        }
        CampaignEx campaignEx = this.campaign;
        if (campaignEx != null && campaignEx.getPrivacyButtonTemplateVisibility() != 1) {
            return;
        }
        MBAdChoice choice = new MBAdChoice(SdkController.getInstance().getContext());
        choice.setCampaign(this.campaign);
        // Feedback dialog events are forwarded to the page as Base64 JSON events with status 1 on
        // show, 2 on close and 1 on submit. The status key is added only when a context exists, so
        // the payload can be an empty object, and a JSON error sends an empty string.
        choice.setFeedbackDialogEventListener(new ButtonCallback() {
            @Override
            public final void onDialogShow() {
                String status;
                try {
                    JSONObject object = new JSONObject();
                    if (SdkController.getInstance().getContext() != null) {
                        object.put(getShowStatusKey(), 1);
                    }
                    status = object.toString();
                } catch (Throwable t) {
                    Logger2.error(getShowLogTag(), t.getMessage(), t);
                    status = "";
                }
                String encoded = Base64.encodeToString(status.getBytes(), 2);
                JsCallbackSender.getInstance().sendEvent(BannerAdPresenter.this.webView, getShowEventName(), encoded);
            }

            @Override
            public final void onDialogClose() {
                String status;
                try {
                    JSONObject object = new JSONObject();
                    if (SdkController.getInstance().getContext() != null) {
                        object.put(getCloseStatusKey(), 2);
                    }
                    status = object.toString();
                } catch (Throwable t) {
                    Logger2.error(getCloseLogTag(), t.getMessage(), t);
                    status = "";
                }
                String encoded = Base64.encodeToString(status.getBytes(), 2);
                JsCallbackSender.getInstance().sendEvent(BannerAdPresenter.this.webView, getCloseEventName(), encoded);
            }

            @Override
            public final void onDialogSubmit(String s) {
                String status;
                try {
                    JSONObject object = new JSONObject();
                    if (SdkController.getInstance().getContext() != null) {
                        object.put(getSubmitStatusKey(), 1);
                    }
                    status = object.toString();
                } catch (Throwable t) {
                    Logger2.error(getSubmitLogTag(), t.getMessage(), t);
                    status = "";
                }
                String encoded = Base64.encodeToString(status.getBytes(), 2);
                JsCallbackSender.getInstance().sendEvent(BannerAdPresenter.this.webView, getSubmitEventName(), encoded);
            }

            public static String getCloseEventName() {
                return StringDecryptor.decrypt("ce97fd5765010f44d4a8c83ee774a8480f5691785113730706d90e7e9fdade7a",
                        "74e9b5de3071895c");
            }

            public static String getSubmitEventName() {
                return StringDecryptor.decrypt("ce97fd5765010f44d4a8c83ee774a8480f5691785113730706d90e7e9fdade7a",
                        "74e9b5de3071895c");
            }

            public static String getSubmitLogTag() {
                return StringDecryptor.decrypt("b873c4b801736f4bcc982d7a0ec5b9ae563519a5465522737bc415ce37db48b0",
                        "74e9b5de3071895c");
            }

            public static String getCloseLogTag() {
                return StringDecryptor.decrypt("b873c4b801736f4bcc982d7a0ec5b9ae563519a5465522737bc415ce37db48b0",
                        "74e9b5de3071895c");
            }

            public static String getShowEventName() {
                return StringDecryptor.decrypt("ce97fd5765010f44d4a8c83ee774a8480f5691785113730706d90e7e9fdade7a",
                        "74e9b5de3071895c");
            }

            public static String getShowStatusKey() {
                return StringDecryptor.decrypt("96259933056b30f7b3fa12e458c0e0de", "74e9b5de3071895c");
            }

            public static String getShowLogTag() {
                return StringDecryptor.decrypt("b873c4b801736f4bcc982d7a0ec5b9ae563519a5465522737bc415ce37db48b0",
                        "74e9b5de3071895c");
            }

            public static String getSubmitStatusKey() {
                return StringDecryptor.decrypt("96259933056b30f7b3fa12e458c0e0de", "74e9b5de3071895c");
            }

            public static String getCloseStatusKey() {
                return StringDecryptor.decrypt("96259933056b30f7b3fa12e458c0e0de", "74e9b5de3071895c");
            }
        });
        // 6 dp square anchored to the container's bottom-right corner.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AdUtils.dip2px(SdkController.getInstance()
                .getContext(), 6.0F), AdUtils.dip2px(SdkController.getInstance().getContext(), 6.0F));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        container.addView(choice, params);
    }

    /**
     * Returns false when there is no web content or the web view cannot be created, which makes
     * showCampaigns fall back to the image. Once content exists it returns true, even when the
     * container is missing and only failures were reported.
     */
    private boolean loadWebBanner() {
        String content = getBannerContent(campaign);
        if (!TextUtils.isEmpty(content)) {
            if (this.container != null) {
                // The web view is created once per presenter, filling the container, with a client
                // that shares this presenter's campaigns list and bannerListener.
                if (webView == null) {
                    try {
                        (webView = new MBBannerWebView(SdkController.getInstance().getContext()))
                                .setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        webView.setWebViewClient(new BannerWebViewClient(unitId, this.campaigns, bannerListener));
                    } catch (Throwable t) {
                        reportRenderResult(getWebViewCreateFailedReason(), 2);
                        return false;
                    }
                }
                ImageView imageView = this.imageView;
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                if (webView.getVisibility() != View.VISIBLE) {
                    webView.setVisibility(View.VISIBLE);
                }
                if (webView.getParent() == null) {
                    this.container.addView(webView);
                }
                // The feedback button and ad choice are only added here for MRAID campaigns; the
                // image fallback adds its own through showImageView and the image load callback.
                addFeedbackButton(campaign.isMraid());
                if (campaign.isMraid()) {
                    addAdChoice();
                }
                // The campaign is tagged with the unit and registered with FeedBackManager before
                // the page starts loading.
                campaign.setCampaignUnitId(unitId);
                FeedBackManager.getInstance().setCampaign(unitId, campaign);
                showCloseIcon();
                (jsBridge = new JsBridge(this.container.getContext(), sessionId, unitId)).setCampaigns(this.campaigns);
                // A fresh bridge is made on every call, carrying the current campaigns, this
                // listener and the close-button mode, and the web view exposes it to the page.
                jsBridge.setEventListener(bannerListener);
                jsBridge.setMode(mode);
                webView.setWebViewListener(webViewCallback);
                webView.setObject(jsBridge);
                // Content is either a URL to load or HTML markup
                if (!content.startsWith(getUrlPrefix())) {
                    // Markup is loaded with the campaign's banner URL as base URL, after injecting
                    // the OM script for OM campaigns.
                    String html = campaign.isActiveOm() ? OmidManager.injectH5Content(content) : content;
                    MintegralNetworkBridge.webviewLoadDataWithBaseURL(webView, campaign.getBannerUrl(), html, getMimeType(),
                            getEncoding(), null);
                } else {
                    MintegralNetworkBridge.webviewLoadUrl(webView, content);
                }
            } else {
                reportRenderResult(getWebContainerMissingReason(), 2);
                reportError(getWebContainerMissingMessage());
            }
            return true;
        }
        return false;
    }

    /**
     * Mode 0 ignores the passed flag and derives it from the cached ad config: a retry count of 1
     * enables the icon, anything else disables it, and with no cached config the flag is left as
     * it was. Other modes use the passed flag. Example: mode 0 with retry count 2 disables the
     * icon even when show is true.
     */
    public final void setCloseButtonMode(boolean show, int mode) {
        this.mode = mode;
        if (mode == 0) {
            AdConfig adConfig = ConfigCacheManager.getInstance().getEntry(SdkController.getInstance().getAppKey(), unitId);
            if (adConfig == null) {
                return;
            }
            if (adConfig.getRetryCount() == 1) {
                show = true;
            } else {
                show = false;
            }
        }
        closeIconEnabled = show;
    }

    /**
     * Only affects later icon creation, showCloseIcon and hideCloseIcon calls; an icon already on
     * screen is not hidden here.
     */
    public final void setCloseButtonVisible(boolean show) {
        closeIconEnabled = show;
    }

    /**
     * Acts only with an active campaign and only if it claims the report flag: cancels the
     * timeout, tells the host the show failed and sends a load-failed report carrying the message.
     */
    private void reportError(String message) {
        if (campaign != null && !isReportedFlag()) {
            handler.removeCallbacks(timeoutRunnable);
            BannerListener listener = bannerCallback;
            if (listener != null) {
                listener.onShowFailed(message);
            }
            ReportBuilder.reportLoadFailed(SdkController.getInstance().getContext(), campaign, unitId, message);
        }
    }

    /**
     * Records readiness and retries the impression, which may have been waiting for this flag.
     */
    public final void setReady(boolean ready) {
        this.ready = ready;
        handleImpression();
    }

    /**
     * Two independent parts: a non-empty impression URL marks the campaign impressed in the
     * database and is tracked as IMPRESSION, and native video impression URLs are tracked only
     * when a unit id is given.
     */
    private void reportImpression(CampaignEx campaignEx, Context context, String unitId) {
        if (!TextUtils.isEmpty(campaignEx.getImpressionURL())) {
            // The database write runs on a new thread so the caller is not held up by it; its
            // failure is only logged.
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    try {
                        CampaignDao2.getInstance(DatabaseManager.getInstance(context)).markImpressed(campaignEx.getId());
                    } catch (Exception e) {
                        Logger2.debug(getLogTag(), e.getMessage());
                    }
                }

                public static String getLogTag() {
                    return StringDecryptor.decrypt("c24403f4b8de929247d2c3ec7044b9932b89efed24b936bd75535c595baca2de",
                            "58f909836f1d1f0e");
                }
            }).start();
            ClickHandler.trackUrlWithType(context, campaignEx, unitId, campaignEx.getImpressionURL(), false, true, ReportType.IMPRESSION);
        }
        if (!TextUtils.isEmpty(unitId) && campaignEx.getNativeVideoTracking() != null && campaignEx.getNativeVideoTracking().getImpressionUrls() != null) {
            ReportTracker reportTracker = ReportTracker.getInstance();
            HashMap<String, String> map = new HashMap<>();
            reportTracker.track(getImpressionTrackingKey(), campaignEx, map);
            ClickHandler.trackUrls(context, campaignEx, unitId, campaignEx.getNativeVideoTracking().getImpressionUrls(), false, false);
        }
    }

    /**
     * Finishes the OM session and nulls bannerCallback and bannerListener, so handleImpression's
     * load-success phase cannot run again and later paths send no host callbacks. Listeners are
     * detached and the container emptied before the web view and bridge are released.
     */
    public final void release() {
        AdSession adSession = this.adSession;
        if (adSession != null) {
            adSession.finish();
            this.adSession = null;
        }
        if (bannerCallback != null) {
            bannerCallback = null;
        }
        WindVaneWebView webView = this.webView;
        if (webView != null) {
            webView.setWebViewListener(null);
        }
        if (webViewCallback != null) {
            webViewCallback = null;
        }
        ImageView closeIcon = this.closeIcon;
        if (closeIcon != null) {
            closeIcon.setOnClickListener(null);
        }
        ImageView imageView = this.imageView;
        if (imageView != null) {
            imageView.setOnClickListener(null);
        }
        RelativeLayout container = this.container;
        if (container != null) {
            // Removes every child, including the feedback button and ad choice views added by the
            // other helpers.
            container.removeAllViews();
        }
        WindVaneWebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.release();
        }
        JsBridge jsBridge = this.jsBridge;
        if (jsBridge != null) {
            jsBridge.release();
        }
        if (bannerListener != null) {
            bannerListener = null;
        }
        FeedBackManager.getInstance().destroy(unitId);
    }

    /**
     * Removes the web view, fallback image, close icon and overlay, sends a close report, records
     * the close for the unit's campaigns and tells the host. The active campaign is read without a
     * null check, so it must be set. The close icon reaches this only after an impression; the
     * bridge's onClose events reach it without that check.
     */
    static void closeBanner(BannerAdPresenter presenter) {
        WebView webView = presenter.webView;
        if (webView != null && webView.getParent() != null) {
            presenter.container.removeView(presenter.webView);
        }
        ImageView imageView = presenter.imageView;
        if (imageView != null && imageView.getParent() != null) {
            presenter.imageView.setVisibility(View.GONE);
            presenter.container.removeView(presenter.imageView);
        }
        ImageView closeIcon = presenter.closeIcon;
        if (closeIcon != null && closeIcon.getParent() != null) {
            presenter.container.removeView(presenter.closeIcon);
            presenter.closeIcon.setVisibility(View.GONE);
        }
        ImageView overlayImage = presenter.overlayImage;
        if (overlayImage != null && overlayImage.getParent() != null) {
            presenter.container.removeView(presenter.overlayImage);
            presenter.overlayImage.setVisibility(View.GONE);
        }
        BannerReportParams createForReportCloseTime = new BannerReportParams().setUnitId(presenter.unitId)
                .setRequestId(presenter.campaign.getRequestId()).setRequestIdNotice(presenter.campaign.getRequestIdNotice())
                .setCampaignId(presenter.campaign.getId()).setCreativeId("" + presenter.campaign.getCreativeId())
                .setBidCampaign(presenter.campaign.isBidCampaign());
        String unitId = presenter.unitId;
        if (createForReportCloseTime != null) {
            createForReportCloseTime.setEventKey(getCloseReportKey());
            // The close report goes through ReportSender when it is enabled, otherwise through
            // AdReporter with the unit id.
            if (ReportSender.getInstance().isEnabled()) {
                ReportSender.getInstance().report(createForReportCloseTime.toQueryString());
            } else {
                AdReporter.report(createForReportCloseTime.toQueryString(), SdkController.getInstance().getContext(), unitId);
            }
        }
        BannerUtils.inserCloseId(presenter.unitId, presenter.campaigns);
        BannerListener listener = presenter.bannerCallback;
        if (listener != null) {
            listener.onCloseBanner();
        }
    }

    /**
     * Picks content in this order: cached content for the banner URL, always with the OM script
     * injected; for OM campaigns, the text of the banner HTML file with the script injected; a
     * readable local file as the file prefix plus its path; otherwise the banner HTML value
     * itself. A null campaign yields an empty string, which loadWebBanner treats as no web
     * content.
     */
    private String getBannerContent(CampaignEx campaignEx) {
        String content = "";
        if (campaignEx != null) {
            String bannerUrl = campaignEx.getBannerUrl();
            String cached = ResourceCache.getInstance().getContent(bannerUrl);
            if (TextUtils.isEmpty(cached)) {
                String bannerHtml = campaignEx.getBannerHtml();
                boolean activeOm = campaignEx.isActiveOm();
                String filePrefix = getFilePrefix();
                if (activeOm) {
                    try {
                        // If the file does not exist, content stays empty and the script is
                        // injected into an empty string.
                        File file = new File(bannerHtml);
                        if (file.exists()) {
                            content = FileIOUtils.readFile(file);
                        }
                        return ScriptInjector.injectScriptContentIntoHtml(MBridgeConstans.OMID_JS_SERVICE_CONTENT, content);
                    } catch (Exception e) {
                        // If reading or injecting fails, a readable file is still offered by path;
                        // otherwise the raw banner HTML value is used below.
                        File file = new File(bannerHtml);
                        if (file.exists() && file.isFile() && file.canRead()) {
                            return filePrefix + bannerHtml;
                        }
                    }
                } else {
                    File file = new File(bannerHtml);
                    if (file.exists() && file.isFile() && file.canRead()) {
                        return filePrefix + bannerHtml;
                    }
                }
                content = bannerHtml;
            } else {
                content = ScriptInjector.injectScriptContentIntoHtml(MBridgeConstans.OMID_JS_SERVICE_CONTENT, cached);
            }
        }
        return content;
    }

    /**
     * Tracks every pv URL of the campaign in order; an exception stops the loop and is only
     * logged.
     */
    private void reportPvUrls(CampaignEx campaignEx, Context context, String unitId) {
        if (campaignEx != null) {
            try {
                List<String> pvUrls = campaignEx.getPv_urls();
                if (pvUrls != null && pvUrls.size() > 0) {
                    for (String pvUrl : pvUrls) {
                        ClickHandler.trackUrl(context, campaignEx, unitId, pvUrl, false, true);
                    }
                }
            } catch (Throwable t) {
                Logger2.debug(getPvLogTag(), t.getMessage());
            }
        }
    }

    /**
     * Clicks before an impression are dropped. Each accepted click installs a fresh tracking
     * listener that shows and hides the redirection UI on the container and forwards leave-app to
     * the host.
     */
    public final void handleClick(CampaignEx campaignEx) {
        if (!impressed) {
            return;
        }
        if (clickHandler == null) {
            clickHandler = new ClickHandler(SdkController.getInstance().getContext(), unitId);
        }
        clickHandler.setTrackingListener(new NativeListener.TrackingExListener() {
            @Override
            public final void onFinishRedirection(Campaign campaign, String s) {
                RedirectionViewHelper.onRedirectionEnd(campaign, BannerAdPresenter.this.container);
            }

            @Override
            public final void onLeaveApp() {
                if (BannerAdPresenter.this.bannerCallback != null) {
                    BannerAdPresenter.this.bannerCallback.onLeaveApp();
                }
            }

            @Override
            public final void onRedirectionFailed(Campaign campaign, String s) {
                RedirectionViewHelper.onRedirectionEnd(campaign, BannerAdPresenter.this.container);
            }

            @Override
            public final void onStartRedirection(Campaign campaign, String s) {
                RedirectionViewHelper.onRedirectionStart(campaign, BannerAdPresenter.this.container);
            }

            @Override
            public final void onDismissLoading(Campaign campaign) {}

            @Override
            public final void onDownloadFinish(Campaign campaign) {}

            @Override
            public final void onDownloadProgress(int i) {}

            @Override
            public final void onDownloadStart(Campaign campaign) {}

            @Override
            public final boolean onInterceptDefaultLoadingDialog() {
                return false;
            }

            @Override
            public final void onShowLoading(Campaign campaign) {}
        });
        // The clicked campaign may be a copy built in onRedirect, so it is tagged with the unit
        // before the click is handled.
        campaignEx.setCampaignUnitId(unitId);
        clickHandler.handleClick(campaignEx);
        // Native video click URLs are tracked at most once per active campaign: the flag lives on
        // the active campaign while the URLs come from the clicked one.
        if (!campaign.isReportClick()) {
            campaign.setReportClick(true);
            Context context = SdkController.getInstance().getContext();
            if (campaignEx.getNativeVideoTracking() != null && campaignEx.getNativeVideoTracking().getClickUrls() != null) {
                ReportTracker reportTracker = ReportTracker.getInstance();
                HashMap<String, String> map = new HashMap<>();
                reportTracker.track(getClickTrackingKey(), campaignEx, map);
                ClickHandler.trackUrls(context, campaignEx, campaignEx.getCampaignUnitId(), campaignEx.getNativeVideoTracking().getClickUrls(),
                        false, false);
            }
        }
        // The host is told about every accepted click, not only the first.
        BannerListener listener = bannerCallback;
        if (listener != null) {
            listener.onClick();
        }
    }

    /**
     * Retries the impression with the new visibility. On hide, any MRAID event text stored for the
     * campaign id is reported and then removed, so each stored entry goes out once.
     */
    public final void setVisible(boolean visible) {
        this.visible = visible;
        handleImpression();
        if (!visible) {
            CampaignEx campaignEx = this.campaign;
            String unitId = this.unitId;
            if (campaignEx != null) {
                String pending = MraidReportCache.get(campaignEx.getId());
                if (!TextUtils.isEmpty(pending)) {
                    new ReportSender2(SdkController.getInstance().getContext())
                            .reportMraidEvent(campaignEx.getRequestId(), campaignEx.getRequestIdNotice(), campaignEx.getId(), unitId, pending, campaignEx.isBidCampaign());
                    MraidReportCache.remove(campaignEx.getId());
                }
            }
        }
    }

    /**
     * Results used in this class are 1 for a successful render with an empty reason and 2 for a
     * failure with its reason.
     */
    private void reportRenderResult(String reason, int result) {
        if (campaign != null) {
            BannerReporter.reportBannerEvent(new BannerReportParams().setCampaignId(campaign.getId()).setUnitId(unitId)
                    .setRequestId(campaign.getRequestId()).setRequestIdNotice(campaign.getRequestIdNotice()).setReason(reason)
                    .setResult(result).setBidCampaign(campaign.isBidCampaign()), unitId);
        }
    }

    /**
     * Equal old and new sizes are ignored; otherwise the page is told the new size, and any
     * failure is only logged.
     */
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        if (width == oldWidth && height == oldHeight) {
            return;
        }
        MBBannerWebView webView = this.webView;
        String tag = getSizeChangeLogTag();
        String message = getSizeChangeLogMessage();
        Logger2.debug(tag, message);
        try {
            MraidNotifier.getInstance().notifySizeChanged(webView, width, height);
        } catch (Throwable t) {
            Logger2.error(tag, message, t);
        }
    }

    /**
     * Tracks the only-impression URL as ONLY_IMPRESSION when one is present; any exception is only
     * logged.
     */
    private void reportOnlyImpression(CampaignEx campaignEx, Context context, String unitId) {
        try {
            if (campaignEx != null && !TextUtils.isEmpty(campaignEx.getOnlyImpressionURL())) {
                ClickHandler.trackUrlWithType(context, campaignEx, unitId, campaignEx.getOnlyImpressionURL(), false, true,
                        ReportType.ONLY_IMPRESSION);
            }
        } catch (Throwable t) {
            Logger2.debug(getOnlyImpressionLogTag(), t.getMessage());
        }
    }

    /**
     * Entry point for each new unit: the ad list replaces campaigns and its first entry becomes
     * the active campaign. A null unit leaves campaigns unchanged, and a null unit or empty list
     * stops after reportError.
     */
    public final void showCampaigns(CampaignUnit unit) {
        CampaignEx campaignEx;
        if (unit != null) {
            List ads = unit.getAds();
            campaigns = ads;
            if (ads != null && ads.size() > 0) {
                campaignEx = campaigns.get(0);
            } else {
                campaignEx = null;
            }
        } else {
            campaignEx = null;
        }
        campaign = campaignEx;
        if (campaignEx == null) {
            reportError(getNoCampaignMessage());
            return;
        }
        // A timeout left over from an earlier unit is cancelled before the new one is posted
        // below.
        handler.removeCallbacks(timeoutRunnable);
        // The close icon is created once, hidden, and only if the icon is enabled at this moment.
        if (closeIconEnabled && closeIcon == null) {
            (closeIcon = new ImageView(SdkController.getInstance().getContext()))
                    .setBackgroundResource(ResourceUtil.getResId(SdkController.getInstance().getContext(), getCloseIconResName(),
                    getCloseIconResType()));
            closeIcon.setVisibility(View.GONE);
            closeIcon.setContentDescription(getCloseContentDescription());
        }
        // Reset per unit so load success, impression and click handling start over for the new
        // campaign.
        pageLoaded = false;
        callbackSent = false;
        impressed = false;
        // A load report is sent only for campaigns that have web content, through ReportSender
        // when enabled, otherwise through AdReporter.
        if (!TextUtils.isEmpty(campaign.getBannerHtml()) || !TextUtils.isEmpty(campaign.getBannerUrl())) {
            BannerReportParams params = new BannerReportParams().setCampaignId(campaign.getId())
                    .setRequestId(campaign.getRequestId()).setRequestIdNotice(campaign.getRequestIdNotice()).setUnitId(this.unitId)
                    .setBidCampaign(campaign.isBidCampaign());
            String unitId = this.unitId;
            if (params != null) {
                params.setEventKey(getLoadReportKey());
                if (ReportSender.getInstance().isEnabled()) {
                    ReportSender.getInstance().report(params.toQueryString());
                } else {
                    AdReporter.report(params.toQueryString(), SdkController.getInstance().getContext(), unitId);
                }
            }
        }
        // Fails the load if nothing was shown within 15 seconds
        handler.postDelayed(timeoutRunnable, 15000L);
        // When web loading is not possible, a failed render is reported if web content was
        // expected, and the image fallback takes over.
        if (!loadWebBanner()) {
            if (!TextUtils.isEmpty(campaign.getBannerHtml()) || !TextUtils.isEmpty(campaign.getBannerUrl())) {
                reportRenderResult(getWebLoadFailedReason(), 2);
            }
            loadBannerContent();
        }
    }

    /**
     * The button is shown only when the feedback config loads, show is true and the manager has a
     * button for this unit; the dialog listener and campaign registration happen whenever there is
     * a container, regardless of show.
     */
    private void addFeedbackButton(boolean show) {
        if (container != null) {
            TextView button = FeedBackManager.getInstance().getFeedBackButton(unitId);
            if (FeedBackManager.getInstance().loadConfig() && show && button != null) {
                // A view can have only one parent, so the button is detached from any previous
                // parent before being added here, bottom-aligned.
                ViewGroup parent = (ViewGroup) button.getParent();
                if (parent != null) {
                    parent.removeView(button);
                }
                button.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) button.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new RelativeLayout.LayoutParams(FeedBackManager.DEFAULT_WIDTH,
                            FeedBackManager.DEFAULT_HEIGHT);
                }
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                button.setLayoutParams(layoutParams);
                container.addView(button);
            }
            FeedBackManager.getInstance().setButtonListener(unitId, new ButtonCallback() {
                @Override
                public final void onDialogShow() {
                    // Opening the feedback dialog pauses the container, and closing or submitting
                    // resumes it; each event is also sent to the page as Base64 JSON with status 1
                    // on show, 2 on close and 2 on submit.
                    BannerAdPresenter.this.container.onPause();
                    String status;
                    try {
                        JSONObject object = new JSONObject();
                        if (SdkController.getInstance().getContext() != null) {
                            object.put(getShowStatusKey(), 1);
                        }
                        status = object.toString();
                    } catch (Throwable t) {
                        Logger2.error(getShowLogTag(), t.getMessage(), t);
                        status = "";
                    }
                    String encoded = Base64.encodeToString(status.getBytes(), 2);
                    JsCallbackSender.getInstance().sendEvent(BannerAdPresenter.this.webView, getShowEventName(), encoded);
                }

                @Override
                public final void onDialogClose() {
                    BannerAdPresenter.this.container.onResume();
                    String status;
                    try {
                        JSONObject object = new JSONObject();
                        if (SdkController.getInstance().getContext() != null) {
                            object.put(getCloseStatusKey(), 2);
                        }
                        status = object.toString();
                    } catch (Throwable t) {
                        Logger2.error(getCloseLogTag(), t.getMessage(), t);
                        status = "";
                    }
                    String encoded = Base64.encodeToString(status.getBytes(), 2);
                    JsCallbackSender.getInstance().sendEvent(BannerAdPresenter.this.webView, getCloseEventName(), encoded);
                }

                @Override
                public final void onDialogSubmit(String s) {
                    BannerAdPresenter.this.container.onResume();
                    String status;
                    try {
                        JSONObject object = new JSONObject();
                        if (SdkController.getInstance().getContext() != null) {
                            object.put(getSubmitStatusKey(), 2);
                        }
                        status = object.toString();
                    } catch (Throwable t) {
                        Logger2.error(getSubmitLogTag(), t.getMessage(), t);
                        status = "";
                    }
                    String encoded = Base64.encodeToString(status.getBytes(), 2);
                    JsCallbackSender.getInstance().sendEvent(BannerAdPresenter.this.webView, getSubmitEventName(), encoded);
                }

                public static String getShowStatusKey() {
                    return StringDecryptor.decrypt("4fa1062cdfe737be32ccc2466a6eae4f", "ea5c4dcc89ca2159");
                }

                public static String getCloseStatusKey() {
                    return StringDecryptor.decrypt("4fa1062cdfe737be32ccc2466a6eae4f", "ea5c4dcc89ca2159");
                }

                public static String getShowLogTag() {
                    return StringDecryptor.decrypt("d9cd60a09d612e7cc53988cfa083b04f0d5259ecac1eb6cc2681acbca493ea1a",
                            "ea5c4dcc89ca2159");
                }

                public static String getCloseEventName() {
                    return StringDecryptor.decrypt("8261e9f71670619234d8c4041ba0c04a0fdd0c2da92b751a4bd28e6e54b980c4",
                            "ea5c4dcc89ca2159");
                }

                public static String getCloseLogTag() {
                    return StringDecryptor.decrypt("d9cd60a09d612e7cc53988cfa083b04f0d5259ecac1eb6cc2681acbca493ea1a",
                            "ea5c4dcc89ca2159");
                }

                public static String getShowEventName() {
                    return StringDecryptor.decrypt("8261e9f71670619234d8c4041ba0c04a0fdd0c2da92b751a4bd28e6e54b980c4",
                            "ea5c4dcc89ca2159");
                }

                public static String getSubmitStatusKey() {
                    return StringDecryptor.decrypt("4fa1062cdfe737be32ccc2466a6eae4f", "ea5c4dcc89ca2159");
                }

                public static String getSubmitLogTag() {
                    return StringDecryptor.decrypt("d9cd60a09d612e7cc53988cfa083b04f0d5259ecac1eb6cc2681acbca493ea1a",
                            "ea5c4dcc89ca2159");
                }

                public static String getSubmitEventName() {
                    return StringDecryptor.decrypt("8261e9f71670619234d8c4041ba0c04a0fdd0c2da92b751a4bd28e6e54b980c4",
                            "ea5c4dcc89ca2159");
                }
            });
            // campaign is read without a null check here, so it must already be set.
            campaign.setCampaignUnitId(unitId);
            FeedBackManager.getInstance().setCampaign(unitId, campaign);
        }
    }

    /**
     * Does nothing unless the icon is enabled and currently visible; then it hides it, clears its
     * listener and detaches it, so showCloseIcon can attach it again later.
     */
    static void hideCloseIcon(BannerAdPresenter presenter) {
        if (presenter.closeIconEnabled) {
            ImageView closeIcon = presenter.closeIcon;
            if (closeIcon != null && closeIcon.getVisibility() == View.VISIBLE) {
                presenter.closeIcon.setVisibility(View.GONE);
                presenter.closeIcon.setOnClickListener(null);
                if (presenter.container != null && presenter.closeIcon.getParent() != null) {
                    presenter.container.removeView(presenter.closeIcon);
                }
            }
        }
    }

    /**
     * Log text for the position event sent in handleImpression.
     */
    public static String getPositionLogMessage() {
        return StringDecryptor.decrypt("30eae33d839024b41fafa4046ac65abb1a1bab958899d8b9393f46fe24caaa20",
                "87280f8994564b17");
    }

    /**
     * Content starting with this prefix is loaded as a URL in loadWebBanner; anything else is
     * loaded as markup.
     */
    public static String getUrlPrefix() {
        return StringDecryptor.decrypt("bddcefc94fcd904a8c7731b241ea163c", "87280f8994564b17");
    }

    /**
     * Message reported when the OM session could not be created.
     */
    public static String getSessionNullMessage() {
        return StringDecryptor.decrypt("3acdf95626409c5402b7e5edce4cfd59b0ab1658aa7ebef1b49a058e2c7e0ae0",
                "87280f8994564b17");
    }

    /**
     * Key of the first entry in the MRAID properties map; its value comes from
     * getFirstPropertyValue.
     */
    public static String getFirstPropertyKey() {
        return StringDecryptor.decrypt("6475e7fa3c5302697328ad4a410c0e60", "87280f8994564b17");
    }

    public static String getImpressionTrackingKey() {
        return StringDecryptor.decrypt("ee0cbf185f9540fee3979ce44953bb6c", "87280f8994564b17");
    }

    public static String getYKey() {
        return StringDecryptor.decrypt("c9ad8f5de2f33cbec517045ca61d562a", "87280f8994564b17");
    }

    public static String getScreenInfoKey() {
        return StringDecryptor.decrypt("50ec8a089d238392a57b489e2a3d7c16", "87280f8994564b17");
    }

    public static String getXKey() {
        return StringDecryptor.decrypt("5db03b38a41b469c22b7fbab9c18fc6d", "87280f8994564b17");
    }

    public static String getOrientationKey() {
        return StringDecryptor.decrypt("350f1f11a3456f9b1479c9e75069040f", "87280f8994564b17");
    }

    /**
     * Event key for the load report sent by showCampaigns.
     */
    public static String getLoadReportKey() {
        return StringDecryptor.decrypt("7a71d0f9120d2c0973bf981f90a849c3", "87280f8994564b17");
    }

    public static String getOrientationPropertyKey() {
        return StringDecryptor.decrypt("bb349832cdba5a926d84e671814b49c46d7d7b85c13557d1a33d8da17550e6d4",
                "87280f8994564b17");
    }

    public static String getSecondPropertyKey() {
        return StringDecryptor.decrypt("7d04633ac1878dd9c9999f03c2e7267f", "87280f8994564b17");
    }

    public static String getDefaultValueKey() {
        return StringDecryptor.decrypt("7c3b62b7a8dcfb06a390c5b28e28e6f4", "87280f8994564b17");
    }

    public static String getOmLogTag() {
        return StringDecryptor.decrypt("8162dfeecd301d6a587b01d532707b1d", "87280f8994564b17");
    }

    /**
     * Event key for the close report sent by closeBanner.
     */
    public static String getCloseReportKey() {
        return StringDecryptor.decrypt("b9ad422901adde23b20f3ef17cd0e522", "87280f8994564b17");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("3e8eefd471047cfcf846e2cc5d30c36c", "87280f8994564b17");
    }

    public static String getLandscapeValue() {
        return StringDecryptor.decrypt("138cd22858307f75bb6c25af7e87def5", "87280f8994564b17");
    }

    public static String getSessionErrorMessage() {
        return StringDecryptor.decrypt("3acdf95626409c5402b7e5edce4cfd59b0ab1658aa7ebef1b49a058e2c7e0ae0",
                "87280f8994564b17");
    }

    public static String getImageContainerMissingMessage() {
        return StringDecryptor.decrypt("892d8891bb15c3e1d63a3b72eea2b4f7cdbee5d3b5b1f2bc56a93bced102983f0d5b8f5690402ef350f20f8461fd3bb20fff10f781a04847c5b95962f55caa25",
                "87280f8994564b17");
    }

    /**
     * Used both as the orientation extra value and as the default-value entry in the MRAID
     * properties map.
     */
    public static String getDefaultValue() {
        return StringDecryptor.decrypt("e0769056bb4b1269f7fdf016074f10dc", "87280f8994564b17");
    }

    /**
     * Record type stored with each impressed campaign through CampaignCacheManager.addRecord.
     */
    public static String getRecordType() {
        return StringDecryptor.decrypt("a810274a372e4c1d82a0240014b4b112", "87280f8994564b17");
    }

    public static String getWebContainerMissingReason() {
        return StringDecryptor.decrypt("465886b3a806fd1d251522f22700e90bf022b458d9a3facb9234efab720aa2c2198aaba5c582d4df52e4215210073db043b7170bad3ff15013f58cbfe1b89d28",
                "87280f8994564b17");
    }

    public static String getMraidErrorMessage() {
        return StringDecryptor.decrypt("a32863df54ea0684aaef65db2335cbc08f47ea52579ce9fc66a8056e4e9add0c",
                "87280f8994564b17");
    }

    public static String getWebContainerMissingMessage() {
        return StringDecryptor.decrypt("892d8891bb15c3e1d63a3b72eea2b4f7cdbee5d3b5b1f2bc56a93bced102983f0d5b8f5690402ef350f20f8461fd3bb20fff10f781a04847c5b95962f55caa25",
                "87280f8994564b17");
    }

    public static String getCloseContentDescription() {
        return StringDecryptor.decrypt("72c951c54952f97282a0c0aae75eb8a7", "87280f8994564b17");
    }

    /**
     * Resource name that, with getCloseIconResType, is looked up for the close icon background.
     */
    public static String getCloseIconResName() {
        return StringDecryptor.decrypt("6679c89880a10a8780b221301f54a94d8939fa830ef6553db1e78c7bcf5c6b9e",
                "87280f8994564b17");
    }

    /**
     * MIME type passed, with getEncoding, when loading markup into the web view.
     */
    public static String getMimeType() {
        return StringDecryptor.decrypt("4f74dc9242f228bfebae7d95bdccc7b7", "87280f8994564b17");
    }

    public static String getPositionEventName() {
        return StringDecryptor.decrypt("2662a14bad236788c5701c0e4859addd", "87280f8994564b17");
    }

    /**
     * Keys read from the display-size map for the MRAID max size.
     */
    public static String getMaxHeightKey() {
        return StringDecryptor.decrypt("4c1c9e044856f66b75da2b2811e7285a", "87280f8994564b17");
    }

    public static String getSecondPropertyValue() {
        return StringDecryptor.decrypt("0496884f776bf5943faad651cfa80ce9", "87280f8994564b17");
    }

    public static String getFirstPropertyValue() {
        return StringDecryptor.decrypt("01ba659a15bc419f754c2c7cf2156759", "87280f8994564b17");
    }

    /**
     * Prepended to a readable local banner file path in getBannerContent.
     */
    public static String getFilePrefix() {
        return StringDecryptor.decrypt("11cbed6222dc4161277f9072fe520a27", "87280f8994564b17");
    }

    public static String getWebViewCreateFailedReason() {
        return StringDecryptor.decrypt("892d8891bb15c3e1d63a3b72eea2b4f7c4e14233226eb4c2c54c371c42a225e8163bb6b6835971c611b6f8afc4367b6af69759aab98c031d22d0a8b501308f39543099d6c5ffe9b6e42a6e41fd3f7299",
                "87280f8994564b17");
    }

    public static String getEncoding() {
        return StringDecryptor.decrypt("09a7d00957ecd8abb3c4aa0276c48865", "87280f8994564b17");
    }

    public static String getMaxWidthKey() {
        return StringDecryptor.decrypt("c34745495f34ae574162b2edf29bb962", "87280f8994564b17");
    }

    /**
     * Tracking key recorded before native video click URLs are sent.
     */
    public static String getClickTrackingKey() {
        return StringDecryptor.decrypt("8f2d888327c5e3cc3397c84c3a6cb423", "87280f8994564b17");
    }

    /**
     * Render failure reason when web content existed but loadWebBanner could not load it.
     */
    public static String getWebLoadFailedReason() {
        return StringDecryptor.decrypt("465886b3a806fd1d251522f22700e90b10f52a2d19e25aee049fac9be47c676d0b03f9fbeaadbe910b72ccd1f0863480",
                "87280f8994564b17");
    }

    /**
     * Failure message when the unit has no campaign.
     */
    public static String getNoCampaignMessage() {
        return StringDecryptor.decrypt("892d8891bb15c3e1d63a3b72eea2b4f70fa6868271f24caf2e83f62f8bdba71928d30fe668b5771839ecbd3b008424e0",
                "87280f8994564b17");
    }

    public static String getUndefinedOrientationValue() {
        return StringDecryptor.decrypt("1fe64a3e02ebf8fbbe8c6be01c4facbf", "87280f8994564b17");
    }

    public static String getNoImageUrlMessage() {
        return StringDecryptor.decrypt("892d8891bb15c3e1d63a3b72eea2b4f70fa6868271f24caf2e83f62f8bdba71928d30fe668b5771839ecbd3b008424e0",
                "87280f8994564b17");
    }

    public static String getCloseIconResType() {
        return StringDecryptor.decrypt("863cda9bec3ffbbc684ebcad8632ee80", "87280f8994564b17");
    }

    public static String getPvLogTag() {
        return StringDecryptor.decrypt("f8136633da35944addd8b7483e6505c5777562186aa6ccb53d5786988c96aec7",
                "87280f8994564b17");
    }

    /**
     * Tracking key recorded when the MRAID geometry is sent.
     */
    public static String getShowTrackingKey() {
        return StringDecryptor.decrypt("7147f83defbaab2aacf6ffc81c6e01f3", "87280f8994564b17");
    }

    public static String getSizeChangeLogMessage() {
        return StringDecryptor.decrypt("dcc5de46edb557a34d37533cbf0979c62b7e0f4e9c5f7b37f5af75ceb23820bb",
                "87280f8994564b17");
    }

    public static String getOrientationExtraKey() {
        return StringDecryptor.decrypt("e7b2b089271774e2873659bc2f84ad80", "87280f8994564b17");
    }

    public static String getPortraitValue() {
        return StringDecryptor.decrypt("e94c7b050e34d7e262ee40978db7879f", "87280f8994564b17");
    }

    /**
     * Log tag for onSizeChanged.
     */
    public static String getSizeChangeLogTag() {
        return StringDecryptor.decrypt("3e8eefd471047cfcf846e2cc5d30c36c", "87280f8994564b17");
    }

    public static String getOnlyImpressionLogTag() {
        return StringDecryptor.decrypt("f8136633da35944addd8b7483e6505c5777562186aa6ccb53d5786988c96aec7",
                "87280f8994564b17");
    }
}
