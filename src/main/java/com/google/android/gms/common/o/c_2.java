/*
 * Holds one process-wide b_2, created lazily under the lock on the first call to a or b. It is
 * built on the application context when the given context has one, and later calls return the same
 * object whatever context they pass.
 */
package com.google.android.gms.common.o;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class c_2 {
    private static c_2 instance = new c_2();
    @Nullable
    private b_2 wrapper = null;

    @NonNull
    public static b_2 a(@NonNull Context context) {
        return instance.b(context);
    }

    @NonNull
    public final synchronized b_2 b(@NonNull Context context) {
        if (this.wrapper == null) {
            if (context.getApplicationContext() != null) {
                context = context.getApplicationContext();
            }
            this.wrapper = new b_2(context);
        }
        return this.wrapper;
    }
}
