package com.mbridge.msdk.widget.dialog;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MBFeedBackDialog extends android.app.Dialog {
    public MBFeedBackDialog(android.content.Context context) {
        super(context);
    }
}
