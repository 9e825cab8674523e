package com.applovin.impl.sdk.measurement;

import android.view.View;

import com.iab.omid.library.applovin.adsession.FriendlyObstructionPurpose;

/** A view that may cover a measured ad view, with its purpose and a reason. */
public class FriendlyObstruction {
    private final View a;
    private final FriendlyObstructionPurpose b;
    private final String c;

    public FriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String reason) {
        this.a = view;
        this.b = purpose;
        this.c = reason;
    }

    public View a() {
        return a;
    }

    public FriendlyObstructionPurpose b() {
        return b;
    }

    public String c() {
        return c;
    }
}
