/*
 * Supplies text values through static methods that take no parameters, each of which passes one
 * fixed hex literal and a second literal to StringDecryptor.decrypt and returns that call's result
 * unchanged. All methods pass the same second literal and differ only in the first. The class has
 * no fields, so nothing is cached: each call runs decrypt again, and a caller that needs a value
 * repeatedly can hold it in a local variable. No method calls another, so no call order is
 * required, and any exception thrown by decrypt reaches the caller because nothing here catches
 * it.
 */
package com.mbridge.msdk.video.bt.strings;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Declared final with no explicit constructor, so the language supplies a public no-argument
 * constructor. Instances hold no state, and every member is static, so callers use the class name
 * directly.
 */
public final class EncryptedStrings9 {

	/**
	 * The name repeats the first eight hex characters of the argument, which here is 32 characters
	 * long. Four more methods, suffixed B, C, D and E, pass exactly the same two arguments. A
	 * change to this literal has to be copied into all five if they are to keep returning the same
	 * value.
	 */
	public static String text7cdf8495() { return StringDecryptor.decrypt("7cdf849580d46607ba11418f393c8838", "91a1df2d51b2ce03"); }

	/**
	 * Takes the same arguments as text7cdf8495. The letter suffix exists only because Java allows
	 * just one parameterless method per name.
	 */
	public static String text7cdf8495B() { return StringDecryptor.decrypt("7cdf849580d46607ba11418f393c8838", "91a1df2d51b2ce03"); }

	/**
	 * At 64 hex characters, this argument is twice the length of text7cdf8495's.
	 */
	public static String text25cbc797() { return StringDecryptor.decrypt("25cbc7977073c8b14db668be467af3bbb434c6615f2c9fc022c34e4d115b5ea3", "91a1df2d51b2ce03"); }

	/**
	 * text05ec7abcB repeats this exact call.
	 */
	public static String text05ec7abc() { return StringDecryptor.decrypt("05ec7abc764e25f579fc5da605589ff6a54ad336922c1d39cc058641fbe2819a", "91a1df2d51b2ce03"); }
	
