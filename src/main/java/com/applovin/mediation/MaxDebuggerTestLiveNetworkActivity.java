/*
 * A debugger live-network test screen. It reports each touch event to DetectTouchUtils under a
 * fixed tag before passing it to the inherited dispatch, leaving touch behaviour and the return
 * value unchanged.
 */
package com.applovin.mediation;

import android.view.MotionEvent;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import obfuscation.runtime.strings.StringDecryptor;

public class MaxDebuggerTestLiveNetworkActivity
        extends com.applovin.impl.mediation.debugger.ui.f.TestLiveNetworkActivity
{

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.activityOnTouch(bﹳʾˈˈˊʽG(), motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    public static String bﹳʾˈˈˊʽG()
    {
        return StringDecryptor.decrypt("5afc498869d61348afb2804cb56d93f5", "2f27ef2f0e90af70");
    }
}
