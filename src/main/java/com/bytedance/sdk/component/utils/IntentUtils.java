package com.bytedance.sdk.component.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Starts activities from any context; a failure runs the given fallback, if any. */
public class IntentUtils {

    public static void startActivity(Context context, Intent intent, Runnable onFailure) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Throwable t) {
            if (onFailure != null) onFailure.run();
        }
    }
}
