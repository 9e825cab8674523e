/*
 * Downloads two Open Measurement scripts, a JavaScript service script and an H5 script, and keeps
 * each in a static field on MBridgeConstans and in a file in the OMID cache directory. Later calls
 * read those fields and fall back to the cached files when a field is empty. The H5 script is
 * inserted into ad HTML by placeholder replacement. The service script is required before an OM
 * SDK AdSession can be built, either for a WebView HTML ad or for a native ad whose verification
 * scripts come from a JSON array. Missing inputs and caught exceptions are logged through Logger2
 * and reported through ReportSender2 with the request identifiers at hand.
 */
package com.mbridge.msdk.omid;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.iab.omid.library.applovin.Omid;
import com.iab.omid.library.applovin.adsession.AdSession;
import com.iab.omid.library.applovin.adsession.AdSessionConfiguration;
import com.iab.omid.library.applovin.adsession.AdSessionContext;
import com.iab.omid.library.applovin.adsession.CreativeType;
import com.iab.omid.library.applovin.adsession.ImpressionType;
import com.iab.omid.library.applovin.adsession.Owner;
import com.iab.omid.library.applovin.adsession.Partner;
import com.iab.omid.library.applovin.adsession.VerificationScriptResource;
import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.same.DomainNameUtils;
import com.mbridge.msdk.foundation.same.cache2.CacheDir;
import com.mbridge.msdk.foundation.same.cache2.CacheManager;
import com.mbridge.msdk.foundation.same.net.listener.ResponseListener;
import com.mbridge.msdk.foundation.same.report.ReportSender2;
import com.mbridge.msdk.foundation.tools.FileIOUtils;
import com.mbridge.msdk.foundation.tools.Logger2;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Manage Open Measurement Integration.
 */
public final class OmidManager {

    /**
     * Verification URL.
     */
    public static final String verificationUrl = DomainNameUtils.VERIFICATION_URL;

    /**
     * Fetch Javascript service for Open Measurement SDK.
     * It uses MBridgeConstans.OMID_JS_SERVICE_URL to download service. And
     * use MBridgeConstans.OMID_JS_SERVICE_CONTENT to keep the service for future use.
     *
     * @param context A context to use. The usual Android stuff.
     */
    public static void fetchServiceScript(final Context context) {
        // With no service URL, the stored content is cleared and the gap is reported, and no
        // request is made. Leaving the field empty makes later session creation try the cached
        // file through loadServiceContent.
        if (TextUtils.isEmpty(MBridgeConstans.OMID_JS_SERVICE_URL)) {
            MBridgeConstans.OMID_JS_SERVICE_CONTENT = "";
            new ReportSender2(context).report(
                    "", "", "", "", getServiceMissingMessage()
            );
            return;
        }

        // The rest needs context.getApplicationContext(), so a null context ends the call here
        // with nothing logged.
        if (context == null) {
            return;
        }
        try {
            final RemoteFetcher fetcher = new RemoteFetcher(context.getApplicationContext());
            // The outcome is handled in the listener: onSuccess stores and persists the script,
            // and onFailure only logs and reports it.
            fetcher.get(
                    0,
                    MBridgeConstans.OMID_JS_SERVICE_URL,
                    null,
                    new ResponseListener() {
                        @Override
                        public void onSuccess(String result) {
                            // The field is set before the background save starts, so sessions
                            // created in this process can use the new script before the file write
                            // finishes.
                            MBridgeConstans.OMID_JS_SERVICE_CONTENT = result;
                            final String message = StringDecryptor.decrypt("cbc90fd10b55106b34f7a1ed6589461c0cee4a567b88aa55d245bddcf492e0f8f6c2140171d2191d71b0b31969c95e22", "0cfbf1306eebf50d") + result;
                            Logger2.log(StringDecryptor.decrypt("92285cd1f29dfa3215a8293e9d500cd7", "0cfbf1306eebf50d"), message);
                            // saveServiceContent writes on its own thread, so the disk copy can
                            // lag behind the field for a moment.
                            saveServiceContent(result);
                        }

                        @Override
                        public void onFailure(String message) {
                            // A failed download leaves OMID_JS_SERVICE_CONTENT as it was, whether
                            // that is earlier content or empty, and sends a fixed report message.
                            final String reportMessage = StringDecryptor.decrypt("cbc90fd10b55106b34f7a1ed6589461ce921a0fcfe2d468d125e202f4f5bb05aca2e2dd78a4bf8183ae6fd9328c1b158", "0cfbf1306eebf50d") + message;
                            Logger2.log(StringDecryptor.decrypt("92285cd1f29dfa3215a8293e9d500cd7", "0cfbf1306eebf50d"), reportMessage);
                            new ReportSender2(context).report(
                                    "", "", "", "", StringDecryptor.decrypt("d23d720c5bb49618bd86d830d9d9bd64ab7f3d25dc977ae10f19d76e8cb5f999", "0cfbf1306eebf50d")
                            );
                        }
                    }
            );
        } catch (Exception e) {
            // Exceptions raised while setting up the request are only logged, and no report is
            // sent for them.
            Logger2.d(getServiceErrorTag(), e.getMessage());
        }
    }

