package com.mbridge.msdk.click.settings;

/**
 * Process-wide click settings the app settings parse sets.
 */
public final class ClickSettings {
    public static int clickCount;

    private ClickSettings() {
    }
}
