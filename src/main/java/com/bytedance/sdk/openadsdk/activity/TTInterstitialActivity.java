/*
 * Reports every touch event to DetectTouchUtils.activityOnTouch, under the tag from getTouchTag,
 * before handing it to the parent's normal dispatch, whose result it returns.
 */
package com.bytedance.sdk.openadsdk.activity;

import android.view.MotionEvent;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import obfuscation.runtime.strings.StringDecryptor;

public class TTInterstitialActivity extends TTFullScreenVideoActivity {
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        DetectTouchUtils.activityOnTouch(getTouchTag(), ev);
        return super.dispatchTouchEvent(ev);
    }


    public static String getTouchTag() {
        return StringDecryptor.decrypt("5caad4f7600dd55b76c67ea9b7c3eee5e9d3badf2e94158bfeb7e619b9ed5bdf",
                "d659354238cdaa50");
    }
}
