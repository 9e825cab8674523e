/*
 * Builds the interstitial ad unit configuration. The constructor maps one settings object onto
 * base class a's arguments and keeps the name, network list and settings for its own accessors.
 * Equality, hashing and toString read only those three kept values. The settings null check takes
 * its parameter name from a decrypted string.
 */
package com.ironsource.mediationsdk.adunit.c.a;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.model.h;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class InterstitialConfig extends a {
    public InterstitialConfig(String name, List<? extends NetworkSettings> networks, h settings) {
        // Unlike the banner, settings.e passes to the timeout unchanged and the load config's last
        // value is -1L, with kind a_2.a. settings.g supplies the size argument, and its i and h
        // fields feed the load config in that order. minAds is -1 here as well. A null settings
        // throws while these fields are read, before the check below runs.
        super(IronSource.AD_UNIT.INTERSTITIAL, name, networks, settings.g, settings.c, settings.e, settings.d, settings.f, -1, new com.ironsource.mediationsdk.adunit.c.c.a(com.ironsource.mediationsdk.adunit.c.c.a.a_2.a, settings.g.i, settings.g.h, -1L), settings.i, settings.j, settings.k, settings.l);
        Intrinsics.checkNotNullParameter(settings, Aʾʼᵎˊיᵔm());
        // These copies shadow the base's name and list. The overridden b() and c() return them, so
        // the base's network search uses this list.
        this.e_4 = name;
        this.f = (List<NetworkSettings>) networks;
        this.g = settings;
    }

    public static String Aʾʼᵎˊיᵔm() {
        return StringDecryptor.decrypt("ef4e1bb746551f483e3f5af739613ecb", "fc93395dd55f8dd4");
    }

    public static String CʻˆˏٴᴵﾞN() {
        return StringDecryptor.decrypt("85d6a73faf8dcb6105a284e881e9f367c8b5cbf76c5aee62054cfefdcbc8d037359018d6788e942d66b9c1ff6c294868", "fc93395dd55f8dd4");
    }

    public static String Jˎٴˑᴵיⁱz() {
        return StringDecryptor.decrypt("088a547c07df879b8ccec3d9c0d6555bc1a03315f7ffe0a3b8c8d4af71ae73f1bf4f62be429b36fe2d0ad3308c247352", "fc93395dd55f8dd4");
    }

    public static String KـﾞˏᴵʻᐧR() {
        return StringDecryptor.decrypt("70be535b7f5a1bc640506d5a09de29f2", "fc93395dd55f8dd4");
    }

    public static String fיᵎˎˆﾞˑm() {
        return StringDecryptor.decrypt("a0cfc722dd5348465deea934298283dc", "fc93395dd55f8dd4");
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
    private final h g;


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterstitialConfig)) {
            return false;
        }
        InterstitialConfig other = (InterstitialConfig) obj;
        // Only name, network list and settings are compared, so instances built from equal inputs
        // compare equal whatever the base holds.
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
        // Matches equals by mixing the same three values with multiplier 31. A null name or list
        // contributes 0.
        return (((hashCode * 31) + i) * 31) + this.g.hashCode();
    }

    @Override
    public final String toString() {
        // Decrypted fragments interleave with name, list and settings, ending in ')'.
        return Jˎٴˑᴵיⁱz() + this.e_4 + KـﾞˏᴵʻᐧR() + this.f + fיᵎˎˆﾞˑm() + this.g + ')';
    }

}
