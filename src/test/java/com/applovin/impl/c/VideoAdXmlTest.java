package com.applovin.impl.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.XmlNode;
import com.applovin.impl.sdk.utils.XmlParser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class VideoAdXmlTest {

    private static final String LINEAR = "<Linear skipoffset=\"00:01:05\"><MediaFiles>"
            + "<MediaFile type=\"video/mp4\"> http://127.0.0.1/v.mp4 </MediaFile><MediaFile/></MediaFiles></Linear>";

    @Test
    public void mediaFilesSkipOffsetAndCompanionResourceAreRead() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        n linear = n.a(XmlParser.a(LINEAR, sdk), null, null, sdk);
        // the empty media file is dropped; the URL is trimmed
        assertEquals(1, linear.a().size());
        assertEquals("http://127.0.0.1/v.mp4", linear.a().get(0).b().toString());
        assertEquals(65, linear.b());

        assertEquals(65f, new VastAd.a_2().a(sdk).a(new JSONObject()).a(linear).a().getSkipOffset(), 0f);
        assertEquals(-1f, new VastAd.a_2().a(sdk).a(new JSONObject()).a().getSkipOffset(), 0f);

        XmlNode companion = XmlParser.a("<Companion><HTMLResource>&lt;b&gt;hi&lt;/b&gt;</HTMLResource></Companion>", sdk);
        VastCompanionResource resource = VastCompanionResource.parse(companion, null, sdk);
        assertEquals(VastCompanionResource.a.d, resource.a());
        assertEquals("<b>hi</b>", resource.c());
        // a resource already found is kept
        assertSame(resource, VastCompanionResource.parse(XmlParser.a("<Companion><StaticResource>http://127.0.0.1/i.png</StaticResource></Companion>", sdk), resource, sdk));
    }

    @Test
    public void aCompletionTrackerWaitsForMostOfTheVideo() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        XmlNode node = XmlParser.a("<Tracking " + VastTracker.getTypeKey() + "=\"" + VastTracker.getNinetyFiveKey()
                + "\">http://127.0.0.1/t</Tracking>", sdk);
        VastTracker tracker = VastTracker.parse(node, new AdResponseContext(new JSONObject().put("fully_watched_percent", 80), new JSONObject(), null, sdk), sdk);
        assertFalse(tracker.isExpired(0, 79));
        assertTrue(tracker.isExpired(0, 80));
    }

    @Test
    public void theVideosEventAndClickTrackersAreFoundForItsKinds() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        n linear = n.a(XmlParser.a("<Linear><TrackingEvents><Tracking " + VastTracker.getTypeKey() + "=\"complete\">http://127.0.0.1/c</Tracking>"
                + "</TrackingEvents><VideoClicks><ClickTracking>http://127.0.0.1/k</ClickTracking></VideoClicks></Linear>", sdk), null, null, sdk);
        VastAd ad = new VastAd.a_2().a(sdk).a(new JSONObject()).a(linear).a();
        assertEquals(1, ad.a(VastAd.c_2.d, "complete").size());
        assertEquals(1, ad.a(VastAd.c_2.b, "").size());
    }
}
