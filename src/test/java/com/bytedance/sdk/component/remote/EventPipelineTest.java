package com.bytedance.sdk.component.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bytedance.sdk.component.cache.json.JsonRecord;
import com.bytedance.sdk.component.dispatch.queue.ResponseInfo;
import com.bytedance.sdk.component.track.remote.model.CacheEntry;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EventPipelineTest {

    /** Job 5: events handed to the facade are queued, and a full batch goes to the host's upload client. */
    @Test
    public void dispatchedEventReachesTheUploadClient() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<String> sent = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        ComponentManager.setRequestClient(new ComponentManager.RequestClient() {
            @Override
            public ResponseInfo send(List<CacheEntry> entries) {
                for (CacheEntry entry : entries) {
                    sent.add(entry.getId());
                }
                done.countDown();
                ResponseInfo info = new ResponseInfo();
                info.success = true;
                info.code = 200;
                return info;
            }

            @Override
            public ResponseInfo send(JSONObject body) {
                return null;
            }
        });
        SdkFacade.init(new AdComponentConfig(new ExecutorConfig(), null), context);
        SdkFacade.start();
        for (int i = 0; i < 10; i++) {
            SdkFacade.dispatch(new JsonRecord("ev-" + i, new JSONObject().put("k", i)));
        }
        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertEquals("ev-0", sent.get(0));
    }
}
