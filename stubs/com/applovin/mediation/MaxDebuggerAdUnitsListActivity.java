package com.applovin.mediation;

import android.app.Activity;

import com.applovin.impl.mediation.debugger.waterfall.AdUnit;
import com.applovin.impl.sdk.o;

import java.util.List;

/** Stand-in for the AppLovin MAX debugger's ad-units list screen: it keeps the ad units it is given. */
public class MaxDebuggerAdUnitsListActivity extends Activity {
    private List<AdUnit> adUnits;

    public void initialize(List<AdUnit> adUnits, boolean initializationAdUnits, o sdk) {
        this.adUnits = adUnits;
    }
}
