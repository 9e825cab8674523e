package com.mbridge.msdk.mbsignalcommon.mraid;

import com.mbridge.msdk.foundation.entity.CampaignEx;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MraidBridge {
    public void expand(String a0, boolean a1) {
    }
    public void useCustomClose(boolean a0) {
    }
    public void open(String a0) {
    }
    public void unload() {
    }
    public void close() {
    }
    public CampaignEx getMraidCampaign() {
        return null;
    }
}
