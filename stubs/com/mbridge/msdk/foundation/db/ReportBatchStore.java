package com.mbridge.msdk.foundation.db;

import com.mbridge.msdk.foundation.entity.ReportRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SDK's ReportBatchStore table. Nothing writes rows here, so it
 * stays empty.
 */
public class ReportBatchStore {
    private static ReportBatchStore instance;

    private ReportBatchStore() {
    }

    public static synchronized ReportBatchStore getInstance(DatabaseManager manager) {
        if (instance == null) {
            instance = new ReportBatchStore();
        }
        return instance;
    }

    public int count() {
        return 0;
    }

    public List<ReportRecord> query(int limit) {
        return new ArrayList<>();
    }
}
