package com.bytedance.sdk.component.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.bytedance.sdk.component.imageloader.LoadListener;
import com.bytedance.sdk.component.imageloader.LoadResult;
import com.bytedance.sdk.component.loader.Config;
import com.bytedance.sdk.component.loader.ResourceLoader;
import com.bytedance.sdk.component.network.FetchResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ResourceManagerTest {

    private final List<Object> results = new CopyOnWriteArrayList<>();

    private void load(ResourceLoader loader, String url) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        loader.getResource(url).into(new LoadListener() {
            @Override
            public void onSuccess(LoadResult result) {
                results.add(result.value);
                done.countDown();
            }

            @Override
            public void onFailed(int code, String message, Throwable cause) {
                results.add("failed " + code);
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** A fetched image is decoded, and the next load of it comes from the memory cache. */
    @Test
    public void fetchedImageIsDecodedThenServedFromMemory() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AtomicInteger fetches = new AtomicInteger();
        byte[] png = png();
        Config config = new Config(request -> {
            fetches.incrementAndGet();
            return new FetchResult<>(200, png, "ok", null);
        }, Executors.newSingleThreadExecutor(), new File(context.getCacheDir(), "img-test"), 8);
        ResourceLoader loader = ResourceManager.create(context, config);

        load(loader, "http://127.0.0.1/a.png");
        load(loader, "http://127.0.0.1/a.png");
        assertEquals(1, fetches.get());
        assertTrue(results.get(0) instanceof Bitmap);
        assertTrue(results.get(1) == results.get(0));
    }

    @Test
    public void failedFetchReachesTheListenerAndNothingIsStored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ResourceLoader loader = ResourceManager.create(context, null);
        load(loader, "http://127.0.0.1:9/missing.png");
        assertEquals(List.of("failed 0"), results);
        assertNull(loader.getStream("http://127.0.0.1:9/missing.png", null));
        assertTrue(!loader.exists("http://127.0.0.1:9/missing.png", null, "disk"));
    }
}
