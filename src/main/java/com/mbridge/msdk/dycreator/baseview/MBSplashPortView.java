/*
 * An image view for the splash layout that reports every touch to DetectTouchUtils.viewOnTouch
 * before normal dispatch and otherwise measures like MBImageView.
 */
package com.mbridge.msdk.dycreator.baseview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import obfuscation.runtime.strings.StringDecryptor;

public class MBSplashPortView extends MBImageView {
    public MBSplashPortView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Returns the same decoded text as getTouchTag, because both decode the identical input pair.
     */
    public static String getSplashPortTag() {
        return StringDecryptor.decrypt("641a38c8a6caeeeac5e1459a7572358ebf734618e692528eb44da3bbf57e28bd", "d1cda8a2d03b68f0");
    }

    public static String getTouchTag() {
        return StringDecryptor.decrypt("641a38c8a6caeeeac5e1459a7572358ebf734618e692528eb44da3bbf57e28bd", "d1cda8a2d03b68f0");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The touch is reported before super runs, so it is recorded whether or not the view or
        // its parent goes on to consume it.
        DetectTouchUtils.viewOnTouch(getTouchTag(), this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        getSplashPortTag();
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        // Measurement is passed to MBImageView with the incoming specs unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
