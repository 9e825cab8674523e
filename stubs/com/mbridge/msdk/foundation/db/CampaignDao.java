package com.mbridge.msdk.foundation.db;

import android.content.Context;
import java.util.List;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class CampaignDao {
    public static CampaignDao getInstance(Context a0) {
        return null;
    }
    public List<CampaignEntity> query(String a0, String a1) {
        return null;
    }
    public int updateByRequestId(String a0) {
        return 0;
    }
}
