// Stand-in for Play services' repairable exception: Play services can't be used now, and the
// intent would let the user fix it.
package com.google.android.gms.common;

import android.content.Intent;

public class h extends Exception {
    private final int statusCode;
    private final Intent intent;

    public h(int statusCode, String message, Intent intent) {
        super(message);
        this.statusCode = statusCode;
        this.intent = intent;
    }

    public int getConnectionStatusCode() {
        return statusCode;
    }

    public Intent getIntent() {
        return intent == null ? null : new Intent(intent);
    }
}
