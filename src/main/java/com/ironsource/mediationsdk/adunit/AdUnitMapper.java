/*
 * Maps each IronSource.AD_UNIT constant to an a_2 constant with a switch, after rejecting a null
 * argument. The static initializer's throwaway instance is the only state.
 */
package com.ironsource.mediationsdk.adunit;

import com.ironsource.environment.c.a.a_2;
import com.ironsource.mediationsdk.IronSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import obfuscation.runtime.strings.StringDecryptor;

public final class AdUnitMapper {
    // Instantiated once at class load; the instance is not kept
    static {
        new AdUnitMapper();
    }

    private AdUnitMapper() {
    }

    public static String nullCheckMessageKey() {
        return StringDecryptor.decrypt("4efbd185c2715047d4f188caa8432454", "f85cc5e94b896b3a");
    }

    /**
     * A null ad_unit throws through Intrinsics, using the decrypted key as the parameter name. The
     * letters are not given out in case order: BANNER yields a_2.d and OFFERWALL yields a_2.c.
     */
    public static final a_2 mapAdUnit(IronSource.AD_UNIT ad_unit) {
        Intrinsics.checkNotNullParameter(ad_unit, nullCheckMessageKey());
        switch (ad_unit) {
            case REWARDED_VIDEO:
                return a_2.a;
            case INTERSTITIAL:
                return a_2.b;
            case BANNER:
                return a_2.d;
            case OFFERWALL:
                return a_2.c;
            case NATIVE_AD:
                return a_2.e;
            // Reached only by an enum constant that has no case here, so the method fails loudly
            // instead of returning null.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
