/*
 * Shows an expanded MRAID banner in a full-screen dialog. The constructor reads a URL and a
 * close-button-hidden flag from the Bundle. onCreate builds a FrameLayout that holds a
 * WindVaneWebView, an optional image, a 96-pixel close button and, when the first campaign asks
 * for it, an ad-choice badge, and then loads the URL. When the page finishes, a script built from
 * the remote config runs and the MRAID position, size, property and ready notifications go to the
 * page. The mraidBridge field handles the creative's calls back into the dialog. Dismissing the
 * dialog tells the listener, blanks and releases the web view and drops the listener, so
 * setCampaignList belongs before the dialog is first shown.
 */
package com.mbridge.msdk.mbbanner.common.bridge;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mbridge.msdk.click.check.AutoClickChecker;
import com.mbridge.msdk.config.cache.RemoteConfigCache;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.feedback.ButtonCallback;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.mbbanner.common.listener.BannerExpandListener;
import com.mbridge.msdk.mbsignalcommon.mraid.MraidBridge;
import com.mbridge.msdk.mbsignalcommon.mraid.MraidNotifier;
import com.mbridge.msdk.mbsignalcommon.webview.SignalWebViewClient;
import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.mbridge.msdk.widget.MBAdChoice;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.internal.partials.MintegralNetworkBridge;
import com.safedk.android.utils.Logger;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class BannerExpandDialog extends Dialog {
    /**
     * Receives onExpandChanged(false) on dismiss and onClick from open; set to null on dismiss, so
     * later calls find nothing to notify.
     */
    BannerExpandListener expandListener;
    /**
     * Created in onCreate and set to null on dismiss; open checks it for null before reading its
     * last touch time.
     */
    WindVaneWebView webView;
    FrameLayout container;
    /**
     * Set only through setCampaignList. Its first element drives the badge and the auto-click
     * check, and a size above 1 makes open start the browser itself.
     */
    private List<CampaignEx> campaigns;
    private String adUnitId;
    private String url;
    /**
     * Read from the Bundle, or false without one; onDialogClose restores the close button from
     * this flag.
     */
    private boolean closeButtonHidden;
    private TextView closeButton;
    private final String tag = getDefaultTag();

    /**
     * With a null Bundle, url stays null and the close button starts visible.
     */
    public BannerExpandDialog(Context context, Bundle bundle, BannerExpandListener expandListener) {
        super(context);
        if (bundle != null) {
            this.url = bundle.getString(getUrlBundleKey());
            this.closeButtonHidden = bundle.getBoolean(getCloseButtonKey());
        }

        this.expandListener = expandListener;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView, which comes later in this
        // method.
        this.requestWindowFeature(1);
        // The back key can cancel the dialog, but a touch outside it cannot.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);
        this.container = new FrameLayout(this.getContext());
        this.container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The web view gets the application context rather than the dialog's own context.
        this.webView = new WindVaneWebView(this.getContext().getApplicationContext());
        this.webView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this.webView);
        this.closeButton = new TextView(this.getContext());
        this.closeButton.setBackgroundColor(Color.TRANSPARENT);
        // A 96x96-pixel TextView with no text and a transparent background, placed top-end with
        // 30-pixel margins, acts as a touch target over the page's corner. INVISIBLE keeps its
        // layout space but stops it taking clicks.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(96, 96);
        params.gravity = Gravity.TOP | Gravity.END;
        params.setMargins(30, 30, 30, 30);
        this.closeButton.setLayoutParams(params);
        if (this.closeButtonHidden) {
            this.closeButton.setVisibility(View.INVISIBLE);
        } else {
            this.closeButton.setVisibility(View.VISIBLE);
        }

        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BannerExpandDialog.this.dismiss();
            }
        });
        // An image is added only when loadImage returns a drawable for this ad unit and the code
        // 296. It is added after the web view, so it is drawn over the page, and before the close
        // button, so it is drawn beneath it.
        BitmapDrawable drawable = SdkController.getInstance().loadImage(adUnitId, 296);
        if (drawable != null) {
            ImageView imageView = new ImageView(SdkController.getInstance().getContext());
            AdUtils.applyDrawable(imageView, drawable, container.getResources().getDisplayMetrics());
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // Children are drawn in the order they were added, so adding the close button after the
        // web view and image keeps it on top; the badge added later sits above everything.
        this.container.addView(this.closeButton);
        this.setContentView(this.container);
        this.setupFullScreenWindow();
        this.webView.setWebViewListener(new SignalWebViewClient() {
            @Override
            public final void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                // The script is the prefix followed by the remote config string. At or below
                // KitKat it goes through webviewLoadUrl; newer releases use evaluateJavascript,
                // and its result is ignored.
                StringBuilder script = new StringBuilder(getScriptPrefix());
                script.append(RemoteConfigCache.getInstance().getConfig());
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                    MintegralNetworkBridge.webviewLoadUrl(view, script.toString());
                } else {
                    view.evaluateJavascript(script.toString(), new ValueCallback<String>() {
                        @Override
                        public final void onReceiveValue(String s) {
                        }
                    });
                }

                // The same string serves as the session id inside the data object and as the value
                // under getUserAgentKey in the properties.
                String userAgent = getSessionId();

                try {
                    int orientation = SdkController.getInstance().getContext().getResources().getConfiguration().orientation;
                    JSONObject jsonObject = new JSONObject();
                    // Configuration orientation 2 maps to getLandscapeValue, 1 maps to
                    // getPortraitValue, and any other value such as 0 maps to
                    // getUnknownOrientationValue.
                    jsonObject.put(getOrientationKey(), orientation == 2 ? getLandscapeValue() : (orientation == 1 ? getPortraitValue() : getUnknownOrientationValue()));
                    jsonObject.put(getSessionIdKey(), userAgent);
                    float screenWidth = DeviceUtils2.getScreenWidth(SdkController.getInstance().getContext());
                    float screenHeight = DeviceUtils2.getScreenHeight(SdkController.getInstance().getContext());
                    HashMap<String, Integer> sizes = DeviceUtils2.getDisplaySize(SdkController.getInstance().getContext());
                    // If the map lacks the width or height key, unboxing the null throws. That
                    // lands in the catch, so none of the MRAID notifications below is sent.
                    int width = sizes.get(getWidthKey());
                    int height = sizes.get(getHeightKey());
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put(getDeviceIdKey(), getDeviceId());
                    properties.put(getDeviceModelKey(), getDeviceModel());
                    properties.put(getUserAgentKey(), userAgent);
                    properties.put(getDataKey(), jsonObject);
                    // The web view's position in its window plus its current width and height are
                    // sent as both the current and the default position. For example, a
                    // full-screen view at (0, 0) sized 1080x1920 reports those same four numbers
                    // twice.
                    int[] location = new int[2];
                    BannerExpandDialog.this.webView.getLocationInWindow(location);
                    MraidNotifier.getInstance().notifyCurrentPosition(BannerExpandDialog.this.webView, location[0], location[1], BannerExpandDialog.this.webView.getWidth(), BannerExpandDialog.this.webView.getHeight());
                    MraidNotifier.getInstance().notifyDefaultPosition(BannerExpandDialog.this.webView, location[0], location[1], BannerExpandDialog.this.webView.getWidth(), BannerExpandDialog.this.webView.getHeight());
                    MraidNotifier.getInstance().notifyScreenSize(BannerExpandDialog.this.webView, screenWidth, screenHeight);
                    MraidNotifier.getInstance().notifyMaxSize(BannerExpandDialog.this.webView, width, height);
                    MraidNotifier.getInstance().notifyProperties(BannerExpandDialog.this.webView, properties);
                    // Ready is sent last, after the geometry and properties, so the page has all
                    // of them once it is told it is ready.
                    MraidNotifier.getInstance().notifyReady(BannerExpandDialog.this.webView);
                } catch (Throwable e) {
                    // Any failure is only logged, and the page stays loaded without the
                    // notifications.
                    Logger2.e(BannerExpandDialog.getLogTag(), BannerExpandDialog.getErrorLogTag(), e);
                }

            }

            public static String getScriptPrefix() {
                return StringDecryptor.decrypt("e02b063038cdee928e216db5048235ea", "a5aeac91e265aa9b");
            }
        });
        // The bridge is attached before the URL loads, so the bridge is already set when the page
        // starts loading.
        this.webView.setObject(this.mraidBridge);
        MintegralNetworkBridge.webviewLoadUrl(this.webView, this.url);
        // The badge needs a non-empty list whose first campaign has a non-zero privacy-button
        // visibility. It is 12 dp square in the bottom-right corner, with margins copied from the
        // close button's 30 pixels.
        if (this.campaigns != null && this.campaigns.size() > 0) {
            CampaignEx privacy = this.campaigns.get(0);
            if (privacy != null && privacy.getPrivacyButtonTemplateVisibility() != 0) {
                MBAdChoice adChoice = new MBAdChoice(SdkController.getInstance().getContext());
                adChoice.setCampaign(privacy);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(AdUtils.dip2px(SdkController.getInstance().getContext(), 12.0F), AdUtils.dip2px(SdkController.getInstance().getContext(), 12.0F));
                layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                layoutParams.bottomMargin = params.topMargin;
                layoutParams.rightMargin = params.rightMargin;
                adChoice.setFeedbackDialogEventListener(new ButtonCallback() {
                    @Override
                    public void onDialogShow() {
                        // The close button is hidden while the feedback dialog is open.
                        BannerExpandDialog.this.closeButton.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onDialogClose() {
                        // On close, visibility returns to the Bundle flag, which overrides any
                        // change made earlier through useCustomClose.
                        if (BannerExpandDialog.this.closeButtonHidden) {
                            BannerExpandDialog.this.closeButton.setVisibility(View.INVISIBLE);
                        } else {
                            BannerExpandDialog.this.closeButton.setVisibility(View.VISIBLE);
                        }

                    }
                });
                this.container.addView(adChoice, layoutParams);
            }
        }

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialog) {
                if (BannerExpandDialog.this.expandListener != null) {
                    BannerExpandDialog.this.expandListener.onExpandChanged(false);
                }
                // The page is replaced with an empty document, using the mime type and encoding
                // from the helpers and null base and history URLs, before the view is removed and
                // released.
                MintegralNetworkBridge.webviewLoadDataWithBaseURL(BannerExpandDialog.this.webView, null, "", getMimeType(), getEncoding(), null);
                BannerExpandDialog.this.container.removeView(BannerExpandDialog.this.webView);
                BannerExpandDialog.this.webView.release();
                // After this, bridge calls that reach the dialog see a null web view, and
                // dismiss-time cleanup cannot run against it a second time.
                BannerExpandDialog.this.webView = null;
                BannerExpandDialog.this.expandListener = null;
            }

            public static String getMimeType() {
                return StringDecryptor.decrypt("0d988bc5c7e8289c019ebdbf0a90855f", "83321c71f5f4a47e");
            }

            public static String getEncoding() {
                return StringDecryptor.decrypt("04899b04dc0596ff8021c2ba2a4e7ba9", "83321c71f5f4a47e");
            }
        });
    }

    /**
     * Receives the creative's MRAID calls. expand does nothing, and getMraidCampaign returns null.
     */
    private MraidBridge mraidBridge = new MraidBridge() {
        @Override
        public final void expand(String url, boolean useCustomClose) {
        }

        @Override
        public final void useCustomClose(boolean useCustomClose) {
            try {
                // true hides the close button so the creative can supply its own close control;
                // false shows the button again.
                BannerExpandDialog.this.closeButton.setVisibility(useCustomClose ? View.INVISIBLE : View.VISIBLE);
            } catch (Throwable e) {
                Logger2.e(getCustomCloseLogTag(), getCustomCloseErrorMessage(), e);
            }

        }

        @Override
        public final void open(String url) {
            String CUSTOM_CLOSE_LOG_TAG = getOpenLogTag();

            // Because of short-circuiting, the first campaign is read only after the null and
            // timeout checks pass. If the list is null or empty, that read throws, the catch logs
            // it, and the open is dropped.
            try {
                // Ignore opens that did not follow a recent touch on the web view
                if (BannerExpandDialog.this.webView != null && System.currentTimeMillis() - BannerExpandDialog.this.webView.lastTouchTime > AutoClickChecker.TOUCH_TIMEOUT && AutoClickChecker.isAutoClick(BannerExpandDialog.this.campaigns.get(0), BannerExpandDialog.this.webView.getUrl(), AutoClickChecker.TYPE_MRAID)) {
                    return;
                }

                Logger2.d(CUSTOM_CLOSE_LOG_TAG, url);
                Intent intent = null;
                // With more than one campaign, the dialog starts the browser intent itself and
                // passes a null url to the listener. With one campaign, the listener receives the
                // url.
                if (BannerExpandDialog.this.campaigns.size() > 1) {
                    intent = new Intent(getBrowserAction(), Uri.parse(url));
                    startActivityWithTracking(SdkController.getInstance().getContext(), intent);
                    url = null;
                }

                if (BannerExpandDialog.this.expandListener != null) {
                    BannerExpandDialog.this.expandListener.onClick(true, url);
                }
            } catch (Throwable e) {
                Logger2.e(CUSTOM_CLOSE_LOG_TAG, getOpenErrorMessage(), e);
            }

        }

        @Override
        public final void unload() {
            // Unload is handled exactly like close, by dismissing the dialog.
            this.close();
        }

        @Override
        public final void close() {
            BannerExpandDialog.this.dismiss();
        }

        @Override
        public final CampaignEx getMraidCampaign() {
            return null;
        }

        // Returns without doing anything for a null intent. Otherwise it passes the intent to
        // BrandSafetyUtils.detectAdClick and then starts it from the given context.
        public static void startActivityWithTracking(Context context, Intent intent) {
            Logger.d(getSafeDkLogMessage());
            if (intent == null) {
                return;
            }

            BrandSafetyUtils.detectAdClick(intent, getAdClickTag());
            context.startActivity(intent);
        }

        public static String getSafeDkLogMessage() {
            return StringDecryptor.decrypt("2524d27072a6c3a284dc7a7c055de1256cfe24ffd1a1cb19d1f9312777aca5d35d75b237e0d015be5e9e835f6f29b971088e1fa533cfa7be770544a7851932dea6dcd0a8bc11d6176a122cc2e105e11aec3c8aa3101899f09db726f823b5f6dba33ffbd12d0a930b239e111660229b45", "e892b46793be64ea");
        }

        public static String getAdClickTag() {
            return StringDecryptor.decrypt("491fd2ce9315390604838c3fb1cc85a448c155f401c04ab20f36398e29e15238", "e892b46793be64ea");
        }

        public static String getBrowserAction() {
            return StringDecryptor.decrypt("28ca3efcad6f9f761341629859721db68101457f18acf876504fc9487e5bba67", "e892b46793be64ea");
        }

        public static String getOpenErrorMessage() {
            return StringDecryptor.decrypt("af4af9c5ec54fb136f991e6bc34c6b56", "e892b46793be64ea");
        }

        public static String getOpenLogTag() {
            return StringDecryptor.decrypt("b77122237e7c5892455d3f3f0075bb3104fb8d04f6dccc71b03437320c63bd58", "e892b46793be64ea");
        }

        public static String getCustomCloseErrorMessage() {
            return StringDecryptor.decrypt("7810e67039cd583e66877ed2de576d20", "e892b46793be64ea");
        }

        public static String getCustomCloseLogTag() {
            return StringDecryptor.decrypt("b77122237e7c5892455d3f3f0075bb3104fb8d04f6dccc71b03437320c63bd58", "e892b46793be64ea");
        }
    };

    /**
     * Does nothing without a window. Otherwise it makes the window background transparent, removes
     * the decor padding and stretches the window to match its parent. From Jelly Bean on it also
     * sets low-profile, fullscreen and hidden-navigation flags, and from KitKat adds immersive
     * sticky, so swiped-in bars show only briefly.
     */
    final void setupFullScreenWindow() {
        if (this.getWindow() != null) {
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            this.getWindow().setAttributes(layoutParams);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                int immersiveLayoutOpt = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    immersiveLayoutOpt |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                }

                this.getWindow().getDecorView().setSystemUiVisibility(immersiveLayoutOpt);
            }
        }

    }

    /**
     * Stores the given list reference; onCreate reads adUnitId and the campaigns, so they need to
     * be set before the dialog is first shown.
     */
    public void setCampaignList(String adUnitId, List<CampaignEx> list) {
        this.adUnitId = adUnitId;
        this.campaigns = list;
    }

    /**
     * Each static getter from here down returns a fixed string from StringDecryptor, used as a
     * Bundle key, a JSON or property key, a value or a log tag. getLogTag and getDefaultTag pass
     * identical arguments.
     */
    public static String getDataKey() {
        return StringDecryptor.decrypt("3c1502eb1309c0e943458c0420d8516b815622b5bc6f6f984071e12da0964664", "d1feb6725fa232ac");
    }

    public static String getUserAgentKey() {
        return StringDecryptor.decrypt("671619149c24b74210ce93a275c13203", "d1feb6725fa232ac");
    }

    public static String getDeviceModel() {
        return StringDecryptor.decrypt("b7bede1c38f842ed9cc0dcdeb9f71058", "d1feb6725fa232ac");
    }

    public static String getUrlBundleKey() {
        return StringDecryptor.decrypt("377e7a1242a2553fe7b82ce11129e04c", "d1feb6725fa232ac");
    }

    public static String getLandscapeValue() {
        return StringDecryptor.decrypt("54d8ff4d19de2fe25c832c6e637c5b98", "d1feb6725fa232ac");
    }

    public static String getCloseButtonKey() {
        return StringDecryptor.decrypt("2af86e83e4ced6d15f194ac694747a66ef320917d182fe036b48d5de02d54a49", "d1feb6725fa232ac");
    }

    public static String getDeviceId() {
        return StringDecryptor.decrypt("bc0a65a25dd82cf26a5128a08ba8ad96", "d1feb6725fa232ac");
    }

    public static String getDefaultTag() {
        return StringDecryptor.decrypt("9854ca70c609d265857e6da766c6bc382b7d8028c68afa1facec63e150df8597", "d1feb6725fa232ac");
    }

    public static String getUnknownOrientationValue() {
        return StringDecryptor.decrypt("14b82507465591d6f0373adbbff0270d", "d1feb6725fa232ac");
    }

    public static String getHeightKey() {
        return StringDecryptor.decrypt("4f28d741a34f242532f47d4963527246", "d1feb6725fa232ac");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("9854ca70c609d265857e6da766c6bc382b7d8028c68afa1facec63e150df8597", "d1feb6725fa232ac");
    }

    public static String getWidthKey() {
        return StringDecryptor.decrypt("d66b72fc28386325969d4fda9932b434", "d1feb6725fa232ac");
    }

    public static String getSessionId() {
        return StringDecryptor.decrypt("b678d254b13fe444eede1ad46d873335", "d1feb6725fa232ac");
    }

    public static String getSessionIdKey() {
        return StringDecryptor.decrypt("4853f48f927abd2d65bcd04e0d6e6d01", "d1feb6725fa232ac");
    }

    public static String getOrientationKey() {
        return StringDecryptor.decrypt("bc729e4b972669f27651192c3570b6f7", "d1feb6725fa232ac");
    }

    public static String getPortraitValue() {
        return StringDecryptor.decrypt("4fddb5ff2fb5ba07c424e1d7bf1a3459", "d1feb6725fa232ac");
    }

    public static String getErrorLogTag() {
        return StringDecryptor.decrypt("f7fab03a95fc608ab8e3f53e6e0d0f33", "d1feb6725fa232ac");
    }

    public static String getDeviceModelKey() {
        return StringDecryptor.decrypt("31f1f21ac7c44b2acb7c04bc7cf55295", "d1feb6725fa232ac");
    }

    public static String getDeviceIdKey() {
        return StringDecryptor.decrypt("427bc9f86b254cb16dd3c0b29844104c", "d1feb6725fa232ac");
    }
}
