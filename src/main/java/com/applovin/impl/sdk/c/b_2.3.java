package com.applovin.impl.sdk.c;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Every accessor passes the same second argument to StringDecryptor.decrypt. Changing that
 * argument means re-encrypting every ciphertext in the class together. Otherwise the accessors
 * left on the old value would no longer decrypt under the new one.
 */
public class b_2<T> implements Comparable
{
    // Each accessor returns one protected string constant, decrypted at call time.
    public static String Nˊᐧʻᵔﹳw() {
        // No field keeps the decrypted result, so every call decrypts again. Code that reads one
        // of these values repeatedly can hold the returned string itself instead of calling the
        // accessor each time.
        return StringDecryptor.decrypt("7e6d58fa1004dc502895877cd3994091", "60169f850128d0c3");
    }

    public static String Nˏˉʼᵢᵢˏr() {
        return StringDecryptor.decrypt("7c4e724272de8c0d7403a23dd411a238b2c676e97b96a927d932b738d9cbe4753407074ea0b034ba0e94335dc7e89af4", "60169f850128d0c3");
    }

    public static String NˑⁱˋﾞʻʿO() {
        return StringDecryptor.decrypt("0fdbc1432b854157fb6d460a59cbbab2", "60169f850128d0c3");
    }

    public static String Nᵔﹳˑˏᵔʽr() {
        return StringDecryptor.decrypt("f812aa366b868feea2ebdd47ab25daf7", "60169f850128d0c3");
    }

    public static String OʾᵔˉᵢᵎٴS() {
        return StringDecryptor.decrypt("0ac896524acbb775f1cf28c90798cb88", "60169f850128d0c3");
    }

    public static String Oـʻـﹶﾞˎx() {
        return StringDecryptor.decrypt("b69f1b35fe07c005cb5730ff72fbfc601e6959cacf3ca8cc1d55c802a6a3b42525e04d0c81e6f521b8fc9af1d6d2f354", "60169f850128d0c3");
    }

    public static String Oᵎˆˏˏʿʿt() {
        return StringDecryptor.decrypt("cd6e7a90cfdb8c65a4742256bc2d0752f8a2bb99f750979ae345cd35b7b9bedca00141cf4503d8d8806c0f5bbc6b173d", "60169f850128d0c3");
    }

    public static String Oﹳʾﹶـᴵʻz() {
        return StringDecryptor.decrypt("85f335815c8c12d43b1638375e358349e66eac3e4a989b5f312295c729a92299", "60169f850128d0c3");
    }

    public static String Pʾʼᵢˊˑיi() {
        return StringDecryptor.decrypt("44db33003ead8eee886166b5c687bb22b02709cb2c0130c79558aea18af814e1814208eaf981742febe6f59c1caa5b9a", "60169f850128d0c3");
    }

    public static String Pʿˋٴˎˆʾn() {
        return StringDecryptor.decrypt("7c4e724272de8c0d7403a23dd411a2389cb4914a2bfc281ed4a4d13c0b170b55a00141cf4503d8d8806c0f5bbc6b173d", "60169f850128d0c3");
    }

    public static String PˈᵢˑﹳﾞˏZ() {
        return StringDecryptor.decrypt("e1dfd1380b66011eb5ef9437546d1ab96e978e4397d311f272e7acba4287167a", "60169f850128d0c3");
    }

    public static String PˏˊʻʿˑﹳJ() {
        return StringDecryptor.decrypt("c67afa3834c3af45ad72b41ca8ad5b78", "60169f850128d0c3");
    }

    public static String PﹳיﹶˆˈʿE() {
        return StringDecryptor.decrypt("e5b0ff6bd99eecc0b3e88fabdcbdfdbd2044ff7a456f9a65943ea17833a9e1c9e0040cccb6b32e9e5b0366abb2db53c1", "60169f850128d0c3");
    }

    public static String P_ʿﾞˈʿﾞg() {
        return StringDecryptor.decrypt("75cf70e5e7741bcce970e6347f2372e7e9c56ab80d6a4e74b87487fc8822472e", "60169f850128d0c3");
    }

    public static String PﾞˑﹳʻʽﹳS() {
        return StringDecryptor.decrypt("085444aa64848c33e710d6cc431317de74032d58b5eb31df47f54bc7c097402a", "60169f850128d0c3");
    }

    public static String Qʻˊʽـᵎᴵf() {
        return StringDecryptor.decrypt("8a8c5e48a5bf1b35b93217a64533c472", "60169f850128d0c3");
    }

    public static String QʻᐧʻˎᵎL() {
        return StringDecryptor.decrypt("a7a1b6dda3ddc6d51efedac3c1a10da6", "60169f850128d0c3");
    }

