/*
 * Defines a fixed set of counter keys, each created once during class initialization from a name
 * returned by one of the string methods below. All creation goes through a(String, boolean). It
 * rejects empty names and reused names by recording every name in u, and it collects the keys
 * flagged as resettable into w. CounterStore uses a key's name from a() to index its map and its
 * JSON, and uses b() to choose which counters its b() clears.
 */
package com.applovin.impl.sdk.d;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Type-safe identifier for a counter stored in {@link CounterStore}.
 *
 * <p>Each key has a unique, non-empty string name that is used as its JSON key.
 * Use the predefined static fields rather than creating instances directly.
 */
public class CounterKey {

  /**
   * Declared before the key fields because static initializers run in textual order. If it were
   * moved below them, u would still be null when the first a(...) call runs, and class
   * initialization would fail with a NullPointerException.
   */
  private static final Set<String> u = new HashSet<>(32);
  /**
   * Holds only the keys created with resettable true, in no particular order, since it is a
   * HashSet.
   */
  private static final Set<CounterKey> w = new HashSet<>(16);

  /**
   * A duplicate or empty name makes class initialization fail, so any first use of CounterKey then throws
   * ExceptionInInitializerError.
   */
  public static final CounterKey a = a(Eˉˈᵔˑʽˏj());
  public static final CounterKey b = a(wᐧᵔᴵᴵʿh());
  public static final CounterKey c = a(JˊʼᴵﹳﹶJ());
  public static final CounterKey d = a(Tʼˑﹶﾞᴵˑj());
  public static final CounterKey e = a(AˑיˎˏˈˉL());
  public static final CounterKey f = a(VʽʾʻˏˑˋD());
  public static final CounterKey g = a(Kˆʿــᴵq());
  public static final CounterKey h = a(UʼٴᵎˎﹶʿL());
  /**
   * Passing true also adds the key to w, so CounterStore.b() clears its counter; keys made with the
   * one-argument a(...) are never cleared there.
   */
  public static final CounterKey i = a(qᴵⁱʼˆﹶﹶN(), true);
  public static final CounterKey j = a(Wˆᐧٴʽʾʽw(), true);
  public static final CounterKey k = a(AᵢˏʿᐧˈיL(), true);
  public static final CounterKey l = a(Uʻᵢʼᵢˏﹳk(), true);
  public static final CounterKey m = a(cˊʻʾˉᐧᐧG());
  public static final CounterKey n = a(GﾞˎﾞـʻʻI(), true);
  public static final CounterKey o = a(yᐧᵔـיˈⁱx());
  public static final CounterKey p = a(Qʽʾˆˉᐧⁱb());
  public static final CounterKey q = a(qﹳʻٴـיˋl(), true);
  public static final CounterKey r = a(Gᐧᵎʾʿʾᵎw(), true);
  public static final CounterKey s = a(gⁱﹳᴵˑʿˉW(), true);
  public static final CounterKey t = a(oˑˑˉʿˈV(), true);

  /**
   * This name is the key for the counter's entry in CounterStore's map and in its saved JSON.
   */
  private final String v;

  static {
    // Registers two more names so that no other key can take them.
    a(Lﾞˆⁱⁱﾞu());
    // This block runs after every field initializer above, so these two names are checked against
    // all field names. The keys it creates are discarded and are not resettable.
    a(bʿˆᵢˎᵢʾw());
  }

  /**
   * Private, so every instance passes the empty and duplicate checks in a(String, boolean).
   */
  private CounterKey(String name) {
    this.v = name;
  }

  /** Keys whose counters are cleared by {@link CounterStore#b()}. */
  public static Set<CounterKey> b() {
    // Returns w itself, not a copy, so the caller sees the same set this class filled.
    return w;
  }

  /**
   * CounterStore passes this name to every map get, put and remove, so two keys never share a
   * counter.
   */
  public String a() {
    return v;
  }

  private static CounterKey a(String name) {
    // Same as the two-argument form with resettable false, so CounterStore.b() leaves this key's
    // counter alone.
    return a(name, false);
  }

  private static CounterKey a(String name, boolean resettable) {
    // TextUtils.isEmpty is true for both null and a zero-length string, so either one is rejected.
    if (TextUtils.isEmpty(name)) {
      throw new IllegalArgumentException(QˊᵎـⁱﹶˊI());
    }
    // The check comes before the add. On a repeated name the earlier key keeps it, and this call
    // throws before any new key is built.
    if (CounterKey.u.contains(name)) {
      // The message is the prefix from BˆˑˏᴵﹶˆZ() followed by the offending name.
      throw new IllegalArgumentException(BˆˑˏᴵﹶˆZ() + name);
    }
    CounterKey.u.add(name);
    // The name is registered in u before the key exists, so a later call cannot reuse it even if
    // it is never resettable.
    CounterKey key = new CounterKey(name);
    if (resettable) {
      // CounterKey does not override equals or hashCode, so w holds keys by identity.
      CounterKey.w.add(key);
    }
    return key;
  }

  public static String AˑיˎˏˈˉL() {
    // Each of these methods calls StringDecryptor.decrypt on every call with a fixed pair of
    // arguments; nothing here caches the result.
    return StringDecryptor.decrypt("ebfb0b35bf4f45c39f840e7330ef4ff6", "1c0c3514280eb6ba");
  }

  public static String AᵢˏʿᐧˈיL() {
    return StringDecryptor.decrypt("3622707a0708ac5dca92200e1acef4759fbdbf2130c3f0355cc0bcee390ecfd7",
        "1c0c3514280eb6ba");
  }

  /**
   * Supplies the start of the duplicate-name message built at the throw above.
   */
  public static String BˆˑˏᴵﹶˆZ() {
    return StringDecryptor.decrypt("85106e5da90257d6b7ec0bd56662874aff3129a5ec5425d3aba68bfec6e1a117",
        "1c0c3514280eb6ba");
  }

