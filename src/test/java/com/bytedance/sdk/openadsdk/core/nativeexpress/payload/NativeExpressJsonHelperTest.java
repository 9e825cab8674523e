package com.bytedance.sdk.openadsdk.core.nativeexpress.payload;

import static com.bytedance.sdk.openadsdk.core.nativeexpress.payload.NativeExpressJsonHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.component.adexpress.cache.AdFeatureFlags;
import com.bytedance.sdk.openadsdk.core.model.AdJsonModel;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.CachedAdInfo;
import com.bytedance.sdk.openadsdk.core.model.ExtraItem;
import com.bytedance.sdk.openadsdk.core.model.video.AdVideoInfo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NativeExpressJsonHelperTest {

    private static AdModel ad(String id, String imageUrl) {
        AdModel ad = new AdModel();
        ad.adId = id;
        ad.imageInfo = new AdModel.ImageInfo();
        ad.imageInfo.imageUrl = imageUrl;
        ad.imageInfo.text = id + " text";
        return ad;
    }

    /** A response with a shared video gives the video info and one list item per sub-ad with its material. */
    @Test
    public void sizeJsonOfAMultiAdResponseListsEachSubAd() throws Exception {
        AdJsonModel response = new AdJsonModel();
        response.getAds().addAll(Arrays.asList(ad("a1", "http://127.0.0.1/1.png"), ad("a2", "http://127.0.0.1/2.png")));
        CachedAdInfo multi = new CachedAdInfo(response);
        multi.videoInfo = new AdVideoInfo();
        multi.videoInfo.videoUrl = "http://127.0.0.1/v.mp4";
        multi.videoInfo.cacheKey = "cover-key";
        AdFeatureFlags.cachedImages.put("cover-key", new AdFeatureFlags.CachedImage("http://127.0.0.1/cover.png"));

        JSONObject json = createSizeJson(320f, 480f, true, multi);

        assertEquals(getRootValue(), json.getString(getRootKey()));
        assertTrue(json.getJSONObject(getSizeKey()).getBoolean(getFullScreenKey()));
        // The video has no cover of its own: the cached image of its cache key stands in.
        assertEquals("http://127.0.0.1/cover.png", json.getJSONObject(getVideoKey()).getJSONObject(getInfoKey()).getString(getCoverUrlKey()));
        JSONArray list = json.getJSONArray(getListKey());
        assertEquals(2, list.length());
        assertEquals("a2", list.getJSONObject(1).getString(getIdKey()));
        assertEquals("http://127.0.0.1/2.png", list.getJSONObject(1).getString(getImageUrlKey()));
        assertEquals(0, list.getJSONObject(1).getJSONArray(getExtraListKey()).length());
    }

    /** A single ad: its material is the child; not full screen leaves the flag out; extras are listed. */
    @Test
    public void sizeJsonOfOneAdCarriesItsMaterial() throws Exception {
        AdModel single = ad("s1", "http://127.0.0.1/s.png");
        ExtraItem extra = new ExtraItem(null);
        extra.type = "cta";
        extra.content = "Install";
        single.extraItems = Collections.singletonList(extra);

        JSONObject json = createSizeJson(300f, 250f, false, single);

        assertFalse(json.getJSONObject(getSizeKey()).has(getFullScreenKey()));
        JSONObject child = json.getJSONObject(getChildKey());
        assertEquals("s1", child.getString(getIdKey()));
        assertEquals("cta", child.getJSONArray(getExtraListKey()).getJSONObject(0).getString(getExtraTypeKey()));
        assertEquals("s1 text", json.getString(getTimestampKey()));
        assertEquals("Install", findExtraValue(single, "cta"));
        assertEquals("Install", buildExtraMap(single).get("cta"));
        assertNull(buildExtraMap(ad("none", null)));
    }
}
