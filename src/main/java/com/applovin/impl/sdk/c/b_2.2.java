package com.applovin.impl.sdk.c;

import obfuscation.runtime.strings.StringDecryptor;

// Each accessor returns a string that is decrypted at runtime with the same key.
public class b_2<T> implements Comparable {

    /**
     * Every accessor passes this same 16-character key literal. Changing it here means
     * re-encrypting this method's hex data with the new key, or decryption yields the wrong
     * result. The same holds for each accessor below. No result is cached, so each call runs the
     * decryption again; a caller that needs the value repeatedly can keep the returned string. A
     * ciphertext of 32 hex digits is 16 bytes, and one of 96 digits, like this one, is 48 bytes.
     */
    public static String Iˆﹳﾞˆˎˈh() {
        return StringDecryptor.decrypt("3e620ad1e762d2f0f0749903af442dce025821d4de4381500d6ae1f4fdae3f51285888e75f4f1c322eed6de813842f2c", "60169f850128d0c3");
    }

    public static String IˊˊﹶˆᵎـL() {
        return StringDecryptor.decrypt("dc12a1671cc5a98e7a11bd43736c68ed90be1b73925d5e15be856af5c7cacb0f", "60169f850128d0c3");
    }

    public static String IˊˋʾˑᵔˆI() {
        return StringDecryptor.decrypt("89810a3e8f4236550e8b8bd57675ab3e", "60169f850128d0c3");
    }

    public static String IˏﾞˉᴵˉיF() {
        return StringDecryptor.decrypt("cccaf48b60507b421f049304f1805091", "60169f850128d0c3");
    }

    public static String Iˑᐧﾞᵔˏٴi() {
        return StringDecryptor.decrypt("87ade320451fef11c945afeac548bb81ff706460ff71e6f177d8bb5567dee59c", "60169f850128d0c3");
    }

    public static String IـʾﹳˈᵔT() {
        return StringDecryptor.decrypt("41ff3274a869b6aa9ecfe0b9213b9430957eff54984bf52ca248d71908ca01652931556a73e52256cdd37c736cd0de2a", "60169f850128d0c3");
    }

    public static String IᐧˑˑʼʾٴG() {
        return StringDecryptor.decrypt("c0e660bfaad56d51bcb10f46c795567c", "60169f850128d0c3");
    }

    public static String Iᴵˈᴵᴵ_ʿH() {
        // This passes exactly the same hex argument and key as Mˑˉʻᐧﹳʻg, so the two accessors
        // receive identical input. If one is re-encrypted, the other must be updated too, or they
        // will stop matching.
        return StringDecryptor.decrypt("17d397ae91ef89eaedddc6eba830251b803bf1b0820edb72bd44d7b6245f6dca", "60169f850128d0c3");
    }

    public static String IᴵﹳᵎٴﹳˏL() {
        // This is one of the two long ciphertexts in the class. Since nothing is cached, every
        // call decrypts the whole input again, so the cost grows with its length on each call.
        return StringDecryptor.decrypt("7ccc99fe7a78c916ceaf49235a21a6db97fe8be1a792b90e6fb3938b423c5f65e8e73635b5f85ecfb94b307396109d80844615f218b6eb95f25fcf0ef30247cb7a2995f1638ace4144c46fd5dc5a4a62a24bf3dfad171195128bd76bd681e7e885a85451bd9414f51995616e4521262d0acf2c39d5ae91556e16a602ca6c172660e5ab1a991b8a35693a3f325ad7df29144afb2ca253932a7e3a8902089c4c920bad02dfe1571d56ca0996ed50a7bd8fbe52fc652b201b00764052004b52e63375f2ba6b68eed84a407de3f66bed01a816b3bc0629f4b9e4bd356a0c049422c5e09719aefa1be7f88bb4372fe1066b1414b3a1653ef90266806c652b90e159668562d53d802eab6e609ca9c10660f1c769cc535c71f7cc9df8d901bfc41f09673c569769973d77cf2ac1c2fa09bbdb25fdb9c1d8c455703518acdf7d67c72b19503a8f853289210dfb4bb3a4d6c9b810", "60169f850128d0c3");
    }

    /**
     * The last 32 hex digits match those of Jᵔˑʼˉˏˏb; only the first 32 differ. The two inputs are
     * not interchangeable, and each must be edited separately.
     */
    public static String Iᵔʼʽˉʿᐧr() {
        return StringDecryptor.decrypt("cf4fc18fc30e92472ea37739cb56eaa431c07774810b3a92bed3c9b96f41186a", "60169f850128d0c3");
    }

