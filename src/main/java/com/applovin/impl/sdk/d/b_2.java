/*
 * Builds a fixed set of name/value pairs once, during class initialization, and exposes 29 of them
 * as public constants. The static block gets each name and each value from a public accessor. Each
 * accessor returns the result of StringDecryptor.decrypt on its own hex string, using a key shared
 * by all of them. The block then passes both strings to the private factory a. The factory checks
 * both strings and records every accepted name in the shared set F, so no two registrations can
 * use the same name, whether their result is kept or discarded. Only the static block calls a, so
 * F stops changing once initialization ends.
 */
package com.applovin.impl.sdk.d;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import obfuscation.runtime.strings.StringDecryptor;

public class b_2 {
    /**
     * Public constants a through C. Each is assigned exactly once in the static block, and because
     * a never returns null, each is non-null once class initialization succeeds.
     */
    public static final b_2 a;
    public static final b_2 b;
    public static final b_2 c;
    public static final b_2 d;
    public static final b_2 e;
    public static final b_2 f;
    public static final b_2 g;
    public static final b_2 h;
    public static final b_2 i;
    public static final b_2 j;
    public static final b_2 k;
    public static final b_2 l;
    public static final b_2 m;
    public static final b_2 n;
    public static final b_2 o;
    public static final b_2 p;
    public static final b_2 q;
    public static final b_2 r;
    public static final b_2 s;
    public static final b_2 t;
    public static final b_2 u;
    public static final b_2 v;
    public static final b_2 w;
    public static final b_2 x;
    public static final b_2 y;
    public static final b_2 z;
    public static final b_2 A;
    public static final b_2 B;
    public static final b_2 C;

    /**
     * Names already registered by a. This initializer must stay above the static block, because
     * static initializers run in source order; moved below it, F would still be null when a first
     * calls contains. The 32 is only an initial capacity. With the default load factor of 0.75,
     * the set resizes after 24 entries, and the 36 registrations pass that.
     */
    private static final Set<String> F = new HashSet<>(32);

    /**
     * Name given at registration. It is unique among all instances, because a rejects repeats
     * before it constructs anything.
     */
    private final String D;
    /**
     * Value given at registration. It is never null or zero-length, because a checks it with
     * TextUtils.isEmpty before constructing.
     */
    private final String E;

