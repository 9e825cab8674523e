package com.applovin.impl.b.a;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * One step of a consent flow, read from the flow's JSON: its id, what it does, the step that
 * follows it and whether the flow starts there.
 */
public class ConsentStep {

    /** What a step does. */
    public enum ActionType { ALERT, CUSTOM_VIEW, TRACK_EVENT, OPEN_TERMS, OPEN_PRIVACY_POLICY, DISMISS, FINISH, UNKNOWN }

    protected final o a_4;
    protected final JSONObject b;

    public ConsentStep(JSONObject json, o sdk) {
        this.b = json;
        this.a_4 = sdk;
    }

    /** The step for a JSON step, of the class its type needs. */
    public static ConsentStep a(JSONObject json, o sdk) {
        switch (type(json)) {
            case ALERT:
                return new AlertStep(json, sdk);
            case CUSTOM_VIEW:
                return new CustomViewStep(json, sdk);
            case TRACK_EVENT:
                return new TrackEventStep(json, sdk);
            default:
                return new ConsentStep(json, sdk);
        }
    }

    private static ActionType type(JSONObject json) {
        String type = JsonUtils.getString(json, "type", "");
        for (ActionType value : ActionType.values()) {
            if (value.name().equalsIgnoreCase(type)) return value;
        }
        return ActionType.UNKNOWN;
    }

    /** The step's id. */
    public String a() {
        return JsonUtils.getString(b, "id", "");
    }

    /** What the step does. */
    public ActionType b() {
        return type(b);
    }

    /** The id of the step that follows. */
    public String c() {
        return JsonUtils.getString(b, "destination", "");
    }

    /** Whether the flow starts at this step. */
    public boolean d() {
        return JsonUtils.getBoolean(b, "is_initial", Boolean.FALSE);
    }

    /** A text of the step. */
    protected String a(String key) {
        return JsonUtils.getString(b, key, null);
    }
}
