/*
 * Routes the callbacks of an ad WebView. The resource-load, page-finished, request-intercept and
 * url-override callbacks each log, notify CreativeInfoManager and defer to an overridable handle*
 * method that holds the ad logic. handleOverrideUrlLoading tries its branches in order: an
 * internal scheme goes to AdUtils.openUri, a matching host to an explicit Intent, web-loadable
 * urls to the WebView, and other schemes to deep-link handling (valid ad) or a generic view
 * Intent. Click reporting shares state: eventTag, adModel, and a one-shot clickEventInfo or
 * eventJson cleared after use, while clickReported limits reporting to one click. Page, resource
 * and error events also go to an optional WebPageTracker.
 */
package com.bytedance.sdk.openadsdk.core.widget.webclient;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.bytedance.sdk.component.adexpress.render.RenderCrashRecorder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.UrlUtils;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.AdPresenter;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdPlaybackInfo;
import com.bytedance.sdk.openadsdk.core.model.ClickEventInfo;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.event.WebPageTracker;
import com.bytedance.sdk.openadsdk.utils.AdUtils;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Extends SSWebView.SSWebViewClient so the handle* hooks can fall back to superclass behaviour
 * through super calls. The hooks are public and non-final, so a subclass can replace the ad logic
 * while the overrides below keep their logging and CreativeInfoManager calls.
 */
public class AdWebViewClient extends SSWebView.SSWebViewClient {

    /**
     * getResourceType looks up the url suffix starting at its last dot, lowercased, so only
     * entries in that form can ever match.
     */
    private static final HashSet<String> KNOWN_EXTENSIONS = new HashSet<>();

    static {
        // Filled once when the class loads; any repeated value simply collapses in the HashSet.
        KNOWN_EXTENSIONS.add(firstKnownExtension());
        KNOWN_EXTENSIONS.add(secondKnownExtension());
        KNOWN_EXTENSIONS.add(thirdKnownExtension());
        KNOWN_EXTENSIONS.add(fourthKnownExtension());
        KNOWN_EXTENSIONS.add(fifthKnownExtension());
        KNOWN_EXTENSIONS.add(sixthKnownExtension());
    }

    /**
     * Used for deep links and as the launcher for every Intent this class starts.
     */
    protected final Context context;

    protected final AdPresenter adPresenter;

    protected final String source;

    /**
     * When true, onPageStarted reapplies WebSettingsConfigurator settings on every page start; it
     * is protected and non-final, so a subclass can switch it off.
     */
    protected boolean configureSettings = true;

    protected boolean enabled = true;

    /**
     * Optional; every call on it is guarded by a null check, so a null tracker just skips page,
     * request and error reporting.
     */
    protected WebPageTracker webPageTracker;
    private AdModel adModel;
    private String eventTag;
    private JSONObject eventJson;
    private Map<String, Object> eventExtras;
    /**
     * Nothing in this class clears it once set, so one client reports at most one click over its
     * lifetime.
     */
    private boolean clickReported;
    /**
     * Fixed at construction and passed unchanged to the tracker's onPageFinished.
     */
    private final boolean pageFinishFlag;
    /**
     * One-shot click context, cleared after a host intercept or an ad-scheme click, so the next
     * such navigation needs a fresh setter call.
     */
    private ClickEventInfo clickEventInfo;

    /**
     * The setters below can be called at any point; each navigation reads whatever values are
     * current at that moment.
     */
    public AdWebViewClient(Context context, AdPresenter adPresenter, String str, WebPageTracker webPageTracker, boolean z) {
        this.context = context;
        this.adPresenter = adPresenter;
        this.source = str;
        this.webPageTracker = webPageTracker;
        this.pageFinishFlag = z;
    }

    public void setAdModel(AdModel adModel) {
        this.adModel = adModel;
    }

    public void setEventTag(String str) {
        this.eventTag = str;
    }

