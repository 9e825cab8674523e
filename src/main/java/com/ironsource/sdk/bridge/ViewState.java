/*
 * Holds four boolean flags about a view's visibility and serialises them to JSON. The constructor
 * sets visibility and windowVisibility to INVISIBLE and then seeds the map, so every flag starts
 * false. Each flag is keyed by a string returned from StringDecryptor.
 */
package com.ironsource.sdk.bridge;

import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import java.util.HashMap;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class ViewState {

    HashMap<String, Boolean> flags;
    int visibility, windowVisibility;

    ViewState() {
        visibility = INVISIBLE;
        windowVisibility = INVISIBLE;

        // The double-brace initializer runs after the two fields above are assigned, so the first
        // two entries are computed from INVISIBLE and come out false; the third and fourth are
        // fixed false.
        flags = new HashMap<String, Boolean>() {{
            put(getVisibilityFlagKey(), visibility == VISIBLE);
            put(getShownFlagKey(), windowVisibility == VISIBLE);
            put(getFlagKeyThird(), false);
            put(getFlagKeyFourth(), false);
        }

        public static String getVisibilityFlagKey() {
            return StringDecryptor.decrypt("b8243735dcd9460e0f45d613ffd84434", "24077c77bcab5886");
        }

        public static String getShownFlagKey() {
            return StringDecryptor.decrypt("98770f2e9ee37c6d4db631e9201456e5", "24077c77bcab5886");
        }

        public static String getFlagKeyThird() {
            return StringDecryptor.decrypt("4233dabb4d2cc252659d2c80408070e2", "24077c77bcab5886");
        }

        public static String getFlagKeyFourth() {
            return StringDecryptor.decrypt("6404212488617df0ee7b9693610931f7", "24077c77bcab5886");
        }
        };
    }

    /**
     * Builds a fresh JSONObject from the map's current entries on each call.
     */
    public final JSONObject toJson() {
        return new JSONObject(flags);
    }

}
