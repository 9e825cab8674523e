/*
 * Builds one string by concatenating twelve decrypted fragments in a fixed order. Each getter
 * passes its own hex ciphertext and the same shared key to StringDecryptor.decrypt, and join calls
 * the getters first through twelfth. Nothing is cached, so every join call repeats all twelve
 * decryptions.
 */
package com.bytedance.sdk.openadsdk.trackurl;

import obfuscation.runtime.strings.StringDecryptor;

public class SegmentJoiner {
    /**
     * The order of this expression alone decides the result, because the getters below are
     * declared out of sequence. Swapping two calls changes the output. If a fragment came back
     * null, Java concatenation would insert the text "null" rather than fail.
     */
    public static String join() {
        return getFirstSegment() + getSecondSegment() + getThirdSegment() +
                getFourthSegment() + getFifthSegment() + getSixthSegment() +
                getSeventhSegment() + getEighthSegment() + getNinthSegment() +
                getTenthSegment() + getEleventhSegment() + getTwelfthSegment();
    }

    /**
     * Declared first, but appended last in join.
     */
    public static String getTwelfthSegment() {
        return StringDecryptor.decrypt("8fb7fb00c7c62e3b66acc36091f41203", "6d2093134ec7af59");
    }

    public static String getTenthSegment() {
        return StringDecryptor.decrypt("f1b36a15db833b9e089662307aa1a188", "6d2093134ec7af59");
    }

    public static String getEleventhSegment() {
        return StringDecryptor.decrypt("2360bbfb818d6e13c07189f10aba28763f974239092b8e10b92d3a1591538838", "6d2093134ec7af59");
    }

    public static String getSecondSegment() {
        return StringDecryptor.decrypt("2e3e4da6fb76282518f545d820178c54", "6d2093134ec7af59");
    }

    public static String getThirdSegment() {
        return StringDecryptor.decrypt("a0974d496c9f08d43fccf65ce87dee26b2d310cd31205b838650d912c5c400ef7c503c016f2cea2e4bbac2c7225106c5", "6d2093134ec7af59");
    }

    /**
     * Declared after the third fragment, but it is the leading piece of the joined string.
     */
    public static String getFirstSegment() {
        return StringDecryptor.decrypt("da5396b8ad9ea3064d8a51e31b16a2388e378de3e22e3604c4f9a8ca65291111", "6d2093134ec7af59");
    }

    public static String getFourthSegment() {
        return StringDecryptor.decrypt("408550f521fd346e0509298205fbd1bb", "6d2093134ec7af59");
    }

    public static String getSixthSegment() {
        return StringDecryptor.decrypt("1796b7e2fe918d1e66f55dafb5aeebd5", "6d2093134ec7af59");
    }

    public static String getFifthSegment() {
        return StringDecryptor.decrypt("2a085f2b4186e09fc68fe8c9af746f61", "6d2093134ec7af59");
    }

    public static String getSeventhSegment() {
        return StringDecryptor.decrypt("29ae49511a701fe0159d66d9c2b94dce", "6d2093134ec7af59");
    }

    public static String getNinthSegment() {
        // Starts with the same 32 hex characters as the eleventh fragment's ciphertext, so the two
        // inputs differ only in their second half.
        return StringDecryptor.decrypt("2360bbfb818d6e13c07189f10aba2876996df0b6ea4ad3d4b4883970afffab8d", "6d2093134ec7af59");
    }

    public static String getEighthSegment() {
        return StringDecryptor.decrypt("6c966583d519c7fe8ab2f7a689fd27a4", "6d2093134ec7af59");
    }
}
