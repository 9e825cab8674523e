/*
 * Declares a fixed set of typed settings, each pairing a name string with a default value, and
 * exposes them as public static final fields of type b_2. The static initializer builds every
 * field through the static two-argument method a(name, default), which is reached through b_2
 * because this class defines no such method. The Java type of each field follows its default:
 * String, Long, Boolean or Integer. Setting names and several String defaults are not literals;
 * they come from the public static helpers below, each returning StringDecryptor.decrypt applied
 * to a fixed hex string and one shared second argument. The first use of the class runs all 54
 * constructions in textual order.
 */
package com.applovin.impl.sdk.c;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Generic subclass of b_2 whose only constructor is protected, so instances can come only from
 * this package or from subclasses. The settings are declared as b_2 rather than a, so callers read
 * the static fields without ever creating an a.
 */
public class a<T>
        extends b_2<T> {

    /**
     * Each field's type argument has to agree with the default passed for it in the static block;
     * here the default is the literal "", so the field is b_2<String>.
     */
    public static final b_2<String> a;
    public static final b_2<Long> b;
    public static final b_2<String> c;
    public static final b_2<String> d;
    /**
     * Long settings in this group get their defaults from TimeUnit conversions or from long
     * literals, and both box to Long.
     */
    public static final b_2<Long> e;
    public static final b_2<Long> f;
    public static final b_2<Long> g;
    /**
     * Boolean fields such as this one take a literal true or false, which is boxed to Boolean.
     */
    public static final b_2<Boolean> h;
    public static final b_2<String> i;
    public static final b_2<Long> j;
    public static final b_2<Long> k;
    public static final b_2<Long> l;
    public static final b_2<Long> m;
    public static final b_2<String> n;
    public static final b_2<Long> o;
    public static final b_2<Boolean> p;
    public static final b_2<Boolean> q;
    public static final b_2<Boolean> r;
    public static final b_2<Boolean> s;
    public static final b_2<Boolean> t;
    public static final b_2<Long> u;
    public static final b_2<Boolean> v;
    public static final b_2<Long> w;
    public static final b_2<Long> x;
    public static final b_2<Boolean> y;
    public static final b_2<Boolean> z;
    public static final b_2<Boolean> A;
    public static final b_2<Boolean> B;
    public static final b_2<Long> C;
    public static final b_2<Long> D;
    public static final b_2<Boolean> E;
    public static final b_2<Long> F;
    public static final b_2<Long> G;
    public static final b_2<Boolean> H;
    public static final b_2<Long> I;
    public static final b_2<Boolean> J;
    /**
     * K and N are the only Integer settings, because their defaults are plain int literals rather
     * than longs.
     */
    public static final b_2<Integer> K;
    public static final b_2<String> L;
    public static final b_2<String> M;
    public static final b_2<Integer> N;
    public static final b_2<String> O;
    public static final b_2<Boolean> P;
    public static final b_2<Boolean> Q;
    public static final b_2<Boolean> R;
    public static final b_2<Boolean> S;
    public static final b_2<Boolean> T;
    public static final b_2<Boolean> U;
    public static final b_2<Boolean> V;
    public static final b_2<String> W;
    public static final b_2<Long> X;
    public static final b_2<Long> Y;
    public static final b_2<Long> Z;
    /**
     * The two-letter fields continue past Z, bringing the total to 54 fields, all assigned exactly
     * once in the static block.
     */
    public static final b_2<Boolean> aa;
    public static final b_2<Boolean> ab;

    static {
        // Java evaluates arguments left to right, so each key helper runs before its default is
        // computed. Any exception thrown here aborts class initialization with
        // ExceptionInInitializerError, and later uses of the class then fail with
        // NoClassDefFoundError.
        a = a(keyForEmptyString(), "");
        // The default is SECONDS.toMillis(5) = 5000, a long that boxes to Long to match b.
        b = a(keyForTimeout5s(), TimeUnit.SECONDS.toMillis(5));
        // Both the name and the default come from helper calls, so the default String is known
        // only once it has been produced at run time.
        c = a(keyForSecondaryString(), defaultForSecondaryString());
        d = a(keyForTertiaryString(), defaultForTertiaryString());
        // SECONDS.toMillis(2) = 2000; f and g follow the same pattern with 5000 and 7000.
        e = a(keyForTimeout2s(), TimeUnit.SECONDS.toMillis(2));
        f = a(keyForTimeout5sB(), TimeUnit.SECONDS.toMillis(5));
        g = a(keyForTimeout7s(), TimeUnit.SECONDS.toMillis(7));
        h = a(keyForEnabledByDefault(), true);
        // The default for i is the longest hex input in this class, and like the other String
        // defaults it is computed once, when this line runs.
        i = a(keyForDefaultKeyString(), defaultForDefaultKeyString());
        // SECONDS.toMillis(30) = 30000; k is 10000, and l and m are 30000 each.
        j = a(keyForTimeout30s(), TimeUnit.SECONDS.toMillis(30));
        k = a(keyForTimeout10s(), TimeUnit.SECONDS.toMillis(10));
        l = a(keyForTimeout30sL(), TimeUnit.SECONDS.toMillis(30));
        m = a(keyForTimeout30sM(), TimeUnit.SECONDS.toMillis(30));
        n = a(keyForStringN(), defaultForStringN());
        // The zero default is written as 0L so that it boxes to Long; a plain 0 would box to
        // Integer.
        o = a(keyForZeroLong(), 0L);
        p = a(keyForFlagTrue1(), true);
        q = a(keyForFlagTrue2(), true);
        r = a(keyForFlagFalse1(), false);
        s = a(keyForFlagFalse2(), false);
        t = a(keyForFlagFalse3(), false);
        // Unlike the TimeUnit-based defaults, 600L, 500L and 246L are raw long values with no unit
        // conversion applied.
        u = a(keyForTimeout600(), 600L);
        v = a(keyForFlagFalse4(), false);
        w = a(keyForTimeout500(), 500L);
        x = a(keyForTimeout246(), 246L);
        y = a(keyForFlagTrue3(), true);
        z = a(keyForFlagTrue4(), true);
        A = a(keyForFlagFalse5(), false);
        B = a(keyForFlagFalse6(), false);
        // HOURS.toMillis(4) = 4 * 60 * 60 * 1000 = 14,400,000, which is also the default for D.
        C = a(keyForTimeout4h(), TimeUnit.HOURS.toMillis(4));
        D = a(keyForTimeout4hB(), TimeUnit.HOURS.toMillis(4));
        E = a(keyForFlagTrue5(), true);
        // Both F and G default to the long value -1L.
        F = a(keyForMinusOneLong(), -1L);
        G = a(keyForMinusOneLongB(), -1L);
        H = a(keyForFlagFalse7(), false);
        // SECONDS.toMillis(1) = 1000.
        I = a(keyForTimeout1s(), TimeUnit.SECONDS.toMillis(1));
        J = a(keyForFlagFalse8(), false);
        // The int literal 2 boxes to Integer, matching K's declared type.
        K = a(keyForIntTwo(), 2);
        L = a(keyForStringL(), "");
        M = a(keyForStringM(), "");
        // The int -1 boxes to Integer, while F and G hold -1 as Long; the two kinds are not
        // interchangeable through the type parameter.
        N = a(keyForMinusOneInt(), -1);
        O = a(keyForStringO(), defaultForStringO());
        P = a(keyForFlagFalse9(), false);
        Q = a(keyForFlagTrue6(), true);
        R = a(keyForFlagTrue7(), true);
        S = a(keyForFlagTrue8(), true);
        T = a(keyForFlagTrue9(), true);
        U = a(keyForFlagFalse10(), false);
        // The field w hides the utils class w here, so it is named in full
        V = a(keyForFlagList(), com.applovin.impl.sdk.utils.w.b(Arrays.asList(flagListKey1(), flagListKey2(), flagListKey3(), flagListKey4(), flagListKey5(), flagListKey6(), flagListKey7(), flagListKey8(), flagListKey9(), flagListKey10())));
        // W takes the literal "" directly, as a, L and M do, so no helper is called for its
        // default.
        W = a(keyForStringW(), "");
        // X and Y both default to SECONDS.toMillis(30) = 30000.
        X = a(keyForTimeout30sC(), TimeUnit.SECONDS.toMillis(30));
        Y = a(keyForTimeout30sD(), TimeUnit.SECONDS.toMillis(30));
        // This default is TimeUnit.MINUTES.toSeconds(1), which evaluates to 60.
        Z = a(keyForTimeout60s(), TimeUnit.MINUTES.toSeconds(1));
        // aa and ab are the last assignments, so they are initialized after every other field.
        aa = a(keyForFlagFalse11(), false);
        ab = a(keyForFlagFalse12(), false);
    }

    // Setting names and default values are stored encrypted

    public static String keyForEmptyString() {
        // Every helper below calls StringDecryptor.decrypt with its own hex string and the same
        // second argument. Nothing is cached here, so each call runs decrypt again; the static
        // block calls each helper once.
        return StringDecryptor.decrypt("18666d1493b569158d7e95da2ebf92a1", "c486af157892032c");
    }

    /**
     * Supplies the name for b. The helper names are identifiers only; each returned string is
     * whatever decrypt yields for the hex input.
     */
    public static String keyForTimeout5s() {
        return StringDecryptor.decrypt("84be5d029fda08d5d9bfc9c52de069d2", "c486af157892032c");
    }

    /**
     * Default helpers return values passed as the second argument to a(...), so their output
     * becomes the setting's default and not its name.
     */
    public static String defaultForSecondaryString() {
        return StringDecryptor.decrypt("b0c22b4db739980e7f4a1858863a952112902a707b673e187056583b6fcd299c", "c486af157892032c");
    }

    /**
     * Name helper for c; it is called before defaultForSecondaryString because of left-to-right
     * argument order.
     */
    public static String keyForSecondaryString() {
        return StringDecryptor.decrypt("680ac89e25329953ec50087c739a89c2a8d7858ccc6e2c3640344edea6092942", "c486af157892032c");
    }

    public static String defaultForTertiaryString() {
        return StringDecryptor.decrypt("2a33acc9b17846f1b6e5de78eaa996a25316ba0f7ca7bc752830ead60767d129", "c486af157892032c");
    }

    public static String keyForTertiaryString() {
        return StringDecryptor.decrypt("8fc245f51a006f6e542ad9571e8986832c1e3d347fd294ca37682863997e4545", "c486af157892032c");
    }

    public static String keyForTimeout2s() {
        return StringDecryptor.decrypt("1af1441b1c357e5f8756df905199def15f4403639535676b94b7db207a29c684", "c486af157892032c");
    }

    public static String keyForTimeout5sB() {
        return StringDecryptor.decrypt("053b2f7dc1626f71f359cfe7e4fee59e77e6f4bd57c46415e3431bf7baa0730d", "c486af157892032c");
    }

    public static String keyForTimeout7s() {
        return StringDecryptor.decrypt("0d9c6f5c0c0466c7fece5b3f0e7d594ee14387a924a930c3c0d4de932b8c638777e6f4bd57c46415e3431bf7baa0730d", "c486af157892032c");
    }

    /**
     * Supplies the name for h, whose default is the literal true.
     */
    public static String keyForEnabledByDefault() {
        return StringDecryptor.decrypt("5862245d04e2fc5eed057241e094d5d8e486774d1fa83a4c750ec271cdadd062", "c486af157892032c");
    }

    /**
     * Used only as the default for i.
     */
    public static String defaultForDefaultKeyString() {
        return StringDecryptor.decrypt("6b22207a7611226fd0dc2d48bc3312eebb0b5084a79f61ed4d9c37687710264a1caab26a31bf4cba84f0221c8b67b0809a71c9a4d4c2018edbcd79cc2233eabb17038a405321c292c4e0b9f54c593e4a", "c486af157892032c");
    }

    public static String keyForDefaultKeyString() {
        return StringDecryptor.decrypt("69ffe62a6a39f4334f688a8fe87a1232", "c486af157892032c");
    }

    public static String keyForTimeout30s() {
        return StringDecryptor.decrypt("24e33aeed6a95fda37f539ff38b04b794a59dd4fa1cd2a2ae636db6e540e77eb", "c486af157892032c");
    }

    public static String keyForTimeout10s() {
        return StringDecryptor.decrypt("d7dc8705eca71baddba46f93a44013f472ff618349ba329ce773b7a7523f031a", "c486af157892032c");
    }

    public static String keyForTimeout30sL() {
        return StringDecryptor.decrypt("b4725aff01d6d8aecc529f2236428894", "c486af157892032c");
    }

    public static String keyForTimeout30sM() {
        return StringDecryptor.decrypt("1c3fd4bfa4efeba4fd052959a50dcaf682545dd77c594652c832753f9c3c9f2b", "c486af157892032c");
    }

    /**
     * Used as the default for n, and called after keyForStringN.
     */
    public static String defaultForStringN() {
        return StringDecryptor.decrypt("d51d9a2b2ed8759e581d3d97d1dd9561", "c486af157892032c");
    }

    public static String keyForStringN() {
        return StringDecryptor.decrypt("1c3fd4bfa4efeba4fd052959a50dcaf64dc96f733f5fd63efb0f3cdfdd1e3e8153c3939e6bf244e355f2f23742028566", "c486af157892032c");
    }

    public static String keyForZeroLong() {
        return StringDecryptor.decrypt("d3e5fea3ee51b0e4e00288df0955c9f171679b4bc4a537d7c510ffc6cf58b53525dbe99c8a953c843b3aea809b905e19", "c486af157892032c");
    }

    public static String keyForFlagTrue1() {
        return StringDecryptor.decrypt("21f51dddd2c18ec0bef54fa1c39a14bc2edae49610a02ed486697562d4c5b08577c65ab49bf56722b357bc1c6a13baa4", "c486af157892032c");
    }

    public static String keyForFlagTrue2() {
        return StringDecryptor.decrypt("21f51dddd2c18ec0bef54fa1c39a14bc2edae49610a02ed486697562d4c5b085c04387c09d61c15de34397a35f3c0bab", "c486af157892032c");
    }

    public static String keyForFlagFalse1() {
        return StringDecryptor.decrypt("21f51dddd2c18ec0bef54fa1c39a14bc2edae49610a02ed486697562d4c5b0850027976fc13991d3b5d637ec43acadffb3e8b2ffe3c9c040e9303e77d0010727", "c486af157892032c");
    }

    public static String keyForFlagFalse2() {
        return StringDecryptor.decrypt("3a04de8de816a1fc1f3fc3c4e7815e1b", "c486af157892032c");
    }

    public static String keyForFlagFalse3() {
        return StringDecryptor.decrypt("1c8034d33d86f7f5c3e861d3eff2a772e4b73658310c4aad98658897facc8e4160ae10c17f9a8471f2af0fe41d04c03e", "c486af157892032c");
    }

    /**
     * Name helper for u, the setting whose default is the raw 600L.
     */
    public static String keyForTimeout600() {
        return StringDecryptor.decrypt("3860ea42acf71b5d35409936797b1c67998795158f62a401c93522ab39b63eee", "c486af157892032c");
    }

    public static String keyForFlagFalse4() {
        return StringDecryptor.decrypt("4e4d43ead77809cf506d7bf003b0e0ff", "c486af157892032c");
    }

    public static String keyForTimeout500() {
        return StringDecryptor.decrypt("1ec5ae80677db475b8b6e2cbe12e74f4", "c486af157892032c");
    }

    public static String keyForTimeout246() {
        return StringDecryptor.decrypt("38b8d16abe8dcc2f0563f1837caef7a32ee5b396f0ed2c358d871ca25229d83dd27f4775b318eb4095a27583a87b8077bc8d17617f3c382063f714be8276faa4", "c486af157892032c");
    }

    public static String keyForFlagTrue3() {
        return StringDecryptor.decrypt("38b8d16abe8dcc2f0563f1837caef7a32ee5b396f0ed2c358d871ca25229d83dd179d3b103355e55f0336680156bd5dc", "c486af157892032c");
    }

    public static String keyForFlagTrue4() {
        return StringDecryptor.decrypt("780e82b86424e2e5c411ad6a3e3217eb1ca0852dbe5f9dbc9765517a0e47c05ab0451c178cbf19655adff1d894d9e369985aac0c81e2600f122f05b0d65b7cfb", "c486af157892032c");
    }

    public static String keyForFlagFalse5() {
        return StringDecryptor.decrypt("1820d8855c1ed26019bedd85508c74a4", "c486af157892032c");
    }

    public static String keyForFlagFalse6() {
        return StringDecryptor.decrypt("e2bf6a7b2dde3a80e922164c846b7b06", "c486af157892032c");
    }

    /**
     * Name helper for C, whose default is four hours in milliseconds.
     */
    public static String keyForTimeout4h() {
        return StringDecryptor.decrypt("c3df287ac632719f5c75aa7fe78c2690e422cff4ec474c0806c2901e64137c24", "c486af157892032c");
    }

    public static String keyForTimeout4hB() {
        return StringDecryptor.decrypt("fbd57dd9037232b024bd4848dd3778ae9a063d8c419f6db939d7d0b4b6e6c972", "c486af157892032c");
    }

    public static String keyForFlagTrue5() {
        return StringDecryptor.decrypt("cd165ccfb9e967f48f740199e4b7e030", "c486af157892032c");
    }

    public static String keyForMinusOneLong() {
        return StringDecryptor.decrypt("0fdbd016692b480ed93cb7e366848f6c77e8c5a4e0f8d25df28d24c4374a86fe3c59e9c320a3374c2c3ca62bd79c5d7c", "c486af157892032c");
    }

    public static String keyForMinusOneLongB() {
        return StringDecryptor.decrypt("ac15564071d909633cf22982ca319efbb7f03f44a5ab13be726c459a104f9dca", "c486af157892032c");
    }

    public static String keyForFlagFalse7() {
        return StringDecryptor.decrypt("f37a51147047ca71d4e9a629181f4717ec16f6a772a8d9821c2bd52f4315beebe422cff4ec474c0806c2901e64137c24", "c486af157892032c");
    }

    public static String keyForTimeout1s() {
        return StringDecryptor.decrypt("0a125228d3036f7802f8b28144b0a12f8b52f05f317015cff3386234bd5d817fab73280837ac7cff031403a38e3edbf5", "c486af157892032c");
    }

    public static String keyForFlagFalse8() {
        return StringDecryptor.decrypt("6755c0922d1405dc5bc420cd7810ba8c", "c486af157892032c");
    }

    /**
     * Name helper for K, the Integer setting defaulting to 2.
     */
    public static String keyForIntTwo() {
        return StringDecryptor.decrypt("cb18e064973c0f7288997feb132bb315", "c486af157892032c");
    }

    public static String keyForStringL() {
        return StringDecryptor.decrypt("836b510fd9f40b7aff23834a11d27f36", "c486af157892032c");
    }

    public static String keyForStringM() {
        return StringDecryptor.decrypt("a0f7ec964732ff809f0a610ea9ff1174", "c486af157892032c");
    }

    public static String keyForMinusOneInt() {
        return StringDecryptor.decrypt("e8c2dbf5a3d4752310c50a3386f44154", "c486af157892032c");
    }

    /**
     * Default helper for O, which is one of the five String settings whose default comes from a
     * helper call rather than a literal.
     */
    public static String defaultForStringO() {
        return StringDecryptor.decrypt("66c2e712be12fb9a1e1926160b9fc30aef8914a1c42ad0bf3cbc39e1470c92ab332355402aa92c1ec36f9c377afb0f00e422cff4ec474c0806c2901e64137c24", "c486af157892032c");
    }

    public static String keyForStringO() {
        return StringDecryptor.decrypt("96eb05e9932389aabb69faacc7007886", "c486af157892032c");
    }

    public static String keyForFlagFalse9() {
        return StringDecryptor.decrypt("5f7f6b3632ff3211ce7fd3c18ee22214", "c486af157892032c");
    }

    public static String keyForFlagTrue6() {
        return StringDecryptor.decrypt("1ac7aa2a4d798e18959d6ebdd69fde48a39aa7b1a38de5943e634d970941d22d", "c486af157892032c");
    }

    public static String keyForFlagTrue7() {
        return StringDecryptor.decrypt("1ac7aa2a4d798e18959d6ebdd69fde4818447db838bdcb8d8ebf6ab05993e92f", "c486af157892032c");
    }

    public static String keyForFlagTrue8() {
        return StringDecryptor.decrypt("bf45bb8ef9ac915f74945725fcbaee59", "c486af157892032c");
    }

    public static String keyForFlagTrue9() {
        return StringDecryptor.decrypt("cccf80aed4a344fa62dea6fbfe43d5c4", "c486af157892032c");
    }

    public static String keyForFlagFalse10() {
        return StringDecryptor.decrypt("d27d48190b2bcb397c88534c1d4da84a", "c486af157892032c");
    }

    /**
     * Name helper for V, whose Boolean default is computed from a list of ten strings.
     */
    public static String keyForFlagList() {
        return StringDecryptor.decrypt("3b1992f2935f9ee92b7345e8138797aa", "c486af157892032c");
    }

    /**
     * flagListKey1 through flagListKey10 are evaluated in this order to build the Arrays.asList
     * argument for V's default. The resulting list is fixed-size and keeps this order.
     */
    public static String flagListKey1() {
        return StringDecryptor.decrypt("9dfbf65438250560e4e1369ad0f179ca06feacc6d29822ec8921a9e6cd7abbf5", "c486af157892032c");
    }

    public static String flagListKey2() {
        return StringDecryptor.decrypt("703520af37dec8dc36ae2a8e80a390dd6938f204c85834635d859b44b96e4464", "c486af157892032c");
    }

    public static String flagListKey3() {
        return StringDecryptor.decrypt("9dfbf65438250560e4e1369ad0f179ca94843aa074d8ba2c0081737a0be47258", "c486af157892032c");
    }

    public static String flagListKey4() {
        return StringDecryptor.decrypt("2b53087e1bbe89b7e3b8a56652167c9c", "c486af157892032c");
    }

    /**
     * Fifth element of V's list, evaluated after the first four.
     */
    public static String flagListKey5() {
        return StringDecryptor.decrypt("55713df0382311f8f3fcfc35b42c29f4e422cff4ec474c0806c2901e64137c24", "c486af157892032c");
    }

    public static String flagListKey6() {
        return StringDecryptor.decrypt("37dee48c34af1c340c57c87adf55bf8e", "c486af157892032c");
    }

    public static String flagListKey7() {
        return StringDecryptor.decrypt("1696e0cff469bb57cf25b1309a4adc8ce422cff4ec474c0806c2901e64137c24", "c486af157892032c");
    }

    public static String flagListKey8() {
        return StringDecryptor.decrypt("c21ec3dd319472ee7b16c8dbbaeb489d", "c486af157892032c");
    }

    public static String flagListKey9() {
        return StringDecryptor.decrypt("8cb74ef6613570de419560f790cd8cb5", "c486af157892032c");
    }

    /**
     * Last of the ten list elements, so it is evaluated just before
     * com.applovin.impl.sdk.utils.w.b receives the list.
     */
    public static String flagListKey10() {
        return StringDecryptor.decrypt("d5572ffa5a1a9360d874e5c58d24c94c74c32db6657732ffbc9eac2382ab7409", "c486af157892032c");
    }

    /**
     * Name helper for W, whose default is the literal "".
     */
    public static String keyForStringW() {
        return StringDecryptor.decrypt("81860f47763e2908855c6f3a808a8325", "c486af157892032c");
    }

    public static String keyForTimeout30sC() {
        return StringDecryptor.decrypt("708580342929285baf03865f47bc6a97", "c486af157892032c");
    }

    public static String keyForTimeout30sD() {
        return StringDecryptor.decrypt("c09a1f71b86a6db92d00d55ed7326e00", "c486af157892032c");
    }

    /**
     * Name helper for Z, the setting defaulting to 60.
     */
    public static String keyForTimeout60s() {
        return StringDecryptor.decrypt("a7ea0a36891a6193670063966ead4192", "c486af157892032c");
    }

    public static String keyForFlagFalse11() {
        return StringDecryptor.decrypt("5e0f37a8345baab78d83cbf13adb6ea41298eb3cc725192cf5d139a3572fae06", "c486af157892032c");
    }

    /**
     * Name helper for ab, the final setting assigned in the static block.
     */
    public static String keyForFlagFalse12() {
        return StringDecryptor.decrypt("52d622b358d01051dc001d9c6fe6a1016e0ac0ce2e0dece92a8f409a80978447", "c486af157892032c");
    }

    /**
     * The only constructor passes null for both b_2 constructor arguments.
     */
    protected a() {
        super(null, null);
    }
}
