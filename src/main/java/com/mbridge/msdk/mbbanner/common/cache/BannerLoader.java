/*
 * Requests banner ads for one ad unit, filters the campaigns that come back and preloads their
 * creatives before reporting a single finish to the caller's LoadFinishCallback. requestBanner
 * builds and sends the request through an anonymous BannerRequest. Its onCampaignLoaded filters
 * the ads, arms a one-minute timeout, updates the stored cache count and queues the image
 * downloads. It then writes the banner HTML to a cache file or starts a download of the banner
 * URL. Image, HTML and download results come back through onLoadResult, which shares the
 * pending-image list, the two loaded flags, the completed and abandoned flags and the timer with
 * finishIfReady and the timeout task. requestBanner must run first, since it sets the listener
 * that every finishing path calls.
 */
package com.mbridge.msdk.mbbanner.common.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.entity.Placement2;
import com.mbridge.msdk.foundation.same.CommonConstants;
import com.mbridge.msdk.foundation.same.cache2.CacheDir;
import com.mbridge.msdk.foundation.same.cache2.CacheManager;
import com.mbridge.msdk.foundation.same.cache3.ImageLoader;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.same.net.request2.RequestSender;
import com.mbridge.msdk.foundation.same.report.ReportManager;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.tools.ContentUtils;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.SameMD5;
import com.mbridge.msdk.foundation.tools.StringUtils;
import com.mbridge.msdk.mbbanner.common.callback.BannerDownloadCallback;
import com.mbridge.msdk.mbbanner.common.listener.BannerLoadListener;
import com.mbridge.msdk.mbbanner.common.listener.LoadFinishCallback;
import com.mbridge.msdk.mbbanner.common.util.BannerCallbackDispatcher;
import com.mbridge.msdk.mbbanner.common.params.DeviceParamsRequest;
import com.mbridge.msdk.mbbanner.common.request.BannerUnitInfo;
import com.mbridge.msdk.mbbanner.common.request.BannerRequestBuilder;
import com.mbridge.msdk.mbbanner.common.request.BannerRequestConfig;
import com.mbridge.msdk.mbbanner.common.request2.BannerRequest;
import com.mbridge.msdk.videocommon.download.DownloadManager;
import com.safedk.android.internal.partials.MintegralFilesBridge;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Preloads banner resources into the local cache.
 * Each loader handles a single banner request: it builds the request payload,
 * downloads the creative (image or HTML) and resolves when everything is ready.
 */
public class BannerLoader {


    /**
     * Logging tag passed to Logger2 by the image callback when debug logging is on.
     */
    private static final String TAG = "b";
    /**
     * Application context, not the caller's context, so the loader does not keep an activity alive
     * while downloads run.
     */
    Context context;
    /**
     * Unit settings shared across requests: the stored cache count, its maximum and the session
     * ID, all read and updated here.
     */
    private BannerUnitInfo config;
    private BannerLoadListener bannerRequest;
    private BannerCallbackDispatcher reporter;
    /**
     * Count sent with the request, taken from resolveCount in requestBanner and then raised by the
     * number of usable ads in onCampaignLoaded.
     */
    private int cacheCount = 0;
    /**
     * Set by every path that ends the load (finish, failure, timeout, exception) so the timeout
     * task and finishIfReady do nothing afterwards.
     */
    volatile boolean abandoned = false;
    /**
     * One timer per loader. A cancelled java.util.Timer rejects new tasks, so each loader serves a
     * single requestBanner call.
     */
    private Timer timer = new Timer();

    /**
     * Set at the start of requestBanner and called exactly once per completed path to end the
     * load.
     */
    private LoadFinishCallback listener;

    // State tracking for banner caching
    private volatile List<String> pendingImages = new ArrayList<>();

    // Completion flags
    private volatile boolean imageLoaded = false;
    /**
     * Set by an HTML result (type 2), or together with imageLoaded when the first ad has only an
     * image.
     */
    private volatile boolean htmlLoaded = false;
    /**
     * Set only where a finish is actually reported, so a later success or failure result is
     * ignored.
     */
    private volatile boolean completed = false;

