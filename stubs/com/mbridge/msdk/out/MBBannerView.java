package com.mbridge.msdk.out;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Stand-in for the SDK's public banner view, the container a banner is drawn into; pause and
 * resume do nothing here.
 */
public class MBBannerView extends RelativeLayout {
    public MBBannerView(Context context) {
        super(context);
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
