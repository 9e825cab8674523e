package com.mbridge.msdk.foundation.db;

import com.mbridge.msdk.foundation.entity.ReportRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SDK's ReportStore table, kept in memory: reports that could not be sent wait
 * here until the controller queries them to send them again.
 */
public class ReportStore {
    private static ReportStore instance;
    private final List<ReportRecord> rows = new ArrayList<>();

    private ReportStore() {
    }

    public static synchronized ReportStore getInstance(DatabaseManager manager) {
        if (instance == null) {
            instance = new ReportStore();
        }
        return instance;
    }

    public synchronized int count() {
        return rows.size();
    }

    public synchronized List<ReportRecord> query(int limit) {
        List<ReportRecord> out = new ArrayList<>();
        while (out.size() < limit && !rows.isEmpty()) {
            out.add(rows.remove(0));
        }
        return out;
    }

    public synchronized void insert(ReportRecord record) {
        rows.add(record);
    }
}
