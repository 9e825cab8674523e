package com.mbridge.msdk.foundation.entity;

import java.util.List;

/**
 * Stand-in for the formatter that joins stored report rows into one report body, one per line.
 */
public final class ReportFormatter {

    private ReportFormatter() {
    }

    public static String format(List<?> records) {
        StringBuilder sb = new StringBuilder();
        if (records != null) {
            for (Object r : records) {
                sb.append(r).append('\n');
            }
        }
        return sb.toString();
    }
}