    static {
        // These seven calls discard the returned object. Their only lasting effect is to reserve
        // their names in F, so any later call in this block that uses one of those names throws.
        a(Fˉٴٴʽʽʿs(), hⁱˆᵎʾˉﹶo());
        a(uﹶˎˎᵎʾˆn(), nʿﹶⁱﹳˏˊd());
        a(iﹳﹳⁱˏٴᴵy(), yיˑʼⁱʿٴk());
        a(aʼـˈˏיP(), Eᵢˉᵔˆˈˉx());
        a(gʼˋʼˎʽˏZ(), bᴵיˆʼˆᵎC());
        a(oˑˆᵔʻᵎU(), gיᵔˋʿיP());
        a(bᐧﹶˎˎיـW(), wʽʼˑˉʿיd());

        // Assignments run in textual order, and each one decrypts its name and value afresh. If
        // any check in a fails, the IllegalArgumentException escapes the static initializer and
        // the JVM raises ExceptionInInitializerError. After that, later uses of the class fail
        // with NoClassDefFoundError.
        a = a(bᐧˋˑﾞʿʾQ(), DʻٴﹶﾞﾞʿS());
        b = a(rᴵˑᵢᵎˊˆm(), Qˑיᵔﹳיˆh());
        c = a(eٴˈˉᵢʿʼR(), dﹶˈٴʾˈʽB());
        d = a(wˋˉⁱˏﹶٴa(), gʿʽʾᐧᐧˊb());
        e = a(oʽﹳˊـˏﹳN(), Mⁱᵢʿⁱʿﹶp());
        f = a(kˆˉˑᵔˈיW(), sⁱˋˎᵢⁱﹳY());
        g = a(EﹳٴˎᐧﾞˎL(), jˑˎⁱˏˏʿs());
        h = a(LٴᴵﹳᴵˈʾF(), Jﾞˉʽﹳᵔᴵu());
        i = a(Tᵢˆٴﹶˊٴo(), dٴˏˋᵔᴵˉh());
        j = a(Pיˊᵢᵢʻﾞz(), rˈʻʿⁱʾˎf());
        k = a(AʼᵢˋˉʿᐧD(), Zˑﾞˆˑʽٴc());
        l = a(pˉˈˎـᐧⁱo(), CٴˑˈˎʽˑD());
        m = a(pٴʾʻᐧﹳʿB(), zʾᴵיᵢʼˑd());
        n = a(zˋˑᵢᵢʿˈO(), pﹳⁱᵔˉʿᵢf());
        o = a(qʽⁱˈᴵᵔˏx(), Bיﾞʻʻᵔˈv());
        p = a(tˆﹳᴵˏˎʼA(), GˊˏˎᵔיʽJ());
        q = a(jᐧʿˋـٴᵔV(), Xˎʼﾞʼˆʿm());
        r = a(GﾞᐧﾞـʼﹳQ(), xˏʽˎﾞˎʼB());
        s = a(eˊـﹶˈˋˎR(), iʿיˆˑⁱᐧA());
        t = a(eˋˆˑˈˆʼq(), vˊʿʽˊˈʾg());
        u = a(jʼˋˊʽٴـe(), FﹳᐧـــˑH());
        v = a(oˋᵔʾᐧˉʼM(), iʾᴵᐧʻᵔﹶW());
        w = a(Qﹶʼﾞﹶˉᐧp(), bⁱᐧˑʽˋיp());
        x = a(wʾˋᐧⁱˈᐧC(), UﹶـᵔᵎˋﾞA());
        y = a(Qᵎˑ_ʿˏʽB(), wﾞʼʼˆᵔˎo());
        z = a(rʿʼﹶﾞﹶיO(), zˉᵔˏˋʿˋo());
        A = a(Zﹳٴᐧˑˏx(), gʿﹳᵎˏᴵᵔW());
        B = a(UˋʿـˑᵎˉM(), xˋʽˎˉˑיZ());
        // This is the last registration; once it succeeds, F holds 36 names, seven from the
        // discarded calls and 29 from the constants.
        C = a(Cˉˏˈˋˉʻo(), qיⁱˑʼˆⁱZ());
    }

    /**
     * The constructor is private, so every instance goes through the checks in a. It stores both
     * strings as given, without trimming them.
     */
    private b_2(String name, String value) {
        this.D = name;
        this.E = value;
    }

    // Each name may be registered only once; empty names or values are rejected.
    private static b_2 a(String name, String value) {
        // TextUtils.isEmpty is true for both null and zero-length input, so a null name is
        // rejected here and never reaches F.contains.
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(JᵔʾˊייᐧR());
        }

        if (F.contains(name)) {
            // The message is the decrypted prefix followed by the rejected name, so the exception
            // itself shows which name was repeated.
            throw new IllegalArgumentException(pᴵﾞᵎﹳʼˑL() + name);
        }

