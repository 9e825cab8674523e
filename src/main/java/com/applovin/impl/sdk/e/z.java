/*
 * Posts a JSON request whose parameters come from a subclass, and hands the outcome back to
 * subclass hooks. run() asks b() for a parameter object. When one is present, a(c_2) builds the
 * body and passes it, with a callback, to the inherited a(...). A success calls b(JSONObject) and
 * a failure calls a(int). When b() returns null, no request is made and c() runs instead.
 */
package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.utils.JsonUtils;

import java.util.Map;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class z extends JsonPostTask
{
    protected z(String endpoint, com.applovin.impl.sdk.o sdkImpl)
    {
        super(endpoint, sdkImpl);
    }

    protected abstract com.applovin.impl.sdk.b.c_2 b();

    protected abstract void c();

    protected abstract void b(JSONObject responseJson);

    /**
     * Reads the integer setting bM through f. The superclass decides how the returned number is
     * used.
     */
    @Override
    protected int h()
    {
        return f.a(com.applovin.impl.sdk.c.b_2.bM).intValue();
    }

    @Override
    public void run()
    {
        com.applovin.impl.sdk.b.c_2 params = b();
        if (params != null)
        {
            if (com.applovin.impl.sdk.y.a())
            {
                h_3.b(g_3, nٴᐧᵔᵔˑˑz() + params + LᵎᵎˊᴵˏˊJ());
            }

            // The callback passes the parsed body through on success. On failure it passes only
            // the status code on, dropping the error message and response body.
            a(a(params), new com.applovin.impl.sdk.network.b_2.d_2<JSONObject>()
            {
                @Override
                public void a(JSONObject responseJson, int statusCode)
                {
                    z.this.b(responseJson);
                }

                @Override
                public void a(int statusCode, String errorMessage, JSONObject response)
                {
                    z.this.a(statusCode);
                }
            });
        }
        else
        {
            if (com.applovin.impl.sdk.y.a())
            {
                h_3.e(g_3, lˊᵔᵎˈˏﾞB());
            }
            // c() is the subclass's path for the case where there is nothing to send.
            c();
        }
    }

    /**
     * The body starts from the object returned by i() and always gets the postback name under one
     * key. The extras map is wrapped in a nested JSONObject only when it is non-null. With a null
     * map that key is left out entirely rather than set to null.
     */
    private JSONObject a(com.applovin.impl.sdk.b.c_2 params)
    {
        JSONObject parameters = i();
        String postbackName = params.b();

        JsonUtils.putString(parameters, hᵢˎˋٴᵎˆG(), postbackName);

        Map<String, String> extras = params.a();
        if (extras != null)
        {
            JSONObject extrasJson = new JSONObject(extras);
            JsonUtils.putJSONObject(parameters, QﹳˑⁱﾞʼᐧZ(), extrasJson);
        }

        return parameters;
    }

    public static String LᵎᵎˊᴵˏˊJ()
    {
        return StringDecryptor.decrypt("a16aeec31570b704516beb943b8fd2d3", "964c5dea689a6086");
    }

    public static String QﹳˑⁱﾞʼᐧZ()
    {
        return StringDecryptor.decrypt("9b365c89bd97281f58ce15ad0a9342ac", "964c5dea689a6086");
    }

    public static String hᵢˎˋٴᵎˆG()
    {
        return StringDecryptor.decrypt("384c22870f4cf8a1ab57483983fa243e", "964c5dea689a6086");
    }

    public static String lˊᵔᵎˈˏﾞB()
    {
        return StringDecryptor.decrypt("400d27a2c1da6ad5e30d1d9cc7112262439fc960f0c772260b82853d34e3ffb8", "964c5dea689a6086");
    }

    public static String nٴᐧᵔᵔˑˑz()
    {
        return StringDecryptor.decrypt("7537d9f8486e1473652ef12b250545fb07527233adaf4430a0625dc5b1330eb7", "964c5dea689a6086");
    }
}
