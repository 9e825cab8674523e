package com.applovin.impl.c;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.XmlNode;

/** A URL read from a node's text, keyed by the node's name. */
public class KeyedUrl {
    private final String key;
    private final String url;

    private KeyedUrl(String key, String url) {
        this.key = key;
        this.url = url;
    }

    /** Null when the node holds no URL. */
    public static KeyedUrl fromResponse(XmlNode node, o sdk) {
        String url = node.c();
        return StringUtils.isValidString(url) ? new KeyedUrl(node.a(), url.trim()) : null;
    }

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }
}
