package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Hashes text and truncates the digest to {@code bitLength} bits, right-aligned in {@code byteLength} bytes.
 */
public final class ll extends cl {

    private final int byteLength;

    private final int bitLength;

    private MessageDigest digest;

    public ll(int bitLength) {
        // Rounds up to whole bytes: 20 bits gives 2 full bytes plus 1 for the remaining 4, so byteLength is
        // 3.
        int byteLength = bitLength >> 3;
        if ((bitLength & 7) > 0) {
            byteLength++;
        }
        this.byteLength = byteLength;
        this.bitLength = bitLength;
    }

    @Override
    public final byte[] b(String text) {
        // Holding the lock on b keeps other calls from interleaving with reset, update and digest
        // on digest.
        synchronized (b) {
            this.digest = a();
            if (this.digest == null) {
                // When no digest is available, the result is an empty array, not null.
                return new byte[0];
            }
            this.digest.reset();
            this.digest.update(text.getBytes(Charset.forName(getCharsetName())));
            byte[] bytes = this.digest.digest();
            int len = bytes.length;
            int i = this.byteLength;
            if (len > i) {
                bytes = Arrays.copyOf(bytes, i);
            }
            if ((this.bitLength & 7) > 0) {
                long l = 0;
                for (int i2 = 0; i2 < bytes.length; i2++) {
                    if (i2 > 0) {
                        l <<= 8;
                    }
                    l += bytes[i2] & 0xFF;
                }
                // Drop the unused low bits of the last byte.
                long l2 = l >>> (8 - (this.bitLength & 7));
                // Writes from the last byte back so the bitLength bits end up right-aligned. For bitLength 20,
                // shifting by 4 leaves 20 bits in 3 bytes with the top 4 bits zero.
                for (int i3 = this.byteLength - 1; i3 >= 0; i3--) {
                    bytes[i3] = (byte) (0xFFL & l2);
                    l2 >>>= 8;
                }
            }
            return bytes;
        }
    }

    public static String getCharsetName() {
        return StringDecryptor.decrypt("a383188b9943bf5ff17fe24003f97034", "20bfdd4336355940");
    }

}
