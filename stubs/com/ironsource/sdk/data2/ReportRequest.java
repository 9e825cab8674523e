package com.ironsource.sdk.data2;

import java.util.Map;

/**
 * Stand-in for the WebView SDK core's request: its extra settings by name.
 */
public class ReportRequest {
    public Map<String, String> extras;
}
