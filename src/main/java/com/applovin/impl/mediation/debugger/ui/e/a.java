package com.applovin.impl.mediation.debugger.ui.e;

import android.app.Activity;

/** Base of the mediation debugger's TCF info list screen. */
public class a extends Activity {
}
