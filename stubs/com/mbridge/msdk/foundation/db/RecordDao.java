package com.mbridge.msdk.foundation.db;

import com.mbridge.msdk.foundation.entity.RecordEntity;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SDK's table of shown-campaign records; rows are kept in memory.
 */
public class RecordDao {
    private static final RecordDao instance = new RecordDao();
    public final List<RecordEntity> rows = new ArrayList<>();

    public static RecordDao getInstance(DatabaseManager manager) {
        return instance;
    }

    public synchronized void insert(RecordEntity record) {
        rows.add(record);
    }
}
