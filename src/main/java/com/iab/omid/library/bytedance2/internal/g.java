/*
 * Singleton that builds JavaScript calls and runs them in a WebView. Each public wrapper picks a
 * method name from a string helper and packs its arguments. a(WebView, String, Object...) joins a
 * prefix, the name, an opener, the formatted arguments and a closer. a(WebView, StringBuilder)
 * moves the run onto the WebView's handler thread when needed. c(WebView, String) runs the script
 * with evaluateJavascript, or loads it as a URL. If the WebView is null, no script is run and only
 * a message is passed to utils.d_2.a.
 */
package com.iab.omid.library.bytedance2.internal;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.iab.omid.library.bytedance2.adsession.ErrorType;
import com.safedk.android.internal.partials.OpenMeasurementNetworkBridge;

import org.json.JSONObject;

import protection.strings.runtime.StringDecryptor;

public class g {

    /**
     * Created eagerly; the private constructor leaves a() as the only way to get the instance.
     */
    private static g a = new g();

    private g() {
    }

    /**
     * Each helper returns StringDecryptor.decrypt of a fixed hex string, all with the same key,
     * evaluated on every call.
     */
    public static String Sᴵᵔﾞﾞʿʾn() {
        return StringDecryptor.decrypt("2011898cfe67337969399461524b7244", "b26b1da32230abe6");
    }

    public static String JˏᵎˋיـʻD() {
        return StringDecryptor.decrypt("023a1ceb781e42c6ae6eb1231e4b1b379a280e0ffdcda4d560b304f1cbd81e1bf33749f2c960df870a3adf426a622243", "b26b1da32230abe6");
    }

    public static String Cʻٴʼˋᴵٴs() {
        return StringDecryptor.decrypt("1b56967bfc8da4d86bcb10ff91aeaac4", "b26b1da32230abe6");
    }

    public static String PˈˉʻˏˉʿY() {
        return StringDecryptor.decrypt("b787562e234890183f3355102e473b41f1cc7b9a0f10ee6d08a45139ab7aab7a", "b26b1da32230abe6");
    }

    public static String AʽⁱʼˑˋˏS() {
        return StringDecryptor.decrypt("76f0e665954df09ce1882639826ddbb1", "b26b1da32230abe6");
    }

    public static String xᵎʾᵢˈˋʾx() {
        return StringDecryptor.decrypt("79448ad2c9204e322ff89e8028edac68", "b26b1da32230abe6");
    }

    public static String oʻˊᐧˑˈʾR() {
        return StringDecryptor.decrypt("86d59b48ad7c2ac04078b8a0abd677aa", "b26b1da32230abe6");
    }

    public static String Eˋˏٴⁱg() {
        return StringDecryptor.decrypt("627faf189b26eea8fd2d289170f51210", "b26b1da32230abe6");
    }

    public static String Oⁱˋⁱʼˋﹶg() {
        return StringDecryptor.decrypt("8c8ceb6805f039d95d148487beed6b45", "b26b1da32230abe6");
    }

    public static String aˏـᵎיʼיv() {
        return StringDecryptor.decrypt("314450b86372a3e704b1c2b0c3512025", "b26b1da32230abe6");
    }

    /**
     * Uses the same hex input as dʼﾞˆˉʻʾf, so c(WebView) and b(WebView, JSONObject) call the same
     * script method, with no arguments and with one JSON argument.
     */
    public static String QיᵎʼﾞˆˎE() {
        return StringDecryptor.decrypt("e03cc20d306a69050c5cc319ff02023e2e8c7bc93a70a0ebbcfbc9d9787e3d73", "b26b1da32230abe6");
    }

    public static final g a() {
        return a;
    }

    public static String PᴵᵢᐧˈʽٴP() {
        return StringDecryptor.decrypt("eea421562c005278c1a82715e61e7b87", "b26b1da32230abe6");
    }

    public static String aˑـﾞᵔʿﹳj() {
        return StringDecryptor.decrypt("0344f9d676ee722bcb356cd8f5096bff", "b26b1da32230abe6");
    }

    public static String Yᵢﹶיˏʻⁱf() {
        return StringDecryptor.decrypt("deb1d77a4e90900c1c4b1827ec7479d4", "b26b1da32230abe6");
    }

    public static String dʼﾞˆˉʻʾf() {
        return StringDecryptor.decrypt("e03cc20d306a69050c5cc319ff02023e2e8c7bc93a70a0ebbcfbc9d9787e3d73", "b26b1da32230abe6");
    }

    public static String ZיٴᵔᵔᵢⁱS() {
        return StringDecryptor.decrypt("1ae5adf6d904cbf79f024177328b729d", "b26b1da32230abe6");
    }

    public static String AᴵˈʽיﾞـA() {
        return StringDecryptor.decrypt("72d99a46ed6100d2e90d666f1dc484b4", "b26b1da32230abe6");
    }

