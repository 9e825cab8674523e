// Stand-in for the ads SDK's hasher base: a shared lock and a message digest for subclasses that
// hash text.
package com.google.android.gms.internal.ads;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class cl {
    /** Lock for the digest. */
    protected final Object b = new Object();

    /** A new MD5 digest, or null when the platform has none. */
    protected final MessageDigest a() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public abstract byte[] b(String text);
}
