// Stand-in for Play services' GoogleApi: the entry of an Api. Each call builds the Api's client,
// connects it to the Play services service, and then runs the call's remote part on it.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.n;
import com.google.android.gms.common.internal.d_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;

public class e_2<O extends com.google.android.gms.common.api.a.d_2> {
    private final Context context;
    private final com.google.android.gms.common.api.a<O> api;
    private final O options;

    public e_2(Context context, com.google.android.gms.common.api.a<O> api, O options, e_2.a settings) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.api = api;
        this.options = options;
    }

    /** Runs the call once the Api's client is connected. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected <TResult> Task<TResult> d(n call) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        d_2 settings = new d_2(null, Collections.emptySet(), context.getPackageName(), null);
        com.google.android.gms.common.api.a.f_2 client = api.getClientBuilder().a(context, context.getMainLooper(), settings, options, null, null);
        client.connect(result -> {
            if (!result.isSuccess()) {
                source.setException(new b_2(new Status(result.getErrorCode())));
                return;
            }
            try {
                call.b().a(client, source);
            } catch (RemoteException e) {
                source.setException(new b_2(new Status(8, e.getMessage())));
            }
        });
        return source.getTask();
    }

    /** Settings of a GoogleApi. */
    public static final class a {
        public static final a a = new a();

        private a() {
        }
    }
}
