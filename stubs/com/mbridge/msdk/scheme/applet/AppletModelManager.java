package com.mbridge.msdk.scheme.applet;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the SDK's registry of mini-program (applet) models, keyed by campaign id.
 */
public class AppletModelManager {
    private static final AppletModelManager instance = new AppletModelManager();
    private final Map<String, AppletsModel> models = new HashMap<>();

    public static AppletModelManager getInstance() {
        return instance;
    }

    public synchronized AppletsModel get(CampaignEx campaign) {
        return models.get(campaign.getId());
    }

    public synchronized void replace(AppletsModel model, CampaignEx campaign) {
        models.put(campaign.getId(), model);
    }
}