    /**
     * Stores the collaborators. No work starts until requestBanner is called.
     */
    public BannerLoader(Context context, BannerUnitInfo config, BannerLoadListener bannerRequest, BannerCallbackDispatcher reporter) {
        this.context = context.getApplicationContext();
        this.config = config;
        this.bannerRequest = bannerRequest;
        this.reporter = reporter;
    }

    /**
     * Resolves the cache count for the request
     * @param unitId The advertising unit ID
     * @return Cache count
     */
    private int resolveCount(String unitId) {
        // Falls back to 0 when the stored count is above the maximum or reading it throws. For
        // example, count 7 with maximum 5 gives 0, and count 4 with maximum 5 gives 4.
        int count = 0;
        try {
            int ctv = config.getCount();
            if (ctv <= config.getMaxCount())
                count = ctv;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Completes the load flow when every resource is ready
     * @param unitId The ad unit ID
     */
    private void finishIfReady(String unitId) {
        // Finishes at most once, guarded by completed and abandoned, so an image that arrives
        // after a timeout or failure ends nothing. It needs the HTML or image flag set and no
        // image URL still pending. Setting abandoned first makes a later timeout run return
        // without reporting a second finish.
        if (!completed && !abandoned && (imageLoaded || htmlLoaded) && pendingImages.size() == 0) {
            // Cancel the timeout timer
            abandoned = true;
            // Both flags are set so that onLoadResult's failure path and the timeout task also
            // skip this load.
            completed = true;
            timer.cancel();
            reporter.reportFinish(bannerRequest, unitId);
            listener.onLoadFinished(unitId);
        }
    }

    /**
     * Resource load result callback
     * @param unitId The ad unit ID
     * @param type Resource type: 1 = image, 2 = cached HTML
     * @param url The resource URL
     * @param isSuccess Whether the load succeeded
     * @param ad Campaign ad payload
     */
    public final void onLoadResult(String unitId, int type, String url, boolean isSuccess, CampaignEx ad) {
        // Any failed resource ends the whole load at once, with the ad attached to the report,
        // because one missing creative means the banner cannot be shown.
        if (!isSuccess) {
            // Only the first failure reports. Later failures, or failures after a finish or
            // timeout, return here.
            if (abandoned || completed) {
                return;
            }
            // Stop the pending timer
            timer.cancel();
            // Mark the request as finished
            abandoned = true;
            completed = true;
            reporter.reportFinishWithAd(bannerRequest, unitId, ad);
            listener.onLoadFinished(unitId);
            return;
        }
        
        // Type 1 is an image from preloadImages, type 2 is the cached HTML file from
        // cacheHtmlFile, and type 3 only sets imageLoaded.
        if (type == 1) {
            // Image resource
            synchronized (this) {
                // Removes one occurrence of the URL. If two ads share an image URL, each of their
                // callbacks removes one copy, so the list empties only after both return. The lock
                // keeps concurrent image callbacks from racing on the list.
                pendingImages.remove(url);
                if (pendingImages.size() == 0) {
                    finishIfReady(unitId);
                }
            }
        } else if (type == 2) {
            // Cached HTML file
            htmlLoaded = true;
            finishIfReady(unitId);
        } else if (type == 3) {
            // Type 3 is not produced in this class; it sets the image flag and tries to finish.
            imageLoaded = true;
            finishIfReady(unitId);
        }
    }

    /**
     * Starts to request the banner and preload its resources
     * @param placementId The placement ID
     * @param unitId The ad unit ID
     * @param requestConfig The banner request configuration
     * @param listener The request listener invoked when the flow is finished
     * @see BannerConfig
     */
    public final void requestBanner(final String placementId, final String unitId, final BannerRequestConfig requestConfig, final LoadFinishCallback listener) {
        // Any exception while building or sending the request ends the load with error code 1 in
        // the outer catch below.
        try {
            // Stored before the request is sent, because the callbacks and finishIfReady call the
            // field, not this parameter.
            this.listener = listener;
            // Receives the server answer. onCampaignLoaded drives the preload, and onFailed ends
            // the load with an error.
            final BannerRequest bannerRequestCallback = new BannerRequest() {
                @Override
                public final void onCampaignLoaded(final CampaignUnit unit) {
                    // Reports a success event with the ads and tags the unit with this request's
                    // ID. Any exception here is swallowed so reporting cannot stop the preload.
                    try {
                        Map<String, String> map = new HashMap<String, String>();
                        map.put(getSuccessMapKey(), getSuccessMapValue());
                        unit.setLocalRequestId(requestConfig.getRequestId());
                        ReportManager.getInstance().report(getCampaignReportEvent(), unit.getAds(), map);
                    } catch (Exception e) {
                        // Reporting failures are ignored
                    }
                    // Everything below runs in one try block. Any exception, including one from a
                    // resource step, ends the load through the catch with error code 3.
                    try {
                        // Report the request result for diagnostics
                        reporter.reportCampaignUnit(bannerRequest, unit, unitId);
                        // Handle an empty response
                        if (unit == null) {
                            // Error code 3 with a null-unit message. The timeout has not been
                            // armed yet, and cancelling the timer just stops any later scheduling.
                            Placement2 error = new Placement2(3, getNullUnitErrorMessage());
                            timer.cancel();
                            reporter.reportError(bannerRequest, error, unitId, null);
                            BannerLoader.this.listener.onLoadFinished(unitId);
                            return;
                        }
                        // Filter the available ads
                        List<CampaignEx> list = filterAds(unitId, unit);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }).start();
                        // With no usable ads the error carries the first raw ad, if the unit had
                        // any, so the report can name the campaign that was filtered out.
                        if (list == null || list.size() == 0) {
                            Placement2 error = new Placement2(11, getNoAdErrorMessage());
                            timer.cancel();
                            reporter.reportError(bannerRequest, error, unitId, unit.getAds() == null || unit.getAds().size() == 0 ? null : unit.getAds().get(0));
                            BannerLoader.this.listener.onLoadFinished(unitId);
                            return;
                        }
                        // The first ad provides the creative
                        CampaignEx ad = list.get(0);
                        // Set up the timeout timer; completion is required within one minute
                        TimerTask timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                // Returns when a finish, failure or exception has already ended
                                // the load, so the caller is told only once.
                                if (abandoned) {
                                    return;
                                }
                                // A timeout counts as a finish, not an error: it reports through
                                // reportFinishWithAd with the first ad, even if images are still
                                // pending.
                                abandoned = true;
                                timer.cancel();
                                reporter.reportFinishWithAd(bannerRequest, unitId, ad);
                                BannerLoader.this.listener.onLoadFinished(unitId);
                            }
                        };
                        // Armed only after the unit is known to hold a usable ad; the delay is
                        // 60,000 ms.
                        timer.schedule(timerTask, 60 * 1000);
                        // Store session metadata
                        final String sessionId = unit.getSessionId();
                        // The session ID from this response is sent by the next request built from
                        // the same unit settings.
                        config.setSessionId(sessionId);
                        // Compute the banner cache count
                        int count = cacheCount;
                        // Example: cacheCount 3 plus 4 usable ads gives 7. If the maximum is 5,
                        // the count resets to 0; otherwise 7 is stored. It is stored only when the
                        // unit ID is not empty.
                        try {
                            if (list != null && list.size() > 0) {
                                count = count + list.size();
                            }
                            if (count > config.getMaxCount())
                                count = 0;
                            if (StringUtils.isNotEmpty(unitId))
                                config.setCount(count);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Preload the image resources. They are queued first, so that the page
                        // result below cannot finish the load while images are still to come.
                        preloadImages(unitId, list);
                        // Only the first ad's creative decides the path: a banner URL is
                        // downloaded, otherwise the banner HTML is cached to a file.
                        String bannerUrl = ad.getBannerUrl().trim();
                        if (TextUtils.isEmpty(bannerUrl)) {
                            // Reached when the first ad has no banner URL, so its HTML, if any, is
                            // the creative.
                            String bannerHtml = ad.getBannerHtml().trim();
                            String cacheHtmlFilePath = "";
                            if (!TextUtils.isEmpty(bannerHtml)) {
                                // cacheHtmlFile reports the HTML result to onLoadResult itself,
                                // before returning; the load still waits for the queued images.
                                cacheHtmlFilePath = cacheHtmlFile(unitId, bannerHtml, ad);
                                if (list != null && list.size() > 0) {
                                    CampaignEx campaignEx;
                                    for (int i = 0; i < list.size(); i++) {
                                        campaignEx = list.get(i);
                                        // Every kept ad is pointed at the same cached file path
                                        // instead of the markup. The path is empty if writing
                                        // failed, and in that case the load has already been ended
                                        // as a failure.
                                        campaignEx.setBannerHtml(cacheHtmlFilePath);
                                        // The template flag is true when the markup contains the
                                        // template mark text returned by getTemplateMarkText.
                                        campaignEx.setHasMBTplMark(bannerHtml.contains(getTemplateMarkText()));
                                    }
                                }
                            } else {
                                // filterAds keeps only ads with a banner URL, banner HTML or image
                                // URL. With the first two empty, this ad has an image URL, which
                                // preloadImages above queued. Both flags are set so that image's
                                // callback can complete the load, or this call if it already came.
                                htmlLoaded = true;
                                imageLoaded = true;
                                finishIfReady(unitId);
                            }
                        } else {
                            // Passes this loader, the unit ID and the first ad to the download
                            // callback, so the result is tied to this request.
                            if (!TextUtils.isEmpty(bannerUrl)) {
                                BannerDownloadCallback callback = new BannerDownloadCallback(BannerLoader.this, unitId, ad);
                                DownloadManager.getInstance().load(bannerUrl, callback);
                            }
                            if (list != null && list.size() > 0) {
                                CampaignEx campaignEx;
                                for (int i = 0; i < list.size(); i++) {
                                    campaignEx = list.get(i);
                                    // Copies the first ad's banner URL onto every kept ad and
                                    // marks each as a template, so any of them renders the same
                                    // banner.
                                    campaignEx.setBannerUrl(ad.getBannerUrl());
                                    campaignEx.setHasMBTplMark(true);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Handle custom validation errors
                        Placement2 error = new Placement2(3, e.getMessage());
                        // Cancels the timeout and sets abandoned so the timeout task and
                        // finishIfReady cannot report a second time.
                        timer.cancel();
                        abandoned = true;
                        // Attaches the first raw ad when the unit has one, as the no-ad path does.
                        reporter.reportError(bannerRequest, error, unitId, unit == null || unit.getAds() == null || unit.getAds().size() == 0 ? null : unit.getAds().get(0));
                        BannerLoader.this.listener.onLoadFinished(unitId);
                    }
                }

                // Called when the request itself fails. It reports a fail event for the request ID
                // and then ends the load with error code 3 and the server's message.
                @Override
                public final void onFailed(int errorCode, final String errorMsg) {
                    try {
                        String requestId = requestConfig.getRequestId();
                        Map<String, String> map = new HashMap<String, String>();
                        map.put(getFailMapKey(), getFailMapValue());
                        ReportManager.getInstance().report(getFailReportEvent(), requestId, map);
                    } catch (Exception e) {
                        // Reporting failures are ignored
                    }
                    // Report the request result
                    Placement2 error = new Placement2(3, errorMsg);
                    // The timeout is never armed on this path, so cancelling just keeps the timer
                    // from taking tasks.
                    timer.cancel();
                    reporter.reportError(bannerRequest, error, unitId, null);
                    BannerLoader.this.listener.onLoadFinished(unitId);
                }

                // These six helpers return the decrypted report event name, map keys and values
                // used by the two callbacks above.
                public static String getCampaignReportEvent() {
                    return StringDecryptor.decrypt("f3093f352c82232a7c32f36885e9e895", "c261813c76235237");
                }

                public static String getFailMapKey() {
                    return StringDecryptor.decrypt("cbbe8a8f4db676170ef3d6300df9a493", "c261813c76235237");
                }

                public static String getFailReportEvent() {
                    return StringDecryptor.decrypt("f3093f352c82232a7c32f36885e9e895", "c261813c76235237");
                }

                public static String getFailMapValue() {
                    return StringDecryptor.decrypt("9c7c8f2ef83ae1560bc92c238681641e", "c261813c76235237");
                }

                public static String getSuccessMapKey() {
                    return StringDecryptor.decrypt("cbbe8a8f4db676170ef3d6300df9a493", "c261813c76235237");
                }

                public static String getSuccessMapValue() {
                    return StringDecryptor.decrypt("7b331fa16ea1116bab93907b1394ca64", "c261813c76235237");
                }
            };
            // Unit ID, placement ID and ad type travel with the callback object into the request
            // sender.
            bannerRequestCallback.setUnitId(unitId);
            bannerRequestCallback.setPlacementId(placementId);
            bannerRequestCallback.setAdType(296);
            // Build the request object
            RequestSender requestSender = new DeviceParamsRequest(context);
            // The count is read from the unit settings once per request. onCampaignLoaded adds the
            // usable-ad count to this value.
            cacheCount = resolveCount(unitId);
            // The first argument is false. The session ID comes from the previous response, if
            // there was one.
            RequestParams params = BannerRequestBuilder.buildRequest(false, context, unitId, config.getSessionId(), cacheCount, requestConfig);
            String extras = AdUtils.getUnitExtra(SdkController.getInstance().getContext(), unitId);
            // Extra unit data is attached only when some is stored for this unit ID.
            if (!TextUtils.isEmpty(extras)) {
                params.putParam(getUnitExtraKey(), extras);
            }
            // Request using the header-bidding token
            String hbToken = requestConfig.getHbToken();
            boolean hasHbToken = false;
            if (!TextUtils.isEmpty(hbToken)) {
                bannerRequestCallback.setHbToken(hbToken);
                hasHbToken = true;
            }
            // Records whether a header-bidding token came with this request, before it is sent.
            reporter.reportHbToken(hasHbToken);
            try {
                Map<String, String> map = new HashMap<String, String>();
                // Report type 1 marks a header-bidding request and 2 any other request; it is
                // reported under the request ID.
                int reportHBType = requestConfig.isHeaderBidding() ? 1 : 2;
                map.put(getReportTypeKey(), reportHBType + "");
                ReportManager.getInstance().report(getReportEventKey(), requestConfig.getRequestId(), map);
            } catch (Exception e) {
                // Reporting failures are ignored
            }
            // The token may be empty; the sender receives it as is, together with the parameters
            // and the callback that handles the answer.
            requestSender.choiceV3OrV5BySetting(1, params, bannerRequestCallback, hbToken);
        } catch (Exception e) {
            e.printStackTrace();
            // Uses the listener parameter, which was already copied into the field, so this path
            // works even when the failure occurred at the first statement.
            Placement2 error = new Placement2(1, e.getMessage());
            timer.cancel();
            reporter.reportError(bannerRequest, error, unitId, null);
            listener.onLoadFinished(unitId);
        }
    }


    /**
     * Keeps, in server order, the ads that can be shown. It skips nulls, offer type 99 and ads
     * with none of banner URL, banner HTML and image URL. An exception ends the scan and returns
     * the ads kept so far.
     */
    private List<CampaignEx> filterAds(String unitId, CampaignUnit unit) {
        List<CampaignEx> list = new ArrayList<CampaignEx>();
        try {
            CampaignEx campaignEx;
            // A null unit or an empty ad list gives an empty list, which onCampaignLoaded treats
            // as no ad.
            if (unit != null && unit.getAds() != null && unit.getAds().size() > 0) {
                ArrayList<CampaignEx> ads = unit.getAds();
                for (int i = 0; i < ads.size(); i++) {
                    campaignEx = ads.get(i);
                    if (campaignEx == null) {
                        continue;
                    }
                    int offerType = campaignEx.getOfferType();
                    if (offerType == 99) {
                        continue;
                    }
                    // Skip ads without valid creative resources
                    if (TextUtils.isEmpty(campaignEx.getBannerUrl()) && TextUtils.isEmpty(campaignEx.getBannerHtml()) && TextUtils.isEmpty(campaignEx.getImageUrl())) {
                        continue;
                    }
                    // Identify RTINS ads
                    if (AdUtils.isRetargetOffer(campaignEx)) {
                        // Retarget offers are tagged with RTINS type 1 when their package is
                        // installed and 2 when it is not.
                        campaignEx.setRtinsType(AdUtils.isAppInstalled(context, campaignEx.getPackageName()) ?
                                1 : 2);
                    }
                    // When the app is already installed and the wtick value is not 1, only
                    // retarget offers are kept. For example, an installed non-retarget ad with
                    // wtick 0 is dropped, while the same ad with wtick 1 is kept.
                    if (campaignEx.getWtick() != 1 && AdUtils.isAppInstalled(context, campaignEx.getPackageName())) {
                        if (AdUtils.isRetargetOffer(campaignEx)) {
                            list.add(campaignEx);
                        } else {
                            // Dropped ads are reported with the installed-filter reason.
                            AdUtils.reportFiltered(unitId, campaignEx, CommonConstants.INSTALLED_FILTER_REASON);
                        }

                    } else {
                        list.add(campaignEx);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Preloads image resources
     * @param unitId The ad unit ID
     * @param list The filtered ad list
     */
    private void preloadImages(String unitId, List<CampaignEx> list) {
        // Ads without an image URL are skipped. With none left, nothing is queued and the HTML or
        // banner-URL path alone decides completion.
        if (list != null && list.size() > 0) {
            for (CampaignEx campaignEx : list) {
                if (TextUtils.isEmpty(campaignEx.getImageUrl())) {
                    continue;
                }
                // The URL is queued before its load starts, so a fast callback always finds its
                // entry to remove.
                pendingImages.add(campaignEx.getImageUrl());
                ImageLoadCallback imageLoadCallback = new ImageLoadCallback(this, unitId, campaignEx);
                // Each download has its own callback, which sends the result back as type 1 with
                // that ad.
                ImageLoader.getInstance(context).load(campaignEx.getImageUrl(), imageLoadCallback);
            }

        }
    }

    /**
     * Caches the HTML file to disk
     * @param unitId The ad unit ID
     * @param bannerHtml Banner HTML markup
     * @param ad Campaign ad payload
     * @return Cached HTML file path
     */
    private String cacheHtmlFile(String unitId, String bannerHtml, CampaignEx ad) {
        // Writes the markup into the banner HTML cache directory and reports the outcome as a type
        // 2 result before returning the path. The path is empty when nothing was written.
        String cacheHtmlFilePath = "";
        if (!TextUtils.isEmpty(bannerHtml)) {
            File file = null;
            FileOutputStream fos = null;

            try {
                String cacheFileDir = CacheManager.getPath(CacheDir.BANNER_HTML);
                // The file name is the MD5 of the markup, so identical HTML always maps to the
                // same file, which is overwritten.
                String htmlFileName = SameMD5.getMD5(ContentUtils.toBytes(bannerHtml));
                // Falls back to the current time in milliseconds when no hash could be made.
                if (TextUtils.isEmpty(htmlFileName)) {
                    htmlFileName = String.valueOf(System.currentTimeMillis());
                }

                // Adds the suffix from getFileSuffix to the file name.
                htmlFileName = htmlFileName + getFileSuffix();
                file = new File(cacheFileDir, htmlFileName);
                Uri.parse(bannerHtml).getPath();
                // Opens an output stream on the file; the finally block closes it whether or not
                // the write succeeds.
                fos = MintegralFilesBridge.fileOutputStreamCtor(file);
                // Encodes with the platform default charset.
                fos.write(bannerHtml.getBytes());
                fos.flush();
                cacheHtmlFilePath = file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Checked after the stream is closed: a readable file reports success, and any write
            // failure leaves no readable file, so failure is reported and the whole load ends.
            file = new File(cacheHtmlFilePath);
            if (file.exists() && file.isFile() && file.canRead()) {
                onLoadResult(unitId, 2, bannerHtml, true, ad);
            } else {
                onLoadResult(unitId, 2, bannerHtml, false, ad);
            }
        }

        return cacheHtmlFilePath;
    }

    // Callback for banner image preloading
    private static final class ImageLoadCallback implements com.mbridge.msdk.foundation.same.cache3.ImageLoadCallback {

        /**
         * The callback keeps an explicit loader reference because the class is static, with the
         * unit ID and the ad the image belongs to.
         */
        private BannerLoader loader;
        private String unitId;
        private CampaignEx ad;

        public ImageLoadCallback(BannerLoader loader, String unitId, CampaignEx ad) {
            this.loader = loader;
            this.unitId = unitId;
            this.ad = ad;
        }

        /**
         * Logs only in debug builds, then forwards the failure as a type 1 result, which ends the
         * load unless it is already ended.
         */
        @Override
        public final void onFailedLoad(String msg, String imageUrl) {
            if (MBridgeConstans.DEBUG) {
                Logger2.d(TAG, getLoadFailLogTag());
            }
            com.mbridge.msdk.mbbanner.common.cache.BannerLoader bannerLoader = loader;
            if (bannerLoader != null) {
                bannerLoader.onLoadResult(unitId, 1, imageUrl, false, ad);
            }
        }

        /**
         * Forwards success as a type 1 result, which removes the URL from the pending list and may
         * complete the load.
         */
        @Override
        public final void onSuccessLoad(Bitmap bitmap, String imageUrl) {
            if (MBridgeConstans.DEBUG) {
                Logger2.d(TAG, getLoadSuccessLogTag());
            }
            com.mbridge.msdk.mbbanner.common.cache.BannerLoader bannerLoader = loader;
            if (bannerLoader != null) {
                bannerLoader.onLoadResult(unitId, 1, imageUrl, true, ad);
            }
        }

        /**
         * These two helpers return the decrypted debug log messages for image success and failure.
         */
        public static String getLoadSuccessLogTag() {
            return StringDecryptor.decrypt("3ab4da68e83f1fd2540c72054254285bf90d0a65f1035f1769ceb860a6cf289b7dad0301e5666b38eaf60edcf969a71a", "e61c21f4a38c196f");
        }

        public static String getLoadFailLogTag() {
            return StringDecryptor.decrypt("3ab4da68e83f1fd2540c72054254285bf90d0a65f1035f1769ceb860a6cf289bc8e9a203f55dbcbd07d5ff2868328d77", "e61c21f4a38c196f");
        }
    }

    /**
     * The helpers below return decrypted texts: the no-ad and null-unit error messages, report
     * event and type keys, the template mark text, the unit-extra parameter key and the cache file
     * suffix.
     */
    public static String getNoAdErrorMessage() {
        return StringDecryptor.decrypt("f8c67dfaeea90e8742edff9efdbf8843801010b32b21909e2fbb58feb2064a3db400e34ca3d12e743d9044cb0d11217e", "9fb7edc2ab152967");
    }

    public static String getReportEventKey() {
        return StringDecryptor.decrypt("91411117e8de8e9f866cc9f8074017ae", "9fb7edc2ab152967");
    }

    public static String getNullUnitErrorMessage() {
        return StringDecryptor.decrypt("0a26ab088fe6cd4343363a19b1da6b6262a6c034127ffbf01c0635bea2ac1fa3", "9fb7edc2ab152967");
    }

    public static String getReportTypeKey() {
        return StringDecryptor.decrypt("9fff9a4bd29562c1b196b0eb18adc53d", "9fb7edc2ab152967");
    }

    public static String getTemplateMarkText() {
        return StringDecryptor.decrypt("8b5c4197adcddbd46cffb212012140f4", "9fb7edc2ab152967");
    }

    public static String getUnitExtraKey() {
        return StringDecryptor.decrypt("9954884ec91665dcf07c267c0f8013a9", "9fb7edc2ab152967");
    }

    public static String getFileSuffix() {
        return StringDecryptor.decrypt("1a229976d11cc4a87ab1e16bfc324444", "9fb7edc2ab152967");
    }
}
