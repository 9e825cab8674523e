package com.mbridge.msdk.widget.dialog;

/**
 * Stand-in for the SDK's feedback dialog: a plain Dialog.
 */
public class MBFeedBackDialog extends android.app.Dialog {
    public MBFeedBackDialog(android.content.Context context) {
        super(context);
    }
}
