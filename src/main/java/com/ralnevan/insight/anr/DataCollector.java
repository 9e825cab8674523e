package com.ralnevan.insight.anr;

import android.content.Context;

import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.runtime.TaskExecutor;
import com.ralnevan.insight.runtime.anr.CollectorManager;
import com.ralnevan.insight.upload.ReportWriter;
import com.ralnevan.insight.util.CrashFileUtils;
import com.ralnevan.insight.util.StoragePaths;

import java.io.File;

import org.json.JSONArray;

/**
 * The main thread's recent history for crash reports: the block monitor's dispatch records and a
 * snapshot of the message running now. It also starts ANR capture.
 */
public class DataCollector {
    private static volatile DataCollector instance;
    private final BlockMonitor monitor;

    private DataCollector() {
        this.monitor = new BlockMonitor(100);
        this.monitor.startMonitoring();
        startAnrCapture(AppHolder.getContext());
    }

    /**
     * Watches the ANR trace dir, keeping each trace file's text, and asks captureAnr once a second
     * on the SDK's worker for an ANR: this process's error state or a kept trace. Each one found
     * is written, with the main thread's stack, as an ANR report for upload. The trace files
     * would come from the native library's SIGQUIT handler, which is not in the tree.
     */
    private static void startAnrCapture(final Context context) {
        File dir = StoragePaths.getAnrTraceDir(context);
        dir.mkdirs();
        AnrMonitor.watchTraceFile(dir.getAbsolutePath(), (traceDir, name) -> CrashFileUtils.readFileText(new File(traceDir, name), "\n"));
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                String anr = AnrMonitor.captureAnr(context, 1);
                if (anr != null) {
                    long now = System.currentTimeMillis();
                    CrashEntity entity = CrashEntity.create(now, context, anr);
                    entity.mergeJson(AnrMonitor.buildStackJson(true));
                    ReportWriter.getInstance().writeAnrReport(CollectorManager.getInstance().collect(CrashType.ANR, entity).getJson(), now, true);
                }
                TaskExecutor.getInstance().postDelayed(this, 1000L);
            }
        });
    }

    public static DataCollector getInstance() {
        if (instance == null) {
            synchronized (DataCollector.class) {
                if (instance == null) {
                    instance = new DataCollector();
                }
            }
        }
        return instance;
    }

    public BlockMonitor.Record snapshot(long uptime) {
        return this.monitor.createRecord(uptime);
    }

    public JSONArray getThreadDump() {
        return this.monitor.toJsonArray();
    }
}
