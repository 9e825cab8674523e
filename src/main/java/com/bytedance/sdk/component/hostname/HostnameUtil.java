/*
 * Turns host strings into a canonical form, or null when they are malformed. toCanonicalHost sends
 * any host containing the getIpv6Marker string to decodeIpv6, which parses hex groups with
 * hexDigitValue, hands a dotted tail to decodeIpv4Into and expands the compression marker. A
 * 16-byte result is printed by ipv6ToString with its longest zero run collapsed. Any other host
 * goes through IDN.toASCII and lowercasing and is then screened by containsForbiddenChar. The
 * remaining helpers scan a range [startIndex, endIndex) and return endIndex when nothing matches,
 * or check array bounds; the static charset is resolved once when the class loads.
 */
package com.bytedance.sdk.component.hostname;

import java.net.IDN;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Locale;

import obfuscation.runtime.strings.StringDecryptor;

public final class HostnameUtil {
    public static final Charset charset;

    // Parses an IPv6 literal between pos and limit; returns null if it is malformed.
    private static InetAddress decodeIpv6(String host, int pos, int limit) {
        // b is the next byte to write, two per group; compress is b right after the compression
        // marker, and groupOffset is where the current group's digits start.
        byte[] address = new byte[16];
        int b = 0;
        int compress = -1;
        int groupOffset = -1;
        while (true) {
            if (pos >= limit) {
                break;
            } else if (b == address.length) {
                return null;
            } else {
                int nextPos = pos + 2;
                if (nextPos <= limit && host.regionMatches(pos, getCompressionMarker(), 0, 2)) {
                    if (compress != -1) {
                        return null;
                    }
                    // The marker reserves one zero group at once, because the array starts zeroed,
                    // and the gap fill below adds the rest.
                    b += 2;
                    compress = b;
                    if (nextPos == limit) {
                        break;
                    }
                    groupOffset = nextPos;
                } else {
                    // Once a group has been written, a separator or a dot must come next; the
                    // first group needs neither.
                    if (b != 0) {
                        if (host.regionMatches(pos, getGroupSeparator(), 0, 1)) {
                            pos++;
                        } else if (host.regionMatches(pos, getEmbeddedIpv4Marker(), 0, 1)) {
                            // The last two groups are written as an embedded IPv4 address.
                            if (!decodeIpv4Into(host, groupOffset, limit, address, b - 2)) {
                                return null;
                            }
                            b += 2;
                            break;
                        } else {
                            return null;
                        }
                    }
                    groupOffset = pos;
                }
                pos = groupOffset;
                int value = 0;
                // Reads every hex digit and rejects the group below when there are none or more
                // than four, e.g. "0db8" gives value 0x0db8 and bytes 0x0d, 0xb8.
                while (pos < limit) {
                    int hexDigit = hexDigitValue(host.charAt(pos));
                    if (hexDigit == -1) {
                        break;
                    }
                    value = (value << 4) + hexDigit;
                    pos++;
                }
                int groupLength = pos - groupOffset;
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int next = b + 1;
                address[b] = (byte) ((value >>> 8) & 255);
                b = next + 1;
                address[next] = (byte) (value & 255);
            }
        }
        if (b != address.length) {
            if (compress != -1) {
                // Move the groups after the compressed run to the end and zero-fill the gap.
                int tailLength = b - compress;
                System.arraycopy(address, compress, address, address.length - tailLength, tailLength);
                Arrays.fill(address, compress, (address.length - b) + compress, (byte) 0);
            } else {
                return null;
            }
        }
        try {
            // Java returns a 4-byte Inet4Address for IPv4-mapped input, which toCanonicalHost
            // handles separately.
            return InetAddress.getByAddress(address);
        } catch (UnknownHostException e) {
            // getByAddress fails only for an illegal length, and 16 is legal, so this cannot be
            // reached.
            throw new AssertionError();
        }
    }

