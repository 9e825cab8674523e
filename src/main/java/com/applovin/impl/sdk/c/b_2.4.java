package com.applovin.impl.sdk.c;

import obfuscation.runtime.strings.StringDecryptor;

// Each accessor decodes an encrypted string constant at run time.
public class b_2<T> implements Comparable
{
    /**
     * Every accessor is static and holds no state, so calling one has no effect on the others, and
     * whether concurrent calls are safe depends only on StringDecryptor.decrypt.
     */
    public static String WᵎᵔʽʻـⁱP()
    {
        // Decryption runs again on every call and nothing is cached here, so code that reads the
        // same constant in a loop should keep the result in a local variable.
        return StringDecryptor.decrypt("55cc63c725a79e8028d9ff36c360966a", "60169f850128d0c3");
    }
    /**
     * Every accessor in this class passes the same second argument to decrypt. A new accessor
     * should follow that pattern unless its first argument was made for a different second
     * argument.
     */
    public static String Xʻˈˑᐧʿⁱm()
    {
        return StringDecryptor.decrypt("a58b7b775794df937ef4e339c2b7c8a2", "60169f850128d0c3");
    }
    public static String Xʻˋٴᴵˊᵎq()
    {
        return StringDecryptor.decrypt("f03b985f1a20aae84e978cb1c174d97da2529610f492f0d5fb5206932848af8b", "60169f850128d0c3");
    }
    public static String XˉˎˑˆʾˈU()
    {
        return StringDecryptor.decrypt("358747a4d07d7ed9422fcfabad77adcb", "60169f850128d0c3");
    }
    public static String Xٴˑᵢʻـᵔi()
    {
        return StringDecryptor.decrypt("def6bdeab9c886adfdc0b198a66895dd", "60169f850128d0c3");
    }
    public static String XᵢʽʽˑᴵᵔX()
    {
        return StringDecryptor.decrypt("d52e62b72572e63db9c1f1f8d7d81112", "60169f850128d0c3");
    }
    public static String Xⁱʿʼᵢʾʾw()
    {
        return StringDecryptor.decrypt("eb9d935726b3774680cbef240ea4002cf8459bbbdb71017a61753c3d8db9d423", "60169f850128d0c3");
    }
    public static String YʿˉˋˏיˉY()
    {
        return StringDecryptor.decrypt("88ce70330f3d36d813b50cf2e68b102f1103bec66b1b75a762476441046e42ee", "60169f850128d0c3");
    }
    public static String YˊˉᵢʾˉˏZ()
    {
        return StringDecryptor.decrypt("2b630fc1bcd987150c02bfbbefe9dc8d03b21b31b854daf2929118e598292e37", "60169f850128d0c3");
    }
    public static String Yˑˉﹳᵔיy()
    {
        return StringDecryptor.decrypt("bac9eab760c74c9191058ead8004f68e", "60169f850128d0c3");
    }
    public static String YˑˋﾞˎᐧˈQ()
    {
        return StringDecryptor.decrypt("5f10bd500e121f5dbb23d4bf64bd5cd10ba68fe9c515d25672821775873b95ff82a753af4313e7d0fa55afe22bd7003d", "60169f850128d0c3");
    }
    public static String Yٴᴵٴـˈˏz()
    {
        return StringDecryptor.decrypt("8c14a3a9b56087bbaaa5be2bd41134af3407074ea0b034ba0e94335dc7e89af4", "60169f850128d0c3");
    }
    public static String Yᵔˋᵔˏﹳʻo()
    {
        return StringDecryptor.decrypt("6fd727e541ae44cc76c1f4f84fa718a57720e069723a636d561f33749ceba943a85a6e987925e248642b9d29f75c40ca", "60169f850128d0c3");
    }
    public static String Yﹶʼᵢˎـʻo()
    {
        return StringDecryptor.decrypt("5c134734e09a34be4410a8cb86f0c99faee14357b7ae367f8eeb938db84317b136cf18a0b3c718ab0daf214bc5bdcff2", "60169f850128d0c3");
    }
    public static String Zʿﹶﾞᵎʾʽh()
    {
        return StringDecryptor.decrypt("6fd727e541ae44cc76c1f4f84fa718a551fb4eeb8531ffb17b1d97f66d8f220626c82aae767a5c146fb759d031755593", "60169f850128d0c3");
    }
    public static String Zˏﹶˆᵢⁱˏf()
    {
        return StringDecryptor.decrypt("95d2cb02f1cb731a8edbc3ec78c01ef6", "60169f850128d0c3");
    }
    public static String Zٴʿᵢᴵיʻq()
    {
        return StringDecryptor.decrypt("20fb39033fc23a5785b1d7100e841680", "60169f850128d0c3");
    }
    public static String ZᐧˈʻˏᴵⁱP()
    {
        return StringDecryptor.decrypt("c1c3c782e30023a608224dcf29ada8daa1c52d7a63853f099d64f9f88fc7e4c40cf581e1fe93e70571d082288fa18308", "60169f850128d0c3");
    }
    public static String Zⁱˋˎʿﹳˏa()
    {
        return StringDecryptor.decrypt("f014f03b22f40c0d8c211f339485658ce6008e51a3578675149ee90d471e790a28cae56ba70933c4680a0eaca9bc0341e5f8172394adc5ea56d06755560f391c3b65c4ef8e4b10ab65e8d9db49482d7c", "60169f850128d0c3");
    }
    public static String Zﾞˏיᴵיˏp()
    {
        return StringDecryptor.decrypt("149ae8572d8965f7be610116b2ef166679bc5c9795fae89bf9d4af0384892433", "60169f850128d0c3");
    }
    public static String aʽˑˉʽˑˋW()
    {
        return StringDecryptor.decrypt("136222a9daa7a29c0b865b84a4fe79f9cd21f9422a8bee5de06b22e6c3c4d1e5", "60169f850128d0c3");
    }
    public static String aˈᵔـٴˊᵢr()
    {
        return StringDecryptor.decrypt("4cd42c1720b4980c43e12b3749ddf7d8", "60169f850128d0c3");
    }
    public static String aˋʾʽﹶʿˈD()
    {
        return StringDecryptor.decrypt("c9c7976497673693fab6cf034d7fda3a", "60169f850128d0c3");
    }
    public static String aˎˉᵢˏיb()
    {
        return StringDecryptor.decrypt("9e1136a888d05edc34e20ca31bd093b1bd75b4ee6f92809ca2f63c6b0830ab8795bd2bd6de645bd8c2cec3f2a0d66eaa", "60169f850128d0c3");
    }
    public static String aᵔˑⁱٴᵎʾO()
    {
        return StringDecryptor.decrypt("61ac33dd18e54550a453c81c6193c3ba", "60169f850128d0c3");
    }
    public static String aﾞˈˉיˆN()
    {
        return StringDecryptor.decrypt("ce8b54878916060868fbe673aefe1e43", "60169f850128d0c3");
    }
    public static String bʻˆﹳﾞʾᴵz()
    {
        return StringDecryptor.decrypt("0012a0127970aa3fbb584febbce2b2f7", "60169f850128d0c3");
    }
    public static String bʻᴵᵎٴʾʻq()
    {
        return StringDecryptor.decrypt("bf4925a0221de877677c3b16836b51e4", "60169f850128d0c3");
    }
    public static String bˆᵎˈיᐧz()
    {
        return StringDecryptor.decrypt("d29bc8a02ffc5027cc13cb8d72029c2c", "60169f850128d0c3");
    }
    public static String bˈᵎˎʼˈᴵy()
    {
        return StringDecryptor.decrypt("615f599be86ead4c210b564c0c50ff0e7163e980211571a97df629fa46d9ab55", "60169f850128d0c3");
    }
    public static String bˉˈᵔˑˑˉd()
    {
        return StringDecryptor.decrypt("4ce4343f9cd49d420f99a6f7a6c6e29da00141cf4503d8d8806c0f5bbc6b173d", "60169f850128d0c3");
    }
    public static String bˉˈﹳˋᐧʻr()
    {
        return StringDecryptor.decrypt("3e1ec6366c17a00e366df320e7ceea94983ee316884880f2eb55f6559284d9b4", "60169f850128d0c3");
    }
    public static String bـˑˊˆʼᐧN()
    {
        return StringDecryptor.decrypt("998094cc13855744f0585fdf2b698522", "60169f850128d0c3");
    }
    public static String bٴᵔᐧˉⁱᵢe()
    {
        return StringDecryptor.decrypt("bb054c61c9a4fae3300bac7ada105e3d584f25ee0e6d753d25ab01b6382393ff727f90a9939f71c1b2f9631333f912352de916b4425bb5c1c12dd06708081428dc7548f8c4255ee47458aa1bd4ec454f87b3b256831735e72d648f12cf7a1e755311c149301a329f6fa3b7791da6f5ca7a19fd1611a958955e4746a322542ad4", "60169f850128d0c3");
    }
    public static String bᐧיʼˋˋʻU()
    {
        // This is one of the longest inputs in the class, and decryption runs on every call, so
        // callers on a hot path should fetch it once.
        return StringDecryptor.decrypt("8b23e3d2177299f42ec796dfa82ea73fbab1ce0357c79e328e53c9bbfea140879bd4e45cc3395ddeaca2d5eab863f83d5341cd46c1e91496122ddf2e49d4c58ddc26c340a0dc560ba7e961cf185f06797f76a3598cb3fcca8f7e92d16c0358bfcf6793be285b3c388dcbb217124bae695949382968ad1c22eee743e1eed4b3e24b04d7d723578ed3809cc4c3023a4fcd", "60169f850128d0c3");
    }
    public static String bᐧᴵᵔᵎʽˉy()
    {
        return StringDecryptor.decrypt("7905bddf8841e66be768bc7103945a504a318009ebd5b021d660915247f33481", "60169f850128d0c3");
    }
    public static String bᴵˑיˈʿᐧi()
    {
        return StringDecryptor.decrypt("473fce9c4539dc9f6896a90e13aba9ea", "60169f850128d0c3");
    }
    public static String bⁱﹶٴʾﹳˊX()
    {
        return StringDecryptor.decrypt("99f9ae9adbd856038d6795232219d22c04ac3981d161f23846bff8d59a5a3dd0", "60169f850128d0c3");
    }
    public static String bﹳˎʿﾞᵔʽv()
    {
        return StringDecryptor.decrypt("a9709584803a67f9c7d16e690a0ae08a172e70e315ab537d69ed3d4698637253a00141cf4503d8d8806c0f5bbc6b173d", "60169f850128d0c3");
    }
    public static String bﹳˏﹶʻˆـW()
    {
        return StringDecryptor.decrypt("8f1f07cf662f2939e8c0737a4978b032", "60169f850128d0c3");
    }
    public static String cˈﾞˏʻʾˊB()
    {
        return StringDecryptor.decrypt("1cc87192d656665baa735b306f6bb526", "60169f850128d0c3");
    }
    public static String cˑˆˏⁱᵢⁱO()
    {
        return StringDecryptor.decrypt("67913d6defb5defd9c524df40137731b4f5ec50bc78ccdbb76f4a2ffdd440b9e", "60169f850128d0c3");
    }
    public static String cـˎˆᴵᵎˊn()
    {
        return StringDecryptor.decrypt("2bdf146fec3cd99b6fa1246805f0ee09", "60169f850128d0c3");
    }
    public static String cᵢᵢʿˑʽʻS()
    {
        return StringDecryptor.decrypt("92db5d35f9b4e24fabe75b3549d81f7acde11c6a85f5bf6397e65f6c01ac5a590c6ed33f3b5d282b9d8c335076bc1198d2bef34a9e4e69cc34555606d86a668f0bd2bc4fede8c98a57f526fed4e2c6d6cce9a365d5c386fb5375a842bd633bbc437b440b9ab5ace5d070667bb33fd43222841a33247afc7a5e8beb6db96ab4b3876b32617b9363e28846218d26dcfa02", "60169f850128d0c3");
    }
    public static String cﹶˋʿﹶٴـq()
    {
        return StringDecryptor.decrypt("d01e57a3d03f73f959bc98a9697819246fa7338c06211ddd72b686811223ec62", "60169f850128d0c3");
    }
    public static String cﾞⁱᵢʽﾞL()
    {
        return StringDecryptor.decrypt("3c7e11023f04fbe20654614aee7a37811924c6400dc580627513089cb4fdd2d7877c05559ef5aca378ad0bd744d771b2", "60169f850128d0c3");
    }
    public static String dˊᴵˋˆﹶy()
    {
        return StringDecryptor.decrypt("55e2f5349884ac03facce82e5297bf252c7c83e9cbbbb1f5767deb52652926bfe20cdd08112409bd8b49b9100316d325", "60169f850128d0c3");
    }
    public static String dˏᴵᵎᵔˈm()
    {
        return StringDecryptor.decrypt("1331e493055ed651c5fcf5181e7d7739edb08971d35cf1216ec19f0c4dd619024264e04e401fbada11acf8da859006712b6648da1de3b99620ed052dc88e2c9eae8b80fb25910a732ccdd08eec227cd60250b64402b231ed60b86487a39eda081afc1d9de3bf1ee6244751b1ba8c99933cb8d93e6959a6c881f9df9ee05defca1396913ec303fbb4799a928a4d2d97d9434d438bdae4a0baff269e9eb96162a6", "60169f850128d0c3");
    }
    public static String dיˏˏיᵢᵎJ()
    {
        return StringDecryptor.decrypt("0809e535ebd1f67ae7415e40f431f768", "60169f850128d0c3");
    }
    public static String eˋˉﾞˏᐧʼw()
    {
        return StringDecryptor.decrypt("cdcc14a23776ac14e4530b5964e2b97e592c8f904580b2ff75eaceb84de2c45f", "60169f850128d0c3");
    }
    public static String eٴʽﾞʾˎP()
    {
        return StringDecryptor.decrypt("27511b0e5789f308f4a2acc43b24531c", "60169f850128d0c3");
    }
    public static String eᵢᵢˊʿﹳᐧx()
    {
        return StringDecryptor.decrypt("22cfecf0088e19a4980fd8a3f8a698bbd2f11288b1b2bd3717c5340749a067e8ec0358e5df9b86ed1c9b527c3c63e594ba7d6a87a69b93df2fb4f312d1400c8e", "60169f850128d0c3");
    }
    public static String fˆʽˉʼʽˉo()
    {
        return StringDecryptor.decrypt("308275b6cd22ee1031ad6ff06eaf1ad3bc132d815cc078a0c070b144d92fdce2", "60169f850128d0c3");
    }
    public static String fˉᴵᴵﹶˊʻV()
    {
        return StringDecryptor.decrypt("d98a3b6dc192a0dd3cbded3ae0dab08f8bb927f84ad36d0c1e54a117fbdc332d", "60169f850128d0c3");
    }
    public static String fˎᵔʻᵎﾞʾX()
    {
        // This is the longest input in the class. Nothing here keeps the decoded result, so a
        // caller that needs it more than once should store it rather than call this again.
        return StringDecryptor.decrypt("908cd58a75145ef378db138ac1881c86fef7232796f82da6461dff76aa8931db51e54780bfebe078757676927ecc1985fef7232796f82da6461dff76aa8931db52feac9a4983f3bd04bf733dfe0ff71f393b75ae99bc84a94db50dd512ed887400205934716180e79913077d6cd70d414faebc8dd17dfb62f0a69cce36c33f8497c4c3d6acbf501550f233a91c36e28b0a37ef2fba0b2a7f592dbc9b03940e1597c4c3d6acbf501550f233a91c36e28b23a6734f03021c568c6704f4384dcd759a0cfcc7719539b5c0f27b04c670b17cd24573b2dcbd35cb23956789506a36a589b59f961541e0cd8ee0a80963288b9f4a08d293bfe27ec1e179f69a991cea64f5e3cd26c5aab8a9e8f1d2fea16cf77f24bf8669be8fc619afe2d12ae8dd7193cb861f39501cc2b103cf80dd896e04c18fc735586233fe60c332bb489ce10d63a4ba63842c3a791ab54bf8a567ad4bdfeec6a36653f15c5dca64408a7a537bfc8e89e2b6584598315fe9b9705f2c493d6cb06a25f907a0a939e207f30215e7e400205934716180e79913077d6cd70d41f482d1cfa661ed62a7db092c1bba08fd8fc735586233fe60c332bb489ce10d63788f16c79b8e590211bb79a0893f84c4eec6a36653f15c5dca64408a7a537bfc86301b95852a89a27a4957a024424f31fc424cbd5c6935b2cc29706b162a160d5e84fb71dea71570028c4ef5d308d5d023f5016bfd12e0eb6a3b5d65acb9516a46ec33521ab718e47fd8eed3ed6c790013d6ab7495e9ab818f62b855584efc2fb72f4b2326d5f90927e50068d502c48615e4c27a4bb9e19d04e4ae79a4f3c74f945af67d7ea445b848de0d6bd7c264050e4642ecf82aa5ca0bba1f779c78a8438fc735586233fe60c332bb489ce10d634536758245bf5ec0349b5c74b4553e64bf78c69761de20567be188b33311647fda50ba3f6e2a3871c128568f8a55bdcd7ac3393624a9eca242769dcc559023a897c4c3d6acbf501550f233a91c36e28b953e199a126420003ac55d58c57113122aabed710dd1056d230798848209e40226f63a5b8a7a9902d85f8252a1a901f560e8f79ed98c65ec72e038c1f1f8948b84ef64c62d8a372858d499fa2879b4fdfe603994997603f9da89bf36e3ecab147b285acf79f1dcaceceb3166e45dc56d", "60169f850128d0c3");
    }
    public static String fיⁱﾞˏᴵʾe()
    {
        return StringDecryptor.decrypt("5c4d313ff8b35526d03e67730289a02c", "60169f850128d0c3");
    }
    public static String fיﹳﹳיˑᴵV()
    {
        return StringDecryptor.decrypt("03d3adb5462e820e39e6d006eda832c1ad4346fd64d5d6942e733511c21d9572", "60169f850128d0c3");
    }
    public static String fᴵﹳᵢˏˆʾn()
    {
        return StringDecryptor.decrypt("e7b7838b6b9c5a4c4e7a85376b5fd264", "60169f850128d0c3");
    }
    public static String fᵔﾞˎᵔˎˋg()
    {
        return StringDecryptor.decrypt("87e4b0538079dd0c5fb0985dd65f41d3", "60169f850128d0c3");
    }
    public static String fﹳᴵﹳʽיo()
    {
        return StringDecryptor.decrypt("aec2f6798e616631da9b44d7836f34848c8f9ea04b27617d702310aed7622b1a", "60169f850128d0c3");
    }
    public static String fﹶʿʾᵔʿᴵM()
    {
        return StringDecryptor.decrypt("918390f40da708d9a5e53de12533e724", "60169f850128d0c3");
    }
    public static String gʼʾᵢᵢᵢʽu()
    {
        return StringDecryptor.decrypt("22da6dc7d78759fec5c384dfc73148dd5081c040284a3b21e5f01d44014da181", "60169f850128d0c3");
    }
    public static String gˈˈᵢٴˉﹶm()
    {
        return StringDecryptor.decrypt("2c2c393ff3f75c7640664f9769deec0d88430c231b51987ae2924ae7cc87492c", "60169f850128d0c3");
    }
    public static String gˈᵔˆˈʼˏm()
    {
        // Each accessor takes no arguments and returns whatever decrypt returns. Nothing in this
        // class checks or changes that value.
        return StringDecryptor.decrypt("2517ea027a5552f6edcd8ac3be8f4624b2a53ce33db07c29ef1b5edac52233e3", "60169f850128d0c3");
    }

}
