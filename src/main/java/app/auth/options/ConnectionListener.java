/*
 * Client type returned by client builders, extended with a SignInCallbacks event hook and a close
 * hook.
 */
package app.auth.options;

import app.api.internal.SignInCallbacks;

public interface ConnectionListener extends com.google.android.gms.common.api.a.f_2 {
    void onEvent(SignInCallbacks signInClientCallback);

    void onConnectionClosed();
}