    public static boolean rangeEquals(byte[] segmentData, int segmentPos, byte[] bytes, int bytesOffset, int bytesLimit) {
        // bytesLimit is a count of bytes, not an end index, and the indexes are not checked, so an
        // overrun throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < bytesLimit; i++) {
            if (segmentData[i + segmentPos] != bytes[i + bytesOffset]) {
                return false;
            }
        }
        return true;
    }

    // Writes a dotted IPv4 address into address starting at addressOffset.
    private static boolean decodeIpv4Into(String input, int pos, int limit, byte[] address, int addressOffset) {
        int i = pos;
        int b = addressOffset;
        while (i < limit) {
            int addressLength = address.length;
            if (b == addressLength) {
                return false;
            }
            // Every octet except the first must be preceded by a dot.
            if (b != addressOffset) {
                if (input.charAt(i) != '.') {
                    return false;
                }
                i++;
            }
            int value = 0;
            int groupOffset = i;
            while (i < limit) {
                char c = input.charAt(i);
                if (c < '0' || c > '9') {
                    break;
                }
                // A digit after a leading zero is rejected, so "01" fails while "0" is accepted.
                if (value == 0 && groupOffset != i) {
                    return false;
                }
                value = value * 10 + c - '0';
                if (value > 255) {
                    return false;
                }
                i++;
            }
            // An empty octet, as in "1..2", fails.
            if (i - groupOffset == 0) {
                return false;
            }
            address[b] = (byte) value;
            b++;
        }
        // Exactly four octets must have been written when limit is reached.
        if (b == addressOffset + 4) {
            return true;
        }
        return false;
    }

    public static String toCanonicalHost(String host) {
        if (host.contains(getIpv6Marker())) {
            // Skips one character at each end only when the host has both the enclosing prefix and
            // suffix; otherwise the whole string is parsed.
            InetAddress inetAddress = (!host.startsWith(getEnclosingPrefix()) || !host.endsWith(getEnclosingSuffix())) ? decodeIpv6(host, 0, host.length()) : decodeIpv6(host, 1, host.length() - 1);
            if (inetAddress == null) {
                return null;
            }
            byte[] address = inetAddress.getAddress();
            if (address.length == 16) {
                return ipv6ToString(address);
            }
            // An IPv4-mapped address comes back as 4 bytes and is printed in dotted form.
            if (address.length == 4) {
                return inetAddress.getHostAddress();
            }
            throw new AssertionError(getAddressErrorPrefix() + host + getAddressErrorSuffix());
        }
        try {
            // IDN.toASCII throws IllegalArgumentException for invalid labels, and that ends in
            // null.
            String result = IDN.toASCII(host).toLowerCase(Locale.US);
            if (result.isEmpty() || containsForbiddenChar(result)) {
                return null;
            }
            return result;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // Formats a 16-byte address, collapsing the longest run of at least two zero groups.
    private static String ipv6ToString(byte[] address) {
        // Run lengths are counted in bytes, and a run must be at least 4 bytes (two groups) long;
        // the comparison is strictly greater, so the earliest of equal runs wins.
        int longestRunLength = 0;
        int longestRunOffset = -1;
        int i = 0;
        while (i < address.length) {
            int runEnd = i;
            // runEnd is always even, so with runEnd < 16 the read of runEnd + 1 stays inside the
            // array.
            while (runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0) {
                runEnd += 2;
            }
            int runLength = runEnd - i;
            if (runLength > longestRunLength && runLength >= 4) {
                longestRunOffset = i;
                longestRunLength = runLength;
            }
            // Jumps past the group at runEnd, which is either nonzero or past the end.
            i = runEnd + 2;
        }
        AddressBuilder result = new AddressBuilder();
        int pos = 0;
        while (pos < address.length) {
            if (pos == longestRunOffset) {
                // This colon, plus the colon the next group writes first, gives "a::b"; a run that
                // reaches byte 16 adds a second colon, e.g. fifteen zero bytes then 1 give "::1".
                result.writeCodePoint(':');
                pos += longestRunLength;
                if (pos == 16) {
                    result.writeCodePoint(':');
                }
            } else {
                if (pos > 0) {
                    result.writeCodePoint(':');
                }
                // Joins two bytes into one 16-bit group, e.g. 0x0d and 0xb8 give 0xdb8.
                result.writeHexLong((long) (((address[pos] & 255) << 8) | (address[pos + 1] & 255)));
                pos += 2;
            }
        }
        return result.readString();
    }

    private static boolean containsForbiddenChar(String canonicalHost) {
        for (int index = 0; index < canonicalHost.length(); index++) {
            char c = canonicalHost.charAt(index);
            // Rejects control characters, DEL and everything above ASCII, plus any character in
            // getForbiddenHostChars.
            if (c <= 31 || c >= 127 || getForbiddenHostChars().indexOf(c) != -1) {
                return true;
            }
        }
        return false;
    }

    public static int hexDigitValue(char c) {
        // For example, 'c' and 'C' both give 12, and 'g' gives -1.
        if (c < '0' || c > '9') {
            char base = 'a';
            if (c < 'a' || c > 'f') {
                base = 'A';
                if (c < 'A' || c > 'F') {
                    return -1;
                }
            }
            return (c - base) + 10;
        }
        return c - '0';
    }

    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        // OR-ing offset and count tests both for a negative sign at once, and comparing
        // arrayLength - offset with count avoids overflowing offset + count; length 10, offset 8,
        // count 3 throws because 2 < 3.
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    public static int indexOfNonWhitespace(String value, int startIndex, int endIndex) {
        while (startIndex < endIndex) {
            char c = value.charAt(startIndex);
            if (c != '\t' && c != '\n' && c != '\f' && c != '\r' && c != ' ') {
                return startIndex;
            }
            startIndex++;
        }
        return endIndex;
    }

    public static int lastNonWhitespaceEnd(String value, int startIndex, int endIndex) {
        // Returns an exclusive end, e.g. "ab  " over 0..4 gives 2, or startIndex if the range is
        // all whitespace; together with indexOfNonWhitespace it trims a range.
        for (int i = endIndex - 1; i >= startIndex; i--) {
            char charAt = value.charAt(i);
            if (charAt != '\t' && charAt != '\n' && charAt != '\f' && charAt != '\r' && charAt != ' ') {
                return i + 1;
            }
        }
        return startIndex;
    }

    public static int indexOfAnyChar(String value, int startIndex, int endIndex, String characters) {
        while (startIndex < endIndex) {
            if (characters.indexOf(value.charAt(startIndex)) != -1) {
                return startIndex;
            }
            startIndex++;
        }
        return endIndex;
    }

    public static int indexOfChar(String value, int startIndex, int endIndex, char c) {
        while (startIndex < endIndex) {
            if (value.charAt(startIndex) == c) {
                return startIndex;
            }
            startIndex++;
        }
        return endIndex;
    }

    public static String getEnclosingSuffix() {
        return StringDecryptor.decrypt("a35d095448f861d193e1a59a150ed811", "022d31de494ee7a4");
    }

    public static String getCompressionMarker() {
        return StringDecryptor.decrypt("a9988949b30e06f54aebed68308737db", "022d31de494ee7a4");
    }

    public static String getAddressErrorSuffix() {
        return StringDecryptor.decrypt("6e6833bccc23aebb6a8c126d74aa6eca", "022d31de494ee7a4");
    }

    public static String getCharsetName() {
        return StringDecryptor.decrypt("2951e01bbbf74f6669b068f186305e8f", "022d31de494ee7a4");
    }

    public static String getEmbeddedIpv4Marker() {
        return StringDecryptor.decrypt("5e900615cb7072418ea5039e993658ff", "022d31de494ee7a4");
    }

    public static String getGroupSeparator() {
        return StringDecryptor.decrypt("edc6227838e7a9a3549e309e21c180c3", "022d31de494ee7a4");
    }

    /**
     * Same arguments as getGroupSeparator, so both return the same string.
     */
    public static String getIpv6Marker() {
        return StringDecryptor.decrypt("edc6227838e7a9a3549e309e21c180c3", "022d31de494ee7a4");
    }

    public static String getEnclosingPrefix() {
        return StringDecryptor.decrypt("660d5687690a85c6ec4c3ac88593a560", "022d31de494ee7a4");
    }

    public static String getForbiddenHostChars() {
        return StringDecryptor.decrypt("89d04c89e3bb37dc476f8f3371b149b8", "022d31de494ee7a4");
    }

    public static String getAddressErrorPrefix() {
        return StringDecryptor.decrypt("594796a08f859ed9eb03bbcf2be61667c7c68c630daf66c29e715294cb2a66fb", "022d31de494ee7a4");
    }

    static {
        // Resolved once when the class loads, so an unsupported name fails class initialization.
        charset = Charset.forName(getCharsetName());
    }
}
