package com.bytedance.sdk.component.utils;

import android.content.Context;
import android.webkit.MimeTypeMap;

/** The MIME type of a URL, from its file extension; null when the extension is unknown. */
public class MimeUtils {

    public static String getMimeType(Context context, String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension == null || extension.isEmpty()) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }
}
