package com.mbridge.msdk.video.bt.module;

import android.content.Context;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MBridgeBTNativeEC {
    public MBridgeBTNativeEC(Context a0) {
    }
    public MBridgeBTNativeEC() {
    }
    public void setCampaign(CampaignEx a0) {
    }
    public void setJSCommon(Object a0) {
    }
    public void setUnitId(String a0) {
    }
    public void setRewardUnitSetting(Object a0) {
    }
    public void setCreateWebView(WindVaneWebView a0) {
    }
    public void setInstanceId(String a0) {
    }
    public void preLoadData() {
    }
}
