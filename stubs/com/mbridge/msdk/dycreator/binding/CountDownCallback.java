package com.mbridge.msdk.dycreator.binding;

import android.view.View;

/**
 * Stand-in for the SDK's countdown callback that the view binder hands a splash option: it keeps
 * nothing.
 */
public class CountDownCallback {
    public CountDownCallback(Object a0, boolean a1, String a2, String a3, View a4) {
    }
    public CountDownCallback() {
    }
}
