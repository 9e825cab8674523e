package com.applovin.impl.a.a.b.a;

import android.content.Context;

import com.applovin.impl.mediation.debugger.ui.disclosure.DisclosureListItem;
import com.applovin.impl.mediation.debugger.ui.text.DebuggerListItem;
import com.applovin.impl.mediation.debugger.ui.text.SectionedListAdapter;
import com.applovin.impl.sdk.o;

import java.util.ArrayList;
import java.util.List;

/** The creative debugger's list of recently shown ads and the SDK they came from. */
public class RecentAdsListAdapter extends SectionedListAdapter {

    /** The list's sections. */
    public enum a { a }

    private final Context context;
    private final List<com.applovin.impl.a.a.a.AdSummary> ads = new ArrayList<>();
    private o sdk;

    public RecentAdsListAdapter(Context context) {
        this.context = context;
    }

    public void setAds(List<com.applovin.impl.a.a.a.AdSummary> ads, o sdk) {
        this.ads.clear();
        this.ads.addAll(ads);
        this.sdk = sdk;
        refresh();
    }

    @Override
    protected int sectionCount() {
        return a.values().length;
    }

    @Override
    protected List<DebuggerListItem> rows(int section) {
        List<DebuggerListItem> rows = new ArrayList<>();
        for (com.applovin.impl.a.a.a.AdSummary ad : ads) rows.add(new DisclosureListItem(ad, context));
        return rows;
    }

    /** Lets go of the ads shown. */
    public void a() {
        ads.clear();
        refresh();
    }

    /** Whether there are no ads to show. */
    public boolean b() {
        return ads.isEmpty();
    }

    public o c() {
        return sdk;
    }

    public List<com.applovin.impl.a.a.a.AdSummary> d() {
        return ads;
    }
}
