package com.iab.omid.library.applovin;

import com.iab.omid.library.applovin.utils.AdSessionValidator;

/**
 * Stand-in for the measurement library's HTML script injector: puts the service script, in a
 * script tag, right after the opening head tag, else after the opening html tag, else in front.
 */
public final class ScriptInjector {

    private ScriptInjector() {
    }

    public static String injectScriptContentIntoHtml(String scriptContent, String html) {
        AdSessionValidator.a(scriptContent, "Script content is null or empty");
        AdSessionValidator.a(html, "HTML is null or empty");
        String tag = "<script type=\"text/javascript\">" + scriptContent + "</script>";
        String lower = html.toLowerCase();
        int at = openingTagEnd(lower, "<head");
        if (at < 0) {
            at = openingTagEnd(lower, "<html");
        }
        if (at < 0) {
            at = 0;
        }
        return html.substring(0, at) + tag + html.substring(at);
    }

    private static int openingTagEnd(String html, String tagStart) {
        int start = html.indexOf(tagStart);
        if (start < 0) {
            return -1;
        }
        int end = html.indexOf('>', start);
        return end < 0 ? -1 : end + 1;
    }
}
