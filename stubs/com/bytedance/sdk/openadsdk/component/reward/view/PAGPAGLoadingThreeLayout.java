package com.bytedance.sdk.openadsdk.component.reward.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** Stand-in for the SDK's third loading style: a row of bars that wave. */
public class PAGPAGLoadingThreeLayout extends PAGLoadingBaseLayout {

    public PAGPAGLoadingThreeLayout(Context context) {
        super(context);
        waveContainer = new LinearLayout(context);
        for (int i = 0; i < 4; i++) {
            waveContainer.addView(new View(context));
        }
        addParts(waveContainer);
    }
}
