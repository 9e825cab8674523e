package com.applovin.impl.adview.activity.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;

import com.applovin.impl.c.n;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.XmlParser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoAdXmlPresenterTest {

    @Test
    public void aVideoAdXmlAdOnTheNativePlayerClosesAfterItsShareOfTheCreativeLength() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        o sdk = new o(activity.getApplication());
        Uri video = Uri.parse("http://127.0.0.1/xml.mp4");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(activity, video), MediaMetadataRetriever.METADATA_KEY_DURATION, "40000");
        n linear = n.a(XmlParser.a("<Linear skipoffset=\"00:00:30\"><MediaFiles><MediaFile type=\"video/mp4\">" + video + "</MediaFile></MediaFiles></Linear>", sdk), null, null, sdk);
        com.applovin.impl.c.VastAd ad = new com.applovin.impl.c.VastAd.a_2().a(sdk)
                .a(new JSONObject().put("video_url", video.toString()).put("use_native_player", true).put("ad_value", 50).put("cache_resources", false)).a(linear).a();

        FullscreenAdPresenter[] built = new FullscreenAdPresenter[1];
        FullscreenAdPresenter.a(ad, null, null, null, null, sdk, activity, new FullscreenAdPresenter.a_2() {
            @Override public void a(FullscreenAdPresenter presenter) { built[0] = presenter; }
            @Override public void a(String message, Throwable th) { throw new AssertionError(message, th); }
        });
        assertTrue(built[0] instanceof VastExoPlayerPresenter);
        built[0].d();
        shadowOf(Looper.getMainLooper()).idle();

        // no delay in ms: half (aj() 50) of the creative's 30 s
        assertEquals(15000, built[0].x_2.getRemainingMillis());
    }
}
