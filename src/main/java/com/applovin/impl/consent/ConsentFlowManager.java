/*
 * Decides whether an in-app consent flow must run, builds its list of steps and runs it, with
 * settings read from a JSON string resource bundled with the app. The settings are loaded and
 * parsed by the static loadSettings, parseSettings and parseLegacySettings methods; the instance
 * methods read them back through the SDK's aa() accessor. startFlow or a received communicator
 * message fills pendingItems. runFlow then goes through a chain of checks, each of which either
 * shows a blocking dialog or passes control to the next step, and reports to the caller's callback
 * at the end. The class also publishes a message when a flow that a message started has finished,
 * and it serves the current settings as JSON or as a single state string.
 */
package com.applovin.impl.consent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorPublisher;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;
import com.applovin.impl.b.a.ConsentStep;
import com.applovin.impl.sdk.AppLovinCFErrorImpl;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.y;
import com.applovin.impl.sdk.c.b_2;
import com.applovin.impl.sdk.utils.ActivityUtils;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.LinkOpener;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.sdk.AppLovinCFError;
import com.applovin.sdk.AppLovinCFService;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Is both publisher and subscriber on the communicator under one id, so it can receive requests to
 * run the flow and announce when a flow is done.
 */
public class ConsentFlowManager
    implements AppLovinCommunicatorPublisher, AppLovinCommunicatorSubscriber
{
    private final o sdk;
    /**
     * Its isActive() state counts toward isFlowPending, next to the pending step list.
     */
    final ConsentFlowRunner flowHelper;
    /**
     * Set to true by a forced GDPR request and by startFlow on the extended path. The legacy path
     * never resets it, so it can keep a value from an earlier run.
     */
    boolean forced;
    /**
     * Stays null until startFlow takes a required path or a message arrives. runFlow treats null
     * and empty the same way and reports an error.
     */
    List<ConsentStep> pendingItems;

    public ConsentFlowManager(o coreSdk)
    {
        this.sdk = coreSdk;
        this.flowHelper = new ConsentFlowRunner(coreSdk);
    }

    /**
     * With verbose logging on, the debug fallback URL setting is used instead of the normal one.
     * All three missing-settings dialogs send the user to this URI.
     */
    private Uri getFallbackUri()
    {
        b_2<String> key = this.sdk.H().isVerboseLogging()
                ? b_2.debugFallbackUrl
                : b_2.fallbackUrl;
        return Uri.parse(this.sdk.a(key));
    }

    /**
     * Starts from the settings' own list, then appends the extra privacy URIs from the SDK
     * settings store only when the settings say optional privacy URIs are present.
     * ensurePolicyAccepted uses an empty result as the sign that no privacy URI is configured.
     */
    public List<Uri> getPrivacyUris()
    {
        List<Uri> optionalUris;
        // The extra URIs are added straight into the list that g() returns; no new list is made
        // here first.
        optionalUris = getSettings().g();
        if (getSettings().hasOptionalPrivacyUris())
        {
            optionalUris.addAll(this.getUrisForKey(b_2.extraPrivacyUris));
        }
        return optionalUris;
    }

    /**
     * Same pattern as getPrivacyUris, but for terms: the f() list plus the extra terms URIs when
     * hasOptionalTermsUris() is true.
     */
    public List<Uri> getTermsUris()
    {
        List<Uri> optionalUris;
        optionalUris = getSettings().f();
        if (getSettings().hasOptionalTermsUris())
        {
            optionalUris.addAll(this.getUrisForKey(b_2.extraTermsUris));
        }
        return optionalUris;
    }

    /**
     * Reads the SDK through the o.instance singleton, not through this.sdk. When c() is false it
     * returns false without looking at any flow state.
     */
    public boolean isFlowPending()
    {
        boolean result;
        o sdk;
        result = false;
        if ((sdk = o.instance).c())
        {
            ConsentFlowManager manager = sdk.getConsentFlowManager();
            List<ConsentStep> items = manager.pendingItems;
            // Pending means either the runner is active right now or at least one step is waiting.
            // An empty list and a null list both count as not pending.
            if ((manager.flowHelper.isActive()) || ((items != null) && (items.size() > 0)))
            {
                result = true;
            }
        }
        return result;
    }

    /**
     * Every value is stored as a string. The required flag becomes "true" or "false", and a
     * missing URI becomes the empty string rather than being left out, so all three keys are
     * always present.
     */
    public JSONObject toJson()
    {
        com.applovin.impl.b.a.TermsFlowSettings settings;
        Uri parse;
        Uri parse2;
        JSONObject jSONObject;
        String valueOf;
        String string;
        String string2;
        settings = getSettings();
        parse = settings.e();
        parse2 = settings.d();
        jSONObject = new JSONObject();
        valueOf = String.valueOf(isFlowRequired());
        JsonUtils.putString(jSONObject, getRequiredKey(), valueOf);
        string = parse != null ? parse.toString() : "";
        JsonUtils.putString(jSONObject, getPrivacyPolicyKey(), string);
        string2 = parse2 != null ? parse2.toString() : "";
        JsonUtils.putString(jSONObject, getTermsOfServiceKey(), string2);
        return jSONObject;
    }

    /**
     * Packs the required flag and both URIs into one string, so that any change to them gives a
     * different key. For example, if the flow is required, the privacy URI is set and the terms
     * URI is missing, the result is the prefix, "true", the first separator, the privacy URI text,
     * the second separator and then the null placeholder.
     */
    public String getStateKey()
    {
        getSettings();
        Uri privacyPolicyUri = getPrivacyUri();
        Uri termsUri = getTermsUri();
        String nullPlaceholder = getNullPlaceholder();
        return getKeyPrefix() +
                isFlowRequired() +
                getKeySeparator() +
                (privacyPolicyUri == null? nullPlaceholder: privacyPolicyUri) +
                getKeySeparatorTwo() +
                (termsUri == null? nullPlaceholder: termsUri);
    }

    /**
     * Handles a request to run the flow. The message bundle decides which step list is loaded, and
     * the steps then run on the SDK's current activity.
     */
    @Override
    public void onMessageReceived(AppLovinCommunicatorMessage message)
    {
        Uri termsUri = getTermsUri();
        // The force-flow flag is checked first and wins over every other option. It loads the GDPR
        // steps and marks the run as forced.
        if (message.getMessageData().getBoolean(getForceFlowJsonKey()))
        {
            this.pendingItems = ConsentFlowLoader.loadGdprFlow(this.sdk);
            this.forced = true;
        }
        else if (termsUri != null && message.getMessageData().getBoolean(getForceFlowKey()))
        {
            this.pendingItems = ConsentFlowLoader.loadTermsAndPrivacyFlow(this.sdk);
        }
        else
        {
            this.pendingItems = ConsentFlowLoader.loadPrivacyPolicyFlow(this.sdk);
        }
        // If the loader returns no steps, a notice is shown against the current activity instead
        // of running anything.
        if (this.pendingItems.size() == 0)
        {
            Activity activity = this.sdk.at();
            com.applovin.impl.sdk.utils.w.a(getNoPartnerLogMessage(), (String) null, (Context) activity);
        }
        else
        {
            // On completion, a message with an empty bundle is published with this manager as the
            // publisher. The same empty message goes out whatever error the flow reported.
            runFlow(this.sdk.at(), new AppLovinCFService.OnCFCompletionCallback() {
                @Override
                public void onFlowCompleted(AppLovinCFError error)
                {
                    Bundle bundle = new Bundle();
                    ConsentFlowManager manager = ConsentFlowManager.this;
                    String messageName = getMessageName();
                    AppLovinCommunicatorMessage message = new AppLovinCommunicatorMessage(bundle, messageName, manager);
                    o sdk = ConsentFlowManager.this.sdk;
                    Context context = o.au();
                    AppLovinCommunicator
                            .getInstance(context)
                            .getMessagingService()
                            .publish(message);
                }

                // Name under which the flow-finished message is published.
                public static String getMessageName()
                {
                    return StringDecryptor.decrypt("057013107ef81c22eb6f6206990dc71751720f429e6fa2e755ef916c2bec383a", "9c93c57be39900b8");
                }
            });
        }
    }

    /**
     * The mode tells which kind of resource the settings were loaded from: LEGACY or EXTENDED.
     */
    public com.applovin.impl.b.a.TermsFlowSettings.Mode getState()
    {
        return getSettings().getMode();
    }

    /**
     * The privacy-policy URI is the settings' e() value. toJson and showMissingPolicyDialog read
     * the same accessor.
     */
    public Uri getPrivacyUri()
    {
        return getSettings().e();
    }

    /**
     * The terms URI is the settings' d() value. onMessageReceived needs it to be non-null before
     * it picks the terms-and-privacy flow.
     */
    public Uri getTermsUri()
    {
        return getSettings().d();
    }

    /**
     * The mode depends only on whether the key is present, not on its value. A resource with that
     * key, even with an empty object under it, is parsed as EXTENDED.
     */
    private static com.applovin.impl.b.a.TermsFlowSettings.Mode parseState(JSONObject object)
    {
        com.applovin.impl.b.a.TermsFlowSettings.Mode result;
        if (object.has(getSettingsTypeKey()))
        {
            result = com.applovin.impl.b.a.TermsFlowSettings.Mode.EXTENDED;
        }
        else
        {
            result = com.applovin.impl.b.a.TermsFlowSettings.Mode.LEGACY;
        }
        return result;
    }

    /**
     * Decides whether the flow applies. An extra parameter set by the app, when present, replaces
     * the enabled setting. On top of that, non-LEGACY modes also need the SDK to hold a consent
     * flow state.
     */
    public boolean isFlowRequired()
    {
        Map<String, String> extraParameters = this.sdk.ay().getExtraParameters();
        String key = getExtraParamKey();
        boolean containsKey;
        boolean result;

        containsKey = extraParameters.containsKey(key);
        result = true;
        if (!containsKey)
        {
            // No extra parameter was set. The result is false if settings are disabled, or if the
            // mode is EXTENDED and no consent flow state exists. For example, enabled plus LEGACY
            // gives true even without a state.
            if ((!getSettings().b()) || ((getState() != com.applovin.impl.b.a.TermsFlowSettings.Mode.LEGACY) && (!this.sdk.hasConsentFlowState())))
            {
                result = false;
            }
            return result;
        }
        // An extra parameter, when present, takes the place of the enabled setting
        if ((!Boolean.parseBoolean(extraParameters.get(key))) || ((getState() != com.applovin.impl.b.a.TermsFlowSettings.Mode.LEGACY) && (!this.sdk.hasConsentFlowState())))
        {
            result = false;
        }
        return result;
    }

    /**
     * Works as a gate in the same way as ensurePolicyAccepted, but for terms. It runs the
     * continuation only if at least one terms URI exists. Otherwise it shows a blocking dialog,
     * and the continuation never runs.
     */
    final void ensureTermsAccepted(final Activity activity, final Runnable runnable)
    {
        if (getTermsUris().isEmpty())
        {
            // Dialogs must be built on the UI thread, so the dialog is posted there, and this
            // method returns at once without waiting for the user.
            AppLovinSdkUtils.runOnUiThread(new Runnable() {
                @Override
                public void run()
                {
                    final Uri uri = ConsentFlowManager.this.getFallbackUri();
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                        .setTitle(getDialogTitle())
                        .setMessage(getDialogMessage());
                    DialogInterface.OnClickListener listener1 = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // The neutral button first opens the fallback URI and then throws. The
                            // exception comes up through the click handler on the UI thread.
                            Context context = o.au();
                            LinkOpener.open(uri, context, ConsentFlowManager.this.sdk);
                            throw new IllegalStateException(getLinkErrorMessage() + uri.toString());
                        }

                        public static String getLinkErrorMessage()
                        {
                            return StringDecryptor.decrypt("6bd8ab4d55aa44fe24e3ccaaab9c9bb79aa3a0b084734220e08b0119c96e7a22066442416404683396a1de313253b3c15d4874c9ae9657de855ba8762ad365690ba842489f55373eb7eeb2221f591365a523d2d663115ae266da9c5365d4a5d8ca03a41326c737ae5eb112ea447b3bde", "b3a09a3043c199b8");
                        }
                    };
                    AlertDialog.Builder builder1 = builder.setNeutralButton(getNeutralButtonText(), listener1);

                    DialogInterface.OnClickListener listener2 = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // The negative button throws straight away, with the fallback URI in
                            // the message.
                            throw new IllegalStateException(getCancelErrorMessage() + uri.toString());
                        }

                        public static String getCancelErrorMessage()
                        {
                            return StringDecryptor.decrypt("6e4619e9e5185d7a41ac4d94939ad02c10051f7121713806210d0abff00941d992307133dfd1faf3e6856db795f705a3f62b6d7ce06c4b79cebe3fb7e79096d7af2d3ab623e4ab03c5748ca3d4d51c40d513d6d7e9f56a223e91c176790510b0a2c2ceaeeb60466cf9ced25cf6a6a670", "9169cb09551251cb");
                        }
                    };
                    builder1.setNegativeButton(getNegativeButtonText(), listener2)
                        .create()
                        .show();
                }

                // Title text of the dialog shown when no terms URI is configured.
                public static String getDialogTitle()
                {
                    return StringDecryptor.decrypt("8a34df019347b001149ee492d9058627bfcc2bf84e716eeba14afbd8fdf0e751", "3a05c56328137331");
                }

                public static String getDialogMessage()
                {
                    return StringDecryptor.decrypt("c811dfce2049bfbd23fb994541de4d44b913c608fd1c4f73d31b20b82c1316725a86bfd31d5288981c460cd80d39beda30fe35646f0ef65f4d358b9503f3ef8f58a44d98d6d1a3289193807d9c82410f11b78337e5e9243d57ab93f03c46bb63", "3a05c56328137331");
                }

                public static String getNeutralButtonText()
                {
                    return StringDecryptor.decrypt("f7bde410f462de65b2d693db8f6c2f2e9d7c231ea8b56c3e2cd7e58dbe2baf02", "3a05c56328137331");
                }

                public static String getNegativeButtonText()
                {
                    return StringDecryptor.decrypt("40d4740e5f27503f2f74f8fc42d6f03d", "3a05c56328137331");
                }
            });
            // On the dialog path the continuation is never run. Anything chained after this gate
            // does not happen.
            return;
        }
        else
        {
            runnable.run();
            return;
        }
    }

    /**
     * Settings are held by the SDK, not cached here, so every accessor in this class sees the
     * current value.
     */
    public com.applovin.impl.b.a.TermsFlowSettings getSettings()
    {
        return this.sdk.aa();
    }

    /**
     * Reads a string list from the SDK settings store and parses each entry into a Uri, keeping
     * the order. No entry is filtered out here.
     */
    private List<Uri> getUrisForKey(b_2<String> key) {
        List<String> strings = this.sdk.H().getStringList(key);
        ArrayList<Uri> uris = new ArrayList<Uri>(strings.size());
        for (String string : strings) {
            uris.add(Uri.parse(string));
        }
        return uris;
    }

    /**
     * Parses the extended settings object. The enabled flag defaults to false and both
     * optional-section flags default to true. A URI string that fails StringUtils.isValidString
     * leaves that URI null instead of being parsed.
     */
    public static com.applovin.impl.b.a.TermsFlowSettings parseSettings(JSONObject object)
    {
        Boolean defaultBool;
        Boolean enabled;
        String policyUri;
        Uri privacyPolicyUri;
        String termsUriKey;
        Uri termsTermsUri;
        List<Uri> policyUris;
        Boolean requiredOption;
        List<Uri> termsUris;
        Boolean optionalOption;


        defaultBool = false;
        enabled = JsonUtils.getBoolean(object, getBooleanFlagKey(), defaultBool);
        policyUri = JsonUtils.getString(object, getPolicyUriJsonKey(), null);
        privacyPolicyUri = null;
        if (StringUtils.isValidString(policyUri))
        {
            privacyPolicyUri = Uri.parse(policyUri);
        }

        termsUriKey = JsonUtils.getString(object, getTermsUriKey(), null);
        termsTermsUri = null;
        if (StringUtils.isValidString(termsUriKey))
        {
            termsTermsUri = Uri.parse(termsUriKey);
        }

        // Non-string entries are dropped by getUriList, so these lists may be shorter than the
        // JSON arrays they come from.
        policyUris = getUriList(object, getPolicyListKey());
        defaultBool = true;
        requiredOption = JsonUtils.getBoolean(object, getSecondaryFlagJsonKey(), defaultBool);
        termsUris = getUriList(object, getOptionalUriListKey());
        optionalOption = JsonUtils.getBoolean(object, getSecondaryFlagKey(), defaultBool);
        // The terms URI goes before the privacy URI in the constructor. That order matches d()
        // being read as the terms URI and e() as the privacy URI elsewhere in this class.
        return new com.applovin.impl.b.a.TermsFlowSettings(
                enabled,
                com.applovin.impl.b.a.TermsFlowSettings.Mode.EXTENDED,
                termsTermsUri,
                privacyPolicyUri,
                policyUris,
                requiredOption,
                termsUris,
                optionalOption
        );
    }

    /**
     * Resolves the resource by name at run time through getIdentifier, which explains the lint
     * suppression. The resolved id and the context are then used to read the string.
     */
    @SuppressLint("DiscouragedApi")
    public static com.applovin.impl.b.a.TermsFlowSettings loadSettings(Context context)
    {
        // Settings are read from a JSON string resource bundled with the app
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        String resourceName = getResourceName();
        String type = getStringResourceType();
        int identifier = resources.getIdentifier(resourceName, type, packageName);
        String content = ActivityUtils.getStringResource(identifier, context, null);
        JSONObject object;
        JSONObject json;
        JSONObject json2;
        // If the content is missing or invalid, an empty object is used. parseState then gives
        // LEGACY, and parseLegacySettings falls back to the defaults given there: disabled, with
        // no URIs.
        if (StringUtils.isValidString(content))
        {
            JSONObject fallback = new JSONObject();
            object = JsonUtils.jsonObjectFromJsonString(content, fallback);
        }
        else
        {
            object = new JSONObject();
        }
        com.applovin.impl.b.a.TermsFlowSettings.Mode state = parseState(object);
        // Extended settings sit in a nested object under the type key, while legacy settings sit
        // under a separate key. A missing nested object is parsed as an empty one.
        if (state == com.applovin.impl.b.a.TermsFlowSettings.Mode.EXTENDED)
        {
            json2 = new JSONObject();
            json = JsonUtils.getJSONObject(object, getSettingsTypeJsonKey(), json2);
            return parseSettings(json);
        }
        json2 = new JSONObject();
        json = JsonUtils.getJSONObject(object, getSettingsKey(), json2);
        return parseLegacySettings(json);
    }

    /**
     * Legacy settings carry only the enabled flag and the two single URIs, each parsed the same
     * way as in parseSettings. No URI lists or extra flags are read.
     */
    public static com.applovin.impl.b.a.TermsFlowSettings parseLegacySettings(JSONObject object)
    {
        Boolean defaultBool;
        Boolean enabled;
        String policyUri;
        Uri privacyPolicyUri;
        String termsUriJsonKey;
        Uri termsTermsUri;

        defaultBool = false;
        enabled = JsonUtils.getBoolean(object, getEnabledKey(), defaultBool);
        policyUri = JsonUtils.getString(object, getPolicyUriKey(), null);
        privacyPolicyUri = null;
        if (StringUtils.isValidString(policyUri))
        {
            privacyPolicyUri = Uri.parse(policyUri);
        }

        termsUriJsonKey = JsonUtils.getString(object, getTermsUriJsonKey(), null);
        termsTermsUri = null;
        if (StringUtils.isValidString(termsUriJsonKey))
        {
            termsTermsUri = Uri.parse(termsUriJsonKey);
        }

        return new com.applovin.impl.b.a.TermsFlowSettings(enabled, termsTermsUri, privacyPolicyUri);
    }

    /**
     * Gate used by runFlow in non-LEGACY modes. It continues only if getPrivacyUris, including any
     * optional extras, is not empty. Otherwise it posts a blocking dialog whose buttons throw.
     */
    final void ensurePolicyAccepted(final Activity activity, final Runnable runnable)
    {
        if (this.getPrivacyUris().isEmpty()) {
            AppLovinSdkUtils.runOnUiThread(new Runnable() {
                @Override
                public void run()
                {
                    final Uri uri = ConsentFlowManager.this.getFallbackUri();
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                        .setTitle(getDialogTitle())
                        .setMessage(getDialogMessage());
                    DialogInterface.OnClickListener listener1 = new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // Opens the fallback link, then throws IllegalStateException with the
                            // URI attached, so the flow cannot go on.
                            Context context = o.au();
                            LinkOpener.open(uri, context, ConsentFlowManager.this.sdk);
                            throw new IllegalStateException(getLinkErrorMessage() + uri.toString());
                        }

                        public static String getLinkErrorMessage()
                        {
                            return StringDecryptor.decrypt("db9728ab743908e1c71b28b540eaa84513162daf04f70cfe0af46238b72ef1077b63569f460203d8033c8152aabd816c9a16a9aa7a5becc260867547870d23213171d942618ac50f625bf8c5e268dfd8a5d9a8e239b2f3fe8419319d8a38afd254a169b87ec31b49351a71d11a47ed6e8cff389504e71fa66cd9fdcbdea73766", "a238ea2042f3eae3");
                        }
                    };
                    AlertDialog.Builder builder1 = builder.setNeutralButton(getNeutralButtonText(), listener1);
                    DialogInterface.OnClickListener listener2 = new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // Cancelling also throws. Neither button leads to the continuation.
                            throw new IllegalStateException(getCancelErrorMessage() + uri.toString());
                        }

                        public static String getCancelErrorMessage()
                        {
                            return StringDecryptor.decrypt("9874c0ac8682ae7c155d9dbc0592ba930a2df6c4a4a71246cfcac75076c6ce23ded359a16aaa28e661ef4cad7d238de526888e10def9d73aa988404d1d16045413515cf2ec7756e876cea2368ebb4ce6932926b9fceeb14b14de49a1a736a7aae6bbff1e9cdcac57592fab571bfb95da396bb8a6d96dbfdf6992b0d0b62ffcac", "4107256f9f551dc0");
                        }
                    };
                    builder1.setNegativeButton(getNegativeButtonText(), listener2).create().show();
                }

                // Title text of the dialog shown when the privacy URI list is empty.
                public static String getDialogTitle()
                {
                    return StringDecryptor.decrypt("80a27e33b48e00d58efa5a39c3a428f4ca341a3afe27482153d7f80c4f23095b928bbcc77b6f94269678b61abe4b15c9", "743704f5816a1b93");
                }

                public static String getDialogMessage()
                {
                    return StringDecryptor.decrypt("073364138324683efe3adefb176f0f5f5ffa0fbf197ebec01c0dc3acfa94b5744a4937170f3778e5cd006d6b2792e2918eeb2523dff0294c13148a9a8343f27888a9d3c647435ca2069f0a4b8424d53b1d136da759ab7363f6f24b13fee9be1a928bbcc77b6f94269678b61abe4b15c9", "743704f5816a1b93");
                }

                public static String getNeutralButtonText()
                {
                    return StringDecryptor.decrypt("e1197d14c36e09680d10711de99cb39c0d80ee736209217463d4494a01ebaea8", "743704f5816a1b93");
                }

                public static String getNegativeButtonText()
                {
                    return StringDecryptor.decrypt("f8c2d61f1c46e12ad65c571b9489151b", "743704f5816a1b93");
                }
            });
            // On the dialog path the continuation is never run, so runFlow's callback is never
            // called.
            return;
        }
        else
        {
            runnable.run();
            return;
        }
    }

    /**
     * A missing key gives an empty array and an empty list. Each entry that is not a String is
     * logged as a warning and skipped. For example, ["a", 5, "b"] gives two URIs.
     */
    private static List<Uri> getUriList(JSONObject json, String key) {
        JSONArray jsonArray = JsonUtils.getJSONArray(json, key, new JSONArray());
        ArrayList<Uri> uris = new ArrayList<Uri>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
            Object object = JsonUtils.getObjectAtIndex(jsonArray, i, null);
            if ((object instanceof String)) {
                uris.add(Uri.parse((String)object));
            }
            else {
                y.j(getLogTag(), getUriLogTag());
            }
        }
        return uris;
    }

    /**
     * Runs the checks in a fixed order: the primary privacy URI, then, outside LEGACY mode, the
     * privacy URI list, and finally the callback with a null error. Any gate that shows a dialog
     * stops the chain there.
     */
    public void runFlow(final Activity activity, final AppLovinCFService.OnCFCompletionCallback callback)
    {
        // If there are no steps or the flow is not required, the caller's callback is invoked at
        // once, on the calling thread, with error code -100. No dialog is shown.
        if (this.pendingItems == null ||
                this.pendingItems.size() <= 0 ||
                !this.isFlowRequired())
        {
            AppLovinCFErrorImpl error = new AppLovinCFErrorImpl(-100, getNoPartnerMessage());
            callback.onFlowCompleted(error);
            return;
        }
        else
        {

            showMissingPolicyDialog(activity, new Runnable() {
                @Override
                public void run()
                {
                    final Runnable complete = new Runnable() {
                        @Override
                        public void run()
                        {
                            callback.onFlowCompleted((AppLovinCFError)null);
                        }
                    };
                    // The mode is read when this continuation runs, not when runFlow was called.
                    // LEGACY skips the privacy-list check because legacy settings have no URI
                    // lists.
                    com.applovin.impl.b.a.TermsFlowSettings.Mode state = ConsentFlowManager.this.getState();
                    if (state == com.applovin.impl.b.a.TermsFlowSettings.Mode.LEGACY)
                    {
                        complete.run();
                        return;
                    }
                    ConsentFlowManager.this.ensurePolicyAccepted(activity, new Runnable() {
                        @Override
                        public void run()
                        {
                            complete.run();
                        }
                    });
                }
            });
        }
    }

    /**
     * First gate in runFlow. It passes only when the single privacy-policy URI, e(), is set.
     * Otherwise it shows a fallback dialog whose buttons throw.
     */
    private void showMissingPolicyDialog(final Activity activity, final Runnable runnable) {
        if (getSettings().e() == null) {
            AppLovinSdkUtils.runOnUiThread(new Runnable() {
                @Override
                public void run()
                {
                    final Uri uri = ConsentFlowManager.this.getFallbackUri();
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                        .setTitle(getDialogTitle())
                        .setMessage(getDialogMessage());
                    DialogInterface.OnClickListener listener1 = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            Context context = o.au();
                            LinkOpener.open(uri, context, ConsentFlowManager.this.sdk);
                            throw new IllegalStateException(getLinkErrorMessage() + uri.toString());
                        }

                        public static String getLinkErrorMessage()
                        {
                            return StringDecryptor.decrypt("b4a798f12d083b747e25d3bd78ab1aba3b1479fa43aaa262e460b9882ffaf89df36374503f94e193248ac3e8fe176e08d736bf854f8c80b5a0ded5591fd856d471ea6fc0c819b66f046126b11bebcfcc0300c38eb09193528909654212735dcffaa362e4bf9221a144052f41e5c2403e", "55bed758e20f2fa2");
                        }
                    };
                    AlertDialog.Builder builder1 = builder.setNeutralButton(getNeutralButtonText(), listener1);

                    DialogInterface.OnClickListener listener2 = new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            throw new IllegalStateException(getCancelErrorMessage() + uri.toString());
                        }

                        public static String getCancelErrorMessage()
                        {
                            return StringDecryptor.decrypt("419919448f217ef8497409efd45867892a949a856d2f08c924a148a547163f21e26f0fd248c8b9fdcd3f16a0b521d377fc1067cc4ca9a3362e4545247da54678fa4fcb3279490125f77733fc20ad90796a56b2af670aacc14071d51908bd01e262bc7cc56524303883ca972099cb6593", "262f183614fc8351");
                        }
                    };
                    builder1.setNegativeButton(getNegativeButtonText(), listener2)
                        .create()
                        .show();
                }

                // Label of the button that opens the fallback link.
                public static String getNeutralButtonText()
                {
                    return StringDecryptor.decrypt("cb6326ea5f440eb15fe636329eeb114d4804211d301852a06c1eb2fc534b8cd4", "c0a93097cafc681d");
                }

                // Title text of the dialog shown when no privacy-policy URI is configured.
                public static String getDialogTitle()
                {
                    return StringDecryptor.decrypt("48a9268a621bd230de7d8a23deffe740a06bdc83a842dc46ad6bdd36ab3e9db4", "c0a93097cafc681d");
                }

                public static String getNegativeButtonText()
                {
                    return StringDecryptor.decrypt("4bfc8df5522f0ca13f1c3068f4726e2e", "c0a93097cafc681d");
                }

                public static String getDialogMessage()
                {
                    return StringDecryptor.decrypt("c73d99ada5af38897f72d613619a8f5e83330a9f6ffa986df4b4852cb678397c5d1255ce281c1d30a0a3ac4bfc6831f2d57836ae3d32b5707348786118d7976e3f1ed4a3b49e57f32e9842dea84cd1e454f3a16afd4d46fd52a2cc5d76bf2569", "c0a93097cafc681d");
                }
            });
            return;
        }
        else
        {
            runnable.run();
            return;
        }
    }

    /**
     * Fills pendingItems when the flow is enabled and required. It subscribes to the communicator
     * topic in every case where the context check passes, including when the flow is disabled or
     * not required.
     */
    public void startFlow(boolean forced) {
        if (!this.sdk.isFlowDisabled()) {
            if (this.isFlowRequired()) {
                com.applovin.impl.b.a.TermsFlowSettings.Mode mode = this.getSettings().getMode();
                com.applovin.impl.b.a.TermsFlowSettings.Mode newMode = com.applovin.impl.b.a.TermsFlowSettings.Mode.EXTENDED;
                String logTag = getFlowLogTag();
                // The extended path builds steps that respect the forced flag, stores that flag,
                // and writes false to the consent-flow preference. The legacy path builds steps
                // without the flag and leaves forced unchanged.
                if (mode == newMode) {
                    this.sdk.F();
                    if (y.a()) {
                        this.sdk.F().b(logTag, getConsentStatusKey());
                    }
                    this.pendingItems = ConsentStepFactory.create(this.sdk, forced);
                    this.forced = forced;
                    this.sdk.a(com.applovin.impl.sdk.c.PrefsKey.consentFlowFlag, Boolean.FALSE);
                }
                else {
                    this.sdk.F();
                    if (y.a()) {
                        this.sdk.F().b(logTag, getLegacyLogTag());
                    }
                    this.pendingItems = ConsentStepFactory.create(this.sdk);
                }
            }
        }
        // The subscription happens after the step list is built, so a message that arrives later
        // replaces whatever startFlow stored.
        if (ActivityUtils.isSupported(o.au())) {
            AppLovinCommunicator.getInstance(o.au()).subscribe(this, getSubscribeTopic());
        }
    }

    /**
     * Debug log text used on the extended path of startFlow.
     */
    public static String getConsentStatusKey() {
        return StringDecryptor.decrypt("9c584da832b0226873d101d2404223f99dff458f10cef54144f0d82c361edf114745eea99db3a2ec39832a988bfbcad9", "509e80895f2785c2");
    }

    /**
     * JSON key of the enabled flag in extended settings.
     */
    public static String getBooleanFlagKey() {
        return StringDecryptor.decrypt("dadf45cfe116350966de4409a235f7d677d0b3b9075bedaa494ea730e5115d26", "509e80895f2785c2");
    }

    /**
     * Bundle key that, together with a configured terms URI, selects the terms-and-privacy flow.
     */
    public static String getForceFlowKey() {
        return StringDecryptor.decrypt("0efbf5376fee0c819d455943a99ff3e5", "509e80895f2785c2");
    }

    /**
     * Identifier returned by getCommunicatorId for this publisher and subscriber.
     */
    public static String getCommunicatorKey() {
        return StringDecryptor.decrypt("88fe9c865fdd4a2b64e997032dc707a163791d4c1f71625ba84e26a63d8c1b96", "509e80895f2785c2");
    }

    /**
     * JSON key of the array parsed into the first URI list of extended settings.
     */
    public static String getPolicyListKey() {
        return StringDecryptor.decrypt("e811b7f1ca109788190cb4866976fd1dfe34ed3e807f405cfb0f5c6825c654a21fad937f4d59afc1c9dde8ca8c02dac3", "509e80895f2785c2");
    }

    /**
     * JSON key of the privacy-policy URI in legacy settings.
     */
    public static String getPolicyUriKey() {
        return StringDecryptor.decrypt("3a6f8f16984c83364fb6b76b836085446016ce4aabe618d07df8642864852753", "509e80895f2785c2");
    }

    /**
     * Error message sent with code -100 when runFlow has nothing to run.
     */
    public static String getNoPartnerMessage() {
        return StringDecryptor.decrypt("df695db5b44535f5befd3c3e9925845abaa4f1977e0b8a75233fc5421c0b64fdc58a0828fb861a960905e9d08b2c98d9b85a27f69ac19cb7df0871c11376d39878109565a51686604d10620ce34c8e21ae870be6163a63cdb4a922936d0fac3c", "509e80895f2785c2");
    }

    /**
     * JSON key of the terms URI in extended settings.
     */
    public static String getTermsUriKey() {
        return StringDecryptor.decrypt("9e2e9a15d772db41a839b9523945d269111fe7e7b0697cbfcae4c72a9d0a1647", "509e80895f2785c2");
    }

    /**
     * JSON key of the enabled flag in legacy settings.
     */
    public static String getEnabledKey() {
        return StringDecryptor.decrypt("e0f8d02f705d30cd0934a3ed0518b2313ad4b873df8a5dd8bca400c611905530", "509e80895f2785c2");
    }

    /**
     * Output key for the privacy URI in toJson.
     */
    public static String getPrivacyPolicyKey() {
        return StringDecryptor.decrypt("5b4198c011154bb10f5340beb10c1b23968c9667b341f7f98faa0fb6921c780b", "509e80895f2785c2");
    }

    /**
     * Key of the nested legacy settings object in the resource JSON.
     */
    public static String getSettingsKey() {
        return StringDecryptor.decrypt("fdec8645c0b9f758f02159960adc85b0f621e0fd3111a3e915dfc3acf44a8693", "509e80895f2785c2");
    }

    /**
     * Its presence at the top level of the resource marks the settings as EXTENDED.
     */
    public static String getSettingsTypeKey() {
        return StringDecryptor.decrypt("cae3f334e3c8151df19536641cdf76bebfd0d8a8a2406adae9e51923cb4adccf", "509e80895f2785c2");
    }

    /**
     * Goes between the required flag and the privacy URI in getStateKey.
     */
    public static String getKeySeparator() {
        return StringDecryptor.decrypt("5303e5e1d72cb9f277f3f2111114195d10548ece0c3506ad4718e1f2f3f914f0", "509e80895f2785c2");
    }

    /**
     * Output key for the terms URI in toJson.
     */
    public static String getTermsOfServiceKey() {
        return StringDecryptor.decrypt("96d94189f3a15b04d04015efc579b221dc9aa68d49447f50eb8c90532e8ab7af", "509e80895f2785c2");
    }

    /**
     * JSON key of the privacy-policy URI in extended settings.
     */
    public static String getPolicyUriJsonKey() {
        return StringDecryptor.decrypt("6d1a82545d435e329380353369802131b470af156190e9544af77e3005d46ca8", "509e80895f2785c2");
    }

    /**
     * Warning text logged for each non-string URI entry that getUriList skips.
     */
    public static String getUriLogTag() {
        return StringDecryptor.decrypt("08c6f56f076c24223454dbc59818d5168a14ea077152d7d16c2e8ce45d907ff3", "509e80895f2785c2");
    }

    /**
     * JSON key of the terms URI in legacy settings.
     */
    public static String getTermsUriJsonKey() {
        return StringDecryptor.decrypt("96ae2528cb1062b5d8ea260d9f53ce022c0e29e12cdc292b8091646a23b5b5c8", "509e80895f2785c2");
    }

    /**
     * Log tag used by startFlow.
     */
    public static String getFlowLogTag() {
        return StringDecryptor.decrypt("229e226cd5f93115a5d68557ec972421", "509e80895f2785c2");
    }

    /**
     * Topic that startFlow subscribes to. Messages on it reach onMessageReceived.
     */
    public static String getSubscribeTopic() {
        return StringDecryptor.decrypt("5e2e1114a1e602e27d4f3409fce9dc725d56c8f3598d530c35a31e406081dd68", "509e80895f2785c2");
    }

    /**
     * Stands in for a missing URI inside getStateKey.
     */
    public static String getNullPlaceholder() {
        return StringDecryptor.decrypt("0621a3d2582206610bee372bf3f05e77", "509e80895f2785c2");
    }

    /**
     * Resource type passed to getIdentifier when loadSettings looks up the settings string.
     */
    public static String getStringResourceType() {
        return StringDecryptor.decrypt("b010ee9ec2305ab09b2e4d5bc331cc54", "509e80895f2785c2");
    }

    /**
     * Goes between the privacy URI and the terms URI in getStateKey.
     */
    public static String getKeySeparatorTwo() {
        return StringDecryptor.decrypt("040535d6b8b76ee65fa8b6e5f576af4e3a22834d9cf81694d4e1fc4d409af546", "509e80895f2785c2");
    }

    /**
     * Name of the extra SDK parameter that replaces the enabled setting in isFlowRequired.
     */
    public static String getExtraParamKey() {
        return StringDecryptor.decrypt("dadf45cfe116350966de4409a235f7d677d0b3b9075bedaa494ea730e5115d26", "509e80895f2785c2");
    }

    /**
     * Key of the nested object that loadSettings reads for extended settings.
     */
    public static String getSettingsTypeJsonKey() {
        return StringDecryptor.decrypt("cae3f334e3c8151df19536641cdf76bebfd0d8a8a2406adae9e51923cb4adccf", "509e80895f2785c2");
    }

    /**
     * Bundle key that forces the GDPR flow and sets forced to true.
     */
    public static String getForceFlowJsonKey() {
        return StringDecryptor.decrypt("a9ab4aee83e3a9b5bd9c87413bef7a02", "509e80895f2785c2");
    }

    /**
     * Log tag used by getUriList warnings.
     */
    public static String getLogTag() {
        return StringDecryptor.decrypt("229e226cd5f93115a5d68557ec972421", "509e80895f2785c2");
    }

    /**
     * Name of the string resource that holds the settings JSON.
     */
    public static String getResourceName() {
        return StringDecryptor.decrypt("7304d058e0110713274315f2a65685341fad937f4d59afc1c9dde8ca8c02dac3", "509e80895f2785c2");
    }

    /**
     * JSON key of the flag passed as the last constructor argument, next to the second URI list.
     */
    public static String getSecondaryFlagKey() {
        return StringDecryptor.decrypt("3fa0b15afe002c741e0b0b5d88ed0a07adf1ebc760b12e755716b1a7bd9f28c31a6c7e258099a3dbbc4e824baea802f0dba195f337c13c9ba8daea06d1235fb6", "509e80895f2785c2");
    }

    /**
     * Output key for the required flag in toJson.
     */
    public static String getRequiredKey() {
        return StringDecryptor.decrypt("a7f1e4280a94ae08a5e61c3d15cf9cf1", "509e80895f2785c2");
    }

    /**
     * First part of every string built by getStateKey.
     */
    public static String getKeyPrefix() {
        return StringDecryptor.decrypt("95a14603f7996c9558954f3e79ea9de7b0281d1c55fc69342fb50f1f2a937a91", "509e80895f2785c2");
    }

    /**
     * JSON key of the array parsed into the second URI list of extended settings.
     */
    public static String getOptionalUriListKey() {
        return StringDecryptor.decrypt("e6545407a0fd46ffa1436b09be729f70b277b17cc65ae40ddded8447313fe945", "509e80895f2785c2");
    }

    /**
     * Notice text shown when a message requests a flow but the loader returns no steps.
     */
    public static String getNoPartnerLogMessage() {
        return StringDecryptor.decrypt("58206b025c6e008538976544b36d16583800f67f37094785729fad4bd0462595", "509e80895f2785c2");
    }

    /**
     * JSON key of the flag passed just after the first URI list in extended settings.
     */
    public static String getSecondaryFlagJsonKey() {
        return StringDecryptor.decrypt("3fa0b15afe002c741e0b0b5d88ed0a07adf1ebc760b12e755716b1a7bd9f28c3e313786837a151c6ab83f245a4f085977f2649da0f8094f869749c16acfdfdeb", "509e80895f2785c2");
    }

    /**
     * Debug log text used on the legacy path of startFlow.
     */
    public static String getLegacyLogTag() {
        return StringDecryptor.decrypt("10e7085bc62e1500025f980b53f5cf3749560f50c989d766e9a4969c506a0523", "509e80895f2785c2");
    }

    /**
     * The same id serves both roles, so the completion message is sent from the identity that
     * subscribed.
     */
    @Override
    public String getCommunicatorId() {
        return getCommunicatorKey();
    }
}
