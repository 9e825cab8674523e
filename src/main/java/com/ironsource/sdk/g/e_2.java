package com.ironsource.sdk.g;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Holds an int value and a non-null string.
 */

public final class e_2 {

    /**
     * Create a new e_2 instance.
     * @param c int value
     * @param m text, replaced by "" when null
     */
    public e_2(int c, String m) {

        // assign fields
        this.b = c;
        // Because a null argument becomes "", a is never null right after construction.
        this.a = m == null ? "" : m;

    } // ctor

    public int b;

    // never null
    public String a;

    public static String OʿˊﾞᵢᐧˑO() {

        return StringDecryptor.decrypt("62d8414e2fc86e0ea25296ca0fa245e0", "81848a7c83267323");
    }

    public static String nᵢﹶᵎᴵʻˎd() {

        return StringDecryptor.decrypt("157f240e1504bb94ad43f0d47e3122be", "81848a7c83267323");
    }

    @Override
    public String toString() {

        StringBuilder data = new StringBuilder();

        // The text is a label, then b, then a second label, then a.
        data.append(nᵢﹶᵎᴵʻˎd()).append(b);
        data.append(OʿˊﾞᵢᐧˑO()).append(a);

        return data.toString();
    }
}
