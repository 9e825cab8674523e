/*
 * Holds the timing and state a full-screen mediated ad needs: settings read from its parameters
 * with SDK-setting fallbacks, a time-to-live countdown measured from C(), and flags. The private
 * constructor used by a(adapter) reuses the same c reference and d flag objects. As a result, an
 * object stored through a(c_2) or taken by S(), and the flag set by R(), are seen by every
 * adapter-bound copy. Fields e, f and g start fresh in each copy. S() hands the stored object out
 * once, because it clears the slot as it reads.
 */
package com.applovin.impl.mediation.a;

import android.os.SystemClock;

import com.applovin.impl.sdk.o;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class MediatedFullscreenAd extends MediatedAd implements com.applovin.impl.sdk.ad.g
{
    /**
     * Returned as is by T(), so callers read and flip it directly; each copy gets its own.
     */
    private final AtomicBoolean e = new AtomicBoolean();
    private final AtomicReference<com.applovin.impl.sdk.b.c_2> c;
    private final AtomicBoolean d;

    private boolean g;
    /**
     * Written by a(boolean) and read by W(); starts false and is not carried into copies.
     */
    private boolean f;

    public MediatedFullscreenAd(int adIndex, Map<String, Object> customParameters, JSONObject serverParameters, JSONObject localParameters, o sdk)
    {
        super( adIndex, customParameters, serverParameters, localParameters, null, sdk );
        this.c = new AtomicReference<>();
        this.d = new AtomicBoolean();
    }

    /**
     * Time-to-live: a negative first lookup defers to the second, seeded with the SDK setting.
     * Only U() uses it.
     */
    private long X()
    {
        String key = MediatedFullscreenAd.LﾞᵢᵢˏˊᴵV();
        long timeToLive = b( key, -1L );
        return timeToLive >= 0L ? timeToLive : a( key, b.a( com.applovin.impl.sdk.c.a.C ).longValue() );
    }

    /**
     * Same two-step pattern: -1 means unset and sends the read to the second lookup with the SDK
     * setting as its default.
     */
    public long I()
    {
        String key = MediatedFullscreenAd.dﹳⁱʿˉˋʿB();
        long delay = b( key, -1L );
        return delay >= 0L ? delay : a( key, b.a( com.applovin.impl.sdk.c.a.G ).longValue() );
    }

    /**
     * Here false is the sentinel: a true first lookup wins outright, otherwise the second lookup
     * decides. An explicit false can therefore still end up true.
     */
    public boolean J()
    {
        String key = MediatedFullscreenAd.Sʾˑᵎᐧʼˆk();
        boolean precached = b( key, Boolean.FALSE );
        return precached ? true : a( key, b.a( com.applovin.impl.sdk.c.a.H ) );
    }

    public long K()
    {
        String key = MediatedFullscreenAd.Dˏˆﹳˈʽʻi();
        long delay = b( key, -1L );
        return delay >= 0L ? delay : a( key, b.a( com.applovin.impl.sdk.c.a.I ).longValue() );
    }

    /**
     * Time since C(), or -1 when C() is zero or negative. For example, C()=1000 and a clock
     * reading 4000 give 3000.
     */
    public long L()
    {
        return C() > 0L ? SystemClock.elapsedRealtime() - C() : -1L;
    }

    /**
     * Unlike X(), a negative read falls straight to the SDK setting without a second parameter
     * lookup.
     */
    public long M()
    {
        long ms = b( MediatedFullscreenAd.qᐧⁱʾˆᵎˏL(), -1L );
        return ms >= 0L ? ms : b.a( com.applovin.impl.sdk.c.a.u ).longValue();
    }

    /**
     * The SDK setting is the read's default, so there is no sentinel handling.
     */
    public long N()
    {
        long defaultTimeout = b.a( com.applovin.impl.sdk.c.a.w ).longValue();
        return b( MediatedFullscreenAd.gᐧˈᴵˊᵢʻV(), defaultTimeout );
    }

    public boolean O()
    {
        Boolean isRetryEnabled = b.a( com.applovin.impl.sdk.c.a.v );
        return b( MediatedFullscreenAd.eˑˊʾﾞᐧⁱg(), isRetryEnabled );
    }

    public String P()
    {
        return a( MediatedFullscreenAd.Eˋⁱˑˈˆᵢl(), "" );
    }

    public boolean Q()
    {
        return d.get();
    }

    public void R()
    {
        d.set( true );
    }

    /**
     * getAndSet clears the slot, so a second call returns null until a(c_2) stores again. Because
     * copies share this reference, taking it empties it for them too.
     */
    public com.applovin.impl.sdk.b.c_2 S()
    {
        return c.getAndSet( null );
    }

    public AtomicBoolean T()
    {
        return e;
    }

    /**
     * Remaining lifetime is X() minus the time since C(). For example, 3600000 ms of life with
     * 600000 elapsed leaves 3000000; the result goes negative once the lifetime has passed.
     */
    @Override
    public long U()
    {
        long elapsedTime = SystemClock.elapsedRealtime() - C();
        return X() - elapsedTime;
    }

    @Override
    public void V()
    {
        g = true;
    }

    public boolean W()
    {
        return f;
    }

    public void a(boolean ready)
    {
        this.f = ready;
    }

    @Override
    public MediatedAd a(com.applovin.impl.mediation.g adapter)
    {
        return new MediatedFullscreenAd( this, adapter );
    }

    public void a(com.applovin.impl.sdk.b.c_2 adObject)
    {
        c.set( adObject );
    }

    /**
     * Shares c and d with the source so all copies act on one stored object and one flag; e, f and
     * g are new.
     */
    private MediatedFullscreenAd(MediatedFullscreenAd ad, com.applovin.impl.mediation.g adapterWrapper)
    {
        super( ad.H(), ad.ak(), ad.aa(), ad.Z(), adapterWrapper, ad.b );
        this.c = ad.c;
        this.d = ad.d;
    }

    public static String Dˏˆﹳˈʽʻi()
    {
        return StringDecryptor.decrypt( "f24ab36092569c60850d602b3d2480020092b0c9f4d9a4944016f1538d927e95ee3b9ccfe041bad471b5aafa65c5a379", "05f18009b5173147" );
    }

    public static String Eˋⁱˑˈˆᵢl()
    {
        return StringDecryptor.decrypt( "8128cd3420fa79774c86b13d902aee4d", "05f18009b5173147" );
    }

    public static String LﾞᵢᵢˏˊᴵV()
    {
        return StringDecryptor.decrypt( "997b83354980a698962d1acd014abee20e25db4e374defe1e6f57f2c92919bc5", "05f18009b5173147" );
    }

    public static String Sʾˑᵎᐧʼˆk()
    {
        return StringDecryptor.decrypt( "597f916d15ca72d15e793b3daca796157b59f0dafa993a4a470bb13e4d451dca0e25db4e374defe1e6f57f2c92919bc5", "05f18009b5173147" );
    }

    public static String dﹳⁱʿˉˋʿB()
    {
        return StringDecryptor.decrypt( "074621b0366989acd89fa8b68fba57fe82ae24894b3df5f4d79526b4c3f3c871", "05f18009b5173147" );
    }

    public static String eˑˊʾﾞᐧⁱg()
    {
        return StringDecryptor.decrypt( "9792546b47374dd074f23c7b759d2942", "05f18009b5173147" );
    }

    public static String gᐧˈᴵˊᵢʻV()
    {
        return StringDecryptor.decrypt( "68e197d6e3fa43ae172a1d97cec2a1f7", "05f18009b5173147" );
    }

    public static String qᐧⁱʾˆᵎˏL()
    {
        return StringDecryptor.decrypt( "1cf06465ccde81806d810d6372280690f065007b7ad0fda1d3848ca2553fc4a7", "05f18009b5173147" );
    }
}
