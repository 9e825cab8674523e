package com.bytedance.sdk.openadsdk.component.reward.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.activity.TTInterstitialActivity;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.event.AdEventData;
import com.bytedance.sdk.openadsdk.event.EventCapture;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RewardEventHandlerTest {

    private RewardContext session;

    @Before
    public void setUp() {
        SdkContext.init(RuntimeEnvironment.getApplication());
        EventCapture.install();
        session = new RewardContext();
        session.activity = Robolectric.buildActivity(TTInterstitialActivity.class).setup().get();
        session.adModel = new AdModel();
        session.adModel.adId = "ad-x";
        session.slotId = "slot-x";
        session.activity.requestId = "request-x";
        session.rewardClickHandler = new RewardClickHandler(session);
    }

    /** Waits for the hub to queue an event whose payload holds the text. */
    private static String reported(String text) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (AdEventData event : EventCapture.EVENTS) {
                String payload = event.fillPayload().toString();
                if (payload.contains(text)) return payload;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The page-show and skip reports of a reward ad reach the event hub. */
    @Test
    public void showAndSkipReachTheEventHub() throws Exception {
        RewardEventHandler handler = new RewardEventHandler(session);
        handler.reportPageShow();
        assertTrue(session.pageReported.get());
        String show = reported("slot-x");
        // the show report carries the content view's size under its (hidden) key
        assertTrue(show, show.contains("5f1b57b47cb14896432ffcc477e09322"));

        session.rewardGranted.set(true);
        session.playState.completed = true;
        handler.reportSkipStatus();
        String skip = reported("request-x");
        assertTrue(skip, skip.contains("43fb0b18a07149d76d9d9adba570060e") && skip.contains("45483896f95e4287ccff6550068b9d2b\\\":2"));
    }

    /** The show report of an ad that tracks by URL fires the ad's show URLs. */
    @Test
    public void showReportFiresTheShowUrls() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        CountDownLatch hit = new CountDownLatch(1);
        server.createContext("/show", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            hit.countDown();
        });
        server.start();
        try {
            session.adModel.urlTask = true;
            session.adModel.showUrls = Collections.singletonList("http://127.0.0.1:" + server.getAddress().getPort() + "/show");
            new RewardEventHandler(session).reportPageShow();
            for (int i = 0; i < 100 && hit.getCount() > 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                hit.await(50, TimeUnit.MILLISECONDS);
            }
            assertEquals(0, hit.getCount());
        } finally {
            server.stop(0);
        }
    }

    /** The skip status: none before the reward is granted, and a playable end wins over a completed video. */
    @Test
    public void skipStatusFollowsTheGrantAndThePlayableEnd() throws Exception {
        RewardEventHandler handler = new RewardEventHandler(session);
        session.activity.requestId = "request-none";
        session.playState.completed = true;
        handler.reportSkipStatus();
        assertTrue(reported("request-none").contains("{}"));

        session.activity.requestId = "request-playable";
        session.rewardGranted.set(true);
        session.playState.playable = true;
        handler.reportSkipStatus();
        assertTrue(reported("request-playable").contains("45483896f95e4287ccff6550068b9d2b\\\":1"));
    }

    /** The reward report goes out once: a second completion finds the reward given. */
    @Test
    public void rewardIsReportedOnce() throws Exception {
        session.adModel.rewardEnabled = true;
        RewardEventHandler handler = new RewardEventHandler(session);
        handler.resumeVideoPlay(true);
        assertTrue(session.adModel.isRewardGiven());
        assertTrue(reported("slot-x") != null);
        EventCapture.install();
        handler.resumeVideoPlay(true);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(0, EventCapture.EVENTS.size());
    }
}
