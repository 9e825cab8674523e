package com.ralnevan.insight.anr;

import org.json.JSONArray;

/**
 * The main thread's recent history for crash reports: the block monitor's dispatch records and a
 * snapshot of the message running now.
 */
public class DataCollector {
    private static volatile DataCollector instance;
    private final BlockMonitor monitor;

    private DataCollector() {
        this.monitor = new BlockMonitor(100);
        this.monitor.startMonitoring();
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
