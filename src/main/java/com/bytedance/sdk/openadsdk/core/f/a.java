package com.bytedance.sdk.openadsdk.core.f;

import android.content.Context;

import com.bytedance.sdk.component.utils.l;
import com.bytedance.sdk.openadsdk.core.o;
import com.bytedance.sdk.openadsdk.manager.b_2;
import com.bytedance.sdk.openadsdk.manager.c_2;

import obfuscation.runtime.strings.StringDecryptor;

public class a {

    // 是否已完成初始化
    public static boolean a_4;

    /**
     * Parsed once, when the class loads. A value that is not a decimal int makes class
     * initialization fail.
     */
    private static final int b = Integer.parseInt(Oᵔٴˑᵢٴᵔo());

    /**
     * 初始化SDK
     */
    public static void a() {
        String tag = MﾞˆˈʼʼᵔM();
        boolean isEnabled = o.d().i();
        if (!isEnabled) {
            return;
        }
        // 防止反复初始化
        if (a_4) return;
        final Context ctx = o.a();
        if (ctx == null) {
            return;
        }
        // a_4 is set only after both registrations return. An exception in either leaves it false,
        // so the next call runs both again.
        try {
            l.c(tag, Hﾞˋˊﾞⁱـr());
            c_2.a().b()
                    .a(ctx, true, new b_2(ctx));
            c_2.a().b()
                    .a(ctx, com.bytedance.sdk.openadsdk.multipro.b_2.c());
            a_4 = true;
        } catch (Exception e) {
            l.d(tag, pˆʻʼᵔﾞT(), e.getMessage());
        }
    }

    /**
     * Does nothing until a() has finished and the enable flag still holds; then passes the context
     * and b on.
     */
    public static void b() {
        final boolean initializationDone = a_4;
        if (!initializationDone) {
            return;
        }
        boolean configAllowed = o.d().i();
        if (!configAllowed) {
            return;
        }
        Context ctx = o.a();
        if (ctx == null) {
            return;
        }
        com.bytedance.sdk.component.f.c.a.a(ctx, b);
    }

    public static String Hﾞˋˊﾞⁱـr() {
        return StringDecryptor.decrypt(
                "28b27ed2bb43eea3427909844daff6869c09ef0fc58b2fecc9ad5a15327ca9eb",
                "9f12da5595116d7d");
    }

    public static String MﾞˆˈʼʼᵔM() {
        return StringDecryptor.decrypt(
                "259be07a708d2b4557cac13d702af22f",
                "9f12da5595116d7d");
    }

    public static String Oᵔٴˑᵢٴᵔo() {
        return StringDecryptor.decrypt(
                "aa66bd9b6c3380765461ed1bfd50805e",
                "9f12da5595116d7d");
    }

    public static String pˆʻʼᵔﾞT() {
        return StringDecryptor.decrypt(
                "062aee86191a588ccd099527b4071b3d",
                "9f12da5595116d7d");
    }
}
