package com.bytedance.sdk.openadsdk.core.ad;

import android.content.Context;

import com.iab.omid.library.applovin.Omid;
import com.iab.omid.library.applovin.adsession.Partner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the SDK core's Open Measurement setup: activates the library, names the partner and
 * holds the measurement script the host loaded (none until set); errors are kept for the host.
 */
public class OmidConfig {

    public static volatile String partnerName = "Pangle";
    public static volatile String partnerVersion = "5504";
    public static volatile String omidJsScript;
    public static final List<Map<String, String>> errors = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    public static void activate(Context context) {
        if (context != null && !Omid.isActive()) {
            Omid.activate(context);
        }
    }

    public static Partner getPartner() {
        return Partner.createPartner(partnerName, partnerVersion);
    }

    public static String getOmidJsScript() {
        return omidJsScript;
    }

    public static void reportError(Map<String, String> extra) {
        errors.add(extra);
    }

    /** The end-card markup with the measurement script put in, when the host loaded one. */
    public static String processHtml(String html) {
        String script = omidJsScript;
        return script != null ? com.iab.omid.library.applovin.ScriptInjector.injectScriptContentIntoHtml(script, html) : html;
    }
}
