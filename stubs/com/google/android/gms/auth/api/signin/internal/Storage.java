// Stand-in for Play services' sign-in Storage: the app's saved default signed-in account, kept in
// the app's private preferences.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Storage {
    private static final String PREFERENCES = Storage.class.getName();
    private static final String DEFAULT_ACCOUNT_KEY = "defaultAccount";
    private static Storage instance;

    private final SharedPreferences preferences;

    private Storage(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static synchronized Storage getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new Storage(app != null ? app : context);
        }
        return instance;
    }

    /** The saved default account, or null. */
    public GoogleSignInAccount b() {
        String email = preferences.getString(DEFAULT_ACCOUNT_KEY, null);
        return email == null ? null : new GoogleSignInAccount(email);
    }
}
