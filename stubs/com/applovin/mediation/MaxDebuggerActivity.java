package com.applovin.mediation;

import android.app.Activity;

/**
 * Stand-in for the AppLovin MAX mediation debugger screen (its list base,
 * ui.list.MediationDebuggerListActivity, is not built): it keeps the list it is given.
 */
public class MaxDebuggerActivity extends Activity {
    private com.applovin.impl.mediation.debugger.ui.b.b_2 listAdapter;

    public void setListAdapter(com.applovin.impl.mediation.debugger.ui.b.b_2 listAdapter, com.applovin.impl.sdk.a_2 lifecycle) {
        this.listAdapter = listAdapter;
    }

    public com.applovin.impl.mediation.debugger.ui.b.b_2 getListAdapter() { return listAdapter; }
}
