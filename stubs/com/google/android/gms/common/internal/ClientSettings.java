// Stand-in for Play services' ClientSettings: the account, scopes, calling package and session id a
// client is built with.
package com.google.android.gms.common.internal;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public class ClientSettings {
    /** Type of the account used when the settings name none. */
    public static final String DEFAULT_ACCOUNT_TYPE = "com.google";
    /** Name of the account used when the settings name none. */
    public static final String DEFAULT_ACCOUNT_NAME = "default account";

    private final Account account;
    private final Set<Scope> requiredScopes;
    private final String realClientPackageName;
    private final Integer clientSessionId;

    public ClientSettings(Account account, Set<Scope> requiredScopes, String realClientPackageName, Integer clientSessionId) {
        this.account = account;
        this.requiredScopes = requiredScopes == null ? Collections.emptySet() : Collections.unmodifiableSet(requiredScopes);
        this.realClientPackageName = realClientPackageName;
        this.clientSessionId = clientSessionId;
    }

    /** The account, or null. */
    public Account a() {
        return account;
    }

    /** The account, or the default account when there is none. */
    public Account b() {
        return account != null ? account : new Account(DEFAULT_ACCOUNT_NAME, DEFAULT_ACCOUNT_TYPE);
    }

    /** The package of the app that the client acts for. */
    public String d() {
        return realClientPackageName;
    }

    /** The required scopes. */
    public Set<Scope> f() {
        return requiredScopes;
    }

    /** The client session id, or null. */
    public Integer g() {
        return clientSessionId;
    }
}
