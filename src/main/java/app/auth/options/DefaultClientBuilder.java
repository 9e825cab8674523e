package app.auth.options;

import android.content.Context;
import android.os.Looper;

import app.api.internal.SignInClient;

/**
 * Registered as firstClientBuilder in ApiRegistry: builds the sign-in client, with the extras made
 * from the same settings.
 */
final class DefaultClientBuilder extends com.google.android.gms.common.api.a.a_2 {
    @Override
    public final com.google.android.gms.common.api.a.f_2 a(Context context, Looper looper,
                                            com.google.android.gms.common.internal.d_2 settings, Object options,
                                            com.google.android.gms.common.api.f_2.a callbacks,
                                            com.google.android.gms.common.api.f_2.b_2 failureListener) {
        return new SignInClient(context, looper, true, settings, SignInClient.createExtras(settings), callbacks, failureListener);
    }
}