  public static String Eˉˈᵔˑʽˏj() {
    return StringDecryptor.decrypt("41915b18572fb436379d19a2385b0f0f", "1c0c3514280eb6ba");
  }

  public static String Gᐧᵎʾʿʾᵎw() {
    return StringDecryptor.decrypt("f0f6b060608f4c390d6fa317db719bc6e8d68e4b93cfb5eb5d881f2a04c5b06c",
        "1c0c3514280eb6ba");
  }

  public static String GﾞˎﾞـʻʻI() {
    return StringDecryptor.decrypt("9bfd7004fbf6b42d7caa8291ccb52844c0f6b10602d87951ff52674ee547295fbc16809715a9078365f59559433a5ed4",
        "1c0c3514280eb6ba");
  }

  public static String JˊʼᴵﹳﹶJ() {
    return StringDecryptor.decrypt("fc7cab5ba84e24ce6ea60c0bfc0620c6", "1c0c3514280eb6ba");
  }

  public static String Kˆʿــᴵq() {
    return StringDecryptor.decrypt("524fea49975d218f066498cd186b18e5e6c7948b3ed4da43bf6af95fec4f5344",
        "1c0c3514280eb6ba");
  }

  /**
   * Supplies one of the two names registered only by the static block.
   */
  public static String Lﾞˆⁱⁱﾞu() {
    return StringDecryptor.decrypt("aa2aedd08a3c956773268f18f9ec44b7719ffb10e75002c2f54b5dc5a9014980",
        "1c0c3514280eb6ba");
  }

  public static String Qʽʾˆˉᐧⁱb() {
    return StringDecryptor.decrypt("90871c398a833fb1879653fcfc07f63e", "1c0c3514280eb6ba");
  }

  /**
   * Supplies the message thrown for an empty or null name.
   */
  public static String QˊᵎـⁱﹶˊI() {
    return StringDecryptor.decrypt("60543bd9df1ad9e1012c4cbe4494c8ccbba8a5d3dcbfbd6705c85db48d3618c1",
        "1c0c3514280eb6ba");
  }

  public static String Tʼˑﹶﾞᴵˑj() {
    return StringDecryptor.decrypt("bd73448744c7918b7ad767f4033b3927a6163081b7b1df0bc220b8be5ce1b141",
        "1c0c3514280eb6ba");
  }

  public static String Uʻᵢʼᵢˏﹳk() {
    return StringDecryptor.decrypt("79d21f3e41d6eba08ccd981dd46722d3cdefab2ba844d68ffeb853b57de1c6f2",
        "1c0c3514280eb6ba");
  }

  public static String UʼٴᵎˎﹶʿL() {
    return StringDecryptor.decrypt("aba6c076ac3dd2e9a57312cadde3f2e2a6163081b7b1df0bc220b8be5ce1b141",
        "1c0c3514280eb6ba");
  }

  public static String VʽʾʻˏˑˋD() {
    return StringDecryptor.decrypt("6706cc127488c7836f06e57f36bffcb7821987aab1caf9702d49a65000d34b95",
        "1c0c3514280eb6ba");
  }

  public static String Wˆᐧٴʽʾʽw() {
    return StringDecryptor.decrypt("a07467169ae9207830049f7e967b2512f1e9d7d32483ccc1bb856d0cdccd352e",
        "1c0c3514280eb6ba");
  }

  /**
   * Supplies the other name registered only by the static block.
   */
  public static String bʿˆᵢˎᵢʾw() {
    return StringDecryptor.decrypt("8de046466d178ef20624394087a1532389a9165dc4fd24c4fa249173861af29b",
        "1c0c3514280eb6ba");
  }

  public static String cˊʻʾˉᐧᐧG() {
    return StringDecryptor.decrypt("f6e672f3cd176a1642eb2bcfa96e53083ac03d08c03a479024e78f0aa6a30c57",
        "1c0c3514280eb6ba");
  }

  public static String gⁱﹳᴵˑʿˉW() {
    return StringDecryptor.decrypt("f0f6b060608f4c390d6fa317db719bc6644f102486682489dbe4ec45a683403d123885d129ae26b6f9f04af571fabeb0",
        "1c0c3514280eb6ba");
  }

  public static String oˑˑˉʿˈV() {
    return StringDecryptor.decrypt("f0f6b060608f4c390d6fa317db719bc6d04b413df5cee751ad1de6796f2f267e228f544a0dc7492eb937f409d150652f",
        "1c0c3514280eb6ba");
  }

  public static String qᴵⁱʼˆﹶﹶN() {
    return StringDecryptor.decrypt("7ddca4b2e7b7f98cd8d16d9dbb7e78f4d62234aa87c6f97fcc10c19ddeaadb70",
        "1c0c3514280eb6ba");
  }

  public static String qﹳʻٴـיˋl() {
    return StringDecryptor.decrypt("a753b69df1de90b034ecc86918efa70c16b0a3cb4796904a1a8cccd5daac678da6163081b7b1df0bc220b8be5ce1b141",
        "1c0c3514280eb6ba");
  }

  public static String wᐧᵔᴵᴵʿh() {
    return StringDecryptor.decrypt("84734a9bda62f670eb1f1a1a4cf45c48", "1c0c3514280eb6ba");
  }

  public static String yᐧᵔـיˈⁱx() {
    // Supplies the name for key o; like the others, it must differ from every name registered in
    // this class, or initialization fails.
    return StringDecryptor.decrypt("2ebd8b4088ed214b0e4185471d08d81bd4435c3556a835280f8eba96141b7126",
        "1c0c3514280eb6ba");
  }
}
