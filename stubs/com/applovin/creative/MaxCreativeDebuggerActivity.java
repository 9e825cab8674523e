package com.applovin.creative;

import com.applovin.impl.a.a.b.a.RecentAdsActivity;

/** Stand-in for the AppLovin MAX creative debugger screen: the part's recent-ads list, RecentAdsActivity. */
public class MaxCreativeDebuggerActivity extends RecentAdsActivity {
}
