// Stand-in for Play services' ClientSettings under its other name, the one client builders take.
package com.google.android.gms.common.internal;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public class d_2 extends ClientSettings {
    public d_2(Account account, Set<Scope> requiredScopes, String realClientPackageName, Integer clientSessionId) {
        super(account, requiredScopes, realClientPackageName, clientSessionId);
    }
}
