package com.applovin.impl.mediation.debugger.ui.f;

import android.app.Activity;

/** Base of the mediation debugger's live network test screen. */
public class a extends Activity {
}
