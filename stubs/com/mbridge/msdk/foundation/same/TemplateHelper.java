package com.mbridge.msdk.foundation.same;

import com.mbridge.msdk.foundation.entity.CampaignEx;

/**
 * Stand-in for the SDK's lookup of a campaign's template id by its template key: it looks nothing
 * up and answers 0.
 */
public class TemplateHelper {
    public static int getTemplateId(CampaignEx a0, String a1) {
        return 0;
    }
}
