/*
 * Full-screen native ad view that reports each touch to a touch-detection utility before normal
 * dispatch. It otherwise measures like its base view.
 */
package com.mbridge.msdk.nativex.view.mbfullview;

import android.content.Context;
import android.view.MotionEvent;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import obfuscation.runtime.strings.StringDecryptor;

public class MBridgeFullView extends BaseView {
    public MBridgeFullView(Context context) {
        super(context);
    }

    /**
     * Both tag methods return the same string, rebuilt from fixed inputs on every call.
     */
    public static String getTouchTag() {
        return StringDecryptor.decrypt("106835b98ae10c2fbac30b73f2941e875371a9034681367e09d233174af72a37", "467455ddd4a28f57");
    }

    public static String getMeasureTag() {
        return StringDecryptor.decrypt("106835b98ae10c2fbac30b73f2941e875371a9034681367e09d233174af72a37", "467455ddd4a28f57");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event is reported before the super call, so it is seen even if a child consumes it.
        // The super result alone decides whether the event counts as handled.
        DetectTouchUtils.viewOnTouch(getTouchTag(), this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        getMeasureTag();
        // Always false: the view is never collapsed to zero size.
        boolean hidden = false;

        if (hidden) {
            setMeasuredDimension(0, 0);
        }
        else {
            // Measurement is passed to the base class with the parent's specs unchanged.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
