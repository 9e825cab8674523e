// Stand-in for Play services' Objects helper: equality and hash code of nullable values.
package com.google.android.gms.common.internal;

import java.util.Arrays;
import java.util.Objects;

public final class n {
    private n() {
    }

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int b(Object... values) {
        return Arrays.hashCode(values);
    }
}
