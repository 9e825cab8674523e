/*
 * Writes log messages under one tag. Info messages go out only when the a_2.a flag is set and the
 * text is non-empty. Errors are also written whenever an exception is given.
 */
package com.iab.omid.library.adcolony.d;

import android.text.TextUtils;
import android.util.Log;

import com.iab.omid.library.adcolony.a_2;

import protection.strings.runtime.StringDecryptor;

public final class c_2 {
    public static String Jˎʿﾞⁱـⁱo() {
        return StringDecryptor.decrypt("e621d2225ba9bdd7c01381244f99096d", "0e4917c131576752");
    }

    public static void a(String message) {
        if (a_2.a && !TextUtils.isEmpty(message)) {
            // Both tag getters pass the same arguments, so info and error lines share a tag.
            Log.i(nיˈˋʿיˑI(), message);
        }
    }

    // An exception is logged even when debug logging is off.
    public static void a(String message, Exception e) {
        if ((a_2.a && !TextUtils.isEmpty(message)) || e != null) {
            Log.e(Jˎʿﾞⁱـⁱo(), message, e);
        }
    }

    public static String nיˈˋʿיˑI() {
        return StringDecryptor.decrypt("e621d2225ba9bdd7c01381244f99096d", "0e4917c131576752");
    }
}
