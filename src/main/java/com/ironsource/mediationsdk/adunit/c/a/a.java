/*
 * Holds the settings common to every ad unit configuration: the unit type, name, network list, a
 * size value, timing and count values, a load config and four flags. All of them are fixed at
 * construction and read through public fields b, c and d or short getters. b() and c() are
 * overridable, and the subclasses redirect them to their own copies, so the network search
 * a(String) reads whatever list the subclass returns. Only three constructor arguments must be
 * non-null.
 */
package com.ironsource.mediationsdk.adunit.c.a;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.model.NetworkSettings;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public class a {

    public final IronSource.AD_UNIT a_4;
    private final String e_3;
    private final List<NetworkSettings> f;
    private final com.ironsource.mediationsdk.utils.c_2 g;
    public final int b;
    public final int c;
    public final boolean d;
    private final int h;
    private final int i;
    private final com.ironsource.mediationsdk.adunit.c.c.a j_3;
    private final boolean k;
    private final long l;
    private final boolean m;
    private final boolean n;

    /**
     * Has no fields or methods. The byte constructor only chains to the private one, and the
     * static block creates one instance that is then discarded.
     */
    public static final class a_2 {
        private a_2() {
        }

        public a_2(byte marker) {
            this();
        }
    }

    static {
        new a_2((byte) 0);
    }

    public a(IronSource.AD_UNIT adUnit, String name, List<? extends NetworkSettings> networks, com.ironsource.mediationsdk.utils.c_2 adSize, int priority, int timeout, boolean enabled, int maxAds, int minAds, com.ironsource.mediationsdk.adunit.c.c.a loadConfig, boolean autoLoad, long expiry, boolean testMode, boolean bidding) {
        // Only adUnit, adSize and loadConfig are checked. A null name or networks is stored as
        // given, and a(String) copes with a null list.
        Intrinsics.checkNotNullParameter(adUnit, RᴵᵢʻʻיV());
        Intrinsics.checkNotNullParameter(adSize, CـᵔʽᵔˋʽH());
        Intrinsics.checkNotNullParameter(loadConfig, hʾʼٴﾞˑᐧh());
        this.a_4 = adUnit;
        this.e_3 = name;
        this.f = (List<NetworkSettings>) networks;
        this.g = adSize;
        this.b = priority;
        this.c = timeout;
        this.d = enabled;
        this.h = maxAds;
        this.i = minAds;
        this.j_3 = loadConfig;
        this.k = autoLoad;
        this.l = expiry;
        this.m = testMode;
        this.n = bidding;
    }

    // Encrypted string constants, decrypted on each call.
    public static String CـᵔʽᵔˋʽH() {
        return StringDecryptor.decrypt("5753913d4c3c67560e7c3a7e778059af", "e2b6d42d4df99fd5");
    }

    public static String RᴵᵢʻʻיV() {
        return StringDecryptor.decrypt("30b3d40c4e01d2027d766f20dc6a5d53", "e2b6d42d4df99fd5");
    }

    public static String TﹶˏᵎᵔʽʽC() {
        return StringDecryptor.decrypt("9afbee418f3f7340ed2fde4dd9cadc98", "e2b6d42d4df99fd5");
    }

    public static String hʾʼٴﾞˑᐧh() {
        return StringDecryptor.decrypt("f316219d04f526602a8b8a65d8674ef2", "e2b6d42d4df99fd5");
    }

    public final IronSource.AD_UNIT a() {
        return this.a_4;
    }

    // Returns the first network whose provider instance name matches, or null.
    public final NetworkSettings a(String providerName) {
        NetworkSettings result;
        // A null providerName throws here, before the list is touched.
        Intrinsics.checkNotNullParameter(providerName, TﹶˏᵎᵔʽʽC());
        // c() is virtual, so a subclass's own list is searched rather than field f.
        List<NetworkSettings> networks = c();
        if (networks == null) {
            result = null;
        } else {
            Iterator<NetworkSettings> it = networks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    result = null;
                    break;
                }
                result = it.next();
                // String.equals makes the match exact and case-sensitive. An empty list ends the
                // loop at once with null. With duplicate names, the break means later entries are
                // never examined.
                if (result.getProviderInstanceName().equals(providerName)) {
                    break;
                }
            }
        }
        return result;
    }

    public String b() {
        return this.e_3;
    }

    public List<NetworkSettings> c() {
        return this.f;
    }

    public final com.ironsource.mediationsdk.utils.c_2 d() {
        return this.g;
    }

    public final int e() {
        // e() returns public field c, so the field and the getter always agree.
        return this.c;
    }

    public final int f() {
        return this.h;
    }

    public final int g() {
        return this.i;
    }

    public final com.ironsource.mediationsdk.adunit.c.c.a h() {
        return this.j_3;
    }

    public final boolean i() {
        return this.k;
    }

    public final long j() {
        return this.l;
    }

    public final boolean k() {
        return this.m;
    }

    public final boolean l() {
        return this.n;
    }

    public final boolean m() {
        // Positive only: a c of 0 or below gives false, 1 or more gives true.
        return this.g.c > 0;
    }

}
