/*
 * Adds what a native ad needs on top of the view-based settings: a view held through the inherited
 * a field, a string from the local extra parameters bundle, and expiry handling. U() counts down a
 * lifetime, read with a two-step lookup, from C(). V() marks the MaxNativeAd expired if one
 * exists. Copies made by a(adapter) get fresh c and d flags.
 */
package com.applovin.impl.mediation.a;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.BundleUtils;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class MediatedNativeAd extends MediatedViewBasedAd implements com.applovin.impl.sdk.ad.g
{
    private final AtomicBoolean c = new AtomicBoolean();
    private final AtomicBoolean d = new AtomicBoolean();

    public MediatedNativeAd(int adIndex, Map<String, Object> customParameters, JSONObject serverParameters, JSONObject localParameters, o sdk)
    {
        super( adIndex, customParameters, serverParameters, localParameters, null, sdk );
    }

    /**
     * Lifetime: a negative first lookup defers to the second, seeded with the SDK setting. Only
     * U() calls it.
     */
    private long O()
    {
        String key = MediatedNativeAd.xיᵔˎˑʿˋJ();
        long delay = b( key, -1L );
        return delay < 0L ? a( key, b.a( com.applovin.impl.sdk.c.a.D ).longValue() ) : delay;
    }

    @Nullable
    public MaxNativeAdView I()
    {
        return a.c();
    }

    /**
     * Reads from the bundle returned by al(), with an empty string passed as the fallback.
     */
    public String J()
    {
        Bundle localExtraParameters = al();
        return BundleUtils.getString( MediatedNativeAd.HˈˉʼﹶʾʾI(), "", localExtraParameters );
    }

    /**
     * The SDK setting is passed as the read's default.
     */
    public boolean K()
    {
        Boolean defaultValue = b.a( com.applovin.impl.sdk.c.a.V );
        return b( MediatedNativeAd.fˑᵔˏˋˑˏi(), defaultValue );
    }

    /**
     * I() and a(MaxNativeAdView) dereference a, so both need this to be false before they are
     * called.
     */
    public boolean L()
    {
        return a == null;
    }

    public AtomicBoolean M()
    {
        return c;
    }

    public AtomicBoolean N()
    {
        return d;
    }

    @Override
    public long U()
    {
        long elapsedTime = SystemClock.elapsedRealtime() - C();
        return O() - elapsedTime;
    }

    @Override
    public void V()
    {
        MaxNativeAd nativeAd = getNativeAd();
        if ( nativeAd != null )
        {
            nativeAd.setExpired();
        }
    }

    @Override
    public MediatedAd a(com.applovin.impl.mediation.g adapter)
    {
        return new MediatedNativeAd( this, adapter );
    }

    public void a(MaxNativeAdView nativeAdView)
    {
        a.a( nativeAdView );
    }

    /**
     * Only the parameters, adapter and b are carried over; c and d are new in the copy.
     */
    private MediatedNativeAd(MediatedNativeAd ad, com.applovin.impl.mediation.g adapterWrapper)
    {
        super( ad.H(), ad.ak(), ad.aa(), ad.Z(), adapterWrapper, ad.b );
    }

    public static String HˈˉʼﹶʾʾI()
    {
        return StringDecryptor.decrypt( "a0684783a7f6d7594b2f0e0a058767f7", "2d810c4b9ed97f76" );
    }

    public static String fˑᵔˏˋˑˏi()
    {
        return StringDecryptor.decrypt( "8cb69cd13ce35f3f661277424cb1b658", "2d810c4b9ed97f76" );
    }

    public static String xיᵔˎˑʿˋJ()
    {
        return StringDecryptor.decrypt( "33ae04461cf830cb4776ebf758cf95080b6122c6e0688833e0674728c6abbe7f", "2d810c4b9ed97f76" );
    }
}
