package com.applovin.impl.sdk;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the AppLovin SDK's orientation watcher: listeners hear the app's new orientation. */
public class j implements ComponentCallbacks {
    /** The orientation before any is known. */
    public static final int a = Configuration.ORIENTATION_UNDEFINED;

    /** Hears an orientation change. */
    public interface a {
        void a(int orientation);
    }

    private final List<a> listeners = new CopyOnWriteArrayList<>();

    public j(Context context) {
        if (context != null) context.registerComponentCallbacks(this);
    }

    /** Whether the orientation is portrait. */
    public static boolean a(int orientation) {
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public void a(a listener) { listeners.add(listener); }

    public void b(a listener) { listeners.remove(listener); }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        for (a listener : listeners) listener.a(configuration.orientation);
    }

    @Override
    public void onLowMemory() { }
}
