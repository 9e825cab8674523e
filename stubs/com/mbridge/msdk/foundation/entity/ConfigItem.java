package com.mbridge.msdk.foundation.entity;

/**
 * Stand-in for one cache item of the app settings: an id and a text.
 */
public class ConfigItem {
    private final int id;
    private final String text;

    public ConfigItem(int id, String text) {
        this.id = id;
        this.text = text;
    }
}
