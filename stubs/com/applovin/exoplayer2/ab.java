package com.applovin.exoplayer2;

import android.net.Uri;

/** Stand-in for the shaded media player's media item: the address of the media. */
public final class ab {
    public final Uri b;

    private ab(Uri uri) {
        this.b = uri;
    }

    public static ab a(Uri uri) {
        return new ab(uri);
    }
}
