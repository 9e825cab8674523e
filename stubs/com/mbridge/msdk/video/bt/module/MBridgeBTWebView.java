package com.mbridge.msdk.video.bt.module;

import android.content.Context;
import android.graphics.Rect;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView;
import java.util.List;
import org.json.JSONObject;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MBridgeBTWebView extends android.webkit.WebView {
    public MBridgeBTWebView(android.content.Context context) {
        super(context);
    }
    public MBridgeBTWebView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    private String instanceId_;
    public void setInstanceId(String a0) {
        this.instanceId_ = a0;
    }
    public void setUnitId(String a0) {
    }
    public void setFileURL(String a0) {
    }
    public void setFilePath(String a0) {
    }
    public void setHtml(String a0) {
    }
    public void setRect(Rect a0) {
    }
    public void setWebViewRid(String a0) {
    }
    public void setCreateWebView(WindVaneWebView a0) {
    }
    public void setLayout(int a0, int a1) {
    }
    public void preload() {
    }
    public String getInstanceId() {
        return instanceId_;
    }
    public Object onDestory() {
        return null;
    }
    public Object broadcast(String a0, JSONObject a1) {
        return null;
    }
    public void setCampaigns(List<CampaignEx> a0) {
    }
    public void setRewardUnitSetting(Object a0) {
    }
    public void webviewLoad(int a0) {
    }
    public boolean webviewReload() {
        return false;
    }
    public boolean webviewGoBack() {
        return false;
    }
    public boolean webviewGoForward() {
        return false;
    }
}
