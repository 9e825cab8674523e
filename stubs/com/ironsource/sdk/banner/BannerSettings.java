package com.ironsource.sdk.banner;

/**
 * Stand-in for the WebView SDK core's banner settings; only the type is used here.
 */
public class BannerSettings {
}
