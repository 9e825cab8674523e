/*
 * Builds the text of a process error report and compares two error states, for use by
 * AnrMonitor.captureAnr. Every label, the header, footer, separator and fallback text come from
 * StringDecryptor calls that share the same second argument. formatErrorState joins them with the
 * seven fields of an ActivityManager.ProcessErrorStateInfo, and isSameErrorState uses the same
 * seven fields to detect a repeated state.
 */
package com.ralnevan.insight.anr;

import android.app.ActivityManager;

import com.ralnevan.insight.AppHolder;

import obfuscation.runtime.strings.StringDecryptor;

public class AnrInfoFormatter {
    /**
     * Each getter calls StringDecryptor.decrypt again every time it is called; nothing here keeps
     * the result.
     */
    public static String getLongMsgLabel() {
        return StringDecryptor.decrypt("0d36463b2c86043fa62015db97b71a33", "152ed6fff14d8581");
    }

    public static String getShortMsgLabel() {
        return StringDecryptor.decrypt("e5dba06fb74f3a9b7618b73d27cfbd1c", "152ed6fff14d8581");
    }

    /**
     * Returned by formatErrorState in place of the full report when AppHolder.isDetailEnabled is
     * false.
     */
    public static String getFallbackReport() {
        return StringDecryptor.decrypt("64172eecc8ca5e8d287f44b16486e6e996a45873d73e7181c68eefc9dd3e0f8427814e54693d5476db9a484d9ea3ede835e9ebc2dc5f53d290b46986e6be482484a3fbc6fe3080e3e69bcc31f61cc89be6ba49c7b86b34d5cf052ba7c111986bf6ef3a4977d6cf689e9e4144aca3262b3c1481944fafe6702014ebbc8cfa1b78", "152ed6fff14d8581");
    }

    public static String getHeader() {
        return StringDecryptor.decrypt("64172eecc8ca5e8d287f44b16486e6e996a45873d73e7181c68eefc9dd3e0f8427814e54693d5476db9a484d9ea3ede86417e62a7de8a3deea9c9d90bf3d1b82", "152ed6fff14d8581");
    }

    public static String getTagLabel() {
        return StringDecryptor.decrypt("9a838dfe04eae9b0e636844928ed2d24", "152ed6fff14d8581");
    }

    public static String getUidLabel() {
        return StringDecryptor.decrypt("d6bd465e239c8483c87a44e65702bf70", "152ed6fff14d8581");
    }

    public static String getSeparator() {
        return StringDecryptor.decrypt("3ae11151b8d85aa717a93888432ce42e", "152ed6fff14d8581");
    }

    public static String getConditionLabel() {
        return StringDecryptor.decrypt("6ca1776aa86a50f6583ee771dc43a58f", "152ed6fff14d8581");
    }

    /**
     * Both arguments must be non-null. Each field is turned into text with String.valueOf, so two
     * null fields count as equal and the int pid and uid are compared by their decimal form. The
     * && chain stops at the first field that differs and returns false.
     */
    static boolean isSameErrorState(ActivityManager.ProcessErrorStateInfo first, ActivityManager.ProcessErrorStateInfo second) {
        return String.valueOf(first.condition).equals(String.valueOf(second.condition)) && String.valueOf(first.processName).equals(String.valueOf(second.processName)) && String.valueOf(first.pid).equals(String.valueOf(second.pid)) && String.valueOf(first.uid).equals(String.valueOf(second.uid)) && String.valueOf(first.tag).equals(String.valueOf(second.tag)) && String.valueOf(first.shortMsg).equals(String.valueOf(second.shortMsg)) && String.valueOf(first.longMsg).equals(String.valueOf(second.longMsg));
    }

    public static String getPidLabel() {
        return StringDecryptor.decrypt("85b06558d5007518c1924d2d7ddaae1d", "152ed6fff14d8581");
    }

    public static String getProcessNameLabel() {
        return StringDecryptor.decrypt("cba186de0b3f844e4cac69cbe39bb1c2", "152ed6fff14d8581");
    }

    public static String getFooter() {
        return StringDecryptor.decrypt("f6ef3a4977d6cf689e9e4144aca3262bd15cfd913c40b08cb7e2d89118ae3941f6ef3a4977d6cf689e9e4144aca3262bfeebb4da3260e59f5c1736af2dca8893", "152ed6fff14d8581");
    }

    static String formatErrorState(ActivityManager.ProcessErrorStateInfo info) {
        // This branch never reads info, so with details off the result is the same for any error
        // state.
        if (!AppHolder.isDetailEnabled()) {
            return getFallbackReport();
        } else {
            // The report is the header, then label, value and separator for condition,
            // processName, pid, uid, tag, shortMsg and longMsg in that order, then the footer.
            String report = getHeader();
            String label = getConditionLabel();
            String suffix = getSeparator();
            // For example, condition 2 adds the condition label, then "2", then the separator; a
            // null field is appended as "null".
            report = report + label + info.condition + suffix;
            label = getProcessNameLabel();
            report = report + label + info.processName + suffix;
            label = getPidLabel();
            report = report + label + info.pid + suffix;
            String nextLabel = getUidLabel();
            report = report + nextLabel + info.uid + suffix;
            nextLabel = getTagLabel();
            report = report + nextLabel + info.tag + suffix;
            nextLabel = getShortMsgLabel();
            report = report + nextLabel + info.shortMsg + suffix;
            nextLabel = getLongMsgLabel();
            report = report + nextLabel + info.longMsg + suffix;
            // The separator variable is reused for the footer, so the footer follows the last
            // separator.
            suffix = getFooter();
            return report + suffix;
        }
    }
}
