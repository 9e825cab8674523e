package com.applovin.impl.sdk.c;

import obfuscation.runtime.strings.StringDecryptor;

// Static accessors that each return a string decrypted by StringDecryptor with a fixed key.
public class b_2<T>
    implements Comparable
{

    /**
     * Nothing is cached here. Each call runs StringDecryptor.decrypt again, so a caller that needs
     * the value many times pays for the decryption on every call.
     */
    public static String decryptString01()
    {
        // The literal and the key only work as a pair, because a literal decrypts correctly only
        // under the key it was produced with. Every method in this class passes the same key, so
        // changing the key means regenerating all seventy-nine literals with it.
        return StringDecryptor.decrypt("e8d8a566dc82757bf3c2473ab984e0ed", "60169f850128d0c3");
    }

    /**
     * The methods differ only in the literal they pass. These public static names are the only way
     * callers reach each value, so renaming or renumbering one breaks every caller that uses the
     * old name.
     */
    public static String decryptString02()
    {
        // There is no try/catch and no null check around the call. Whatever decrypt returns or
        // throws reaches the caller unchanged.
        return StringDecryptor.decrypt("b16240e68985d43e621df7ed7d0708e7", "60169f850128d0c3");
    }

    public static String decryptString03()
    {
        return StringDecryptor.decrypt("36130c36b9254ef15945ae7333a1233a", "60169f850128d0c3");
    }

    public static String decryptString04()
    {
        // Literal lengths vary with the text they hold, but every one is a whole multiple of 32
        // hex characters. This one is 64 characters, which is two groups of 32. A replacement
        // literal has to keep that form to be accepted by the same decrypt call.
        return StringDecryptor.decrypt("2b08734a2b7b958a5c6f81c20802c06b73a11d2e61e5746b01348a7175300731", "60169f850128d0c3");
    }

    public static String decryptString05()
    {
        return StringDecryptor.decrypt("6ce574916ccf555d8d5ac85d9bf40e1b", "60169f850128d0c3");
    }

    public static String decryptString06()
    {
        return StringDecryptor.decrypt("ffafd776b6248933ae8953bc62303f1c60f1e7ebf0495cda0c0a9d54664a1ac3a00141cf4503d8d8806c0f5bbc6b173d", "60169f850128d0c3");
    }

    public static String decryptString07()
    {
        return StringDecryptor.decrypt("e3c0b7ad8680c187d7dbf3a1861544271e6e057e342dd47bf1e94f880ac2d94d", "60169f850128d0c3");
    }

    public static String decryptString08()
    {
        return StringDecryptor.decrypt("984ec910ad210b1ff34db9169c0c8a99", "60169f850128d0c3");
    }

    public static String decryptString09()
    {
        return StringDecryptor.decrypt("2f69c684fc1137e3e61f4ef8bdafc785", "60169f850128d0c3");
    }

    public static String decryptString10()
    {
        return StringDecryptor.decrypt("612f062ac32990ddcc39088667842143d82f879abeeba4ec21f5a045a0d5d626e96be5977be8f9409719a7507c72d97b", "60169f850128d0c3");
    }

    public static String decryptString11()
    {
        return StringDecryptor.decrypt("56f73d3ad90909291c9fe807b1df2217a00141cf4503d8d8806c0f5bbc6b173d", "60169f850128d0c3");
    }

    public static String decryptString12()
    {
        return StringDecryptor.decrypt("bcb497b8e2bb86c8bfe0e7099cb545ca", "60169f850128d0c3");
    }

    public static String decryptString13()
    {
        return StringDecryptor.decrypt("332a84f6f3585bcc3290b40580fb5eea", "60169f850128d0c3");
    }

    public static String decryptString14()
    {
        return StringDecryptor.decrypt("5c134734e09a34be4410a8cb86f0c99f3ce3252827fcc500572dacba6f2ec731a86876e70ed02c4ee8f856c1b2432f72", "60169f850128d0c3");
    }

    public static String decryptString15()
    {
        return StringDecryptor.decrypt("03298dd9a72ba077c72317a93ef4dc98", "60169f850128d0c3");
    }

    public static String decryptString16()
    {
        return StringDecryptor.decrypt("4c30f1bece2550b84137f47c42bae5d3", "60169f850128d0c3");
    }

    public static String decryptString17()
    {
        return StringDecryptor.decrypt("6bfb8c423f0ea080d1e75e207d6164ae", "60169f850128d0c3");
    }

    public static String decryptString18()
    {
        return StringDecryptor.decrypt("c0b96dfe380f76933bc49d5d98a1990c", "60169f850128d0c3");
    }

    public static String decryptString19()
    {
        return StringDecryptor.decrypt("d9633b3ebcf1de53168ec6788d82340f6d45049ef6fafd6968e006e44eed5199", "60169f850128d0c3");
    }

    public static String decryptString20()
    {
        return StringDecryptor.decrypt("870e7fffe4d7a3dd48a3023c69c6e9b7", "60169f850128d0c3");
    }

    public static String decryptString21()
    {
        return StringDecryptor.decrypt("4a47a77db4d67557bc9f8f729f04c2e9", "60169f850128d0c3");
    }

    public static String decryptString22()
    {
        return StringDecryptor.decrypt("7872f2b989683e673ea6b94e95102874", "60169f850128d0c3");
    }

    public static String decryptString23()
    {
        return StringDecryptor.decrypt("c24cde3ef89e946a873dc972be199ce2", "60169f850128d0c3");
    }

    public static String decryptString24()
    {
        return StringDecryptor.decrypt("c90cba9cb93be05861c5aa57c7006c4e", "60169f850128d0c3");
    }

    public static String decryptString25()
    {
        return StringDecryptor.decrypt("621ae19c6b674a5d7f22d83805bd7363", "60169f850128d0c3");
    }

    public static String decryptString26()
    {
        return StringDecryptor.decrypt("b02745bb27154add73821043cc8b4fbc", "60169f850128d0c3");
    }

    public static String decryptString27()
    {
        return StringDecryptor.decrypt("0a8022087aedb5dd6095bf6c6bd77c6fe106c75f62f49eae0f6db01cbacf23ac", "60169f850128d0c3");
    }

    public static String decryptString28()
    {
        return StringDecryptor.decrypt("9c206b17a1837f365c33a905c13eb015", "60169f850128d0c3");
    }

    public static String decryptString29()
    {
        return StringDecryptor.decrypt("26beaa864742555d928f9a82e18acf2bcd406c338dd9a60cea64bd6585fbe162", "60169f850128d0c3");
    }

    public static String decryptString30()
    {
        return StringDecryptor.decrypt("378123b89380200a368fadcf04c1f360", "60169f850128d0c3");
    }

    public static String decryptString31()
    {
        return StringDecryptor.decrypt("c428759e386699a6e639fe669a39727f", "60169f850128d0c3");
    }

    public static String decryptString32()
    {
        return StringDecryptor.decrypt("741abb8eac699f08185aefce84871ab5d7ea405b972b903341075fc8b8a8de7c", "60169f850128d0c3");
    }

    public static String decryptString33()
    {
        return StringDecryptor.decrypt("db8c41fbe03494b75b872ab034cbbb2c03b21b31b854daf2929118e598292e37", "60169f850128d0c3");
    }

    public static String decryptString34()
    {
        return StringDecryptor.decrypt("6145e8e3a31d40940c9d61d894e28ecc", "60169f850128d0c3");
    }

    public static String decryptString35()
    {
        return StringDecryptor.decrypt("16764d711a4a1f09a215967687af2fbecdb20c2e0a958ebfc8ab758bda3aa05d07779dd3f83ead817e1884f2ab0d2651", "60169f850128d0c3");
    }

    public static String decryptString36()
    {
        return StringDecryptor.decrypt("a93368be4650b60eee50553f714c84c6a72f4deebddd42455812a286588c6486", "60169f850128d0c3");
    }

    public static String decryptString37()
    {
        return StringDecryptor.decrypt("3e1ec6366c17a00e366df320e7ceea948c8f9ea04b27617d702310aed7622b1a", "60169f850128d0c3");
    }

    public static String decryptString38()
    {
        return StringDecryptor.decrypt("c907867796ae0a77e2f6c8dab0035be3", "60169f850128d0c3");
    }

    public static String decryptString39()
    {
        return StringDecryptor.decrypt("ffafd776b6248933ae8953bc62303f1c9e6cbf825296c398c81f45265d0173b6", "60169f850128d0c3");
    }

    public static String decryptString40()
    {
        return StringDecryptor.decrypt("a7d5d8201d658ccdc095539d18acb513", "60169f850128d0c3");
    }

    public static String decryptString41()
    {
        return StringDecryptor.decrypt("c98bf210175ccd5169ae663ba98cab35", "60169f850128d0c3");
    }

    public static String decryptString42()
    {
        return StringDecryptor.decrypt("06b8e99f7cf89555b0e87968637435ca", "60169f850128d0c3");
    }

    public static String decryptString43()
    {
        return StringDecryptor.decrypt("a9709584803a67f9c7d16e690a0ae08aa6b222de3a3a05dcdd93de0f1ef32c383407074ea0b034ba0e94335dc7e89af4", "60169f850128d0c3");
    }

    public static String decryptString44()
    {
        return StringDecryptor.decrypt("a6473eeec5a15238272bb1c9ba13d8c6", "60169f850128d0c3");
    }

    public static String decryptString45()
    {
        return StringDecryptor.decrypt("497b418e05eab1b21498c2263f798730a7b0e92b32d6091fa52c70bcf3157333", "60169f850128d0c3");
    }

    public static String decryptString46()
    {
        return StringDecryptor.decrypt("149ae8572d8965f7be610116b2ef1666bb35d4b00d3e73d61f73a4ad6db8cda27a5152acd07d1b010d4dd6105f3fd6e8", "60169f850128d0c3");
    }

    public static String decryptString47()
    {
        // This literal is 128 hex characters, which is four groups of 32.
        return StringDecryptor.decrypt("3e620ad1e762d2f0f0749903af442dce025821d4de4381500d6ae1f4fdae3f51ed168b7e81977be7d58472dfc29a587f6ad1de9d08ce605c97a0786a068d1cc7", "60169f850128d0c3");
    }

    public static String decryptString48()
    {
        return StringDecryptor.decrypt("e6e5ca0ebdf6a94d4822e356f09a8728", "60169f850128d0c3");
    }

    public static String decryptString49()
    {
        return StringDecryptor.decrypt("0c341e05cf23c9b8cc72d2747c1c2cc7592c8f904580b2ff75eaceb84de2c45f", "60169f850128d0c3");
    }

    public static String decryptString50()
    {
        return StringDecryptor.decrypt("4773b1bf2d08a2caf6477258da5d8f0f", "60169f850128d0c3");
    }

    public static String decryptString51()
    {
        return StringDecryptor.decrypt("85f335815c8c12d43b1638375e358349e66eac3e4a989b5f312295c729a92299", "60169f850128d0c3");
    }

    public static String decryptString52()
    {
        return StringDecryptor.decrypt("d369b3723955974d3dba42e5f0023106d96355b6d05b104b186be3e4692f159b", "60169f850128d0c3");
    }

    public static String decryptString53()
    {
        return StringDecryptor.decrypt("045afa0279ff0321f0c563b56621b49e684a30459120a9c5b744d7c5280289906b15e6ed957f3f5b3335887e3a833943", "60169f850128d0c3");
    }

    public static String decryptString54()
    {
        return StringDecryptor.decrypt("8a8c5e48a5bf1b35b93217a64533c472", "60169f850128d0c3");
    }

    public static String decryptString55()
    {
        return StringDecryptor.decrypt("612f062ac32990ddcc3908866784214311e94769aad6a1a8d388e8e8d534c7f3", "60169f850128d0c3");
    }

    public static String decryptString56()
    {
        return StringDecryptor.decrypt("b4b99714574c65ec0e1b40e1800833bb", "60169f850128d0c3");
    }

    public static String decryptString57()
    {
        return StringDecryptor.decrypt("d0d58790672244f85f314160d4061a388c8f9ea04b27617d702310aed7622b1a", "60169f850128d0c3");
    }

    public static String decryptString58()
    {
        return StringDecryptor.decrypt("754bd52d6f96a48bfcff7e67fcf2162ae1f4cd376ba76da2eeac5b174fa55090", "60169f850128d0c3");
    }

    public static String decryptString59()
    {
        return StringDecryptor.decrypt("28f7d05aa33f772fe3db09448cad9ada", "60169f850128d0c3");
    }

    public static String decryptString60()
    {
        return StringDecryptor.decrypt("c5e2902ee40fe564f403dd4c0eb5c6e46522680ece61dd88d6416a31b6621e87a00141cf4503d8d8806c0f5bbc6b173d", "60169f850128d0c3");
    }

    public static String decryptString61()
    {
        return StringDecryptor.decrypt("005c6008cc991a1dff6f088b5f71dff573325cf7963fb842ccdc9edfc9e51a93", "60169f850128d0c3");
    }

    public static String decryptString62()
    {
        return StringDecryptor.decrypt("b5c40877f1e6df10e5234950ecfabcfe83874aad7d8b7859c4d4f8255a212035", "60169f850128d0c3");
    }

    public static String decryptString63()
    {
        return StringDecryptor.decrypt("3e620ad1e762d2f0f0749903af442dce93d40975a1d5055bd2f652a1473c308aa3e9caa3a1953380a11d5ce99233f388", "60169f850128d0c3");
    }

    public static String decryptString64()
    {
        return StringDecryptor.decrypt("0265ba17047fc2c2d74e425192a1cead", "60169f850128d0c3");
    }

    public static String decryptString65()
    {
        return StringDecryptor.decrypt("90ed49202b19d56a5de90be74caeb583d0e6842132e8878620157bfcb4ae76a4", "60169f850128d0c3");
    }

    public static String decryptString66()
    {
        // This is the longest literal in the class by a wide margin. It still uses the same key as
        // every other method, so it follows the same rule when that key changes.
        return StringDecryptor.decrypt("7ccc99fe7a78c916ceaf49235a21a6db7a283650308508ca26b8867d6ba328493bf327d663c9086577e431f2eea7e15122d8fc6251d17cc0f6800d0cb9fbd406c64c261fe039d7f14c48aa562bf32bc6cd669fe2aa8ccd93a1eefe216df8a004ef1aeac484348d517041fd44421f3644d2b83565b010ee58b53782ad9ce225334c45a16fea501bc362af223d396115cf3997c2d72f8d4d514c7fe4ca487b705198004708c2ab57f399f5f67b91b7117d8a0cc3b8d7c0159f7837c12022265d9b132c8d2f97c86e1e2bdbd0f3752183d2", "60169f850128d0c3");
    }

    public static String decryptString67()
    {
        return StringDecryptor.decrypt("6ce0e52970d2b9a00023e6cd26ad9b0a99100022dd92d14707b8fa17bde1e65c", "60169f850128d0c3");
    }

    public static String decryptString68()
    {
        return StringDecryptor.decrypt("877840a9ec4e40702fad9dac65dfc882", "60169f850128d0c3");
    }

    public static String decryptString69()
    {
        return StringDecryptor.decrypt("e212744989d2bc0c2374f8433037592f", "60169f850128d0c3");
    }

    public static String decryptString70()
    {
        return StringDecryptor.decrypt("526265c6d13c3323d9d914713b93bf7a", "60169f850128d0c3");
    }

    public static String decryptString71()
    {
        return StringDecryptor.decrypt("45c4aa4b391ebf59f7053d3e0d7de918dbcd0521fcdb1ac26b6eac76284b4135a00141cf4503d8d8806c0f5bbc6b173d", "60169f850128d0c3");
    }

    public static String decryptString72()
    {
        return StringDecryptor.decrypt("f7bef9a8ce84b97c87265347ddf5fb1336c417aaefeeacbed5beef7cbe7a4dd1", "60169f850128d0c3");
    }

    public static String decryptString73()
    {
        return StringDecryptor.decrypt("0bcd6394d3f3fdc055e993a2c5294bb5f6c53f1f5dfddc842581783efc57e773", "60169f850128d0c3");
    }

    public static String decryptString74()
    {
        return StringDecryptor.decrypt("339222f5c99b2f9fdbd753b2ca3b0bd2", "60169f850128d0c3");
    }

    public static String decryptString75()
    {
        return StringDecryptor.decrypt("661329ffc26e6c5a5d065fe0a594a331269cebcbbd984f020ed0166053f4d842", "60169f850128d0c3");
    }

    public static String decryptString76()
    {
        return StringDecryptor.decrypt("1f57f1852ed2634443e46fd15a91cc639183bfd05ccd69acf9b5e992548dd221", "60169f850128d0c3");
    }

    public static String decryptString77()
    {
        return StringDecryptor.decrypt("bdb683d84388c4cde20d094d74c3fcf227135819f40db3a035faae5f79755e05", "60169f850128d0c3");
    }

    public static String decryptString78()
    {
        return StringDecryptor.decrypt("9ec144bcdd400864d48b60a2b5365c32", "60169f850128d0c3");
    }

    public static String decryptString79()
    {
        return StringDecryptor.decrypt("95991b30927cb0b82aa1f10da82a5c72", "60169f850128d0c3");
    }
}
