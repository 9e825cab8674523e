package com.applovin.creative;

/** Stand-in for the AppLovin MAX creative debugger's per-ad report screen: the report screen itself. */
public class MaxCreativeDebuggerDisplayedAdActivity extends com.applovin.impl.a.a.b.a.DisplayedAdDetailActivity {
}