    public static String Qˆﾞˋᐧـⁱe() {
        return StringDecryptor.decrypt("2d0ab456fac16ebc0bfbe6d593b999132c82b6b001fe9658c8acf8a8be5d401f6d44ad54d88344ef1bbd5d2ba29d4228", "60169f850128d0c3");
    }

    public static String QˈﹶʾᐧˑᐧY() {
        return StringDecryptor.decrypt("ce0a403a1a8b53d0052fbea572c1704f93fc2c4569269dcf5ae06291750befd7", "60169f850128d0c3");
    }

    public static String QיᴵٴᵔᵎʼT() {
        return StringDecryptor.decrypt("1194bf271631ea888aa8e5a8ea7015ff", "60169f850128d0c3");
    }

    public static String QـᐧﹳⁱˑʼV() {
        return StringDecryptor.decrypt("5801befbdb4dd5a5d9008885498f8c52", "60169f850128d0c3");
    }

    public static String Qᐧʾᵢᵎˈˑf() {
        return StringDecryptor.decrypt("4cc9f39698b22a36e2fc8b59017eca61", "60169f850128d0c3");
    }

    public static String Qᵔˊˏˎʾˊo() {
        return StringDecryptor.decrypt("09c7c748c565a7b2767a2a5a315031fc", "60169f850128d0c3");
    }

    public static String QﾞᵎᵢʻᐧﹳK() {
        return StringDecryptor.decrypt("ede7440de6af03071a4aa5eb9bd4b2c12f757322e4906c6ec287e5a98055d0a8", "60169f850128d0c3");
    }

    public static String RʿˉʻـᴵˎA() {
        return StringDecryptor.decrypt("f0d392a3fb8b96c7f993671452bf68b4", "60169f850128d0c3");
    }

    public static String RˋﹶᴵـʼʽW() {
        return StringDecryptor.decrypt("65745c896df28a439f8e3fa78fa3a1a3", "60169f850128d0c3");
    }

    public static String Rˎˊⁱᵢˏn() {
        return StringDecryptor.decrypt("04b61c4881abfed264462ad9ff713236", "60169f850128d0c3");
    }

    public static String Rˏʽﹶʽˊʾl() {
        return StringDecryptor.decrypt("023587b75e63bc17e7a656946df55d0b0412800cd2bb460c434bbfb623709c19", "60169f850128d0c3");
    }

    public static String Rˏᴵᵢˈˆʽl() {
        return StringDecryptor.decrypt("f137d93a60b050559e0a2dfaed6f923a47dace338c4a238626f662e38469534c", "60169f850128d0c3");
    }

    public static String RᴵˆʾᵔˏﾞY() {
        return StringDecryptor.decrypt("c077827647fc6fc0074c81c56fa1bb51", "60169f850128d0c3");
    }

    public static String RᴵﹶʿᐧʻـH() {
        return StringDecryptor.decrypt("7df234738406315f391d4ad728e7b328d241958b102f716babaf7e37f9283384", "60169f850128d0c3");
    }

    public static String RᵔـʿˋⁱʻQ() {
        return StringDecryptor.decrypt("e11bb291e0c9a65b9ea4c5707c2fa059", "60169f850128d0c3");
    }

    public static String R_ʿٴᴵـˋP() {
        return StringDecryptor.decrypt("082fee927f89c46f26193ce53f5a270a", "60169f850128d0c3");
    }

    /**
     * This is one of the two longest literals in the class, at 256 hex digits or 128 bytes. Its
     * decrypt call therefore handles more data than the 32-digit ones.
     */
    public static String Rﾞˆᵢʿˏﹳg() {
        return StringDecryptor.decrypt("13b580de85d4060686d8313ec8ca0497ea487f3f09ef8d13c168f8b2c883bb715d61a59f75f335d8cf2acd77dff7cabf86e9bd3dbd7adafe04b5d5ea9a794d8869e4d85490f7915724c24c0aad83fc91955bbaa824d3f1287ba1d9b5d417f621c5ab081f2b76bffaed7da3a7231a3adcd516a665bdec5bab364b8d644de90e60", "60169f850128d0c3");
    }

    public static String Sʾﹳˎـˉʻu() {
        return StringDecryptor.decrypt("eb23708b93167825f4dfb99f8f4efe22", "60169f850128d0c3");
    }

    public static String Sˋˈʼˈᵔᴵx() {
        return StringDecryptor.decrypt("6e21f0268c4f79507a4c4b81465c9588", "60169f850128d0c3");
    }

    public static String Sˎʼᴵˉʻʼd() {
        return StringDecryptor.decrypt("1bc9a30eeecf30110a2fa0ca3d36c5d74fb4423a6ab0663d090a8043e8908591", "60169f850128d0c3");
    }

