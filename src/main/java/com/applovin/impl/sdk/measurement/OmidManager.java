/*
 * Loads the OM SDK and its JavaScript service script so ad sessions can be measured. When a
 * setting allows it, activate posts a task to the UI thread. That task calls Omid.activate and
 * then reads the raw resource omsdk_v_1_0 into jsScript. getScriptContent, a and
 * injectScriptIntoHtml all read that field, so they see null or unchanged html until the task has
 * finished. createPartner and getOmidVersion supply the partner identity and library version used
 * when sessions are built.
 */
package com.applovin.impl.sdk.measurement;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.y;
import com.applovin.impl.sdk.c.b_2;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.applovin.sdk.R;
import com.iab.omid.library.applovin.Omid;
import com.iab.omid.library.applovin.ScriptInjector;
import com.iab.omid.library.applovin.adsession.Partner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import obfuscation.runtime.strings.StringDecryptor;

public class OmidManager {

    private final o sdk;
    private final Context context;
    /**
     * Set only by the UI-thread task in activate. It stays null if the resource cannot be opened,
     * and keeps its earlier value if reading fails partway.
     */
    private String jsScript;

    public OmidManager(o coreSdk) {
        sdk = coreSdk;
        // The context is taken once here and used later both to activate OM SDK and to open the
        // raw script resource.
        context = o.au();
    }

    public String getOmidVersion() {
        return Omid.getVersion();
    }

    public Partner createPartner() {
        // The partner name is the string sdk.a returns for the b_2.adUnitIdPrefix key, and the
        // version is the AppLovinSdk.VERSION constant.
        return Partner.createPartner(sdk.a(b_2.adUnitIdPrefix), AppLovinSdk.VERSION);
    }

    @Nullable
    public String getScriptContent() {
        // Returns null until activate's task has read the resource, and also when the resource
        // could not be opened.
        return jsScript;
    }

    /** The html with the OM SDK script injected; unchanged while no script was read. */
    public String a(String html) {
        return jsScript != null ? com.iab.omid.library.applovin.ScriptInjector.injectScriptContentIntoHtml(jsScript, html) : html;
    }

    public boolean isOmidActive() {
        return Omid.isActive();
    }

