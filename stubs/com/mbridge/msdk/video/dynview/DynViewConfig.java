package com.mbridge.msdk.video.dynview;

import android.content.Context;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import java.util.List;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class DynViewConfig {
    public int getOrientation() {
        return 0;
    }
    public int getTemplateType() {
        return 0;
    }
    public DynViewConfig.CtaView getCtaView() {
        return null;
    }
    public List<CampaignEx> getCampaigns() {
        return null;
    }
    public Context getContext() {
        return null;
    }
    public int getStyle() {
        return 0;
    }
    public float getHeight() {
        return 0f;
    }
    public float getWidth() {
        return 0f;
    }
    public int getAdType() {
        return 0;
    }
    public boolean isClickable() {
        return false;
    }
    public String getLayoutName() {
        return null;
    }
    public List<String> getFileDirs() {
        return null;
    }
    public static class Builder {
        public Builder.SetContext setContext(Context a0) {
            return null;
        }
        public Builder.SetTemplateName setTemplateName(String a0) {
            return null;
        }
        public int campaignEx(CampaignEx a0) {
            return 0;
        }
        public static class SetContext {
            public SetContext.SetTemplateName setTemplateName(String a0) {
                return null;
            }
            public Object setHeight(float a0) {
                return null;
            }
            public Object setOrientation(int a0) {
                return null;
            }
            public static class SetTemplateName {
            }
        }
        public static class SetTemplateName {
            public SetTemplateName.SetTemplateType setTemplateType(int a0) {
                return null;
            }
            public static class SetTemplateType {
                public SetTemplateType.SetContext setContext(Context a0) {
                    return null;
                }
                public SetTemplateType.SetCampaigns setCampaigns(List<CampaignEx> a0) {
                    return null;
                }
                public static class SetContext {
                }
                public static class SetCampaigns {
                }
            }
        }
    }
    public static class CtaView extends android.widget.RelativeLayout {
        public CtaView(android.content.Context context) {
            super(context);
        }
        public CtaView(android.content.Context context, android.util.AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
