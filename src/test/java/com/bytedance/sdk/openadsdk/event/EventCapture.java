package com.bytedance.sdk.openadsdk.event;

import com.bytedance.sdk.component.cache.json.JsonRecord;
import com.bytedance.sdk.component.dispatch.queue.ResponseInfo;
import com.bytedance.sdk.component.remote.AdComponentConfig;
import com.bytedance.sdk.component.remote.ComponentManager;
import com.bytedance.sdk.component.remote.ExecutorConfig;
import com.bytedance.sdk.component.remote.SdkFacade;
import com.bytedance.sdk.component.track.remote.model.CacheEntry;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Test helper: the log-upload component on plain settings and a capturing upload client. The
 * component sends a batch once ten entries wait, so reading EVENTS first tops the store up with
 * filler records until all of them are sent: every ad event dispatched before is then in.
 */
public final class EventCapture {

    private static final Set<Object> SEEN = ConcurrentHashMap.newKeySet();
    private static final AtomicInteger fillers = new AtomicInteger();
    private static final Set<String> OUTSTANDING = ConcurrentHashMap.newKeySet();

    public static final Queue<AdEventData> EVENTS = new ConcurrentLinkedQueue<AdEventData>() {
        @Override
        public AdEventData poll() {
            flush();
            return super.poll();
        }

        @Override
        public Iterator<AdEventData> iterator() {
            flush();
            return super.iterator();
        }

        @Override
        public boolean isEmpty() {
            flush();
            return super.isEmpty();
        }

        @Override
        public int size() {
            flush();
            return super.size();
        }
    };

    /** Sets the component up with plain settings and the capturing client, and forgets earlier events. */
    public static void install() {
        ComponentManager.setRequestClient(new ComponentManager.RequestClient() {
            @Override
            public ResponseInfo send(List<CacheEntry> entries) {
                for (CacheEntry entry : entries) {
                    // A batch the store hands out again before its removal is counted once.
                    if (entry.getStorage() instanceof AdEventData && SEEN.add(entry.getStorage())) EVENTS.add((AdEventData) entry.getStorage());
                    OUTSTANDING.remove(entry.getId());
                }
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
        SdkFacade.init(new AdComponentConfig(new ExecutorConfig(), null), RuntimeEnvironment.getApplication());
        flush();
        EVENTS.removeIf(event -> true);
        SEEN.clear();
    }

    /**
     * Tops the store up to a batch with fillers of the ad events' kind (flag 2, as b.a.d_2 hands
     * them over; the component batches each kind on its own) until the component has sent every
     * filler, so no filler stays behind (up to five seconds).
     */
    private static void flush() {
        for (int round = 0; round < 10; round++) {
            int missing = 10 - OUTSTANDING.size();
            for (int i = 0; i < missing; i++) {
                String id = "filler-" + fillers.incrementAndGet();
                OUTSTANDING.add(id);
                JsonRecord filler = new JsonRecord(id, new JSONObject());
                filler.setStatusFlag((byte) 2);
                SdkFacade.dispatch(filler);
            }
            for (int i = 0; i < 10 && OUTSTANDING.size() == 10; i++) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
            if (OUTSTANDING.isEmpty()) return;
        }
    }
}
