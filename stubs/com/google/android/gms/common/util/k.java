// Stand-in for Play services' IOUtils: closes a stream and ignores the failure.
package com.google.android.gms.common.util;

import java.io.Closeable;
import java.io.IOException;

public final class k {
    private k() {
    }

    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // ignored
            }
        }
    }
}
