/*
 * Turns calls into JavaScript and loads it into a WebView through
 * OpenMeasurementNetworkBridge.webviewLoadUrl. Each event method passes a fixed name string and
 * its arguments to the varargs a(WebView, String, Object...). That method builds prefix, name,
 * separator, argument list and suffix, and a(WebView, StringBuilder) then runs the script on the
 * WebView's handler thread. c(WebView, String) loads a prefixed string directly, and a(WebView,
 * String, String) fills two markers in a template before handing the result to c. One shared
 * instance is reached through a().
 */
package com.iab.omid.library.mmadbridge.internal;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.iab.omid.library.mmadbridge.adsession.ErrorType;
import com.safedk.android.internal.partials.OpenMeasurementNetworkBridge;

import org.json.JSONObject;

import obfuscator.runtime.strings.StringDecryptor;

public class g {
    /**
     * Created eagerly and not reassigned anywhere in the class, and the private constructor keeps
     * it the only instance.
     */
    private static g a = new g();

    private g() {
    }

    public static final g a() {
        return a;
    }

    public void a(WebView webView) {
        a(webView, kⁱˎᴵˆﾞⁱt(), new Object[0]);
    }

    public void b(WebView webView) {
        a(webView, HˈˈⁱʿˑG(), new Object[0]);
    }

    public void c(WebView webView) {
        a(webView, Wʻʿٴˎˑᐧk(), new Object[0]);
    }

    public void a(WebView webView, float value) {
        a(webView, fˎᵢˑʾʻˑR(), new Object[]{value});
    }

    public void b(WebView webView, String value) {
        a(webView, hʽⁱᵎʼˎˉr(), new Object[]{value});
    }

    public void a(WebView webView, String value) {
        a(webView, Cʼʻᵔﹶᵔᵎl(), new Object[]{value});
    }

    /**
     * With a JSON object, the name and the object go in as two varargs. Without one, only the name
     * is passed, so the script gets one argument instead of an extra empty value.
     */
    public void a(WebView webView, String eventName, JSONObject jsonObject) {
        String event = NʼﹳـˏᵎˋU();
        if (jsonObject != null) {
            a(webView, event, eventName, jsonObject);
        } else {
            a(webView, event, new Object[]{eventName});
        }
    }

    public void a(WebView webView, JSONObject jsonObject) {
        a(webView, uˆʼˋᵎﾞˏo(), new Object[]{jsonObject});
    }

    public void b(WebView webView, @NonNull JSONObject jsonObject) {
        a(webView, Pˑᵔᵔᵎˋw(), new Object[]{jsonObject});
    }

    public void c(WebView webView, @NonNull JSONObject jsonObject) {
        a(webView, bﾞᵎˆʾˎp(), new Object[]{jsonObject});
    }

    /**
     * errorType is converted with toString, so a null errorType throws NullPointerException before
     * anything is sent.
     */
    public void a(WebView webView, ErrorType errorType, String errorMsg) {
        a(webView, Vᐧˉﹳﹶˑd(), new Object[]{errorType.toString(), errorMsg});
    }

    public void a(WebView webView, String eventName, JSONObject jsonObject1, JSONObject jsonObject2, JSONObject jsonObject3) {
        a(webView, tˑⁱᵔˈˆᵎV(), new Object[]{eventName, jsonObject1, jsonObject2, jsonObject3});
    }

    /**
     * Does nothing when placeholderValue is null or template is null or empty. An empty
     * placeholderValue is allowed and simply erases its marker.
     */
    public void a(WebView webView, String placeholderValue, String template) {
        if (placeholderValue != null && !TextUtils.isEmpty(template)) {
            // The base script comes from oˎˎⁱʽٴᵢY(). String.replace swaps every occurrence, and
            // the second replace runs on the result of the first, so text in placeholderValue
            // matching Zˏˆﹶﾞᵢﾞz() is also replaced by template.
            String script = oˎˎⁱʽٴᵢY()
                    .replace(yᴵﾞٴˊʽᴵr(), placeholderValue)
                    .replace(Zˏˆﹶﾞᵢﾞz(), template);

            c(webView, script);
        }
    }

