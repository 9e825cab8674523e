package com.applovin.impl.mediation.debugger.waterfall;

import com.applovin.impl.mediation.debugger.config.MediatedNetwork;

/**
 * One ad source of a network in the waterfall: its class name, display name, whether it carries
 * extra parameters, and the adapter it runs on.
 */
public class AdSourceInfo {
    private final String className;
    private final String name;
    private final boolean hasExtra;
    private final MediatedNetwork adapter;

    public AdSourceInfo(String className, String name, boolean hasExtra, MediatedNetwork adapter) {
        this.className = className;
        this.name = name;
        this.hasExtra = hasExtra;
        this.adapter = adapter;
    }
}
