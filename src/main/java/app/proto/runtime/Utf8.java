package app.proto.runtime;

/**
 * UTF-8 length, encoding and validation for strings and byte arrays.
 */
final class Utf8 {
    private Utf8() {
    }

    /** The number of bytes the string takes in UTF-8. */
    static int encodedLength(CharSequence text) {
        int length = text.length();
        int bytes = 0;
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            if (c < 0x80) {
                bytes += 1;
            } else if (c < 0x800) {
                bytes += 2;
            } else if (Character.isSurrogate(c)) {
                if (!Character.isHighSurrogate(c) || i + 1 >= length || !Character.isLowSurrogate(text.charAt(i + 1))) {
                    throw new Utf8EncodeException(i, length);
                }
                bytes += 4;
                i++;
            } else {
                bytes += 3;
            }
        }
        return bytes;
    }

    /**
     * Writes the string's UTF-8 bytes into out from offset, within length bytes, and returns the
     * position after the last byte written.
     */
    static int encodeUtf8(CharSequence text, byte[] out, int offset, int length) {
        int limit = offset + length;
        int position = offset;
        int count = text.length();
        for (int i = 0; i < count; i++) {
            char c = text.charAt(i);
            int codePoint = c;
            int size = c < 0x80 ? 1 : c < 0x800 ? 2 : 3;
            if (Character.isSurrogate(c)) {
                if (!Character.isHighSurrogate(c) || i + 1 >= count || !Character.isLowSurrogate(text.charAt(i + 1))) {
                    throw new Utf8EncodeException(i, count);
                }
                codePoint = Character.toCodePoint(c, text.charAt(++i));
                size = 4;
            }
            if (position + size > limit) {
                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + position);
            }
            switch (size) {
                case 1:
                    out[position++] = (byte) codePoint;
                    break;
                case 2:
                    out[position++] = (byte) (0xC0 | (codePoint >>> 6));
                    out[position++] = (byte) (0x80 | (codePoint & 0x3F));
                    break;
                case 3:
                    out[position++] = (byte) (0xE0 | (codePoint >>> 12));
                    out[position++] = (byte) (0x80 | ((codePoint >>> 6) & 0x3F));
                    out[position++] = (byte) (0x80 | (codePoint & 0x3F));
                    break;
                default:
                    out[position++] = (byte) (0xF0 | (codePoint >>> 18));
                    out[position++] = (byte) (0x80 | ((codePoint >>> 12) & 0x3F));
                    out[position++] = (byte) (0x80 | ((codePoint >>> 6) & 0x3F));
                    out[position++] = (byte) (0x80 | (codePoint & 0x3F));
                    break;
            }
        }
        return position;
    }

    static boolean isValidUtf8(byte[] bytes) {
        return isValidUtf8Range(bytes, 0, bytes.length);
    }

    /** Whether bytes[offset .. limit) is well-formed UTF-8 (no overlong forms or surrogates). */
    static boolean isValidUtf8Range(byte[] bytes, int offset, int limit) {
        int i = offset;
        while (i < limit) {
            int b = bytes[i++] & 0xFF;
            if (b < 0x80) {
                continue;
            }
            int extra;
            int min;
            if (b >= 0xC2 && b <= 0xDF) {
                extra = 1;
                min = 0x80;
            } else if (b >= 0xE0 && b <= 0xEF) {
                extra = 2;
                min = 0x800;
            } else if (b >= 0xF0 && b <= 0xF4) {
                extra = 3;
                min = 0x10000;
            } else {
                return false;
            }
            if (i + extra > limit) {
                return false;
            }
            int codePoint = b & (0x3F >> extra);
            for (int k = 0; k < extra; k++) {
                int next = bytes[i++] & 0xFF;
                if ((next & 0xC0) != 0x80) {
                    return false;
                }
                codePoint = (codePoint << 6) | (next & 0x3F);
            }
            if (codePoint < min || codePoint > 0x10FFFF || (codePoint >= 0xD800 && codePoint <= 0xDFFF)) {
                return false;
            }
        }
        return true;
    }
}
