/*
 * Holds a set of request settings as public fields with defaults, plus a static helper that XORs a
 * string by position, and toString, which builds a one-line summary from fixed labels and the
 * field values.
 */
package com.bytedance.sdk.component.cache5;

import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public class RequestParams {

    /**
     * Public mutable fields; nothing here checks their ranges or keeps them consistent.
     */
    public boolean enabled = false;
    public boolean active = true;
    /**
     * Only the sizes of the two maps appear in toString, with null counted as 0.
     */
    public Map<String, Integer> countMap = null;
    public Map<String, String> valueMap = null;
    /**
     * Primary and secondary groups each have a limit, a minimum and a step, printed in that order
     * joined by the separator.
     */
    public int primaryLimit = 10;
    public int primaryMin = 1;
    public int primaryStep = 1;
    public int secondaryLimit = 10;
    public int secondaryMin = 1;
    public int secondaryStep = 1;
    public int longInterval = 900;
    public int shortInterval = 120;
    public String name = null;
    /**
     * state and timestamp are not part of toString.
     */
    public int state = 0;
    public long timestamp = 0L;
    
    // XORs each character with its index
    public static String xorStringByIndex(String input) {
       // Applying it twice returns the input, since (c ^ i) ^ i == c. Example: "ab" gives 'a' ^ 0
       // = 'a' and 'b' (98) ^ 1 = 99 'c', so "ac"; a null input throws NullPointerException.
       char[] chars = input.toCharArray();
       for (int i = 0; i < chars.length; i++) {
          chars[i] ^= i;
       }
       return new String(chars);
    }
    public static String getActiveLabel() { return StringDecryptor.decrypt("c3320871e9854bff6b5cc070b3023478", "eb26aea349676971"); }

    public static String getCountMapLabel() { return StringDecryptor.decrypt("c35763c9aaab5fefcaebefe656771d9a", "eb26aea349676971"); }

    public static String getValueMapLabel() { return StringDecryptor.decrypt("0e70e32b03760425342039f631080a32", "eb26aea349676971"); }

    public static String getPrimaryLimitLabel() { return StringDecryptor.decrypt("0b534b99f321ed2605b012e4f0e7885f", "eb26aea349676971"); }

    public static String getSeparator() { return StringDecryptor.decrypt("ab55e53180512d7aabacd507a706b1a5", "eb26aea349676971"); }

    public static String getSecondaryLimitLabel() { return StringDecryptor.decrypt("4d6cbdcf8bdcdb50e5634c847dd52039", "eb26aea349676971"); }

    public static String getLongIntervalLabel() { return StringDecryptor.decrypt("e139a9dd5cce4daae589497fd77591d128f430b33d99a59f932870c25acfed12", "eb26aea349676971"); }

    public static String getNameLabel() { return StringDecryptor.decrypt("66b1a588627ecba134e89b53c665e8f0", "eb26aea349676971"); }

    public static String getShortIntervalLabel() { return StringDecryptor.decrypt("d9aed18c5a344d177b86675c7c9d47e7", "eb26aea349676971"); }

    public static String getHeaderText() { return StringDecryptor.decrypt("4e60e70ecf4837ec79568bda1c8967eb", "eb26aea349676971"); }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append(getHeaderText()).append(enabled).append(getActiveLabel()).append(active).append(getCountMapLabel());

        int size = this.countMap != null?this.countMap.size():0;
        sb.append(size).append(getValueMapLabel());

        size = this.valueMap != null?this.valueMap.size():0;
        sb.append(size).append(getPrimaryLimitLabel()).append(this.primaryLimit);
        String separator = getSeparator();
        sb.append(separator).append(this.primaryMin).append(separator).append(this.primaryStep).append(getSecondaryLimitLabel()).append(this.secondaryLimit).append(separator).append(this.secondaryMin).append(separator).append(this.secondaryStep).append(getLongIntervalLabel()).append(this.longInterval).append(getShortIntervalLabel()).append(this.shortInterval).append(getNameLabel()).append(this.name);
        return sb.toString();
    }
}
