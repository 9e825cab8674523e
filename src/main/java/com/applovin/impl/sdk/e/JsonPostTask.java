/*
 * Base for tasks that send a JSON body through a network task and pass the reply to a callback. A
 * subclass supplies the value behind both request addresses through a(), adds its own body fields
 * in a(JSONObject), and gives the builder an int through h(). i() must run first to build the
 * body: it adds up to three optional strings, each gated by its own flag, and then calls the
 * subclass hook. a(JSONObject, callback) then builds the request, wraps it in a NetworkTask that
 * only forwards to the callback, and queues it with f.G().
 */
package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;

import java.util.Map;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class JsonPostTask extends SdkTask {
    protected JsonPostTask(String name, com.applovin.impl.sdk.o sdk) {
        super(name, sdk);
    }

    public static String CʻˏˎיˋᴵN() {
        return StringDecryptor.decrypt("ad5eb9e0ea97d45106e0d4d76527d32e", "0ec9a6f7adcea13e");
    }

    public static String Iᴵᴵᵎٴˊʿx() {
        return StringDecryptor.decrypt("b899fa45664e5ef8a07024c089edbfd6789f9b436974ea7dace736519d6a3292", "0ec9a6f7adcea13e");
    }

    public static String Wˈʿיˊᴵﾞi() {
        return StringDecryptor.decrypt("c6458ded067a15c6b37f8ec00ab3ec48", "0ec9a6f7adcea13e");
    }

    public static String sʾיــٴˎg() {
        return StringDecryptor.decrypt("ddfebc7bbdd43455d645b3bd71c9159b2f8a3064a1d4be050bb677e4a4e2a92f", "0ec9a6f7adcea13e");
    }

    protected abstract String a();

    protected abstract void a(JSONObject requestBody);

    protected abstract int h();

    void a(JSONObject requestBody, com.applovin.impl.sdk.network.b_2.d_2<JSONObject> responseCallback) {
        // The map is built fresh on each call. It is set to null after merging so the builder gets
        // no separate parameters and the values are not sent twice.
        Map<String, String> params = com.applovin.impl.sdk.utils.i.e(f);

        // when either setting is on, the parameters travel in the JSON body instead
        if (f.a(com.applovin.impl.sdk.c.b_2.fS).booleanValue() || f.a(com.applovin.impl.sdk.c.b_2.fL).booleanValue()) {
            JsonUtils.putAll(requestBody, params);
            params = null;
        }

        // The cast narrows the result of f(...) back to c_2.a so the later calls are available.
        // Both address helpers take the same a() value from the subclass.
        com.applovin.impl.sdk.network.c_2 request = ((com.applovin.impl.sdk.network.c_2.a) com.applovin.impl.sdk.network.c_2.a(f)
                .a(com.applovin.impl.sdk.utils.i.a(a(), f))
                .c(com.applovin.impl.sdk.utils.i.b(a(), f))
                .a(params)
                .a(requestBody)
                .b(CʻˏˎיˋᴵN())
                .f(f.a(com.applovin.impl.sdk.c.b_2.gb).booleanValue()))
                .a((Object) new JSONObject())
                .a(h())
                .a(com.applovin.impl.sdk.utils.r.a.a(f.a(com.applovin.impl.sdk.c.b_2.fK).intValue()))
                .a();

        // Both overrides only forward, so all success and error handling stays with whoever called
        // this method, such as ResultCodeTask.run().
        NetworkTask<JSONObject> response = new NetworkTask<JSONObject>(request, f) {
            @Override
            public void a(JSONObject response, int code) {
                responseCallback.a(response, code);
            }

            @Override
            public void a(int errorCode, String errorMessage, JSONObject error) {
                responseCallback.a(errorCode, errorMessage, error);
            }
        };
        response.a(com.applovin.impl.sdk.c.b_2.bj);
        response.b(com.applovin.impl.sdk.c.b_2.bk);
        f.G().a(response);
    }

    protected JSONObject i() {
        JSONObject requestBody = new JSONObject();

        // Only the first field checks its value with isValidString. The second and third are
        // written whenever their flags are on, with no check on the value.
        String firstParam = f.q();
        if (f.a(com.applovin.impl.sdk.c.b_2.ef).booleanValue() && StringUtils.isValidString(firstParam)) {
            JsonUtils.putString(requestBody, Wˈʿיˊᴵﾞi(), firstParam);
        }

        if (f.a(com.applovin.impl.sdk.c.b_2.eh).booleanValue()) {
            String secondParam = f.r();
            JsonUtils.putString(requestBody, sʾיــٴˎg(), secondParam);
        }

        if (f.a(com.applovin.impl.sdk.c.b_2.ej).booleanValue()) {
            String thirdParam = f.s();
            JsonUtils.putString(requestBody, Iᴵᴵᵎٴˊʿx(), thirdParam);
        }

        // The subclass hook runs after the optional fields, so it sees them already in the body.
        a(requestBody);

        return requestBody;
    }

    /**
     * The code is passed on with f to a shared helper. Subclasses that override this, as
     * RewardValidationTask does, call super first.
     */
    protected void a(int objectType) {
        com.applovin.impl.sdk.utils.i.a(objectType, f);
    }
}