    public static String Iⁱᴵﹶˋﹳˑv() {
        return StringDecryptor.decrypt("606105047a18127984601441c0ae9a7e9183bfd05ccd69acf9b5e992548dd221", "60169f850128d0c3");
    }

    public static String JʿٴʻˈʿʼY() {
        return StringDecryptor.decrypt("e3d68f004265f9c4746c2f2808732ab8", "60169f850128d0c3");
    }

    public static String Jـˆﹶʿˆʻx() {
        return StringDecryptor.decrypt("e73d098313f4fcaa8e36287e8d75930374032d58b5eb31df47f54bc7c097402a", "60169f850128d0c3");
    }

    public static String JـˊˉﾞʻʾK() {
        return StringDecryptor.decrypt("90ed49202b19d56a5de90be74caeb583de93635bf967f477d6947ca788b2e662", "60169f850128d0c3");
    }

    public static String JᵎˈˈיᵢⁱI() {
        return StringDecryptor.decrypt("1323cb53b434169dee85cf2016247d30", "60169f850128d0c3");
    }

    /**
     * The trailing 32 hex digits are shared with Iᵔʼʽˉʿᐧr, while the leading 32 are distinct.
     */
    public static String Jᵔˑʼˉˏˏb() {
        return StringDecryptor.decrypt("4e3db28f3642bdd6b33ec360e1d5836531c07774810b3a92bed3c9b96f41186a", "60169f850128d0c3");
    }

    public static String Jﹳⁱʽﾞʿᵎw() {
        return StringDecryptor.decrypt("79f3e4dd5d412fab98f5f1894d083335", "60169f850128d0c3");
    }

    public static String KʾˊˑﹶـˉK() {
        return StringDecryptor.decrypt("2f1736f15c8ebc096ec8bca77d429f2a", "60169f850128d0c3");
    }

    public static String KʾˑʽˏᐧᵎN() {
        return StringDecryptor.decrypt("54f725b05a754551bb2336cb7229d07004d25fd96fc6c643733e9476bab5c351", "60169f850128d0c3");
    }

    public static String KʿˋʿˋﾞˏL() {
        return StringDecryptor.decrypt("44db33003ead8eee886166b5c687bb22c4fbf3a30b08afa5e5c2c61528c4d590", "60169f850128d0c3");
    }

    public static String Kـᐧﾞᵢˋﹶe() {
        return StringDecryptor.decrypt("bd386f4b58b00e52cdc2997e7cb9c796", "60169f850128d0c3");
    }

