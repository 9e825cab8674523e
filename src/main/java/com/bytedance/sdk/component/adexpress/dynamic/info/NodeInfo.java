/*
 * Holds the fields of one node (a key, a suffix, a label and two DynamicStyle values, all set
 * through setters) and classifies the key into an integer code. The codes come from a static
 * lookup table filled once at class load; the strings in it are produced by static helpers, each
 * calling StringDecryptor.decrypt on a fixed hex string. resolveCode reads key and, when key
 * equals one particular value, suffix as well. So setKey, and setSuffix for that case, must come
 * before resolveCode, and setTemplate must come before getTemplateValue. The table is static and
 * shared by every instance.
 */
package com.bytedance.sdk.component.adexpress.dynamic.info;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Holds one node's key, suffix, label and two DynamicStyle templates, and maps the key to an integer
 * code. The instance is mutable, and resolveCode itself can modify the key.
 */
public class NodeInfo {
    /**
     * The string that resolveCode classifies; resolveCode itself overwrites it when it exactly
     * equals the encodedText65 value.
     */
    private String key;
    /**
     * Read by resolveCode only in its special-key branch, and by toString; a null suffix in that
     * branch appends the four characters null to the key through Java string concatenation.
     */
    private String suffix;
    /**
     * Stored and printed by toString, but read by no other logic in this class.
     */
    private String label;
    /**
     * The only template used in computation, through getTemplateValue; subTemplate below is only
     * stored, returned and printed.
     */
    private DynamicStyle template;
    private DynamicStyle subTemplate;
    /**
     * Public, static and mutable: one unsynchronized HashMap shared by every instance, so a put
     * from any other class changes resolveCode for all nodes. Its values cover every integer from
     * 0 to 27, and many keys share a value (code 0 alone has ten entries), so a code does not
     * identify its key.
     */
    public static final Map<String, Integer> codeMap = new HashMap<>();

        static {
        // Runs once when the class is initialized and makes 64 puts, each key built by calling its
        // helper. If two helpers yield equal strings, the later put replaces the earlier value as
        // usual for HashMap. An exception thrown from StringDecryptor here would make class
        // initialization fail.
        codeMap.put(encodedText01(), 8);
        codeMap.put(encodedText02(), 6);
        codeMap.put(encodedText03(), 6);
        codeMap.put(encodedText04(), 0);
        codeMap.put(encodedText05(), 0);
        codeMap.put(encodedText06(), 0);
        codeMap.put(encodedText07(), 0);
        codeMap.put(encodedText08(), 0);
        codeMap.put(encodedText09(), 0);
        codeMap.put(encodedText10(), 17);
        codeMap.put(encodedText11(), 0);
        codeMap.put(encodedText12(), 0);
        codeMap.put(encodedText13(), 23);
        codeMap.put(encodedText14(), 1);
        codeMap.put(encodedText15(), 1);
        codeMap.put(encodedText16(), 1);
        codeMap.put(encodedText17(), 1);
        codeMap.put(encodedText18(), 1);
        codeMap.put(encodedText19(), 1);
        codeMap.put(encodedText20(), 1);
        codeMap.put(encodedText21(), 1);
        codeMap.put(encodedText22(), 4);
        codeMap.put(encodedText23(), 5);
        codeMap.put(encodedText24(), 9);
        codeMap.put(encodedText25(), 3);
        codeMap.put(encodedText26(), 3);
        codeMap.put(encodedText27(), 3);
        codeMap.put(encodedText28(), 22);
        codeMap.put(encodedText29(), 12);
        codeMap.put(encodedText30(), 2);
        codeMap.put(encodedText31(), 2);
        codeMap.put(encodedText32(), 2);
        codeMap.put(encodedText33(), 2);
        codeMap.put(encodedText34(), 2);
        codeMap.put(encodedText35(), 2);
        codeMap.put(encodedText36(), 2);
        codeMap.put(encodedText37(), 1);
        codeMap.put(encodedText38(), 2);
        codeMap.put(encodedText39(), 6);
        codeMap.put(encodedText40(), 6);
        codeMap.put(encodedText41(), 6);
        codeMap.put(encodedText42(), 24);
        codeMap.put(encodedText43(), 26);
        codeMap.put(encodedText44(), 25);
        codeMap.put(encodedText45(), 7);
        codeMap.put(encodedText46(), 7);
        codeMap.put(encodedText47(), 7);
        codeMap.put(encodedText48(), 7);
        codeMap.put(encodedText49(), 10);
        codeMap.put(encodedText50(), 11);
        codeMap.put(encodedText51(), 19);
        codeMap.put(encodedText52(), 21);
        codeMap.put(encodedText53(), 13);
        codeMap.put(encodedText54(), 20);
        codeMap.put(encodedText55(), 14);
        codeMap.put(encodedText56(), 13);
        codeMap.put(encodedText57(), 15);
        codeMap.put(encodedText58(), 27);
        codeMap.put(encodedText59(), 13);
        codeMap.put(encodedText60(), 16);
        codeMap.put(encodedText61(), 1);
        codeMap.put(encodedText62(), 18);
        codeMap.put(encodedText63(), 0);
        codeMap.put(encodedText64(), 0);
    }

    
    

