/*
 * Opens an ad's target after a click by trying, in turn, the ad's deep link, a launch intent for
 * the app package, a URL-then-package fallback chain, and finally a landing page, reporting the
 * outcome of each attempt. performClick drives the chain; openDeepLink, openAppIntent and
 * tryOpenApp return true only when an activity start went through, and the first true ends the
 * chain. All instances share the static hasTargetApp, which detectTargetApp fills and
 * openWithFallback reads, so the first result value openWithFallback reports depends on whether
 * detection ran first. Every key, event name, action and URI prefix comes from a static accessor
 * that calls StringDecryptor.decrypt, and every start goes through one wrapper around
 * Context.startActivity.
 */
package com.com.bytedance.overseas.sdk.deeplink;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.ErrorReporter;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.VideoPlayHelper;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.LinkInfo;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.event.EventDispatcher;
import com.bytedance.sdk.openadsdk.utils.AdUtils;
import com.safedk.android.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class DeepLinkHandler implements AdSession {
    /**
     * Shared by all instances: null until detectTargetApp runs, then true or false.
     * openWithFallback treats null the same as false.
     */
    protected static Boolean hasTargetApp;
    /**
     * Set by a successful openDeepLink and by every tryOpenApp call, even a failing one; once set,
     * each later failed openDeepLink sends its report event again.
     */
    protected final AtomicBoolean clicked;
    protected AdModel ad;
    /**
     * Becomes true after the first failed-openDeepLink report; while clicked is false it limits
     * that report to one per instance.
     */
    protected boolean reported;
    protected String tag;
    /**
     * Captured from ad.aa() at construction; openAppIntent and tryOpenApp read this copy, while
     * performClick calls ad.aa() again for its landing-page check.
     */
    protected LinkInfo appInfo;
    /**
     * Written only through setVersion; fillTrackParams compares it against 11.
     */
    protected int version;
    private boolean enabled;
    private final WeakReference<Context> contextRef;

    /**
     * ad must not be null, because ad.aa() is read here. When SdkContext has no context, the given
     * context is handed to it.
     */
    public DeepLinkHandler(Context context, AdModel ad, String adtag) {
        this.clicked = new AtomicBoolean(false);
        this.reported = false;
        this.enabled = false;
        // Only a weak reference is kept, so the handler does not keep the context alive.
        // getContext falls back to SdkContext.getContext() once it is cleared.
        this.contextRef = new WeakReference<>(context);
        this.ad = ad;
        this.appInfo = ad.aa();
        this.tag = adtag;
        Logger2.debug(logTag(), new Object[]{adtag, logPrefix() + adtag});
        if (SdkContext.getContext() == null) {
            SdkContext.init(context);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns true only when startActivity returned without throwing. Every other path passes a
     * code to ErrorReporter.report: -1 when ad.getDeepLink() is null, -2 for an empty URL, -3 when nothing resolves, and
     * -4 when the start threw. Code 1 is always sent first.
     */
    public boolean openDeepLink() {
        // Looked up before code 1 is reported because both the success event and the -4 report
        // store the component under this key.
        String componentKey = resolvedComponentKey();
        ErrorReporter.report(this.ad, this.tag, 1, null);

        if (this.ad.getDeepLink() != null) {
            String url = this.ad.getDeepLink().getUrl();
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(deepLinkAction());
                intent.setData(uri);
                // The resolved component is later written into the extras as a string, so the
                // success branch needs it non-null.
                ComponentName foundComp = intent.resolveActivity(this.getContext().getPackageManager());
                boolean canResolve = AdUtils.canResolve(this.getContext(), intent);
                String keyType = clickTypeKey();
                String intentKey = intentKey();

                // Both checks must pass: a resolved component and AdUtils.canResolve accepting the intent.
                if (canResolve && foundComp != null) {
                    if (!(this.getContext() instanceof Activity)) {
                        // Starting an activity from a context that is not an Activity requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    try {
                        Map<String, Object> extras = new HashMap();
                        this.fillTrackParams(extras);
                        extras.put(componentKey, foundComp.toString());
                        AdEventReporter.reportMapEvent(this.ad, this.tag, deepLinkEventName(), extras);
                        // The map event is sent before the start, so it has already gone out when
                        // startActivity throws and the -4 report follows.
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this.getContext(), intent);

                        // Reached only when the start returned; the dispatcher gets the same
                        // extras map, which by now also holds the component string.
                        EventDispatcher.getInstance().withExtras(extras).report(this.ad, this.tag);
                        return true;
                    } catch (Throwable exe_deep) {
                        // Any failure from put is swallowed so the -4 report still goes out with
                        // whichever keys were added.
                        JSONObject extras = new JSONObject();
                        try {
                            extras.put(errorMessageKey(), exe_deep.getMessage());
                            extras.put(intentKey, intent.toString());
                            extras.put(componentKey, foundComp.toString());
                            extras.put(keyType, 1);
                        } catch (Exception ignored) {
                        }

                        ErrorReporter.report(this.ad, this.tag, -4, extras);
                    }
                } else {
                    JSONObject extras = new JSONObject();

                    try {
                        extras.put(intentKey, intent.toString());
                        extras.put(keyType, 1);
                    } catch (Exception ignored) {
                    }

                    ErrorReporter.report(this.ad, this.tag, -3, extras);
                }
            } else {
                // The deep link's own JSON goes with the -2 code so the empty URL shows in the
                // report.
                ErrorReporter.report(this.ad, this.tag, -2, this.ad.getDeepLink().toJson());
            }

            // Runs after -2, -3 and -4 alike. Example: the first failure on a fresh handler
            // reports because reported is false; a second failure stays silent unless clicked was
            // set, for instance by an earlier tryOpenApp call.
            if (!this.reported || this.clicked.get()) {
                this.reported = true;
                HashMap extras = new HashMap();
                this.fillTrackParams(extras);
                AdEventReporter.reportMapEvent(this.ad, this.tag, reportEventName(), extras);
            }
        } else {
            ErrorReporter.report(this.ad, this.tag, -1, null);
        }

        return false;
    }

    protected Context getContext() {
        // Can still return null if SdkContext.getContext() is null.
        return this.contextRef != null && this.contextRef.get() != null ? this.contextRef.get() : SdkContext.getContext();
    }

    @Override
    public void performClick() {
        // With no context none of the starts can run, so the click does nothing and no attempt is
        // reported.
        if (this.getContext() == null) {
            return;
        }
        // The order is deep link, app intent, tryOpenApp, then the landing page. Only the first success counts,
        // and ad.c(true) runs only on a success. When all four fail, nothing is marked.
        if (this.openDeepLink()) {
            // clicked is set here only for the deep-link success; tryOpenApp sets it on its own.
            this.clicked.set(true);
            this.ad.c(true);
        } else if (this.openAppIntent()) {
            this.ad.c(true);
        } else if (this.tryOpenApp()) {
            this.ad.c(true);
        } else if (this.ad.aa() == null && this.ad.P() != null) {
            VideoPlayHelper.openLandingPage(this.getContext(), this.ad.P(), this.ad, AdUtils.getSlotType(this.tag), this.tag, true);
            this.ad.c(true);
        }
    }

    @Override
    public boolean tryOpenApp() {

        // Set before the attempt, so it stays true whether or not anything opens.
        this.clicked.set(true);
        // Returns false without trying when no app info was captured at construction.
        return this.appInfo != null && this.tryOpen(this.getContext(), this.appInfo.getUrl(), this.appInfo.getPackageName());
    }

    @Override
    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Passes this handler's tag and ad to the static chain.
     */
    public boolean tryOpen(Context context, String deeplinkUrl, String pkg) {
        return openWithFallback(context, deeplinkUrl, pkg, this.tag, this.ad);
    }

    /**
     * Tries the deep link first, then the target package's handler for the package URI,
     * then the fallback URI for the package.
     */
    public static boolean openWithFallback(Context context, String deeplinkUrl, String pkg, String tag, AdModel ad) {
        String installedVal = installedValue();
        String notInstallVal = notInstalledValue();
        String targetPackage = targetPackageName();
        String resultKey = resultKey();
        String errorTag = errorTag();
        JSONObject extras = new JSONObject();

        try {
            // The starting result value comes from the detection cache; each later success path
            // overwrites it with its own value.
            extras.put(resultKey, hasTargetApp != null && hasTargetApp ? installedVal : notInstallVal);
        } catch (JSONException e) {
            Logger2.debug(errorTag, errorLogMessage(), e);
        }

        // The marker is stripped from tag before tag is used in any reported event.
        if (!TextUtils.isEmpty(tag) && tag.contains(tagMarker())) {
            tag = tag.replace(tagMarker(), "");
        }

        // Only URLs containing the marker take this path. The start always adds
        // FLAG_ACTIVITY_NEW_TASK, and any throw, including one caused by a null context, falls
        // through to the package attempts.
        if (!TextUtils.isEmpty(deeplinkUrl) && deeplinkUrl.contains(deepLinkMarker())) {
            try {
                Intent intent = new Intent(openAction(), Uri.parse(deeplinkUrl));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
                Logger2.debug(errorTag, debugOpenMessage());
                Logger2.debug(errorTag, deepLinkLogPrefix() + deeplinkUrl);
                AdEventReporter.reportEvent(ad, tag, eventName(), extras);
                Logger2.debug(errorTag, tag, extras.toString());
                return true;
            } catch (Throwable ignored) {
                //suppress
            }
        }

        // With no context or an empty package there is nothing more to try, so both branches
        // return false.
        if (context != null && pkg != null && !TextUtils.isEmpty(pkg)) {
            Logger2.debug(errorTag, logPackagePrefix() + pkg);

            try {
                Intent intent = new Intent(openAction());
                Uri intentUri = Uri.parse(packageUriPrefix() + pkg);
                intent.setData(intentUri);
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only handlers that accept
                // default-category intents are listed.
                List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(intent, 65536);

                for (ResolveInfo resolveInfo : resolveInfoList) {
                    // A handler counts only when it belongs to the fixed package from
                    // targetPackageName, not to pkg, and that package has a launch intent; pkg
                    // only shapes the URI.
                    if (resolveInfo.activityInfo.packageName.equals(targetPackage)
                            && context.getPackageManager().getLaunchIntentForPackage(targetPackage) != null) {
                        Intent openIntent = new Intent(openAction());
                        openIntent.setData(intentUri);
                        openIntent.setPackage(targetPackage);
                        // Unlike the deep-link and fallback starts, this path adds the new-task
                        // flag only for non-Activity contexts.
                        if (!(context instanceof Activity)) {
                            openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }

                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, openIntent);

                        extras.put(resultKey, installedVal);
                        AdEventReporter.reportEvent(ad, tag, eventName(), extras);
                        return true;
                    }
                }
            } catch (Throwable ignored) {
            }

            // Reached when no handler matched or the package attempt threw. The URI is the
            // fallback prefix followed by pkg, and a started intent is reported as not installed.
            try {
                Intent intent = new Intent(openAction(), Uri.parse(fallbackUriPrefix() + pkg));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);

                extras.put(resultKey, notInstallVal);
                AdEventReporter.reportEvent(ad, tag, eventName(), extras);
                return true;
            } catch (Throwable ignored) {
            }

            return false;
        } else {
            return false;
        }
    }

    /** Records whether the target package handles the detection URI. */
    public static void detectTargetApp(Context context) {
        Intent intent = new Intent(detectionAction());
        intent.setData(Uri.parse(detectionUri()));

        try {
            // Matching uses targetPackage. A match sets true at once, an exception sets false, and
            // an empty or unmatched list also ends in false.
            List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 65536);

            for (ResolveInfo resolveInfo : resolveInfos) {
                if (resolveInfo.activityInfo.packageName.equals(targetPackage())) {
                    hasTargetApp = true;
                    return;
                }
            }
        } catch (Throwable ignored) {
            hasTargetApp = false;
            return;
        }

        hasTargetApp = false;
    }

    private void fillTrackParams(Map<String, Object> extras) {
        // Both checks guard the same ad.be() == 0 case. Example: with ad.c() false and version 11,
        // the map gets skipKey true and minVersionKey true; with version 10 the second value
        // becomes false.
        if (this.ad != null && this.ad.be() == 0) {
            Boolean skip = this.ad != null && !this.ad.c();
            extras.put(skipKey(), skip);
        }

        if (this.ad != null && this.ad.be() == 0) {
            Boolean checkv2 = this.version >= 11;
            extras.put(minVersionKey(), checkv2);
        }

        // statusKey is added on every call, even when ad is null or ad.be() is nonzero.
        Integer status = 1;
        extras.put(statusKey(), status);
    }

    @Override
    public boolean openAppIntent() {
        // No app info, or an ad whose ap() is 0, turns this attempt off before any package check.
        if (this.appInfo == null) {
            return false;
        }
        if (this.ad != null && this.ad.ap() == 0) {
            return false;
        }
        String pkg = this.appInfo.getPackageName();
        // The package must be non-empty and reported installed by AdUtils before a launch intent
        // is requested.
        if (!TextUtils.isEmpty(pkg) && AdUtils.isInstalled(this.getContext(), pkg)) {
            Intent intent = AdUtils.getLaunchIntent(this.getContext(), pkg);
            // getLaunchIntent may return null, and that counts as a failure with nothing started.
            if (intent == null) {
                return false;
            }
            // The extra is put on the launch intent before the start so the opened activity
            // receives it.
            intent.putExtra(extraFlagKey(), true);
            try {
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this.getContext(), intent);

                HashMap extras = new HashMap();
                this.fillTrackParams(extras);
                // The click event is reported only after the start returned.
                AdEventReporter.reportMapEvent(this.ad, this.tag, clickEventName(), extras);
                return true;
            } catch (Throwable t) {
                // A failed start is only logged; the method then returns false, so performClick
                // moves on to tryOpenApp.
                String log = t.getMessage();
                Logger2.e(exceptionTag(), log);
            }
        }
        return false;
    }

    /**
     * Each accessor calls StringDecryptor.decrypt with a fixed hex string and the same second
     * argument, on every call with no caching, so callers pay for the call each time they read a
     * key.
     */
    public static String packageUriPrefix() {
        return StringDecryptor.decrypt("c913a0b410def94a0afa8e6ce28732c13c9e1848c9ce808cb34ffd884db1e918",
                "239a4881bae848cb");
    }

    /**
     * Passes the same arguments as errorTag and exceptionTag.
     */
    public static String logTag() {
        return StringDecryptor.decrypt("2607cd707477cfe5fe9863e3af5a7301",
                "239a4881bae848cb");
    }

    public static String errorTag() {
        return StringDecryptor.decrypt("2607cd707477cfe5fe9863e3af5a7301",
                "239a4881bae848cb");
    }

    /**
     * Passes the same arguments as statusKey.
     */
    public static String clickTypeKey() {
        return StringDecryptor.decrypt("89d90e4e58bf93a90c1355ab09eed68f5276553302648198d257750c83b92dab",
                "239a4881bae848cb");
    }

    public static String detectionUri() {
        return StringDecryptor.decrypt("c913a0b410def94a0afa8e6ce28732c121a2103d74e5e15495653d0df718a2a3",
                "239a4881bae848cb");
    }

    public static String extraFlagKey() {
        return StringDecryptor.decrypt("a01eb4b8003e28a79f5cd11e44bd0d6fca74d0b0e638c594a51445b6d5997e12",
                "239a4881bae848cb");
    }

    public static String eventName() {
        return StringDecryptor.decrypt("e3dc71f336c4c9821d3bb43a463eabf6",
                "239a4881bae848cb");
    }

    public static String clickEventName() {
        return StringDecryptor.decrypt("4bfbc406e106855704d32f31e647b482",
                "239a4881bae848cb");
    }

    public static String deepLinkEventName() {
        return StringDecryptor.decrypt("4f5cfb9f03f313a182c5b9e5b422e120",
                "239a4881bae848cb");
    }

    public static String deepLinkLogPrefix() {
        return StringDecryptor.decrypt("d48762b1a4643b1f975d61a8fcd2fe152f5887f955696c321d6746f750f55d0a",
                "239a4881bae848cb");
    }

    public static String resolvedComponentKey() {
        return StringDecryptor.decrypt("9f64a03082aabbcc9e0a0d01e90853c421a2103d74e5e15495653d0df718a2a3",
                "239a4881bae848cb");
    }

    public static String errorMessageKey() {
        return StringDecryptor.decrypt("22f657fdcee90a98f25f4287a9538b7f",
                "239a4881bae848cb");
    }

    public static String deepLinkMarker() {
        return StringDecryptor.decrypt("f73a2b797219f4b07e60e62dea964ea09f78d958f561f82fe614b69dce23e1f247e4204b54f9eba8d0b4c2c4e31f9015",
                "239a4881bae848cb");
    }

    public static String tagMarker() {
        return StringDecryptor.decrypt("451fa0fd5c87ee75f724c423e4f62b87",
                "239a4881bae848cb");
    }

    public static String logPackagePrefix() {
        return StringDecryptor.decrypt("1166c68899a11cca57f6596eeae6b8c4c913a0b410def94a0afa8e6ce28732c13c9e1848c9ce808cb34ffd884db1e918",
                "239a4881bae848cb");
    }

    /**
     * Reported under resultKey when the target package handled the package URI, or as the starting
     * value when detection found it.
     */
    public static String installedValue() {
        return StringDecryptor.decrypt("ebd0f5241c3b553c98b875e0ab4e41b4",
                "239a4881bae848cb");
    }

    public static String skipKey() {
        return StringDecryptor.decrypt("173bed2271bb6e75aaa2aa0232232366",
                "239a4881bae848cb");
    }

    /**
     * Passes the same arguments as detectionAction and openAction.
     */
    public static String deepLinkAction() {
        return StringDecryptor.decrypt("e3e26a8430d3b6043d13efda3306d51050c6919aaa42f8ff74a78b7ddd28bd81",
                "239a4881bae848cb");
    }

    public static String errorLogMessage() {
        return StringDecryptor.decrypt("b5c2caf5c6670a0fa4aaaf8aadb69f889f58e0cfc32580c397a32ae9a0343fce15bd9dd9f51c23303ca739d2b42e56ab",
                "239a4881bae848cb");
    }

    public static String minVersionKey() {
        return StringDecryptor.decrypt("e7913c74f38024dabf8c153e10229fe25e3885855766b9c27c077c7bf037fcd9",
                "239a4881bae848cb");
    }

    public static String detectionAction() {
        return StringDecryptor.decrypt("e3e26a8430d3b6043d13efda3306d51050c6919aaa42f8ff74a78b7ddd28bd81",
                "239a4881bae848cb");
    }

    public static String safedkLogTag() {
        return StringDecryptor.decrypt("7a2ea2e87864a3e39f3f332275e6f7329368f16b74a3fc5ee7718596490314f9fbdcab5051cad5ea9d3b4a86630796904b1e6547da4d823088f1144beeb9829f14007a75e309185b0f0d1f8c498dc858471b5d839f3284b2addfacb6b96d68f321a2103d74e5e15495653d0df718a2a3",
                "239a4881bae848cb");
    }

    public static String fallbackUriPrefix() {
        return StringDecryptor.decrypt("510f215b14cd00a43d5a9ac6768102e85c88981b575178e030cd76cfc3f5eef432dbbe6f16d5b7598cfe77ee75c9eb18",
                "239a4881bae848cb");
    }

    public static String debugOpenMessage() {
        return StringDecryptor.decrypt("05c311ea2bc629a05fef9a3435f8f03221a2103d74e5e15495653d0df718a2a3",
                "239a4881bae848cb");
    }

    /**
     * Passes the same arguments as targetPackageName; detectTargetApp uses this one and
     * openWithFallback uses the other.
     */
    public static String targetPackage() {
        return StringDecryptor.decrypt("cd85302562291b13f648790f7429472172d16fb6ac08fc41b42777d738039dd2",
                "239a4881bae848cb");
    }

    public static String targetPackageName() {
        return StringDecryptor.decrypt("cd85302562291b13f648790f7429472172d16fb6ac08fc41b42777d738039dd2",
                "239a4881bae848cb");
    }

    public static String intentKey() {
        return StringDecryptor.decrypt("cd40f1985cf3532d025c2b3982272f9e",
                "239a4881bae848cb");
    }

    public static String notInstalledValue() {
        return StringDecryptor.decrypt("399d441db4c7c26bd7762929bc602c05",
                "239a4881bae848cb");
    }

    public static String logPrefix() {
        return StringDecryptor.decrypt("fe41df6507f571b54e4d443672363a03",
                "239a4881bae848cb");
    }

    public static String reportEventName() {
        return StringDecryptor.decrypt("72ac3793c52a2c5de06d27768664d6f85276553302648198d257750c83b92dab",
                "239a4881bae848cb");
    }

    /**
     * Every start in this class goes through here. It logs safedkLogTag() first and returns
     * without starting when the intent is null. Exceptions from startActivity, including one
     * caused by a null context, reach the caller's catch block.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d(safedkLogTag());
        if(intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    public static String exceptionTag() {
        return StringDecryptor.decrypt("2607cd707477cfe5fe9863e3af5a7301",
                "239a4881bae848cb");
    }

    public static String statusKey() {
        return StringDecryptor.decrypt("89d90e4e58bf93a90c1355ab09eed68f5276553302648198d257750c83b92dab",
                "239a4881bae848cb");
    }

    public static String openAction() {
        return StringDecryptor.decrypt("e3e26a8430d3b6043d13efda3306d51050c6919aaa42f8ff74a78b7ddd28bd81",
                "239a4881bae848cb");
    }

    /**
     * Key under which openWithFallback stores either installedValue or notInstalledValue.
     */
    public static String resultKey() {
        return StringDecryptor.decrypt("5009ee5fc1bcc9534cf0988814bcac3e",
                "239a4881bae848cb");
    }
}
