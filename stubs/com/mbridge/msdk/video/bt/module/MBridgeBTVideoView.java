package com.mbridge.msdk.video.bt.module;

import android.content.Context;
import android.graphics.Rect;
import com.mbridge.msdk.foundation.entity.CampaignEx;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MBridgeBTVideoView extends android.widget.RelativeLayout {
    public MBridgeBTVideoView(android.content.Context context) {
        super(context);
    }
    public MBridgeBTVideoView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    private String instanceId_;
    public void setCampaign(CampaignEx a0) {
    }
    public void setUnitId(String a0) {
    }
    public void setShowMute(int a0) {
    }
    public void setShowTime(int a0) {
    }
    public void setShowClose(int a0) {
    }
    public void setProgressBarState(int a0) {
    }
    public void setInstanceId(String a0) {
        this.instanceId_ = a0;
    }
    public void preLoadData() {
    }
    public void setCreateWebView(Object a0) {
    }
    public String getInstanceId() {
        return instanceId_;
    }
    public Object onDestory() {
        return null;
    }
    public Object setRect(Rect a0) {
        return null;
    }
    public Object setLayout(int a0, int a1) {
        return null;
    }
    public Object stop() {
        return null;
    }
    public boolean playMute() {
        return false;
    }
    public boolean playUnMute() {
        return false;
    }
    public int getMute() {
        return 0;
    }
    public void play() {
    }
    public void pause() {
    }
    public void resume() {
    }
}
