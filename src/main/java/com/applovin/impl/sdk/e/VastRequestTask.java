/*
 * run() asks VastTrackerUtils for a value from the context. If the value is valid, it builds a
 * request that parses replies as XmlNode, using two int settings from f, and queues a NetworkTask.
 * A reply queues a new VastResponseTask with the same context, listener and f. An invalid value,
 * an exception while building the request, and a network error all end in a(int).
 */
package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.sdk.AppLovinAdLoadListener;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Task that sends one request built from the response context a and hands the result to a VastResponseTask,
 * or reports a failure code through a(int).
 */
class VastRequestTask
        extends SdkTask {
    private final AppLovinAdLoadListener b;

    private final com.applovin.impl.c.AdResponseContext a;

    VastRequestTask(com.applovin.impl.c.AdResponseContext responseContext, AppLovinAdLoadListener listener, com.applovin.impl.sdk.o sdk) {
        super(mˎﾞᵔﾞᵢᵎu(), sdk);
        this.b = listener;
        this.a = responseContext;
    }

    public static String Rᵎˊˈʼˑʼo() {
        return StringDecryptor.decrypt("260ac8db078be35f4c75c0e40bb2d944", "3dd75bc5ee7c8f19");
    }

    public static String fⁱᵢʻٴʼᵢK() {
        return StringDecryptor.decrypt("a2aca4604193af63e93b8a573e2e97d11061a74ec6c60799bcce909fc8eac805", "3dd75bc5ee7c8f19");
    }

    public static String jˋﹳﾞʻᵢˑR() {
        return StringDecryptor.decrypt("6a9d85544b21865005561076e86333d26a6ab6e2731d1ebbe881fc6f1b3ed086d6141615eb6a7fa8a0a3ecbdae9c9d07912f0519223eff70ae45668ebd5e0b52", "3dd75bc5ee7c8f19");
    }

    public static String mˎﾞᵔﾞᵢᵎu() {
        return StringDecryptor.decrypt("9c373c87720288c6217671f440fa12ac2234dce1da1180c5a84c798a10f2c10d", "3dd75bc5ee7c8f19");
    }

    public static String mˑˈﹳﹶˎˏz() {
        return StringDecryptor.decrypt("e532e15bf33ed984f38441486631a9c5781c24dd42bc2967051a76d4caaeae8f", "3dd75bc5ee7c8f19");
    }

    public static String rˎᵎᵎʿᵎᴵV() {
        return StringDecryptor.decrypt("1c884a3660a334eea46ae656109f48b1", "3dd75bc5ee7c8f19");
    }

    public static String rﹶˎᵔⁱᵢᵎc() {
        return StringDecryptor.decrypt("90b180b6f6347228dc49a02343d1ff53cfd0d0ffe91eaa2b77a16bd947c98de64c3fc10b8bbc668e9afcce9a6ab80eaee6585611aa2d507b1c9a4109f0352203", "3dd75bc5ee7c8f19");
    }

    @Override
    public void run() {
        // An empty or invalid value counts as a failure with the local code -1, and no request is
        // sent.
        String value = com.applovin.impl.c.VastTrackerUtils.a(a);
        if (StringUtils.isValidString(value)) {
            if (com.applovin.impl.sdk.y.a()) {
                h_3.b(g_3, fⁱᵢʻٴʼᵢK() + a.getItemCount() + rˎᵎᵎʿᵎᴵV() + value);
            }

            // Exceptions while building or queuing land in the catch and become -1. Errors after
            // queuing arrive through the NetworkTask's error override instead.
            try {
                com.applovin.impl.sdk.network.c_2 request = com.applovin.impl.sdk.network.c_2.a(f)
                        .a(value)
                        .b(Rᵎˊˈʼˑʼo())
                        .a(com.applovin.impl.sdk.utils.XmlNode.a)
                        .a(f.a(com.applovin.impl.sdk.c.b_2.fl).intValue())
                        .b(f.a(com.applovin.impl.sdk.c.b_2.fm).intValue())
                        .d(false)
                        .a();
                NetworkTask<com.applovin.impl.sdk.utils.XmlNode> callback = new NetworkTask<com.applovin.impl.sdk.utils.XmlNode>(request, f) {
                    @Override
                    public void a(com.applovin.impl.sdk.utils.XmlNode response, int code) {
                        // The response is not handled here: a new VastResponseTask carrying a, b and f is
                        // queued on the same f.G().
                        VastResponseTask task = VastResponseTask.createForResponse(response, VastRequestTask.this.a, VastRequestTask.this.b, VastRequestTask.this.f);
                        f.G().a(task);
                    }

                    @Override
                    public void a(int errorCode, String errorMessage, com.applovin.impl.sdk.utils.XmlNode error) {
                        if (com.applovin.impl.sdk.y.a()) {
                            h_3.e(g_3, sˎʽˏˎʽﹶV() + errorCode);
                        }
                        // Network errors use the same a(int) as local failures, so the special
                        // handling of -1009 and -1001 is decided there.
                        VastRequestTask.this.a(errorCode);
                    }

                    public static String sˎʽˏˎʽﹶV() {
                        return StringDecryptor.decrypt("4c4bf83ee01cc9e3d0c2ae2d8330b3ebb4cad2ffe7b723dfdb2aca8f97056027159e19330767001ff903bd7919ca450e4da9e8053fb2a4146297a7fc569cf30e", "d215c87498a82af8");
                    }
                };
                f.G().a(callback);
            } catch (Throwable th) {
                if (com.applovin.impl.sdk.y.a()) {
                    h_3.b(g_3, mˑˈﹳﹶˎˏz(), th);
                }
                a(-1);
            }
        } else {
            if (com.applovin.impl.sdk.y.a()) {
                h_3.e(g_3, jˋﹳﾞʻᵢˑR());
            }
            a(-1);
        }
    }

    // -1009 goes straight to the listener; other codes go through the shared failure handling
    private void a(int param) {
        if (com.applovin.impl.sdk.y.a()) {
            h_3.e(g_3, rﹶˎᵔⁱᵢᵎc() + param);
        }
        // With a null listener, -1009 is dropped after logging, and the tracker helper is not
        // called for this code.
        if (param == -1009) {
            AppLovinAdLoadListener castListener = b;
            if (null != castListener) {
                castListener.failedToReceiveAd(param);
            }
        } else {
            // -1001 maps to VastErrorCode.g. Every other code, including the local -1, maps to VastErrorCode.f.
            com.applovin.impl.c.VastErrorCode localErrorCode = (param == -1001) ? com.applovin.impl.c.VastErrorCode.g : com.applovin.impl.c.VastErrorCode.f;

            // The helper receives the context, the listener (which may be null), the mapped error
            // kind and the raw code, so the original value is kept alongside the mapping.
            com.applovin.impl.c.VastTrackerUtils.a(a, b, localErrorCode, param, f);
        }
    }
}
