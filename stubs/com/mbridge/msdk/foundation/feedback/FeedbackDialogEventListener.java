package com.mbridge.msdk.foundation.feedback;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class FeedbackDialogEventListener {
    public void onShow() {
    }
    public void onClose() {
    }
    public void onSubmit(String a0) {
    }
    public void onPermissionPrivacyShowed() {
    }
    public void onPermissionPrivacyClosed() {
    }
}
