package com.mbridge.msdk.video.module.params;

import android.content.Context;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;

/**
 * Stand-in for the SDK's filler of extra request params for a video postback: it adds none.
 */
public class ExtraParamsProvider {
    public ExtraParamsProvider(Context a0) {
    }
    public ExtraParamsProvider() {
    }
    public void addExtraParams(String a0, RequestParams a1) {
    }
}
