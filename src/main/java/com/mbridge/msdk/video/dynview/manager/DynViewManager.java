package com.mbridge.msdk.video.dynview.manager;

import com.mbridge.msdk.video.dynview.listener.PlayerCallback;

/**
 * Holds the player callback of the dynamic view now shown.
 */
public final class DynViewManager {
    private static final DynViewManager instance = new DynViewManager();
    public PlayerCallback callback;

    public static DynViewManager getInstance() {
        return instance;
    }
}
