package com.applovin.creative;

import com.applovin.impl.a.a.b.a.a_2;

/** Stand-in for the AppLovin MAX creative debugger screen: the part's recent-ads list, a_2. */
public class MaxCreativeDebuggerActivity extends a_2 {
}