	/**
	 * The first of five methods sharing this input. The others carry the suffixes B through E.
	 */
	public static String text9b72d92b() { return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "91a1df2d51b2ce03"); }
	
	/**
	 * text8761fe81B, near the end of the class, passes the same arguments.
	 */
	public static String text8761fe81() { return StringDecryptor.decrypt("8761fe81e2838738e92f7ae7911d60bd", "91a1df2d51b2ce03"); }
	
	/**
	 * Six methods share this argument: this one and the copies suffixed B through F.
	 */
	public static String textac42f8b3() { return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "91a1df2d51b2ce03"); }
	
	/**
	 * Paired with textf0769506B, which makes the identical call.
	 */
	public static String textf0769506() { return StringDecryptor.decrypt("f076950623e5e4519300479f3c594f4d", "91a1df2d51b2ce03"); }
	
	/**
	 * With 128 hex characters, this is among the longest arguments here, four times the length of
	 * the shortest.
	 */
	public static String text32ff877b() { return StringDecryptor.decrypt("32ff877b000df00462fd884b20f4b32a8dc2f386a3c18bb65ea876c0589622161a8f6a9a363cd577c659606c81813ca8634ffd652a051c652a2ea462b2260b09", "91a1df2d51b2ce03"); }
	
	/**
	 * text024b9b70B repeats this call.
	 */
	public static String text024b9b70() { return StringDecryptor.decrypt("024b9b70e4ba2431d0d3ffc938a7cbd8", "91a1df2d51b2ce03"); }
	
	public static String textfb1c9b59() { return StringDecryptor.decrypt("fb1c9b59ca67603b0c282c2fe5650642b35d36cd301a967c795c4549c4ec64aee15bd70b947aa2734ce4eb49a5d8367bb080489dc7da398ca3bc3052d050424c", "91a1df2d51b2ce03"); }
	
	/**
	 * This is the most repeated input in the class. Seven methods pass it: this one plus the
	 * copies suffixed B through G.
	 */
	public static String text68edb13e() { return StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "91a1df2d51b2ce03"); }
	
	/**
	 * When two arguments share their first eight characters, the name adds four more taken from
	 * the 33rd to 36th characters. This argument begins 72dd6554 and continues with 81f1 after its
	 * first 32 characters, which gives text72dd655481f1. Its sibling text72dd65540b28 shares the
	 * whole first 32 characters and gets 0b28 from the same position.
	 */
	public static String text72dd655481f1() { return StringDecryptor.decrypt("72dd6554ca4d9b85e9e6d1594097c32481f1f754223674de58b237f39b3630e9", "91a1df2d51b2ce03"); }
	
	/**
	 * Second of the five calls that share text9b72d92b's argument.
	 */
	public static String text9b72d92bB() { return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "91a1df2d51b2ce03"); }
	
	public static String text78e92e90() { return StringDecryptor.decrypt("78e92e9030e74520915c10f1a33ce9c481da58c07b93a92a2b617466de97c291", "91a1df2d51b2ce03"); }
	
	public static String textef06e7d1() { return StringDecryptor.decrypt("ef06e7d1a7b65a4450a0f618f18f50053ae7a94cc79f561d9109e7e33aed743e", "91a1df2d51b2ce03"); }
	
	public static String textf97854f4() { return StringDecryptor.decrypt("f97854f4f6a7e12d7795e87a39e6a6c7", "91a1df2d51b2ce03"); }
	
	public static String textb3dd072a() { return StringDecryptor.decrypt("b3dd072a9fd55947f6f86eb40566f03504528355f44cc9b9f5e155911c3a2d75", "91a1df2d51b2ce03"); }
	
	public static String text23d71664() { return StringDecryptor.decrypt("23d71664fedf53031bb06da6f015d8ef", "91a1df2d51b2ce03"); }
	
	/**
	 * text448c72f0B, two methods below, makes the same call.
	 */
	public static String text448c72f0() { return StringDecryptor.decrypt("448c72f0e57a1362983bcaf60a5fba06", "91a1df2d51b2ce03"); }
	
	/**
	 * Third copy of text7cdf8495's call.
	 */
	public static String text7cdf8495C() { return StringDecryptor.decrypt("7cdf849580d46607ba11418f393c8838", "91a1df2d51b2ce03"); }
	
	public static String text448c72f0B() { return StringDecryptor.decrypt("448c72f0e57a1362983bcaf60a5fba06", "91a1df2d51b2ce03"); }
	
	/**
	 * Shared with textfda4d7deB and textfda4d7deC.
	 */
	public static String textfda4d7de() { return StringDecryptor.decrypt("fda4d7deedc3636918433041ffd899ae", "91a1df2d51b2ce03"); }
	
	/**
	 * text17b3d685B repeats this argument.
	 */
	public static String text17b3d685() { return StringDecryptor.decrypt("17b3d6859c62db15a9dc97ecf2b84904", "91a1df2d51b2ce03"); }
	
	public static String textac42f8b3B() { return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "91a1df2d51b2ce03"); }
	
	public static String text68edb13eB() { return StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "91a1df2d51b2ce03"); }
	
	public static String textf0769506B() { return StringDecryptor.decrypt("f076950623e5e4519300479f3c594f4d", "91a1df2d51b2ce03"); }
	
	/**
	 * Paired with textdd6ca762B.
	 */
	public static String textdd6ca762() { return StringDecryptor.decrypt("dd6ca76223b53f0cee9671809347da4d", "91a1df2d51b2ce03"); }
	
	public static String text9c868402() { return StringDecryptor.decrypt("9c86840229cf7a26b24393f2f318100d", "91a1df2d51b2ce03"); }
	
	public static String text493649b0() { return StringDecryptor.decrypt("493649b08741308882da7f6ef57b3939b8ad6113d1bcead2620901fd5434fd0b", "91a1df2d51b2ce03"); }
	
	public static String text66fd8ff6() { return StringDecryptor.decrypt("66fd8ff6fadd45e7499370a27062e862", "91a1df2d51b2ce03"); }
	
	public static String textdbf46cbd() { return StringDecryptor.decrypt("dbf46cbd0b3a092d335383dcf2c2eae6", "91a1df2d51b2ce03"); }
	
	public static String textfda4d7deB() { return StringDecryptor.decrypt("fda4d7deedc3636918433041ffd899ae", "91a1df2d51b2ce03"); }
	
	public static String textb25b0d28() { return StringDecryptor.decrypt("b25b0d2877df781193a51b2e1aae64d1", "91a1df2d51b2ce03"); }
	
	/**
	 * text18080adeB, the last method in the class, passes the same arguments.
	 */
	public static String text18080ade() { return StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977", "91a1df2d51b2ce03"); }
	
	public static String textd54faf3e() { return StringDecryptor.decrypt("d54faf3ef2d7a630f3f430f78f805c2f3bf7ecc3fe08649fb6733d3ee0a4c164", "91a1df2d51b2ce03"); }
	
	/**
	 * Shares its first 32 hex characters with text18310a6181f2's argument and differs only after
	 * them. That is why both names carry four extra characters.
	 */
	public static String text18310a618461() { return StringDecryptor.decrypt("18310a612d94650d9a714a07287e2f4c8461e57db9d16cec7493ef4af8d7bf74", "91a1df2d51b2ce03"); }
	
	public static String textfc5dfaa6() { return StringDecryptor.decrypt("fc5dfaa6a01193fe3d43a34dbeda76f90b4bcb2f1a6a5e1aaa7c2438a05029c6", "91a1df2d51b2ce03"); }
	
	public static String text17b3d685B() { return StringDecryptor.decrypt("17b3d6859c62db15a9dc97ecf2b84904", "91a1df2d51b2ce03"); }
	
	public static String text68edb13eC() { return StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "91a1df2d51b2ce03"); }
	
	/**
	 * A 96-character argument, three times the length of the shortest.
	 */
	public static String textdecdd149() { return StringDecryptor.decrypt("decdd149b8987018a4bb01ec9734d30755b022a45fbebc43dd31311b73f82a49c76c75f886389b95e1aa7e7faa6f41a0", "91a1df2d51b2ce03"); }
	
	public static String text68edb13eD() { return StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "91a1df2d51b2ce03"); }
	
	/**
	 * textffa7be88B makes the identical call.
	 */
	public static String textffa7be88() { return StringDecryptor.decrypt("ffa7be8863fbe044f06c84c40fc3c5ed", "91a1df2d51b2ce03"); }
	
	/**
	 * Sibling of text18310a618461. It has the same prefix, and its 33rd to 36th characters are
	 * 81f2.
	 */
	public static String text18310a6181f2() { return StringDecryptor.decrypt("18310a612d94650d9a714a07287e2f4c81f2f926dc6de6fc126d39d0b6c503a7", "91a1df2d51b2ce03"); }
	
	public static String textac42f8b3C() { return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "91a1df2d51b2ce03"); }
	
	public static String textfda4d7deC() { return StringDecryptor.decrypt("fda4d7deedc3636918433041ffd899ae", "91a1df2d51b2ce03"); }
	
	public static String text05ec7abcB() { return StringDecryptor.decrypt("05ec7abc764e25f579fc5da605589ff6a54ad336922c1d39cc058641fbe2819a", "91a1df2d51b2ce03"); }
	
	public static String textac42f8b3D() { return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "91a1df2d51b2ce03"); }
	
	/**
	 * Shares the first 32 characters with textf30b31e6df48's argument. The b175 suffix comes from
	 * characters 33 to 36.
	 */
	public static String textf30b31e6b175() { return StringDecryptor.decrypt("f30b31e6af93634dc4a3086560caf6bdb175eb564a5236d43898e85aea936b05", "91a1df2d51b2ce03"); }
	
	public static String text9b72d92bC() { return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "91a1df2d51b2ce03"); }
	
	/**
	 * The same prefix as textf30b31e6b175. It differs from character 33 onward, where it reads
	 * df48.
	 */
	public static String textf30b31e6df48() { return StringDecryptor.decrypt("f30b31e6af93634dc4a3086560caf6bddf48d566a0865ebbae86907cb9b302f3", "91a1df2d51b2ce03"); }
	
	public static String text9b72d92bD() { return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "91a1df2d51b2ce03"); }
	
	public static String text920d41c1() { return StringDecryptor.decrypt("920d41c171570cac2b3ed3b43b99efe3b750edd6a7e9eea383d16470279d1047", "91a1df2d51b2ce03"); }
	
	public static String textdd6ca762B() { return StringDecryptor.decrypt("dd6ca76223b53f0cee9671809347da4d", "91a1df2d51b2ce03"); }
	
	public static String textf3296b1f() { return StringDecryptor.decrypt("f3296b1fb2d9de52b6f8d32b066501055e7d2736df0e890ecf9adfa1d7eb9a80", "91a1df2d51b2ce03"); }
	
	public static String textb5b0cfe5() { return StringDecryptor.decrypt("b5b0cfe5c6b2b05a2938e8d9207f8f42", "91a1df2d51b2ce03"); }
	
	/**
	 * Fifth and last copy of text9b72d92b's call.
	 */
	public static String text9b72d92bE() { return StringDecryptor.decrypt("9b72d92b3897a2798514c293130fac18", "91a1df2d51b2ce03"); }
	
	public static String text63cd2982() { return StringDecryptor.decrypt("63cd29823167ce2d504802c78b8dc43d16957a529bb28f7c45459626c7c585f1e992a534ae4e9083e84d3a4a2915a907", "91a1df2d51b2ce03"); }
	
	public static String text9ea57728() { return StringDecryptor.decrypt("9ea5772820eac4bf3d6965cf313267618246e44cf894e6cbf2db0ed547809075", "91a1df2d51b2ce03"); }
	
	public static String textcfcd0e42() { return StringDecryptor.decrypt("cfcd0e42e6bf6b1abb006aced016200380ef6f2d818a580156fef655fe92ec33", "91a1df2d51b2ce03"); }
	
	/**
	 * textae629f26B repeats this call.
	 */
	public static String textae629f26() { return StringDecryptor.decrypt("ae629f26ce31aa09cb6269d1f80365ed", "91a1df2d51b2ce03"); }
	
	public static String textcf16019d() { return StringDecryptor.decrypt("cf16019de97168bcf5431b20b0eb0f19", "91a1df2d51b2ce03"); }
	
	public static String text024b9b70B() { return StringDecryptor.decrypt("024b9b70e4ba2431d0d3ffc938a7cbd8", "91a1df2d51b2ce03"); }
	
	public static String textd6126cb0() { return StringDecryptor.decrypt("d6126cb0690903f1e9388563a2dacc7f75ba14c293bb1601f9a9bf2ac2f7b9f4", "91a1df2d51b2ce03"); }
	
	public static String texte234dcb9() { return StringDecryptor.decrypt("e234dcb9c6aa564e6653ae152d71f474", "91a1df2d51b2ce03"); }
	
	/**
	 * The second member of the 72dd6554 pair, named from characters 33 to 36 of its argument.
	 */
	public static String text72dd65540b28() { return StringDecryptor.decrypt("72dd6554ca4d9b85e9e6d1594097c3240b28ff66107300b5a494341d1ed51b14", "91a1df2d51b2ce03"); }
	
	public static String textac42f8b3E() { return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "91a1df2d51b2ce03"); }
	
	public static String textae629f26B() { return StringDecryptor.decrypt("ae629f26ce31aa09cb6269d1f80365ed", "91a1df2d51b2ce03"); }
	
	/**
	 * Same arguments as text18310a618461.
	 */
	public static String text18310a618461B() { return StringDecryptor.decrypt("18310a612d94650d9a714a07287e2f4c8461e57db9d16cec7493ef4af8d7bf74", "91a1df2d51b2ce03"); }
	
	public static String textffa7be88B() { return StringDecryptor.decrypt("ffa7be8863fbe044f06c84c40fc3c5ed", "91a1df2d51b2ce03"); }
	
	public static String texte5338c4b() { return StringDecryptor.decrypt("e5338c4b35cb5a2e7fe0eadb171c160e3516a318e999c4f3de3f6ac85c98441f", "91a1df2d51b2ce03"); }
	
	public static String text68edb13eE() { return StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "91a1df2d51b2ce03"); }
	
	/**
	 * Another 128-character argument.
	 */
	public static String text2ae524d8() { return StringDecryptor.decrypt("2ae524d8ce3a06533085180bacbbb8c56209226f32e5da8a8e8e35385c2ce79c2332133a817ece3fc4d3d29031a4138581da58c07b93a92a2b617466de97c291", "91a1df2d51b2ce03"); }
	
	public static String text7479920c() { return StringDecryptor.decrypt("7479920cbb07ace1d882c7bffc107686fc9e203a6ea514eda9461188325ec328", "91a1df2d51b2ce03"); }
	
	public static String text689c5220() { return StringDecryptor.decrypt("689c522097548f16194bb3c129cd6ea9f7775970b2292a63120f25fc2d524d174d1e9cce42796049f134500af3e2fa4351bc4bd1cc79d4367ce32940df078a06", "91a1df2d51b2ce03"); }
	
	/**
	 * Same arguments as text18310a6181f2.
	 */
	public static String text18310a6181f2B() { return StringDecryptor.decrypt("18310a612d94650d9a714a07287e2f4c81f2f926dc6de6fc126d39d0b6c503a7", "91a1df2d51b2ce03"); }
	
	public static String text7cdf8495D() { return StringDecryptor.decrypt("7cdf849580d46607ba11418f393c8838", "91a1df2d51b2ce03"); }
	
	public static String text68edb13eF() { return StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "91a1df2d51b2ce03"); }
	
	/**
	 * Fifth and last method passing text7cdf8495's argument.
	 */
	public static String text7cdf8495E() { return StringDecryptor.decrypt("7cdf849580d46607ba11418f393c8838", "91a1df2d51b2ce03"); }
	
	public static String textd0d7c504() { return StringDecryptor.decrypt("d0d7c5045e7fe1a88755e6771a4bb5273bba45c59b6bbcf969bd47866cd9f52d", "91a1df2d51b2ce03"); }
	
	/**
	 * Sixth and last copy of textac42f8b3's call.
	 */
	public static String textac42f8b3F() { return StringDecryptor.decrypt("ac42f8b3c07150de33e39e0144737bb9", "91a1df2d51b2ce03"); }
	
	public static String text754ce661() { return StringDecryptor.decrypt("754ce6613ca04f38197066ef15d95d41", "91a1df2d51b2ce03"); }
	
	/**
	 * Seventh and last method sharing text68edb13e's argument.
	 */
	public static String text68edb13eG() { return StringDecryptor.decrypt("68edb13e642d7a63c5066c7960b7d2e6", "91a1df2d51b2ce03"); }
	
	public static String text8761fe81B() { return StringDecryptor.decrypt("8761fe81e2838738e92f7ae7911d60bd", "91a1df2d51b2ce03"); }
	
	/**
	 * A 96-character argument that no other method in the class reuses.
	 */
	public static String texta821fe5a() { return StringDecryptor.decrypt("a821fe5ade57f3e7d4bfabb837374e0e6629ae01c7aea5d7520c82141bc7de693f031eb968854aeec5f5d58c3def01fa", "91a1df2d51b2ce03"); }
	
	/**
	 * Same arguments as text18080ade. Like each method here, it decrypts afresh on every call.
	 */
	public static String text18080adeB() { return StringDecryptor.decrypt("18080adee89ee0b519ecd86a82de4977", "91a1df2d51b2ce03"); }
}
