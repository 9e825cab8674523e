/*
 * Builds a small, mostly transparent text badge: a bold TextView with decoded text and color,
 * drawn over a filled oval. Each call returns a new view with its own background drawable, so
 * placed views share no state.
 */
package com.ironsource.sdk.bridge3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import obfuscation.runtime.strings.StringDecryptor;

public final class PlaceholderFactory {
    /**
     * Single shared Companion; the byte argument is only a marker and is ignored.
     */
    public static final Companion instance = new Companion((byte) 0);


    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }

        public static View createPlaceholder(Context asd) {
            TextView com = new TextView(asd);
            com.setText(decodePlaceholderString1());
            com.setTypeface(Typeface.DEFAULT_BOLD);
            // Size in scaled pixels via the float overload; the padding below is raw pixels, 21 on
            // left and right and none vertically.
            com.setTextSize(15f);
            com.setBackground(createBackground());
            // 0.2 makes the whole view, text and background together, 20 percent opaque.
            com.setAlpha(0.2f);
            com.setPadding(21, 0, 21, 0);
            // Color.parseColor throws IllegalArgumentException if the decoded string is not a
            // valid color, and the same holds for the background color below.
            com.setTextColor(Color.parseColor(decodePlaceholderString2()));
            return com;
        }

        private static final GradientDrawable createBackground() {
            GradientDrawable pla = new GradientDrawable();
            pla.setShape(GradientDrawable.OVAL);
            pla.setColor(Color.parseColor(decodePlaceholderString3()));
            return pla;
        }

        public static String decodePlaceholderString1() {
            return StringDecryptor.decrypt("4aabeb20075a3044e003bd4713cbf4c6", "1e33dacc292a6418");
        }

        public static String decodePlaceholderString2() {
            return StringDecryptor.decrypt("aa593596265324b5786843df9a4ca0f9", "1e33dacc292a6418");
        }

        public static String decodePlaceholderString3() {
            return StringDecryptor.decrypt("12f38318de1c566a916e91c371ed81de", "1e33dacc292a6418");
        }
    }
}
