package com.iab.omid.library.applovin.adsession;

/**
 * Stand-in for the measurement library's ImpressionType enum: what counts as the impression,
 * printed in the library's text form (beginToRender), which session configs and the setup JSON carry.
 */
public enum ImpressionType {
    DEFINED_BY_JAVASCRIPT("definedByJavaScript"), BEGIN_TO_RENDER("beginToRender"), LOADED("loaded");

    private final String text;

    ImpressionType(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
