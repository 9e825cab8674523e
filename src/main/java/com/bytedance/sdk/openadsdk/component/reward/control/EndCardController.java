/*
 * Drives the end card shown after a rewarded video: load() picks either an image (when the end
 * card has a landing URL) or a WebView page built from the end card's text, and wires one shared
 * click listener into whichever view is used. Page or image loading ends in reportEvent, which
 * uses the reported flag so that only the first success or failure is sent. show() later makes the
 * loaded view visible and flushes the end card event with the video position. The class also
 * tracks volume changes to send mute and unmute events, so load() registers it with the audio
 * receiver and release() unregisters it and destroys the WebView.
 */
package com.bytedance.sdk.openadsdk.component.reward.control;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bytedance.sdk.component.imageloader.LoadResult;
import com.bytedance.sdk.component.imageloader.Resource;
import com.bytedance.sdk.component.imageloader.ResultListener;
import com.bytedance.sdk.component.imageloader.StringValue;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.volume.PlayableHost;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.WebViewUtils;
import com.bytedance.sdk.openadsdk.core.ad.AdEvent;
import com.bytedance.sdk.openadsdk.core.ad.AdInfo;
import com.bytedance.sdk.openadsdk.core.click.AdEventListener;
import com.bytedance.sdk.openadsdk.core.click.DelegatingClickListener;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.log.LoadStatsListener;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.utils.ThreadUtils;
import com.bytedance.sdk.openadsdk.utils.DeviceUtils;
import com.bytedance.sdk.openadsdk.utils.ScreenUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/*
 * 落地页/END CARD
 */

public class EndCardController implements PlayableHost {
    /**
     * Ad data taken from the host at construction; load, show and the audio callback all read its
     * au() info and return early or skip work when that is null.
     */
    private final com.bytedance.sdk.openadsdk.core.model.AdModel material;
    /**
     * Kept for its videoPlayer, whose position is attached to mute and unmute events.
     */
    private final RewardContext rewardHost;
    private final Activity activity;
    private SSWebView webView;
    private ImageView imageView;
    private DelegatingClickListener clickHandler;
    /**
     * Holds the last volume level seen, not a view visibility; onAudioFocusChanged compares
     * against it to detect crossings to and from zero.
     */
    private int visibility;
    /**
     * Set only once load() has found a usable image URL or non-null page text; performClick and
     * show do nothing while it is false.
     */
    private boolean hasEndCard;
    /**
     * Latches after the first reportEvent call so later success or error callbacks are dropped.
     */
    private volatile boolean reported;
    /**
     * True only after a non-null bitmap was set, so show() never reveals an empty image view.
     */
    private boolean imageLoaded;

    public EndCardController(RewardContext host) {
        this.rewardHost = host;
        this.material = host.adModel;
        this.activity = host.activity;
    }

    public static String urlPrefix() {
        return StringDecryptor.decrypt("abe1dbd13a295f07b16182916f93ad94", "ba996d249610e36f");
    }

    public static String reportTaskName() {
        return StringDecryptor.decrypt("9211766e27e9c7259fe2409e8319d0d3bbeb1159e8e4a5c8eb3e6cefb91c4034", "ba996d249610e36f");
    }

    public static String clickTag() {
        return StringDecryptor.decrypt("1638ebbc3d785fd453e3d233b65140e6", "ba996d249610e36f");
    }

    public static String loadSuccessEvent() {
        return StringDecryptor.decrypt("9211766e27e9c7259fe2409e8319d0d3ea2bcf3c97e9fca66df94f02143ec4d1", "ba996d249610e36f");
    }

    public static String textEncoding() {
        return StringDecryptor.decrypt("eb1fda5c0314b027b77b22eb9ae3b0e6", "ba996d249610e36f");
    }

    public static String contentEncoding() {
        return StringDecryptor.decrypt("8489d260f110c496e6d7f14b0acb69f2", "ba996d249610e36f");
    }

    public static String mimeType() {
        return StringDecryptor.decrypt("0a2422dbeeeef3570cb05afa76b28fe9", "ba996d249610e36f");
    }

