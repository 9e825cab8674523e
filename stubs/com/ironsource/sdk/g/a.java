package com.ironsource.sdk.g;

/**
 * Stand-in for the WebView SDK core's ad data handed with an init success; only the type is
 * used here.
 */
public class a {
}
