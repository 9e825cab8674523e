package app.auth.options;

import android.content.Context;
import android.os.Looper;

import app.api.internal.SignInClient;

/**
 * Registered as secondClientBuilder in ApiRegistry. The options object must be a SecondApiOptions, or the
 * cast throws ClassCastException.
 */
final class ClientFactory extends com.google.android.gms.common.api.a.a_2 {
    @Override
    public final com.google.android.gms.common.api.a.f_2 a(Context context, Looper looper,
                                            com.google.android.gms.common.internal.d_2 settings, Object obj,
                                            com.google.android.gms.common.api.f_2.a callbacks,
                                            com.google.android.gms.common.api.f_2.b_2 failureListener) {
        SecondApiOptions options= (SecondApiOptions) obj;
        int iDefaultFlags= SignInClient.DEFAULT_FLAGS;
        throw null;
    }
}
