package com.mbridge.msdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.os.Looper;
import java.time.Duration;

import com.mbridge.msdk.database.TrackerConfig;
import com.mbridge.msdk.database.AdUnit;
import com.mbridge.msdk.database.CacheEntry;
import com.mbridge.msdk.dycreator.resource.DyResourceManager;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.db.CampaignDbHelper;
import com.mbridge.msdk.foundation.db.RecordDao;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.entity.Placement2;
import com.mbridge.msdk.foundation.same.report.crash.CrashHandler;
import com.mbridge.msdk.foundation.same.net.hosts.DomainHostManager;
import com.mbridge.msdk.foundation.storage.PreferenceStore;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;
import com.mbridge.msdk.foundation.tools.MeasureUtils;
import com.mbridge.msdk.interstitial.controller.InterstitialController;
import com.mbridge.msdk.mbbanner.common.bridge.BannerExpandDialog;
import com.mbridge.msdk.mbbanner.common.cache.BannerAdPresenter;
import com.mbridge.msdk.mbbanner.common.cache.BannerLoadManager;
import com.mbridge.msdk.mbbanner.common.cache.BannerLoader;
import com.mbridge.msdk.mbbanner.common.listener.BannerListener;
import com.mbridge.msdk.mbbanner.view.MBBannerWebView;
import com.mbridge.msdk.mbbanner.controller.BannerController;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.mbbanner.common.listener.BannerExpandListener;
import com.mbridge.msdk.mbbanner.common.listener.BannerLoadListener;
import com.mbridge.msdk.mbbanner.common.request.BannerRequestConfig;
import com.mbridge.msdk.mbbanner.common.request.BannerUnitInfo;
import com.mbridge.msdk.mbbanner.common.util.BannerCallbackDispatcher;
import com.mbridge.msdk.mbsignalcommon.report.SignalReporter;
import com.mbridge.msdk.out.InterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.video.dynview.DynViewConfig;
import com.mbridge.msdk.video.dynview.DynViewHolder;
import com.mbridge.msdk.video.dynview.binding.CampaignViewBinder;
import com.mbridge.msdk.video.dynview.binding.DynViewConfigFactory;
import com.mbridge.msdk.video.dynview.listener.ViewCallback;
import com.mbridge.msdk.video.dynview.error.DynViewError;
import com.mbridge.msdk.video.dynview.listener.DynViewListener;
import com.mbridge.msdk.video.dynview.ordercamp.adapter.CampaignListAdapter;
import com.mbridge.msdk.video.dynview.render.DynamicViewRenderer;
import com.mbridge.msdk.video.module.campaign.VideoProgressHandler;
import com.mbridge.msdk.video.signal.VideoSignal;
import com.mbridge.msdk.video.signal.handler.H5SignalHandler;
import com.mbridge.msdk.video.module.listener.VideoModuleListener;
import com.mbridge.msdk.videocommon.download.DownloadTask;
import com.mbridge.msdk.videocommon.config.CampaignConfig;
import com.mbridge.msdk.videocommon.config.SettingManager;
import com.mbridge.msdk.videocommon.request.UnitSettingRequest;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MBridgeAdsTest {

    private HttpServer server;
    private final List<String> requests = new ArrayList<>();
    private byte[] answer = "{}".getBytes(StandardCharsets.UTF_8);
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        SdkController.getInstance().setContext(app);
        MeasureUtils.init(app);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            synchronized (requests) {
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            }
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void videoSettingsFetchStoresTheAnswerUnderTheApp() throws Exception {
        answer = "{\"cache\":5}".getBytes(StandardCharsets.UTF_8);
        DomainHostManager.getInstance().settingUrlC = url("/vset");
        String key = SettingManager.getSettingPathPrefix() + "video-app";

        new UnitSettingRequest().loadSettings(app, "video-app", "secret");
        await(() -> !PreferenceStore.getInstance().getString(key).isEmpty());

        assertEquals(5, new JSONObject(PreferenceStore.getInstance().getString(key)).getInt("cache"));
        assertTrue(requests.get(0).startsWith("GET /vset"));
    }

    private static String unitSetting(String unitId) throws Exception {
        return new JSONObject().put(CampaignConfig.strKeyCampaigns(),
                new JSONArray().put(new JSONObject().put(CampaignConfig.strKeyUnitId(), unitId))).toString();
    }

    @Test
    public void aStoredUnitSettingPastItsExpiryIsReturnedAndRefreshed() throws Exception {
        DomainHostManager.getInstance().settingUrlC = url("/uset");
        // With the app's settings at hand no app settings request is made, and a unit setting
        // without a time stamp is past any expiry.
        SettingManager.getInstance().saveSettingsLocally("stale-app", "{}");
        PreferenceStore.getInstance().putString(SettingManager.getUnitKeyPrefix() + "stale-app" + SettingManager.getSeparatorKeyD() + "stale-unit",
                unitSetting("stale-unit"));

        CampaignConfig setting = SettingManager.getInstance().getUnitSettingWithRefresh("stale-app", "stale-unit", false);
        await(() -> requests.stream().anyMatch(r -> r.startsWith("GET /uset")));

        assertNotNull(setting);
        assertTrue(requests.stream().anyMatch(r -> r.startsWith("GET /uset")));
    }

    @Test
    public void aUnitSettingThatDoesNotParseIsStoredAndNoEarlierOneIsKept() throws Exception {
        SettingManager.getInstance().saveUnitSetting("video-app", "saved-unit", unitSetting("saved-unit"));
        assertNotNull(SettingManager.getInstance().getCachedUnitSetting("video-app", "saved-unit"));

        SettingManager.getInstance().saveUnitSetting("video-app", "saved-unit", "{}");

        assertEquals(null, SettingManager.getInstance().getCachedUnitSetting("video-app", "saved-unit"));
    }

    @Test
    public void interstitialLoadPostsTheRequestAndReportsAnAnswerWithoutAdsAsAFailure() throws Exception {
        // With no unit mode in the settings the request goes to the API host's V5 address.
        DomainHostManager.getInstance().apiUrlC = url("/v5");
        final String[] failure = new String[1];
        InterstitialController controller = new InterstitialController();
        controller.setListener(new InterstitialListener() {
            @Override
            public void onInterstitialLoadFail(MBridgeIds ids, String message) {
                failure[0] = message;
            }
        });
        Map<String, Object> map = new HashMap<>();
        map.put(InterstitialController.unitIdParamKey(), "inter-unit");
        assertTrue(controller.initParams(app, map));

        controller.load();
        await(() -> failure[0] != null);

        assertNotNull(failure[0]);
        assertTrue(requests.get(0).startsWith("POST /v5"));
    }

    @Test
    public void interstitialLoadWithoutParamsFailsBeforeAnyRequest() throws Exception {
        final String[] failure = new String[1];
        InterstitialController controller = new InterstitialController();
        controller.setListener(new InterstitialListener() {
            @Override
            public void onInterstitialLoadFail(MBridgeIds ids, String message) {
                failure[0] = message;
            }
        });

        controller.load();
        await(() -> failure[0] != null);

        assertEquals(InterstitialController.nullContextLoadMessage(), failure[0]);
        assertTrue(requests.isEmpty());
    }

    @Test
    public void trackedEventIsCountedByItsStartedSession() throws Exception {
        AdUnit unit = AdUnit.getOrCreate("track-unit", app, new TrackerConfig.Builder().build());
        assertNotNull(unit.startSession());

        unit.track(new CacheEntry("impression"));
        await(() -> unit.getCounters()[1] == 1);

        assertEquals(1, unit.getCounters()[1]);
    }

    @Test
    public void registeredCrashHandlerPassesCrashesOutsideTheSdkToThePreviousHandler() {
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        final Throwable[] forwarded = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> forwarded[0] = error);
        try {
            CrashHandler.getInstance(app).register();
            assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);

            IllegalStateException appCrash = new IllegalStateException("app");
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), appCrash);

            assertEquals(appCrash, forwarded[0]);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }

    @Test
    public void videoCompleteEventDeletesTheVideoFileStoresARecordAndIsForwarded() throws Exception {
        CampaignEx campaign = new CampaignEx();
        campaign.setId("camp-1");
        File video = File.createTempFile("video", ".mp4");
        List<Integer> forwarded = new ArrayList<>();
        VideoProgressHandler handler = new VideoProgressHandler(campaign, null, new DownloadTask(campaign, video.getPath()),
                "unit", "video-unit", new VideoModuleListener() {
                    @Override
                    public void onEvent(int event, Object payload) {
                        forwarded.add(event);
                    }
                }, 1, false);

        handler.onEvent(12, null);
        await(() -> !video.exists() && RecordDao.getInstance(null).rows.stream().anyMatch(r -> "video-unit".equals(r.unitId)));

        assertTrue(!video.exists());
        assertEquals("camp-1", RecordDao.getInstance(null).rows.get(0).campaignId);
        assertEquals(List.of(12), forwarded);
    }

    @Test
    public void h5PageGetsItsInitDataWithTheCampaignThenTheCachedCopyWithTheDisplayStateItsReportIsStoredAndCloseEndsTheActivity() throws Exception {
        DeviceUtils2.init(app);
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        CampaignEx campaign = new CampaignEx();
        campaign.setId("h5-camp");
        H5SignalHandler handler = new H5SignalHandler(activity, campaign);
        List<String> heard = new ArrayList<>();
        handler.setListener(new VideoSignal.Listener() {
            @Override
            public void onInitData() {
                heard.add("init");
            }
        });
        handler.setUserData("user-1");
        handler.setUseTemplate(true);

        JSONObject first = new JSONObject(handler.getInitData());
        assertEquals("user-1", first.getJSONObject(H5SignalHandler.getExtrasKey()).getString(H5SignalHandler.getUserDataKey()));
        assertEquals(H5SignalHandler.getTemplateValue(), first.getString(H5SignalHandler.getTemplateKey()));
        assertEquals("h5-camp", first.getJSONArray(H5SignalHandler.getCampaignListKey()).getJSONObject(0).getString("id"));

        JSONObject second = new JSONObject(handler.getInitData());
        assertEquals(String.valueOf(app.getResources().getConfiguration().orientation), second.getString(H5SignalHandler.getReplaceKey()));
        assertEquals(List.of("init", "init"), heard);

        // A page report is stored as a report row for the next post.
        int rows = CampaignDbHelper.getInstance(null).getCount();
        handler.report(2, "{}");
        await(() -> CampaignDbHelper.getInstance(null).getCount() == rows + 1);
        assertEquals(rows + 1, CampaignDbHelper.getInstance(null).getCount());

        handler.close();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTemplateClickNamingACampaignPastTheListIsIgnoredWithoutFailing() throws Exception {
        CampaignEx campaign = new CampaignEx() {
            @Override
            public int getDynamicTempCode() {
                return 5;
            }
        };
        H5SignalHandler handler = new H5SignalHandler(null, campaign, List.of(campaign));

        handler.click(0, new JSONObject().put(H5SignalHandler.getIndexKey(), 1).toString());
    }

    @Test
    public void batchOfPageSignalsIsPostedToTheAnalyticsHost() throws Exception {
        DomainHostManager.getInstance().analyticsHost = url("/signals");
        JSONArray signals = new JSONArray()
                .put(new JSONObject().put(SignalReporter.getNameField(), "a").put(SignalReporter.getValueField(), 1))
                .put(new JSONObject().put(SignalReporter.getNameField(), "b").put(SignalReporter.getValueField(), 2));

        SignalReporter.getInstance().reportSignals(null, SignalReporter.getBatchType(), signals, 1);
        await(() -> requests.contains("POST /signals"));

        assertTrue(requests.contains("POST /signals"));
    }

    @Test
    public void videoErrorOfARequestedCampaignIsPostedToTheAnalyticsHost() throws Exception {
        DomainHostManager.getInstance().analyticsHost = url("/video-errors");
        CampaignEx campaign = new CampaignEx();
        campaign.setId("camp-2");
        campaign.setRequestId("req-2");
        campaign.setRequestIdNotice("notice-2");

        com.mbridge.msdk.video.module.report.VideoModuleReporter.reportError("video-unit", campaign, 7, "player error");
        await(() -> requests.contains("POST /video-errors"));

        assertTrue(requests.contains("POST /video-errors"));
    }

    @Test
    public void bannerLoadPostsTheRequestAndASecondLoadMeanwhileIsRefused() throws Exception {
        DomainHostManager.getInstance().apiUrlC = url("/v5");
        List<String> failures = new ArrayList<>();
        BannerLoadListener listener = new BannerLoadListener() {
            @Override
            public void onUnitLoaded(String unitId, CampaignUnit unit, boolean isBid) {
            }

            @Override
            public void onLoadFailed(String unitId, Placement2 error, boolean isBid, CampaignEx campaign) {
                synchronized (failures) {
                    failures.add(error.getErrorMessage());
                }
            }

            @Override
            public void onLoadError(String unitId, boolean isBid, CampaignEx campaign) {
            }

            @Override
            public void onLoadCompleted(String unitId, boolean isBid) {
            }
        };

        BannerLoadManager.getInstance().loadBanner("banner-placement", "banner-unit", new BannerRequestConfig("320x50", 0), listener);
        BannerLoadManager.getInstance().loadBanner("banner-placement", "banner-unit", new BannerRequestConfig("320x50", 0), listener);
        await(() -> failures.size() == 2);

        assertEquals(BannerLoadManager.getAlreadyLoadingMessage(), failures.get(0));
        assertTrue(requests.get(0).startsWith("POST /v5"));
    }

    @Test
    public void aBannerLoadWhoseTwoImagesFailEndsOnce() throws Exception {
        DomainHostManager.getInstance().apiUrlC = url("/v5");
        List<String> calls = new ArrayList<>();
        BannerLoadListener listener = (BannerLoadListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{BannerLoadListener.class}, (proxy, method, args) -> {
                    synchronized (calls) {
                        calls.add(method.getName());
                    }
                    return null;
                });
        BannerLoader loader = new BannerLoader(app, new BannerUnitInfo("banner-unit3", "", 0, 1), listener,
                new BannerCallbackDispatcher());
        loader.requestBanner("banner-placement3", "banner-unit3", new BannerRequestConfig("320x50", 0), unitId -> {
        });

        loader.onLoadResult("banner-unit3", 1, "a.png", false, null);
        loader.onLoadResult("banner-unit3", 1, "b.png", false, null);
        await(() -> calls.contains("onLoadFailed"));

        assertEquals(1, calls.stream().filter("onLoadError"::equals).count());
    }

    @Test
    public void aPageBannerWaitsForItsImageAndEndsWithItsFailure() throws Exception {
        DomainHostManager.getInstance().apiUrlC = url("/v5");
        answer = new JSONObject().put(com.mbridge.msdk.mbbanner.common.request2.BannerRequest.getCodeKey(), 1)
                .put("19f248d6509b93f7e8a243d28ce81416", new JSONObject().put("ads", new JSONArray().put(new JSONObject()
                        .put("id", "b8").put("bannerHtml", "<html>ad</html>").put("imageUrl", url("/b8.png")))))
                .toString().getBytes(StandardCharsets.UTF_8);
        List<String> calls = new ArrayList<>();
        BannerLoadListener listener = (BannerLoadListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{BannerLoadListener.class}, (proxy, method, args) -> {
                    synchronized (calls) {
                        calls.add(method.getName());
                    }
                    return null;
                });
        BannerLoader loader = new BannerLoader(app, new BannerUnitInfo("banner-unit8", "", 0, 1), listener,
                new BannerCallbackDispatcher());
        loader.requestBanner("banner-placement8", "banner-unit8", new BannerRequestConfig("320x50", 0), unitId -> {
        });
        await(() -> calls.contains("onLoadError") || calls.contains("onLoadCompleted"));

        assertEquals(List.of("onUnitLoaded", "onLoadError"), calls);
    }

    @Test
    public void describedViewGetsItsIdFromTheNameAndItsOrientationFromTheAttribute() {
        String idValue = com.mbridge.msdk.dycreator.e.AttributeApplier.getIdPrefix() + "close";
        String[][] attributes = {
                {DyResourceManager.getKeyFiftyEight(), idValue},
                {DyResourceManager.getKeyTwentyOne(), "vertical"}};
        AttributeSet set = (AttributeSet) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AttributeSet.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getAttributeCount":
                            return attributes.length;
                        case "getAttributeName":
                            return attributes[(Integer) args[0]][0];
                        case "getAttributeValue":
                            return attributes[(Integer) args[0]][1];
                        default:
                            return null;
                    }
                });
        LinearLayout layout = new LinearLayout(app);

        com.mbridge.msdk.dycreator.e.AttributeApplier.apply(layout, set);

        assertEquals(idValue.substring(5).hashCode(), layout.getId());
        assertEquals(LinearLayout.VERTICAL, layout.getOrientation());
    }

    @Test
    public void theExpandedBannerPageGetsItsScriptWhenLoadedAndClosingTellsTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        List<Boolean> changes = new ArrayList<>();
        BannerExpandDialog dialog = new BannerExpandDialog(activity, null, new BannerExpandListener() {
            @Override
            public void onExpandChanged(boolean expanded) {
                changes.add(expanded);
            }

            @Override
            public void onClick(boolean fromUser, String url) {
            }
        });

        dialog.show();
        // The expanded page's end, as a WebView would tell it: the page gets the config script.
        android.view.ViewGroup content = dialog.findViewById(android.R.id.content);
        android.webkit.WebView page = (android.webkit.WebView) ((android.view.ViewGroup) content.getChildAt(0)).getChildAt(0);
        shadowOf(page).getWebViewClient().onPageFinished(page, null);
        assertNotNull(shadowOf(page).getLastEvaluatedJavascript());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(false), changes);
    }

    @Test
    public void aShownBannerIsDrawnAsAPageAndFailsOnceWhenItNeverLoads() {
        MBBannerView container = new MBBannerView(app);
        List<String> calls = new ArrayList<>();
        BannerListener listener = (BannerListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{BannerListener.class}, (proxy, method, args) -> calls.add(method.getName()));
        BannerAdPresenter presenter = new BannerAdPresenter(container, listener, "banner-placement", "banner-unit", false,
                com.mbridge.msdk.config.AdConfig.createDefault("banner-unit"));
        CampaignEx campaign = new CampaignEx();
        campaign.setId("c1");
        campaign.setBannerHtml("<html><body>ad</body></html>");
        CampaignUnit unit = new CampaignUnit() {
            @Override
            public ArrayList<CampaignEx> getAds() {
                return new ArrayList<>(List.of(campaign));
            }
        };

        presenter.showCampaigns(unit);
        assertTrue(container.getChildAt(0) instanceof MBBannerWebView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));

        assertEquals(List.of("onShowFailed"), calls);
    }

    @Test
    public void aBannerLoadFromTheControllerTellsTheAppWhenTheAnswerIsNoAd() throws Exception {
        DomainHostManager.getInstance().apiUrlC = url("/v5");
        List<String> calls = new ArrayList<>();
        BannerController controller = new BannerController(new MBBannerView(app), new BannerSize(320, 50), "banner-placement2", "banner-unit2");
        controller.setBannerAdListener((BannerAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{BannerAdListener.class}, (proxy, method, args) -> {
                    synchronized (calls) {
                        calls.add(method.getName());
                    }
                    return null;
                }));

        controller.load(null, "local-1");
        await(() -> !calls.isEmpty());

        assertEquals("onLoadFailed", calls.get(0));
        assertTrue(requests.get(0).startsWith("POST /v5"));
    }

    @Test
    public void aDynamicTemplateConfigFollowsTheDeviceOrientation() {
        CampaignEx campaign = new CampaignEx();

        DynViewConfig config = new DynViewConfigFactory().buildDynamicConfig(app, List.of(campaign));

        assertEquals(5, config.getTemplateType());
        assertEquals(1, config.getOrientation());
        assertEquals(DynViewConfigFactory.dynamicPortraitTemplateName(), config.getLayoutName());
        assertEquals(List.of(campaign), config.getCampaigns());
    }

    @Test
    public void aRewardViewWithNoTemplateAndAHiddenLayoutTypeFailsToRender() {
        List<Object> outcomes = new ArrayList<>();
        DynViewListener listener = new DynViewListener() {
            @Override
            public void onSuccess(DynViewHolder holder) {
                outcomes.add(holder);
            }

            @Override
            public void onError(DynViewError error) {
                outcomes.add(error);
            }
        };

        new DynamicViewRenderer(app, List.of(new CampaignEx()), listener, null);
        new DynamicViewRenderer(null, listener, null);

        assertEquals(List.of(DynViewError.RENDER_FAILED, DynViewError.CONFIG_NULL), outcomes);
    }

    @Test
    public void aCampaignRowWithNoTemplateAndAHiddenLayoutNameBuildsNoView() {
        CampaignListAdapter adapter = new CampaignListAdapter(List.of(new CampaignEx(), new CampaignEx()));

        assertEquals(2, adapter.getCount());
        assertEquals(null, adapter.getView(0, null, null));
    }

    @Test
    public void aCampaignPairIsBoundOnlyWithAViewAndTwoCampaigns() {
        List<DynViewError> errors = new ArrayList<>();
        ViewCallback callback = new ViewCallback() {
            @Override
            public void onLoaded(android.view.View view, List<android.view.View> childViews) {
            }

            @Override
            public void onError(DynViewError error) {
                errors.add(error);
            }
        };
        DynViewConfig config = new DynViewConfig.Builder().setCampaigns(List.of(new CampaignEx())).build();

        new CampaignViewBinder().bindCampaignPair(config, null, null, callback);
        new CampaignViewBinder().bindCampaignPair(config, new LinearLayout(app), null, callback);

        assertEquals(List.of(DynViewError.NO_VIEW, DynViewError.NO_CAMPAIGN), errors);
    }

    @Test
    public void aCampaignPairWithOneCampaignAndNoCallbackIsNotBound() {
        DynViewConfig config = new DynViewConfig.Builder().setCampaigns(List.of(new CampaignEx())).build();

        new CampaignViewBinder().bindCampaignPair(config, new LinearLayout(app), null, null);
    }

    @Test
    public void aCodeOneAnswerLoadsABannerFromItsMarkupOrFromItsFetchedPage() throws Exception {
        DomainHostManager.getInstance().apiUrlC = url("/v5");
        List<String> calls = new ArrayList<>();

        android.webkit.WebView page = loadBanner("banner-unit3", new JSONObject().put("id", "b1").put("bannerHtml", "<html><body>ad</body></html>"), calls);
        // Robolectric has no page engine: the banner's page is told it has finished as a WebView would.
        shadowOf(page).getWebViewClient().onPageFinished(page, null);
        assertEquals(List.of("onLoadSuccessed"), calls);

        // A fetched page gets the measurement script, which the SDK's start-up has loaded by then;
        // downloads are on as in a new process (a played video's end turns them off).
        com.mbridge.msdk.MBridgeConstans.OMID_JS_SERVICE_CONTENT = "var measured;";
        com.mbridge.msdk.videocommon.download.DownloadManager.getInstance().setEnabled(true);
        try {
            page = loadBanner("banner-unit4", new JSONObject().put("id", "b2").put("bannerUrl", url("/page")), calls);
        } finally {
            com.mbridge.msdk.MBridgeConstans.OMID_JS_SERVICE_CONTENT = "";
        }
        assertTrue(requests.contains("GET /page"));
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.endsWith(new String(answer, StandardCharsets.UTF_8)));
    }

    @Test
    public void aShownBannerLogsItsImpressionAndALinkItsPageOpensIsAClickThatOpensTheLinkAndLeavesTheApp() throws Exception {
        DomainHostManager.getInstance().apiUrlC = url("/v5");
        List<String> calls = new ArrayList<>();
        MBBannerView view = new MBBannerView(app);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);

        android.webkit.WebView page = loadBanner(view, "banner-unit5", new JSONObject().put("id", "b5")
                .put("bannerHtml", "<html><body>ad</body></html>").put("impressionURL", url("/imp")), calls);
        shadowOf(page).getWebViewClient().onPageFinished(page, null);
        await(() -> requests.contains("GET /imp"));
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url("/landing"));

        assertEquals(List.of("onLoadSuccessed", "onLogImpression", "onLeaveApp", "onClick"), calls);
        android.content.Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, opened.getAction());
        assertEquals(url("/landing"), opened.getDataString());
    }

    private android.webkit.WebView loadBanner(String unitId, JSONObject ad, List<String> calls) throws Exception {
        return loadBanner(new MBBannerView(app), unitId, ad, calls);
    }

    private android.webkit.WebView loadBanner(MBBannerView view, String unitId, JSONObject ad, List<String> calls) throws Exception {
        // The banner request reads the unit under its own (private) hidden key, returned unchanged.
        answer = new JSONObject().put(com.mbridge.msdk.mbbanner.common.request2.BannerRequest.getCodeKey(), 1)
                .put("19f248d6509b93f7e8a243d28ce81416", new JSONObject().put("ads", new JSONArray().put(ad)))
                .toString().getBytes(StandardCharsets.UTF_8);
        BannerController controller = new BannerController(view, new BannerSize(320, 50), "banner-placement3", unitId);
        controller.setBannerAdListener((BannerAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{BannerAdListener.class}, (proxy, method, args) -> calls.add(method.getName())));
        controller.setShown(view.isShown());
        controller.setWindowFocus(view.isShown());

        controller.load(null, "local-" + unitId);
        await(() -> view.getChildCount() > 0);
        return (android.webkit.WebView) view.getChildAt(0);
    }

    @Test
    public void aCodeOneAnswerLoadsAnInterstitialWhichThenShowsItsPageAndCloses() throws Exception {
        DomainHostManager.getInstance().apiUrlC = url("/v5");
        answer = new JSONObject().put(com.mbridge.msdk.interstitial.request.InterstitialCampaignRequest.getCodeKey(), 1)
                .put(com.mbridge.msdk.interstitial.request.InterstitialCampaignRequest.getCampaignKey(), new JSONObject().put("ads", new JSONArray()
                        .put(new JSONObject().put("id", "i1").put("requestId", "req-i1").put("htmlUrl", url("/page")))))
                .toString().getBytes(StandardCharsets.UTF_8);
        List<String> calls = new ArrayList<>();
        InterstitialController controller = new InterstitialController();
        controller.setListener(new InterstitialListener() {
            @Override
            public void onInterstitialLoadSuccess(MBridgeIds ids) {
                calls.add("loaded " + ids.getUnitId());
            }

            @Override
            public void onInterstitialLoadFail(MBridgeIds ids, String message) {
                calls.add(message);
            }

            @Override
            public void onInterstitialShowSuccess(MBridgeIds ids) {
                calls.add("shown");
            }

            @Override
            public void onInterstitialClosed(MBridgeIds ids) {
                calls.add("closed");
            }
        });
        Map<String, Object> map = new HashMap<>();
        map.put(InterstitialController.unitIdParamKey(), "inter-unit2");
        controller.initParams(app, map);

        controller.load();
        await(() -> !calls.isEmpty());
        controller.show();

        assertEquals(List.of("loaded inter-unit2"), calls);
        android.content.Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(com.mbridge.msdk.interstitial.view.MBInterstitialActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("i1", ((CampaignEx) started.getSerializableExtra(InterstitialController.campaignExtraKey())).getId());
        assertEquals("req-i1", controller.getResponseToken());

        // The activity shows the campaign's page; its end is the show, the activity's end the close.
        org.robolectric.android.controller.ActivityController<com.mbridge.msdk.interstitial.view.MBInterstitialActivity> shown =
                Robolectric.buildActivity(com.mbridge.msdk.interstitial.view.MBInterstitialActivity.class, started).create();
        android.webkit.WebView page = (android.webkit.WebView) ((android.view.ViewGroup) shown.get().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url("/page"), shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().onPageFinished(page, url("/page"));
        shown.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded inter-unit2", "shown", "closed"), calls);
    }

    @Test
    public void aNativeLoadSendsTheRequestAndTellsTheCallbackItsCampaignsAndARegisteredViewLogsTheImpression() throws Exception {
        DomainHostManager.getInstance().apiUrlC = url("/v5");
        // The native request reads the unit under its own (private) hidden key, returned unchanged.
        answer = new JSONObject().put(com.mbridge.msdk.mbnative.presenter.request.NativeCampaignRequest.getStatusCodeKey(), 1)
                .put("73f80c94861fce9717c1021cc059277a", new JSONObject().put("requestId", "req-n1")
                        .put("ads", new JSONArray().put(new JSONObject().put("id", "n1").put("impressionURL", url("/native-imp")))))
                .toString().getBytes(StandardCharsets.UTF_8);
        List<Object> loaded = new ArrayList<>();
        com.mbridge.msdk.mbnative.callback.NativeAdCallback callback = new com.mbridge.msdk.mbnative.callback.NativeAdCallback() {
            @Override
            public void onAdLoaded(List<com.mbridge.msdk.out.Campaign> campaigns) {
                loaded.addAll(campaigns);
            }

            @Override
            public void onAdLoadError(String message) {
                loaded.add(message);
            }

            @Override
            public void onLoggingImpression(int adType) {
                loaded.add(adType);
            }
        };
        com.mbridge.msdk.mbnative.presenter.NativeAdPresenter presenter = new com.mbridge.msdk.mbnative.presenter.NativeAdPresenter(callback, null);
        Map<String, Object> map = new HashMap<>();
        map.put(InterstitialController.unitIdParamKey(), "native-unit2");
        presenter.init(app, app.getResources(), map);

        presenter.load();
        presenter.load();
        await(() -> loaded.size() == 2);

        assertEquals(com.mbridge.msdk.mbnative.presenter.NativeAdPresenter.getLoadErrorMessage(), loaded.get(0));
        assertEquals("n1", ((CampaignEx) loaded.get(1)).getId());
        assertEquals("req-n1", presenter.getRequestId());
        assertEquals(1, requests.size());

        // The app shows the ad in its view: the impression URL is sent and the callback told,
        // once for the campaign however often it is registered.
        presenter.registerView(new LinearLayout(app), (CampaignEx) loaded.get(1));
        presenter.registerView(new LinearLayout(app), (CampaignEx) loaded.get(1));
        await(() -> requests.contains("GET /native-imp"));
        assertEquals(3, loaded.size());
    }

    @Test
    public void aNativeLoadRefusedWhileOneRunsLeavesThatLoadRunning() throws Exception {
        DomainHostManager.getInstance().apiUrlC = url("/v5");
        List<String> errors = new ArrayList<>();
        com.mbridge.msdk.mbnative.callback.NativeAdCallback callback = new com.mbridge.msdk.mbnative.callback.NativeAdCallback() {
            @Override
            public void onAdLoadError(String message) {
                errors.add(message);
            }
        };
        com.mbridge.msdk.mbnative.presenter.NativeAdPresenter presenter = new com.mbridge.msdk.mbnative.presenter.NativeAdPresenter(callback, null);
        Map<String, Object> map = new HashMap<>();
        map.put(InterstitialController.unitIdParamKey(), "native-unit3");
        presenter.init(app, app.getResources(), map);

        presenter.load();
        presenter.load();
        presenter.load();
        await(() -> errors.size() == 3);

        String refused = com.mbridge.msdk.mbnative.presenter.NativeAdPresenter.getLoadErrorMessage();
        assertEquals(List.of(refused, refused), errors.subList(0, 2));
        assertEquals(1, requests.size());
    }
}