    /**
     * This is by far the longest ciphertext here, and it is decrypted in full on every call. Keep
     * the result in the caller rather than calling this method in a loop.
     */
    public static String LʽʼˏˎٴᵢC() {
        return StringDecryptor.decrypt("7fdd888def56710118d66983fdaf23226d641e3d9eb9186edb0a0b97cea3a0be39fcf0a8ea6157a1db26956630d2f2479273b7cbbbda95b67aee4a648599e2ff882510398f2f7eb6c790d1edcaf85e3d9a35efe3d37e9fbc7abe410c6ff999b82968e7541c52493122de2d9bdc91a560dd79c373febb63e2eedf11b376c8f9c90f14ffdf6ad8fb6fa11494a681a0dce33b222b4a5962db8af05072074c823e624263679f422644d6c6ae4ec8b9eca867ea7efeca336551da830a34c1b3a11b719514565d92288024513e095740eb1fc4694ddb398594ebb10dbacfc18ef397d6a6b99819193193b2c31a436f7192645a03b80e7423e6c66a4063fb607bd70034dc895e10e1c5f43055a353a6495d6b5070f9424261aecb6b5cf53b083d65fa8856759019fe09d897578fe064be8f84a6ec489013b2fc13af73343741168be1081cce7430165d0a978ce338f66b10d4f9f637587214f622e91587bbc0ffd324cbebe5692e128a724e4e88060327c91df27a3fc60c54939112aa564422091ec21afe9afadf4b7412dc469d1afe8b981303aa9ecba01082ba3cb4561eecb3ff1581ce97e17fc7d7954257efb29aaf46ec4d2dbf0b5b72e97018383c4c8342c7a023c7d86113807bb43c598ec87a9ee272662b0e12cf8cf2723a91e154ac72d769af1f961ce9f5803f62ba9b1c34be2e61bfc47e44de229c57a8cfff2ebd10994983d7c464a89b66527d94bd2acb5f337f7bc10ba48b0a8c26e708d132c5da60baa60f40214156e28ef9c17f2779abeeab00ae4da165868584ef735947e0f3b35dbea67700849dc5187c7b9410065b081fbe95e636b1fddfe404716aa76eb89645b4862ad7915ae1e2f60958dbfc406b8699be6f9ee3252f8db0c8e4d97167ef05fb28cf24930ddbbb98f810f309cd81087489c01226730bfdc12ca43c73b30f21e485609bc649962a7e87315a7ec182152eb3b81e55ce953eb32dbe05102c025d05e482a8454e074f3ed499d1ed98a8a0f6eebb3062a8b5fa14ae5ba82f6d448fd54bebfc1a57eaa69bbbb32d5d9d844292b94f55fd4fdff9661c05b5e603ec7b053cecadcf1aa120c00477a0ef5ce5cf665d6d79b19b3567de456a62e8f9d6e473f52e9c9c537e5e87ebc632e6659fb52c6307c6d4dfc4dfc084df3540fcc9951398ce09d38d793031d3ce50b0e2ed185560d9f9a2b983b7ba9e335d955ece5fd84b17c30fd690851c9cfb8ee86bcd9bc107cefc4e7626539a02bceb202750cb41eb3071eba1abcee918f00370150859ff189462e1108e3647a4279c096c6e3fe8bd1aa5fd29acaa8898cc612d7e76fec3397ce9c48734e6b25953836906637a947df2adf77aca1241dbb8bf715fc7bec2e60d5d196c51d65316189399c4d6073ca417652e8b8d7ab2403a77fa760f2f275e197410397d744cb445eb4a05d5b961d241d6bf681549ad2ceda8cbe6fc938b36451c15e57db4ba02ecdb91a66a30bcb7a24318e1ea4260c97d0e69c1e6b5696fdadc5f1361182468509e0fe1f3bce2d4c52dcd3b2a94a377efaf5da8885e09f3e555912e2711087ca181d8eb3a135f6307c6d4dfc4dfc084df3540fcc99513e4ef231754faaeaba956afd8f5cf8afca6b99819193193b2c31a436f7192645a1bf5f00f93f83dfe57a426a2eb436a1198399bdd47b871817470368b95b0fe489d3fe911e3b470a0eae96959389ffa678b0155a729205f81e8abd00ce2d9f6b95cd212b5a6233dacdb33d9dce665f0c347f6f7068f1be8ff4f21e22d7ade12acc5956d3c381bfb0c4cec14c6327abe6e154d8d2e2bb172b50d69cb0e5cfe866bebe5692e128a724e4e88060327c91df25c6595a0baa1f676e05985aa215d703236a8b485c552bd598f8d11fdcf44f8caa6b17b9ec839b2103e8d526a51c5b37ad9859d479473ff0adb666a27fc15f33d09c88d7effbc363f70bc1a530ebd6b4d99022b284beb520aa870dfc6c6cccb828885ca69094d2dee37ade1008836ce94d65959a4881516182a12fe2667a0c30efa4baffaae005cc4d2cc9f7796c34d4de8edade3809c6222ce1e644015798e1a3b14bb1577b0a514528d303018d8014e0eaa50281dd1c9f020ef6767b0951a8efd8c66703d40012c39f59eb50895eaf09488902343c79008827a0e8b8ac61884b884ffb30ce12473f14badff4038509e9442950e62aa645d5d6c3b90d525e4ddd6812bb488bd6cace97e0885d783e2029536ab6c64576f682764a8a958edc8fe828404e4e9572af9e9ccdaa7e85cd096a702b0be88646d692b1db2de93e7ea4b5004f475ae69cdfc3b2aa43a06b41ad3116bebcc4a890eae5fde9ade11015b941015caa2c257f10485ea05363acf4bf0264e5efb617c3274e256631f2e4982c425a7494d4ebdf39da77ba41ddf9ea623f285274981270b11589ce0bc295203bc123df4c28cee8baa8ca7e4beffbdb0612a0b6a2c5401b2af23b52379f97e9e5eeec6f2bc14ffae8acff95efd40a37918ee2b835b61b840edb72bee7b381602397fd1f95016ba8fdd0ec41761ac93f50aa67700849dc5187c7b9410065b081fbe4fbb10b195f9adcff82aa9aed5d71b6c5b512e1ebde7c7ed15a11bb4c5fa64a9980491130a5d29ef5eaa23b7c0e89d8c5a59eec05dde193b31352cb6db6298d24769bad6b8c69c93f1f78313bb6463d997f0ea8c4d4e84e8286d112ce29f95b2bf418902fe310788b914d84f8ff814cdf1c00ce3b5ebff7549d9e5179ffbcb4d6307c6d4dfc4dfc084df3540fcc99513ddc8d3735452492ea4526bb3e09f61c081a9c978e65edeb30e899449bf13a51ae0d2a6ea051852a85d3741333720f0e0999ae09005cbe23c26438d9dfbfaa7f1d7c464a89b66527d94bd2acb5f337f7b85892232a3b8ffc7c48465744f56766bbefb12cf2ac5b82ebdbcf72d5e04bfb9a67700849dc5187c7b9410065b081fbe083e53fe5f5ac10640e7c4c1c053b19ac64198e4d0b4614adbe9d529b10c1d8ef5786188266234944180b1b285d819e61c47dccc6b02ee05512888a44972da24c4c9dde131e571d3add882b3c14116219514565d92288024513e095740eb1fc409435f92fc825b6c3f3f71a3bcf9d36a024526355f5e5b3739f2871f13f32ceabc4db0559a8af21c79079abe57b6ac01161bad70e64200863c02a878f3235a06cc3e3200e8fd857e6fd6f7ddd12b60cbdd02713c1b525d6ed86904d268b68fa88efc4d0973ee97780c64458a0c513ebc51e73a8703476893437e937cf7434de6e475b1cc54976ed862517eac27d374da3994dfb5bdf5ce511fe5e8c4bca9e4cfe36bd8795957c9c29c8cf771ade2713ad6393aa2ad922428a60e8af468afb2d10a473b64f327c669cba925660c2fd915dfecc8f421fa8688ba4fd892695b1837cd42ff00ce73ce488f9cc26aed4db5a038842b90bb0f96c02a9b6342077ec61601d030cd0fab5126a31857695b86b5ba4e9909364093e91c3e0f43805271644424ef8126d3ba7fffd0ab82f9b877c084397ce9c48734e6b25953836906637a944a190617bd8b844ed72fc2169e5cf26edf9f9b1c5f2d275fcce2f69bcfcd42075ffddc12c1eff6c6801c4351847cbba9afdd26a31335d25807effc36d100fa4aa82c921ec17a2c04ff3281ab383676d9", "60169f850128d0c3");
    }

