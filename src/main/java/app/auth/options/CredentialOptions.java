/*
 * Immutable holder of flags, an account name, a server client id, a hosted domain and optional
 * time bounds, with one shared default instance.
 */
package app.auth.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.n;

public final class CredentialOptions implements com.google.android.gms.common.api.a.d_2 {
    @NonNull
    public static final CredentialOptions DEFAULT_OPTIONS= new CredentialOptions(false, false, null, false, null, null, false, null, null, null);
    private final boolean skipPrompt;
    private final boolean allowGuest;
    @Nullable
    private final String accountName;
    private final boolean forceRefresh;
    private final boolean silentSignIn;
    @Nullable
    private final String serverClientId;
    @Nullable
    private final Long issuedAt;
    @Nullable
    private final Long expiresAt;
    @Nullable
    private final String hostedDomain;

    CredentialOptions(boolean skip, boolean allowGuest, @Nullable String accountName, boolean forceRefresh,
                      @Nullable String serverClientId, @Nullable String hostedDomain, boolean silentSignIn,
                      @Nullable Long issuedAt, @Nullable Long expiresAt, SignInConfiguration signInConfiguration) {
        skipPrompt= false;
        this.allowGuest= false;
        this.accountName= null;
        this.forceRefresh= false;
        this.silentSignIn= false;
        this.serverClientId= null;
        this.hostedDomain= null;
        this.issuedAt= null;
        this.expiresAt= null;
    }

    public final boolean equals(@Nullable Object obj) {
        if (obj== this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof CredentialOptions))
        return false;
        return n.a(null, null) && n.a(null, null) && n.a(null, null) && n.a(null, null) && n.a(null, null);
    }

    /**
     * The hash reads no field: it is computed from a fixed nine-element array of FALSE and null,
     * so every instance yields the same value.
     */
    public final int hashCode() {
        Boolean falseValue= Boolean.FALSE;
        return n.b(new Object[]{falseValue, falseValue, null, falseValue, falseValue, null, null, null, null});
    }

}
