/*
 * Supplies numeric settings shared by ad-view and native ads, each read from the ad's parameters
 * under a decrypted key. Defaults come from SDK settings or from fixed sentinels. P() and Q()
 * choose their default setting by ad format, covering banner, MREC, leader and native, and return
 * 0 for any other format without reading the parameter. X() combines three optional values that
 * use negative numbers to mean unset. The subclasses add format-specific getters and copy
 * constructors.
 */
package com.applovin.impl.mediation.a;

import androidx.annotation.Nullable;

import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxAdFormat;

import java.util.Map;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class MediatedViewBasedAd extends MediatedAd
{
    protected MediatedViewBasedAd(int adIndex, Map<String, Object> customParameters, JSONObject serverParameters, JSONObject localParameters, @Nullable com.applovin.impl.mediation.g adapter, o sdk)
    {
        super( adIndex, customParameters, serverParameters, localParameters, adapter, sdk );
    }

    /**
     * The format picks the SDK setting used as the default; for example, BANNER uses cb. Any other
     * format returns 0 even if the parameter is present.
     */
    public int P()
    {
        MaxAdFormat adFormat = getFormat();
        com.applovin.impl.sdk.c.b_2<Integer> key;

        if ( adFormat == MaxAdFormat.BANNER )
        {
            key = com.applovin.impl.sdk.c.b_2.cb;
        }
        else if ( adFormat == MaxAdFormat.MREC )
        {
            key = com.applovin.impl.sdk.c.b_2.cd;
        }
        else if ( adFormat == MaxAdFormat.LEADER )
        {
            key = com.applovin.impl.sdk.c.b_2.cf;
        }
        else if ( adFormat == MaxAdFormat.NATIVE )
        {
            key = com.applovin.impl.sdk.c.b_2.ch;
        }
        else
        {
            key = null;
        }

        if ( key != null )
        {
            int defaultValue = b.a( key ).intValue();
            return b( MediatedViewBasedAd.IˑˉˏˋˊʾV(), defaultValue );
        }
        else
        {
            return 0;
        }
    }

    /**
     * Same format mapping as P(), using the paired settings cc, ce, cg and ci, and the same 0 for
     * other formats.
     */
    public int Q()
    {
        MaxAdFormat adFormat = getFormat();
        com.applovin.impl.sdk.c.b_2<Integer> key;

        if ( adFormat == MaxAdFormat.BANNER )
        {
            key = com.applovin.impl.sdk.c.b_2.cc;
        }
        else if ( adFormat == MaxAdFormat.MREC )
        {
            key = com.applovin.impl.sdk.c.b_2.ce;
        }
        else if ( adFormat == MaxAdFormat.LEADER )
        {
            key = com.applovin.impl.sdk.c.b_2.cg;
        }
        else if ( adFormat == MaxAdFormat.NATIVE )
        {
            key = com.applovin.impl.sdk.c.b_2.ci;
        }
        else
        {
            key = null;
        }

        if ( key != null )
        {
            int defaultValue = b.a( key ).intValue();
            return b( MediatedViewBasedAd.rˏˏˈᵢʽˏR(), defaultValue );
        }
        else
        {
            return 0;
        }
    }

    /**
     * The setting is divided by 100 to form the default, so a setting of 50 passes 0.5.
     */
    public float R()
    {
        float defaultValue = b.a( com.applovin.impl.sdk.c.b_2.cj ).floatValue() / 100.0F;
        return a( MediatedViewBasedAd.sˎʿᐧˎˈd(), defaultValue );
    }

    /**
     * -1 is the unset default; X() counts any value of 0 or more as set.
     */
    public int S()
    {
        return b( MediatedViewBasedAd.bʽﾞˉʾʿˆk(), -1 );
    }

    public float T()
    {
        return a( MediatedViewBasedAd.xᵢᴵﹶᴵˏˉe(), -1.0F );
    }

    /**
     * Like T(), -1.0 marks unset.
     */
    public float W()
    {
        return a( MediatedViewBasedAd.UˋˎʼـﹶS(), -1.0F );
    }

    /**
     * True if any of the three reads is set. For example, S()=-1, T()=0.0 and W()=-1.0 give true,
     * because 0 counts as set.
     */
    public boolean X()
    {
        return S() >= 0 || T() >= 0.0F || W() >= 0.0F;
    }

    /**
     * The SDK setting ck is passed straight to the read as its default.
     */
    public long Y()
    {
        long defaultValue = b.a( com.applovin.impl.sdk.c.b_2.ck ).longValue();
        return b( MediatedViewBasedAd.yﾞʼﹶᵔˉˉD(), defaultValue );
    }

    /**
     * Recomputes the key through decrypt on every call, so P() pays that cost on each read.
     */
    public static String IˑˉˏˋˊʾV()
    {
        return StringDecryptor.decrypt( "2964590e14ec81bb3759c1a39ef861726c21b6f6a72b137df5506bb843f0e8a5", "b9d1e11588d20257" );
    }

    public static String UˋˎʼـﹶS()
    {
        return StringDecryptor.decrypt( "2964590e14ec81bb3759c1a39ef861727ee6d19289459d0e8cc80cdb8e26b4983819ad9700ef96fdf6fea0820fdc4563", "b9d1e11588d20257" );
    }

    public static String bʽﾞˉʾʿˆk()
    {
        return StringDecryptor.decrypt( "2964590e14ec81bb3759c1a39ef86172f39997a2e07fec1184a71987f6359848", "b9d1e11588d20257" );
    }

    public static String rˏˏˈᵢʽˏR()
    {
        return StringDecryptor.decrypt( "2964590e14ec81bb3759c1a39ef861728b18955ee76987a3f6b6b5e336d6ee68", "b9d1e11588d20257" );
    }

    public static String sˎʿᐧˎˈd()
    {
        return StringDecryptor.decrypt( "2964590e14ec81bb3759c1a39ef86172755c0d79d471c153b45966cf5d9d3493", "b9d1e11588d20257" );
    }

    public static String xᵢᴵﹶᴵˏˉe()
    {
        return StringDecryptor.decrypt( "2964590e14ec81bb3759c1a39ef86172cd4be7445014c92e585ba12755f62278", "b9d1e11588d20257" );
    }

    public static String yﾞʼﹶᵔˉˉD()
    {
        return StringDecryptor.decrypt( "a5500f5538860f16934506f2dbe4eda81ddd30e5614fbac2d7b835389f7a23579c6f7fc79f50822998085563a095c1e3", "b9d1e11588d20257" );
    }
}
