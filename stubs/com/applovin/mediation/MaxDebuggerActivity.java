package com.applovin.mediation;

import com.applovin.impl.mediation.debugger.ui.list.MediationDebuggerListActivity;

/** Stand-in for the AppLovin MAX mediation debugger's main screen: the shell over its list base. */
public class MaxDebuggerActivity extends MediationDebuggerListActivity {
}
