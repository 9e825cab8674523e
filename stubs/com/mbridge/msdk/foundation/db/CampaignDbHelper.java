package com.mbridge.msdk.foundation.db;

import com.mbridge.msdk.foundation.entity.ReportEntity;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SDK's report-row table, where report rows wait for the next post; one table,
 * its rows kept in memory, and query answers those of one report key. The rows' joined formats are
 * the SDK's hidden strings (ReportEntity's joins answer nothing), so StoredReportSender and RewardReporter still
 * post nothing.
 */
public class CampaignDbHelper {
    private static final CampaignDbHelper instance = new CampaignDbHelper();
    private final List<ReportEntity> rows = new ArrayList<>();

    public static CampaignDbHelper getInstance(DatabaseManager a0) {
        return instance;
    }
    public synchronized void insert(ReportEntity a0) {
        rows.add(a0);
    }
    public synchronized int getCount() {
        return rows.size();
    }
    public synchronized List<ReportEntity> query(String a0) {
        List<ReportEntity> found = new ArrayList<>();
        for (ReportEntity row : rows) {
            if (a0 != null && a0.equals(row.key)) {
                found.add(row);
            }
        }
        return found;
    }
    public static CampaignDbHelper forDatabase(Object a0) {
        return instance;
    }
}
