package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.impl.mediation.a.f_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * Stand-in for the AppLovin SDK's mediation adapter manager: it records each adapter spec it is
 * asked to initialize, by class name, and reports completion at once. No adapter code is run.
 */
public class AdapterInitializationManager {
    private boolean started;
    private final Map<String, f_2> initialized = Collections.synchronizedMap(new LinkedHashMap<>());

    public void a(f_2 spec, Activity activity) {
        a(spec, activity, null);
    }

    public void a(f_2 spec, Activity activity, Runnable onComplete) {
        initialized.put(spec.ab(), spec);
        if (onComplete != null) onComplete.run();
    }

    /** The initialized adapters by class name. */
    public Map<String, f_2> b() { return initialized; }

    /** The signals collected from the adapters (none here). */
    public JSONArray c() { return new JSONArray(); }

    /** Whether the adapters were started with an activity. */
    public boolean a() { return started; }

    /** Starts the adapters that need an activity. */
    public void a(Activity activity) { started = activity != null; }
}
