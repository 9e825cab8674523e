package com.applovin.impl.sdk.settings;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Unchecked warnings are suppressed for the generic cast in cast2, which returns the
 * runtime-checked value as T.
 */
@SuppressWarnings("unchecked")
public class SettingKey<T>
        implements Comparable
{

    /**
     * Value classes that a registered SettingKey may hold
     */
    private static final List<?> allKeys;

    /**
     * Maintain a mapping to all registered SettingKeys by name
     */
    private static final Map<String, SettingKey<?>> keysByName;
    /**
     * Uniqueness is enforced only by register(), which rejects a name already in keysByName. Keys
     * built directly with the constructor are never added to the map and are never checked against
     * it.
     */
    private final String name; // The name of the setting. This should be unique!
    /**
     * Never null after construction. cast2 relies on this to look up the runtime class.
     */
    private final T defaultValue;

    /**
     * Define a SettingKey.
     *
     * @param name         Name of a the SettingKey
     * @param defaultValue Default value for this SettingKey
     */
    public SettingKey(final String name, final T defaultValue)
    {
        // Name is checked before the default value, so a call with both null reports the name
        // failure.
        if ( name == null )
        {
            throw new IllegalArgumentException( constantString28() );
        }
        if ( defaultValue == null )
        {
            throw new IllegalArgumentException( getDecryptedString36() );
        }

        // The constructor only stores the two values. Registration by name happens in register(),
        // not here.
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /**
     * Get all registered SettingKeys.
     *
     * @return A collection of SettingKeys
     */
    public static Collection<SettingKey<?>> getAll()
    {
        // The result wraps the live values view of keysByName. Keys registered after this call
        // show up in it, and nothing is copied. To iterate the wrapper without interleaving,
        // callers must synchronize on the returned collection.
        return Collections.synchronizedCollection( keysByName.values() );
    }

    /**
     * @return the name of this setting
     */
    public String getName()
    {
        return name;
    }

    /**
     * @return the default value of this setting
     */
    public T getValue()
    {
        return defaultValue;
    }

    /**
     * Orders keys by name only. Since register() rejects duplicate names, registered keys never
     * compare as 0 with each other. Two directly constructed keys with the same name do compare as
     * 0.
     */
    @Override
    public int compareTo(final Object object)
    {
        // Anything that is not a SettingKey compares as equal
        if ( !( object instanceof SettingKey ) ) return 0;

        // A null argument never reaches this cast, because instanceof is false for null and the
        // method returns 0 first.
        final SettingKey s = (SettingKey) object;

        // Plain String ordering, which is case-sensitive. For example, "Zeta" sorts before
        // "alpha".
        return this.name.compareTo( s.getName() );
    }

    /**
     * Checks against the runtime class of the default value, not against T. A key with default
     * Integer 5 returns 7 for cast2(7) and throws ClassCastException for cast2("7"). A null
     * argument passes through as null. If the default's class is a concrete collection class, the
     * argument must be that class or a subclass, not just any implementation of the interface.
     */
    public T cast2(final Object object)
    {
        // Relies on every setting key having a non-null default value
        return (T) this.defaultValue.getClass().cast( object );
    }

    /**
     * Create a SettingKey and register it by name. The default value must be non-null,
     * of a supported type, and the name must not be registered yet.
     */
    protected static <T> SettingKey<T> register(final String name, final T defaultValue)
    {
        // This must run before getClass() below, otherwise a null default would fail with
        // NullPointerException instead of IllegalArgumentException.
        if ( defaultValue == null )
        {
            throw new IllegalArgumentException( getDecryptedString08() );
        }
        // Requires an exact class match, since contains() compares Class objects by equals. A
        // subclass of an allowed class is rejected.
        if ( !allKeys.contains( defaultValue.getClass() ) )
        {
            throw new IllegalArgumentException( decryptString32() + String.valueOf( defaultValue.getClass() ) );
        }

        // The key is built before the duplicate check. A null name is therefore rejected by the
        // constructor before containsKey is reached.
        final SettingKey<T> key = new SettingKey<>( name, defaultValue );
        // The first registration of a name wins. A second register() with the same name throws and
        // leaves the existing key in place.
        if ( keysByName.containsKey( name ) )
        {
            throw new IllegalArgumentException( decryptString45() + name );
        }

        // Entries are only ever added here. Nothing shown removes or replaces a registered key.
        keysByName.put( name, key );
        return key;
    }

    /**
     * Each constantStringNN method decrypts its own value on every call, with no caching, and all
     * of them pass the same second argument to StringDecryptor.decrypt. Callers that need a value
     * repeatedly should keep the returned String rather than calling again.
     */
    public static String constantString01()
    {
        return StringDecryptor.decrypt( "4ad8ef02e2fe642796994eb3f2da2fe9", "60169f850128d0c3" );
    }

    public static String constantString02()
    {
        return StringDecryptor.decrypt( "bb69abd00318160afa0fd2e89c5b29c21958c47e5e81ef34af8a56e9bb72a612b0fbed901c6cc640cd7dc22b76d6211c", "60169f850128d0c3" );
    }

    public static String constantString03()
    {
        return StringDecryptor.decrypt( "3e620ad1e762d2f0f0749903af442dce93f6e210edf85a42ccca8eb713343b8b", "60169f850128d0c3" );
    }

    public static String constantString04()
    {
        return StringDecryptor.decrypt( "5c134734e09a34be4410a8cb86f0c99fbe1fbe189fe9e59a302ff826c426184c2c167ab8083cb8cbebe45ca0d6b2285c", "60169f850128d0c3" );
    }

    public static String constantString05()
    {
        return StringDecryptor.decrypt( "2b630fc1bcd987150c02bfbbefe9dc8dd82f879abeeba4ec21f5a045a0d5d6266fcd724a58b1f417d87b628d417185f2", "60169f850128d0c3" );
    }

    public static String constantString06()
    {
        return StringDecryptor.decrypt( "83e30b267cac4d405768d63ebd8a533b8690d0f3c1105d6ffb36b13e5c26ec32", "60169f850128d0c3" );
    }

    public static String constantString07()
    {
        return StringDecryptor.decrypt( "5c134734e09a34be4410a8cb86f0c99fee3d55dd413fa1fb501d85defbe6436936cf18a0b3c718ab0daf214bc5bdcff2", "60169f850128d0c3" );
    }

    public static String constantString08()
    {
        return StringDecryptor.decrypt( "ae168206ba21c5e6d632485ada9983de4e37987e21afa5e52fd9fdb29649eeaa", "60169f850128d0c3" );
    }

    public static String constantString09()
    {
        return StringDecryptor.decrypt( "eee53ebf798d93ae7005a537cc7b68cd", "60169f850128d0c3" );
    }

    public static String constantString10()
    {
        return StringDecryptor.decrypt( "d948b9c0e88be566d92607c750fb738fb36b9c62e71554e4cf5e87be4d439ad5", "60169f850128d0c3" );
    }

    public static String constantString11()
    {
        return StringDecryptor.decrypt( "a4e5eb3c184c949e55bb83a0740fdbd1c3b6d0e19350d1aa14ffd84a69183b07", "60169f850128d0c3" );
    }

    public static String constantString12()
    {
        return StringDecryptor.decrypt( "e5b0ff6bd99eecc0b3e88fabdcbdfdbdd85b361159d0a8ec2c311435ed9c5459bf884291a41c9e25660c417420e5f391", "60169f850128d0c3" );
    }

    public static String constantString13()
    {
        return StringDecryptor.decrypt( "854762fe15413a69d64617cb33b1177c0cf581e1fe93e70571d082288fa18308", "60169f850128d0c3" );
    }

    public static String constantString14()
    {
        return StringDecryptor.decrypt( "217edff224303d2de233460d57614234", "60169f850128d0c3" );
    }

    public static String constantString15()
    {
        return StringDecryptor.decrypt( "9591eaf7ce78c2e9fcdb310b7bb40724", "60169f850128d0c3" );
    }

    public static String constantString16()
    {
        return StringDecryptor.decrypt( "3c55657b3d1ff634718697572211b3a0975273d036ff8de20f09ae7f03e2db77ce73639f48d7b2b67823fde886edea17", "60169f850128d0c3" );
    }

    public static String constantString17()
    {
        return StringDecryptor.decrypt( "7c4e724272de8c0d7403a23dd411a238cb72c72c4a66375abd086b7f03062485", "60169f850128d0c3" );
    }

    public static String constantString18()
    {
        return StringDecryptor.decrypt( "23031db07c0709001cbd55fc521381c6", "60169f850128d0c3" );
    }

    public static String constantString19()
    {
        return StringDecryptor.decrypt( "e9c8da759fd7327a20e62ec30f93cd2d", "60169f850128d0c3" );
    }

    public static String constantString20()
    {
        return StringDecryptor.decrypt( "8594940b97b9aab71c5fb7c01f70dd1463bec23d2dc06f95dc159f232fb5d9f0", "60169f850128d0c3" );
    }

    public static String constantString21()
    {
        return StringDecryptor.decrypt( "dd64ce4259f7f493177d9b3901e5cde84e37987e21afa5e52fd9fdb29649eeaa", "60169f850128d0c3" );
    }

    public static String constantString22()
    {
        return StringDecryptor.decrypt( "f2eae93fcc76063867ea915bf3060c50c26a7a46b0199162f91c97fe524c8be7", "60169f850128d0c3" );
    }

    public static String constantString23()
    {
        return StringDecryptor.decrypt( "327478c39c7bb6af6ce5bd121491720c", "60169f850128d0c3" );
    }

    public static String constantString24()
    {
        return StringDecryptor.decrypt( "9d791a4bde7a578a62177ccb911dd4c1c7ae6699647ae926d1c9631a37202c6a", "60169f850128d0c3" );
    }

    public static String constantString25()
    {
        return StringDecryptor.decrypt( "1bb5251d1c184fc78055dde7a1a06751", "60169f850128d0c3" );
    }

    public static String constantString26()
    {
        return StringDecryptor.decrypt( "de2664db2c800602cfc08e6a748e0172", "60169f850128d0c3" );
    }

    public static String constantString27()
    {
        return StringDecryptor.decrypt( "822c2c9af04044aafe199b03f655234541da38827ad18733f202b355a061c2f6", "60169f850128d0c3" );
    }

    public static String constantString28()
    {
        return StringDecryptor.decrypt( "06331369ff8ce2256b90e8a176abcc3c64a1dc1bfd85be500119180f3bd7caa6", "60169f850128d0c3" );
    }

    public static String constantString29()
    {
        return StringDecryptor.decrypt( "b984d5f8d3735c7aca9bb2b113604f82", "60169f850128d0c3" );
    }

    public static String constantString30()
    {
        return StringDecryptor.decrypt( "ce5ffd2933dbd5fe466473da662a973f", "60169f850128d0c3" );
    }

    public static String constantString31()
    {
        return StringDecryptor.decrypt( "13cc14d7243a497552db046f12d328bd", "60169f850128d0c3" );
    }

    public static String constantString32()
    {
        return StringDecryptor.decrypt( "e33961b799777037d621bf6d2b81e9bb", "60169f850128d0c3" );
    }

    public static String constantString33()
    {
        return StringDecryptor.decrypt( "70966093d4d26e4973a48f992bb548b3", "60169f850128d0c3" );
    }

    public static String constantString34()
    {
        return StringDecryptor.decrypt( "5af423aa532a3abf5b9b7781a5e21ce2ec611697d7c70f17e06519efb1d19024", "60169f850128d0c3" );
    }

    public static String constantString35()
    {
        return StringDecryptor.decrypt( "6fd727e541ae44cc76c1f4f84fa718a56869a7a7b8f6a505e7f50beafbb6878e01cf575a84b9c8cc3432f5f11b5c5ab5", "60169f850128d0c3" );
    }

    public static String constantString36()
    {
        return StringDecryptor.decrypt( "cafccc5f29b746800bd808ef20cdec943576bd3e3c8b784ff44811804f9eb925", "60169f850128d0c3" );
    }

    public static String constantString37()
    {
        return StringDecryptor.decrypt( "58a3fa7ab585ac43294961aacf22e14cba464de4ffac2b1ebcf273a7d5c8b76dbb82a106128a327e4140bf46675bb863be3f4d62d4bceebd9eecc80052bdb9f9", "60169f850128d0c3" );
    }

    public static String constantString38()
    {
        return StringDecryptor.decrypt( "b69f1b35fe07c005cb5730ff72fbfc60d9302dbc804d536105ca9b58c3db6cadf6c53f1f5dfddc842581783efc57e773", "60169f850128d0c3" );
    }

    public static String constantString39()
    {
        return StringDecryptor.decrypt( "0bf57e7fa7316f09a24b5121a6a9c777", "60169f850128d0c3" );
    }

    public static String constantString40()
    {
        return StringDecryptor.decrypt( "8329dea8d5f3a9a6b331b367be747f5ac1501de97050fc74aa8a51c92196017c", "60169f850128d0c3" );
    }

    public static String constantString41()
    {
        return StringDecryptor.decrypt( "650bf706538e81645ad1f0aa4ffceb27", "60169f850128d0c3" );
    }

    public static String constantString42()
    {
        return StringDecryptor.decrypt( "6613435551e2691f078b55bb4f5b5a22b15009de324546f257d7bef21de12181", "60169f850128d0c3" );
    }

    public static String constantString43()
    {
        return StringDecryptor.decrypt( "5c134734e09a34be4410a8cb86f0c99f4f831566abf739d2011aba83be2c8a3e", "60169f850128d0c3" );
    }

    public static String constantString44()
    {
        return StringDecryptor.decrypt( "1ee3db1f1e1c39b38797cd5aed26ed004e8cd94e81e0e36539246af40925c900", "60169f850128d0c3" );
    }

    public static String constantString45()
    {
        return StringDecryptor.decrypt( "149ae8572d8965f7be610116b2ef1666ae3014a4030621ca61eeabcde45bdf83", "60169f850128d0c3" );
    }

    public static String constantString46()
    {
        return StringDecryptor.decrypt( "53158de611e476001238bb9f56d8ec036c87869b6c6d2414858c0f76e630a7b3", "60169f850128d0c3" );
    }

    public static String constantString47()
    {
        return StringDecryptor.decrypt( "9841dd2322716a60597086ac4bdde4e6c6909c20eaba8e2f4f5d3f963058b90a", "60169f850128d0c3" );
    }

    public static String constantString48()
    {
        return StringDecryptor.decrypt( "5c148464091e135e3f38c3b83bd5d44436c417aaefeeacbed5beef7cbe7a4dd1", "60169f850128d0c3" );
    }

    public static String constantString49()
    {
        return StringDecryptor.decrypt( "c849ec59522af447d40629139284899b", "60169f850128d0c3" );
    }

    public static String constantString50()
    {
        return StringDecryptor.decrypt( "3e620ad1e762d2f0f0749903af442dce47c35b6d4f16641cae8dfb0549144b3c19a029b1d0169f96a7e5c68b1ff9035a", "60169f850128d0c3" );
    }

    public static String constantString51()
    {
        return StringDecryptor.decrypt( "47c599a33a7b37bcd765b6928d084138489390439203d2ff1477490cfcb880b8", "60169f850128d0c3" );
    }

    public static String constantString52()
    {
        return StringDecryptor.decrypt( "b383aa37fc74a505b999ab88bad46eca0eeb1022abab84a3f849438158444601", "60169f850128d0c3" );
    }

    public static String constantString53()
    {
        return StringDecryptor.decrypt( "df38476eda34b7001c3194cddb827850", "60169f850128d0c3" );
    }

    public static String constantString54()
    {
        return StringDecryptor.decrypt( "8f13e2c6a0169713528326d822a16d9c", "60169f850128d0c3" );
    }

    public static String constantString55()
    {
        return StringDecryptor.decrypt( "80d8aa430032365e43545b2e2fcd2f579a7198c26531444ae7e1f41306cb829d", "60169f850128d0c3" );
    }

    public static String constantString56()
    {
        return StringDecryptor.decrypt( "76822c742b2887e0432be9e39cdbdb77", "60169f850128d0c3" );
    }

    public static String constantString57()
    {
        return StringDecryptor.decrypt( "612f062ac32990ddcc390886678421434384cda8c652ba8de86dfa205eb23cf8", "60169f850128d0c3" );
    }

    public static String constantString58()
    {
        return StringDecryptor.decrypt( "ccd980113288a652eb1f242a3e454530", "60169f850128d0c3" );
    }

    public static String constantString59()
    {
        return StringDecryptor.decrypt( "5d9ea5844dc335c445abac7b756ef1d5", "60169f850128d0c3" );
    }

    public static String constantString60()
    {
        return StringDecryptor.decrypt( "45418bcca76e7025397b26dd1578fa3f", "60169f850128d0c3" );
    }

    public static String constantString61()
    {
        return StringDecryptor.decrypt( "612f062ac32990ddcc39088667842143082274a3df93b65b722f263bc57dc17c", "60169f850128d0c3" );
    }

    public static String constantString62()
    {
        return StringDecryptor.decrypt( "085444aa64848c33e710d6cc431317dec23189e5d8aa9a0bf67df4089f37e0d7", "60169f850128d0c3" );
    }

    public static String constantString63()
    {
        return StringDecryptor.decrypt( "712bae1b368734f66f7f243bded3a7d42b509bfbd43303bdd05a63913f2a5d63a00141cf4503d8d8806c0f5bbc6b173d", "60169f850128d0c3" );
    }

    public static String constantString64()
    {
        return StringDecryptor.decrypt( "ef3b6c1ed902a2bc2f8178c663d2eab54d617e9e3d52ae1a4d8d8a176782cc2b", "60169f850128d0c3" );
    }

    public static String constantString65()
    {
        return StringDecryptor.decrypt( "5c6a5bce151ae57950f8d7b2f0263fd6", "60169f850128d0c3" );
    }

    public static String constantString66()
    {
        return StringDecryptor.decrypt( "90ed49202b19d56a5de90be74caeb5839e1d5b94a1eebc9ba03fe99618a541ea", "60169f850128d0c3" );
    }

    public static String constantString67()
    {
        return StringDecryptor.decrypt( "ffafd776b6248933ae8953bc62303f1cfec18eb3b7436d174c0928c08ae6b1118b4983c56e810d7ef08be48433d1c68c", "60169f850128d0c3" );
    }

    public static String constantString68()
    {
        return StringDecryptor.decrypt( "783607459e877261798c44a73324f114", "60169f850128d0c3" );
    }

    public static String constantString69()
    {
        return StringDecryptor.decrypt( "0e13fe8f2c2c771942c971cd44c54cb7", "60169f850128d0c3" );
    }

    public static String constantString70()
    {
        return StringDecryptor.decrypt( "b42773fe5a9919b08210ad2f9e14d2147163e980211571a97df629fa46d9ab55", "60169f850128d0c3" );
    }

    public static String constantString71()
    {
        return StringDecryptor.decrypt( "36691c56a8778edc2fb14c99bad960d31cc5b9e363af505a4b5082b436e38aed", "60169f850128d0c3" );
    }

    public static String constantString72()
    {
        return StringDecryptor.decrypt( "fae3d06a569b5e7070ddf9de44640073", "60169f850128d0c3" );
    }

    public static String constantString73()
    {
        return StringDecryptor.decrypt( "2c452343e515db961849caab413501f61471dda744e7c6ed3af9a0de7821005b", "60169f850128d0c3" );
    }
}
