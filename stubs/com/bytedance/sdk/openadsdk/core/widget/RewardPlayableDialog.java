package com.bytedance.sdk.openadsdk.core.widget;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for the SDK core's dialog asking whether to leave a playable ad early. */
public class RewardPlayableDialog extends Dialog {

    public RewardPlayableDialog(Context context) {
        super(context);
    }
}