        // Maps the key to its type code; 0 for an empty key, -1 for an unknown one.
        public int resolveCode() {
        // TextUtils.isEmpty is true for both null and "", so a node without a key gets 0 and its
        // key is left untouched; since ten table entries also map to 0, a caller cannot tell an
        // empty key from those by the code alone.
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        // The comparison string is recomputed on every call because the helpers keep no cache.
        // Once the suffix has been appended, key no longer equals this value unless suffix was
        // empty, so a second resolveCode on the same instance skips this branch and looks up the
        // already extended key instead.
        if (key.equals(encodedText65())) {
            // the suffix is appended to the stored key itself
            key += suffix;
            // encodedText67 is checked first, so a combined key containing both substrings returns
            // 4. encodedText67 is called with the same arguments as encodedText22, whose table
            // code is also 4, and encodedText66 with the same arguments as encodedText23, code 5.
            // If neither substring is found, control falls through to the table lookup using the
            // combined key, not the original one.
            if (key.contains(encodedText67())) {
                return 4;
            } else if (key.contains(encodedText66())) {
                return 5;
            }
        }
        // The null check is needed because returning a missing entry would unbox null and throw
        // NullPointerException. The map is read twice and the second result is unboxed; for
        // example, a key equal to the encodedText49 string returns 10.
        if (codeMap.get(key) != null) {
            return codeMap.get(key);
        }
        // No table entry holds -1, so this result marks an unknown key separately from the 0 given
        // for an empty one.
        return -1;
    }

