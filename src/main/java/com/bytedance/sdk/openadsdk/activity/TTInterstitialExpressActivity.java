/*
 * Sends every touch event to DetectTouchUtils.activityOnTouch, tagged with the string from
 * getTouchTag, before the inherited dispatchTouchEvent handles it and supplies the return value.
 */
package com.bytedance.sdk.openadsdk.activity;

import android.view.MotionEvent;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import obfuscation.runtime.strings.StringDecryptor;

public  class TTInterstitialExpressActivity extends TTFullScreenExpressVideoActivity {
    public static String getTouchTag() {
        return StringDecryptor.decrypt("90249dd11660cca7502b83bcb4a379bc2a37fbbed1d6afdabea80e2cb1531050", "ebdd5f135450b3ca");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        DetectTouchUtils.activityOnTouch(getTouchTag(), ev);
        return super.dispatchTouchEvent(ev);
    }
}
