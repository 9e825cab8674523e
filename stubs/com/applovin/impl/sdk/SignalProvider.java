package com.applovin.impl.sdk;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for the AppLovin SDK's signal collector: no network signals or SDK states are collected here. */
public class SignalProvider {
    public Collection<Object> a() { return new ArrayList<>(); }

    public Collection<Object> b() { return new ArrayList<>(); }

    public Collection<Object> c() { return new ArrayList<>(); }
}