    public static String Oᴵˎᴵⁱⁱٴz() {
        return StringDecryptor.decrypt("d768c960a816167e6938ecbf70ebda6dedb7c81519982462d8f269192aab9426", "b26b1da32230abe6");
    }

    public static String Qˑⁱˎﹳˏᴵt() {
        return StringDecryptor.decrypt("5995340b495cb62f1b8c9c214db7a80ffc912e6807a725975abd09fc011240cf", "b26b1da32230abe6");
    }

    public static String Vʼﹶʿᵢˊˉm() {
        return StringDecryptor.decrypt("5c9a4933601412e4dfdc87cb6cace624", "b26b1da32230abe6");
    }

    public static String cˆﹳʼᐧˋˆD() {
        return StringDecryptor.decrypt("f81e8448ebcd79c45f41000d14db50f1745ac9e64f75251df6758d517bfb2fd84c08037b4472c29911413510a1cd7077d011de1b8b35b84276a18d109c252de84348e51b2e5fc7dc3aafcafd4426d79c33617a9779e34c8520f409aa9c760c550482bd4f6ab09517e57290abdde38bb84e34f6e29865d6b5d5fba70eed4c3a146e5b9df39539cc4018649fc6b9407394d24ebefdb2cc84f29f9e3bb57ccae0127d7be38cec54bd23faff7bdb31963c191b4723c2a67bcde73a2f6e8ef3e1208dec378fe436aed401975e00a75f19f465a9a8578099c2c18ddacd679e8e9fd162672bc1f2540d58965abe8de5f236e29b6c1bb1699ba2bdf2aa2dbb8c8c7cac87a7ef431d5ea4aa50d3aa690bec29d3ce30a3db3e9d9aca213660351a830fec2331620b5badcaf7103bbcf3b4fa15c45565f89c2ec46e75de68bb2d818ac81d081397334c5d7851416381b34d20c50f871aa911438ec06304e25e73bb5b96d091cc0bc513591e3da983838a2f55de4b801a746cea72b003ba2e10869d202a03c2d7a7adb4dd10fe64d19053377078f978b113a51d6f748b7260a1460808f5655e8b4e194bfbe2e2954e1e9382d9a199b250ecdcd407c261a649c8e959f6756e29fa075eab2b56e111d8562779fd96f0b968ae777b5d55603e68c94809ed992310253a4711884431b0f72375fb3c8f79ab0f618be82b3bc21ce933d5398322d93319fe52a4fc63361f673b9d0ad1a3f856c6ed360b775f5543ce47f046799338e22fa33361147764b09465ebd30b14b539", "b26b1da32230abe6");
    }

    public static String Hˏˈˆᴵﾞʻd() {
        return StringDecryptor.decrypt("fbb7d842023ea9605d93b4b8ee83a6025c3f4b306fda8e3ff53dd96af5c6c0e3", "b26b1da32230abe6");
    }

    public void a(WebView webView) {
        Object[] args = new Object[0];
        String methodName = AʽⁱʼˑˋˏS();
        a(webView, methodName, args);
    }

    /**
     * The float is boxed and later appended through its toString, so 0.5f becomes 0.5, unquoted.
     */
    public void a(WebView webView, float f) {
        Object arg = f;
        Object[] args = {arg};
        String methodName = aˑـﾞᵔʿﹳj();
        a(webView, methodName, args);
    }

    /**
     * The ErrorType is turned into a String first, so it is quoted like s unless it starts with
     * the raw-value prefix.
     */
    public void a(WebView webView, ErrorType arg, String s) {
        Object[] args = {arg.toString(), s};
        String methodName = Sᴵᵔﾞﾞʿʾn();
        a(webView, methodName, args);
    }

    public void a(WebView webView, String s) {
        String arg = s;
        Object[] args = {arg};
        String methodName = Qˑⁱˎﹳˏᴵt();
        a(webView, methodName, args);
    }

    /**
     * Does nothing when s is null or s2 is empty. Otherwise String.replace substitutes every
     * literal occurrence of each placeholder in the template. The result goes straight to c on the
     * calling thread, without the handler hop.
     */
    public void a(WebView webView, String s, String s2) {
        if (s == null || TextUtils.isEmpty(s2))
            return;

        String scriptTemplate = cˆﹳʼᐧˋˆD()
                .replace(Oⁱˋⁱʼˋﹶg(), s)
                .replace(AᴵˈʽיﾞـA(), s2);
        c(webView, scriptTemplate);
    }

    /**
     * With a JSON object, the varargs builder gets two arguments, s and the object. Without one,
     * it gets s alone, so the script call has one argument instead of passing null.
     */
    public void a(WebView webView, String s, JSONObject jSONObject) {
        String methodName = PˈˉʻˏˉʿY();
        if (jSONObject != null)
            a(webView, methodName, s, jSONObject);
        else {
            Object arg = s;
            Object[] args = {arg};
            a(webView, methodName, args);
        }
    }

