package app.appset;

import android.content.Context;
import android.os.Looper;

/**
 * Builds the app set service client for PlayAppSetIdClient's Api.
 */
final class AppSetClientBuilder extends com.google.android.gms.common.api.a.a_2<AppSetServiceClient, com.google.android.gms.common.api.a.d_2.c_2> {

    @Override
    public final AppSetServiceClient a(Context context, Looper looper, com.google.android.gms.common.internal.d_2 settings,
            com.google.android.gms.common.api.a.d_2.c_2 options, com.google.android.gms.common.api.f_2.a callbacks,
            com.google.android.gms.common.api.f_2.b_2 failureListener) {
        return new AppSetServiceClient(context, looper, settings, callbacks, failureListener);
    }
}