    /**
     * Integer.MAX_VALUE is the success marker in reportEvent, chosen so it cannot collide with
     * HTTP status codes or the -1 and -2 image failure codes.
     */
    private void reportPageLoaded() {
        reportEvent(Integer.MAX_VALUE, null);
    }

    private void initWebView() {
        webView.applyDefaults();
        configureWebView(webView);
        webView.setDisplayZoomControls(false);

        // Both progress reaching 100 and onPageFinished report success; whichever fires first wins
        // because reportEvent keeps only the first call.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    reportPageLoaded();
                }
            }
        });

        // Each callback forwards to the superclass and to CreativeInfoManager, passing the fixed
        // string from the matching static helper at the bottom of this client.
        webView.setWebViewClient(new SSWebView.SSWebViewClient() {
            @Override
            public void onLoadResource(WebView webView, String str) {
                super.onLoadResource(webView, str);
                CreativeInfoManager.onResourceLoaded(resourceLoadedSdkName(), webView, str);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                Logger.d(pageFinishedLogMessage());
                pageFinishedMarker();
                CreativeInfoManager.onWebViewPageFinished(pageFinishedSdkName(), webView, url);
                super.onPageFinished(webView, url);
                reportPageLoaded();
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                // Only main-frame HTTP errors are reported; failing sub-resources such as images
                // or scripts are ignored, and on API levels below 21 no HTTP error is reported at
                // all.
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (!webResourceRequest.isForMainFrame()) return;
                    int status = webResourceResponse.getStatusCode();
                    String url = null;
                    if (webResourceRequest.getUrl() != null) {
                        url = webResourceRequest.getUrl().toString();
                    }
                    // The HTTP status becomes the error code, and is dropped if success was
                    // already reported.
                    reportEvent(status, url);
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
                WebResourceResponse response = super.shouldInterceptRequest(webView, url);
                return CreativeInfoManager.onWebViewResponse(responseSdkName(), webView, url, response);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                WebResourceResponse response = super.shouldInterceptRequest(webView, request);
                return CreativeInfoManager.onWebViewResponseWithHeaders(responseWithHeadersSdkName(), webView, request, response);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d(overrideUrlLogMessage());
                boolean result;
                overrideUrlMarker();
                // Returning true when the URL is handled as a click stops the WebView from
                // navigating itself; otherwise the superclass decides, and either result is passed
                // on to CreativeInfoManager.
                if (handleClickUrl(url)) {
                    result = true;
                } else {
                    result = super.shouldOverrideUrlLoading(view, url);
                }
                CreativeInfoManager.onOverrideUrlLoading(overrideUrlSdkName(), view, url, result);
                return result;
            }

            // These helpers only return fixed strings used as the first argument to the
            // CreativeInfoManager callbacks and as log messages.
            public static String resourceLoadedSdkName() {
                return StringDecryptor.decrypt("9c38b66426a65737bfcdd0f4d3bb96d2b55b83273b02100d3fcf9920d33b4f40", "ff0a11387a4539c3");
            }

            public static String pageFinishedLogMessage() {
                return StringDecryptor.decrypt("4e45e6070a70d13c3ca657644035239dc6d4c903fc3e07df1a4e8548650b03b59862d73269fba93c431d0acd709f0def9e2fad2fac7f1f8a2811bafaa7176bc43c825cbffb163789f38eb3ebd3c4dab0640456790152ff1e03a6ec4e2115c8c19c2ce77aedab7dd5b3907395b58c4b4b997cd0f64e9b4dd5ffc35f99cf19f60e918fd5b95b80c0105bb22db6d2d98b64", "ff0a11387a4539c3");
            }

            public static String pageFinishedMarker() {
                return StringDecryptor.decrypt("9c38b66426a65737bfcdd0f4d3bb96d2b55b83273b02100d3fcf9920d33b4f40", "ff0a11387a4539c3");
            }

            public static String pageFinishedSdkName() {
                return StringDecryptor.decrypt("9c38b66426a65737bfcdd0f4d3bb96d2b55b83273b02100d3fcf9920d33b4f40", "ff0a11387a4539c3");
            }

            public static String responseSdkName() {
                return StringDecryptor.decrypt("9c38b66426a65737bfcdd0f4d3bb96d2b55b83273b02100d3fcf9920d33b4f40", "ff0a11387a4539c3");
            }

            public static String responseWithHeadersSdkName() {
                return StringDecryptor.decrypt("9c38b66426a65737bfcdd0f4d3bb96d2b55b83273b02100d3fcf9920d33b4f40", "ff0a11387a4539c3");
            }

            public static String overrideUrlMarker() {
                return StringDecryptor.decrypt("9c38b66426a65737bfcdd0f4d3bb96d2b55b83273b02100d3fcf9920d33b4f40", "ff0a11387a4539c3");
            }

            public static String overrideUrlLogMessage() {
                return StringDecryptor.decrypt("4e45e6070a70d13c3ca657644035239dc6d4c903fc3e07df1a4e8548650b03b59862d73269fba93c431d0acd709f0def9e2fad2fac7f1f8a2811bafaa7176bc43c825cbffb163789f38eb3ebd3c4dab06f8585d24da13c4ea1f18ad26ffe20c60dc4fc9765f4f1812618beb9782cb408aa7885673caab66a5a68b280e991690268d04637bbaca4a66b94947480f8623171ec78643c3fb0e9618708a1ffdfe7d8", "ff0a11387a4539c3");
            }

            public static String overrideUrlSdkName() {
                return StringDecryptor.decrypt("9c38b66426a65737bfcdd0f4d3bb96d2b55b83273b02100d3fcf9920d33b4f40", "ff0a11387a4539c3");
            }
        });
    }

    public void release() {
        // Pairs with the register call in load(); the WebView is destroyed only if the web path
        // ran.
        DeviceUtils.AudioInfoReceiver.unregister(this);
        if (webView != null) WebViewUtils.destroy(webView.getWebView());
    }

    /**
     * Lets callers click the end card programmatically: the image path replays the view's own
     * click listener, the web path sends the WebView to the shared handler, and false means
     * nothing was clicked.
     */
    public boolean performClick() {
        if (!hasEndCard) return false;
        if (imageView != null) {
            imageView.performClick();
            return true;
        }
        if (webView != null) {
            clickHandler.onClick(webView);
            return true;
        }
        return false;
    }

    public void load() {
        // Registration happens before any early return, so release() must be called even when no
        // end card is found.
        DeviceUtils.AudioInfoReceiver.register(this);
        // Seeds the volume baseline so the first onAudioFocusChanged call compares against the
        // real starting level.
        visibility = com.bytedance.sdk.openadsdk.utils.DeviceUtils.getCurrentVolume();
        if (material.au() != null) {

            AdInfo info = material.au();
            String tag = clickTag();
            // Created before adjustImageSize, which attaches this listener to the image view, and
            // before initWebView, whose URL overrides forward to it.
            clickHandler = new DelegatingClickListener(tag, info) {
                @Override
                public void onClickComplete() {
                }
            };


            AdEvent endCard = material.au().getEndCardInfo();
            // Without end card info the method returns with hasEndCard still false, so show() and
            // performClick() do nothing.
            if (endCard == null) return;
            final String imageLandingUrl = endCard.getLandingUrl();
            // A non-empty landing URL selects the image path; otherwise the end card text is
            // rendered in the WebView.
            if (!TextUtils.isEmpty(imageLandingUrl)) {
                // Set before the image finishes loading; show() still waits on imageLoaded before
                // making the image visible.
                hasEndCard = true;
                imageView = activity.findViewById(com.bytedance.sdk.openadsdk.utils.ResourceIds.endCardImage);
                // The end card's width and height size both the layout and the image request.
                adjustImageSize(endCard.getWidth(), endCard.getHeight());
                // The request asks for the end card's own size but caps it at the screen size.
                Resource resource = com.bytedance.sdk.openadsdk.log.ImageLoader.load(imageLandingUrl)
                        .width(endCard.getWidth())
                        .height(endCard.getHeight())
                        .maxHeight(ScreenUtils.getScreenHeight(SdkContext.getContext()))
                        .maxWidth(ScreenUtils.getScreenWidth(SdkContext.getContext()))
                        .resultType(StringValue.value);
                AdModel adModel = material;
                ResultListener<Bitmap> imageCallback = new ResultListener<Bitmap>() {
                    @Override
                    public void onSuccess(LoadResult<Bitmap> result) {
                        // The view may be gone by the time the image arrives; a null result is
                        // silently ignored.
                        if (imageView == null) return;
                        if (result != null) {
                            Bitmap bitmap = result.getData();
                            if (bitmap == null) {
                                // A result without a bitmap is reported as code -1, while a failed
                                // load is reported as -2 and also hides the view.
                                reportEvent(-1, imageLandingUrl);
                                return;
                            }
                            imageView.setImageBitmap(bitmap);
                            imageLoaded = true;
                            reportPageLoaded();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message, @Nullable Throwable error) {
                        if (imageView != null) {
                            imageView.setVisibility(View.GONE);
                        }
                        reportEvent(-2, imageLandingUrl);
                    }
                };
                resource.execute(new LoadStatsListener(adModel, imageLandingUrl, imageCallback));
            } else {
                webView = activity.findViewById(com.bytedance.sdk.openadsdk.utils.ResourceIds.endCardWebView);
                // A layout without the WebView leaves hasEndCard false, so the end card stays
                // unused.
                if (webView == null) return;
                initWebView();
                String html = endCard.buildText();
                if (html != null) {
                    hasEndCard = true;
                    // Text starting with the urlPrefix() value is loaded as a URL; anything else
                    // is treated as inline markup.
                    if (html.startsWith(urlPrefix())) {
                        webView.loadUrl(html);
                    } else {
                        // The markup goes through OmidConfig.processHtml first; an empty result
                        // falls back to the raw text so the page is never blank because of that
                        // step.
                        String finalHtml = com.bytedance.sdk.openadsdk.core.ad.OmidConfig.processHtml(html);
                        if (TextUtils.isEmpty(finalHtml)) finalHtml = html;
                        webView.setDefaultTextEncodingName(textEncoding());
                        // A null base URL means relative links in the markup have no origin to
                        // resolve against.
                        webView.loadDataWithBaseURL(null, finalHtml, mimeType(), contentEncoding(), null);
                    }
                }
            }
        }
    }

    /**
     * Sends one load-outcome event per controller: success is reported on the calling thread,
     * while errors are packed into JSON on a background task. An empty deep link is sent when the
     * ad info is null.
     */
    private void reportEvent(int status, final String errorMsg) {
        if (reported) return;
        reported = true;
        String deeplinkUrl = material.au() != null ? material.au().getDeepLink() : "";
        if (status == Integer.MAX_VALUE) {
            AdEventReporter.reportEvent(material, deeplinkUrl, loadSuccessEvent(), null);
        } else {
            ThreadUtils.execute(new NamedRunnable(reportTaskName()) {
                @Override
                public void run() {
                    try {
                        JSONObject json = new JSONObject();
                        // The status is stored under two keys with the same value, and the error
                        // URL is added only when present; any JSON error drops the event silently.
                        json.put(codeKey(), status);
                        json.put(statusKey(), status);
                        if (errorMsg != null) json.put(messageKey(), errorMsg);
                        AdEventReporter.reportEvent(material, deeplinkUrl, eventName(), json);
                    } catch (Exception ignored) {
                    }
                }

                public static String messageKey() {
                    return StringDecryptor.decrypt("2f24429f28e658554afc01380daf3ef9", "6cbf8198cdbc8438");
                }

                public static String eventName() {
                    return StringDecryptor.decrypt("716de24eee804f7478a420bdffe70ddd288ad8f7b3d9464ebac9ba74ac7d3cb9", "6cbf8198cdbc8438");
                }

                public static String statusKey() {
                    return StringDecryptor.decrypt("74003673c14109a590785d6d5f57b032", "6cbf8198cdbc8438");
                }

                public static String codeKey() {
                    return StringDecryptor.decrypt("177a5d8c090f70b6d3fdb49d1a11bae9", "6cbf8198cdbc8438");
                }
            });
        }
    }

    /**
     * Runs before initWebView turns off display zoom controls, so pinch zoom stays enabled while
     * the on-screen zoom buttons are hidden.
     */
    private void configureWebView(SSWebView webView) {
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, so http resources may load inside an
            // https page.
            webView.setMixedContentMode(0);
        }
        webView.setJavaScriptEnabled(true);
        webView.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setDomStorageEnabled(true);
        webView.setDatabaseEnabled(true);
        webView.setAppCacheEnabled(true);
        webView.setAllowFileAccess(false);
        webView.setSupportZoom(true);
        webView.setBuiltInZoomControls(true);
        webView.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.setUseWideViewPort(true);
    }

    /**
     * Turns any link the page opens into an ad click by storing the URL as the pending landing URL
     * before firing the click; it returns false when the URL, ad info or click handler is missing,
     * letting the WebView navigate normally.
     */
    private boolean handleClickUrl(String url) {
        if (url != null && material != null && material.au() != null && clickHandler != null) {
            material.au().setPendingLandingUrl(url);
            clickHandler.onClick(webView);
            return true;
        }
        return false;
    }

    // Fits the image into the screen while keeping the ad's aspect ratio.
    @SuppressLint("ClickableViewAccessibility")
    private void adjustImageSize(int width, int height) {
        // A zero size also skips attaching the click listeners below, so such an image does not
        // respond to taps.
        if (width == 0 || height == 0 || imageView == null) return;
        int maxWidth = ScreenUtils.getScreenWidth(activity);
        int maxHeight = ScreenUtils.getScreenHeight(activity);
        float adRatio = (float) width / height;
        float screenRatio = (float) maxWidth / maxHeight;
        float displayWidth = maxWidth;
        float displayHeight = maxHeight;
        // For example, a 500x1000 ad (ratio 0.5) on a 1080x1920 screen (ratio 0.5625) stays at
        // full height 1920 and gets width ceil(1920*0.5)=960; a wider ad instead keeps full width
        // and has its height reduced.
        if (adRatio <= screenRatio) {
            displayWidth = (float) Math.ceil(maxHeight * adRatio);
        } else {
            displayHeight = (float) Math.ceil(maxWidth / adRatio);
        }
        // The cast assumes the image view sits inside a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        params.width = (int) displayWidth;
        params.height = (int) displayHeight;
        imageView.setLayoutParams(params);
        imageView.setOnClickListener(clickHandler);
        imageView.setOnTouchListener(clickHandler);
    }

    @SuppressLint("ClickableViewAccessibility")
    public boolean show(RewardVideoPlayer videoHost) {
        if (!hasEndCard) return false;
        if (imageView != null && imageLoaded) {
            imageView.setVisibility(View.VISIBLE);
        } else if (webView != null) {
            webView.setVisibility(View.VISIBLE);
            if (webView.getWebView() != null) {
                // Touches on the inner WebView go to the shared click handler, which is how taps
                // on a web end card become ad clicks.
                webView.getWebView().setOnTouchListener(clickHandler);
            }
        }

        if (material != null && material.au() != null) {
            AdEvent endCardEvent = material.au().getEndCardInfo();
            if (endCardEvent != null) endCardEvent.flush(videoHost != null ? videoHost.getCurrentPosition() : -1L);
        }
        return true;
    }

    /**
     * Has no effect until load() has created the click handler, so call it after load().
     */
    public void handleEvent(AdEventListener listener) {
        if (clickHandler != null) clickHandler.setDelegate(listener);
    }

    @Override
    public void onAudioFocusChanged(int newValue) {
        // Without ad info only the baseline is updated, so a later transition is still measured
        // from the true last level.
        if (material.au() == null) {
            visibility = newValue;
            return;
        }
        // Only crossings of zero count: going from 0 to 5 sends an unmute, from 5 to 0 a mute, and
        // from 5 to 3 nothing but a baseline update.
        if (visibility == 0 && newValue > 0) {
            material.au().getMeta().onUnmute(rewardHost.videoPlayer.getCurrentPosition());
        } else if (visibility > 0 && newValue == 0) {
            material.au().getMeta().onMute(rewardHost.videoPlayer.getCurrentPosition());
        }
        visibility = newValue;
    }
}
