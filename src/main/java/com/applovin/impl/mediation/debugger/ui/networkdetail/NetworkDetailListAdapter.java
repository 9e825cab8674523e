package com.applovin.impl.mediation.debugger.ui.networkdetail;

import android.content.Context;

import com.applovin.impl.mediation.debugger.ui.detail.NetworkDetailItem;
import com.applovin.impl.mediation.debugger.ui.text.DebuggerListItem;
import com.applovin.impl.mediation.debugger.ui.text.SectionedListAdapter;

import java.util.Collections;
import java.util.List;

/**
 * The list of one network's details: its summary, adapter, SDK and adapter class, then the row
 * that opens the network's test ads.
 */
public class NetworkDetailListAdapter extends SectionedListAdapter {

    /** Sections: summary, adapter, SDK, adapter class, test ads. */
    public enum a { a, b, c, d, e }

    /** A row with a title and a detail line. */
    private static class Row extends DebuggerListItem {
        Row(String title, String detail) {
            super(DebuggerListItem.b_2.c);
            d = title;
            e = detail;
        }
    }

    private final com.applovin.impl.mediation.debugger.config.MediatedNetwork network;
    private final Context context;

    public NetworkDetailListAdapter(com.applovin.impl.mediation.debugger.config.MediatedNetwork network, Context context) {
        this.network = network;
        this.context = context;
        refresh();
    }

    public com.applovin.impl.mediation.debugger.config.MediatedNetwork a() {
        return network;
    }

    /** Whether a click opens the network's test ads: the test-ad row of an initialized adapter. */
    public boolean a(com.applovin.impl.mediation.debugger.ui.text.ListItemClick action) {
        return action.a() == a.e.ordinal() && network.A();
    }

    /** Builds the rows again from the network's current state. */
    public void b() {
        refresh();
    }

    /** Redraws the list. */
    public void m() {
        notifyDataSetChanged();
    }

    @Override
    protected int sectionCount() {
        return a.values().length;
    }

    @Override
    protected List<DebuggerListItem> rows(int section) {
        switch (a.values()[section]) {
            case a: return Collections.singletonList(new NetworkDetailItem(network, context));
            case b: return Collections.singletonList(new Row("Adapter", network.k()));
            case c: return Collections.singletonList(new Row("SDK", network.j()));
            case d: return Collections.singletonList(new Row("Adapter class", network.m()));
            default: return Collections.singletonList(new Row("Test ads", network.A() ? "Show test ads" : "Adapter not initialized"));
        }
    }
}
