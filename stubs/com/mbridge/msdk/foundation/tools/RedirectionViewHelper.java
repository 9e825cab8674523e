package com.mbridge.msdk.foundation.tools;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import com.mbridge.msdk.out.Campaign;

/**
 * Stand-in for the SDK's redirection indicator: a progress view laid over the clicked container
 * while a click redirects.
 */
public class RedirectionViewHelper {
    private static final String TAG = "mb_redirection_progress";

    public static void onRedirectionStart(Campaign campaign, ViewGroup container) {
        if (container.findViewWithTag(TAG) == null) {
            ProgressBar progress = new ProgressBar(container.getContext());
            progress.setTag(TAG);
            container.addView(progress);
        }
    }

    public static void onRedirectionEnd(Campaign campaign, ViewGroup container) {
        View progress = container.findViewWithTag(TAG);
        if (progress != null) {
            container.removeView(progress);
        }
    }
}
