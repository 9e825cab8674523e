package com.applovin.impl.mediation.debugger.ui;

import android.app.Activity;

import com.applovin.impl.sdk.o;

/** Base of the mediation debugger's screens: each runs on an SDK instance. */
public abstract class DebuggerActivity extends Activity {

    protected abstract o getSdk();
}
