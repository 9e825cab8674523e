package com.applovin.mediation;

import com.applovin.impl.mediation.debugger.ui.networkdetail.MediationDebuggerListActivity;

/** Stand-in for the AppLovin MAX debugger's network detail screen: the shell over its list base. */
public class MaxDebuggerDetailActivity extends MediationDebuggerListActivity {
}
