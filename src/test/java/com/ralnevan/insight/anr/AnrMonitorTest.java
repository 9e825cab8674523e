package com.ralnevan.insight.anr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.InsightTestSupport;
import static org.robolectric.Shadows.shadowOf;

import android.os.FileObserver;
import android.os.Looper;
import com.ralnevan.insight.upload.ReportWriter;
import com.ralnevan.insight.util.StoragePaths;
import java.io.File;
import java.lang.reflect.Field;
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
    }

    @Test
    public void aTraceWrittenIntoTheWatchedDirIsCapturedOnceWithinFiveSeconds() throws Exception {
        File dir = new File(AppHolder.getContext().getFilesDir(), "anr");
        dir.mkdirs();
        AnrMonitor.watchTraceFile(dir.getAbsolutePath(), (d, name) -> "parsed " + name);
        // Robolectric's FileObserver gets no kernel events, so the close-after-write event the
        // system would send is delivered by hand.
        Field field = AnrMonitor.class.getDeclaredField("traceObserver");
        field.setAccessible(true);
        ((FileObserver) field.get(null)).onEvent(FileObserver.CLOSE_WRITE, "traces.txt");

        // Robolectric's uptime starts near zero; a device has been up for longer than the 5 s
        // between captures.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("parsed traces.txt", AnrMonitor.captureAnr(AppHolder.getContext(), 1));
        assertTrue(AnrMonitor.isFromCache());
        assertNull(AnrMonitor.captureAnr(AppHolder.getContext(), 1));

        // The report of the main thread's stack is stored as an ANR crash directory; its upload
        // with files goes through MultipartUploader, whose hidden request method fails, so the
        // directory stays for the next launch.
        ReportWriter.getInstance().writeAnrReport(AnrMonitor.buildStackJson(true), System.currentTimeMillis(), true);
        String[] stored = StoragePaths.getBaseDir(AppHolder.getContext()).list();
        assertEquals(1, stored.length);
        assertTrue(stored[0].contains("_anr_"));
    }
}
