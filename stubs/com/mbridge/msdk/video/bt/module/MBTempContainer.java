package com.mbridge.msdk.video.bt.module;

import android.content.Context;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.video.module.MBridgeContainerView;

/**
 * Stand-in for the SDK's BT temporary container of a reward video: it keeps its instance id,
 * context and container view; the rest sets nothing.
 */
public class MBTempContainer extends android.widget.FrameLayout {
    public MBTempContainer(android.content.Context context) {
        super(context);
    }
    public MBTempContainer(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    private String instanceId_;
    public void setInstanceId(String a0) {
        this.instanceId_ = a0;
    }
    public void setUnitId(String a0) {
    }
    public Object setCampaign(CampaignEx a0) {
        return null;
    }
    public void setBigOffer(boolean a0) {
    }
    public Object setUserId(String a0) {
        return null;
    }
    public Object setRewardId(String a0) {
        return null;
    }
    public Object setDeveloperExtraData(String a0) {
        return null;
    }
    public void setMute(int a0) {
    }
    public String getInstanceId() {
        return instanceId_;
    }
    public void setRewardUnitSetting(Object a0) {
    }
    public Object setReward(Object a0) {
        return null;
    }
    public Object preload() {
        return null;
    }
    public void setCampaignExpired(boolean a0) {
    }
    public Object setNotchPadding(int a0, int a1, int a2, int a3, int a4) {
        return null;
    }
    public void onPause() {
    }
    public String context;
    public void onResume() {
    }
    public CampaignEx campaign;
    public MBridgeContainerView containerView;
    public static String TAG = null;
}