    /**
     * Fetch H5 page for Open Measurement SDK.
     * It uses MBridgeConstans.OMID_JS_H5_URL to download H5 page. And
     * use MBridgeConstans.OMID_JS_H5_CONTENT to keep the page for future use.
     *
     * @param context A context to use. The usual Android stuff.
     */
    public static void fetchH5Script(final Context context) {
        // This mirrors fetchServiceScript, using the H5 URL and content fields. An empty URL
        // clears the H5 field and reports the gap.
        if (TextUtils.isEmpty(MBridgeConstans.OMID_JS_H5_URL)) {
            MBridgeConstans.OMID_JS_H5_CONTENT = "";
            new ReportSender2(context).report(
                    "", "", "", "", getH5MissingMessage()
            );
            return;
        }

        // Without a context no fetcher can be built, so the method returns silently.
        if (context == null) {
            return;
        }
        try {
            final RemoteFetcher fetcher = new RemoteFetcher(context.getApplicationContext());
            fetcher.get(
                    0,
                    MBridgeConstans.OMID_JS_H5_URL,
                    null,
                    new ResponseListener() {
                        @Override
                        public void onSuccess(String result) {
                            // The H5 field is set first, so a later injectH5Content in this
                            // process uses the fresh script without reading the file.
                            MBridgeConstans.OMID_JS_H5_CONTENT = result;
                            final String message = getH5SuccessPrefix() + result;
                            Logger2.log(getH5SuccessTag(), message);
                            // The file is written on a background thread through saveH5Content.
                            saveH5Content(result);
                        }

                        @Override
                        public void onFailure(String message) {
                            // On failure the H5 field keeps its previous value, and the detailed
                            // message goes only to the log; the report carries a fixed text.
                            final String reportMessage = getH5FailPrefix() + message;
                            Logger2.log(getH5FailTag(), reportMessage);
                            new ReportSender2(context).report(
                                    "", "", "", "", getH5FailMessage()
                            );
                        }
                    }
            );
        } catch (Exception e) {
            Logger2.d(getH5ErrorTag(), e.getMessage());
        }
    }

    /**
     * Activate OMID.
     * @param context A context to use. The usual Android stuff.
     */
    private static void activateOmid(final Context context) {
        // The isActive check means repeated session creation activates the SDK at most once per
        // active period.
        if (!Omid.isActive()) {
            Omid.activate(context);
        }
    }

    /**
     * Inject OM SDK content into html by replacing the H5 content placeholder
     * and the verification URL placeholder.
     *
     * @param html html to inject.
     * @return html after injection.
     */
    public static String injectH5Content(final String html) {
        // A lazy load from disk runs even when html is empty, so this call also warms the H5 field
        // for later callers.
        if (TextUtils.isEmpty(MBridgeConstans.OMID_JS_H5_CONTENT)) {
            MBridgeConstans.OMID_JS_H5_CONTENT = loadH5Content();
        }
        // Null or empty html is returned unchanged, with no replacement attempted.
        if (TextUtils.isEmpty(html)) {
            return html;
        }
        final String h5_content = MBridgeConstans.OMID_JS_H5_CONTENT;
        // String.replace swaps every occurrence, first of the content placeholder and then of the
        // URL placeholder. Because of this order, a URL placeholder inside the H5 content is also
        // replaced with verificationUrl in the second pass.
        final String result = html.replace(getH5ContentPlaceholder(), h5_content);
        return result.replace(getH5UrlPlaceholder(), OmidManager.verificationUrl);
    }

