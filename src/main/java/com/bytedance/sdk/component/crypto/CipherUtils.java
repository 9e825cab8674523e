/*
 * Encrypts and decrypts strings with javax.crypto Cipher and carries the ciphertext as Android
 * Base64 text. Encryption turns the data into bytes, runs the cipher in encrypt mode and
 * Base64-encodes the result. Decryption Base64-decodes, runs decrypt mode and builds a String with
 * the platform default charset. Algorithm, transformation and charset names come from getter
 * methods that each return StringDecryptor.decrypt of fixed arguments. The no-IV pair shares
 * cachedTransformation, and failures inside each method's try block are logged and turned into a
 * null result.
 */
package com.bytedance.sdk.component.crypto;

import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.component.utils.Logger2;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import obfuscation.runtime.strings.StringDecryptor;

public class CipherUtils {
    /**
     * Shared by encryptNoIv and decryptNoIv and filled only while empty, so whichever of them runs
     * first fixes the transformation that both use from then on.
     */
    private static String cachedTransformation = null;

    @Deprecated
    public static String encryptNoIv(String data, String key) {
        try {
            // The key bytes come from the platform default charset; if their length does not suit
            // the algorithm, init throws and the catch returns null.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), getEncryptKeyAlgorithm());
            if (TextUtils.isEmpty(cachedTransformation)) {
                cachedTransformation = xorDecode(getEncodedEncryptTransformation());
            }
            Cipher instance = Cipher.getInstance(cachedTransformation);
            instance.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            // Base64.DEFAULT output contains line breaks, and decryptNoIv decodes with the same
            // flag.
            return Base64.encodeToString(instance.doFinal(data.getBytes(getEncryptCharset())), Base64.DEFAULT);
        } catch (Throwable th) {
            Logger2.info(th.getMessage());
            return null;
        }
    }

    // XORs the string's bytes with a pattern that only changes positions 4 to 6.
    public static String xorDecode(String inputStr) {
        // The pattern array is as long as the input, so xorBytes never wraps it; an input shorter
        // than 7 characters makes the writes below throw ArrayIndexOutOfBoundsException.
        int[] bs = new int[inputStr.length()];
        bs[4] = 6;
        bs[5] = 1;
        bs[6] = 1;
        return new String(xorBytes(inputStr.getBytes(), bs));
    }

    /**
     * Returns the same array, not a copy, when either argument is null or empty; otherwise byte i
     * is XORed with bs[i % bs.length], e.g. with three ints byte 5 uses bs[2], and each result is
     * truncated to a byte.
     */
    public static byte[] xorBytes(byte[] array, int[] bs) {
        if (array == null || array.length == 0 || bs == null || bs.length == 0) {
            return array;
        }

        byte[] result = new byte[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = (byte) (array[i] ^ bs[i % bs.length]);
        }
        return result;
    }

    public static String decryptWithIv(String data, String iv, String key) {
        // Empty or null data returns null before any Base64 or cipher work.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            byte[] decode = Base64.decode(data, Base64.DEFAULT);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), getKeyAlgorithm());
            Cipher instance = Cipher.getInstance(getDecryptTransformation());
            // The IV bytes come from iv.getBytes(); an IV length that does not fit the cipher
            // makes init throw, which ends in null.
            instance.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv.getBytes()));
            return new String(instance.doFinal(decode));
        } catch (Throwable th) {
            Logger2.error(th.getMessage());
            return null;
        }
    }

    public static String encryptWithIv(String data, String iv, String key) {
        // Built outside the try, so an exception from the key, such as a null key, reaches the
        // caller instead of becoming null.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), getIvEncryptKeyAlgorithm());
        try {
            Cipher instance = Cipher.getInstance(getEncryptTransformation());
            instance.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv.getBytes()));
            return Base64.encodeToString(instance.doFinal(data.getBytes(getIvEncryptCharset())), Base64.DEFAULT);
        } catch (Throwable th) {
            Logger2.error(th.getMessage());
            return null;
        }
    }

    @Deprecated
    public static String decryptNoIv(String data, String key) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            byte[] decode = Base64.decode(data, Base64.DEFAULT);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), getDecryptKeyAlgorithm());
            if (TextUtils.isEmpty(cachedTransformation)) {
                // Uses the encoded decrypt getter, but only when encryptNoIv has not already
                // filled the shared cache.
                cachedTransformation = xorDecode(getEncodedDecryptTransformation());
            }
            Cipher instance = Cipher.getInstance(cachedTransformation);
            instance.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return new String(instance.doFinal(decode));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same arguments as getEncodedDecryptTransformation, getEncryptTransformation and
     * getEncodedEncryptTransformation, so all four return the same string.
     */
    public static String getDecryptTransformation() {
        return StringDecryptor.decrypt("f3500b066a125230ec2c3b38d0f553907ea755b7292d0470a153137729cc8f3d", "1baea119b21cbfec");
    }

    /**
     * Same arguments as the other three key-algorithm getters, and getIvEncryptCharset matches
     * getEncryptCharset the same way.
     */
    public static String getKeyAlgorithm() {
        return StringDecryptor.decrypt("80fdd14aa7c0efd9dc0dc336d966cd26", "1baea119b21cbfec");
    }

    public static String getEncodedDecryptTransformation() {
        return StringDecryptor.decrypt("f3500b066a125230ec2c3b38d0f553907ea755b7292d0470a153137729cc8f3d", "1baea119b21cbfec");
    }

    public static String getIvEncryptCharset() {
        return StringDecryptor.decrypt("4d35aa128fef401fc5da5ccbc7a6db75", "1baea119b21cbfec");
    }

    public static String getDecryptKeyAlgorithm() {
        return StringDecryptor.decrypt("80fdd14aa7c0efd9dc0dc336d966cd26", "1baea119b21cbfec");
    }

    public static String getEncryptCharset() {
        return StringDecryptor.decrypt("4d35aa128fef401fc5da5ccbc7a6db75", "1baea119b21cbfec");
    }

    public static String getIvEncryptKeyAlgorithm() {
        return StringDecryptor.decrypt("80fdd14aa7c0efd9dc0dc336d966cd26", "1baea119b21cbfec");
    }

    public static String getEncryptTransformation() {
        return StringDecryptor.decrypt("f3500b066a125230ec2c3b38d0f553907ea755b7292d0470a153137729cc8f3d", "1baea119b21cbfec");
    }

    public static String getEncodedEncryptTransformation() {
        return StringDecryptor.decrypt("f3500b066a125230ec2c3b38d0f553907ea755b7292d0470a153137729cc8f3d", "1baea119b21cbfec");
    }

    public static String getEncryptKeyAlgorithm() {
        return StringDecryptor.decrypt("80fdd14aa7c0efd9dc0dc336d966cd26", "1baea119b21cbfec");
    }
}