    public static String SˏﹶᴵʼʾˏT() {
        return StringDecryptor.decrypt("997a73f25beaba90886475bba6e77ecae745ce8b7ce18ffdf94cf0ec199fd5b1", "60169f850128d0c3");
    }

    public static String SˑˑˊᵎٴﹳA() {
        return StringDecryptor.decrypt("3b9e57a5d3188d75696d925bb035c76dfb721cc8fe53c414971c971033a3005f", "60169f850128d0c3");
    }

    public static String Sᴵˎᴵˉʼᐧk() {
        return StringDecryptor.decrypt("56c9c490cdfa19f63f576cbdfc1f6b57", "60169f850128d0c3");
    }

    public static String Sᴵיᵔʿﹶg() {
        return StringDecryptor.decrypt("de5618891cdad13a8f9f0b1611d704bd4c7c05b5cf4172c453e7e6ef4a827b51", "60169f850128d0c3");
    }

    public static String SᵎʿʼﾞʽˑO() {
        return StringDecryptor.decrypt("e3779d5af0aeab715c7ad6d7edcc511c473be0a7617563bb61d3927f69adc6f5", "60169f850128d0c3");
    }

    public static String Sⁱˉﾞﹳᵢˉs() {
        return StringDecryptor.decrypt("db61d5cb6b7abc305fe8214a245042c7", "60169f850128d0c3");
    }

    public static String Sﾞˎיᐧˎٴq() {
        return StringDecryptor.decrypt("fef5c81a5e008b6ae254400918562c33", "60169f850128d0c3");
    }

    public static String TʿˎʿٴᐧˎT() {
        return StringDecryptor.decrypt("3cf6849a59472e0cfbcf352ae4db5237", "60169f850128d0c3");
    }

    public static String Tˋﹳᐧʿˋˑb() {
        return StringDecryptor.decrypt("65b5c1a7224a8ea4bb8c0d5e90904ce8bc132d815cc078a0c070b144d92fdce2", "60169f850128d0c3");
    }

    public static String TיﹳˈˈﹶﹶP() {
        return StringDecryptor.decrypt("299133e3b96510fc563df7615129b297", "60169f850128d0c3");
    }

    public static String TٴﾞˊʿﹳˆK() {
        return StringDecryptor.decrypt("59e73adc071ea7a6df649e30c49b590c", "60169f850128d0c3");
    }

    public static String Tᐧᴵﹳʽˈˈq() {
        return StringDecryptor.decrypt("72768a96df461d1c32d2d3102ba4be46ece2dd03d2c54f2dd79dcf1da66e7704", "60169f850128d0c3");
    }

    public static String TᴵٴˏᴵˉˑR() {
        return StringDecryptor.decrypt("6777add3711608ff6528d07432d545f8c990febe831234c365b79021f78e0994a00141cf4503d8d8806c0f5bbc6b173d", "60169f850128d0c3");
    }

    public static String TᵔᵔʾˎˋʾP() {
        return StringDecryptor.decrypt("58432d69632f6b8fe289391210314c8e427713b32d4b6423ef578493bfd2084b", "60169f850128d0c3");
    }

    public static String TᵔﹶᐧʾˉˑD() {
        return StringDecryptor.decrypt("b69f1b35fe07c005cb5730ff72fbfc6071f253b32d9c04402507d575ca3927435e0b2d48ab2c6db05d597c2699572f14", "60169f850128d0c3");
    }

    public static String TⁱˉיⁱˋʿC() {
        return StringDecryptor.decrypt("c3a2029dfd7907bc9773ca2ef0d881a4", "60169f850128d0c3");
    }

    public static String Tﹳᵎˏˋˎˈp() {
        return StringDecryptor.decrypt("bf70c99e3ef224ea18a6c6fe2dfe3f14", "60169f850128d0c3");
    }

    public static String TﹳᵢˉˆʾיO() {
        return StringDecryptor.decrypt("daf916a5ac9a0ed056e67851cc5037f6", "60169f850128d0c3");
    }

    public static String UˊʼˆᴵᐧʼY() {
        return StringDecryptor.decrypt("bd535a15d053a9cf622cfe29f095542c", "60169f850128d0c3");
    }

    public static String Uˏﹳʿʽˆˊe() {
        return StringDecryptor.decrypt("dfff4522ebd755de14fe3f613e7fcb14a00141cf4503d8d8806c0f5bbc6b173d", "60169f850128d0c3");
    }

    public static String Uᐧᴵﹳٴᵢٴz() {
        return StringDecryptor.decrypt("5f3a1fe1b50693aa783cdb58e4ae1f1c", "60169f850128d0c3");
    }

