package com.applovin.impl.mediation.debugger.ui.b;

import android.content.Context;

import com.applovin.impl.mediation.debugger.model.NetworkSpec;
import com.applovin.impl.mediation.debugger.waterfall.AdUnit;
import com.applovin.impl.sdk.o;

import java.util.ArrayList;
import java.util.List;

/** What the mediation debugger's main screen lists: networks, ad units and seller-list entries. */
public class b_2 {
    private final Context context;
    private final List<com.applovin.impl.mediation.debugger.config.b_2> networks = new ArrayList<>();
    private final List<AdUnit> adUnits = new ArrayList<>();
    private final List<AdUnit> initializationAdUnits = new ArrayList<>();
    private final List<NetworkSpec> sellerListEntries = new ArrayList<>();
    private String accountId;
    private String accountEmail;
    private String appName;
    private Boolean testMode;
    private o sdk;
    private String sellerListResult;

    public b_2(Context context) {
        this.context = context;
    }

    /** Replaces the listed data; null lists show as empty. */
    public void a(List<com.applovin.impl.mediation.debugger.config.b_2> networks, List<AdUnit> adUnits, List<AdUnit> initializationAdUnits, List<NetworkSpec> sellerListEntries,
                  String accountId, String accountEmail, String appName, Boolean testMode, o sdk) {
        replace(this.networks, networks);
        replace(this.adUnits, adUnits);
        replace(this.initializationAdUnits, initializationAdUnits);
        replace(this.sellerListEntries, sellerListEntries);
        this.accountId = accountId;
        this.accountEmail = accountEmail;
        this.appName = appName;
        this.testMode = testMode;
        this.sdk = sdk;
    }

    /** The outcome of the seller-list check. */
    public void a(String result) {
        sellerListResult = result;
    }

    public List<com.applovin.impl.mediation.debugger.config.b_2> b() {
        return networks;
    }

    public List<AdUnit> c() {
        return adUnits;
    }

    public String e() {
        return sellerListResult;
    }

    private static <T> void replace(List<T> target, List<T> source) {
        target.clear();
        if (source != null) target.addAll(source);
    }
}
