/*
 * Reads layout and behaviour settings for a mediated ad-view ad from its parameters. Each accessor
 * pairs a key string from one of the static decrypt helpers with a fallback default. Width and
 * height fall back to the ad format's own size when the value read is -2. Refresh uses a two-step
 * lookup in which a negative first result defers to a second lookup seeded with an SDK setting.
 * a(adapter) produces a copy bound to an adapter through the private constructor.
 */
package com.applovin.impl.mediation.a;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.w;
import com.applovin.mediation.MaxAdFormat;

import java.util.Map;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class MediatedAdViewAd extends MediatedViewBasedAd
{
    public MediatedAdViewAd(int adIndex, Map<String, Object> customParameters, JSONObject serverParameters, JSONObject localParameters, o sdk)
    {
        super( adIndex, customParameters, serverParameters, localParameters, null, sdk );
    }

    /**
     * -2 marks an unset width, so any other value, including 0 or -1, is returned as is. When
     * unset, an ad-view format supplies its size (a format 320 wide yields 320), and any other
     * format throws.
     */
    public int I()
    {
        int width = b( MediatedAdViewAd.OʾˉˊˎʿـX(), -2 );
        // No width set: fall back to the ad format's default size
        if ( width == -2 )
        {
            MaxAdFormat format = getFormat();
            if ( format.isAdViewAd() )
            {
                return format.getSize().getWidth();
            }
            else
            {
                // Only ad-view formats have a size to fall back on, so a non-view format with no
                // width has no valid answer.
                throw new IllegalStateException( MediatedAdViewAd.xˋٴٴˎʾˈa() );
            }
        }

        return width;
    }

    /**
     * Mirrors I() with its own key and message: the same -2 sentinel, the same format-size
     * fallback and the same exception for non-view formats.
     */
    public int J()
    {
        int height = b( MediatedAdViewAd.nᵢᵔˋˋـˆi(), -2 );
        // No height set: fall back to the ad format's default size
        if ( height == -2 )
        {
            MaxAdFormat format = getFormat();
            if ( format.isAdViewAd() )
            {
                return format.getSize().getHeight();
            }
            else
            {
                throw new IllegalStateException( MediatedAdViewAd.cٴᵢﾞˊᵢʻv() );
            }
        }

        return height;
    }

    /**
     * The SDK setting is passed as the read's default, so no sentinel check or second lookup is
     * needed here.
     */
    public long K()
    {
        long defaultTimeout = b.a( com.applovin.impl.sdk.c.b_2.ca ).longValue();
        return b( MediatedAdViewAd.Wʿˏיᐧˊⁱe(), defaultTimeout );
    }

    /**
     * Returns false only when M() is negative, that is when both lookups gave a negative rate.
     */
    public boolean L()
    {
        return M() >= 0L;
    }

    /**
     * The first lookup uses -1 as its sentinel, and only a negative result leads to the second
     * lookup, seeded with the SDK setting. For example, 30000 from the first lookup is returned,
     * while -1 yields whatever the second returns.
     */
    public long M()
    {
        String key = MediatedAdViewAd.wʻᵎיـﹶʻn();
        long refreshRate = b( key, -1L );
        return refreshRate >= 0L ? refreshRate : a( key, b.a( com.applovin.impl.sdk.c.a.l ).longValue() );
    }

    public boolean N()
    {
        Boolean defaultValue = b.a( com.applovin.impl.sdk.c.a.J );
        return b( MediatedAdViewAd.Kˊʻʼᵎᴵʼr(), defaultValue );
    }

    /**
     * Returns w.c applied to the string read for this key, with null passed as that read's
     * default.
     */
    public long O()
    {
        return w.c( b( MediatedAdViewAd.oᵔᴵʾʾٴﹶC(), ( String ) null ) );
    }

    /**
     * Builds a new instance with this ad's index and custom, server and local parameters, bound to
     * the given adapter. This instance is not modified.
     */
    @Override
    public MediatedAd a(com.applovin.impl.mediation.g adapter)
    {
        return new MediatedAdViewAd( this, adapter );
    }

    private MediatedAdViewAd(MediatedAdViewAd ad, com.applovin.impl.mediation.g adapter)
    {
        super( ad.H(), ad.ak(), ad.aa(), ad.Z(), adapter, ad.b );
    }

    /**
     * Each helper recomputes its string by calling decrypt on every call. xˋٴٴˎʾˈa and cٴᵢﾞˊᵢʻv
     * pass identical arguments.
     */
    public static String Kˊʻʼᵎᴵʼr()
    {
        return StringDecryptor.decrypt( "5fa19f8b1d573c3c75c02e86bb3d5b9c", "131e0e9d718ede81" );
    }

    public static String OʾˉˊˎʿـX()
    {
        return StringDecryptor.decrypt( "c521e50d1ae7956bc0282a641a51d24d", "131e0e9d718ede81" );
    }

    public static String Wʿˏיᐧˊⁱe()
    {
        return StringDecryptor.decrypt( "dd0b88e29c29759a9161030cf86c9055afb2880498dadb34c87fabf1026d1ebd", "131e0e9d718ede81" );
    }

    public static String cٴᵢﾞˊᵢʻv()
    {
        return StringDecryptor.decrypt( "4c238908f0e18f8a429319607857ab967d48392b579f11016110b2c5765fda74", "131e0e9d718ede81" );
    }

    public static String nᵢᵔˋˋـˆi()
    {
        return StringDecryptor.decrypt( "6043dafb38dbd23e1af448bcd0f39266", "131e0e9d718ede81" );
    }

    public static String oᵔᴵʾʾٴﹶC()
    {
        return StringDecryptor.decrypt( "fccad9085093eaf18bc0f0cbbc41287b", "131e0e9d718ede81" );
    }

    public static String wʻᵎיـﹶʻn()
    {
        return StringDecryptor.decrypt( "99db1439b95b9239cc79c4f8970aeb0a", "131e0e9d718ede81" );
    }

    public static String xˋٴٴˎʾˈa()
    {
        return StringDecryptor.decrypt( "4c238908f0e18f8a429319607857ab967d48392b579f11016110b2c5765fda74", "131e0e9d718ede81" );
    }
}
