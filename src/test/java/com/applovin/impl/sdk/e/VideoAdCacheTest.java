package com.applovin.impl.sdk.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.applovin.impl.c.VastAd;
import com.applovin.impl.c.n;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.XmlParser;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class VideoAdCacheTest {

    @Test
    public void aVideoAdsMediaFileIsCachedAndTheAdHandedToItsListener() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        List<String> hits = new CopyOnWriteArrayList<>();
        server.createContext("/", exchange -> {
            hits.add(exchange.getRequestURI().getPath());
            byte[] body = "mp4".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            o sdk = new o(RuntimeEnvironment.getApplication());
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/v.mp4";
            n linear = n.a(XmlParser.a("<Linear><MediaFiles><MediaFile>" + url + "</MediaFile></MediaFiles></Linear>", sdk), null, null, sdk);
            VastAd ad = new VastAd.a_2().a(sdk).a(new JSONObject().put("ad_id", 9)).a(linear).a();
            List<Object> results = new CopyOnWriteArrayList<>();
            new VastAdCacheTask(ad, sdk, new AppLovinAdLoadListener() {
                public void adReceived(AppLovinAd received) { results.add(received); }
                public void failedToReceiveAd(int code) { results.add(code); }
            }).run();
            for (int i = 0; i < 250 && results.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, results.size());
            assertSame(ad, results.get(0));
            assertEquals(List.of("/v.mp4"), hits);
            assertTrue(ad.aU().b().toString(), !ad.aU().b().toString().startsWith("http"));
        } finally {
            server.stop(0);
        }
    }
}
