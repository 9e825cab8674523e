package com.bytedance.sdk.openadsdk.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.bytedance.sdk.component.image.ImageResponse;
import com.bytedance.sdk.component.imageloader.LoadResult;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.manager.ImageRequestInfo;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        SdkContext.init(RuntimeEnvironment.getApplication());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] image = png.toByteArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().endsWith(".png");
            byte[] body = found ? image : "missing".getBytes("UTF-8");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static String load(String url, AtomicReference<ImageResult> result) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> outcome = new AtomicReference<>();
        new ImageLoader().load(new ImageRequestInfo(url, url), new ImageLoader.LoadListener() {
            @Override
            public void onError(int code, String msg, Throwable throwable) {
                outcome.set("error " + code);
                done.countDown();
            }

            @Override
            public void onSuccess(String loadedUrl, ImageResult imageResult) {
                result.set(imageResult);
                outcome.set("success " + loadedUrl);
                done.countDown();
            }

            @Override
            public void onFinish() {
            }
        }, 8, 8, null, null, 2, new AdModel());
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return outcome.get();
    }

    /**
     * An ad image load goes through the shared loader to its network fetcher; the fetch
     * method's name is a hidden string, so the request fails before it is sent and the listener
     * hears the fetcher's own error code.
     */
    @Test
    public void imageLoadEndsInTheFetchersErrorPath() throws Exception {
        AtomicReference<ImageResult> result = new AtomicReference<>();

        assertEquals("error 98765", load(base + "icon.png", result));
        assertNull(result.get());
    }

    /** A loaded result becomes an ImageResult by its type: bytes or a bitmap; anything else is error 0. */
    @Test
    public void resultTypesBecomeImageResults() {
        List<String> heard = new ArrayList<>();
        ImageLoader.LoadListener listener = new ImageLoader.LoadListener() {
            @Override
            public void onError(int code, String msg, Throwable throwable) {
                heard.add("error " + code);
            }

            @Override
            public void onSuccess(String url, ImageResult imageResult) {
                heard.add(url + (imageResult.getBitmap() != null ? " bitmap" : " bytes " + imageResult.getBytes().length));
            }

            @Override
            public void onFinish() {
                heard.add("finish");
            }
        };
        ImageLoader loader = new ImageLoader();

        loader.handleResponse(new ImageResponse(new LoadResult<>("u1", new byte[3], null, false)), listener);
        loader.handleResponse(new ImageResponse(new LoadResult<>("u2", Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), null, false)), listener);
        loader.handleResponse(new ImageResponse(new LoadResult<>("u3", "text", null, false)), listener);

        assertEquals(List.of("u1 bytes 3", "finish", "u2 bitmap", "finish", "error 0", "finish"), heard);
    }
}
