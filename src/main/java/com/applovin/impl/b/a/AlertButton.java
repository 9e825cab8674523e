package com.applovin.impl.b.a;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;

import org.json.JSONObject;

/** A button of a consent alert: its label, the step it leads to and its kind. */
public class AlertButton {

    /** Kinds of button. */
    public enum a { POSITIVE, NEGATIVE, NEUTRAL }

    private final JSONObject json;

    private AlertButton(JSONObject json) {
        this.json = json;
    }

    /** The button for a JSON button; null when it has no label. */
    public static AlertButton a(JSONObject json, o sdk) {
        return JsonUtils.valueExists(json, "label") ? new AlertButton(json) : null;
    }

    public String a() {
        return JsonUtils.getString(json, "label", "");
    }

    /** The id of the step the button leads to. */
    public String b() {
        return JsonUtils.getString(json, "destination", "");
    }

    public a c() {
        String type = JsonUtils.getString(json, "button_type", "neutral");
        for (a value : a.values()) {
            if (value.name().equalsIgnoreCase(type)) return value;
        }
        return a.NEUTRAL;
    }
}
