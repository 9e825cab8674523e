package com.applovin.impl.b.a;

import android.net.Uri;

import com.applovin.impl.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The app's terms and privacy flow settings: whether the flow is on, the terms and privacy policy
 * pages, further pages, and whether the settings came in the extended or the legacy form.
 */
public class TermsFlowSettings {

    /** Which consent flow the app runs. */
    public enum ConsentMode {
        DISABLED("disabled"), TERMS("terms"), UNIFIED("unified");

        private final String value;

        ConsentMode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** The form the settings were given in. */
    public enum Mode { EXTENDED, LEGACY }

    private final boolean enabled;
    private final Mode mode;
    private final Uri termsUri;
    private final Uri privacyUri;
    private final List<Uri> privacyUris;
    private final boolean optionalPrivacyUris;
    private final List<Uri> termsUris;
    private final boolean optionalTermsUris;

    public TermsFlowSettings(Boolean enabled, Mode mode, Uri termsUri, Uri privacyUri, List<Uri> privacyUris, Boolean optionalPrivacyUris,
               List<Uri> termsUris, Boolean optionalTermsUris) {
        this.enabled = Boolean.TRUE.equals(enabled);
        this.mode = mode;
        this.termsUri = termsUri;
        this.privacyUri = privacyUri;
        this.privacyUris = privacyUris != null ? privacyUris : new ArrayList<>();
        this.optionalPrivacyUris = Boolean.TRUE.equals(optionalPrivacyUris);
        this.termsUris = termsUris != null ? termsUris : new ArrayList<>();
        this.optionalTermsUris = Boolean.TRUE.equals(optionalTermsUris);
    }

    /** The legacy form: on or off and the two pages. */
    public TermsFlowSettings(Boolean enabled, Uri termsUri, Uri privacyUri) {
        this(enabled, Mode.LEGACY, termsUri, privacyUri, null, false, null, false);
    }

    /** Whether the flow is on. */
    public boolean b() {
        return enabled;
    }

    /** The terms of service page. */
    public Uri d() {
        return termsUri;
    }

    /** The privacy policy page. */
    public Uri e() {
        return privacyUri;
    }

    /** The further terms pages (a copy). */
    public List<Uri> f() {
        return new ArrayList<>(termsUris);
    }

    /** The further privacy pages (a copy). */
    public List<Uri> g() {
        return new ArrayList<>(privacyUris);
    }

    public Mode getMode() {
        return mode;
    }

    public boolean hasOptionalPrivacyUris() {
        return optionalPrivacyUris;
    }

    public boolean hasOptionalTermsUris() {
        return optionalTermsUris;
    }

    /** The consent flow these settings ask for. */
    public ConsentMode getConsentMode() {
        if (!enabled) return ConsentMode.DISABLED;
        return mode == Mode.EXTENDED ? ConsentMode.UNIFIED : ConsentMode.TERMS;
    }

    /** The settings as sent to the server. */
    public JSONObject i() {
        JSONObject json = new JSONObject();
        JsonUtils.putBoolean(json, "enabled", enabled);
        JsonUtils.putString(json, "mode", mode.name());
        return json;
    }
}
