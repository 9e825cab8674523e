/*
 * Defines typed setting keys, each pairing a string name with the Java class of the value stored
 * under it. Most of the static key constants get their names at class initialization from the
 * static methods below it. Each of those methods returns the result of StringDecryptor.decrypt on
 * a hex string plus a second argument that is the same in every method. The consent-flow constants
 * use plain literal names instead. The class does not override equals or hashCode, so two keys
 * compare equal only if they are the same object, even when their names and classes match.
 */
package com.applovin.impl.sdk.c;

import java.util.HashSet;

import obfuscation.runtime.strings.StringDecryptor;

// A setting key: its name and the type of the value stored under it.
public class PrefsKey<T> {
    /**
     * Name under which the value is stored. The constructor stores it as given, with no null or
     * empty check, and accessor a() returns it.
     */
    private final String a;
    /**
     * Class of the stored value, returned by b(); the type parameter T ties it to what callers
     * read and write.
     */
    private final Class<T> b;

    /**
     * Keeps both arguments unchanged. Building a new key with an existing name gives a separate
     * object that is not equal to the static constant, because equality falls back to identity.
     */
    public PrefsKey(String name, Class<T> cls) {
        this.a = name;
        this.b = cls;
    }

    /**
     * Static fields initialize in textual order when the class is first used. Calling a static
     * method declared further down is legal here because methods, unlike fields, do not depend on
     * initialization order. If decrypt threw at this point, class initialization would fail with
     * ExceptionInInitializerError, and later uses of the class would get NoClassDefFoundError.
     */
    public static final PrefsKey<String> d = new PrefsKey<>(wᵎᵔˋᐧˑz(), String.class);
    public static final PrefsKey<Boolean> e = new PrefsKey<>(rـʻˏˆᵎˉb(), Boolean.class);
    public static final PrefsKey<String> f = new PrefsKey<>(kﹶᐧʿʽˊʾD(), String.class);
    public static final PrefsKey<Long> g = new PrefsKey<>(JʼʻʻיˆـI(), Long.class);
    public static final PrefsKey<String> h = new PrefsKey<>(WˎʽיˉᐧᵎN(), String.class);
    public static final PrefsKey<String> i = new PrefsKey<>(Xᐧᵔﾞᴵʻʽv(), String.class);
    public static final PrefsKey<String> j = new PrefsKey<>(GˑיˋʼʼH(), String.class);
    public static final PrefsKey<String> k = new PrefsKey<>(zٴˋˑˉʻˋn(), String.class);
    public static final PrefsKey<String> l = new PrefsKey<>(Iʽˎﹶᴵᵎʼc(), String.class);
    public static final PrefsKey<String> m = new PrefsKey<>(mˏˆᵔʻˉˎi(), String.class);
    public static final PrefsKey<Boolean> n = new PrefsKey<>(pᐧˆﹳᵢᵎˑz(), Boolean.class);
    public static final PrefsKey<Boolean> o = new PrefsKey<>(pᐧᵔᐧˎـﹳb(), Boolean.class);
    public static final PrefsKey<Boolean> p = new PrefsKey<>(Xٴˈˎʽʼˎl(), Boolean.class);
    public static final PrefsKey<Boolean> q = new PrefsKey<>(DˎˊʿˈᵔˊB(), Boolean.class);
    public static final PrefsKey<Boolean> r = new PrefsKey<>(zᵎᵔˈˏﾞˊY(), Boolean.class);
    public static final PrefsKey<Boolean> s = new PrefsKey<>(sˈـﹶˉᵔᐧo(), Boolean.class);
    public static final PrefsKey<Boolean> t = new PrefsKey<>(UˊʻˈʾˑˈW(), Boolean.class);
    public static final PrefsKey<Boolean> u = new PrefsKey<>(dﹳיˊﾞـˑp(), Boolean.class);
    public static final PrefsKey<Boolean> v = new PrefsKey<>(Bיʼʻˏʽˉz(), Boolean.class);
    /**
     * Integer.class here means readers get boxed Integer values, so an unset value can come back
     * as null rather than 0, depending on the store.
     */
    public static final PrefsKey<Integer> w = new PrefsKey<>(WʿᴵᵢᵎיٴC(), Integer.class);
    public static final PrefsKey<String> x = new PrefsKey<>(HﹳᐧיᵎᴵᐧO(),String.class);
    /**
     * Declared as PrefsKey<?> with Object.class, so b() gives no type to check the stored value
     * against. Callers must cast what they read.
     */
    public static final PrefsKey<?> y = new PrefsKey<>(OʿˊˉˉˊˈN(),Object.class);
    // Keys the consent flow uses that the tree never declared; their names are the field names.
    public static final PrefsKey<Boolean> CONSENT_FLOW_PENDING = new PrefsKey<>("CONSENT_FLOW_PENDING", Boolean.class);
    /**
     * Like the line above, this key takes a fixed literal name instead of a decrypted one, so its
     * stored name is exactly the field name and is known at compile time.
     */
    public static final PrefsKey<Boolean> CONSENT_FIRST_FLAG = new PrefsKey<>("CONSENT_FIRST_FLAG", Boolean.class);
    public static final PrefsKey<Boolean> CONSENT_SECOND_FLAG = new PrefsKey<>("CONSENT_SECOND_FLAG", Boolean.class);
    public static final PrefsKey<Boolean> CONSENT_FLAGS_SET = new PrefsKey<>("CONSENT_FLAGS_SET", Boolean.class);
    /**
     * Names are compared as case-sensitive strings by any map-style store, so this
     * lower-camel-case name is distinct from the upper-case consent names above.
     */
    public static final PrefsKey<Boolean> consentFlowFlag = new PrefsKey<>("consentFlowFlag", Boolean.class);
    /**
     * From here on, names again come from the static methods, in the same way as the keys before
     * the consent block.
     */
    public static final PrefsKey<String> z = new PrefsKey<>(MˆʼˆᵢʼـT(),String.class);
    public static final PrefsKey<String> A = new PrefsKey<>(CʻᐧﹳˉⁱˏM(), String.class);
    public static final PrefsKey<String> B = new PrefsKey<>(GˏﹳˎˈⁱـC(), String.class);
    public static final PrefsKey<String> C = new PrefsKey<>(zˉـﹶﹶـˎn(), String.class);
    public static final PrefsKey<String> D = new PrefsKey<>(gˊﹳᵔˊˎˏq(), String.class);
    public static final PrefsKey<String> E = new PrefsKey<>(LˋʾˏˏـᵔI(), String.class);
    /**
     * The class literal cannot carry type arguments, so HashSet.class has type Class<HashSet>, and
     * the key is typed with the raw HashSet. Element types are not checked through this key.
     */
    public static final PrefsKey<HashSet> F = new PrefsKey<>(aʽٴˏᐧˆᵎy(), HashSet.class);
    public static final PrefsKey<String> G = new PrefsKey<>(Nʾיʾˑʾﾞb(), String.class);
    public static final PrefsKey<String> H = new PrefsKey<>(Gﾞﹶˎⁱˋʻh(), String.class);
    public static final PrefsKey<HashSet> I = new PrefsKey<>(HˎˋˋʼˋיD(), HashSet.class);
    public static final PrefsKey<Integer> J = new PrefsKey<>(Tﹳᵎﹶˎʽʻx(), Integer.class);
    public static final PrefsKey<Boolean> K = new PrefsKey<>(Oˊʻˋˆˈˈv(), Boolean.class);
    public static final PrefsKey<String> L = new PrefsKey<>(vˎﹳˑˋˏp(), String.class);
    public static final PrefsKey<String> M = new PrefsKey<>(wٴʼᴵᵎⁱʽZ(), String.class);
    public static final PrefsKey<String> N = new PrefsKey<>(Fʻﹶﾞˏˆʿj(), String.class);
    public static final PrefsKey<String> O = new PrefsKey<>(Qיʼᴵـˑʿk(), String.class);
    public static final PrefsKey<Boolean> P = new PrefsKey<>(jʽʿⁱᵎﹶˆX(), Boolean.class);
    public static final PrefsKey<String> Q = new PrefsKey<>(zﹶˊˏـˋˈE(), String.class);
    public static final PrefsKey<String> R = new PrefsKey<>(yˏـٴᵔⁱˈY(), String.class);
    public static final PrefsKey<String> S = new PrefsKey<>(mˑʿʼˈᵢʻq(), String.class);
    /**
     * Like g, this key is typed Long, so the stored value is a boxed long read back via
     * Long.class.
     */
    public static final PrefsKey<Long> T = new PrefsKey<>(oˋⁱٴⁱᵢᐧk(), Long.class);
    public static final PrefsKey<Boolean> U = new PrefsKey<>(xˈˎˈˑⁱP(), Boolean.class);
    public static final PrefsKey<Boolean> V = new PrefsKey<>(Oᵔⁱˎـˑa(), Boolean.class);
    public static final PrefsKey<Boolean> W = new PrefsKey<>(gٴʿʾﾞיʻC(), Boolean.class);
    /**
     * Returns the stored name exactly as passed to the constructor. For the consent constants this
     * is the literal field name; for the rest it is whatever the paired static method returned
     * when the class was initialized.
     */
    public String a() {
        return a;
    }

