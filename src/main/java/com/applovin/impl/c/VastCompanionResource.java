package com.applovin.impl.c;

import android.net.Uri;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.XmlNode;

/** The companion resource of a video ad: a static image URL, an iframe URL or inline HTML. */
public class VastCompanionResource {
    /** Resource kinds: a unknown, b static, c iframe, d HTML. */
    public enum a {
        a,
        b,
        c,
        d
    }

    private a d;
    private Uri b;
    private String c;

    /** Keeps a resource already found; otherwise reads the first resource child of the node. */
    public static VastCompanionResource parse(XmlNode node, VastCompanionResource resource, o sdk) {
        if (resource != null && (resource.b != null || StringUtils.isValidString(resource.c))) {
            return resource;
        }
        if (resource == null) {
            resource = new VastCompanionResource();
            resource.d = a.a;
        }
        XmlNode child = node.c("StaticResource");
        if (child != null && StringUtils.isValidString(child.c())) {
            resource.d = a.b;
            resource.b = Uri.parse(child.c());
            return resource;
        }
        child = node.c("IFrameResource");
        if (child != null && StringUtils.isValidString(child.c())) {
            resource.d = a.c;
            resource.b = Uri.parse(child.c());
            return resource;
        }
        child = node.c("HTMLResource");
        if (child != null && StringUtils.isValidString(child.c())) {
            resource.d = a.d;
            resource.c = child.c();
        }
        return resource;
    }

    public a a() {
        return d;
    }

    public Uri b() {
        return b;
    }

    public String c() {
        return c;
    }

    public void a(Uri uri) {
        this.b = uri;
    }

    public void a(String content) {
        this.c = content;
    }
}
