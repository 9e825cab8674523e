package com.iab.omid.library.applovin.adsession;

/**
 * Stand-in for the measurement library's CreativeType enum: the kind of creative measured,
 * printed in the library's text form (htmlDisplay), which session configs and the setup JSON carry.
 */
public enum CreativeType {
    DEFINED_BY_JAVASCRIPT("definedByJavaScript"), HTML_DISPLAY("htmlDisplay"), NATIVE_DISPLAY("nativeDisplay"), VIDEO("video");

    private final String text;

    CreativeType(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
