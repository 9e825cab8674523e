package com.mbridge.msdk.video.dynview;

import android.content.Context;
import android.view.View;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import java.util.List;

/**
 * Stand-in for the SDK's dynamic-view config: what a template view is built from (template name
 * and type, size, orientation, campaigns, the template's config files). Its builder keeps the
 * values it is given.
 */
public class DynViewConfig {
    private Context context;
    private String templateName;
    private int templateType;
    private float width;
    private float height;
    private List<CampaignEx> campaigns;
    private int orientation;
    private List<String> configList;

    public int getOrientation() {
        return orientation;
    }
    public int getTemplateType() {
        return templateType;
    }
    public com.mbridge.msdk.video.module.MBridgeClickCTAView getCtaView() {
        return null;
    }
    public List<CampaignEx> getCampaigns() {
        return campaigns;
    }
    public Context getContext() {
        return context;
    }
    public int getStyle() {
        return 0;
    }
    public float getHeight() {
        return height;
    }
    public float getWidth() {
        return width;
    }
    public int getAdType() {
        return 0;
    }
    public boolean isClickable() {
        return false;
    }
    public String getLayoutName() {
        return templateName;
    }
    public List<String> getFileDirs() {
        return configList;
    }
    public static class Builder {
        private final DynViewConfig config = new DynViewConfig();

        public Builder setContext(Context a0) { config.context = a0; return this; }
        public Builder setTemplateName(String a0) { config.templateName = a0; return this; }
        public Builder setTemplateType(int a0) { config.templateType = a0; return this; }
        public Builder setWidth(float a0) { config.width = a0; return this; }
        public Builder setHeight(float a0) { config.height = a0; return this; }
        public Builder setCampaigns(List<CampaignEx> a0) { config.campaigns = a0; return this; }
        public Builder setOrientation(int a0) { config.orientation = a0; return this; }
        public Builder setConfigList(List<String> a0) { config.configList = a0; return this; }
        public Builder setDynamicTempCode(int a0) { return this; }
        public Builder setType(int a0) { return this; }
        public Builder setView(View a0) { return this; }
        public Builder setMaxDuration(int a0) { return this; }
        public Builder setSuffix(String a0) { return this; }
        public Builder setRewardFlag(boolean a0) { return this; }
        public DynViewConfig build() { return config; }
        public int campaignEx(CampaignEx a0) {
            return 0;
        }
    }
}
