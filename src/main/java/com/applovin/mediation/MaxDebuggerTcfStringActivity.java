/*
 * A debugger TCF string text screen. Every touch event is first reported to DetectTouchUtils with
 * a fixed tag string, then handed to the inherited dispatch, whose result is returned unchanged.
 */
package com.applovin.mediation;

import android.view.MotionEvent;

import com.applovin.impl.mediation.debugger.ui.textview.TextViewActivity;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import obfuscation.runtime.strings.StringDecryptor;

public class MaxDebuggerTcfStringActivity
        extends TextViewActivity
{

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.activityOnTouch(cʽˏⁱᵢʻᵔP(), motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    public static String cʽˏⁱᵢʻᵔP()
    {
        return StringDecryptor.decrypt("b9753ae88d6cf27472cb75d34641df80", "b971e5832da8c1ee");
    }
}
