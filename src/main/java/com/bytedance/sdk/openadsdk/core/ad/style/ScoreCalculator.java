package com.bytedance.sdk.openadsdk.core.ad.style;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Scores how well a dimension fits the screen. Higher is better.
 */
public class ScoreCalculator {

    public static String getFirstTypeName() {
        return StringDecryptor.decrypt("f6b120449c0c688a4096d6623f75b413", "0ec104e4e140ba10");
    }

    public static String getSecondTypeName() {
        return StringDecryptor.decrypt("2438eaa49c8ae952ebcbc1ada099abb0", "0ec104e4e140ba10");
    }

    public static String getDefaultTypeName() {
        return StringDecryptor.decrypt("f6b120449c0c688a4096d6623f75b413", "0ec104e4e140ba10");
    }

    public static String getAltTypeName() {
        return StringDecryptor.decrypt("2438eaa49c8ae952ebcbc1ada099abb0", "0ec104e4e140ba10");
    }

    /**
     * Built when the class loads, so both decrypt calls run then.
     */
    public static final List<String> types = Arrays.asList(getFirstTypeName(), getSecondTypeName());

    /**
     * Adding 1.0 keeps the denominator at least 1, so the score never exceeds the type weight.
     * Example: deviation 0.2, penalty 0, weight 1.5 gives 1.5 / 1.2 = 1.25.
     */
    public static double computeScore(int dimensionDeviation, double dimensionPercentage, int screenWidth, int screenHeight, int viewportWidth, @Nullable String template) {
        double deviation = computeDeviation(dimensionDeviation, dimensionPercentage, screenWidth, screenHeight);
        double widthPenalty = computeWidthPenalty(viewportWidth);
        // the smaller the deviation and the penalty, the higher the score
        return getTypeWeight(template) * (1.0 / (deviation + 1.0 + widthPenalty));
    }

    /**
     * Computes the deviation error between the ratio of the screen and the ratio of the dimension.
     * Also takes into account how much the screen resolution is different from the ideal dimension.
     */
    private static double computeDeviation(int dimensionDeviation, double dimensionPercentage, int screenWidth, int screenHeight) {
        double dimensionError = 0;
        // A percentage of zero or less skips the ratio error. A zero height makes the ratio 0.
        if (dimensionPercentage > 0) {
            double dimensionRatio = screenHeight > 0 ? screenWidth / (double) screenHeight : 0;
            dimensionError = Math.abs(dimensionPercentage - dimensionRatio);
        }
        double resolutionError = 0;
        // Example: an ideal of 1080 and a width of 720 give 360 / 1080 ≈ 0.333.
        if (dimensionDeviation > 0) {
            // relative difference between the ideal and the current width
            resolutionError = Math.abs((dimensionDeviation - screenWidth) / (double) dimensionDeviation);
        }
        // returning sum of both dimension ratio error and resolution error, the less the better
        return dimensionError + resolutionError;
    }

    /**
     * Computes the error between the ideal viewport (700 <= width <= 1500) and the real screen width.
     */
    private static double computeWidthPenalty(int screenWidth) {
        int viewportMinimum = 700;
        int viewportMaximum = 1500;
        // Negative widths count as 0, which gives min(700/700, 1500/1500) = 1.
        int viewportWidth = Math.max(screenWidth, 0);
        if (viewportMinimum <= viewportWidth && viewportWidth <= viewportMaximum) {
            // ideal
            return 0;
        }
        // returns a value between 0 (ideal width) to +inf (infinitely bad)
        return Math.min(Math.abs(viewportMinimum - viewportWidth) / (float) viewportMinimum, Math.abs(viewportMaximum - viewportWidth) / (float) viewportMaximum);
    }

    /**
     * Assigns weights to different template types.
     */
    private static double getTypeWeight(@Nullable String template) {
        if (template == null) {
            // A null template is treated as empty and weighted 1.0.
            template = "";
        }
        if (template.equals(getDefaultTypeName())) {
            return 1.5;
        }
        if (template.equals(getAltTypeName())) {
            return 1.0;
        }
        return 1.0;
    }

}