    /**
     * Each helper computes its string at call time with StringDecryptor.decrypt on fixed
     * arguments. The event methods above use them as event names, and the builders below use them
     * as script pieces.
     */
    public static String AⁱˏˎˏʾʽI() { return StringDecryptor.decrypt("ed51ebfeed765aa49bfe6a306e563a8e5beb37427a7edf1cf375ad85f035b5520f3dc01375a853dbf8f8b06b841ecae646657dea153d937ed6f9999c1d4e6931", "36811aa1abc366c1"); }
    public static String Zˏˆﹶﾞᵢﾞz() { return StringDecryptor.decrypt("7aced397ae9a38c0b38e86ea708e2d02", "36811aa1abc366c1"); }
    public static String aᐧˊᵎﹶⁱᴵB() { return StringDecryptor.decrypt("a373698da0b17b99651553e1a7bde2ee", "36811aa1abc366c1"); }
    public static String zﹶﹳᵔʿᵎˈY() { return StringDecryptor.decrypt("e4d08f2038841015135793af4204fdd0", "36811aa1abc366c1"); }
    public static String fˎᵢˑʾʻˑR() { return StringDecryptor.decrypt("d6a2417a968de5a42163fd0bade8fa53", "36811aa1abc366c1"); }
    public static String hʽⁱᵎʼˎˉr() { return StringDecryptor.decrypt("bdcd7d7f9496169e3d56e4b765ff64ed", "36811aa1abc366c1"); }
    public static String Cʼʻᵔﹶᵔᵎl() { return StringDecryptor.decrypt("e17467637da8197e137fffdd18b44abd374b484a3c2e2b03b09a57cd3ffefebc", "36811aa1abc366c1"); }
    public static String cᵎˉיـʻٴu() { return StringDecryptor.decrypt("d425e145304b89799fac0f8a2c2b5895f1abee3877d28daa589c1d44153d5b2c", "36811aa1abc366c1"); }
    public static String kⁱˎᴵˆﾞⁱt() { return StringDecryptor.decrypt("2451feb534d9d53fd8c8b45b8c5a03b6", "36811aa1abc366c1"); }
    public static String oˎˎⁱʽٴᵢY() { return StringDecryptor.decrypt("8c9897b431200983513e139218b2407245038ff81717453b4d3dae22e980138d2e761dc4738b2a9beac4f93549d6976d5511332f2dc8e547da567e43044f2df43c664fb6873ede16fc8ae12ab4e5a8580d9c188f1dd0ba858912b3f3c2c09aa42ae6ac514f303b1c99d6fb60f5ab54042c4105c9d19c97f04d4754cbe10416d34d900aec8ddad71b08f5980aa25d155370ebccf50aaaeb40839c8a460bcff68f913bc6fa78b6ab144418c24d58680a70b23e6cc7121b29599a355c1276fc398aca881e64059c3c02d52f7075e7411ff92f559c766aee79c9ddd74fda79394f6197221839cc113138fe20aecbb2a91090dd2e0ff5569ee225a5ff14c214a4e14e40f258f4d3aeb3f270ec38f7791027a6580a0bdefe5c91b93c00a2dff1f095d7125191e2332c0706eaa67e14b13ff19568098bac9509cb1d6ad818c5f7854385d15058e7a0fc0089b6137fa39a42201e1b71781c16805698f4aecaac14044e6b76e80bbdb8caf19dc44e347464ef233ac420366b0a738f191a2b5cf25f3bdb0fcb9b814c459290d175ca29c469f21f7be6e4c837b1b7a49a928cdad1d0ec188236cd47b8d89b8f90373c6d0b6da9a4bb6fbf53685dd3e425de41006dbedcba31ae13f6e5050b9dd0a2a4f256352a7c92877f0aa63df9d976e3a76686bfa385c4d2c482fd8ebc5bf3a598dbdb22cfc64da54d69ea129385ffe37686ae6da93f5ba3329655e659758dbc042c21885ac479b0ee9748df80a486a7323e5eed77931abc71fa2743d8d97ccb20364ffc946eaa", "36811aa1abc366c1"); }
    public static String xᵎˋᵢיᵢˋC() { return StringDecryptor.decrypt("18a11dd248784f38339043674262f551", "36811aa1abc366c1"); }
    public static String tˑⁱᵔˈˆᵎV() { return StringDecryptor.decrypt("9d4a8d4d8d2f2797543deaeb14e46029", "36811aa1abc366c1"); }
    public static String Wʼᵎᵔˊˑʻo() { return StringDecryptor.decrypt("56efa0900976c2baaa669c577d33c550", "36811aa1abc366c1"); }
    public static String Pˑᵔᵔᵎˋw() { return StringDecryptor.decrypt("44f0db9817ed87ec1e17ebb4841a99d20c9ed3a012490c74d8b4c88a01085e35", "36811aa1abc366c1"); }
    public static String NʼﹳـˏᵎˋU() { return StringDecryptor.decrypt("f98f9042d6c63b3728ed4cfeb80a7cafdc56599e6a5057f95b2cf7a7af33a8b0", "36811aa1abc366c1"); }
    public static String Wʻʿٴˎˑᐧk() { return StringDecryptor.decrypt("44f0db9817ed87ec1e17ebb4841a99d20c9ed3a012490c74d8b4c88a01085e35", "36811aa1abc366c1"); }
    public static String yᴵﾞٴˊʽᴵr() { return StringDecryptor.decrypt("f5a0e4b4c5df528974342167211ace15", "36811aa1abc366c1"); }
    public static String WﹶـˑﾞˉˈG() { return StringDecryptor.decrypt("8e39aefffd24c3f8fdacb7110625ef53", "36811aa1abc366c1"); }
    public static String bﾞᵎˆʾˎp() { return StringDecryptor.decrypt("2f3bbe5876afcc0b7a1b20161f65f08a", "36811aa1abc366c1"); }
    public static String uˆʼˋᵎﾞˏo() { return StringDecryptor.decrypt("71fea3d1102d9ae340e77a70cd7dfce4", "36811aa1abc366c1"); }
    public static String HˈˈⁱʿˑG() { return StringDecryptor.decrypt("3c5c01a802dca87bf6cc6ebd14e09ec79d0d72bb6ec0273646f59813c1b9eada", "36811aa1abc366c1"); }
    public static String Vᐧˉﹳﹶˑd() { return StringDecryptor.decrypt("4bf9cbf8e557b17eeb84f90b6ec0d5af", "36811aa1abc366c1"); }

