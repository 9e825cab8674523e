package com.mbridge.msdk.video.dynview.style.drawable;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Gives a view a rounded gradient background with a 1 px stroke.
 */
public final class GradientHelper {

    public static void applyGradient(View view, float alpha, float radius, String strokeColor, String[] colors, GradientDrawable.Orientation orientation) {
        int[] parsed = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            parsed[i] = Color.parseColor(colors[i]);
        }
        GradientDrawable drawable = new GradientDrawable(orientation, parsed);
        drawable.setCornerRadius(radius);
        drawable.setStroke(1, Color.parseColor(strokeColor));
        drawable.setAlpha((int) (alpha * 255));
        view.setBackground(drawable);
    }
}
