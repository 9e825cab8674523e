package com.applovin.impl.a.a.b.a;

import android.content.Context;

import com.applovin.impl.a.a.a.a;
import com.applovin.impl.sdk.o;

import java.util.ArrayList;
import java.util.List;

/** The creative debugger's list of recently shown ads and the SDK they came from. */
public class b_2 {
    private final Context context;
    private final List<a> ads = new ArrayList<>();
    private o sdk;

    public b_2(Context context) {
        this.context = context;
    }

    public void setAds(List<a> ads, o sdk) {
        this.ads.clear();
        this.ads.addAll(ads);
        this.sdk = sdk;
    }

    public o c() {
        return sdk;
    }

    public List<a> d() {
        return ads;
    }
}
