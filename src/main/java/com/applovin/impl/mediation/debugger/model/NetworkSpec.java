/*
 * Parses one delimited spec string into four trimmed parts, and keeps the raw text, a caller-given
 * priority and a validity flag. Splitting and normalizing happen once in the constructor, so every
 * getter returns a fixed value. equals and hashCode use only the four parts, so specs with
 * different raw text, priority or validity can still be equal; canEqual lets a subclass refuse to
 * match. toString joins all fields between labels taken from the static string getters.
 */
package com.applovin.impl.mediation.debugger.model;

import obfuscation.runtime.strings.StringDecryptor;

public class NetworkSpec {

    private final String rawSpec;
    private final String firstPart;
    private final String secondPart;
    private final String thirdPart;
    private final String fourthPart;
    private final int priority;
    private final boolean valid;

    public NetworkSpec(String spec) {
        // Priority defaults to -1 when none is given.
        this(spec, -1);
    }

    public NetworkSpec(String spec, int i) {
        this.rawSpec = spec;
        this.priority = i;

        // Only specs with three or four parts are valid; the fourth part is optional.
        String[] split = spec.split(getSplitRegex());
        // String.split drops trailing empty strings, so a spec that ends in delimiters yields
        // fewer pieces and may be judged invalid; a five-piece result is also invalid. A null spec
        // throws at split.
        valid = split.length == 3 || split.length == 4;

        final String emptyString = "";
        if (valid) {
            firstPart = normalize(split[0]);
            secondPart = normalize(split[1]);
            thirdPart = normalize(split[2]);
            // A three-part spec stores an empty fourth part, so it equals a four-part spec whose
            // fourth part trims to empty.
            fourthPart = split.length == 4 ? normalize(split[3]) : emptyString;
        } else {
            // Every invalid spec has four empty parts, so any two invalid specs compare equal
            // whatever their raw text.
            firstPart = secondPart = thirdPart = fourthPart = emptyString;
        }
    }

    // Soft hyphens become spaces before trimming.
    private String normalize(String part) {
        // A soft hyphen at either end therefore disappears, while one inside the text stays as a
        // space.
        return part.replace('\u00AD', ' ').trim();
    }

    public static String getSplitRegex() {
        return StringDecryptor.decrypt("60d5af19896840e131d2fe23cbc54902", "fe3989c85af06d27");
    }

    public static String getFirstPartMarker() {
        return StringDecryptor.decrypt("84602705ba14ab3177c0ed7a1c6d8399", "fe3989c85af06d27");
    }

    public static String getPriorityLabel() {
        return StringDecryptor.decrypt("62a7dbf0497405301dde305e74401657", "fe3989c85af06d27");
    }

    public static String getValidLabel() {
        return StringDecryptor.decrypt("e8137329688224108beab494b7d34d11", "fe3989c85af06d27");
    }

    public static String getSecondPartLabel() {
        return StringDecryptor.decrypt("2512c8ae6ab261866a2dc774c93d162d", "fe3989c85af06d27");
    }

    public static String getThirdPartLabel() {
        return StringDecryptor.decrypt("c395115e8767ab5de2436327f4b2c24e", "fe3989c85af06d27");
    }

    public static String getFourthPartLabel() {
        return StringDecryptor.decrypt("3df8839baa4487f28970442a0cb66edbc0bbbfb35510ec6c8754556fce06295d", "fe3989c85af06d27");
    }

    public static String getRawSpecLabel() {
        return StringDecryptor.decrypt("37fe3cfb8b5eb614afba2f433de4f5b8", "fe3989c85af06d27");
    }

    /**
     * equals calls this on the other object, so both sides must accept each other before any
     * fields are compared.
     */
    protected boolean canEqual(Object other) {
        return other instanceof NetworkSpec;
    }

    public static String getToStringSuffix() {
        return StringDecryptor.decrypt("8254b427b0be83253921ce264f2df1cd", "fe3989c85af06d27");
    }

    public static String getToStringHeader() {
        return StringDecryptor.decrypt("264773f5cc6c0705c226f5e5e15a79eda96e89f4575687e7048636e8720f5641", "fe3989c85af06d27");
    }

    public String getFirstPart() {
        return firstPart;
    }

    /**
     * An exact, case-sensitive comparison against the already trimmed first part.
     */
    public boolean isFirstPartMarker() {
        return firstPart.equals(getFirstPartMarker());
    }

    public String getSecondPart() {
        return secondPart;
    }

    public String getThirdPart() {
        return thirdPart;
    }

    public String getFourthPart() {
        return fourthPart;
    }

    public String getRawSpec() {
        return rawSpec;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isValid() {
        return valid;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NetworkSpec)) {
            return false;
        }
        NetworkSpec other = (NetworkSpec) o;
        if (!other.canEqual(this)) {
            return false;
        }
        String thisFirst = getFirstPart();
        String otherFirst = other.getFirstPart();
        if (thisFirst == null ? otherFirst != null : !thisFirst.equals(otherFirst)) {
            return false;
        }
        String thisSecond = getSecondPart();
        String otherSecond = other.getSecondPart();
        if (thisSecond == null ? otherSecond != null : !thisSecond.equals(otherSecond)) {
            return false;
        }
        String thisThird = getThirdPart();
        String otherThird = other.getThirdPart();
        if (thisThird == null ? otherThird != null : !thisThird.equals(otherThird)) {
            return false;
        }
        String thisFourth = getFourthPart();
        String otherFourth = other.getFourthPart();
        if (thisFourth == null ? otherFourth != null : !thisFourth.equals(otherFourth)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four parts with multiplier 59, using 43 for a null part; these are the same
        // fields equals checks, so equal specs hash alike.
        final int prime = 59;
        int result = 1;
        String first = getFirstPart();
        result = result * prime + (first == null ? 43 : first.hashCode());
        String second = getSecondPart();
        result = result * prime + (second == null ? 43 : second.hashCode());
        String third = getThirdPart();
        result = result * prime + (third == null ? 43 : third.hashCode());
        String fourth = getFourthPart();
        result = result * prime + (fourth == null ? 43 : fourth.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Priority prints as -1 for specs built with the one-argument constructor.
        return getToStringHeader() + getFirstPart() + getSecondPartLabel() + getSecondPart() + getThirdPartLabel()
                + getThirdPart() + getFourthPartLabel() + getFourthPart() + getRawSpecLabel() + getRawSpec()
                + getPriorityLabel() + getPriority() + getValidLabel() + isValid() + getToStringSuffix();
    }

}
