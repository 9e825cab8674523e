package app.auth.options;

/**
 * Options of the second sign-in Api, the one ClientFactory builds for.
 */
public final class SecondApiOptions implements com.google.android.gms.common.api.a.d_2 {
}
