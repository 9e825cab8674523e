package com.bytedance.sdk.openadsdk.trackurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UrlMacroExpanderTest {

    /** The time macro of a tracking URL is filled with the current time. */
    @Test
    public void timeMacroIsFilled() {
        SdkContext.init(RuntimeEnvironment.getApplication());
        long before = System.currentTimeMillis();
        List<String> out = UrlMacroExpander.expandUrls(
                Collections.singletonList("http://127.0.0.1/t?ts=" + UrlMacroExpander.getTimePlaceholder()), false);
        long ts = Long.parseLong(out.get(0).substring("http://127.0.0.1/t?ts=".length()));
        assertTrue(ts >= before && ts <= System.currentTimeMillis());
    }

    /** Ad macros: the extra is put in when the ad has one, the ad type maps to its network code (15 is 5, unknown is -1). */
    @Test
    public void adMacrosFollowTheAd() {
        SdkContext.init(RuntimeEnvironment.getApplication());
        AdModel ad = new AdModel();
        ad.setAdType(15);
        String url = "http://127.0.0.1/t?x=" + UrlMacroExpander.getExtraPlaceholder() + "&k=" + UrlMacroExpander.getAdTypePlaceholder();
        String out = UrlMacroExpander.expandUrlsWithAd(Collections.singletonList(url), false, ad).get(0);
        assertTrue(out, out.contains(UrlMacroExpander.getExtraPlaceholder()));
        assertTrue(out, out.endsWith("&k=5"));

        ad.setExtra("e1");
        ad.setAdType(9);
        out = UrlMacroExpander.expandUrlsWithAd(Collections.singletonList(url), false, ad).get(0);
        assertFalse(out.contains(UrlMacroExpander.getExtraPlaceholder()));
        assertEquals("http://127.0.0.1/t?x=e1&k=-1", out);
    }
}