    public static String LʾٴﹳˎʾˏZ() {
        return StringDecryptor.decrypt("28aa2206f6fded0e178b2747fae903e2", "60169f850128d0c3");
    }

    public static String Lʿᵢᵢˋʻᵎo() {
        return StringDecryptor.decrypt("cbbbf7c10a680c1933ff5d3a30b4efa4", "60169f850128d0c3");
    }

    public static String Lˈﹳﹳˎˊـl() {
        return StringDecryptor.decrypt("b5e9e4c85c1032c65c39b0f702b5abde", "60169f850128d0c3");
    }

    public static String LˋˏⁱʻﹳˑJ() {
        return StringDecryptor.decrypt("42eeab65111432e7662ab68f197986cf9fc64fa514b5a5e32e8ea8ea739a4809", "60169f850128d0c3");
    }

    public static String Lˋﹶⁱˎᵢיl() {
        return StringDecryptor.decrypt("fdcd2b707267156568e7bc952f220b014ff5f41909a8bbe1400033dbe80ddcf55c2870f3d97351829535b52be8ca9138", "60169f850128d0c3");
    }

    public static String Lˑˈᐧـיᴵx() {
        return StringDecryptor.decrypt("c9f197b8a3837709a44ec12943651c3e0f4a9a1bfde18197998904af54522a33", "60169f850128d0c3");
    }

    public static String Lٴʾˆיˈᵎh() {
        return StringDecryptor.decrypt("60a00f006e025b05b0fe62feeee89d4cfb516f14a782f751f73723b06e29bf1d390959792121610d797a07b23344b0ef", "60169f850128d0c3");
    }

