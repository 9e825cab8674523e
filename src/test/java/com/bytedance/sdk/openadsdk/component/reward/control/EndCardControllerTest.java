package com.bytedance.sdk.openadsdk.component.reward.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.activity.TTInterstitialActivity;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.ad.AdEvent;
import com.bytedance.sdk.openadsdk.core.ad.AdInfo;
import com.bytedance.sdk.openadsdk.core.ad.style.AdTemplate;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.event.AdEventData;
import com.bytedance.sdk.openadsdk.event.EventCapture;
import com.bytedance.sdk.openadsdk.utils.ResourceIds;
import com.bytedance.sdk.openadsdk.utils.ScreenUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EndCardControllerTest {

    private static RewardContext contextWith(View endCardView, AdTemplate.AdSource source, String content) {
        SdkContext.init(RuntimeEnvironment.getApplication());
        RewardContext context = new RewardContext();
        context.activity = Robolectric.buildActivity(TTInterstitialActivity.class).setup().get();
        FrameLayout root = new FrameLayout(context.activity);
        root.addView(endCardView, new FrameLayout.LayoutParams(10, 10));
        context.activity.setContentView(root);
        context.adModel = new AdModel();
        context.adModel.adInfo2 = new AdInfo();
        context.adModel.adInfo2.setEndCardInfo(new AdEvent(300, 600, source, AdTemplate.ImageStyle.COMPACT, null,
                new ArrayList<>(), new ArrayList<>(), content));
        return context;
    }

    /** A markup end card is loaded into the end-card web view and shown there. */
    @Test
    public void aMarkupEndCardLoadsIntoTheWebView() {
        SSWebView webView = new SSWebView(RuntimeEnvironment.getApplication());
        webView.setId(ResourceIds.endCardWebView);
        webView.setVisibility(View.GONE);
        RewardContext context = contextWith(webView, AdTemplate.AdSource.OTHER, "<html><body>card</body></html>");
        EndCardController controller = new EndCardController(context);
        assertFalse(controller.show(null));

        controller.load();
        assertEquals("<html><body>card</body></html>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
        assertTrue(controller.show(null));
        assertEquals(View.VISIBLE, webView.getVisibility());
        controller.release();
    }

    /**
     * An image end card takes the image view, sized to the card's aspect within the
     * screen, and asks the image loader for the picture at the card's URL (a local server); the
     * loader's fetch method is a hidden string, so the load ends in its error path: the view is
     * hidden and the failure (-2 with the URL) is reported to the event hub.
     */
    @Test
    public void anImageEndCardLoadsThroughTheImageLoader() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] image = png.toByteArray();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, image.length);
            exchange.getResponseBody().write(image);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/card.png";
            ImageView imageView = new ImageView(RuntimeEnvironment.getApplication());
            imageView.setId(ResourceIds.endCardImage);
            RewardContext context = contextWith(imageView, AdTemplate.AdSource.IMAGE, url);
            EventCapture.install();
            EndCardController controller = new EndCardController(context);
            controller.load();

            int screenHeight = ScreenUtils.getScreenHeight(context.activity);
            assertEquals(screenHeight, imageView.getLayoutParams().height);
            assertEquals((int) Math.ceil(screenHeight * 0.5f), imageView.getLayoutParams().width);
            String failure = null;
            for (int i = 0; i < 200 && failure == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                for (AdEventData event : EventCapture.EVENTS) {
                    String payload = event.fillPayload().toString();
                    if (payload.contains("card.png")) failure = payload;
                }
                if (failure == null) Thread.sleep(50);
            }
            assertTrue(String.valueOf(failure), failure != null && failure.contains("-2"));
            assertEquals(View.GONE, imageView.getVisibility());
            assertTrue(controller.show(null));
        } finally {
            server.stop(0);
        }
    }

    /** An ad without end-card info still takes volume changes to and from zero after load(). */
    @Test
    public void volumeChangesWithoutEndCardInfoAreTaken() {
        RewardContext context = contextWith(new View(RuntimeEnvironment.getApplication()), AdTemplate.AdSource.OTHER, "");
        context.adModel.adInfo2 = null;
        EndCardController controller = new EndCardController(context);
        controller.load();

        controller.onAudioFocusChanged(0);
        controller.onAudioFocusChanged(5);
        controller.onAudioFocusChanged(0);
        assertFalse(controller.show(null));
        controller.release();
    }
}
