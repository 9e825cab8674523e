package com.applovin.impl.mediation.debugger.ui.b;

import android.content.Context;

import com.applovin.impl.mediation.debugger.model.NetworkSpec;
import com.applovin.impl.mediation.debugger.ui.detail.NetworkDetailItem;
import com.applovin.impl.mediation.debugger.waterfall.AdUnit;
import com.applovin.impl.sdk.o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What the mediation debugger's main screen lists: the app, its privacy settings, the TCF string,
 * the ad-unit and test screens, then the complete and the incomplete networks, one section each.
 */
public class DebuggerMainListAdapter extends com.applovin.impl.mediation.debugger.ui.text.SectionedListAdapter {

    /** Sections: app, privacy, TCF, ad units and tests, complete networks, incomplete networks. */
    public enum d_2 { a, b, c, d, e, f }

    /** Rows of the privacy section: the flow flags, then the terms and privacy policy links. */
    public enum c_2 { a, b, c, d, e, f }

    /** Rows of the ad units and tests section: ad units, live networks, test mode, initialization ad units. */
    public enum a { a, b, c, d }

    /** A row with a title and a detail line. */
    private static class Row extends com.applovin.impl.mediation.debugger.ui.text.DebuggerListItem {
        Row(String title, Object detail) {
            super(com.applovin.impl.mediation.debugger.ui.text.DebuggerListItem.b_2.c);
            d = title;
            e = detail != null ? String.valueOf(detail) : "";
        }
    }

    private final Context context;
    private final List<com.applovin.impl.mediation.debugger.config.MediatedNetwork> networks = new ArrayList<>();
    private final List<AdUnit> adUnits = new ArrayList<>();
    private final List<AdUnit> initializationAdUnits = new ArrayList<>();
    private final List<NetworkSpec> sellerListEntries = new ArrayList<>();
    private String accountId;
    private String accountEmail;
    private String appName;
    private Boolean testMode;
    private o sdk;
    private String sellerListResult;
    private boolean alertShown;

    public DebuggerMainListAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the listed data; null lists show as empty. */
    public void a(List<com.applovin.impl.mediation.debugger.config.MediatedNetwork> networks, List<AdUnit> adUnits, List<AdUnit> initializationAdUnits, List<NetworkSpec> sellerListEntries,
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
        refresh();
    }

    /** The outcome of the seller-list check. */
    public void a(String result) {
        sellerListResult = result;
    }

    /** Whether the data has arrived. */
    public boolean a() {
        return sdk != null;
    }

    public void a(boolean shown) {
        alertShown = shown;
    }

    /** Whether the alert about incomplete networks was shown. */
    public boolean b() {
        return alertShown;
    }

    public o c() {
        return sdk;
    }

    public List<AdUnit> d() {
        return adUnits;
    }

    public String e() {
        return sellerListResult;
    }

    public List<AdUnit> f() {
        return initializationAdUnits;
    }

    public String g() {
        return "Incomplete integrations";
    }

    /** The alert shown once: set while any network's integration is invalid. */
    public String h() {
        for (com.applovin.impl.mediation.debugger.config.MediatedNetwork network : networks) {
            if (network.a() == com.applovin.impl.mediation.debugger.config.MediatedNetwork.a.c) return "Some networks are not integrated correctly.";
        }
        return null;
    }

    /** The networks whose adapters are initialized. */
    public List<com.applovin.impl.mediation.debugger.config.MediatedNetwork> i() {
        return networks(true);
    }

    /** The enabled networks whose adapters are not initialized. */
    public List<com.applovin.impl.mediation.debugger.config.MediatedNetwork> j() {
        List<com.applovin.impl.mediation.debugger.config.MediatedNetwork> result = new ArrayList<>();
        for (com.applovin.impl.mediation.debugger.config.MediatedNetwork network : networks(false)) {
            if (network.e()) result.add(network);
        }
        return result;
    }

    /** The networks test mode can run on: the complete ones. */
    public List<com.applovin.impl.mediation.debugger.config.MediatedNetwork> k() {
        List<com.applovin.impl.mediation.debugger.config.MediatedNetwork> result = new ArrayList<>();
        for (com.applovin.impl.mediation.debugger.config.MediatedNetwork network : networks) {
            if (network.a() == com.applovin.impl.mediation.debugger.config.MediatedNetwork.a.a) result.add(network);
        }
        return result;
    }

    /** The report shared from the screen: every row's text. */
    public String l() {
        StringBuilder report = new StringBuilder();
        for (int i = 0; i < getCount(); i++) report.append(getItem(i)).append('\n');
        return report.toString();
    }

    @Override
    protected int sectionCount() {
        return a() ? d_2.values().length : 0;
    }

    @Override
    protected List<com.applovin.impl.mediation.debugger.ui.text.DebuggerListItem> rows(int section) {
        List<com.applovin.impl.mediation.debugger.ui.text.DebuggerListItem> rows = new ArrayList<>();
        switch (d_2.values()[section]) {
            case a:
                rows.add(new Row("App", appName));
                rows.add(new Row("Account", accountEmail != null ? accountEmail : accountId));
                rows.add(new Row("Seller list", sellerListResult));
                break;
            case b:
                com.applovin.impl.b.a.TermsFlowSettings flow = sdk.aa();
                rows.addAll(Arrays.asList(new Row("Consent flow", flow.b()), new Row("Test mode", testMode), new Row("Seller list entries", sellerListEntries.size()),
                        new Row("Networks", networks.size()), new Row("Terms of Service", flow.d()), new Row("Privacy Policy", flow.e())));
                break;
            case c:
                rows.add(new Row("TCF string", sdk.ab().a()));
                break;
            case d:
                rows.addAll(Arrays.asList(new Row("Ad units", adUnits.size()), new Row("Test live networks", i().size() + j().size()),
                        new Row("Test mode networks", k().size()), new Row("Initialization ad units", initializationAdUnits.size())));
                break;
            default:
                boolean complete = section == d_2.e.ordinal();
                for (com.applovin.impl.mediation.debugger.config.MediatedNetwork network : networks) {
                    if ((network.a() == com.applovin.impl.mediation.debugger.config.MediatedNetwork.a.a) == complete) rows.add(new NetworkDetailItem(network, context));
                }
        }
        return rows;
    }

    private List<com.applovin.impl.mediation.debugger.config.MediatedNetwork> networks(boolean initialized) {
        List<com.applovin.impl.mediation.debugger.config.MediatedNetwork> result = new ArrayList<>();
        for (com.applovin.impl.mediation.debugger.config.MediatedNetwork network : networks) {
            if (network.A() == initialized) result.add(network);
        }
        return result;
    }

    private static <T> void replace(List<T> target, List<T> source) {
        target.clear();
        if (source != null) target.addAll(source);
    }
}
