/*
 * Builds a custom-view step from a JSON object and an o passed to ConsentStep. e() and f() hand
 * fixed keys to the inherited a(String). g() and h() each take a Uri list from a_4.aa() and join
 * it into one string.
 */
package com.applovin.impl.b.a;

import android.net.Uri;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.StringUtils;

import java.util.List;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class CustomViewStep
        extends ConsentStep
{
    public CustomViewStep(JSONObject json, o sdk)
    {
        super(json, sdk);
    }

    public String e()
    {
        return a(Wˊʾʾˉˊʿh());
    }

    public String f()
    {
        return a(vᵎˉʿـٴD());
    }

    public String g()
    {
        List<Uri> uriList = a_4.aa().f();
        String separator = Kﾞˆᵢᵔˑᐧo();
        // Kﾞˆᵢᵔˑᐧo and tﹳˈᵢʼˑˆa decrypt the same ciphertext with the same key, so g() and h() join
        // their lists with the same separator.
        return StringUtils.join(separator, uriList);
    }

    public String h()
    {
        List<Uri> uriList = a_4.aa().g();
        String separator = tﹳˈᵢʼˑˆa();
        return StringUtils.join(separator, uriList);
    }

    public static String Kﾞˆᵢᵔˑᐧo()
    {
        return StringDecryptor.decrypt("efb32833088c1e34c723f45b50d7bb64", "c45248fa1c668355");
    }

    public static String Wˊʾʾˉˊʿh()
    {
        return StringDecryptor.decrypt("be707b1f572bf0cee037860b0c346815be5ce15c8a37f1cdbbfc24f8fcd451a3", "c45248fa1c668355");
    }

    public static String tﹳˈᵢʼˑˆa()
    {
        return StringDecryptor.decrypt("efb32833088c1e34c723f45b50d7bb64", "c45248fa1c668355");
    }

    public static String vᵎˉʿـٴD()
    {
        return StringDecryptor.decrypt("56625b6730fa8a995a3485dbb30a3245cecee81755c47b5bd80209043db45f5531ad1def157cd60861f22887e65eac9c", "c45248fa1c668355");
    }
}
