package com.mbridge.msdk.foundation.db;

import android.content.Context;
import com.mbridge.msdk.foundation.entity.CampaignEntity;
import java.util.List;

/**
 * Stand-in for the SDK's table of bid campaign rows; it holds none.
 */
public class CampaignDao {
    private static final CampaignDao instance = new CampaignDao();

    public static CampaignDao getInstance(Context context) {
        return instance;
    }

    public List<CampaignEntity> query(String unitId, String requestId) {
        return null;
    }

    public int updateByRequestId(String requestId) {
        return 0;
    }
}
