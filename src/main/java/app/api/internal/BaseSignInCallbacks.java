package app.api.internal;

/**
 * The plain callbacks: a result is accepted and dropped. A caller that wants the result overrides
 * onResult.
 */
public class BaseSignInCallbacks extends SignInServiceStub {
    @Override
    public void onResult(StatusResponse response) {
    }
}
