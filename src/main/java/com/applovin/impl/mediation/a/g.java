/*
 * Bundles the context of one mediation request: an h parameter set, two strings read from a
 * mediated ad through its h() and i(), a placement and an ad unit id. The constructor is private,
 * so instances come only from the static factories. a(parameters, ad, placement) requires an ad
 * and leaves the ad unit id null. b(...) and a(parameters, idName) accept a missing ad and leave
 * the placement null. The nested interface a receives a finished request.
 */
package com.applovin.impl.mediation.a;

import obfuscation.runtime.strings.StringDecryptor;

public class g {

    private final h a;
    private final String d;
    private final String e;
    private final String b;
    private final String c;

    private g(h parameters,
              com.applovin.impl.mediation.g mediatedAd,
              String placement,
              String adUnitId) {
        this.a = parameters;
        this.d = placement;
        this.e = adUnitId;

        // With no mediated ad, both ad-derived strings stay null.
        if (mediatedAd != null) {
            this.b = mediatedAd.h();
            this.c = mediatedAd.i();
        } else {
            this.b = null;
            this.c = null;
        }
    }

    public h a() {
        return a;
    }

    public String b() {
        return b;
    }

    public String c() {
        return c;
    }

    public String d() {
        return d;
    }

    public String e() {
        return e;
    }

    public static g a(h parameters,
                      com.applovin.impl.mediation.g mediatedAd,
                      String placement) {
        // Checks parameters before the ad; each check throws its own IllegalArgumentException.
        if (parameters == null) {
            throw new IllegalArgumentException(dⁱﹳʼʼᵔˎW());
        }

        if (mediatedAd == null) {
            throw new IllegalArgumentException(ZיﹶˉﾞᵢˊM());
        }

        return new g(parameters, mediatedAd, placement, null);
    }

    public static g b(h parameters,
                      com.applovin.impl.mediation.g mediatedAd,
                      String idName) {
        // Only the parameters are checked; mediatedAd may be null here.
        if (parameters == null) {
            throw new IllegalArgumentException(Fˆﹳˎʽˏy());
        }

        return new g(parameters, mediatedAd, null, idName);
    }

    public static g a(h parameters, String idName) {
        // Shortcut for b() with no mediated ad, so both ad strings are null.
        return b(parameters, null, idName);
    }

    @Override
    public String toString() {
        // Prints the placement's length, or 0 when it is null, rather than its text.
        return gˎˊˊــˋI() + a +
                Sᵔﹳˉˊˈf() + b + '\'' +
                vـⁱⁱˎـᵔB() + c + '\'' +
                Aﾞˆﾞיᵔʽr() + (d != null ? d.length() : 0) + '\'' +
                Lˎʿᵎᐧʽﹶx() + e +
                '}';
    }

    public static String Aﾞˆﾞיᵔʽr() {
        return StringDecryptor.decrypt("ffd2eb460e871027e895f0b5e4126ac2bcb8adc550fe90fd23cd58bdf3c77d60",
                "9ff6ca471480766c");
    }

    public static String Fˆﹳˎʽˏy() {
        return StringDecryptor.decrypt("9762a49c50ef7a2ab1a892cb77df5c232857f04db24c953ca62883c04e30b3a8",
                "9ff6ca471480766c");
    }

    public static String Lˎʿᵎᐧʽﹶx() {
        return StringDecryptor.decrypt("a1ad16269945f01e95ea7fdef99865f0571a06c4f7c0087bcc24b03c20e55a9c",
                "9ff6ca471480766c");
    }

    public static String Sᵔﹳˉˊˈf() {
        return StringDecryptor.decrypt("6ee13be16fb3ff9a45450a50569d6a4d", "9ff6ca471480766c");
    }

    public static String ZיﹶˉﾞᵢˊM() {
        return StringDecryptor.decrypt("422fbf3e78af65f129452a3b8ee2985cc0947aee6cfab95851bb571b251b53d6",
                "9ff6ca471480766c");
    }

    public static String dⁱﹳʼʼᵔˎW() {
        return StringDecryptor.decrypt("9762a49c50ef7a2ab1a892cb77df5c232857f04db24c953ca62883c04e30b3a8",
                "9ff6ca471480766c");
    }

    public static String gˎˊˊــˋI() {
        return StringDecryptor.decrypt("6973ecebc35d6b2d5a52853387fdfcda4c4779f54fa1016e89ffff4a99bfa8695f94a2aced6819fd0d8cbcf601bed63f",
                "9ff6ca471480766c");
    }

    public static String vـⁱⁱˎـᵔB() {
        return StringDecryptor.decrypt("9c2f5dc18e9bf904621f752218d4e7204560e239fe9ca13b1416e5d8203e6456",
                "9ff6ca471480766c");
    }

    /**
     * Callback that receives a built request.
     */
    public interface a {
        void a(final g request);
    }
}
