package com.applovin.impl.b;

import android.content.Context;

import com.applovin.impl.sdk.c.PrefsKey;
import com.applovin.impl.sdk.c.PrefsStore;
import com.applovin.impl.sdk.y;

import obfuscation.runtime.strings.StringDecryptor;

public class PrivacyFlags
{
    /**
     * Three fixed flags, each pairing a key with one PrefsKey setting; a(boolean, Context), b(...) and
     * c(...) below write through the same setting as the matching accessor.
     */
    private static final a a_4 = new a(tٴʿٴʼ_ʿN(), PrefsKey.o);
    private static final a b = new a(BיˆʿˊˊˈN(), PrefsKey.n);
    private static final a c = new a(sᴵˈᵢʽˊˋM(), PrefsKey.p);

    public static a a()
    {
        return a_4;
    }

    public static a b()
    {
        return b;
    }

    public static a c()
    {
        return c;
    }

    public static boolean a(boolean flagValue, Context context)
    {
        return a(PrefsKey.o, flagValue, context);
    }

    public static boolean b(boolean flagValue, Context context)
    {
        return a(PrefsKey.n, flagValue, context);
    }

    public static boolean c(boolean flagValue, Context context)
    {
        return a(PrefsKey.p, flagValue, context);
    }

    /**
     * Joins the three flags in the fixed order a_4, b, c. A flag with nothing stored still adds
     * its fallback text, because each part goes through b(Context).
     */
    public static String a(Context context)
    {
        return a(a_4, context) + a(b, context) + a(c, context);
    }

    // Stores the new value and reports whether it differs from the previously stored one
    private static boolean a(PrefsKey<Boolean> setting, Boolean flagValue, Context context)
    {
        // With no context nothing is written and the call reports no change, so callers cannot
        // tell this case from writing an equal value.
        if (context == null)
        {
            String errorMessage = fʻˊˏﹳˑˆg() + setting;
            y.j(QˉˆﹳיʿᵢD(), errorMessage);
            return false;
        }

        // Read before PrefsStore.a is called, so the comparison sees the value from before this call.
        Boolean oldValue = PrefsStore.b(setting, null, context);

        PrefsStore.a(setting, flagValue, context);

        if (oldValue != null)
        {
            //If there was an old value then simply check to see if it is different from the new value
            //If old and new are the same return false, if they are different return true
            return (oldValue != flagValue);
        }

        //If there was no old value then return true
        return true;
    }

    // Formats one flag as prefix, key, separator and its stored value
    private static String a(a consentFlag, Context context)
    {
        // The value part comes from b(Context), which never returns null, so the result never
        // contains the text "null" for a missing value.
        return BⁱייˉʿˊC()
                + consentFlag.a
                + vˆᐧˊʿﹶיl()
                + consentFlag.b(context);
    }

    public static String BיˆʿˊˊˈN()
    {
        return StringDecryptor.decrypt("89654f6800ee886ed35d8cab059623392d096dc73157e20c17227f1c89e2dbbb", "17eaec3ef83335f6");
    }

    public static String BⁱייˉʿˊC()
    {
        return StringDecryptor.decrypt("c544b4dd828f6434960b36b9bd272048", "17eaec3ef83335f6");
    }

    public static String QˉˆﹳיʿᵢD()
    {
        return StringDecryptor.decrypt("2389dbf43e598427c5817ab8aeb9443f", "17eaec3ef83335f6");
    }

    public static String fʻˊˏﹳˑˆg()
    {
        return StringDecryptor.decrypt("b1d1470f43a5ed10e596659ade00ee686ca958f20d23cf39c031e2f889e497a08c02247d21f200e59b299622d2c9735e", "17eaec3ef83335f6");
    }

    public static String sᴵˈᵢʽˊˋM()
    {
        return StringDecryptor.decrypt("9b1bb5562e6620cd9a59daad42051023", "17eaec3ef83335f6");
    }

    public static String tٴʿٴʼ_ʿN()
    {
        return StringDecryptor.decrypt("1f23b1cac9fac85fa38e13e65a3f0bd01c10e9f9d0a3a727a0455d25bcee2afb", "17eaec3ef83335f6");
    }

    public static String vˆᐧˊʿﹶיl()
    {
        return StringDecryptor.decrypt("0da3f37b73ce953d21195e87a9acf62e", "17eaec3ef83335f6");
    }


    /**
     * Pairs one key with one setting; both fields are final and set only by the constructor.
     */
    public static class a
    {
        private final String a;
        private final PrefsKey<Boolean> b;

        a(String key, PrefsKey<Boolean> setting)
        {
            this.a = key;
            this.b = setting;
        }

        /**
         * Gives "true" or "false" from Boolean.toString, or the fallback string when a(Context)
         * yields null, which also covers a null context.
         */
        public String b(Context context)
        {
            Boolean optInsValue = a(context);
            return (optInsValue != null)
                    ? optInsValue.toString()
                    : dᐧᴵᵔˈﹶS();
        }

        public String a()
        {
            return a;
        }

        public Boolean a(Context context)
        {
            // A null context is logged and handled like a missing value instead of throwing.
            if (context == null)
            {
                String errorMessage = kˉـיﾞˎᴵy() + b;
                y.j(PᵢˎٴﹶˆˑW(), errorMessage);
                return null;
            }

            return PrefsStore.b(b, null, context);
        }

        public static String PᵢˎٴﹶˆˑW()
        {
            return StringDecryptor.decrypt("94fadda78ffd0d66fe861227f7464975", "3fafb5d105a0a7d3");
        }

        public static String dᐧᴵᵔˈﹶS()
        {
            return StringDecryptor.decrypt("d076ab057eaf0790bf4416431bffe8ad", "3fafb5d105a0a7d3");
        }

        public static String kˉـיﾞˎᴵy()
        {
            return StringDecryptor.decrypt("fe4479cf6c09988215e3f67521618669969ad079dc7d450d83e8310b1fee7f08", "3fafb5d105a0a7d3");
        }
    }
}
