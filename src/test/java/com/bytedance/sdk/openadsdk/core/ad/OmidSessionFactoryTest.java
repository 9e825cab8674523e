package com.bytedance.sdk.openadsdk.core.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.webkit.WebView;

import com.bytedance.sdk.openadsdk.core.SdkContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * OmidTracker itself checks the thread through com.bykv NetUtils, whose static setup reads a hidden
 * charset name and fails, so the sessions are made here through the factory it calls.
 */
@RunWith(RobolectricTestRunner.class)
public class OmidSessionFactoryTest {

    /** A web ad gets a measurement session that starts, records the impression and finishes. */
    @Test
    public void webViewSessionStartsAndRecordsTheImpression() {
        OmidConfig.activate(RuntimeEnvironment.getApplication());
        SdkContext.init(RuntimeEnvironment.getApplication());
        OmidAdSession session = OmidSessionFactory.createWebSession(new WebView(RuntimeEnvironment.getApplication()));
        assertNotNull(session);
        session.start();
        session.recordImpression();
        session.finish();
    }

    /** Without a partner name no session is made: the factory refuses. */
    @Test
    public void noPartnerNoSession() {
        OmidConfig.activate(RuntimeEnvironment.getApplication());
        String name = OmidConfig.partnerName;
        OmidConfig.partnerName = "";
        try {
            OmidSessionFactory.createWebSession(new WebView(RuntimeEnvironment.getApplication()));
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Name is null or empty", expected.getMessage());
        } finally {
            OmidConfig.partnerName = name;
        }
    }
}
