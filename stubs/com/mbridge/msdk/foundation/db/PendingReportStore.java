package com.mbridge.msdk.foundation.db;

import com.mbridge.msdk.foundation.entity.PendingReport;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SDK's PendingReportStore table. Nothing writes rows here, so it
 * stays empty.
 */
public class PendingReportStore {
    private static PendingReportStore instance;
    private final List<PendingReport> rows = new ArrayList<>();

    private PendingReportStore() {
    }

    public static synchronized PendingReportStore getInstance(DatabaseManager manager) {
        if (instance == null) {
            instance = new PendingReportStore();
        }
        return instance;
    }

    public synchronized int count() {
        return rows.size();
    }

    public synchronized List<PendingReport> query(int limit) {
        List<PendingReport> out = new ArrayList<>();
        while (out.size() < limit && !rows.isEmpty()) {
            out.add(rows.remove(0));
        }
        return out;
    }
}
