/*
 * Builds the banner ad unit configuration. The constructor turns one settings object into the long
 * argument list of base class a, then keeps its own copies of the name, network list and settings.
 * Those three copies are the only state read by b(), c(), equals, hashCode and toString; the
 * derived values handed to the base play no part in equality. Decrypted text supplies the
 * parameter name for the null check and the fixed parts of toString.
 */
package com.ironsource.mediationsdk.adunit.c.a;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.model.NetworkSettings;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class BannerConfig extends a {
    public BannerConfig(String name, List<? extends NetworkSettings> networks, com.ironsource.mediationsdk.model.d_2 settings) {
        // Arguments follow the base constructor's order. settings.c is divided by 1000 and
        // truncated for the timeout, so 5999 gives 5. minAds is fixed at -1. The load config gets
        // kind a_2.b, settings.i's i and h, and settings.g times 1000, so 30 becomes 30000. Every
        // settings field is read here, before the check on the next line, so a null settings
        // already fails inside this call.
        super(IronSource.AD_UNIT.BANNER, name, networks, settings.i, settings.b, (int) (settings.c / 1000L), settings.d, settings.h, -1, new com.ironsource.mediationsdk.adunit.c.c.a(com.ironsource.mediationsdk.adunit.c.c.a.a_2.b, settings.i.i, settings.i.h, settings.g * 1000L), settings.k, settings.l, settings.m, settings.n);
        Intrinsics.checkNotNullParameter(settings, EـˋﹳﾞˎᴵG());
        // These fields shadow the base class's own name and list. b() and c() are overridden to
        // return them, so base methods such as a(String) see this list.
        this.e_4 = name;
        this.f = (List<NetworkSettings>) networks;
        this.g = settings;
    }

    public static String EـˋﹳﾞˎᴵG() {
        return StringDecryptor.decrypt("9f9c8643e15de99817ae8b5159611092", "f244e6646108a3e7");
    }

    public static String fﹶᐧᵔˊˆᵔP() {
        return StringDecryptor.decrypt("09ae85b9dc4ce2498475283e467df4ed", "f244e6646108a3e7");
    }

    public static String gʾˎﹳʿـˊu() {
        return StringDecryptor.decrypt("468ff986c6ba534dda2c4a99db5f56582804bdc67b42ed9d21b53a3233654cc5", "f244e6646108a3e7");
    }

    public static String hˉʿⁱˑʽˈU() {
        return StringDecryptor.decrypt("0f3d2ca2870c489f59a58c892a0f1834", "f244e6646108a3e7");
    }

    public static String zˏʽˑʽⁱˊb() {
        return StringDecryptor.decrypt("549708f01625304fc9aeef4a5580327c8fd0c41674ef91d3a2826ccbd40f2b82", "f244e6646108a3e7");
    }

    @Override // com.ironsource.mediationsdk.adunit.c.a.a
    public final String b() {
        return this.e_4;
    }

    @Override // com.ironsource.mediationsdk.adunit.c.a.a
    public final List<NetworkSettings> c() {
        return this.f;
    }

    private final String e_4;
    private final List<NetworkSettings> f;
    private final com.ironsource.mediationsdk.model.d_2 g;


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerConfig)) {
            return false;
        }
        BannerConfig other = (BannerConfig) obj;
        // Intrinsics.areEqual treats two nulls as equal, so configs with a null name or list can
        // still match.
        if (!Intrinsics.areEqual(this.e_4, other.e_4) || !Intrinsics.areEqual(this.f, other.f) || !Intrinsics.areEqual(this.g, other.g)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.e_4;
        int i = 0;
        int hashCode = name == null ? 0 : name.hashCode();
        List<NetworkSettings> networks = this.f;
        if (networks != null) {
            i = networks.hashCode();
        }
        // Standard 31-based mix in which a null name or list counts as 0, so with both null the
        // result is just g.hashCode(). g needs no null test because a null settings never gets
        // past the constructor.
        return (((hashCode * 31) + i) * 31) + this.g.hashCode();
    }

    @Override
    public final String toString() {
        // Decrypted fragments alternate with the three field values, and the string closes with
        // ')'.
        return zˏʽˑʽⁱˊb() + this.e_4 + hˉʿⁱˑʽˈU() + this.f + fﹶᐧᵔˊˆᵔP() + this.g + ')';
    }

}
