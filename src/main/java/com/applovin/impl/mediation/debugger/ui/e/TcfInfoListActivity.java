package com.applovin.impl.mediation.debugger.ui.e;

import android.app.Activity;

import com.applovin.impl.sdk.o;

/** Base of the mediation debugger's TCF info list screen. */
public class TcfInfoListActivity extends Activity {
    protected o sdk;

    public void initialize(o sdk) {
        this.sdk = sdk;
    }
}
