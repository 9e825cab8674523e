/*
 * Adds response handling to the JSON POST flow. run() builds the body with i(), sends it, and
 * routes the outcome. On both success and error it first asks b(); when b() is true it only logs.
 * Otherwise a success is parsed by c(JSONObject) into a c_2 result and handed to the subclass hook
 * a(c_2), while an error passes its code to a(int). h() gives the request builder an int taken
 * from a setting.
 */
package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.utils.JsonUtils;

import java.util.Collections;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class ResultCodeTask extends JsonPostTask {
    protected ResultCodeTask(String name, com.applovin.impl.sdk.o sdk) {
        super(name, sdk);
    }

    public static String Kⁱˑˈˊʻﹶm() {
        return StringDecryptor.decrypt("31ed6a8f628151af5b85696e590ccfba", "6574be0af7ee2588");
    }

    public static String hʽˋⁱˉʻʾa() {
        return StringDecryptor.decrypt("4e055650a3ab33f7310742ca3e386749", "6574be0af7ee2588");
    }

    public static String mˊˋˆʻˎʾk() {
        return StringDecryptor.decrypt("e805e70ee3edf9f8da49aa3b5b4ae556", "6574be0af7ee2588");
    }

    public static String sﹳᵎˋˋˏﾞf() {
        return StringDecryptor.decrypt("3b89f7b4d4ffebdf73e3136d7bf1eae8c37e6be087f77a62a241e93e8eca28eb", "6574be0af7ee2588");
    }

    public static String wʽٴˈʻʽˏS() {
        return StringDecryptor.decrypt("9137636182625841bb3696efb90420e5", "6574be0af7ee2588");
    }

    protected abstract void a(com.applovin.impl.sdk.b.c_2 result);

    protected abstract boolean b();

    /**
     * The log comes after the subclass hook, so a hook that throws skips the log.
     */
    private void b(JSONObject response) {
        com.applovin.impl.sdk.b.c_2 result = c(response);
        a(result);
        if (com.applovin.impl.sdk.y.a()) {
            h_3.b(g_3, sﹳᵎˋˋˏﾞf() + result);
        }
    }

    // reads the result code and extras from the first entry of the response array, with fallbacks
    private com.applovin.impl.sdk.b.c_2 c(JSONObject response) {
        // A missing array or a missing first entry falls back to an empty object, so later steps
        // never see null. For example, a response with an empty array yields an empty
        // responseObject, an empty extras map and the fallback code.
        JSONArray responseArr = JsonUtils.getJSONArray(response, Kⁱˑˈˊʻﹶm(), new JSONArray());
        JSONObject responseObject = JsonUtils.getJSONObject(responseArr, 0, new JSONObject());

        // These helpers receive the first entry and the whole response before the code and extras
        // are read.
        com.applovin.impl.sdk.utils.i.e(responseObject, f);
        com.applovin.impl.sdk.utils.i.d(response, f);
        com.applovin.impl.sdk.utils.i.f(response, f);

        Map<String, String> strMap;
        try {
            // The cast throws if the extras value is absent or is not an object. The catch turns
            // that into an empty map instead of failing the task.
            JSONObject responseExtrasJSON = (JSONObject) responseObject.get(hʽˋⁱˉʻʾa());
            strMap = JsonUtils.toStringMap(responseExtrasJSON);
        } catch (Throwable th) {
            strMap = Collections.emptyMap();
        }

        String strCode;
        try {
            // getString throws when the key is absent, so the code then falls back to a fixed
            // string and a result is still built.
            strCode = responseObject.getString(wʽٴˈʻʽˏS());
        } catch (Throwable th) {
            strCode = mˊˋˆʻˎʾk();
        }

        return com.applovin.impl.sdk.b.c_2.a(strCode, strMap);
    }

    @Override
    protected int h() {
        // The value is read from f on each call rather than cached.
        return f.a(com.applovin.impl.sdk.c.b_2.bL).intValue();
    }

    @Override
    public void run() {
        JSONObject requestBody = i();
        a(requestBody, new com.applovin.impl.sdk.network.b_2.d_2<JSONObject>() {
            @Override
            public void a(JSONObject response, int code) {

                // b() is checked when the reply arrives, not when the request was sent. If it has
                // become true in the meantime, handling is still skipped.
                boolean rewardReady = ResultCodeTask.this.b();
                String successLogPrefix = lٴʿˑᐧᵔˈT();
                if (rewardReady) {
                    if (com.applovin.impl.sdk.y.a()) {
                        h_3.e(g_3, successLogPrefix + code + lﾞᵎᴵˎˋᵔj());
                    }
                    if (com.applovin.impl.sdk.y.a()) {
                        h_3.e(g_3, pﾞʼᴵˋˆʾT() + response);
                    }
                    return;
                }
                // Only this path reaches b(JSONObject), so a(c_2) runs at most once per run and
                // never while b() is true.
                if (com.applovin.impl.sdk.y.a()) {
                    h_3.b(g_3, successLogPrefix + code + kᵢﹳˑˉᐧﹶs() + response);
                }
                ResultCodeTask.this.b(response);
            }

            @Override
            public void a(int errorCode, String errorMessage, JSONObject error) {
                // An error while b() is true is logged and dropped. Otherwise a(int) gets
                // errorCode, and the JsonPostTask version passes it on with f.
                if (ResultCodeTask.this.b()) {
                    if (com.applovin.impl.sdk.y.a()) {
                        h_3.e(g_3, FᴵⁱʽˆʻˈL() + errorCode + SﾞˋـﾞٴD());
                    }
                    return;
                }
                if (com.applovin.impl.sdk.y.a()) {
                    h_3.e(g_3, nʿˉʻᴵˎʾO() + errorCode + kⁱˏⁱˏᵎᵎv() + errorMessage);
                }
                ResultCodeTask.this.a(errorCode);
            }

            public static String FᴵⁱʽˆʻˈL() {
                return StringDecryptor.decrypt("6977155dcc2b2bee22d66fc8c1307c0668c0e2c668d3d9e0cb259337e98b9545f4dc579694435b03136c4d5395d1e7e0", "5a35be59ced77def");
            }

            public static String SﾞˋـﾞٴD() {
                return StringDecryptor.decrypt("493a30192433c2b0cab57d240ffaf272b6ea958f67838560bee85980494796d1", "5a35be59ced77def");
            }

            public static String kᵢﹳˑˉᐧﹶs() {
                return StringDecryptor.decrypt("3e6e9f62030ff975cb66c88452840512", "5a35be59ced77def");
            }

            public static String kⁱˏⁱˏᵎᵎv() {
                return StringDecryptor.decrypt("4351529ac5f9479708ae6d9101bbe9eb", "5a35be59ced77def");
            }

            public static String lٴʿˑᐧᵔˈT() {
                return StringDecryptor.decrypt("6977155dcc2b2bee22d66fc8c1307c06fca987b3348aa6da80e95f975d8392da7f9b418c0bee995f4ff54192c75a2027", "5a35be59ced77def");
            }

            public static String lﾞᵎᴵˎˋᵔj() {
                return StringDecryptor.decrypt("493a30192433c2b0cab57d240ffaf272b6ea958f67838560bee85980494796d1", "5a35be59ced77def");
            }

            public static String nʿˉʻᴵˎʾO() {
                return StringDecryptor.decrypt("6977155dcc2b2bee22d66fc8c1307c06e52dc63125d3d370e041d23ddbd3f0ff921ab86c61191ad2c2587bf588aad658", "5a35be59ced77def");
            }

            public static String pﾞʼᴵˋˆʾT() {
                return StringDecryptor.decrypt("742fb7229816315854a374d830ef5009", "5a35be59ced77def");
            }
        });
    }
}
