package com.bytedance.sdk.openadsdk.n;

import java.util.List;

/** Stand-in for the SDK core's tracking-URL macro filler; returns the URLs as given. */
public class a_2 {

    public static List<String> a(List<String> urls, boolean replace) {
        return urls;
    }
}
