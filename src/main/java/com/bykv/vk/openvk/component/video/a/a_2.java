/*
 * Holds four process-wide integer settings, each defaulting to 10, plus one listener slot.
 * a(JSONObject) overwrites the settings from a config object, and b(), c(), d() and e() return
 * them. a(Context) initialises util a with the context, and on older platforms it also runs an
 * extra setup call. a() notifies the stored listener, if there is one, by calling its d().
 */
package com.bykv.vk.openvk.component.video.a;

import android.content.Context;
import android.os.Build;

import com.bykv.vk.openvk.component.video.api.a.b_2;
import com.bykv.vk.openvk.component.video.api.util.a;
import com.bykv.vk.openvk.component.video.api.util.c_2;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class a_2 {
    /**
     * Static fields shared by every caller. a_4, b, c and d are read by b(), c(), d() and e()
     * respectively.
     */
    public static int a_4 = 10;
    public static int b = 10;
    public static int c = 10;
    public static int d = 10;
    /**
     * A single listener slot. a(b_2) replaces it, and storing null makes a() do nothing.
     */
    private static b_2 e;

    public static void a(Context context) {
        a.a(context);
        // The extra setup runs only below API 23, which is Android 6.0.
        if (Build.VERSION.SDK_INT < 23) {
            com.bykv.vk.openvk.component.video.a.b.f.a.a();
        }
    }

    public static int b() {
        return a_4;
    }

    public static int c() {
        return b;
    }

    public static int d() {
        return c;
    }

    public static int e() {
        return d;
    }

    /**
     * A null config returns early and keeps the previous values. A missing key falls back to 10,
     * and a negative result is reset to 10. Zero is kept: for example, -3 becomes 10 but 0 stays
     * 0. If anything in the block throws, the message is logged, and fields assigned before the
     * throw keep their new values.
     */
    public static void a(JSONObject config) {
        String tag = Zיˈˆˉⁱˉs();
        if (config == null) {
            return;
        }
        try {
            a_4 = config.optInt(wٴᵎˋˈᵔˊm(), 10);
            b = config.optInt(bᴵᐧˎˑˑـT(), 10);
            c = config.optInt(iˉﹳˆˑﾞˑu(), 10);
            d = config.optInt(eʽᴵˆⁱᴵˊD(), 10);
            if (a_4 < 0) {
                a_4 = 10;
            }
            if (b < 0) {
                b = 10;
            }
            if (c < 0) {
                c = 10;
            }
            if (d < 0) {
                d = 10;
            }
            // Logs the four final values, each after its own label string.
            c_2.b(tag, IʼـⁱـˈV(), a_4, Bـˊⁱˈᐧᵢz(), b, QᵢٴˊᐧˉR(), c, aˎـˏˋⁱיA(), d);
        } catch (Throwable throwable) {
            c_2.c(tag, throwable.getMessage());
        }
    }

    public static void a(b_2 configListener) {
        e = configListener;
    }

    public static void a() {
        // The field is copied to a local so the null check and the call use the same listener,
        // even if a(b_2) replaces it in between.
        b_2 configListener = e;
        if (configListener != null) {
            configListener.d();
        }
    }

    public static String Bـˊⁱˈᐧᵢz() {
        return StringDecryptor.decrypt("0205e2a25eaaee3068f9643883896a80", "34905f281c47ce90");
    }

    public static String IʼـⁱـˈV() {
        return StringDecryptor.decrypt("90dd26805d18bc57e09597f458e984fe", "34905f281c47ce90");
    }

    public static String QᵢٴˊᐧˉR() {
        return StringDecryptor.decrypt("160e4fe7b40821e84f347b5f16d7c31a", "34905f281c47ce90");
    }

    public static String Zיˈˆˉⁱˉs() {
        return StringDecryptor.decrypt("6a834a64e28742f132d9a10ea9471338", "34905f281c47ce90");
    }

    public static String aˎـˏˋⁱיA() {
        return StringDecryptor.decrypt("a5a787cf01f234cd4926b41f2adf34cb", "34905f281c47ce90");
    }

    public static String bᴵᐧˎˑˑـT() {
        return StringDecryptor.decrypt("6f1fd86893b4ddc863e2169267b7783c", "34905f281c47ce90");
    }

    public static String eʽᴵˆⁱᴵˊD() {
        return StringDecryptor.decrypt("7ea4daf0a8f238ea8f54dd0ec79a0fc7", "34905f281c47ce90");
    }

    public static String iˉﹳˆˑﾞˑu() {
        return StringDecryptor.decrypt("b5c037afc1cb0e94b53903119f905d34", "34905f281c47ce90");
    }

    public static String wٴᵎˋˈᵔˊm() {
        return StringDecryptor.decrypt("11f59285fdea4d50748de5d1dd7a5f45", "34905f281c47ce90");
    }
}
