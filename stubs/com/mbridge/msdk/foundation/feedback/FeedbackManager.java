package com.mbridge.msdk.foundation.feedback;

import android.widget.TextView;
import com.mbridge.msdk.foundation.entity.CampaignEx;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class FeedbackManager {
    public static FeedbackManager getInstance() {
        return null;
    }
    public static Object buttonWidth = null;
    public static Object buttonHeight = null;
    public void setCampaign(String a0, CampaignEx a1) {
    }
    public void remove(String a0) {
    }
    public TextView getFeedbackButton(String a0) {
        return null;
    }
    public boolean isFeedbackEnabled() {
        return false;
    }
    public Object setListener(String a0, Object a1) {
        return null;
    }
}
