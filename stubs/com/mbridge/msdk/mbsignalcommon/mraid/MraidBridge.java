package com.mbridge.msdk.mbsignalcommon.mraid;

import com.mbridge.msdk.foundation.entity.CampaignEx;

/**
 * Stand-in for the SDK's MRAID bridge of a web view (expand, open, close, custom close, unload,
 * its campaign): does nothing; the expand dialog overrides what it uses.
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