    public void activate() {
        // Does nothing, leaving OM SDK inactive and jsScript unset, unless sdk.a returns true for
        // the b_2.flagKey030 key.
        if (!sdk.a(b_2.flagKey030)) return;

        sdk.F();
        if (y.a()) {
            sdk.F().b(getLogTag(), getVersionLogPrefix() + getOmidVersion() + getVersionLogSuffix());
        }

        // Activation and the resource read run later on the UI thread, so activate returns before
        // jsScript is set.
        AppLovinSdkUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Fetched before activation so it is ready for the finally block below.
                String closeErrorMessage = getCloseErrorMessage();
                // Wall-clock start in milliseconds; for example, a start of 1000 and an end of
                // 1012 after Omid.activate reports a duration of 12.
                long durationStart = System.currentTimeMillis();

                Omid.activate(context);

                sdk.F();
                String logTag = getActivationLogTag();
                if (y.a()) {
                    sdk.F().b(logTag, getActivationLogPrefix() + (isOmidActive() ? getActiveState() : getInactiveState()) + getDurationPrefix() + (System.currentTimeMillis() - durationStart) + getDurationSuffix());
                }

                BufferedReader reader;
                try {
                    InputStream in = context.getResources().openRawResource(R.raw.omsdk_v_1_0);
                    reader = new BufferedReader(new InputStreamReader(in));
                } catch (Throwable th) {
                    sdk.F();
                    if (y.a()) {
                        sdk.F().b(logTag, getLoadFailedMessage(), th);
                    }
                    // If opening fails, the task returns here, so jsScript is left as it was and
                    // there is no reader to close.
                    return;
                }

                try {
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    // readLine drops line terminators and nothing is appended in their place, so a
                    // resource with the lines "a" and "b" becomes "ab".
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                    // Assigned only after the whole resource is read, so a read error leaves no
                    // partial script in jsScript.
                    jsScript = stringBuilder.toString();
                } catch (Throwable th) {
                    Log.e(logTag, getReadErrorMessage(), th);
                } finally {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        Log.e(logTag, closeErrorMessage, e);
                    }
                }
            }

            public static String getLoadFailedMessage() {
                return StringDecryptor.decrypt("0c68cb484d895c9f8b5a389556dd753ce978ddf8130521ce33d5a63e97f9ed9937fb81fd5c5f0bd60bb7ee6d8c600500", "d049c5b73cffe248");
            }

            public static String getActivationLogPrefix() {
                return StringDecryptor.decrypt("172064b628e593edb191490c232782fe", "d049c5b73cffe248");
            }

            public static String getReadErrorMessage() {
                return StringDecryptor.decrypt("e520576190db6fdb5fe3c8d90d9934c7b972e15201e49f0ee227b661e60e30ef4b92e58bd170f6d5ce9934bbf1c63ff6", "d049c5b73cffe248");
            }

            public static String getActivationLogTag() {
                return StringDecryptor.decrypt("723715e87ee76ee91ce021cb92ddeeeaade71a4ef3cc25e3aa40957d1bb86088", "d049c5b73cffe248");
            }

            public static String getActiveState() {
                return StringDecryptor.decrypt("2bac9e4b46ee0cb9d96146f323fb0cea", "d049c5b73cffe248");
            }

            public static String getInactiveState() {
                return StringDecryptor.decrypt("9a10350e5cd24d76f6d173e11b4d5bc9", "d049c5b73cffe248");
            }

            public static String getCloseErrorMessage() {
                return StringDecryptor.decrypt("d2892db28a04def417c68519d7642fca099bc1803fd54732f3d2489a14ba0bc01dfe61aee8e6eea1bd190ef3916ef3e25a342f558c3acf6a5fea773bcc8c20ecd72bf7d8143a162aaa7ceb6bbe012e40", "d049c5b73cffe248");
            }

            public static String getDurationPrefix() {
                return StringDecryptor.decrypt("5821d184249a2a9717f752c97c308f08", "d049c5b73cffe248");
            }

            public static String getDurationSuffix() {
                return StringDecryptor.decrypt("9888a0cfc4ee7fdf0ebe3579dcb5a0ca", "d049c5b73cffe248");
            }
        });
    }

    public String injectScriptIntoHtml(String html) {
        try {
            // Passes jsScript as it is, even before it has been read. Any Throwable from the
            // injector is caught, and the unmodified html is returned below.
            return ScriptInjector.injectScriptContentIntoHtml(jsScript, html);
        } catch (Throwable error) {
            sdk.F();
            if (y.a()) {
                sdk.F().b(getErrorLogTag(), getErrorMessage(), error);
            }
        }

        return html;
    }

    public static String getVersionLogSuffix() {
        return StringDecryptor.decrypt("383ec49f86de55b7b14f23c12b2131f6", "4803319394a659ea");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("e52a0ccd551326ced951d4fc9f41dc11e1b4760c27723abd302c79f0067775fe", "4803319394a659ea");
    }

    public static String getErrorLogTag() {
        // Called with the same arguments as getLogTag.
        return StringDecryptor.decrypt("e52a0ccd551326ced951d4fc9f41dc11e1b4760c27723abd302c79f0067775fe", "4803319394a659ea");
    }

    public static String getErrorMessage() {
        return StringDecryptor.decrypt("43a24073308c68770048386d39cb6956ded981670cb44eb885977ae9ab4ab09091435f267f494e6d25867692385ef303", "4803319394a659ea");
    }

    public static String getVersionLogPrefix() {
        return StringDecryptor.decrypt("b102fd5b51b0f179b2154febe36aabe84205c856ec222ae613f5eadfa309cb2fe92db6d0da3df8c688e0fefefc8a31a7", "4803319394a659ea");
    }
}
