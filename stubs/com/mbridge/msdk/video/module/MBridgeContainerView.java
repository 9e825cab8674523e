package com.mbridge.msdk.video.module;

import com.mbridge.msdk.foundation.entity.CampaignEx;

/**
 * Stand-in for the SDK's video container view and its H5 end-card view: plain layouts with no
 * campaign, unit or end card.
 */
public class MBridgeContainerView extends android.widget.RelativeLayout {
    public MBridgeContainerView(android.content.Context context) {
        super(context);
    }
    public MBridgeContainerView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public CampaignEx getCampaign() {
        return null;
    }
    public String getUnitID() {
        return null;
    }
    public void handlerPlayableException(String a0) {
    }
    public void notifyCloseBtn(int a0) {
    }
    public void toggleCloseBtn(int a0) {
    }
    public void triggerCloseBtn(String a0) {
    }
    public MBridgeContainerView.H5EndCardView getH5EndCardView() {
        return null;
    }
    public static class H5EndCardView extends android.widget.RelativeLayout {
        public H5EndCardView(android.content.Context context) {
            super(context);
        }
        public H5EndCardView(android.content.Context context, android.util.AttributeSet attrs) {
            super(context, attrs);
        }
        public void volumeChange(double a0) {
        }
    }
}