        public String getKey() {
        return key;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getLabel() {
        return label;
    }

    public DynamicStyle getTemplate() {
        return template;
    }

    /**
     * Dereferences template without a check, so it throws NullPointerException unless setTemplate
     * was called with a non-null value first; the number itself comes from
     * DynamicStyle.getIntValue.
     */
    public int getTemplateValue() {
        return template.getIntValue();
    }

    public DynamicStyle getSubTemplate() {
        return subTemplate;
    }

    @Override
    public String toString() {
        // The text starts with the encodedText72 string, and each field follows its own
        // helper-made label. key, suffix and label are wrapped in single quotes, and the templates
        // are printed through String.valueOf, so null fields print as null. The helpers run again
        // on every call.
        StringBuilder builder = new StringBuilder(encodedText72());
        builder.append(key).append("'")
               .append(encodedText68())
               .append(suffix).append("'")
               .append(encodedText69())
               .append(template)
               .append(encodedText70())
               .append(subTemplate)
               .append(encodedText71())
               .append(label).append("'}");
        return builder.toString();
    }

        /**
         * Has effect on resolveCode only while key still equals the encodedText65 value; setting
         * it after that branch has run does not undo the earlier append.
         */
        public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSubTemplate(DynamicStyle subTemplate) {
        this.subTemplate = subTemplate;
    }

    /**
     * A plain assignment with no validation; calling it after resolveCode replaces a key that
     * resolveCode had already extended with the suffix.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public void setTemplate(DynamicStyle template) {
        this.template = template;
    }

    /**
     * Every helper from here on is public and static and passes its own fixed hex string plus a
     * second argument shared by all 72 helpers to StringDecryptor.decrypt. Nothing is cached, so
     * each call repeats the work. Helpers 01 to 64 supply the table keys in the static block.
     */
    public static String encodedText01() {
        return StringDecryptor.decrypt("b90d62c3e7c64f61973b48f58254778b", "331968aec2427dfd");
    }
    
    public static String encodedText02() {
        return StringDecryptor.decrypt("3ea5d2bfbc921a75e23c7b1f1868cece", "331968aec2427dfd");
    }
    
    public static String encodedText03() {
        return StringDecryptor.decrypt("5dbe6ed9e1f0ebb7aed3394d4d052464", "331968aec2427dfd");
    }
    
    public static String encodedText04() {
        return StringDecryptor.decrypt("1f8c8b5f9009ca561e38cd938614dafb", "331968aec2427dfd");
    }
    
    public static String encodedText05() {
        return StringDecryptor.decrypt("42eef84219af66611e727874100e717e", "331968aec2427dfd");
    }
    
    public static String encodedText06() {
        return StringDecryptor.decrypt("6c082f9e797193cada3423a7ce704de3", "331968aec2427dfd");
    }
    
    public static String encodedText07() {
        return StringDecryptor.decrypt("9c16b87b06483ee6df5a53e965e607b2", "331968aec2427dfd");
    }
    
    public static String encodedText08() {
        return StringDecryptor.decrypt("55d986db38ff7dc54cbda527470f4327", "331968aec2427dfd");
    }
    
    public static String encodedText09() {
        return StringDecryptor.decrypt("f193a1441b263310bdfc4c32d4ed37a9", "331968aec2427dfd");
    }
    
    /**
     * Its string maps to 17 in the table; like most helpers it is called only once, during class
     * initialization, unless other code calls it directly.
     */
    public static String encodedText10() {
        return StringDecryptor.decrypt("095a1dc3366acd03029fa7a19fec4ca7", "331968aec2427dfd");
    }
    
    public static String encodedText11() {
        return StringDecryptor.decrypt("6a81e47d04a64550f5961f47981984a3", "331968aec2427dfd");
    }
    
    public static String encodedText12() {
        return StringDecryptor.decrypt("11ca599b74d669b321b3068538ad9a23441b6d1d888b1be1efefdee7a2206066", "331968aec2427dfd");
    }
    
    public static String encodedText13() {
        return StringDecryptor.decrypt("8d5ccbf8d4da66eb5695e7539d8ffab7", "331968aec2427dfd");
    }
    
    public static String encodedText14() {
        return StringDecryptor.decrypt("be83eaf7faed7f02305f91f6f0299943", "331968aec2427dfd");
    }
    
    public static String encodedText15() {
        return StringDecryptor.decrypt("83bacdc9bd735743164d6e8e0e4a53de", "331968aec2427dfd");
    }
    
    public static String encodedText16() {
        return StringDecryptor.decrypt("5313ce823418cea519f5e3fbff21d351", "331968aec2427dfd");
    }
    
    public static String encodedText17() {
        return StringDecryptor.decrypt("0705aceb2f5e2690c8af4a8f9340641c", "331968aec2427dfd");
    }
    
    public static String encodedText18() {
        return StringDecryptor.decrypt("6598cbf81e36277eba9bfa177dd82656", "331968aec2427dfd");
    }
    
    public static String encodedText19() {
        return StringDecryptor.decrypt("2a5a26d33fe0026922e5c75dedb015fa", "331968aec2427dfd");
    }
    
    public static String encodedText20() {
        return StringDecryptor.decrypt("95c7ee4cb60da0afd5c93f4336cbca49", "331968aec2427dfd");
    }
    
    public static String encodedText21() {
        return StringDecryptor.decrypt("e6243400a8613750a85f0cfbe673ab40", "331968aec2427dfd");
    }
    
    public static String encodedText22() {
        return StringDecryptor.decrypt("49dd53f6cd70ef5fdcea77869866a686", "331968aec2427dfd");
    }
    
    public static String encodedText23() {
        return StringDecryptor.decrypt("1ae44dd22976853df729f114906d2afe", "331968aec2427dfd");
    }
    
    public static String encodedText24() {
        return StringDecryptor.decrypt("0fe7fbc1d701d9cb3ca3fdbb1efd6929", "331968aec2427dfd");
    }
    
    public static String encodedText25() {
        return StringDecryptor.decrypt("67e419b290bf06cc33fe2937188a918e", "331968aec2427dfd");
    }
    
    public static String encodedText26() {
        return StringDecryptor.decrypt("383ea1bdf4472793a39aeb12506c7dab", "331968aec2427dfd");
    }
    
    public static String encodedText27() {
        return StringDecryptor.decrypt("6da0703b2b0a73f2d941fbb00680b2ab", "331968aec2427dfd");
    }
    
    public static String encodedText28() {
        return StringDecryptor.decrypt("bc95f982c17cceca58bf757d187fe477", "331968aec2427dfd");
    }
    
    public static String encodedText29() {
        return StringDecryptor.decrypt("0bc368620066b1fe3d255f25a572e788441b6d1d888b1be1efefdee7a2206066", "331968aec2427dfd");
    }
    
    public static String encodedText30() {
        return StringDecryptor.decrypt("733390297b2afab3802822ea6b9916c6", "331968aec2427dfd");
    }
    
    public static String encodedText31() {
        return StringDecryptor.decrypt("8ab43b191c4ff18a23061fee3a5319f3441b6d1d888b1be1efefdee7a2206066", "331968aec2427dfd");
    }
    
    public static String encodedText32() {
        return StringDecryptor.decrypt("52e3cd3baa4d0b94b6cd8d99c0dcb7fe", "331968aec2427dfd");
    }
    
    public static String encodedText33() {
        return StringDecryptor.decrypt("9bbee0b3f5eaef62858fdc696bf9def5", "331968aec2427dfd");
    }
    
    public static String encodedText34() {
        return StringDecryptor.decrypt("39b0171f80b3a5fc3d8ba34cb11df50b", "331968aec2427dfd");
    }
    
    public static String encodedText35() {
        return StringDecryptor.decrypt("e919b84b401637a7b98cf2a1f5bd68ca", "331968aec2427dfd");
    }
    
    public static String encodedText36() {
        return StringDecryptor.decrypt("13b94fe29357e6049a22b706ea1621850c8b12cf9639cafc4fe92ad10a28b99d", "331968aec2427dfd");
    }
    
    public static String encodedText37() {
        return StringDecryptor.decrypt("6b0a03d8719a5b343fed40f4a6fe86df", "331968aec2427dfd");
    }
    
    public static String encodedText38() {
        return StringDecryptor.decrypt("5ff15c30ca2b275b4be9584df730028f2eac12b34d2f5a2f439a0c8611f1eb06", "331968aec2427dfd");
    }
    
    public static String encodedText39() {
        return StringDecryptor.decrypt("86b1c67944dce9ab00a8ebb69f41d58d", "331968aec2427dfd");
    }
    
    public static String encodedText40() {
        return StringDecryptor.decrypt("e1ee03374bc90fd2f6886346d544adda", "331968aec2427dfd");
    }
    
    public static String encodedText41() {
        return StringDecryptor.decrypt("7dff3b00886efcd42cbc3a6025d9dc7a3f9f38439b026810cd4c9f1a9e30e43e", "331968aec2427dfd");
    }
    
    public static String encodedText42() {
        return StringDecryptor.decrypt("609ce6b5141df5983ace8e439e3770dc", "331968aec2427dfd");
    }
    
    public static String encodedText43() {
        return StringDecryptor.decrypt("75099cb3dc991ba10da9052ef4bda95e", "331968aec2427dfd");
    }
    
    public static String encodedText44() {
        return StringDecryptor.decrypt("9a4ea51a75d1cb5153580f9260b8d777441b6d1d888b1be1efefdee7a2206066", "331968aec2427dfd");
    }
    
    public static String encodedText45() {
        return StringDecryptor.decrypt("7b1f2b016c78e0c4137439373b115b75", "331968aec2427dfd");
    }
    
    public static String encodedText46() {
        return StringDecryptor.decrypt("09ae72213bf2befe187a32fc4508fb4a", "331968aec2427dfd");
    }
    
    public static String encodedText47() {
        return StringDecryptor.decrypt("ddf7918a106f60a4b7225aac87ff8b0a", "331968aec2427dfd");
    }
    
    public static String encodedText48() {
        return StringDecryptor.decrypt("ee6abf808839398f07184179ee906e3c", "331968aec2427dfd");
    }
    
    public static String encodedText49() {
        return StringDecryptor.decrypt("5ae0fd1fcaa59696ac8762b4ff868047", "331968aec2427dfd");
    }
    
    public static String encodedText50() {
        return StringDecryptor.decrypt("30eff5a2bb61488f86885ce7088c09f2", "331968aec2427dfd");
    }
    
    public static String encodedText51() {
        return StringDecryptor.decrypt("eec02911ae332cb17c230b4a51397b5f", "331968aec2427dfd");
    }
    
    public static String encodedText52() {
        return StringDecryptor.decrypt("939dbfe843069bc7b4091226a29d0a1f51c2d5efe76bf6fb6e5efe9f8f58aa46", "331968aec2427dfd");
    }
    
    /**
     * encodedText52, 53 and 54 pass arguments that begin with the same 32 hex characters, yet they
     * map to three different codes: 21, 13 and 20.
     */
    public static String encodedText53() {
        return StringDecryptor.decrypt("939dbfe843069bc7b4091226a29d0a1f8faeb57fd328b08529440726e7bbac82e37133bd3dfb246ab6f30aa3d5a5635b", "331968aec2427dfd");
    }
    
    public static String encodedText54() {
        return StringDecryptor.decrypt("939dbfe843069bc7b4091226a29d0a1f2c415da763042550046980534674d9e8cfef46c7902b69edb0224cfb53cea762", "331968aec2427dfd");
    }
    
    public static String encodedText55() {
        return StringDecryptor.decrypt("b6a97481f7e072e5f7830a83b9dfbce0", "331968aec2427dfd");
    }
    
    public static String encodedText56() {
        return StringDecryptor.decrypt("69931f10528eb42d9d72081e0f7d61e10b948a25a35a4a5912e517d0df7ca275", "331968aec2427dfd");
    }
    
    public static String encodedText57() {
        return StringDecryptor.decrypt("60b92f0159e89528a2078fe8e80de6f5bbe6cf792de06f6f086f6f6f257c1347", "331968aec2427dfd");
    }
    
    public static String encodedText58() {
        return StringDecryptor.decrypt("5de68fe54860b0280215ac5c6c82dd65", "331968aec2427dfd");
    }
    
    public static String encodedText59() {
        return StringDecryptor.decrypt("a443a939c2c29bed7a48b54cea72fb69", "331968aec2427dfd");
    }
    
    public static String encodedText60() {
        return StringDecryptor.decrypt("df61ac6f180649b852c9df3cb0c7ebb7", "331968aec2427dfd");
    }
    
    public static String encodedText61() {
        return StringDecryptor.decrypt("7286c410dca138b99ea0905a075fd48187ca5efececdfaa51415d3690d4d7b9f", "331968aec2427dfd");
    }
    
    public static String encodedText62() {
        return StringDecryptor.decrypt("9123c5ce9227f3ea3bac989348ca4f94", "331968aec2427dfd");
    }
    
    public static String encodedText63() {
        return StringDecryptor.decrypt("d1c1c0e53b6ca1044b53f4e9709bc11dba9a1ae9c7c92d7bfa241377e2d53724", "331968aec2427dfd");
    }
    
    public static String encodedText64() {
        return StringDecryptor.decrypt("7940f62d50f2a3df47b8b115c6025bd18e80a9ac5622bae575a144740cb4764d", "331968aec2427dfd");
    }
    
    /**
     * Not used in the static block; resolveCode compares key against this string with equals, so
     * only an exact match, with the same case and no extra characters, enters the suffix branch.
     */
    public static String encodedText65() {
        return StringDecryptor.decrypt("728fcc4b2dc130549e2c88f43bc67311", "331968aec2427dfd");
    }
    
    /**
     * Called with exactly the same arguments as encodedText23, and used only in resolveCode's
     * second substring test, which yields 5.
     */
    public static String encodedText66() {
        return StringDecryptor.decrypt("1ae44dd22976853df729f114906d2afe", "331968aec2427dfd");
    }
    
    /**
     * Called with exactly the same arguments as encodedText22, and used only in resolveCode's
     * first substring test, which yields 4.
     */
    public static String encodedText67() {
        return StringDecryptor.decrypt("49dd53f6cd70ef5fdcea77869866a686", "331968aec2427dfd");
    }
    
    /**
     * encodedText68 to encodedText72 are used only by toString, as the labels placed between the
     * field values; changing them alters only that text, never any code.
     */
    public static String encodedText68() {
        return StringDecryptor.decrypt("80daf5bc44d8f21f1093466f16993847", "331968aec2427dfd");
    }
    
    public static String encodedText69() {
        return StringDecryptor.decrypt("463a77ca5a35b6fa4b28a1af90d15c13", "331968aec2427dfd");
    }
    
    public static String encodedText70() {
        return StringDecryptor.decrypt("b90ee21f0444a581580692e47f7580cd", "331968aec2427dfd");
    }
    
    public static String encodedText71() {
        return StringDecryptor.decrypt("4b4ff5d601f60fb4c7c9d84bdd64ccc8db123a08607639e657f019a4b019dfe1", "331968aec2427dfd");
    }
    
    /**
     * Supplies the opening text passed to the StringBuilder constructor in toString, so it appears
     * before every other part of the output.
     */
    public static String encodedText72() {
        return StringDecryptor.decrypt("fb98e621dc2704639b573b712aa7f915c77d9a9624c062d09d2bf20b200563dd", "331968aec2427dfd");
    }

}
