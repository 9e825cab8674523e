/*
 * Builds the rewarded ad unit configuration from a settings object plus a premium flag. The flag
 * decides the load config's kind passed to base class a. The flag is also stored and takes part in
 * equals, hashCode and toString along with the name, network list and settings. Unlike the other
 * three configs, minAds comes from settings.f rather than a fixed -1.
 */
package com.ironsource.mediationsdk.adunit.c.a;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.model.q;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class RewardedConfig extends a {
    /**
     * The load kind is picked inside the super call. A premium config always gets a_2.a; otherwise
     * settings.m.j selects a_2.d when true and a_2.c when false. So premium false with m.j true
     * yields a_2.d. settings.e goes to the timeout undivided.
     */
    public RewardedConfig(String name, List<? extends NetworkSettings> networks, q settings, boolean premium) {
        // The load strategy depends on the flag and on the auction settings.
        super(IronSource.AD_UNIT.REWARDED_VIDEO, name, networks, settings.m, settings.c, settings.e, settings.d, settings.g, settings.f, new com.ironsource.mediationsdk.adunit.c.c.a(premium ? com.ironsource.mediationsdk.adunit.c.c.a.a_2.a : settings.m.j ? com.ironsource.mediationsdk.adunit.c.c.a.a_2.d : com.ironsource.mediationsdk.adunit.c.c.a.a_2.c, settings.m.i, settings.m.h, -1L), settings.h, settings.i, settings.j, settings.k);
        Intrinsics.checkNotNullParameter(settings, QﹶʻᵔᐧٴʾB());
        this.e_4 = name;
        this.f = (List<NetworkSettings>) networks;
        this.g = settings;
        // Stored only here; the base sees the flag solely through the chosen load kind.
        this.h = premium;
    }

    public static String AʿˋᵔˆˎˑF() {
        return StringDecryptor.decrypt("0dc52254fb997f55137cedf1319170df57b253b9c9e2430c29bf68ddf04d98c8502870f4473393c80f5c5681e6425a80", "7cb6239562251900");
    }

    public static String QﹶʻᵔᐧٴʾB() {
        return StringDecryptor.decrypt("ce37ea3abe898caca85c2130046bdd84", "7cb6239562251900");
    }

    public static String lʽˋٴˑˎʼf() {
        return StringDecryptor.decrypt("cada12e278f8efe1b61ffbeed64f7234", "7cb6239562251900");
    }

    public static String oʿˑᵎᵢٴᵔE() {
        return StringDecryptor.decrypt("081b4a70449b09becd066f259ea86c62", "7cb6239562251900");
    }

    public static String vᵎﹶﹶˏⁱʻJ() {
        return StringDecryptor.decrypt("eb7958e5e8bbdc16eda95aedd6f4ad80", "7cb6239562251900");
    }

    public static String yˏיʽᵔʾـW() {
        return StringDecryptor.decrypt("f81b6d1f19a8260406e7946c12ee4ab6cf72c048c7cadda7c0556670dda703a9da98b55e2011ef73b922fa5aa7437850", "7cb6239562251900");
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
    private final q g;
    private final boolean h;


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardedConfig)) {
            return false;
        }
        RewardedConfig other = (RewardedConfig) obj;
        // The flag is compared too, so configs differing only in premium are unequal.
        if (!Intrinsics.areEqual(this.e_4, other.e_4) || !Intrinsics.areEqual(this.f, other.f) || !Intrinsics.areEqual(this.g, other.g) || this.h != other.h) {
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
        int hashCode2 = ((((hashCode * 31) + i) * 31) + this.g.hashCode()) * 31;
        // Premium adds 1 after the last multiply by 31. Equal inputs with premium true therefore
        // hash exactly one above premium false, wrapping on int overflow.
        return hashCode2 + (this.h ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Decrypted fragments interleave with all four values, then a closing ')'.
        return yˏיʽᵔʾـW() + this.e_4 + oʿˑᵎᵢٴᵔE() + this.f + lʽˋٴˑˎʼf() + this.g + vᵎﹶﹶˏⁱʻJ() + this.h + ')';
    }

}
