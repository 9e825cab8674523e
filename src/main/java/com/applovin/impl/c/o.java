package com.applovin.impl.c;

import android.net.Uri;

import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.XmlNode;

/** One media file of a video ad: its URL and MIME type. */
public class o {
    private Uri a;
    private String b;

    /** Null when the node holds no URL. */
    public static o a(XmlNode node) {
        String url = node.c();
        if (!StringUtils.isValidString(url)) {
            return null;
        }
        o file = new o();
        file.a = Uri.parse(url.trim());
        file.b = node.b().get("type");
        return file;
    }

    public Uri b() {
        return a;
    }

    public void a(Uri uri) {
        this.a = uri;
    }

    public String c() {
        return b;
    }
}
