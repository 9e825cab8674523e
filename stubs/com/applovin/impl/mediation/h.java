package com.applovin.impl.mediation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the AppLovin SDK's registry told when a mediated ad is shown. */
public class h {

    /** Told when a mediated ad is shown. */
    public interface a {
        void a(com.applovin.impl.mediation.a.MediatedAd mediatedAd);
    }

    private final List<a> listeners = new CopyOnWriteArrayList<>();

    public void a(a listener) {
        listeners.add(listener);
    }

    public void b(a listener) {
        listeners.remove(listener);
    }

}