    /**
     * A null JSONObject here is written as "" by the formatter, not as null.
     */
    public void a(WebView webView, String s, JSONObject jSONObject, JSONObject jSONObject2, JSONObject jSONObject3) {
        String methodName = aˏـᵎיʼיv();
        Object[] args = {s, jSONObject, jSONObject2, jSONObject3};
        a(webView, methodName, args);
    }

    /**
     * The 128 passed to StringBuilder is only an initial capacity; longer scripts grow it.
     */
    @VisibleForTesting
    void a(WebView webView, final String s, Object... objArr) {
        if (webView != null) {
            StringBuilder sb = new StringBuilder(128);
            sb.append(JˏᵎˋיـʻD());
            sb.append(s);
            sb.append(Eˋˏٴⁱg());
            a(sb, objArr);
            sb.append(PᴵᵢᐧˈʽٴP());
            final StringBuilder script = sb;
            a(webView, script);
        } else {
            // With no WebView, the script is dropped and only the prefix plus the method name
            // reaches utils.d_2.a.
            com.iab.omid.library.bytedance2.utils.d_2.a(Oᴵˎᴵⁱⁱٴz() + s);
        }
    }

    @VisibleForTesting
    void a(WebView webView, StringBuilder sb) {
        // The script is turned into a String now, so the posted Runnable runs a fixed copy. When
        // getHandler() returns null, the script runs on the current thread.
        final String script = sb.toString();
        final WebView webView2 = webView;
        Handler handler = webView2.getHandler();
        // Run on the WebView's own thread when called from elsewhere
        if (handler != null && Looper.myLooper() != handler.getLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    c(webView2, script);
                }
            });
        } else {
            c(webView2, script);
        }
    }

    public void a(WebView webView, JSONObject arg) {
        Object[] args = {arg};
        String methodName = Vʼﹶʿᵢˊˉm();
        a(webView, methodName, args);
    }

    /**
     * Formatting rules: null becomes two double quotes. A String starting with the prefix from
     * xᵎʾᵢˈˋʾx is appended raw. Any other String is wrapped in double quotes as is, with nothing
     * escaped. Other objects use their toString. For {null, 5}, the builder gets "" then the
     * separator, then 5 then the separator, and the last character is then cut.
     */
    @VisibleForTesting
    void a(StringBuilder sb, Object[] objArr) {
        // A null or empty array appends nothing and skips the trim, so no character of the already
        // built prefix is removed.
        if ((objArr != null) && (objArr.length > 0)) {
            for (Object obj : objArr) {
                if (obj == null)
                    sb.append('\"').append('\"');
                else if (obj instanceof String) {
                    String objStr = obj.toString();
                    if (objStr.startsWith(xᵎʾᵢˈˋʾx()))
                        sb.append(objStr);
                    else
                        sb.append('\"').append(objStr).append('\"');
                } else {
                    sb.append(obj);
                }

                sb.append(Yᵢﹶיˏʻⁱf());
            }
            // Drop the trailing separator
            sb.setLength(sb.length() - 1);
        }
    }

    public void b(WebView webView) {
        Object[] args = new Object[0];
        String methodName = Hˏˈˆᴵﾞʻd();
        a(webView, methodName, args);
    }

    public void b(WebView webView, String s) {
        String arg = s;
        Object[] args = {arg};
        String methodName = oʻˊᐧˑˈʾR();
        a(webView, methodName, args);
    }

    public void b(WebView webView, @NonNull JSONObject arg) {
        Object[] args = {arg};
        String methodName = dʼﾞˆˉʻʾf();
        a(webView, methodName, args);
    }

    public void c(WebView webView) {
        Object[] args = new Object[0];
        String methodName = QיᵎʼﾞˆˎE();
        a(webView, methodName, args);
    }

    public void c(WebView webView, @NonNull JSONObject arg) {
        Object[] args = {arg};
        String methodName = Cʻٴʼˋᴵٴs();
        a(webView, methodName, args);
    }

    /**
     * Returns false and does nothing when the WebView is null or the script is null or empty;
     * every other path returns true. The URL prefix is fetched even when evaluateJavascript
     * succeeds and it goes unused.
     */
    public boolean c(WebView webView, String s) {
        if (webView != null && !TextUtils.isEmpty(s)) {
            int sdkInt = Build.VERSION.SDK_INT;
            String urlPrefix = ZיٴᵔᵔᵢⁱS();
            // evaluateJavascript exists only from API 19, so older devices always take the URL
            // path.
            if (sdkInt >= 19) {
                try {
                    // A null callback discards the script's result. An IllegalStateException is
                    // caught, and the script then falls through to the URL load.
                    webView.evaluateJavascript(s, null);
                    return true;
                } catch (IllegalStateException e) {
                }
            }

            // Fall back to loading the script as a URL
            OpenMeasurementNetworkBridge.webviewLoadUrl(webView, urlPrefix + s);
            return true;
        } else {
            return false;
        }
    }

}
