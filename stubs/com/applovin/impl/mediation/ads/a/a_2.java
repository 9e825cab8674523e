package com.applovin.impl.mediation.ads.a;

import com.applovin.mediation.MaxAdListener;

/** Stand-in for the AppLovin SDK's internal listener of a MAX ad object (the app's listener). */
public interface a_2 extends MaxAdListener {
}
