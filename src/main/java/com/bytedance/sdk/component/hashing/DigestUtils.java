/*
 * Hashes a string with MessageDigest and writes bytes as lowercase hex. digestToHex takes the
 * algorithm and charset names from the helper methods and digests the encoded text. It formats the
 * digest with bytesToHex, which passes the whole array to bytesToHexRange.
 */
package com.bytedance.sdk.component.hashing;

import java.security.MessageDigest;
import java.util.Objects;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Digest工具类：提供摘要算法的便捷调用
 * 封装MessageDigest，简化摘要计算流程，自动处理异常
 */
public class DigestUtils {

    /**
     * 对明文字符串进行摘要计算
     * 内部捕获异常，返回null而非抛出
     *
     * @param plainText 待计算摘要的明文字符串
     * @return 摘要结果（小写十六进制字符串），异常、null或空输入返回null
     */
    public static String digestToHex(String plainText) {
        try {
            // Null or empty input returns null before any digest is made. Any exception, such as
            // an unknown algorithm or charset, also becomes null, so callers cannot tell these
            // cases apart.
            if (plainText == null || plainText.length() == 0) {
                return null;
            }

            MessageDigest md = MessageDigest.getInstance(algorithmName());
            byte[] inputBytes = plainText.getBytes(charsetName());
            md.update(inputBytes);
            return bytesToHex(md.digest());
        } catch (Exception e) {
            return null; // 异常时返回null，不抛已检查异常
        }
    }

    /**
     * 将字节数组转换为十六进制字符串
     *
     * @param bytes 待转换的字节数组
     * @return 十六进制字符串（小写）
     */
    public static String bytesToHex(byte[] bytes) {
        Objects.requireNonNull(bytes, digestNullMessage());
        return bytesToHexRange(bytes, 0, bytes.length);
    }

    /**
     * 将字节数组的指定范围转换为十六进制字符串
     *
     * @param bytes   待转换的字节数组
     * @param bo      起始偏移量
     * @param len     转换长度
     * @return 十六进制字符串（小写）
     */
    public static String bytesToHexRange(byte[] bytes, int bo, int len) {
        Objects.requireNonNull(bytes, nullBytesMessage());
        // Bounds are checked once up front, so the loop can index without further checks; for
        // example, bo 2 and len 3 on a 4-byte array fail because 5 > 4.
        if (bo < 0 || bo + len > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        // Each byte becomes two characters, high nibble first.
        int copyLen = len * 2;
        char[] chars = new char[copyLen];
        for (int outChar = 0, i = 0; outChar < copyLen; i++) {
            // Masking with 0xF0 before shifting avoids sign extension: byte -1 (0xFF) gives index
            // 15 here and 15 on the next line, so it prints ff.
            chars[outChar++] = HEX_DIGITS[(0xF0 & bytes[i + bo]) >> 4];
            chars[outChar++] = HEX_DIGITS[0x0F & bytes[i + bo]];
        }
        return new String(chars, 0, copyLen);
    }

    // 摘要算法名称
    public static String algorithmName() {
        return StringDecryptor.decrypt("1b793ba70c3b288e74d1fc57d68126b4", "d7116ed20307a663");
    }

    // 字符集名称
    public static String charsetName() {
        return StringDecryptor.decrypt("6599cf7aff36332831a8e77a10f3b4b9", "d7116ed20307a663");
    }

    // 空字节数组错误消息
    public static String nullBytesMessage() {
        return StringDecryptor.decrypt("8e91052efaee7543e6703b9f198c79bb", "d7116ed20307a663");
    }

    // 字节数组为空时的错误消息
    public static String digestNullMessage() {
        return StringDecryptor.decrypt("8e91052efaee7543e6703b9f198c79bb", "d7116ed20307a663");
    }

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
            '9', 'a', 'b', 'c', 'd', 'e', 'f'}; // 十六进制数字字符
}
