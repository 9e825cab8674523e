/*
 * Turns a byte sequence into printable escaped text, one byte at a time. Ten specific bytes map to
 * replacement strings from the accessor methods. Other bytes from 0x20 to 0x7e are copied as they
 * are, and every remaining byte becomes a backslash followed by three octal digits. Backslash and
 * both quotes lie in the printable range but are caught by their cases first.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

final class TextFormatEscaper {
    /**
     * Each escape accessor rebuilds its replacement through StringDecryptor.decrypt on every call,
     * so escapeBytes repeats that work for each special byte.
     */
    public static String escapeSingleQuote() {
        return StringDecryptor.decrypt("00d4dcc9876ad3dfabad1b68a4b8609b", "340b7e7f09d09b3e");
    }
    static String escapeBytes(ByteSequence input) {
        // Starts at the input size, the least possible output length, because every byte yields at
        // least one character.
        final StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            // Java bytes are signed, so 0x80 to 0xFF arrive negative, fall outside 0x20 to 0x7e
            // and are octal-escaped.
            final byte b = input.byteAt(i);
            switch (b) {
                // Java does not recognize \a or \v, apparently.
                case 0x07:
                    builder.append(escapeBell());
                    break;
                case '\b':
                    builder.append(escapeBackspace());
                    break;
                case '\f':
                    builder.append(escapeFormFeed());
                    break;
                case '\n':
                    builder.append(escapeNewline());
                    break;
                case '\r':
                    builder.append(escapeCarriageReturn());
                    break;
                case '\t':
                    builder.append(escapeTab());
                    break;
                case 0x0B:
                    builder.append(escapeVerticalTab());
                    break;
                case '\\':
                    builder.append(escapeBackslash());
                    break;
                case '\'':
                    builder.append(escapeSingleQuote());
                    break;
                case '"':
                    builder.append(escapeDoubleQuote());
                    break;
                default:
                    // Only ASCII characters between 0x20 (space) and 0x7e (tilde) are
                    // printable.  Other byte values must be escaped.
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        // Octal digits come from the top 2, middle 3 and low 3 bits, and each
                        // shift result is masked, so sign extension does no harm. Byte 0xFF (-1)
                        // gives \377, and 0x01 gives \001.
                        builder.append('\\');
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + (b & 7)));
                    }
                    break;
            }
        }
        // An empty input returns an empty string.
        return builder.toString();
    }
    public static String escapeBackspace() {
        return StringDecryptor.decrypt("e2d490123693b8cadc0f5011c70ba533", "340b7e7f09d09b3e");
    }
    public static String escapeBell() {
        return StringDecryptor.decrypt("c52cce974fb14094b043fcd680ab3f21", "340b7e7f09d09b3e");
    }
    public static String escapeCarriageReturn() {
        return StringDecryptor.decrypt("a89f4513d9af674a4cfa4950a11ff08b", "340b7e7f09d09b3e");
    }
    public static String escapeVerticalTab() {
        return StringDecryptor.decrypt("33f5981ea38be90216bfb613dc3c1225", "340b7e7f09d09b3e");
    }
    public static String escapeBackslash() {
        return StringDecryptor.decrypt("5b2ee3e4caa9edc5b4dba7a25527faeb", "340b7e7f09d09b3e");
    }
    public static String escapeDoubleQuote() {
        return StringDecryptor.decrypt("44b0a6c64a97a30ad9dd62332a069513", "340b7e7f09d09b3e");
    }
    public static String escapeTab() {
        return StringDecryptor.decrypt("cc1587a04d43e496659fa91141bf23db", "340b7e7f09d09b3e");
    }
    public static String escapeFormFeed() {
        return StringDecryptor.decrypt("cf2d7254516e380a9f11fe273f94d194", "340b7e7f09d09b3e");
    }
    public static String escapeNewline() {
        return StringDecryptor.decrypt("42dc92e7246b1afdfb63d7db9ea77d3d", "340b7e7f09d09b3e");
    }
}