    public Class<T> b() {
        return b;
    }

    /**
     * Builds a fresh string on every call from two helper results and the two fields. It calls
     * StringDecryptor.decrypt twice each time, because the helpers do not store their results in
     * any field.
     */
    @Override
    public String toString()
    {
        StringBuilder stringBuilder = new StringBuilder();
        // Output is prefix + name + a single quote + separator + b + a closing brace. Appending b
        // uses Class.toString. For CONSENT_FIRST_FLAG it gives prefix, then CONSENT_FIRST_FLAG,
        // then a quote, then separator, then "class java.lang.Boolean}", where prefix and
        // separator are whatever the two helpers return.
        stringBuilder.append(dٴˋᴵˑᵔi()).append(a).append('\'').append(OᵔⁱᐧˎﹳʼD()).append(b).append('}');
        return stringBuilder.toString();
    }

    /**
     * Supplies the name for key v. Like every name method in this class, it is public and static
     * and decrypts again on each call rather than caching, so repeated calls repeat the work.
     */
    public static String Bיʼʻˏʽˉz() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df16b308784a5cb08d85c9fb0401669893053b90acced6a42bcf4e4830860fbcdec8825e12f16e13234c8585ddd619d0821d","e5e5d1b3524aa165");
    }

    public static String CʻᐧﹳˉⁱˏM() {
        return StringDecryptor.decrypt("48e8075c704aa15821aaaca259b30835472c7759fc18258148c414739490c83e","e5e5d1b3524aa165");
    }

    public static String DˎˊʿˈᵔˊB() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df1690a44a16b0d366476b82e3efd1f129840cbc29e705b316ccbb47345cd4ef0f9d2d89ae7564051c92328f0d1bbac5e97a","e5e5d1b3524aa165");
    }

    public static String Fʻﹶﾞˏˆʿj() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df1613080923a4762f84d4ceb47aab777087","e5e5d1b3524aa165");
    }

    /**
     * Used once, to name key B during static initialization. Nothing in this class stores the
     * result except that key's final field a.
     */
    public static String GˏﹳˎˈⁱـC() {
        return StringDecryptor.decrypt("3801e613363f9bd835dee102b1e49f80ad2f10c72c57b6e2612096f46719933596b4b2c8adf4ccd1aa790da81b64b810","e5e5d1b3524aa165");
    }

    public static String GˑיˋʼʼH() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df166e5d12b1e170c992d0fe2ffd8781419dd16100b40e94e7b88430ecaa648bb1a4","e5e5d1b3524aa165");
    }

    public static String Gﾞﹶˎⁱˋʻh() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df167fdde2b75cd7b7d6e6896429dc7b7565bfdbb5c49d1b3a800e9f26f79e1e008a96b4b2c8adf4ccd1aa790da81b64b810","e5e5d1b3524aa165");
    }

    public static String HˎˋˋʼˋיD() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df16c4a170c027355bacfbb4749b67f4e038","e5e5d1b3524aa165");
    }

    /**
     * Provides the name for key x. Because the key holds the result, later changes to this
     * method's output would not affect a key that is already initialized.
     */
    public static String HﹳᐧיᵎᴵᐧO() {
        return StringDecryptor.decrypt("20bc09c067da68d4daeddec634b093d4","e5e5d1b3524aa165");
    }

    public static String Iʽˎﹶᴵᵎʼc() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df16abf34a0609d818535c1da1a1101a78e153b9e49bcc99fce75bdd60ca24777b11","e5e5d1b3524aa165");
    }

    public static String JʼʻʻיˆـI() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df16135829aba5163013ec652bde3def68a9","e5e5d1b3524aa165");
    }

    public static String LˋʾˏˏـᵔI() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df165f1aba412def6599eef2cb8b38681b3d","e5e5d1b3524aa165");
    }

    public static String MˆʼˆᵢʼـT() {
        return StringDecryptor.decrypt("93c6df5785c8566cfe5f0056fb1ce5a18b26b3a294066ee56c024172aca70929","e5e5d1b3524aa165");
    }

    public static String Nʾיʾˑʾﾞb() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df16c0deb1e4a1497848503600e376e9df96b342a286e3d17a7ad522926c6a6d7174","e5e5d1b3524aa165");
    }

    /**
     * Gives the name of the untyped key y, the only key here whose value class is Object.
     */
    public static String OʿˊˉˉˊˈN() {
        return StringDecryptor.decrypt("43d88ed5a87ac8f1620a88795d6023c8f19eabbb0d1642ccaba6fe947b1c5e36","e5e5d1b3524aa165");
    }

    public static String Oˊʻˋˆˈˈv() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df164a044000fac8db1e76d23f7f06bc7e364490972f3d2d43f9c5cb02c5aea2daa2","e5e5d1b3524aa165");
    }

    public static String Oᵔⁱˎـˑa() {
        return StringDecryptor.decrypt( "bca78abea38e94d92380369e807f3d3a6c7b24ccd2de30994dee75ce2dd1c8c0e81e3c33cc12a6737973cc300a7ca584b6a1fd30c77bccbf0a478ed6f9e89ebe28bc4e5173c71be83150c2679b5049c3","e5e5d1b3524aa165");
    }

    /**
     * Within this class, called only from toString, where its result goes between the quoted name
     * and the value class.
     */
    public static String OᵔⁱᐧˎﹳʼD(){
        return StringDecryptor.decrypt("68566f8c3a0b054a62a8565b4d1d7392","e5e5d1b3524aa165");
    }

    public static String Qיʼᴵـˑʿk() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df16220017e84f14996c8aa2090aa705f679264a4eb28034a2ff346daa9bffefd167","e5e5d1b3524aa165");
    }

    /**
     * Names the Integer key J, one of two Integer-typed keys here alongside w.
     */
    public static String Tﹳᵎﹶˎʽʻx() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df161d48725e5ae9633c2f078c14fd1834e3aabf750b6c8c1539e7f90f92e4840434","e5e5d1b3524aa165");
    }

    public static String UˊʻˈʾˑˈW() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df16eded93216e95ec8249a78cc3f3b5ef2dc8096875d0dd837ad42e6d670a4f3e3d191b2a883564c079a61a5d11db35d304","e5e5d1b3524aa165");
    }

    public static String WʿᴵᵢᵎיٴC() {
        return StringDecryptor.decrypt("1e589b5dafdfcf9854cc9122ed9146ab","e5e5d1b3524aa165");
    }

    public static String WˎʽיˉᐧᵎN() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df16de98ed6ef55bb2cd31f4aa958d66eba7","e5e5d1b3524aa165");
    }

    public static String Xٴˈˎʽʼˎl() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df166bf742a0c424ea8ed6290e1670dbd14870c6380e87c88288da911e3c23431921","e5e5d1b3524aa165");
    }

    public static String Xᐧᵔﾞᴵʻʽv() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df16e7ef73703f80f7e8ad2d4021c8d92c69","e5e5d1b3524aa165");
    }

    /**
     * Names key F, one of the two keys whose value class is the raw HashSet.
     */
    public static String aʽٴˏᐧˆᵎy() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df16dfa4e4422f0b1e3c5538724b4adb3ea9","e5e5d1b3524aa165");
    }

    /**
     * Within this class, called only from toString, where its result forms the start of the
     * string, before the name.
     */
    public static String dٴˋᴵˑᵔi(){
        return StringDecryptor.decrypt("e7a88267a967880f81c9f4e617082e44","e5e5d1b3524aa165");
    }

    public static String dﹳיˊﾞـˑp() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df1605414a053dbe3b7f40a0e2119a380bbe4caa92f4de113d95fea43960e1b38b91bcf34d00bc9980f274a05a89eb60be30","e5e5d1b3524aa165");
    }

    public static String gˊﹳᵔˊˎˏq() {
        return StringDecryptor.decrypt("1b4ba9381ca6df74cb906fe7033719e2b7f0de66e68f6df23d27e15194396e139c8f2c51911850b184a595ab135057a7","e5e5d1b3524aa165");
    }

    public static String gٴʿʾﾞיʻC() {
        return StringDecryptor.decrypt("bca78abea38e94d92380369e807f3d3a6c7b24ccd2de30994dee75ce2dd1c8c05c9c6d667922b877099a0c8c0a1aea9d8c3ac94eae53d7d6842ce2c969f26236002b679f25eae9edc93c438ae688052d","e5e5d1b3524aa165");
    }

    public static String jʽʿⁱᵎﹶˆX() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df16a5e4f4a060b90cde715d5891bb0ba231fce17454cb594cd07ba66a2e0cd6d99a","e5e5d1b3524aa165");
    }

    public static String kﹶᐧʿʽˊʾD() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df16ced7aa188169a7fa162d048e928e051826dde5c3f6c2d1411bab1d02f15977fc","e5e5d1b3524aa165");
    }

    public static String mˏˆᵔʻˉˎi() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df16044266cd88dac6429dfe68157b9f63d2","e5e5d1b3524aa165");
    }

    public static String mˑʿʼˈᵢʻq() {
        return StringDecryptor.decrypt("44c7edb1a99a4ab5d412dd14fe9ac967a54a07a2cab42b99d921888eaf8a18c8" ,"e5e5d1b3524aa165");
    }

    /**
     * Names the Long key T; g is the other Long-typed key.
     */
    public static String oˋⁱٴⁱᵢᐧk() {
        return StringDecryptor.decrypt("44c7edb1a99a4ab5d412dd14fe9ac9674fc3943e7a0d7b94b16100d3587c2f7544f6b997e7d6f1dc2ce85441a63a11c5","e5e5d1b3524aa165");
    }

    public static String pᐧˆﹳᵢᵎˑz() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df1677f0e39a9cfbb3118047a0141525e36a3d9c0e1dc87277d7bf26ea7ce233bc9d","e5e5d1b3524aa165");
    }

    public static String pᐧᵔᐧˎـﹳb() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df16eb0eca95e74b8e6dbdc598314e244ec8547e46464a6411a391026e9fa93437a55c30a4f677301c03428d3408481d1836","e5e5d1b3524aa165");
    }

    public static String rـʻˏˆᵎˉb() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df16c5609b6fa6768c8da9b8d224f729f34296b4b2c8adf4ccd1aa790da81b64b810","e5e5d1b3524aa165");
    }

    public static String sˈـﹶˉᵔᐧo() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df1635123485cbbe98f447f882eeef7aea622e26ce304694a80f8f3a51156da8a0e1","e5e5d1b3524aa165");
    }

    public static String vˎﹳˑˋˏp() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df16e16db6a1695108bf94b931b969d3f52ce39179c4029e58698232785c55aa906a","e5e5d1b3524aa165");
    }

    public static String wٴʼᴵᵎⁱʽZ() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df1627f56897d45057d2af284b1b4f9555b2517b11b7da09825a61aa4da7a5cb5453","e5e5d1b3524aa165");
    }

    /**
     * Supplies the name for d, the first key initialized. Its call therefore runs before any other
     * name method during class setup.
     */
    public static String wᵎᵔˋᐧˑz() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df16f62050dc9ac07358c89194b452cf977796b4b2c8adf4ccd1aa790da81b64b810","e5e5d1b3524aa165");
    }

    public static String xˈˎˈˑⁱP() {
        return StringDecryptor.decrypt("bca78abea38e94d92380369e807f3d3a6c7b24ccd2de30994dee75ce2dd1c8c0eef975f6d5857a45add5b16a932eb94d2246a144fa182443a2e247911011b75800762f64e302c52cc61cc2e9dbc822c0","e5e5d1b3524aa165");
    }

    public static String yˏـٴᵔⁱˈY() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df16626055b436e54dda1a5a62689594a8855948e09556360d38344908ebfcc1b80bd4f8fb5024864ba53e3636a6be7d5e90","e5e5d1b3524aa165");
    }

    public static String zˉـﹶﹶـˎn() {
        return StringDecryptor.decrypt("ec7ed6c679664442ace802ad643d2441152a9e5554e024e06935803c38b249ce","e5e5d1b3524aa165");
    }

    /**
     * Names the String key k. Like the other name methods, it passes the shared second argument
     * unchanged.
     */
    public static String zٴˋˑˉʻˋn() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df164611be8d25f371486e3a1ce478568b04f5aa9ac77fa6f1563e71e067be5df038","e5e5d1b3524aa165");
    }

    public static String zᵎᵔˈˏﾞˊY() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df16af9d85d4a36f3958ea0bf4084055edf3b0da8ca17e599437c3fc3ecc4f04ae509e1dec9d250642461f3a2dcb20e3d6a5","e5e5d1b3524aa165");
    }

    /**
     * Names the String key Q, which is initialized after the consent block.
     */
    public static String zﹶˊˏـˋˈE() {
        return StringDecryptor.decrypt("6dac56d45118268ad19e29cbe8e9df1648917d2ae65db1e2e65a74015dc7dcd4","e5e5d1b3524aa165");
    }

}
