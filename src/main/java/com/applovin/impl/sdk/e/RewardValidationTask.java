/*
 * Validates the reward for one ad by sending the ad's zone id and a code, then turning the reply
 * into one listener call. Parsed replies go through a(c_2), which hands the result to the ad and
 * dispatches on its code. Errors go through a(int), which picks a listener method by status range
 * and hands a fixed result to the ad. When the ad's aL() is true, ResultCodeTask skips both paths.
 */
package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class RewardValidationTask extends ResultCodeTask {
    private final AppLovinAdRewardListener b;

    private final com.applovin.impl.sdk.ad.e_2 a;

    public static String Eʿʿﾞʽᴵﹳo() {
        return StringDecryptor.decrypt("e85dff5b251a95a9937a47a3cc3337b9", "c89782523548bacb");
    }

    public static String FˉᵔˉˆᵔˉF() {
        return StringDecryptor.decrypt("fab375cc477317bdcef2ef65d0969f17", "c89782523548bacb");
    }

    public static String Uˊⁱﾞיˊe() {
        return StringDecryptor.decrypt("aafe9e2b685649347b15977e1e6a0d2f", "c89782523548bacb");
    }

    public static String WﹶˊᐧˑᵔﹶU() {
        return StringDecryptor.decrypt("fc9e54a035f288479e6c3628ba0079cfa63c71d0393cf6589789f263638ca83b", "c89782523548bacb");
    }

    public static String iˊᵔˈᵎʾˑP() {
        return StringDecryptor.decrypt("0d6499e336393f6a841c8ff004f11cc4", "c89782523548bacb");
    }

    public static String iˑʾﹳﾞʿᵢR() {
        return StringDecryptor.decrypt("be36f64a68db9a7c323b2e14f1cb32f3", "c89782523548bacb");
    }

    public static String jʼᵎˏˏʼʿc() {
        return StringDecryptor.decrypt("53e14e2be1c53652b52a6659beb56e8c", "c89782523548bacb");
    }

    public static String qˏʾˆˆᵢV() {
        return StringDecryptor.decrypt("89f2d183d232c8046e0b1e604d53e81d", "c89782523548bacb");
    }

    public static String tʻˏˆˆיʾE() {
        return StringDecryptor.decrypt("664ed4250e64ede4ec14b533b73b8852", "c89782523548bacb");
    }

    public static String uיʼˋᴵـʾd() {
        return StringDecryptor.decrypt("fab375cc477317bdcef2ef65d0969f17", "c89782523548bacb");
    }

    public RewardValidationTask(com.applovin.impl.sdk.ad.e_2 ad, AppLovinAdRewardListener listener, com.applovin.impl.sdk.o sdk) {
        super(WﹶˊᐧˑᵔﹶU(), sdk);
        this.a = ad;
        this.b = listener;
    }

    @Override
    protected void a(JSONObject result) {
        String adZoneId = a.getAdZone().a();
        JsonUtils.putString(result, iˊᵔˈᵎʾˑP(), adZoneId);

        String clCode = a.getClCode();
        // An empty or invalid code from the ad is replaced by a fixed string, so the body always
        // carries this key.
        String clFinalCode = !StringUtils.isValidString(clCode) ? Eʿʿﾞʽᴵﹳo() : clCode;
        JsonUtils.putString(result, Uˊⁱﾞיˊe(), clFinalCode);
    }

    @Override
    protected boolean b() {
        // When this returns true, the ResultCodeTask callbacks only log and skip all result handling.
        return a.aL();
    }

    @Override
    protected void a(com.applovin.impl.sdk.b.c_2 params) {
        // The ad receives the result before any listener method is called.
        a.a(params);

        String responseCode = params.b();
        Map<String, String> responseExtraParams = params.a();
        // Three known codes each map to one listener method with the parsed extras. Any other code
        // is reported as a failed request with -400.
        if (responseCode.equals(qˏʾˆˆᵢV())) {
            b.userRewardVerified(a, responseExtraParams);
        } else if (responseCode.equals(iˑʾﹳﾞʿᵢR())) {
            b.userOverQuota(a, responseExtraParams);
        } else if (responseCode.equals(FˉᵔˉˆᵔˉF())) {
            b.userRewardRejected(a, responseExtraParams);
        } else {
            b.validationRequestFailed(a, -400);
        }
    }

    @Override
    protected void a(int responseCode) {
        // The shared handling runs before either listener call.
        super.a(responseCode);

        String failedAdResultCode;
        // client errors (4xx) count as a rejected reward
        if (responseCode >= 400 && responseCode < 500) {
            b.userRewardRejected(a, Collections.emptyMap());
            failedAdResultCode = uיʼˋᴵـʾd();
        } else {
            b.validationRequestFailed(a, responseCode);
            failedAdResultCode = tʻˏˆˆיʾE();
        }

        // Both branches build a c_2 result from the chosen code alone, with no extras, and pass it
        // to the ad as the parsed path does.
        a.a(com.applovin.impl.sdk.b.c_2.a(failedAdResultCode));
    }

    @Override
    public String a() {
        return jʼᵎˏˏʼʿc();
    }
}
