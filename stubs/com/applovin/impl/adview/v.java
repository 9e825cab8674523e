package com.applovin.impl.adview;

import android.app.Activity;
import android.view.View;

/** Stand-in for the AppLovin SDK's template overlay view over a full-screen ad. */
public class v extends View {
    private boolean started;

    public v(p settings, Activity activity) {
        super(activity);
    }

    /** Starts the overlay. */
    public void a() { started = true; }

    /** Whether it covers the ad (it is drawn only once started). */
    public boolean b() { return started; }

    public String getIdentifier() { return "template_overlay"; }
}
