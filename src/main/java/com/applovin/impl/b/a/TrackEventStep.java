/*
 * Builds a track-event step from a JSON object and an o passed to ConsentStep. e() reads one
 * string under a fixed key. Callers attach a map with a(Map) and read it back with f().
 */
package com.applovin.impl.b.a;

import androidx.annotation.NonNull;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;

import java.util.Map;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class TrackEventStep
        extends ConsentStep
{
    /**
     * Null until a(Map) is called. The reference is stored as given with no copy, so f() returns
     * that same instance and the caller's later changes show through.
     */
    private Map<String, String> c;

    public TrackEventStep(JSONObject json, o sdk)
    {
        super(json, sdk);
    }

    public void a(Map<String, String> values)
    {
        this.c = values;
    }

    public String e()
    {
        // With the null default, e() returns null when the key is absent.
        return JsonUtils.getString(b, aﹳˏﾞᴵˉˑY(), null);
    }

    public Map<String, String> f()
    {
        return c;
    }

    @NonNull
    @Override
    public String toString()
    {
        // The map in c is left out, so two steps that differ only in c print the same.
        return Eʼˋʼᴵﹶˑu() + a()
                + mʻʿˊˉˑᵎa() + b()
                + GʽˋˋـﾞʾB() + c()
                + zʼˈʾʽˏʼB() + e()
                + Lˆʾˈʿʽᵢg();
    }

    public static String Eʼˋʼᴵﹶˑu()
    {
        return StringDecryptor.decrypt("f29cd5a59c1ab110bbffd101e5f2f5ee76a19d080af485b4b2060831f94df98e", "5627030792809071");
    }

    public static String GʽˋˋـﾞʾB()
    {
        return StringDecryptor.decrypt("e9159fa3e80f47a2df0de2f015d2f52b", "5627030792809071");
    }

    public static String Lˆʾˈʿʽᵢg()
    {
        return StringDecryptor.decrypt("713ce07de08a91dd62544063b3099264", "5627030792809071");
    }

    public static String aﹳˏﾞᴵˉˑY()
    {
        return StringDecryptor.decrypt("8c6a2060c385cb047c33198dfc485517", "5627030792809071");
    }

    public static String mʻʿˊˉˑᵎa()
    {
        return StringDecryptor.decrypt("368e516e1c8e2ce8334d0069c3aeebfc", "5627030792809071");
    }

    public static String zʼˈʾʽˏʼB()
    {
        return StringDecryptor.decrypt("157c315e0b4f2281ba8a436891ab09ec", "5627030792809071");
    }
}