    /**
     * Parse Verification Script.
     * This is used in {@link OmidManager#createNativeSession(Context, boolean, String, String, String, String, String, String)}.
     *
     * @param verificationScriptsString JSON array of verification script entries, each with a vendor key,
     * a script URL and optional verification parameters.
     * @param context A context to use. The usual Android stuff.
     * @return List of VerificationScriptResource.
     */
    private static List<VerificationScriptResource> parseVerificationScripts(final String verificationScriptsString, Context context, String requestId, String notice, String id, String unitId) {
        // The prefix and tag are computed before the try so that each catch block can use them.
        final String ERROR_PREFIX = getParseErrorPrefix();
        final String ERROR_TAG = getErrorLogTag();
        final List<VerificationScriptResource> listVerificationScript = new ArrayList<>();
        try {
            final JSONArray jsonArr = new JSONArray(verificationScriptsString);

            if (null != verificationScriptsString) {
                for (int i = 0; i < jsonArr.length(); i++) {
                    final JSONObject json = jsonArr.optJSONObject(i);
                    final String vendorKey = json.optString(getVendorKey(), "");
                    // A missing or empty url key gives new URL(""), which throws
                    // MalformedURLException. That ends the whole loop, so entries after the bad
                    // one are skipped and the earlier ones are still returned.
                    final URL verificationScriptURL = new URL(json.optString(getUrlKey(), ""));
                    final String verificationParameters = json.optString(getParametersKey(), "");
                    VerificationScriptResource verificationScriptResource;
                    // The parameters string alone picks the factory. Without parameters, the
                    // vendor key plays no part in the resource, because both inner branches build
                    // it from the URL only.
                    if (TextUtils.isEmpty(verificationParameters)) {
                        if (TextUtils.isEmpty(vendorKey)) {
                            verificationScriptResource = VerificationScriptResource.createVerificationScriptResourceWithoutParameters(verificationScriptURL);
                        } else {
                            verificationScriptResource = VerificationScriptResource.createVerificationScriptResourceWithoutParameters(verificationScriptURL);
                        }
                    } else {
                        // With parameters, vendorKey is passed as read, so it may be the empty
                        // default. Any IllegalArgumentException from the factory is caught below.
                        verificationScriptResource = VerificationScriptResource.createVerificationScriptResourceWithParameters(vendorKey, verificationScriptURL, verificationParameters);
                    }

                    listVerificationScript.add(verificationScriptResource);
                }
            }
        } catch (IllegalArgumentException e) {
            // Each of the three catch blocks does the same thing: it logs the message and reports
            // it with the caller's request identifiers. The list built up to the failure is then
            // returned.
            Logger2.d(ERROR_TAG, e.getMessage());
            new ReportSender2(context).report(requestId, notice, id, unitId, ERROR_PREFIX + e.getMessage());
        } catch (MalformedURLException e) {
            Logger2.d(ERROR_TAG, e.getMessage());
            new ReportSender2(context).report(requestId, notice, id, unitId, ERROR_PREFIX + e.getMessage());
        } catch (JSONException e) {
            Logger2.d(ERROR_TAG, e.getMessage());
            new ReportSender2(context).report(requestId, notice, id, unitId, ERROR_PREFIX + e.getMessage());
        }
        // The result is never null; it may be empty or hold only the entries parsed before an
        // exception.
        return listVerificationScript;
    }

