package com.mbridge.msdk.foundation.db;

import com.mbridge.msdk.foundation.entity.ReportRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SDK's ReportStore table. Nothing writes rows here, so it
 * stays empty.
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

    // generated members
    public void insert(ReportRecord a0) {
    }
    // end generated members
}
