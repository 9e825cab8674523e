package com.applovin.exoplayer2.common.base;

/** Stand-in for the shaded player's ASCII helper (from its bundled Guava). */
public final class Ascii {
    private Ascii() {
    }

    public static String toLowerCase(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) out.append(c >= 'A' && c <= 'Z' ? (char) (c + 32) : c);
        return out.toString();
    }
}
