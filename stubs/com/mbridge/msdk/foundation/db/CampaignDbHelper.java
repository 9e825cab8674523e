package com.mbridge.msdk.foundation.db;

import android.view.View;
import com.mbridge.msdk.foundation.entity.ReportEntity;
import com.mbridge.msdk.video.dynview.DynViewConfig;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the SDK's report-row table, where report rows wait for the next post; its
 * selectors and the rows' joined formats are the SDK's hidden strings, so getInstance and
 * forDatabase give null: c_2 and RewardReporter then post nothing, and the inserts fail on it.
 */
public class CampaignDbHelper {
    public static CampaignDbHelper getInstance(DatabaseManager a0) {
        return null;
    }
    public void insert(ReportEntity a0) {
    }
    public int getCount() {
        return 0;
    }
    public List<ReportEntity> query(String a0) {
        return null;
    }
    public Object callback;
    public Object assemble(View a0, DynViewConfig a1, Map<String,Object> a2, Object a3) {
        return null;
    }
    public String getConfig() {
        return null;
    }
    public String getContent(String a0) {
        return null;
    }
    public static CampaignDbHelper forDatabase(Object a0) {
        return null;
    }
}
