package com.ironsource.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    private HttpServer server;
    private final AtomicInteger hits = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void postWithTheHiddenMethodNameFailsBeforeAnythingIsSent() {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/report";
        // the request method is an encoded text, which the connection refuses
        assertThrows(IOException.class, () -> HttpClient.post(url, "body", new ArrayList<>()));
        assertThrows(InvalidParameterException.class, () -> HttpClient.post(url, "", new ArrayList<>()));
        assertEquals(0, hits.get());
    }

    @Test
    public void networkTypeWithTheHiddenServiceNameIsNoNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        // the connectivity service is looked up by an encoded name, which finds no service
        assertEquals(NetworkInfo2.getNoNetworkType(), NetworkInfo2.getNetworkType(context));
        assertEquals(0, NetworkInfo2.getCapabilitiesJson(context, cm.getActiveNetwork()).length());
        assertFalse(NetworkInfo2.isVpnConnected(context));
    }
}
