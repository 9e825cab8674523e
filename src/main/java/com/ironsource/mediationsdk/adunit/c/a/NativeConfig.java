/*
 * Builds the native ad unit configuration. The constructor converts one settings object into base
 * class a's arguments and stores the name, network list and settings separately. Those stored
 * values alone drive b(), c(), equals, hashCode and toString. A decrypted string names the
 * settings parameter in the null check.
 */
package com.ironsource.mediationsdk.adunit.c.a;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.model.i;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class NativeConfig extends a {
    public NativeConfig(String name, List<? extends NetworkSettings> networks, i settings) {
        // As for the banner, settings.b is divided by 1000 with truncation for the timeout, so
        // 2500 gives 2. As for the interstitial, the load config gets kind a_2.a and -1L, and
        // minAds is -1. settings.e_3 gives the size argument and its i and h values.
        super(IronSource.AD_UNIT.NATIVE_AD, name, networks, settings.e_3, settings.a, (int) (settings.b / 1000L), settings.c, settings.d, -1, new com.ironsource.mediationsdk.adunit.c.c.a(com.ironsource.mediationsdk.adunit.c.c.a.a_2.a, settings.e_3.i, settings.e_3.h, -1L), settings.f, settings.g, settings.h, settings.i);
        Intrinsics.checkNotNullParameter(settings, Rˏـᵢᵎˉـh());
        // These shadow the base's fields, and the overrides of b() and c() below return them.
        this.e_4 = name;
        this.f = (List<NetworkSettings>) networks;
        this.g = settings;
    }

    public static String HˉٴᴵٴʾY() {
        return StringDecryptor.decrypt("718459b1a8b94280ed86681eb5e3e5af", "49976a1090e935b4");
    }

    public static String Rˏـᵢᵎˉـh() {
        return StringDecryptor.decrypt("09c72e71c1323d241ac16d113d58739d", "49976a1090e935b4");
    }

    public static String oʽˏˎᵔˏʻK() {
        return StringDecryptor.decrypt("380eb81cbf44d590f03167b3a8f36d596f7123b622541a560dec8562b4bb83d5", "49976a1090e935b4");
    }

    public static String sᴵˏˈˑﾞˋv() {
        return StringDecryptor.decrypt("bd85efe5d222f285032f2aaee68e1df6", "49976a1090e935b4");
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
    private final i g;


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeConfig)) {
            return false;
        }
        NativeConfig other = (NativeConfig) obj;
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
        // With a null name and list this reduces to (0 * 31 + 0) * 31 + g.hashCode(), which is
        // g.hashCode().
        return (((hashCode * 31) + i) * 31) + this.g.hashCode();
    }

    @Override
    public final String toString() {
        // Decrypted fragments join the three values, and the string ends with ')'.
        return oʽˏˎᵔˏʻK() + this.e_4 + HˉٴᴵٴʾY() + this.f + sᴵˏˈˑﾞˋv() + this.g + ')';
    }

}
