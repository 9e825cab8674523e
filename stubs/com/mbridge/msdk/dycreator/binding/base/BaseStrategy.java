package com.mbridge.msdk.dycreator.binding.base;

import android.view.View;
import com.mbridge.msdk.dycreator.data.model.AdEffectData;

/**
 * Stand-in for the SDK's click strategy of described views, which acts on a click (report,
 * open a link, deep link, download, install, track); no action is taken here.
 */
public class BaseStrategy<T> {
    public void bindClickData(View view, AdEffectData data) {
    }
}
