package com.mbridge.msdk.widget;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class AdChoiceInfo {
    public Object getPrivacyLink() {
        return null;
    }
    public Object getIconUrl() {
        return null;
    }
    public Object getTitle() {
        return null;
    }
    public void setContent(String a0) {
    }
}