    @VisibleForTesting
    void a(WebView webView, String eventName, Object... arguments) {
        if (webView != null) {
            StringBuilder stringBuilder = new StringBuilder(128);
            stringBuilder.append(AⁱˏˎˏʾʽI());
            stringBuilder.append(eventName);
            stringBuilder.append(aᐧˊᵎﹶⁱᴵB());
            a(stringBuilder, arguments);
            stringBuilder.append(zﹶﹳᵔʿᵎˈY());
            a(webView, stringBuilder);
        } else {
            com.iab.omid.library.mmadbridge.utils.d_2.a(cᵎˉיـʻٴu() + eventName);
        }
    }

    @VisibleForTesting
    void a(StringBuilder stringBuilder, Object[] arguments) {
        // A null or empty argument array appends nothing, which leaves an empty argument list.
        if (arguments != null && arguments.length > 0) {
            for (Object argument : arguments) {
                // A null argument becomes an empty quoted string "" instead of the word null.
                if (argument == null) {
                    stringBuilder.append('"');
                    stringBuilder.append('"');
                } else if (!(argument instanceof String)) {
                    stringBuilder.append(argument);
                } else {
                    String stringArgument = argument.toString();
                    // Strings starting with WﹶـˑﾞˉˈG() go in unquoted; all other strings are
                    // wrapped in double quotes.
                    if (stringArgument.startsWith(WﹶـˑﾞˉˈG())) {
                        stringBuilder.append(stringArgument);
                    } else {
                        stringBuilder.append('"');
                        stringBuilder.append(stringArgument);
                        stringBuilder.append('"');
                    }
                }
                // A separator follows every argument, including the last.
                stringBuilder.append(Wʼᵎᵔˊˑʻo());
            }
            // Cuts the final character, which removes the trailing separator only when Wʼᵎᵔˊˑʻo()
            // is one character long. For example, "x" and 2 first give "x"<sep>2<sep>, and this
            // line leaves "x"<sep>2.
            stringBuilder.setLength(stringBuilder.length() - 1);
        }
    }

    /**
     * Returns false without loading when webView is null or url is null or empty. Otherwise it
     * loads xᵎˋᵢיᵢˋC() + url and returns true, whatever the load itself does.
     */
    public boolean c(WebView webView, String url) {
        if (webView != null && !TextUtils.isEmpty(url)) {
            OpenMeasurementNetworkBridge.webviewLoadUrl(webView, xᵎˋᵢיᵢˋC() + url);
            return true;
        }
        return false;
    }

    @VisibleForTesting
    void a(WebView webView, StringBuilder stringBuilder) {
        // The text is fixed as a String before any posting, so later changes to the builder cannot
        // reach the posted Runnable.
        final String script = stringBuilder.toString();
        Handler handler = webView.getHandler();
        // A WebView with no handler loads on the calling thread, as does a caller already on the
        // handler's looper. Any other thread posts the load to that looper, so the WebView is
        // driven from its own thread.
        if (handler == null || Looper.myLooper() == handler.getLooper()) {
            OpenMeasurementNetworkBridge.webviewLoadUrl(webView, script);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    OpenMeasurementNetworkBridge.webviewLoadUrl(webView, script);
                }
            });
        }
    }
}
