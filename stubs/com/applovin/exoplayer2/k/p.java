package com.applovin.exoplayer2.k;

import android.content.Context;

/** Stand-in for the shaded media player's data source factory: the context and user agent it reads with. */
public class p {
    public final Context a;
    public final String b;

    public p(Context context, String userAgent) {
        this.a = context;
        this.b = userAgent;
    }
}
