package com.bytedance.sdk.component.adexpress.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.component.adexpress.core.manager.AdManager;
import com.bytedance.sdk.component.adexpress.template.TemplateData;
import com.bytedance.sdk.component.net.core.RequestConfig;
import com.bytedance.sdk.component.network.request.ResumableDownloader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TemplateCacheTest {

    /** The server's template list is compared and its file downloaded; the download fails on the hidden method, which is reported and nothing is cached. */
    @Test
    public void templateUpdateDownloadsAndReportsTheFailure() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<String> errors = new CopyOnWriteArrayList<>();
        CountDownLatch reported = new CountDownLatch(1);
        TemplateData net = new TemplateData();
        net.setTemplateId("t1");
        net.setTemplateUrl("2.0");
        net.setTemplateHash("h1");
        TemplateData.Element element = new TemplateData.Element();
        element.setName("http://127.0.0.1:9/main.js");
        element.setValue("abc");
        List<TemplateData.Element> elements = new ArrayList<>();
        elements.add(element);
        net.setElements(elements);
        install(context, net, errors, reported);
        TemplateCache.getInstance();
        assertTrue(reported.await(20, TimeUnit.SECONDS));
        assertEquals("error -1", errors.get(0));
        assertNull(ExpressFileCache.getCached());
    }

    /** A template zip that cannot be downloaded falls back to the per-file download, which reports its failure. */
    @Test
    public void failedZipDownloadFallsBackToTheFiles() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<String> errors = new CopyOnWriteArrayList<>();
        CountDownLatch reported = new CountDownLatch(1);
        TemplateData net = new TemplateData();
        net.setTemplateId("t2");
        net.setTemplateUrl("3.0");
        net.setTemplateHash("h2");
        TemplateData.Attributes zip = new TemplateData.Attributes();
        zip.setTag("http://127.0.0.1:9/t.zip");
        net.setExtra(zip);
        TemplateData.Element element = new TemplateData.Element();
        element.setName("http://127.0.0.1:9/b.js");
        element.setValue("abc");
        net.setElements(new ArrayList<>(List.of(element)));
        install(context, net, errors, reported);
        TemplateCache.getInstance().doUpdate(true);
        assertTrue(reported.await(20, TimeUnit.SECONDS));
        assertEquals("error -1", errors.get(0));
    }

    /** Hands the template config to the SDK's adapter and records what its reporter hears. */
    private static void install(Context context, TemplateData net, List<String> errors, CountDownLatch reported) {
        AdManager.getInstance().setSettings(() -> context);
        AdManager.getInstance().setAdapter(new AdManager.Adapter() {
            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public Handler getHandler() {
                return new Handler(Looper.getMainLooper());
            }

            @Override
            public void preload() {
            }

            @Override
            public TemplateData getTemplateConfig() {
                return net;
            }

            @Override
            public ResumableDownloader createDownloader() {
                return new ResumableDownloader(new RequestConfig.Builder().build());
            }
        });
        AdManager.getInstance().setReporter(new AdManager.Reporter() {
            @Override
            public void onErrorCode(int code) {
                errors.add("code " + code);
                reported.countDown();
            }

            @Override
            public void onError(int code, String message) {
                errors.add("error " + code);
                reported.countDown();
            }
        });
    }
}
