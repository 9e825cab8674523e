package com.applovin.exoplayer2;

import android.net.Uri;

/** Stand-in for the shaded media player's media item: the media's address. */
public class ab {
    public final Uri a;

    private ab(Uri uri) {
        this.a = uri;
    }

    public static ab a(Uri uri) {
        return new ab(uri);
    }
}
