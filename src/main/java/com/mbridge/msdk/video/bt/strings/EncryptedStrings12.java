/*
 * Supplies a fixed set of strings through static no-argument getters. Each getter passes one
 * hard-coded hex literal and one shared second literal to StringDecryptor.decrypt, and returns
 * that call's result unchanged. Nothing is cached, so every call runs decrypt again; a caller that
 * reads a value often can keep the returned string itself. The getters share no state and need no
 * call order; their only dependency is StringDecryptor. Many getters pass identical argument
 * pairs, so choosing one of them over another does not change what decrypt receives.
 */
package com.mbridge.msdk.video.bt.strings;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Obfuscated string constants, each decoded on demand from its hex form.
 */
public final class EncryptedStrings12 {

/**
 * The JVM runs this holder's static initializer, and so constructs its single EncryptedStrings12,
 * only when the holder class is first actively used, not when the outer class loads.
 */
private static final class SingletonHolder {
/**
 * The field is static but not final. JVM class initialization runs this constructor call once per
 * class loader, when the holder is first initialized.
 */
private static EncryptedStrings12 instance = new EncryptedStrings12();
}

/**
 * Passes the same first argument as getDecryptedString182, 692 and 752, so all four give decrypt
 * identical inputs. A change to one literal leaves the other three as they are.
 */
public static String getDecryptedString01() {
// The second argument is the same literal in every getter of this class. Editing it in one getter
// alone would make that getter's pair differ from all the others.
return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9","91a1df2d51b2ce03");
}

/**
 * First arguments here are 32, 64, 96 or 128 hex characters long. This one is 64, and its length
 * decides how much input decrypt receives.
 */
public static String getDecryptedString02() {
return StringDecryptor.decrypt("c3e522347be83ef37a5077b1859445a3599a9fb9ef81ab8f7a830e113b752520","91a1df2d51b2ce03");
}

/**
 * Shares its first argument with getDecryptedString462, 632 and 712, so these four pass identical
 * pairs to decrypt.
 */
public static String getDecryptedString03() {
return StringDecryptor.decrypt("ae629f26ce31aa09cb6269d1f80365ed","91a1df2d51b2ce03");
}

public static String getDecryptedString04() {
return StringDecryptor.decrypt("f30b31e6af93634dc4a3086560caf6bdb175eb564a5236d43898e85aea936b05","91a1df2d51b2ce03");
}

public static String getDecryptedString05() {
return StringDecryptor.decrypt("9c86840229cf7a26b24393f2f318100d","91a1df2d51b2ce03");
}

/**
 * Shares its first argument with getDecryptedString452 and 492, so all three pass identical pairs.
 */
public static String getDecryptedString06() {
return StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6","91a1df2d51b2ce03");
}

/**
 * Shares its first argument with getDecryptedString172, so the two pass identical pairs.
 */
public static String getDecryptedString07() {
return StringDecryptor.decrypt("ffa7be8863fbe044f06c84c40fc3c5ed","91a1df2d51b2ce03");
}

public static String getDecryptedString08() {
return StringDecryptor.decrypt("3d95b0d5588c230045478f8b424c5a37","91a1df2d51b2ce03");
}

/**
 * This is one of five 128-character first arguments, along with getDecryptedString202, 342, 702
 * and 782, which are the longest inputs in the class.
 */
public static String getDecryptedString09() {
return StringDecryptor.decrypt("1a4e683879e6d92dfaca70b10e429a62154e86479b21a50d10fc8b87af4e2cc6f40f10e9a36411257d7904a6c25eeeefb080489dc7da398ca3bc3052d050424c","91a1df2d51b2ce03");
}

/**
 * Getter names are not consecutive after 09. Each caller binds to one exact name, so renaming a
 * getter means updating every call site that uses it.
 */
public static String getDecryptedString102() {
return StringDecryptor.decrypt("5cf02795a47f0a3fbe11c549496c822826be8d43dd6627148997936181ff67e6","91a1df2d51b2ce03");
}

public static String getDecryptedString112() {
return StringDecryptor.decrypt("5257d9da6767b55034065f71e38318fcbe88cec6cc025eed5c07eb9a752b5e9d","91a1df2d51b2ce03");
}

/**
 * The most shared first argument here: getDecryptedString212, 272, 322, 352, 382, 612, 622, 662,
 * 672 and 832 pass the same pair. A change meant for all eleven must be made in all eleven.
 */
public static String getDecryptedString122() {
return StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977","91a1df2d51b2ce03");
}

/**
 * Shares its first argument with getDecryptedString282, 302, 482, 502, 562, 572, 792, 802, 842 and
 * 852. That makes eleven getters with identical pairs, and the literal has to be edited in each
 * one.
 */
public static String getDecryptedString132() {
return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18","91a1df2d51b2ce03");
}

public static String getDecryptedString142() {
return StringDecryptor.decrypt("c0754e71c17db495c3a5ae4a4ef016bfd60da697f0ca2b23ebbc27197f14b9c4","91a1df2d51b2ce03");
}

public static String getDecryptedString152() {
return StringDecryptor.decrypt("32ff877b000df00462fd884b20f4b32a599a9fb9ef81ab8f7a830e113b752520","91a1df2d51b2ce03");
}

public static String getDecryptedString162() {
return StringDecryptor.decrypt("0302170875b3b3aee9080a191ff9d41891e626ffcb7dd37859dc44f78f5a3d3a","91a1df2d51b2ce03");
}

public static String getDecryptedString172() {
return StringDecryptor.decrypt("ffa7be8863fbe044f06c84c40fc3c5ed","91a1df2d51b2ce03");
}

/**
 * Repeats the argument pair of getDecryptedString01, so both hand decrypt the same input.
 */
public static String getDecryptedString182() {
return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9","91a1df2d51b2ce03");
}

/**
 * Its 96-character first argument is shared in length with getDecryptedString412, 512, 542 and
 * 822, but not in content.
 */
public static String getDecryptedString192() {
return StringDecryptor.decrypt("63cd29823167ce2d504802c78b8dc43d67b688509ecb1287a3c1b5080713bf5d221501bba3efc88fbb949307f448f2b4","91a1df2d51b2ce03");
}

public static String getDecryptedString202() {
return StringDecryptor.decrypt("a3e7c306486251eacb1c6cc7ff2b1db1bf996b4a0aef4ba57a039554fc25d3514d1e9cce42796049f134500af3e2fa4351bc4bd1cc79d4367ce32940df078a06","91a1df2d51b2ce03");
}

public static String getDecryptedString212() {
return StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977","91a1df2d51b2ce03");
}

public static String getDecryptedString222() {
return StringDecryptor.decrypt("afa9819a97d0f5e216270521f4261e67b8ad6113d1bcead2620901fd5434fd0b","91a1df2d51b2ce03");
}

public static String getDecryptedString232() {
return StringDecryptor.decrypt("dd014ca5faea28e31f8e0aadfb4c5e87","91a1df2d51b2ce03");
}

/**
 * Shares its first argument with getDecryptedString292, so the two pass identical pairs.
 */
public static String getDecryptedString242() {
return StringDecryptor.decrypt("754ce6613ca04f38197066ef15d95d41","91a1df2d51b2ce03");
}

public static String getDecryptedString252() {
return StringDecryptor.decrypt("c7b863a560e7f64206b606129ce89dd4","91a1df2d51b2ce03");
}

/**
 * Shares its first argument with getDecryptedString552 and 602, so all three pass identical pairs.
 */
public static String getDecryptedString262() {
return StringDecryptor.decrypt("dbf46cbd0b3a092d335383dcf2c2eae6","91a1df2d51b2ce03");
}

public static String getDecryptedString272() {
return StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977","91a1df2d51b2ce03");
}

public static String getDecryptedString282() {
return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18","91a1df2d51b2ce03");
}

public static String getDecryptedString292() {
return StringDecryptor.decrypt("754ce6613ca04f38197066ef15d95d41","91a1df2d51b2ce03");
}

public static String getDecryptedString302() {
return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18","91a1df2d51b2ce03");
}

public static String getDecryptedString312() {
return StringDecryptor.decrypt("c2c308dc79ad7286f3181b15aadbdd16","91a1df2d51b2ce03");
}

public static String getDecryptedString322() {
return StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977","91a1df2d51b2ce03");
}

/**
 * Shares its first argument with getDecryptedString362, so the two pass identical pairs.
 */
public static String getDecryptedString332() {
return StringDecryptor.decrypt("8761fe81e2838738e92f7ae7911d60bd","91a1df2d51b2ce03");
}

/**
 * Another 128-character first argument. Like every getter, it calls decrypt afresh on each
 * invocation, with no memo between calls.
 */
public static String getDecryptedString342() {
return StringDecryptor.decrypt("35ab5c58062b65294230bf125f80aed09c777d8fe243ad0b8a7fd1cf845dba54c094b5803e18fe0468da9c6c93e8a382abcaad9a8eb71f260c6413ff4f279ba5","91a1df2d51b2ce03");
}

public static String getDecryptedString352() {
return StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977","91a1df2d51b2ce03");
}

public static String getDecryptedString362() {
return StringDecryptor.decrypt("8761fe81e2838738e92f7ae7911d60bd","91a1df2d51b2ce03");
}

public static String getDecryptedString372() {
return StringDecryptor.decrypt("63605196018392e87efadf05cfb26931420a76cceab28ce447662eb554060375","91a1df2d51b2ce03");
}

public static String getDecryptedString382() {
return StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977","91a1df2d51b2ce03");
}

public static String getDecryptedString392() {
return StringDecryptor.decrypt("ad00b73935b40031cfb26ae55bf10c1d","91a1df2d51b2ce03");
}

public static String getDecryptedString402() {
return StringDecryptor.decrypt("938be28d315f2d6443b65f9ae7515eaa","91a1df2d51b2ce03");
}

public static String getDecryptedString412() {
return StringDecryptor.decrypt("a821fe5ade57f3e7d4bfabb837374e0ec77cf37f875eb77f7654bbc06768edbbb8ad6113d1bcead2620901fd5434fd0b","91a1df2d51b2ce03");
}

public static String getDecryptedString422() {
return StringDecryptor.decrypt("7cdf849580d46607ba11418f393c8838","91a1df2d51b2ce03");
}

public static String getDecryptedString432() {
return StringDecryptor.decrypt("7fb752b37a22de5b40e78f43506abf0e51bc4bd1cc79d4367ce32940df078a06","91a1df2d51b2ce03");
}

public static String getDecryptedString442() {
return StringDecryptor.decrypt("7fad1746be5ff295e90e9be111c5dafa5e7d2736df0e890ecf9adfa1d7eb9a80","91a1df2d51b2ce03");
}

public static String getDecryptedString452() {
return StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6","91a1df2d51b2ce03");
}

public static String getDecryptedString462() {
return StringDecryptor.decrypt("ae629f26ce31aa09cb6269d1f80365ed","91a1df2d51b2ce03");
}

/**
 * This 64-character first argument appears only here. No other getter passes the same pair.
 */
public static String getDecryptedString472() {
return StringDecryptor.decrypt("24f23068e5f34bbbff87297749f02cc181da58c07b93a92a2b617466de97c291","91a1df2d51b2ce03");
}

public static String getDecryptedString482() {
return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18","91a1df2d51b2ce03");
}

public static String getDecryptedString492() {
return StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6","91a1df2d51b2ce03");
}

public static String getDecryptedString502() {
return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18","91a1df2d51b2ce03");
}

public static String getDecryptedString512() {
return StringDecryptor.decrypt("728f6cd2c653c562ce2214c56e22ffd37a6271478aa4defa841dfe6290cfa504f9d73195bf048bea9e7cddc2022ceba9","91a1df2d51b2ce03");
}

public static String getDecryptedString522() {
return StringDecryptor.decrypt("dd6ca76223b53f0cee9671809347da4d","91a1df2d51b2ce03");
}

public static String getDecryptedString532() {
return StringDecryptor.decrypt("866d632f16dbe4cd5f82c488c42183e1","91a1df2d51b2ce03");
}

public static String getDecryptedString542() {
return StringDecryptor.decrypt("c7cf3bd845f5ae0104e6d809d8e767d95a58e3eef1a52355e6e3fe90c6c876435d19ec9e84ab635b908b30de72b5c4c1","91a1df2d51b2ce03");
}

public static String getDecryptedString552() {
return StringDecryptor.decrypt("dbf46cbd0b3a092d335383dcf2c2eae6","91a1df2d51b2ce03");
}

public static String getDecryptedString562() {
return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18","91a1df2d51b2ce03");
}

public static String getDecryptedString572() {
return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18","91a1df2d51b2ce03");
}

/**
 * This first argument is unique to this getter. Editing it affects no other getter.
 */
public static String getDecryptedString582() {
return StringDecryptor.decrypt("448c72f0e57a1362983bcaf60a5fba06","91a1df2d51b2ce03");
}

public static String getDecryptedString592() {
return StringDecryptor.decrypt("fba504d7880f839039fd5697a5eecf6cb8ad6113d1bcead2620901fd5434fd0b","91a1df2d51b2ce03");
}

public static String getDecryptedString602() {
return StringDecryptor.decrypt("dbf46cbd0b3a092d335383dcf2c2eae6","91a1df2d51b2ce03");
}

public static String getDecryptedString612() {
return StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977","91a1df2d51b2ce03");
}

public static String getDecryptedString622() {
return StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977","91a1df2d51b2ce03");
}

public static String getDecryptedString632() {
return StringDecryptor.decrypt("ae629f26ce31aa09cb6269d1f80365ed","91a1df2d51b2ce03");
}

public static String getDecryptedString642() {
return StringDecryptor.decrypt("8b16401243adc1cf0d919a4090632ee5022a215468c54f34423dbd550a69186f","91a1df2d51b2ce03");
}

public static String getDecryptedString652() {
return StringDecryptor.decrypt("6960e93a82b851f0d920a9a45a7c4ec85e7d2736df0e890ecf9adfa1d7eb9a80","91a1df2d51b2ce03");
}

public static String getDecryptedString662() {
return StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977","91a1df2d51b2ce03");
}

public static String getDecryptedString672() {
return StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977","91a1df2d51b2ce03");
}

public static String getDecryptedString682() {
return StringDecryptor.decrypt("4c501b8165fff4c78cc58940e7993202","91a1df2d51b2ce03");
}

/**
 * Third getter with the pair used by getDecryptedString01.
 */
public static String getDecryptedString692() {
return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9","91a1df2d51b2ce03");
}

/**
 * This 128-character first argument starts like the one in getDecryptedString782, but the two
 * differ after that, so the getters pass different inputs.
 */
public static String getDecryptedString702() {
return StringDecryptor.decrypt("c0129cc1412430148d235b1b1874208d673f38d40a24027446741ac6b72b8606174eb6f994626cc0e4d3da823540afbe0614d63b9f3e4a504364266549f236a3","91a1df2d51b2ce03");
}

public static String getDecryptedString712() {
return StringDecryptor.decrypt("ae629f26ce31aa09cb6269d1f80365ed","91a1df2d51b2ce03");
}

public static String getDecryptedString722() {
return StringDecryptor.decrypt("307e920917585f52a84e5ae57d467f2e","91a1df2d51b2ce03");
}

public static String getDecryptedString732() {
return StringDecryptor.decrypt("f1de991083b4326e3d765104c451d88ca54ad336922c1d39cc058641fbe2819a","91a1df2d51b2ce03");
}

public static String getDecryptedString742() {
return StringDecryptor.decrypt("d6126cb0690903f1e9388563a2dacc7f75ba14c293bb1601f9a9bf2ac2f7b9f4","91a1df2d51b2ce03");
}

/**
 * Fourth and last getter with the pair used by getDecryptedString01.
 */
public static String getDecryptedString752() {
return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9","91a1df2d51b2ce03");
}

public static String getDecryptedString762() {
return StringDecryptor.decrypt("d54faf3ef2d7a630f3f430f78f805c2f3bf7ecc3fe08649fb6733d3ee0a4c164","91a1df2d51b2ce03");
}

public static String getDecryptedString772() {
return StringDecryptor.decrypt("0970de185737dfc0343ff10996ff1e82","91a1df2d51b2ce03");
}

/**
 * This 128-character first argument differs from getDecryptedString702's after its first 32
 * characters. The two must not be treated as interchangeable.
 */
public static String getDecryptedString782() {
return StringDecryptor.decrypt("c0129cc1412430148d235b1b1874208d6209226f32e5da8a8e8e35385c2ce79c2332133a817ece3fc4d3d29031a4138581da58c07b93a92a2b617466de97c291","91a1df2d51b2ce03");
}

public static String getDecryptedString792() {
return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18","91a1df2d51b2ce03");
}

public static String getDecryptedString802() {
return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18","91a1df2d51b2ce03");
}

public static String getDecryptedString812() {
return StringDecryptor.decrypt("05ec7abc764e25f579fc5da605589ff6a54ad336922c1d39cc058641fbe2819a","91a1df2d51b2ce03");
}

/**
 * One of the 96-character first arguments, and the last distinct literal in the class. The getters
 * after it reuse earlier pairs.
 */
public static String getDecryptedString822() {
return StringDecryptor.decrypt("72dd6554ca4d9b85e9e6d1594097c324f84d498476821f65ff7880abe6a5565c46a7b3ba91dfea07ded96e1ebc8a161e","91a1df2d51b2ce03");
}

/**
 * Last getter in the group led by getDecryptedString122. It passes the same pair as the ten others
 * listed there.
 */
public static String getDecryptedString832() {
return StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977","91a1df2d51b2ce03");
}

public static String getDecryptedString842() {
return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18","91a1df2d51b2ce03");
}

/**
 * Last getter in the group led by getDecryptedString132. Like the other ten, it relies on decrypt
 * for whatever it returns, including any exception decrypt throws.
 */
public static String getDecryptedString852() {
return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18","91a1df2d51b2ce03");
}
}