    public static String Uᵔˋﾞˈﹳˎv() {
        return StringDecryptor.decrypt("3cef0cd5d40465191e6e3364bfb338abe2d90133ac32615025d2af23fba115c5", "60169f850128d0c3");
    }

    public static String UᵢᐧˊⁱיⁱB() {
        return StringDecryptor.decrypt("e1dfd1380b66011eb5ef9437546d1ab97bfd562ed6d6d7d202bd3e1cb5576214", "60169f850128d0c3");
    }

    public static String UᵢᵎᵢᵎٴⁱQ() {
        return StringDecryptor.decrypt("c70e355fda53255bc20d67b5c6acf133", "60169f850128d0c3");
    }

    public static String UⁱⁱᐧﹶיᐧX() {
        return StringDecryptor.decrypt("b383aa37fc74a505b999ab88bad46eca8d920f058e70a8010fd771d47ef61322", "60169f850128d0c3");
    }

    public static String Uﹶᴵـˑᵎˈh() {
        return StringDecryptor.decrypt("5b845221a4aa309b9402777778a09fe5", "60169f850128d0c3");
    }

    public static String Vʽˊˋʻᵔﹳj() {
        return StringDecryptor.decrypt("12d692a0377fc031e6ebff9e274ec8bd", "60169f850128d0c3");
    }

    public static String VʾᐧיᐧʻʻN() {
        return StringDecryptor.decrypt("884f78bf64e93d1c983661960b0b1033", "60169f850128d0c3");
    }

    public static String Vʿᐧʽˊˎˉw() {
        return StringDecryptor.decrypt("e1dfd1380b66011eb5ef9437546d1ab9aa86bdf4698825cece062fb614f93fda", "60169f850128d0c3");
    }

    public static String Vˆـᵢᵎˎˆt() {
        return StringDecryptor.decrypt("fd903257ad1b8df8dccba89cdde37c9a67c70220d67d1cbf00f378778e2e81d3a9b13f2f52eade1fdb31785d4080d08d", "60169f850128d0c3");
    }

    public static String Vᵔʾʽʼٴˊo() {
        return StringDecryptor.decrypt("063c923b65923345dcef68f10f4a6cb3c995fe8c12938279d6e38d7a51e94cf6", "60169f850128d0c3");
    }

    public static String Wʻˆʼˉʽـz() {
        // This is the other long literal, well over 256 hex digits. Like every other accessor, it
        // is decrypted again on each call.
        return StringDecryptor.decrypt("997f08d927f6e7f361256169f9502a0bf54ac530372cc5169d17ff1c7dd7bab1e9f9fc8274e4e26183d59a006a12f6154db23e6bd02a3b8ecae9ecae2c567764b016fcd0b107779ade198c0a325275ede9f9fc8274e4e26183d59a006a12f615638cacd0b12388140e3587805795be3e762e54228cb1ff4e895c86866f5c65b8431e1f9b026e0511f6b8022c1a33208d", "60169f850128d0c3");
    }

    public static String Wʻﹳﹶʼﹳʽk() {
        return StringDecryptor.decrypt("f6dea89a2e3b5f4b86682186d3ce3103", "60169f850128d0c3");
    }

    public static String Wʽˊיʽʼˊw() {
        return StringDecryptor.decrypt("86ca30f54e7f73b2c768fa76cbc9466c", "60169f850128d0c3");
    }

    public static String WˆᴵﹶᐧʾʼS() {
        return StringDecryptor.decrypt("b69f1b35fe07c005cb5730ff72fbfc60a3966489dcc32e76e3d35595073fd1a055a9c5a971673ee6d57eecd6552e5fe0", "60169f850128d0c3");
    }

    public static String WˉﾞـٴˆʿD() {
        return StringDecryptor.decrypt("973e56a8d23998ae08086d61094946b2378a8f0109dbb33510212d55db4cc8f5", "60169f850128d0c3");
    }

    public static String WˑـˎᵎᐧX() {
        return StringDecryptor.decrypt("a4c02cd8d7bfe920e46cdffb04ef6ff9df942b4dcdd01a5c9e612384e7d955c8", "60169f850128d0c3");
    }

    public static String WٴˑﹳˉⁱˋD() {
        return StringDecryptor.decrypt("e8947a178b12acc45f8d20414d996f76a00141cf4503d8d8806c0f5bbc6b173d", "60169f850128d0c3");
    }

    public static String Wᴵـˈˆʾˎy() {
        return StringDecryptor.decrypt("654319ba9aa938fb86c2f450a4b1989673f4908f36612b916c4bd3f2c9694fa6", "60169f850128d0c3");
    }

    public static String WᵎˆᵎٴﹶיT() {
        return StringDecryptor.decrypt("09776bbe717c751981e846bd0ec5c959", "60169f850128d0c3");
    }
}