    public void setEventExtras(Map<String, Object> map) {
        this.eventExtras = map;
    }

    public void setClickEventInfo(ClickEventInfo clickEventInfo) {
        this.clickEventInfo = clickEventInfo;
    }

    public void setEventJson(JSONObject jSONObject) {
        this.eventJson = jSONObject;
    }

    /**
     * Called with the lowercased url scheme. It is true only when adModel passes
     * AdPlaybackInfo.isValid and its ad id equals that scheme; with an invalid model the id is
     * never read.
     */
    private boolean isAdScheme(String str) {
        if (!AdPlaybackInfo.isValid(this.adModel)) {
            return false;
        }
        return TextUtils.equals(this.adModel.getAdId(), str);
    }

    /**
     * Returns false without trying any link when context is null. The chain of ||s stops at the
     * first handler that returns true, so at most one link opens.
     */
    public boolean openDeepLink(String str) {
        if (this.context == null) {
            return false;
        }
        AdModel adModel = this.adModel;
        // Both links start empty, so when the ad has no deep link the later handlers receive empty
        // strings, not null.
        String deepLinkUrl = "";
        String fallbackUrl;
        if (adModel != null && adModel.getDeepLink() != null) {
            deepLinkUrl = this.adModel.getDeepLink().getUrl();
            fallbackUrl = this.adModel.getDeepLink().getFallbackUrl();
        } else {
            fallbackUrl = "";
        }
        // Tries the url itself, then the ad's deep link, then its fallback.
        return com.com.bytedance.overseas.sdk.deeplink.DeepLinkHandler.openWithFallback(this.context, str, null, this.eventTag, this.adModel)
                || com.com.bytedance.overseas.sdk.deeplink.DeepLinkHandler.openWithFallback(this.context, deepLinkUrl, null, this.eventTag, this.adModel)
                || com.com.bytedance.overseas.sdk.deeplink.FallbackLinkHandler.open(this.context, fallbackUrl, deepLinkUrl, this.eventTag, this.adModel);
    }

    // Reports the pending click at most once.
    public void reportClickOnce() {
        // Needs a non-empty eventTag and an ad accepted by AdPlaybackInfo.hasPlayableAd.
        // clickEventInfo wins when both contexts are set. If neither is set, clickReported stays
        // false, so a later call can still report.
        if (!TextUtils.isEmpty(this.eventTag) && AdPlaybackInfo.hasPlayableAd(this.adModel) && !this.clickReported) {
            ClickEventInfo clickEventInfo = this.clickEventInfo;
            if (clickEventInfo != null) {
                AdEventReporter.reportClickEvent(clickEventLabel(), this.adModel, clickEventInfo, this.eventTag, true, this.eventExtras, 1);
                this.clickReported = true;
            } else if (this.eventJson != null) {
                AdEventReporter.reportJsonEvent(this.adModel, this.eventTag, jsonClickLabel(), this.eventJson);
                this.clickReported = true;
            }
        }
    }

    /**
     * Returns true when the url's host equals interceptedHost(), which tells the caller the
     * navigation is consumed; an empty url, any other host or a thrown exception gives false.
     */
    public boolean interceptHostUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            Uri parse = Uri.parse(str);
            if (interceptedHost().equals(parse.getHost())) {
                // With a valid ad but no pending click context, the navigation is swallowed and
                // nothing is launched.
                if (AdPlaybackInfo.isValid(this.adModel) && this.eventJson == null && this.clickEventInfo == null) {
                    return true;
                }
                Intent intent = new Intent(hostIntentAction());
                // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a
                // non-Activity context.
                if (!(this.context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.setData(parse);
                // Setting the package makes the Intent explicit, so only that app can receive it.
                intent.setPackage(hostIntentPackage());
                startActivitySafely(this.context, intent);
                // The report comes after the launch. If startActivitySafely throws, the catch
                // skips both the report and the clearing, and false is returned.
                reportClickOnce();
                // Clearing means a repeat visit to this host without new context takes the swallow
                // branch above when the ad is valid.
                this.eventJson = null;
                this.clickEventInfo = null;
                return true;
            }
        } catch (Throwable unused) {
        }
        return false;
    }

