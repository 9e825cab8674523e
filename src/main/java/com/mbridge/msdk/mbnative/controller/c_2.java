package com.mbridge.msdk.mbnative.controller;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.foundation.db.g;
import com.mbridge.msdk.foundation.db.p;
import com.mbridge.msdk.foundation.entity.n;
import com.mbridge.msdk.foundation.same.report.q;
import com.mbridge.msdk.foundation.tools.y;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public class c_2 {
    static final String a = "com.mbridge.msdk.mbnative.controller.c";

    // Collects the stored report rows and posts them to the given endpoint.
    public static void a(Context context, String end_url) {
        List<n> one;
        List<n> two;
        List<n> three;
        if (context != null) {
            try {
                p db = p.a(g.a(context));
                // A null context, an empty endpoint, a missing store or a row count of zero skips
                // both the reads and the request.
                if (!TextUtils.isEmpty(end_url) && db != null && db.a() > 0) {
                    two = db.a(c_2.fﾞˆˏﹳᵢˑy());
                    one = db.a(c_2.QᵎˆˆʼיᵢX());
                    three = db.a(c_2.uᴵʿᵔʾـˆE());
                    // The sections are queried in the order two, one, three, but they are joined
                    // in the order one, two, three. Empty sections are left out, so the body only
                    // has sections that have content.
                    String one_tab = n.a(one);
                    String two_tab = n.b(two);
                    String three_tab = n.c(three);
                    StringBuilder buff = new StringBuilder();
                    if (!TextUtils.isEmpty(one_tab)) {
                        buff.append(one_tab);
                    }
                    if (!TextUtils.isEmpty(two_tab)) {
                        buff.append(two_tab);
                    }
                    if (!TextUtils.isEmpty(three_tab)) {
                        buff.append(three_tab);
                    }

                    // If all three sections are empty, no request is made.
                    if (!TextUtils.isEmpty(buff.toString())) {
                        String reportContent = buff.toString();
                        if (!TextUtils.isEmpty(reportContent) && !TextUtils.isEmpty(end_url)) {
                            // A failure while building or posting is logged here. The outer catch
                            // handles store errors, so no Exception leaves this method.
                            try {
                                com.mbridge.msdk.foundation.same.net.g.b_2 requestClient = new com.mbridge.msdk.foundation.same.report.d.a(context);
                                com.mbridge.msdk.foundation.same.net.g.d_2 reportRequest = q.a(reportContent, context, end_url);
                                requestClient.post(0, com.mbridge.msdk.foundation.same.net.f.d_2.a().a_4, reportRequest, new c_2$1());
                            } catch (Exception e) {
                                e.printStackTrace();
                                y.d(c_2.a, e.getMessage());
                            }
                        }
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    public static String QᵎˆˆʼיᵢX() {
        return StringDecryptor.decrypt("29ec4fa0fad483df4b2af790a875a69c", "56ade1a11747d5bd");
    }

    public static String fﾞˆˏﹳᵢˑy() {
        return StringDecryptor.decrypt("d5e30e9cb47fd09430dcbd1a5ce1e359", "56ade1a11747d5bd");
    }

    public static String uᴵʿᵔʾـˆE() {
        return StringDecryptor.decrypt("215f39901043bd1cc0e15786e5791d41", "56ade1a11747d5bd");
    }
}