    /**
     * The first 32 hex digits are the same as those of Lﹳᵔﹶʿˋⁱg and MᐧˏʿᵔـיU, but the remaining
     * digits differ. These are three separate values, and each must be re-encrypted on its own.
     * Copying the shared leading part from one into another does not carry over the rest.
     */
    public static String Lﹳˎˊʾʻb() {
        return StringDecryptor.decrypt("5c134734e09a34be4410a8cb86f0c99f0d7a2de96fa2e583191c2f1aa871024536cf18a0b3c718ab0daf214bc5bdcff2", "60169f850128d0c3");
    }

    /**
     * The leading 32 hex digits are shared with Lﹳˎˊʾʻb and MᐧˏʿᵔـיU. The 64 digits after them are
     * this method's own.
     */
    public static String Lﹳᵔﹶʿˋⁱg() {
        return StringDecryptor.decrypt("5c134734e09a34be4410a8cb86f0c99f6b99757fa795315f71ff0f63aa4f51bda86876e70ed02c4ee8f856c1b2432f72", "60169f850128d0c3");
    }

    public static String LﹶʾˑˊˆS() {
        return StringDecryptor.decrypt("249f7b25e14cf8b1962333d12324ef04", "60169f850128d0c3");
    }

    public static String MˆˑˊʾᵎʽN() {
        return StringDecryptor.decrypt("449da4e49f32e5a416a41773c1e4da084539fef059a42886f1ab2c0b97de268922fa0a7cc55fde318d5884b2397a2be3", "60169f850128d0c3");
    }

    public static String Mˈˋᵎˉﹳr() {
        return StringDecryptor.decrypt("4cc2225fada932a06a9488e209c213a0cdab0da54ab77066e67983e16376134fc0fd4eeda37bfce112b6adca66f00816", "60169f850128d0c3");
    }

    public static String Mˈˋﹶʻᴵᵔh() {
        return StringDecryptor.decrypt("830f41794c89960837134947c6a92c1e", "60169f850128d0c3");
    }

    public static String Mˑˉʻᐧﹳʻg() {
        // The input is identical to Iᴵˈᴵᴵ_ʿH's, hex and key alike. Keep the two in step when
        // either changes.
        return StringDecryptor.decrypt("17d397ae91ef89eaedddc6eba830251b803bf1b0820edb72bd44d7b6245f6dca", "60169f850128d0c3");
    }

    /**
     * This uses the same leading 32 hex digits as Lﹳˎˊʾʻb and Lﹳᵔﹶʿˋⁱg, but it is shorter than
     * both, at 64 digits rather than 96.
     */
    public static String MᐧˏʿᵔـיU() {
        return StringDecryptor.decrypt("5c134734e09a34be4410a8cb86f0c99fce3f6c1bdd510d680ce940f15f41ede4", "60169f850128d0c3");
    }

    public static String Mᴵᵎᐧˊˏᵎh() {
        return StringDecryptor.decrypt("b2ff51e36508b2ec476d6a58983bd6d2", "60169f850128d0c3");
    }

    public static String MᵔʾﾞˎʾٴY() {
        // At 128 hex digits, or 64 bytes, this input is longer than most of the short accessors,
        // though still far shorter than the two long ones.
        return StringDecryptor.decrypt("22cfecf0088e19a4980fd8a3f8a698bbd2f11288b1b2bd3717c5340749a067e8eaf182d41b5baef0535fd49a19c8571158f605de32f9cfac2ad862ce74d277cd", "60169f850128d0c3");
    }

    public static String MⁱⁱʼʽᵎA() {
        return StringDecryptor.decrypt("93dc895e76794ec18cfe508630e4be018690d0f3c1105d6ffb36b13e5c26ec32", "60169f850128d0c3");
    }

    public static String Mﹳﹳـʽᴵˉf() {
        return StringDecryptor.decrypt("530964866819e872eaae15847b4ae609528c96c6da7156fa207c9c60b5aec7da", "60169f850128d0c3");
    }

    public static String Mﹶᴵʼٴـʿb() {
        return StringDecryptor.decrypt("fef5c81a5e008b6ae254400918562c33", "60169f850128d0c3");
    }

    public static String Nʽʼᐧˊٴﹳn() {
        return StringDecryptor.decrypt("8f4bc1dec8c9a023c00f1a450dd3f986", "60169f850128d0c3");
    }

    public static String NʿʾˎˈﾞﹳZ() {
        return StringDecryptor.decrypt("3e1ec6366c17a00e366df320e7ceea9418937cba30575ed893728b64793babf6", "60169f850128d0c3");
    }
}
