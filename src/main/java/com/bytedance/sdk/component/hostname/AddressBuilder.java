package com.bytedance.sdk.component.hostname;

/**
 * Collects the text of a canonical IPv6 address: code points and groups in lower-case hex.
 */
class AddressBuilder {

    private final StringBuilder sb = new StringBuilder();

    void writeCodePoint(int codePoint) {
        sb.appendCodePoint(codePoint);
    }

    void writeHexLong(long value) {
        sb.append(Long.toHexString(value));
    }

    String readString() {
        return sb.toString();
    }
}
