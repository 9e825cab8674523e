package com.ralnevan.insight.anr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.InsightTestSupport;
import static org.robolectric.Shadows.shadowOf;

import android.os.FileObserver;
import android.os.Looper;
import com.ralnevan.insight.util.CrashFileUtils;
import com.ralnevan.insight.util.StoragePaths;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnrMonitorTest {
    @Before
    public void start() throws Exception {
        InsightTestSupport.startFresh();
        // The start's own work (the uploader's scan of stored reports among it) runs before the
        // ANR, as in an app: with a slow worker the scan could otherwise come after the first
        // capture and drop the report, whose directory name it can't parse.
        InsightTestSupport.drainWorkers();
    }

    @Test
    public void aTraceWrittenIntoTheTraceDirBecomesOneStoredAnrReport() throws Exception {
        File trace = new File(StoragePaths.getAnrTraceDir(AppHolder.getContext()), "trace_1");
        Files.write(trace.toPath(), "\"main\" prio=5 tid=1 Blocked".getBytes());
        // Robolectric's FileObserver gets no kernel events, so the close-after-write event the
        // system would send to the SDK's observer is delivered by hand.
        Field field = AnrMonitor.class.getDeclaredField("traceObserver");
        field.setAccessible(true);
        ((FileObserver) field.get(null)).onEvent(FileObserver.CLOSE_WRITE, trace.getName());

        // Robolectric's uptime starts near zero; the once-a-second capture takes the trace only
        // past the 5 s between captures, and it takes it once.
        File pending = StoragePaths.getBaseDir(AppHolder.getContext());
        for (int round = 0; round < 2; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            InsightTestSupport.drainWorkers();
            String[] stored = pending.list();
            assertEquals(1, stored.length);
            assertTrue(stored[0].contains("_anr_"));
            // Its upload with files goes through MultipartUploader, whose hidden request method
            // fails, so the report stays for the next launch.
            assertTrue(CrashFileUtils.readFileText(new File(new File(pending, stored[0]), stored[0]), "\n").contains("tid=1 Blocked"));
        }
    }
}
