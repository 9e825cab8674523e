package com.bytedance.sdk.component.imageloader.core.util;

/**
 * Stand-in for the loader's format sniffing by magic bytes: PNG, JPEG, GIF and WebP are images;
 * GIF counts as animated.
 */
public class ImageFormatUtils {

    public static boolean isImage(byte[] data) {
        if (data == null || data.length < 12) {
            return false;
        }
        boolean png = (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G';
        boolean jpeg = (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8;
        boolean webp = data[0] == 'R' && data[1] == 'I' && data[2] == 'F' && data[3] == 'F'
                && data[8] == 'W' && data[9] == 'E' && data[10] == 'B' && data[11] == 'P';
        return png || jpeg || webp || isAnimated(data);
    }

    public static boolean isAnimated(byte[] data) {
        return data != null && data.length >= 3 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F';
    }
}
