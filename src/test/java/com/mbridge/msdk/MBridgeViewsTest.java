package com.mbridge.msdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mbridge.msdk.config.ConfigCacheManager;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.feedback.FeedBackManager;
import com.mbridge.msdk.foundation.tools.ImagePathUtil;
import com.mbridge.msdk.foundation.tools.MeasureUtils;
import com.mbridge.msdk.foundation.tools.SameMD5;
import com.mbridge.msdk.mbbanner.common.cache.BannerAdPresenter;
import com.mbridge.msdk.mbbanner.common.listener.BannerListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.video.dynview.DynViewConfig;
import com.mbridge.msdk.video.dynview.url.blur.BlurBackgroundManager;
import com.mbridge.msdk.video.module.MBridgeContainerView;
import com.mbridge.msdk.video.signal.a.ContainerSignalLogger;
import com.mbridge.msdk.video.signal.handler.ContainerSignal;
import com.mbridge.msdk.video.signal.handler.WebViewStateHandler;
import com.mbridge.msdk.widget.FeedBackButton;
import com.mbridge.msdk.widget.MBAdChoice;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MBridgeViewsTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SdkController.getInstance().setContext(app);
        MeasureUtils.init(app);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    // A fetched image ends in the failure path (the download's temp-file mode is a hidden string),
    // so the images are put in the loader's file cache first.
    private static String cachedImage(String url, int width, int height) throws Exception {
        try (FileOutputStream out = new FileOutputStream(ImagePathUtil.getImagePath(url))) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return url;
    }

    @Test
    public void aBannerWithoutMarkupShowsItsImageAndReportsTheLoad() throws Exception {
        String imageUrl = cachedImage("http://127.0.0.1/banner.png", 4, 3);
        MBBannerView container = new MBBannerView(app);
        List<String> calls = new ArrayList<>();
        BannerListener listener = (BannerListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{BannerListener.class}, (proxy, method, args) -> calls.add(method.getName()));
        BannerAdPresenter presenter = new BannerAdPresenter(container, listener, "banner-placement", "banner-unit", false,
                com.mbridge.msdk.config.AdConfig.createDefault("banner-unit"));
        CampaignEx campaign = new CampaignEx() {
            @Override
            public String getImageUrl() {
                return imageUrl;
            }
        };
        // Empty markup, not none: with none the presenter stops at its HTML file lookup (new File(null)).
        campaign.setBannerHtml("");
        CampaignUnit unit = new CampaignUnit() {
            @Override
            public ArrayList<CampaignEx> getAds() {
                return new ArrayList<>(List.of(campaign));
            }
        };

        presenter.showCampaigns(unit);
        await(() -> !calls.isEmpty());

        assertEquals(3, ((BitmapDrawable) ((ImageView) container.getChildAt(0)).getDrawable()).getBitmap().getHeight());
        assertEquals("onLoadSuccess", calls.get(0));
    }

    @Test
    public void theAdChoiceIconIsFetchedAndTakesTheTitle() throws Exception {
        String iconUrl = cachedImage("http://127.0.0.1/choice.png", 2, 2);
        CampaignEx campaign = new CampaignEx() {
            @Override
            public AdChoiceInfo getAdchoice() {
                return new AdChoiceInfo() {
                    @Override
                    public String getIconUrl() {
                        return iconUrl;
                    }

                    @Override
                    public String getPrivacyLink() {
                        return "http://127.0.0.1/privacy";
                    }

                    @Override
                    public String getTitle() {
                        return "ad choices";
                    }
                };
            }
        };
        MBAdChoice choice = new MBAdChoice(app);

        choice.setCampaign(campaign);
        await(() -> choice.getContentDescription() != null);

        assertEquals("ad choices", choice.getContentDescription());
    }

    @Test
    public void twoCampaignImagesBecomeTheViewsBlurredBackground() throws Exception {
        // Black on the left half, white on the right.
        Bitmap top = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        top.eraseColor(Color.BLACK);
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        new Canvas(top).drawRect(20, 0, 40, 40, white);
        List<CampaignEx> campaigns = new ArrayList<>();
        Map<String, Bitmap> images = new HashMap<>();
        for (String url : List.of("http://127.0.0.1/a.png", "http://127.0.0.1/b.png")) {
            campaigns.add(new CampaignEx() {
                @Override
                public String getImageUrl() {
                    return url;
                }
            });
            images.put(SameMD5.getMD5(url), top);
        }
        DynViewConfig config = new DynViewConfig.Builder().setCampaigns(campaigns).setOrientation(1).setWidth(80).setHeight(80).build();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);

        BlurBackgroundManager.getInstance().apply(images, config, view);
        await(() -> view.getBackground() != null);

        // Drawn twice its size, the top image's black-white edge falls at x 40; blurred, the black
        // at x 36 has turned grey.
        Bitmap drawn = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        view.getBackground().draw(new Canvas(drawn));
        int red = Color.red(drawn.getPixel(36, 5));
        assertTrue("red " + red, red > 0 && red < 255);
    }

    @Test
    public void pageSignalsCarryTheDeviceOrTheDefaultAndAShownPageIsMarkedShown() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ContainerSignal signal = new ContainerSignal(activity, new MBridgeContainerView(activity));

        JSONObject device = new JSONObject(signal.getSignal()).getJSONObject(ContainerSignal.getDeviceKey());
        assertEquals(Build.MODEL, device.getString("model"));
        assertEquals(ContainerSignalLogger.defaultSignal(), new ContainerSignal(activity, null).getSignal());

        WebViewStateHandler state = new WebViewStateHandler(new WebView(activity));
        state.onShow();
        assertEquals(1, state.getState());
    }

    @Test
    public void withTheAppsSettingsStoredTheFeedbackButtonIsAttachedToTheGivenParent() {
        ConfigCacheManager.getInstance().storeSettings(SdkController.getInstance().getAppKey(), "{}");
        FeedBackButton button = new FeedBackButton(app);
        FeedBackManager.getInstance().setButton("feedback-unit", button);
        FrameLayout parent = new FrameLayout(app);

        FeedBackManager.getInstance().attachButton("feedback-unit", app, parent, null, null);

        assertEquals(parent, button.getParent());
    }
}