        // This check comes after the duplicate test. A name that is both repeated and paired with
        // an empty value is therefore reported as a duplicate.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(jʼˉˆʾⁱʽq());
        }

        // The name is reserved only here, after every check has passed, and the constructor below
        // cannot fail. That keeps F equal to the set of names of the instances actually created.
        F.add(name);

        return new b_2(name, value);
    }

    /**
     * Every accessor below follows one pattern. It is a public static method that calls
     * StringDecryptor.decrypt with its own hex string and the key shared across this class, then
     * returns the result. Nothing is cached, so each call repeats the decryption. This one
     * supplies the name for constant k.
     */
    public static String AʼᵢˋˉʿᐧD() { return StringDecryptor.decrypt("bd603f09e955fc2d4cd52e6c927e4d22", "b0862667776c06a9"); }

    /**
     * Supplies the value paired with constant o.
     */
    public static String Bיﾞʻʻᵔˈv() { return StringDecryptor.decrypt("a962d2fbbe3e30406902f6af120322140c93150b71a0d94ad0f98f090ce849c7", "b0862667776c06a9"); }

    /**
     * Supplies the name for constant C, the final registration in the static block.
     */
    public static String Cˉˏˈˋˉʻo() { return StringDecryptor.decrypt("9d6ed73d2e154a2b236033d35ee886d6", "b0862667776c06a9"); }

    public static String CٴˑˈˎʽˑD() { return StringDecryptor.decrypt("f805af7b74a456b0db6590d13e2db2ab18200caa69668033e9f88d4ab65c51a8", "b0862667776c06a9"); }

    public static String DʻٴﹶﾞﾞʿS() { return StringDecryptor.decrypt("b7c761e4c392f3c5adcbd4cf6987c941", "b0862667776c06a9"); }

    public static String Eᵢˉᵔˆˈˉx() { return StringDecryptor.decrypt("259abf3765f66829a0c537441de516d31c62e4875939696db64253d60231b28ff15ec2c63b97e7a871eb2bdf76c0a3d4", "b0862667776c06a9"); }

    public static String EﹳٴˎᐧﾞˎL() { return StringDecryptor.decrypt("e519fff1d577999a3c2d2587674fa284", "b0862667776c06a9"); }

    /**
     * Supplies the name for the first discarded registration; its value comes from hⁱˆᵎʾˉﹶo.
     */
    public static String Fˉٴٴʽʽʿs() { return StringDecryptor.decrypt("72d4606d91f23933c0a29c6f0978ff55", "b0862667776c06a9"); }

    public static String FﹳᐧـــˑH() { return StringDecryptor.decrypt("254c91ba63cb1e267f9835cc71c557a1139e4a00da67f66298fd1b9161786b9b3dc6938a70f3593e4b3fb466c537200b", "b0862667776c06a9"); }

    public static String GˊˏˎᵔיʽJ() { return StringDecryptor.decrypt("a48f2c28543dea293a5cce7a34901710abe603b81f8c8cae9d5ee44fa12c1f5c", "b0862667776c06a9"); }

    public static String GﾞᐧﾞـʼﹳQ() { return StringDecryptor.decrypt("3c960edb329c023d87d30c31d3eb5a56", "b0862667776c06a9"); }

    /**
     * Supplies the message for the exception a throws when a name is null or zero-length.
     */
    public static String JᵔʾˊייᐧR() { return StringDecryptor.decrypt("a83a6ddd1186e37f7cead689d1a4a187353fe7f38a9a0a4d4c2bb1f21ad5e2c9", "b0862667776c06a9"); }

    public static String Jﾞˉʽﹳᵔᴵu() { return StringDecryptor.decrypt("c613f70786ce1c05e42c5e7de09593ff7ae543700f4574d02a88833e76312ac8", "b0862667776c06a9"); }

    public static String LٴᴵﹳᴵˈʾF() { return StringDecryptor.decrypt("cf60e07ed631e58aae28d381cb94d0c8", "b0862667776c06a9"); }

    public static String Mⁱᵢʿⁱʿﹶp() { return StringDecryptor.decrypt("d249e1554be52c7e6a000d5fa7203efc1ea2fefb21aa9b166c9668cf4d44f1e9", "b0862667776c06a9"); }

    public static String Pיˊᵢᵢʻﾞz() { return StringDecryptor.decrypt("d8b60926e8ed49517d4db159eef84892", "b0862667776c06a9"); }

    public static String Qˑיᵔﹳיˆh() { return StringDecryptor.decrypt("8f1bf535be07ddb3c93abfb9e603a152", "b0862667776c06a9"); }

    public static String Qᵎˑ_ʿˏʽB() { return StringDecryptor.decrypt("cbcac4b33e9f87aedf65512c6441639b", "b0862667776c06a9"); }

    public static String Qﹶʼﾞﹶˉᐧp() { return StringDecryptor.decrypt("03041ae4aa643b83c963cac6be7e0751", "b0862667776c06a9"); }

    public static String Tᵢˆٴﹶˊٴo() { return StringDecryptor.decrypt("84cfb48a7a20836fcefcf7372006de06", "b0862667776c06a9"); }

    public static String UˋʿـˑᵎˉM() { return StringDecryptor.decrypt("68b256d834af12df22b502f8536ecfdf", "b0862667776c06a9"); }

    public static String UﹶـᵔᵎˋﾞA() { return StringDecryptor.decrypt("661d6ea4297e61a5f2b07f0ea8d0cfc436d57699776c74e11fdf14498146a72a", "b0862667776c06a9"); }

    public static String Xˎʼﾞʼˆʿm() { return StringDecryptor.decrypt("1bda185f751974bf75cd72e1c9971a0939dc94211db7b539f5e4c8d11ffb2124", "b0862667776c06a9"); }

    public static String Zˑﾞˆˑʽٴc() { return StringDecryptor.decrypt("a72a0991e202d97f12f484d47bc99d1a309af28a4eab20a6f25b34240f2e53bc", "b0862667776c06a9"); }

    public static String Zﹳٴᐧˑˏx() { return StringDecryptor.decrypt("047276a18de89d4c9456d43e7dfb353a", "b0862667776c06a9"); }

    public static String aʼـˈˏיP() { return StringDecryptor.decrypt("d4ea4c5240849b5761f36ca6916e99f2", "b0862667776c06a9"); }

    public static String bᐧˋˑﾞʿʾQ() { return StringDecryptor.decrypt("7e7f50238410e84cc87a2e6b4bc5f0b7", "b0862667776c06a9"); }

    public static String bᐧﹶˎˎיـW() { return StringDecryptor.decrypt("27842a062d5c1c5e2ca2df8ba2a773df", "b0862667776c06a9"); }

    public static String bᴵיˆʼˆᵎC() { return StringDecryptor.decrypt("504148aff06a3fe3e89037de5e43bb360b511a6bc8156b4b70aad1c0684d979a", "b0862667776c06a9"); }

    public static String bⁱᐧˑʽˋיp() { return StringDecryptor.decrypt("e0b0fb0e8adce26392d37333850fd56ce257b11d4daff68884293bbc3009f061", "b0862667776c06a9"); }

    public static String dٴˏˋᵔᴵˉh() { return StringDecryptor.decrypt("eec32fa08f01b4f4ea66b6a213e96994916c718adad15f9beede9d9257df05ab", "b0862667776c06a9"); }

    public static String dﹶˈٴʾˈʽB() { return StringDecryptor.decrypt("2bce997f9af82e413fcf7ffcc44ec6a6", "b0862667776c06a9"); }

    public static String eˊـﹶˈˋˎR() { return StringDecryptor.decrypt("83f0f1eebf444ba546fc544467f8612c", "b0862667776c06a9"); }

    public static String eˋˆˑˈˆʼq() { return StringDecryptor.decrypt("bc38ebedf14fdb65e928a9bc3e2c92a5", "b0862667776c06a9"); }

    public static String eٴˈˉᵢʿʼR() { return StringDecryptor.decrypt("f80632f49063d1ef4b44365109e04ed2", "b0862667776c06a9"); }

    public static String gʼˋʼˎʽˏZ() { return StringDecryptor.decrypt("57e3677da13568d40f50aabd26821988", "b0862667776c06a9"); }

    public static String gʿʽʾᐧᐧˊb() { return StringDecryptor.decrypt("984fb3fe8f7dd63efbae62f1f49c14e1", "b0862667776c06a9"); }

    public static String gʿﹳᵎˏᴵᵔW() { return StringDecryptor.decrypt("1e986e18237ff5ade05dfbfd1e6362a60a125836f635c6ea16b9c9b35eba0d5d", "b0862667776c06a9"); }

    public static String gיᵔˋʿיP() { return StringDecryptor.decrypt("ee70c503bc630a3886529e5b419336c9be834613c713a3c8f2a783ce79a47ef5", "b0862667776c06a9"); }

    /**
     * Supplies the value for the first discarded registration in the static block.
     */
    public static String hⁱˆᵎʾˉﹶo() { return StringDecryptor.decrypt("7601369ce5d260be705f4b431d661f928777601e5c4312511c5419f55170a897", "b0862667776c06a9"); }

    public static String iʾᴵᐧʻᵔﹶW() { return StringDecryptor.decrypt("e09a128e4645be7e7c72ed5908017c056f811f1cc8c460190e0db228491dfa22", "b0862667776c06a9"); }

    public static String iʿיˆˑⁱᐧA() { return StringDecryptor.decrypt("dfd53ac8aa69a7f7d40f748b928c568b00adaa9edcd6417700cd4c370c7c644c", "b0862667776c06a9"); }

    public static String iﹳﹳⁱˏٴᴵy() { return StringDecryptor.decrypt("b36e57c1d4048e00bb2d8098afc355b0", "b0862667776c06a9"); }

    /**
     * Supplies the message for the exception a throws when a value is null or zero-length.
     */
    public static String jʼˉˆʾⁱʽq() { return StringDecryptor.decrypt("26f90122e2afc0e3938c4b25a0ceb6e4a1f9b2f66074ea2fe45e9ef1295f790e", "b0862667776c06a9"); }

    public static String jʼˋˊʽٴـe() { return StringDecryptor.decrypt("fda4d17aa184ab5090df4ff80a804882", "b0862667776c06a9"); }

    public static String jˑˎⁱˏˏʿs() { return StringDecryptor.decrypt("c613f70786ce1c05e42c5e7de09593ffb464878c7fa2acc4415f48b2f78691b8", "b0862667776c06a9"); }

    public static String jᐧʿˋـٴᵔV() { return StringDecryptor.decrypt("8bd85840fda9016145b8d1267e42c0bf", "b0862667776c06a9"); }

    public static String kˆˉˑᵔˈיW() { return StringDecryptor.decrypt("b7ef7daec6fdcca0a20769b1a50a7cbc", "b0862667776c06a9"); }

    public static String nʿﹶⁱﹳˏˊd() { return StringDecryptor.decrypt("4f55de3482e715e2498b5932bdc2c0b70847727870979bfd7dd55271e38fde06205d6132fa82ff0335990e44d8dca14e", "b0862667776c06a9"); }

    public static String oʽﹳˊـˏﹳN() { return StringDecryptor.decrypt("accf77db01d102fe7f4bbb07a6c8268e", "b0862667776c06a9"); }

    public static String oˋᵔʾᐧˉʼM() { return StringDecryptor.decrypt("40ddd919d5f25303a38264305cf33bce", "b0862667776c06a9"); }

    public static String oˑˆᵔʻᵎU() { return StringDecryptor.decrypt("b85294d4fd1bfd3450f680ff65c46c49", "b0862667776c06a9"); }

    public static String pˉˈˎـᐧⁱo() { return StringDecryptor.decrypt("b47fe47217863c2e9daccd7cb775ab4a", "b0862667776c06a9"); }

    public static String pٴʾʻᐧﹳʿB() { return StringDecryptor.decrypt("2fa3aac8ae44151e4c1390cea5611db5", "b0862667776c06a9"); }

    /**
     * Supplies the prefix of the duplicate-name message; a appends the rejected name to it before
     * throwing.
     */
    public static String pᴵﾞᵎﹳʼˑL() { return StringDecryptor.decrypt("766c26a87c51e0f8c8f20a710a89dcb34051b7fc2c9d09ee4b9f126874d3b711", "b0862667776c06a9"); }

    public static String pﹳⁱᵔˉʿᵢf() { return StringDecryptor.decrypt("aeaec49af4cd7a8cbf735da432d94520309af28a4eab20a6f25b34240f2e53bc", "b0862667776c06a9"); }

    public static String qʽⁱˈᴵᵔˏx() { return StringDecryptor.decrypt("ac2d210b23cf696b6a4e2522cbae2d05", "b0862667776c06a9"); }

    /**
     * Supplies the value paired with constant C.
     */
    public static String qיⁱˑʼˆⁱZ() { return StringDecryptor.decrypt("3580c72530cd266bbebcb224177777dbeef6cbd5e6b010214793eaf50149629874bf72eb73504cd4e0ebd3ca8bf43e32", "b0862667776c06a9"); }

    public static String rʿʼﹶﾞﹶיO() { return StringDecryptor.decrypt("8e0eb1e64d42c8ba2ec177c09b7aa893", "b0862667776c06a9"); }

    public static String rˈʻʿⁱʾˎf() { return StringDecryptor.decrypt("ea9eacad0cdbdb15a33f2233db85c90e", "b0862667776c06a9"); }

    public static String rᴵˑᵢᵎˊˆm() { return StringDecryptor.decrypt("85518401c5b4eeb71387f52ffb1de9f6", "b0862667776c06a9"); }

    public static String sⁱˋˎᵢⁱﹳY() { return StringDecryptor.decrypt("f6237786fed9e771f9454a149e2d936f", "b0862667776c06a9"); }

    public static String tˆﹳᴵˏˎʼA() { return StringDecryptor.decrypt("f6baee4dc4da71baaac92958bf90ba97", "b0862667776c06a9"); }

    public static String uﹶˎˎᵎʾˆn() { return StringDecryptor.decrypt("bc761eea99ba1df818daaba47ff4b168", "b0862667776c06a9"); }

    public static String vˊʿʽˊˈʾg() { return StringDecryptor.decrypt("254c91ba63cb1e267f9835cc71c557a18acf5142803d9b9d0eefd8fe3a22b3383dc6938a70f3593e4b3fb466c537200b", "b0862667776c06a9"); }

    public static String wʽʼˑˉʿיd() { return StringDecryptor.decrypt("e9cfc810e78a164f3b7256c6e7ce6973cce05ed85c09a899150a4c764d8cefd7", "b0862667776c06a9"); }

    public static String wʾˋᐧⁱˈᐧC() { return StringDecryptor.decrypt("a3e966d5bbab840058b7a4e4abfa0958", "b0862667776c06a9"); }

    public static String wˋˉⁱˏﹶٴa() { return StringDecryptor.decrypt("db60de4777606f8495f834b52c7078d3", "b0862667776c06a9"); }

    public static String wﾞʼʼˆᵔˎo() { return StringDecryptor.decrypt("4a1128b559ef9c55ec7647bc9926811c91acf637d81392a66282662e866bf71d", "b0862667776c06a9"); }

    public static String xˋʽˎˉˑיZ() { return StringDecryptor.decrypt("c623ca40fe5abaef17bfca6b442b8af7e0432931397cc93c46accd9eed85c961", "b0862667776c06a9"); }

    public static String xˏʽˎﾞˎʼB() { return StringDecryptor.decrypt("faf7d346c6f5decde489e54b82e4d58f3934c5e0f3c1aa8a8e305f4470b1fc23a8367d15cf7dcc14f726487365c31a15", "b0862667776c06a9"); }

    /**
     * Supplies the value for the third discarded registration, whose name comes from iﹳﹳⁱˏٴᴵy.
     */
    public static String yיˑʼⁱʿٴk() { return StringDecryptor.decrypt("ca49fc230b1d326a0fa70eaa2a68bcfa0aa2d583f76d9c82ed9fd33e7ba0ee2a5a435b1b6296da2d0274ca80c79a57c42aeba2d4c1c68138652a03e9ad420ee9", "b0862667776c06a9"); }

    public static String zʾᴵיᵢʼˑd() { return StringDecryptor.decrypt("41ace8a8b29c4a5d603ae9515d60c47044878949abc000e04b01caf6195e94bc", "b0862667776c06a9"); }

    /**
     * Supplies the value paired with constant z.
     */
    public static String zˉᵔˏˋʿˋo() { return StringDecryptor.decrypt("0058c3a89f5543a1947b4bc536d706dae91998104ded5811c06c687449f1c377", "b0862667776c06a9"); }

    /**
     * Supplies the name for constant n; its value comes from pﹳⁱᵔˉʿᵢf.
     */
    public static String zˋˑᵢᵢʿˈO() { return StringDecryptor.decrypt("b5742e59ce88306a81bebff218060121", "b0862667776c06a9"); }
}
