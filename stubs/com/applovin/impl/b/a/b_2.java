package com.applovin.impl.b.a;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AppLovin SDK's terms and privacy flow settings: whether the flow is enabled,
 * the terms and privacy policy pages, and extra pages; none are set here.
 */
public class b_2 {

    /** Which consent flow the app uses. */
    public enum Mode {
        DISABLED("disabled"), TERMS("terms"), UNIFIED("unified");

        private final String value;

        Mode(String value) {
            this.value = value;
        }

        public String getValue() { return value; }
    }

    private Mode consentMode = Mode.DISABLED;
    private boolean enabled;
    private Uri termsUri;
    private Uri privacyUri;

    public boolean b() { return enabled; }

    public Uri d() { return termsUri; }

    public Uri e() { return privacyUri; }

    public List<Uri> f() { return new ArrayList<>(); }

    public List<Uri> g() { return new ArrayList<>(); }

    public void a(boolean enabled, Uri termsUri, Uri privacyUri) {
        this.enabled = enabled;
        this.termsUri = termsUri;
        this.privacyUri = privacyUri;
    }

    /** The settings as sent to the server. */
    public org.json.JSONObject i() {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("enabled", enabled);
        } catch (org.json.JSONException ignored) {
        }
        return json;
    }

    public Mode getConsentMode() { return consentMode; }

    public void a(Mode mode) { consentMode = mode; }
}