    /**
     * Save H5 Content to local file.
     * @param content content to save.
     */
    public static void saveH5Content(final String content) {
        (new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The directory comes from CacheManager for CacheDir.OMID, which is the same
                    // directory loadH5Content reads from.
                    final String fileDir = CacheManager.getPath(CacheDir.OMID);
                    final String fileName = getH5SaveFileName();
                    final File savedFile = new File(fileDir, fileName);
                    // Any existing file is removed first, so the write starts from no file rather
                    // than an old copy.
                    if (savedFile.exists()) {
                        savedFile.delete();
                    }
                    // getBytes uses the platform default charset, which is UTF-8 on Android. A
                    // null content throws here and is caught below.
                    FileIOUtils.writeBytes(content.getBytes(), savedFile);
                } catch (Exception e) {
                    // Write errors are only logged, because the caller returned as soon as the
                    // thread started and cannot see them.
                    Logger2.log(getH5SaveErrorTag(), e.getMessage());
                }
            }
        })).start();
    }

    /**
     * Load H5 Content from local file.
     * @return H5 Content, or an empty string if there is none.
     */
    private static String loadH5Content() {
        // The empty default is returned when the file is absent or reading it throws.
        String result = "";
        try {
            final String fileDir = CacheManager.getPath(CacheDir.OMID);
            final String fileName = getH5FileName();
            final File savedFile = new File(fileDir, fileName);
            // A missing file gives an empty result without any log entry, while read errors are
            // logged.
            if (savedFile.exists()) {
                result = FileIOUtils.readString(savedFile);
            }
        } catch (Exception e) {
            Logger2.log(getLoadErrorTag(), e.getMessage());
        }
        return result;
    }

    /**
     * Create an Ad Session for an HTML ad shown in a WebView.
     * @param context A context to use. The usual Android stuff.
     * @param webView the WebView showing the ad; it is registered as the ad view.
     * @param html not used.
     * @param campaign the campaign of the ad.
     * @return an AdSession, or null if the service content or the campaign's OMID data is missing.
     */
    public static AdSession createHtmlSession(Context context, WebView webView, String html, CampaignEx campaign) {
        // Both static fields are refilled from disk when empty, so a session can be built after a
        // restart without a new download.
        if (TextUtils.isEmpty(MBridgeConstans.OMID_JS_SERVICE_CONTENT)) {
            MBridgeConstans.OMID_JS_SERVICE_CONTENT = loadServiceContent();
        }
        if (TextUtils.isEmpty(MBridgeConstans.OMID_JS_H5_CONTENT)) {
            MBridgeConstans.OMID_JS_H5_CONTENT = loadH5Content();
        }
        // A session needs both the service script and campaign omid data. Note that campaign must
        // be non-null, since getOmid is called on it. The log holds two booleans; for example,
        // omid present and service missing logs the prefix, then false, then the message, then
        // true.
        if (TextUtils.isEmpty(MBridgeConstans.OMID_JS_SERVICE_CONTENT) || TextUtils.isEmpty(campaign.getOmid())) {
            Logger2.log(getSessionLogTag(), getSessionErrorPrefix() + TextUtils.isEmpty(campaign.getOmid()) + getOmidMissingMessage() + TextUtils.isEmpty(MBridgeConstans.OMID_JS_SERVICE_CONTENT));
            new ReportSender2(context).report(campaign.getRequestId(), campaign.getRequestIdNotice(), campaign.getId(), campaign.getCampaignUnitId(), getSessionErrorMessage());
            return null;
        }
        // The creative type is fixed here, so the owner check on the next line always takes the
        // NONE branch.
        final CreativeType creativeType = CreativeType.DEFINED_BY_JAVASCRIPT;
        OmidManager.activateOmid(context);
        // For this to be NATIVE the creative type would have to be neither HTML_DISPLAY nor
        // DEFINED_BY_JAVASCRIPT. With DEFINED_BY_JAVASCRIPT it is Owner.NONE.
        final Owner mediaEventsOwner = creativeType != CreativeType.HTML_DISPLAY && creativeType != CreativeType.DEFINED_BY_JAVASCRIPT ? Owner.NATIVE : Owner.NONE;
        // Impressions are owned by JavaScript and counted from begin-to-render, and verification
        // scripts are not isolated.
        final AdSessionConfiguration adSessionConfig =
                AdSessionConfiguration.createAdSessionConfiguration(
                        creativeType,
                        ImpressionType.BEGIN_TO_RENDER,
                        Owner.JAVASCRIPT,
                        mediaEventsOwner,
                        false);
        // The HTML context is tied to the WebView, with null content URL and null custom reference
        // data. Unlike the native path, no verification script list is passed.
        final AdSessionContext adSessionContext = AdSessionContext.createHtmlAdSessionContext(
                Partner.createPartner(getWebPartnerName(), getWebPartnerVersion()), webView, null, null
        );
        final AdSession adSession = AdSession.createAdSession(adSessionConfig, adSessionContext);
        // The WebView is registered as the ad view, but start() is not called here.
        adSession.registerAdView(webView);
        return adSession;
    }

    /**
     * Create a native Ad Session.
     * @param context A context to use. The usual Android stuff.
     * @param displayWebView when true, the session has no media events owner.
     * @param verificationScriptsString JSON array of verification script entries, see
     * {@link OmidManager#parseVerificationScripts(String, Context, String, String, String, String)}.
     * @param requestId request id, also used as custom reference data.
     * @param id campaign id.
     * @param unitId unit id.
     * @param omSdkData content URL passed to the native session context.
     * @param notice request id notice.
     * @return a native AdSession, or null if it could not be created.
     */
    public static AdSession createNativeSession(Context context, boolean displayWebView, final String verificationScriptsString, String requestId, String id, String unitId, final String omSdkData, String notice) {
        // The prefix is computed up front so both catch blocks can use it.
        final String ERROR_PREFIX = getNativeErrorPrefix();
        // When the field is empty, the cached file is tried before giving up.
        if (TextUtils.isEmpty(MBridgeConstans.OMID_JS_SERVICE_CONTENT)) {
            MBridgeConstans.OMID_JS_SERVICE_CONTENT = loadServiceContent();
        }
        // Both the service script and a non-empty verification JSON are required. The log shows
        // which one was empty as two booleans, in the order verification string first, then
        // service content.
        if (TextUtils.isEmpty(MBridgeConstans.OMID_JS_SERVICE_CONTENT) || TextUtils.isEmpty(verificationScriptsString)) {
            Logger2.log(getNativeLogTag(), getSessionNullPrefix() + TextUtils.isEmpty(verificationScriptsString) + getSessionStateMessage() + TextUtils.isEmpty(MBridgeConstans.OMID_JS_SERVICE_CONTENT));
            new ReportSender2(context).report(requestId, notice, id, unitId, getNativeMissingMessage());

            return null;
        }
        // The session stays null if any step in the try throws, so callers must handle a null
        // return.
        AdSession adSession = null;
        try {
            OmidManager.activateOmid(context);

            final Partner partner = Partner.createPartner(getPartnerName(), getPartnerVersion());

            final CreativeType creativeType = CreativeType.NATIVE_DISPLAY;
            final ImpressionType impressionType = ImpressionType.LOADED;
            final Owner impressionOwner = Owner.NATIVE;
            // displayWebView true gives Owner.NONE for media events, and false gives Owner.NATIVE.
            // The other configuration values are fixed.
            final Owner videoEventsOwner = displayWebView ? Owner.NONE : Owner.NATIVE;
            final boolean isolateVerificationScripts = false;
            final AdSessionConfiguration adSessionConfig =
                    AdSessionConfiguration.createAdSessionConfiguration(
                            creativeType,
                            impressionType,
                            impressionOwner,
                            videoEventsOwner,
                            isolateVerificationScripts);
            // Parse errors are reported inside parseVerificationScripts and only shorten the list.
            // Session creation continues even with an empty list.
            final List<VerificationScriptResource> listVerificationScript = OmidManager.parseVerificationScripts(
                    verificationScriptsString,
                    context,
                    requestId, notice, id, unitId
            );
            // The service script is the OM SDK JavaScript. omSdkData becomes the content URL and
            // requestId the custom reference data.
            final AdSessionContext adSessionContext = AdSessionContext.createNativeAdSessionContext(
                    partner, MBridgeConstans.OMID_JS_SERVICE_CONTENT, listVerificationScript, omSdkData, requestId
            );
            // The session is created but not started, and no ad view is registered here.
            adSession = AdSession.createAdSession(adSessionConfig, adSessionContext);
            Logger2.log(getNativeLogTag(), getSessionCreatedMessage());
        } catch (IllegalArgumentException illegalArgumentException) {
            // IllegalArgumentException and every other exception are handled the same way: logged,
            // then reported with the native error prefix.
            Logger2.d(getNativeLogTag(), illegalArgumentException.getMessage());
            new ReportSender2(context).report(requestId, notice, id, unitId, ERROR_PREFIX + illegalArgumentException.getMessage());
        } catch (Exception e) {
            Logger2.d(getNativeLogTag(), e.getMessage());
            new ReportSender2(context).report(requestId, notice, id, unitId, ERROR_PREFIX + e.getMessage());
        }
        return adSession;
    }

    /**
     * Save Service Content to local file.
     * @param content content to save.
     */
    public static void saveServiceContent(final String content) {
        (new Thread(new Runnable() {
            // This mirrors saveH5Content, using the service file name and its own error tag.
            @Override
            public void run() {
                try {
                    final String fileDir = CacheManager.getPath(CacheDir.OMID);
                    final String fileName = getServiceSaveFileName();
                    final File savedFile = new File(fileDir, fileName);
                    // The previous file is removed before the new bytes are written.
                    if (savedFile.exists()) {
                        savedFile.delete();
                    }
                    // A null content makes getBytes throw, and the catch below logs it.
                    FileIOUtils.writeBytes(content.getBytes(), savedFile);
                } catch (Exception e) {
                    Logger2.log(getServiceSaveErrorTag(), e.getMessage());
                }
            }
        })).start();
    }

    /**
     * Load Service Content from local file.
     * @return Service Content.
     */
    private static String loadServiceContent() {
        // Returned as an empty string when reading fails.
        String result = "";
        try {
            final String fileDir = CacheManager.getPath(CacheDir.OMID);
            final String fileName = getServiceFileName();
            final File savedFile = new File(fileDir, fileName);
            // There is no existence check here, unlike loadH5Content. A missing file leaves the
            // result empty only if readString throws or returns empty, and a thrown error is
            // logged.
            result = FileIOUtils.readString(savedFile);
        } catch (Exception e) {
            Logger2.log(getLoadServiceErrorTag(), e.getMessage());
        }
        return result;
    }


    /**
     * The getters from here on each return a fixed string built from two constant arguments. This
     * one shares its arguments with getSessionStateMessage.
     */
    public static String getOmidMissingMessage() {
        return StringDecryptor.decrypt("45ef6a677d6ead995907b94db6b7efe39caf66406324884f5ac160df9ec2c586a64c31f63990bc58a8cabf2be12b46d99a9f025c086f78bde8a204e06cedd2abcf1b8789ead9d9c9cb5b72fcb40208bc", "b0a6160187063457");
    }
    /**
     * It uses the same arguments as getSessionErrorMessage, and both are the report text sent when
     * a session cannot be created for missing input.
     */
    public static String getNativeMissingMessage() {
        return StringDecryptor.decrypt("ce5ddcf533623b4f6398efea652a232ea949408f00c14e5600d57168a4adbc7cafa5f9033b82e4cc24a0a5ab71e404277f8bee3f05da2c253b93ca2ff923b51c", "b0a6160187063457");
    }

    public static String getH5MissingMessage() {
        return StringDecryptor.decrypt("bef0166af17b26a28928140288e1725b66306e05b40634c0a0329ba1d98bad4f7996c7cea46398805c7f9407cc5856fd", "b0a6160187063457");
    }
    /**
     * getLoadErrorTag, getNativeLogTag, getLoadServiceErrorTag, getServiceErrorTag, getErrorLogTag
     * and getSessionLogTag all use these same arguments as this tag.
     */
    public static String getH5ErrorTag() {
        return StringDecryptor.decrypt("8fecc6e38428a39a965eb0128a81121f", "b0a6160187063457");
    }
    public static String getServiceMissingMessage() {
        return StringDecryptor.decrypt("bef0166af17b26a28928140288e1725b155253c3f0dc6237a091682b07326976858bcfde63201b29ea28cd055a91d89a", "b0a6160187063457");
    }
    public static String getLoadErrorTag() {
        return StringDecryptor.decrypt("8fecc6e38428a39a965eb0128a81121f", "b0a6160187063457");
    }
    public static String getNativeLogTag() {
        return StringDecryptor.decrypt("8fecc6e38428a39a965eb0128a81121f", "b0a6160187063457");
    }
    /**
     * It shares its arguments with getParseErrorPrefix, so native-session and parse reports start
     * with the same prefix.
     */
    public static String getNativeErrorPrefix() {
        return StringDecryptor.decrypt("9c880b4e4d8ac9cbd7f7630019f16bb975452f216e8de0aa2241caab99606b50", "b0a6160187063457");
    }
    public static String getLoadServiceErrorTag() {
        return StringDecryptor.decrypt("8fecc6e38428a39a965eb0128a81121f", "b0a6160187063457");
    }
    public static String getServiceErrorTag() {
        return StringDecryptor.decrypt("8fecc6e38428a39a965eb0128a81121f", "b0a6160187063457");
    }
    public static String getErrorLogTag() {
        return StringDecryptor.decrypt("8fecc6e38428a39a965eb0128a81121f", "b0a6160187063457");
    }

    public static String getSessionLogTag() {
        return StringDecryptor.decrypt("8fecc6e38428a39a965eb0128a81121f", "b0a6160187063457");
    }
    public static String getSessionErrorMessage() {
        return StringDecryptor.decrypt("ce5ddcf533623b4f6398efea652a232ea949408f00c14e5600d57168a4adbc7cafa5f9033b82e4cc24a0a5ab71e404277f8bee3f05da2c253b93ca2ff923b51c", "b0a6160187063457");
    }
    /**
     * It shares its arguments with getSessionErrorPrefix, which is used at the start of the
     * missing-input log lines.
     */
    public static String getSessionNullPrefix() {
        return StringDecryptor.decrypt("1617bf8d51b30ade854a0debb00322101749f0e46d1594054c51af9c0a82929468a9ff613775d4e02b018fc0856d829db0cb57f88a68d116e6817cfcec5ac31b", "b0a6160187063457");
    }
    public static String getSessionStateMessage() {
        return StringDecryptor.decrypt("45ef6a677d6ead995907b94db6b7efe39caf66406324884f5ac160df9ec2c586a64c31f63990bc58a8cabf2be12b46d99a9f025c086f78bde8a204e06cedd2abcf1b8789ead9d9c9cb5b72fcb40208bc", "b0a6160187063457");
    }
    public static String getSessionErrorPrefix() {
        return StringDecryptor.decrypt("1617bf8d51b30ade854a0debb00322101749f0e46d1594054c51af9c0a82929468a9ff613775d4e02b018fc0856d829db0cb57f88a68d116e6817cfcec5ac31b", "b0a6160187063457");
    }
    /**
     * This is the text that injectH5Content replaces with the stored H5 script.
     */
    public static String getH5ContentPlaceholder() {
        return StringDecryptor.decrypt("b81588bfb46907a56ab9d8463d832738bec3aee5caf5c62cc1c517f17b2fe277", "b0a6160187063457");
    }
    /**
     * This is the text that injectH5Content replaces with verificationUrl after the H5 content is
     * in place.
     */
    public static String getH5UrlPlaceholder() {
        return StringDecryptor.decrypt("3c7bc3a293c1a487b31dc79e9455d51e38c102812f0351efb19d92fb48722228", "b0a6160187063457");
    }
    /**
     * The native partner name and version share their arguments with getWebPartnerName and
     * getWebPartnerVersion, so both session types name the same partner.
     */
    public static String getPartnerName() {
        return StringDecryptor.decrypt("1d466fd991a279c952e027e694e22e38", "b0a6160187063457");
    }
    public static String getPartnerVersion() {
        return StringDecryptor.decrypt("dd2e4a78664c3c60dbdc5bebaa257fef", "b0a6160187063457");
    }
    public static String getParseErrorPrefix() {
        return StringDecryptor.decrypt("9c880b4e4d8ac9cbd7f7630019f16bb975452f216e8de0aa2241caab99606b50", "b0a6160187063457");
    }
    /**
     * This key, along with the vendor and url keys below, is read from each verification script
     * object in parseVerificationScripts.
     */
    public static String getParametersKey() {
        return StringDecryptor.decrypt("f5d87cd6653da799f37a30060fe880cc", "b0a6160187063457");
    }
    public static String getVendorKey() {
        return StringDecryptor.decrypt("09e209770c1798727890a9a17dbecfd5", "b0a6160187063457");
    }
    public static String getUrlKey() {
        return StringDecryptor.decrypt("82a8e0d9a7890b2a1bba027e1ba1b069", "b0a6160187063457");
    }
    private static String getH5SaveErrorTag() {
        return StringDecryptor.decrypt("422712d5deabd988ea8edcdec21d09b4", "34f8db7ea0bfa172");
    }
    /**
     * saveH5Content writes to this name, while loadH5Content reads the name from getH5FileName,
     * which uses different arguments.
     */
    private static String getH5SaveFileName() {
        return StringDecryptor.decrypt("c890e7f9b316709daa4efdcc4d6bda52dec98fc33373acbbdb5a4b38afab0145", "34f8db7ea0bfa172");
    }
    public static String getH5FileName() {
        return StringDecryptor.decrypt("5bb6099e8cdbfb49c71df6a7b81b93b41f9894375cca146012b6b742e7d9974a", "b0a6160187063457");
    }
    private static String getServiceSaveErrorTag() {
        return StringDecryptor.decrypt("c1de28712228f85c778152e740b2deeb", "7a133570fee18222");
    }
    /**
     * saveServiceContent writes to this name, while loadServiceContent reads the name from
     * getServiceFileName.
     */
    private static String getServiceSaveFileName() {
        return StringDecryptor.decrypt("6eee8f7f5748ba1f9713127091f7ac4449c3950f4953372bb938efca5d160443", "7a133570fee18222");
    }
    public static String getSessionCreatedMessage() {
        return StringDecryptor.decrypt("c8875fc229a62aa0ea9c47d9ae591a1808562d1bc4e31c08d873fe3eca8d2c71", "b0a6160187063457");
    }
    /**
     * The H5 fail and success texts use their own argument pair. getH5FailTag and getH5SuccessTag
     * share arguments, so both outcomes are logged under one tag.
     */
    private static String getH5FailMessage() {
        return StringDecryptor.decrypt("45d4a8d998e938151bfb3505c0125436d95fcb8e12f7c67462190fa0cb09adb559e6f6ab02f741af8724f6ab2eca1170", "1214f2d3a06a8eb4");
    }
    private static String getH5FailPrefix() {
        return StringDecryptor.decrypt("23506a1cbc1b2104d18db5a5ec8323e75f42caecc8f5bbaeb78787586377105b09b5dcaf8ac84c8ab992dcf4ac522456", "1214f2d3a06a8eb4");
    }
    private static String getH5FailTag() {
        return StringDecryptor.decrypt("fec123e015569d9a8731791d632be20c", "1214f2d3a06a8eb4");
    }
    private static String getH5SuccessPrefix() {
        return StringDecryptor.decrypt("23506a1cbc1b2104d18db5a5ec8323e7e2ac30771d8fd92c1beb5f10e771f5ea4cda0b9831ba921cb56ebf6b90c21532", "1214f2d3a06a8eb4");
    }
    private static String getH5SuccessTag() {
        return StringDecryptor.decrypt("fec123e015569d9a8731791d632be20c", "1214f2d3a06a8eb4");
    }
    public static String getServiceFileName() {
        return StringDecryptor.decrypt("14ff806dfdc1be4386a646ddf0a2582775823a61c12d15f32db5abfe633028cc", "b0a6160187063457");
    }
    public static String getWebPartnerName() {
        return StringDecryptor.decrypt("1d466fd991a279c952e027e694e22e38", "b0a6160187063457");
    }
    /**
     * It matches getPartnerVersion argument for argument, for the HTML session partner.
     */
    public static String getWebPartnerVersion() {
        return StringDecryptor.decrypt("dd2e4a78664c3c60dbdc5bebaa257fef", "b0a6160187063457");
    }
}