    /**
     * Default hooks that only defer to the superclass; the public overrides at the end of the
     * class call them after their own logging.
     */
    public void handleLoadResource(WebView webView, String str) {
        super.onLoadResource(webView, str);
    }

    public WebResourceResponse handleInterceptUrl(WebView webView, String str) {
        return super.shouldInterceptRequest(webView, str);
    }

    /**
     * Logs only in debug builds, then notifies the tracker, then runs the superclass handling.
     */
    public void handlePageFinished(WebView webView, String str) {
        if (Logger2.isDebug()) {
            String message = pageFinishedLogPrefix() + str;
            Logger2.d(pageFinishedLogTag(), message);
        }
        WebPageTracker webPageTracker = this.webPageTracker;
        if (webPageTracker != null) {
            webPageTracker.onPageFinished(webView, str, this.pageFinishFlag);
        }
        super.onPageFinished(webView, str);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Cancelling aborts the load on any certificate error. Exceptions from cancel are ignored
        // so the tracker still hears about the error.
        if (sslErrorHandler != null) {
            try {
                sslErrorHandler.cancel();
            } catch (Throwable unused) {
            }
        }
        WebPageTracker webPageTracker = this.webPageTracker;
        if (webPageTracker != null) {
            // Defaults of code 0, a fixed message and a null url are reported when sslError is
            // null. If a getter throws partway, the values read before it are kept; for example, a
            // primary error read before getUrl fails is still reported.
            int i = 0;
            String description = defaultSslErrorMessage();
            String str = null;
            if (sslError != null) {
                try {
                    i = sslError.getPrimaryError();
                    description = sslErrorPrefix() + sslError;
                    str = sslError.getUrl();
                } catch (Throwable unused2) {
                }
            }
            // The sixth argument is true here, the position where the other error callbacks pass
            // whether the request was for the main frame.
            webPageTracker.onReceivedError(view, i, description, str, getResourceType(str), true);
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        try {
            // Records the render-process loss before delegating; an Exception from the recorder is
            // ignored so the superclass result is still returned.
            RenderCrashRecorder.getInstance().onRenderProcessGone();
        } catch (Exception unused) {
        }
        return super.onRenderProcessGone(view, detail);
    }

    /**
     * The tracker sees every request before the superclass decides the response.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse handleInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        WebPageTracker webPageTracker = this.webPageTracker;
        if (webPageTracker != null) {
            webPageTracker.onResourceRequest(webView, webResourceRequest);
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    /**
     * Opens a deep link only when the scheme matches the ad id or alternateScheme() and a click
     * context is pending; the click is reported only if a link actually opened.
     */
    private void handleAdSchemeClick(String str, String str2) {
        if ((isAdScheme(str) || alternateScheme().equals(str)) && (this.clickEventInfo != null || this.eventJson != null) && openDeepLink(str2)) {
            reportClickOnce();
        }
        // Cleared on every path, so a failed open or a non-matching scheme also discards the
        // pending click.
        this.clickEventInfo = null;
        this.eventJson = null;
    }

    /**
     * Returns true when this code has dealt with the navigation and the WebView must not load the
     * url itself.
     */
    public boolean handleOverrideUrlLoading(WebView webView, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(overrideUrlLogPrefix());
        sb.append(str);
        String logTag = overrideUrlLogTag();
        Logger2.i(logTag, sb.toString());
        try {
            Uri parse = Uri.parse(str);
            // getScheme() is null for a url without a scheme, so toLowerCase throws and control
            // reaches the catch; a bare path then falls through to the superclass unless the
            // presenter reports isIntercepted().
            String lowerCase = parse.getScheme().toLowerCase();
            // Checked before the host intercept, so an internal-scheme url never reaches
            // interceptHostUrl.
            if (internalScheme().equals(lowerCase)) {
                AdUtils.openUri(parse, this.adPresenter);
                return true;
            } else if (interceptHostUrl(str)) {
                return true;
            } else {
                // Urls that UrlUtils accepts keep normal WebView loading.
                if (UrlUtils.canLoadInWebView(str)) {
                    return super.shouldOverrideUrlLoading(webView, str);
                }
                // With a valid ad, any remaining scheme is consumed even when no deep link opens.
                if (AdPlaybackInfo.isValid(this.adModel)) {
                    handleAdSchemeClick(lowerCase, str);
                    return true;
                }
                // Without a valid ad, the url goes to an Intent built from viewIntentAction().
                // FLAG_ACTIVITY_NEW_TASK is added whatever the context type, and launch failures
                // are ignored while true is still returned.
                try {
                    Intent intent = new Intent(viewIntentAction());
                    intent.setData(parse);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivitySafely(this.context, intent);
                } catch (Throwable unused) {
                }
                return true;
            }
        } catch (Throwable th) {
            Logger2.error(logTag, urlHandlingErrorMessage(), th);
            // If the presenter is intercepting, loading stays blocked even after a failure.
            if (this.adPresenter != null && this.adPresenter.isIntercepted()) {
                return true;
            }
        }
        return super.shouldOverrideUrlLoading(webView, str);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // This overload reports only on API 23 and later, and the legacy overload below only
        // before API 23, so each error reaches the tracker once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (this.webPageTracker != null && webResourceError != null) {
            Uri url = webResourceRequest.getUrl();
            // A missing request url is reported as an empty string rather than null.
            String uri = url != null ? url.toString() : "";
            Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
            String headerKey = errorRequestHeaderKey();
            // The value of this header goes where the legacy overload passes a resource type; if
            // the header is absent, an empty string is passed.
            String str = requestHeaders.containsKey(headerKey) ? requestHeaders.get(headerKey) : "";
            boolean forMainFrame = webResourceRequest.isForMainFrame();
            this.webPageTracker.onReceivedError(webView, webResourceError.getErrorCode(), String.valueOf(webResourceError.getDescription()), uri, str, forMainFrame);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        WebPageTracker webPageTracker = this.webPageTracker;
        if (webPageTracker != null) {
            webPageTracker.onPageStarted(webView, str, bitmap);
        }
        // Hardware acceleration is enabled on KitKat or later, and zoom support is copied from the
        // view's current built-in zoom setting.
        if (this.configureSettings) {
            WebSettingsConfigurator.create(this.context).setHardwareAccelerated(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT).setSupportZoom(webView.getSettings().getBuiltInZoomControls()).configure(webView);
        }
    }

    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        super.onReceivedError(webView, i, str, str2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return;
        }
        if (this.webPageTracker != null) {
            // Counts as main frame only when the failing url equals webView.getUrl(); a null view
            // or url, or any other url such as a sub-resource, gives false.
            this.webPageTracker.onReceivedError(webView, i, str, str2, getResourceType(str2), webView != null && str2 != null && str2.equals(webView.getUrl()));
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        // Unlike onReceivedError, this has no API-level guard. The status code and reason phrase
        // fill the error code and description slots, and String.valueOf turns a null phrase into
        // the text null.
        if (this.webPageTracker != null && webResourceResponse != null) {
            Uri url = webResourceRequest.getUrl();
            String uri = url != null ? url.toString() : "";
            Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
            String headerKey = httpErrorRequestHeaderKey();
            String str = requestHeaders.containsKey(headerKey) ? requestHeaders.get(headerKey) : "";
            boolean forMainFrame = webResourceRequest.isForMainFrame();
            this.webPageTracker.onReceivedError(webView, webResourceResponse.getStatusCode(), String.valueOf(webResourceResponse.getReasonPhrase()), uri, str, forMainFrame);
        }
    }

    // Maps a known file extension at the end of the url to a resource type.
    protected static String getResourceType(String str) {
        if (str == null) {
            return null;
        }
        int lastIndexOf = str.lastIndexOf(46);
        if (lastIndexOf < 0 || lastIndexOf == str.length() - 1) {
            return null;
        }
        String substring = str.substring(lastIndexOf);
        if (substring == null) {
            return null;
        }
        // Lowercasing uses the default locale, so the result can depend on the device locale.
        if (!KNOWN_EXTENSIONS.contains(substring.toLowerCase(Locale.getDefault()))) {
            return null;
        }
        return resourceTypePrefix() + substring;
    }

    /**
     * A null intent returns right after the log. Exceptions from startActivity propagate, which is
     * why both callers in this class wrap the call in try.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d(logMessageStartActivity());
        if (intent == null) {
            return;
        }
        // BrandSafetyUtils.detectAdClick sees the intent before it is launched.
        BrandSafetyUtils.detectAdClick(intent, brandSafetyKey());
        context.startActivity(intent);
    }

    /**
     * Each accessor from here on returns StringDecryptor.decrypt of a fixed hex string with a key
     * shared by all of them. The result is not stored, so every call decrypts again.
     */
    public static String logMessageOnLoadResource() {
        return StringDecryptor.decrypt("c0ce5b06ceb1e6d224748154c3962e9a65d6459f45649f72516ec0cf0a01925dc23f01fda06ae3050f81a75d5237977cfa3f46afb171622526a0d6c5725a7217b86981ad8737ea73c4b84cbfaa55f20e3d6d9e91fa86caa3a2fa1bcf3f1fcbc493d46865f7563dacce0422097fb914169d5ef31a657a46e675b80c08102e448c3b2185575d9ebbdee9c7240a2d759357", "599ac6944d09a1bd");
    }

    /**
     * The creativeKey*, spareKey* and brandSafetyKey accessors all pass identical arguments to
     * decrypt.
     */
    public static String creativeKeyLoadResource() {
        return StringDecryptor.decrypt("3cc7078dc5cb0575a6a23d2810555a7f6b6e01c0058a6f1c3cd291525464f569", "599ac6944d09a1bd");
    }

    public static String logMessageShouldOverrideUrlLoading() {
        return StringDecryptor.decrypt("c0ce5b06ceb1e6d224748154c3962e9a65d6459f45649f72516ec0cf0a01925dc23f01fda06ae3050f81a75d5237977cfa3f46afb171622526a0d6c5725a7217e9209fc77f553d977821688b5d2fb83978b8d2bea8ceed138e53136267454fff11a6592f70a5a325b1f04b58c90d2fff9c8fdc5af79cb2eb078461d6b44acf76c9444421b5faacf513c6a7e7da9d8477", "599ac6944d09a1bd");
    }

    /**
     * Same arguments as httpErrorRequestHeaderKey.
     */
    public static String errorRequestHeaderKey() {
        return StringDecryptor.decrypt("631c4ce546722255153b711a412f96e7", "599ac6944d09a1bd");
    }

    /**
     * Compared with the lowercased scheme, so only a lowercase value here can match.
     */
    public static String internalScheme() {
        return StringDecryptor.decrypt("b9a8fc37b38d71bd8da7324035ee1203", "599ac6944d09a1bd");
    }

    public static String creativeKeyOverrideUrl() {
        return StringDecryptor.decrypt("3cc7078dc5cb0575a6a23d2810555a7f6b6e01c0058a6f1c3cd291525464f569", "599ac6944d09a1bd");
    }

    public static String spareKeyInterceptRequest() {
        return StringDecryptor.decrypt("3cc7078dc5cb0575a6a23d2810555a7f6b6e01c0058a6f1c3cd291525464f569", "599ac6944d09a1bd");
    }

    public static String urlHandlingErrorMessage() {
        return StringDecryptor.decrypt("93647ec8b1ec42d0efce180c5101929295d8ef2b4f8fc718ad82a0f2e3dec4e8", "599ac6944d09a1bd");
    }

    public static String creativeKeyInterceptRequest() {
        return StringDecryptor.decrypt("3cc7078dc5cb0575a6a23d2810555a7f6b6e01c0058a6f1c3cd291525464f569", "599ac6944d09a1bd");
    }

    /**
     * Also compared with the lowercased scheme, in handleAdSchemeClick.
     */
    public static String alternateScheme() {
        return StringDecryptor.decrypt("898873bfdc9078323adcd6ee57a8d5b9", "599ac6944d09a1bd");
    }

    public static String creativeKeyInterceptUrl() {
        return StringDecryptor.decrypt("3cc7078dc5cb0575a6a23d2810555a7f6b6e01c0058a6f1c3cd291525464f569", "599ac6944d09a1bd");
    }

    /**
     * Same arguments as clickEventLabel; this one goes to reportJsonEvent, the other to
     * reportClickEvent.
     */
    public static String jsonClickLabel() {
        return StringDecryptor.decrypt("a97a3c561aed5ee21f41cb91b150a2e1", "599ac6944d09a1bd");
    }

    public static String pageFinishedLogPrefix() {
        return StringDecryptor.decrypt("52ceb2b3344a53d09b228621bbdabcd0", "599ac6944d09a1bd");
    }

    public static String spareKeyLoadResource() {
        return StringDecryptor.decrypt("3cc7078dc5cb0575a6a23d2810555a7f6b6e01c0058a6f1c3cd291525464f569", "599ac6944d09a1bd");
    }

    public static String creativeKeyPageFinished() {
        return StringDecryptor.decrypt("3cc7078dc5cb0575a6a23d2810555a7f6b6e01c0058a6f1c3cd291525464f569", "599ac6944d09a1bd");
    }

    /**
     * The six *KnownExtension accessors are read only once, by the static initializer.
     */
    public static String firstKnownExtension() {
        return StringDecryptor.decrypt("81cdf3b370cdf560dad4040210428f88", "599ac6944d09a1bd");
    }

    public static String fourthKnownExtension() {
        return StringDecryptor.decrypt("de6c77a0abe8fff34155c6b78200b2d2", "599ac6944d09a1bd");
    }

    public static String clickEventLabel() {
        return StringDecryptor.decrypt("a97a3c561aed5ee21f41cb91b150a2e1", "599ac6944d09a1bd");
    }

    /**
     * Same arguments as viewIntentAction, so the host intercept and the generic fallback build
     * their Intents from the same decrypt call.
     */
    public static String hostIntentAction() {
        return StringDecryptor.decrypt("b5f157b676331dd6d5df181a615b9a7fbedc5037480fb00446f5b20db1f5c639", "599ac6944d09a1bd");
    }

    public static String hostIntentPackage() {
        return StringDecryptor.decrypt("4f360ce46c873525b04119c5d4b9d0f1bdacf70124ab5a0ba1110c9c2b513158", "599ac6944d09a1bd");
    }

    public static String logMessageStartActivity() {
        return StringDecryptor.decrypt("0ab4601574ad9e31d26d8e32ce7ab74af5199abc0543e7f01464d7272339427bd07bbbbf2a36cccfd5f5eae81faf542b5afb2d27a65beaee0e465110752820f5923aa5736974d72915179d96307aad359dbd0400d38ee2209c60d12a4d16eedcaf60b46d2771be8f06050a4f73334bc8", "599ac6944d09a1bd");
    }

    /**
     * Compared with Uri.getHost() by equals; this class applies no case folding.
     */
    public static String interceptedHost() {
        return StringDecryptor.decrypt("0e6eab5b637cc41b1458c1041370c140", "599ac6944d09a1bd");
    }

    /**
     * Same arguments as overrideUrlLogTag.
     */
    public static String pageFinishedLogTag() {
        return StringDecryptor.decrypt("f882af55384420b109e3b7f8108c04ff", "599ac6944d09a1bd");
    }

    public static String secondKnownExtension() {
        return StringDecryptor.decrypt("cf0bb3511abeaa1c561d247398639212", "599ac6944d09a1bd");
    }

    public static String overrideUrlLogTag() {
        return StringDecryptor.decrypt("f882af55384420b109e3b7f8108c04ff", "599ac6944d09a1bd");
    }

    public static String spareKeyOverrideUrl() {
        return StringDecryptor.decrypt("3cc7078dc5cb0575a6a23d2810555a7f6b6e01c0058a6f1c3cd291525464f569", "599ac6944d09a1bd");
    }

    public static String spareKeyPageFinished() {
        return StringDecryptor.decrypt("3cc7078dc5cb0575a6a23d2810555a7f6b6e01c0058a6f1c3cd291525464f569", "599ac6944d09a1bd");
    }

    public static String logMessageInterceptUrl() {
        return StringDecryptor.decrypt("c0ce5b06ceb1e6d224748154c3962e9a65d6459f45649f72516ec0cf0a01925dc23f01fda06ae3050f81a75d5237977cfa3f46afb171622526a0d6c5725a7217bf347ade045b3bbaabd283cff513d96eed8ac80d158c9c08377819a33bd51d958ff7e6a500f1f46022207125509f99e0197e9f15f27f5e1fc586f25617bd31d5ed97b5cc3581044052ebc7da0d83242c58fab675ded37c3db949413bf9ace7ce36d59d7541b92ce2801cfb18bad69a66", "599ac6944d09a1bd");
    }

    public static String logMessageInterceptRequest() {
        return StringDecryptor.decrypt("c0ce5b06ceb1e6d224748154c3962e9a65d6459f45649f72516ec0cf0a01925dc23f01fda06ae3050f81a75d5237977cfa3f46afb171622526a0d6c5725a7217bf347ade045b3bbaabd283cff513d96eed8ac80d158c9c08377819a33bd51d958ff7e6a500f1f46022207125509f99e04d72e6ad55d500c6ec8d0395e6f5e1b0606916658dad7b50d6d9a5ac094591428dd1df525aa5a64c68ae2223d5aa698492c56ed197f3883377acef1a2f9bd2bd1f54d2e315c4e7c540a1c480b260a9fcaf60b46d2771be8f06050a4f73334bc8", "599ac6944d09a1bd");
    }

    public static String brandSafetyKey() {
        return StringDecryptor.decrypt("3cc7078dc5cb0575a6a23d2810555a7f6b6e01c0058a6f1c3cd291525464f569", "599ac6944d09a1bd");
    }

    public static String thirdKnownExtension() {
        return StringDecryptor.decrypt("8ba7ff6cf244348b0e2839f0c831660b", "599ac6944d09a1bd");
    }

    public static String fifthKnownExtension() {
        return StringDecryptor.decrypt("29b549c21eb26e87144ee221d155163f", "599ac6944d09a1bd");
    }

    public static String logMessagePageFinished() {
        return StringDecryptor.decrypt("c0ce5b06ceb1e6d224748154c3962e9a65d6459f45649f72516ec0cf0a01925dc23f01fda06ae3050f81a75d5237977cfa3f46afb171622526a0d6c5725a7217079ff7c5a856dfa1588c0bbe74f8875d5ac2e331b5ed5c8c321085602e7dec7c93d46865f7563dacce0422097fb914169d5ef31a657a46e675b80c08102e448c3b2185575d9ebbdee9c7240a2d759357", "599ac6944d09a1bd");
    }

    public static String sixthKnownExtension() {
        return StringDecryptor.decrypt("cb5eefc8d64bc6394c7f90ebef514719", "599ac6944d09a1bd");
    }

    /**
     * Used as the SSL description only when sslError is null or its getters throw before the
     * description is replaced.
     */
    public static String defaultSslErrorMessage() {
        return StringDecryptor.decrypt("974252ad3585dd66266e1ad44644ae8e4ca59d84cdfcf509711fafd967ff762b", "599ac6944d09a1bd");
    }

    public static String spareKeyInterceptUrl() {
        return StringDecryptor.decrypt("3cc7078dc5cb0575a6a23d2810555a7f6b6e01c0058a6f1c3cd291525464f569", "599ac6944d09a1bd");
    }

    public static String httpErrorRequestHeaderKey() {
        return StringDecryptor.decrypt("631c4ce546722255153b711a412f96e7", "599ac6944d09a1bd");
    }

    public static String viewIntentAction() {
        return StringDecryptor.decrypt("b5f157b676331dd6d5df181a615b9a7fbedc5037480fb00446f5b20db1f5c639", "599ac6944d09a1bd");
    }

    public static String overrideUrlLogPrefix() {
        return StringDecryptor.decrypt("93647ec8b1ec42d0efce180c51019292a6a5d0558cbaf4e887a95a29d926edcf", "599ac6944d09a1bd");
    }

    /**
     * getResourceType prepends this to the suffix as it appears in the url.
     */
    public static String resourceTypePrefix() {
        return StringDecryptor.decrypt("bde210caf220973ec28c842e7de33f87", "599ac6944d09a1bd");
    }

    /**
     * Joined with sslError's toString() to form the SSL description.
     */
    public static String sslErrorPrefix() {
        return StringDecryptor.decrypt("fb43ae029b31cc35d7c96625fa7c15b7", "599ac6944d09a1bd");
    }

    /**
     * CreativeInfoManager is notified before the handle hook runs here; the intercept and override
     * callbacks instead run their hook first so its result can be passed on.
     */
    @Override
    public void onLoadResource(WebView webView, String str) {
        Logger.d(logMessageOnLoadResource());
        spareKeyLoadResource();
        CreativeInfoManager.onResourceLoaded(creativeKeyLoadResource(), webView, str);
        handleLoadResource(webView, str);
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        // Same order as onLoadResource: log, CreativeInfoManager, then the hook.
        Logger.d(logMessagePageFinished());
        spareKeyPageFinished();
        CreativeInfoManager.onWebViewPageFinished(creativeKeyPageFinished(), webView, str);
        handlePageFinished(webView, str);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        Logger.d(logMessageInterceptRequest());
        spareKeyInterceptRequest();
        // The response from handleInterceptRequest, which may be null, goes to
        // CreativeInfoManager, and whatever it returns is what the WebView gets.
        WebResourceResponse response = handleInterceptRequest(webView, webResourceRequest);
        return CreativeInfoManager.onWebViewResponseWithHeaders(creativeKeyInterceptRequest(), webView, webResourceRequest, response);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Logger.d(logMessageShouldOverrideUrlLoading());
        spareKeyOverrideUrl();
        // CreativeInfoManager receives the handled flag, but the value returned to the WebView is
        // the handler's own.
        boolean handled = handleOverrideUrlLoading(webView, str);
        CreativeInfoManager.onOverrideUrlLoading(creativeKeyOverrideUrl(), webView, str, handled);
        return handled;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        Logger.d(logMessageInterceptUrl());
        spareKeyInterceptUrl();
        // The string-url variant works the same way as the request variant but skips the tracker
        // unless handleInterceptUrl is overridden.
        WebResourceResponse response = handleInterceptUrl(webView, str);
        return CreativeInfoManager.onWebViewResponse(creativeKeyInterceptUrl(), webView, str, response);
    }
}
