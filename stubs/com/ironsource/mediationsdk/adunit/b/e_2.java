package com.ironsource.mediationsdk.adunit.b;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the mediation core's show-event reporter of an instance; its event ids are not
 * known here, so each report is kept as text in calls.
 */
public class e_2 {
    public final List<String> calls = new ArrayList<>();

    public void a(Activity activity, String placement) {
        calls.add("show " + placement);
    }

    public void a(boolean enabled) {
        calls.add("enabled " + enabled);
    }

    public void a(String placement) {
        calls.add("shown " + placement);
    }

    public void a(String placement, String extra) {
        calls.add("closed " + placement + " " + extra);
    }

    public void a(String placement, int error, String description, String extra) {
        calls.add("showFailed " + placement + " " + error + " " + description);
    }

    public void d(String placement) {
        calls.add("started " + placement);
    }

    public void e(String placement) {
        calls.add("ended " + placement);
    }

    public void f(String placement) {
        calls.add("visible " + placement);
    }
}
