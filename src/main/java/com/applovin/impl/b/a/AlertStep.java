/*
 * Builds an alert step from a JSON object and an o, both passed to ConsentStep. e() and f() hand
 * fixed keys to the inherited a(String), and g() turns the array under a third key into
 * AlertButton objects. toString puts the inherited a(), b() and c() and these three results
 * between fixed labels. Each key and label comes from a StringDecryptor.decrypt call on a
 * constant, so it is decrypted again on every call.
 */
package com.applovin.impl.b.a;

import androidx.annotation.NonNull;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class AlertStep
        extends ConsentStep
{
    public AlertStep(JSONObject json, o sdk)
    {
        super(json, sdk);
    }

    public String e()
    {
        return a(ZʽˎˉˎᵔˊZ());
    }

    public String f()
    {
        return a(Uˏˈˏˆʾo());
    }

    /**
     * Builds a new list on every call from the array stored under the key. Elements that are not
     * JSON objects, or that AlertButton.a turns into null, are dropped, and the rest keep the array order.
     * An empty array gives an empty list.
     */
    public List<AlertButton> g()
    {
        // A missing key gives a fresh empty JSONArray, so the loop runs zero times and g() returns
        // an empty list rather than null.
        JSONArray jsonArray = JsonUtils.getJSONArray(b, Dﾞʿٴʻʻٴg(), new JSONArray());
        List<AlertButton> items = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++)
        {
            // With the null default, an element that is not an object gives null and is skipped.
            // For example, an array of an object, the number 5 and another object gives at most
            // two buttons.
            JSONObject jsonObject = JsonUtils.getJSONObject(jsonArray, i, null);
            if (jsonObject != null)
            {
                AlertButton item = AlertButton.a(jsonObject, a_4);
                if (item != null)
                {
                    items.add(item);
                }
            }
        }
        return items;
    }

    @NonNull
    @Override
    public String toString()
    {
        // g() is called here, so each toString parses the button array again. The list is printed
        // through List.toString, which calls each AlertButton's toString in array order.
        return QʿʾˏﹳﹳﹳQ() + a()
                + FﾞˑʾﹶٴⁱL() + b()
                + Bᐧʼﾞיˑᵔp() + c()
                + Nᵔᴵﹳˑﹶo() + e()
                + fᴵⁱʻـᵔb() + f()
                + fﹶᴵⁱˑˈʿi() + g()
                + Yˎʼʾʻʽᵔe();
    }

    public static String Bᐧʼﾞיˑᵔp()
    {
        return StringDecryptor.decrypt("543e079d17ff3a6d4ac68efd1e299bc1", "3aebd635ac284a8a");
    }

    /**
     * Supplies the key under which g() looks up the button array.
     */
    public static String Dﾞʿٴʻʻٴg()
    {
        return StringDecryptor.decrypt("dc91aaf469c0af01a612828ab81a6fb2", "3aebd635ac284a8a");
    }

    public static String FﾞˑʾﹶٴⁱL()
    {
        return StringDecryptor.decrypt("fb2934868ba8e528659b15988e8a5cbd", "3aebd635ac284a8a");
    }

    public static String Nᵔᴵﹳˑﹶo()
    {
        return StringDecryptor.decrypt("94bd8ccf99e41b3399da8878ec3c5f1a", "3aebd635ac284a8a");
    }

    public static String QʿʾˏﹳﹳﹳQ()
    {
        return StringDecryptor.decrypt("60260293303548c3b12316fdb3384db36e22db7ab32623522275fd89048ece6e", "3aebd635ac284a8a");
    }

    public static String Uˏˈˏˆʾo()
    {
        return StringDecryptor.decrypt("6dd982e743fca5d585e49e687be08f87", "3aebd635ac284a8a");
    }

    public static String Yˎʼʾʻʽᵔe()
    {
        return StringDecryptor.decrypt("8387029ef1865d73bde769da933eaf4a", "3aebd635ac284a8a");
    }

    public static String ZʽˎˉˎᵔˊZ()
    {
        return StringDecryptor.decrypt("c2680a43a1f46c900a52970f94a39bda", "3aebd635ac284a8a");
    }

    public static String fᴵⁱʻـᵔb()
    {
        return StringDecryptor.decrypt("bc87f21159be0473a82512830cee5570", "3aebd635ac284a8a");
    }

    public static String fﹶᴵⁱˑˈʿi()
    {
        return StringDecryptor.decrypt("e3a10efb88f6a6224bb0fa5bff129a7d", "3aebd635ac284a8a");
    }
}
