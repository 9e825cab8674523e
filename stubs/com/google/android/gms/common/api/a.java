// Stand-in for Play services' Api descriptor: a name, the builder of its client and the key of
// that client, with the option, client, builder and key types it is made of.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class a<O extends a.d_2> {
    private final String name;
    private final a_2<?, O> clientBuilder;
    private final g<?> clientKey;

    public <C extends f_2> a(String name, a_2<C, O> clientBuilder, g<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public String getName() {
        return name;
    }

    public a_2<?, O> getClientBuilder() {
        return clientBuilder;
    }

    /** Options of an Api. */
    public interface d_2 {
        /** The options of an Api that takes none. */
        c_2 a = new c_2();

        final class c_2 implements d_2 {
            private c_2() {
            }
        }
    }

    /** A connection to a service. */
    public interface f_2 {
        void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks);
    }

    /** Builds the client of an Api. */
    public abstract static class a_2<T extends f_2, O> {
        public abstract T a(Context context, Looper looper, com.google.android.gms.common.internal.d_2 settings, O options,
                com.google.android.gms.common.api.f_2.a callbacks, com.google.android.gms.common.api.f_2.b_2 failureListener);
    }

    /** Key of a client type. */
    public static final class g<C extends f_2> {
        public g() {
        }
    }
}
