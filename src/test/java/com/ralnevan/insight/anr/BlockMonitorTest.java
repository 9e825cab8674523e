package com.ralnevan.insight.anr;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Printer;
import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.InsightTestSupport;
import java.lang.reflect.Field;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlockMonitorTest {
    @Test
    public void aSlowMainThreadMessageIsRecordedButQuickOnesAreNot() throws Exception {
        InsightTestSupport.startFresh();
        // The SDK start installed the looper monitor while it was off; a start with it on:
        InsightTestSupport.set("com.ralnevan.insight.anr.LooperMonitor", "installed", false);
        AppHolder.setLooperMonitorEnabled(true);
        BlockMonitor monitor = new BlockMonitor(10, true);
        monitor.startMonitoring();

        // Robolectric's looper does not print dispatch lines, so those the system looper prints
        // around each message go to the printer the SDK set on it by hand.
        Field logging = Looper.class.getDeclaredField("mLogging");
        logging.setAccessible(true);
        Printer printer = (Printer) logging.get(Looper.getMainLooper());
        for (int i = 0; i < 3; i++) {
            printer.println(">>>>> Dispatching to Handler (android.os.Handler) {1} null: 0");
            printer.println("<<<<< Finished to Handler (android.os.Handler) {1} null");
        }
        assertEquals(0, monitor.toJsonArray().length());

        printer.println(">>>>> Dispatching to Handler (android.os.Handler) {1} null: 0");
        SystemClock.sleep(500);
        printer.println("<<<<< Finished to Handler (android.os.Handler) {1} null");
        JSONArray records = monitor.toJsonArray();
        // The quick ones are flushed first; the slow one has a record of its own that counts it alone.
        assertEquals(2, records.length());
        assertEquals(3, records.getJSONObject(0).getInt(BlockMonitor.Record.getKeyCount()));
        assertEquals(1, records.getJSONObject(1).getInt(BlockMonitor.Record.getKeyCount()));

        // Once the ring of 100 records is full, the report still ends with the message that was
        // slow last.
        for (int i = 0; i < 100; i++) {
            printer.println(">>>>> Dispatching to Handler (android.os.Handler) {1} null: 0");
            SystemClock.sleep(i < 99 ? 500 : 900);
            printer.println("<<<<< Finished to Handler (android.os.Handler) {1} null");
        }
        records = monitor.toJsonArray();
        assertEquals(100, records.length());
        assertEquals(900, records.getJSONObject(99).getLong(BlockMonitor.Record.getKeyWallTime()));
    }
}
