package com.iab.omid.library.applovin.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.iab.omid.library.applovin.adsession.a;
import com.iab.omid.library.applovin.devicevolume.c_2;
import com.iab.omid.library.applovin.devicevolume.VolumeObserver;
import com.iab.omid.library.applovin.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the measurement library's registry of running sessions. It keeps the context given
 * at activation, observes the device volume (devicevolume.VolumeObserver) while any session runs, and sends
 * each volume to every running session's WebView through the JS bridge.
 */
public final class AdSessionRegistry implements c_2 {

    private static final AdSessionRegistry instance = new AdSessionRegistry();

    private final List<a> sessions = new ArrayList<>();
    private Context context;
    private VolumeObserver volumeObserver;
    private float deviceVolume;

    private AdSessionRegistry() {
    }

    public static AdSessionRegistry getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public float getDeviceVolume() {
        return deviceVolume;
    }

    public void add(a session) {
        sessions.add(session);
        if (volumeObserver == null) {
            // Without the audio service (asked for by a hidden name) the sessions run without
            // device volume; the next session tries again.
            VolumeObserver observer = new VolumeObserver(new Handler(Looper.getMainLooper()), context, new com.iab.omid.library.applovin.devicevolume.a(), this);
            try {
                observer.register();
                volumeObserver = observer;
            } catch (RuntimeException e) {
                LogUtils.logError("Device volume unavailable", e);
            }
        } else {
            OmidJsBridge.getInstance().setVolume(session.getAdSessionStatePublisher().getWebView(), deviceVolume);
        }
    }

    public void remove(a session) {
        sessions.remove(session);
        if (sessions.isEmpty() && volumeObserver != null) {
            volumeObserver.unregister();
            volumeObserver = null;
        }
    }

    @Override
    public void a(float volume) {
        deviceVolume = volume;
        for (a session : sessions) {
            OmidJsBridge.getInstance().setVolume(session.getAdSessionStatePublisher().getWebView(), volume);
        }
    }
}
