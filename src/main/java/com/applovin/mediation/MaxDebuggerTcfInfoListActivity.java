/*
 * A debugger TCF info list screen. It reports every touch event to DetectTouchUtils under a fixed
 * tag before normal dispatch, so the inherited touch handling and its return value are unchanged.
 */
package com.applovin.mediation;

import android.view.MotionEvent;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import obfuscation.runtime.strings.StringDecryptor;

public class MaxDebuggerTcfInfoListActivity
        extends com.applovin.impl.mediation.debugger.ui.e.TcfInfoListActivity
{

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.activityOnTouch(Sـˊˉʿٴʼk(), motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    public static String Sـˊˉʿٴʼk()
    {
        return StringDecryptor.decrypt("9ab336ed12118e712855416b3f665575", "3b808b29a28d29cd");
    }
}
