/*
 * Wraps an SSWebView that shows one ad. The constructor takes a view from WebViewPool or builds
 * one, and loadAd checks preconditions and then loads either a fixed string into a pooled view or
 * pageUrl into a new one. renderFromData arrives later, sizes the view on the main thread and
 * reports to the RenderListener stored by loadAd. release runs once: it detaches the view and,
 * depending on whether the last render was dynamic, recycles or destroys it. bindActivity records
 * the host activity so that its destruction triggers release. setPageUrl, and adInfo or
 * setExtraInfo, must come before loadAd, and subclasses supply handleErrorCode and
 * onBeforeRelease.
 */
package com.bytedance.sdk.component.adexpress.webview;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.component.sdk.annotation.UiThread;
import com.bytedance.sdk.component.adexpress.AdExpressGlobals;
import com.bytedance.sdk.component.adexpress.AdLoadable;
import com.bytedance.sdk.component.adexpress.ClickInfo;
import com.bytedance.sdk.component.adexpress.cache.AdFeatureFlags;
import com.bytedance.sdk.component.adexpress.template.AdSourceInfo;
import com.bytedance.sdk.component.adexpress.render.AdContentView;
import com.bytedance.sdk.component.adexpress.render.AdData2;
import com.bytedance.sdk.component.adexpress.render.ClickListener;
import com.bytedance.sdk.component.adexpress.render.RenderData;
import com.bytedance.sdk.component.adexpress.render.RenderDataListener;
import com.bytedance.sdk.component.adexpress.render.RenderListener;
import com.bytedance.sdk.component.adexpress.theme.ThemeChangeListener;
import com.bytedance.sdk.component.adexpress.theme.ThemeStatusBroadcastReceiver;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.utils.ActivityUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.WebViewUtils;
import com.bytedance.sdk.component.widget.SSWebView;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class BaseAdWebView implements AdLoadable, AdContentView, RenderDataListener, ThemeChangeListener {
    private String adUrl;
    private Context context;
    private AdData2 adConfig;
    protected SSWebView webView;
    protected AdSourceInfo adInfo;
    /**
     * When true, a dynamic render result is reported through onRenderFail instead of being
     * applied.
     */
    private boolean isFrozen;
    /**
     * Zero means no activity is bound, and onActivityDestroyed then ignores every event.
     */
    private int activityHash;
    private String pageUrl;
    /**
     * Volatile because renderFromData may run on a background thread and read the listener that
     * loadAd set.
     */
    private volatile RenderListener callback;
    protected boolean isDynamic;
    /**
     * True when WebViewPool supplied the view; it selects the loading branch in loadAd and is
     * passed to the event reporter.
     */
    private boolean isCached = false;
    private ClickListener clickListener;
    private JSONObject extraInfo;
    /**
     * Passed to handleErrorCode each time a dynamic render is applied.
     */
    protected int displayMode = 8;
    /**
     * Set by release so that later calls return at once.
     */
    protected AtomicBoolean isReleased = new AtomicBoolean(false);

    /**
     * WebView.resumeTimers acts on every WebView in the process, not only this one; exceptions are
     * swallowed.
     */
    public void resumeWebTimers() {
        if (this.getWebView() == null) {
            return;
        }
        try {
            this.getWebView().getWebView().resumeTimers();
        } catch (Exception unused) {
        }
    }

    /**
     * These getters return log tags and messages from StringDecryptor.decrypt with one shared key
     * argument; the tag getters pass identical input, so they return the same text.
     */
    public static String getLogCacheHit() {
        return StringDecryptor.decrypt("413d90e99993b353898f3eed23a62255aa1184f49b8e9a8e34946d0633cdce0d", "6c9a65f63e0b98c5");
    }

    public static String getLogLoadError() {
        return StringDecryptor.decrypt("a99fbb70535a58ee05b75d04afc7c5936ba41ee7595658c83fc592e8b39b37b7", "6c9a65f63e0b98c5");
    }

    public static String getLogTagLoad() {
        return StringDecryptor.decrypt("9f499c12cfe34ddb4e83b217bdf2e1ad", "6c9a65f63e0b98c5");
    }

    public static String getLogNoCache() {
        return StringDecryptor.decrypt("dc1b176115a5a89a3f56e317c41d17a09e2f7fd2914dc29c9419a5dfce67c992f87f6e3b9915b8caa86d499c667ab846", "6c9a65f63e0b98c5");
    }

    public static String getLogActivityDestroy() {
        return StringDecryptor.decrypt("2435590090699ef9c94dbd9ac23b59b91cfe16c6c40995b8efee384132a33281", "6c9a65f63e0b98c5");
    }

    public static String getLogTagActivity() {
        return StringDecryptor.decrypt("9f499c12cfe34ddb4e83b217bdf2e1ad", "6c9a65f63e0b98c5");
    }

    public static String getLogCreateNew() {
        return StringDecryptor.decrypt("dc1b176115a5a89a3f56e317c41d17a0b3f577349f27e4c8c315de26ceb48fd373e4dcc7cfebd44f20be2b872d7eecef", "6c9a65f63e0b98c5");
    }

    public static String getLogTagInit() {
        return StringDecryptor.decrypt("9f499c12cfe34ddb4e83b217bdf2e1ad", "6c9a65f63e0b98c5");
    }

    /**
     * Content loaded into a pooled view in loadAd in place of pageUrl.
     */
    public static String getPooledLoadString() {
        return StringDecryptor.decrypt("c6ae3f386e8b73a1fb7101a64427c5ae932fe1dbd365ccd60d4fd7e9c58f91cf045dcf3f693d8a72b51608731bb6c7755eb87d6f217e23ae09f09ada0054c502a0c72f83dad319b9863de83541a68b26", "6c9a65f63e0b98c5");
    }

    public static String getLogNullView() {
        return StringDecryptor.decrypt("dc1b176115a5a89a3f56e317c41d17a05eec6d9aee79cf58af2c9a8e0f588d6e", "6c9a65f63e0b98c5");
    }

    public static String getLogCacheHitNew() {
        return StringDecryptor.decrypt("413d90e99993b353898f3eed23a62255aa1184f49b8e9a8e34946d0633cdce0d", "6c9a65f63e0b98c5");
    }

    public static String getLogTagCreate() {
        return StringDecryptor.decrypt("9f499c12cfe34ddb4e83b217bdf2e1ad", "6c9a65f63e0b98c5");
    }

    /**
     * The listener is registered before any view exists. If the pool returns nothing and
     * AdExpressGlobals has no context, webView stays null and loadAd later reports 102.
     */
    public BaseAdWebView(Context context, AdData2 adConfig, ThemeStatusBroadcastReceiver themeStatusBroadcastReceiver) {
        this.context = context;
        this.adConfig = adConfig;
        this.adUrl = adConfig.getUrl();
        themeStatusBroadcastReceiver.addListener(this);
        if (AdExpressGlobals.isEnabled()) {
            this.initWebView();
        } else {
            this.webView = WebViewPool.getInstance().obtain(this.context, this.adUrl);
            String tag = getLogTagCreate();
            if (this.webView == null) {
                Log.d(tag, getLogNullView());
                if (AdExpressGlobals.getContext() != null) {
                    // Unlike initWebView, this branch creates the view without a
                    // MutableContextWrapper.
                    this.webView = new SSWebView(AdExpressGlobals.getContext());
                }
            } else {
                this.isCached = true;
                Log.d(tag, getLogCacheHit());
            }
        }
    }

    /**
     * Forwards a failure code; a missing listener is ignored.
     */
    private void notifyCallbackStatus(int i) {
        if (this.callback != null) {
            this.callback.onRenderFail(i);
        }
    }

    private void initWebView() {
        Context context = this.context;
        String string = getLogTagInit();
        if (context != null) {
            this.webView = WebViewPool.getInstance().obtain(this.context, this.adUrl);
            if (this.webView == null) {
                Log.d(string, getLogNoCache());
                // MutableContextWrapper lets the view's base context be replaced later, so the
                // view can move to another activity after pooling.
                this.webView = new SSWebView(new MutableContextWrapper(this.context));
            } else {
                this.isCached = true;
                Log.d(string, getLogCacheHitNew());
            }
        } else if (AdExpressGlobals.getContext() != null) {
            Log.d(string, getLogCreateNew());
            this.webView = new SSWebView(new MutableContextWrapper(AdExpressGlobals.getContext()));
        }
    }

    public SSWebView getWebViewForAd() {
        return this.getWebView();
    }

    public abstract void handleErrorCode(int i);

    /**
     * isDynamic is false until renderFromData sets it, so a view released before any render is
     * destroyed, not recycled.
     */
    public void release() {
        if (this.isReleased.get()) {
            return;
        }
        this.isReleased.set(true);
        this.onBeforeRelease();
        // A view still attached to a parent cannot be added to another one, so it is detached
        // before it goes back to the pool.
        if (this.webView.getParent() != null) {
            ((ViewGroup) this.webView.getParent()).removeView(this.webView);
        }
        if (this.isDynamic) {
            WebViewPool.getInstance().recycle(this.webView);
        } else {
            WebViewPool.getInstance().destroyView(this.webView);
        }
    }

    @Override
    public View getAdView() {
        return this.getWebViewForAd();
    }

    protected void onActivityAttached() {
    }

    protected void onActivityDetached() {
    }

    /**
     * The attach hook runs before the lookup. If no activity is found, activityHash keeps its old
     * value, and onActivityDestroyed does nothing while that value is zero.
     */
    public void bindActivity() {
        this.onActivityAttached();
        Activity activity = ActivityUtils.getActivity(this.webView);
        if (activity != null) {
            this.activityHash = activity.hashCode();
        }
    }

    public AdData2 getAdData() {
        return this.adConfig;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public SSWebView getWebView() {
        return this.webView;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void loadAd(RenderListener renderListener) {
        // The listener is stored first so that a later renderFromData reaches it. Checks fail in
        // order: no view gives 102, unavailable flags 102, empty pageUrl 102, and neither adInfo
        // nor valid extraInfo 103.
        this.callback = renderListener;
        if (this.getWebView() == null || this.getWebView().getWebView() == null) {
            this.callback.onRenderFail(102);
            return;
        }
        if (!AdFeatureFlags.isAvailable()) {
            this.callback.onRenderFail(102);
            return;
        }
        if (TextUtils.isEmpty(this.pageUrl)) {
            this.callback.onRenderFail(102);
            return;
        }
        if (this.adInfo == null && !AdFeatureFlags.isValid(this.extraInfo)) {
            this.callback.onRenderFail(103);
            return;
        }
        this.adConfig.getEventReporter().recordCached(this.isCached);
        // A pooled view loads the fixed string and ignores pageUrl. If loading throws, the view is
        // destroyed and 102 is reported.
        if (this.isCached) {
            try {
                String loadString = getPooledLoadString();
                this.webView.prepareLoad();
                this.adConfig.getEventReporter().recordLoadStart();
                WebViewUtils.load(this.webView.getWebView(), loadString);
            } catch (Exception e) {
                Logger2.log(getLogTagLoad(), getLogLoadError());
                WebViewPool.getInstance().destroyView(this.webView);
                this.callback.onRenderFail(102);
            }
        } else {
            // A new view loads pageUrl directly, after the same prepareLoad and load-start record.
            SSWebView adWebView = this.getWebView();
            adWebView.prepareLoad();
            this.adConfig.getEventReporter().recordLoadStart();
            adWebView.loadPage(this.pageUrl);
        }
    }

    public void setFrozen(boolean frozen) {
        this.isFrozen = frozen;
    }

    @Override
    public void renderFromData(final RenderData renderData) {
        // A null render, or a width or height of zero or less, reports 105; for example, width 320
        // and height 0 fails here.
        if (renderData == null) {
            if (this.callback != null) {
                this.callback.onRenderFail(105);
            }
            return;
        }
        final boolean dynamic = renderData.isDynamic();
        final float width = (float) renderData.getWidth();
        float height = (float) renderData.getHeight();
        if (!(width <= 0.0F) && !(height <= 0.0F)) {
            // Set before any thread switch so that a release arriving before the posted task still
            // picks recycle or destroy correctly.
            this.isDynamic = dynamic;
            // Layout changes must happen on the main thread, so other threads post the work to the
            // main looper.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                this.applyRenderData(renderData, width, height);
                return;
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    BaseAdWebView.this.applyRenderData(renderData, width, height);
                }
            });
            return;
        }
        if (this.callback != null) {
            this.callback.onRenderFail(105);
        }
    }

    /**
     * Covers three cases. Dynamic and not frozen: resize, then handleErrorCode, then success. Not
     * dynamic: the view is destroyed and no callback fires. Dynamic but frozen: the render's own
     * error code is reported.
     */
    private void applyRenderData(RenderData renderData, float dp, float dp2) {
        if (this.isDynamic && !this.isFrozen) {
            this.setSize(dp, dp2);
            this.handleErrorCode(this.displayMode);
            if (this.callback != null) {
                this.callback.onRenderSuccess(this.getWebView(), renderData);
            }
        } else if (!this.isDynamic) {
            WebViewPool.getInstance().destroyView(this.webView);
        } else {
            this.notifyCallbackStatus(renderData.getErrorCode());
        }
    }

    public void onPause() {
    }

    public void onResume() {
    }

    @Override
    public void dispatchClick(View clickedView, int clickType, ClickInfo clickInfo) {
        if (this.clickListener != null) {
            this.clickListener.onClick(clickedView, clickType, clickInfo);
        }
    }

    /**
     * Sizes arrive in dp and are rounded through dpToPx; 320 dp at density 2.0 gives 640.5, which
     * truncates to 640. Existing params are cast to FrameLayout.LayoutParams, and new ones are
     * built only when none are set.
     */
    @UiThread
    private void setSize(float wDp, float hDp) {
        this.adConfig.getEventReporter().recordResize();
        int px = (int) DisplayUtils.dpToPx(this.context, wDp);
        int px2 = (int) DisplayUtils.dpToPx(this.context, hDp);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.getWebView().getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(px, px2);
        }
        params.width = px;
        params.height = px2;
        this.getWebView().setLayoutParams(params);
    }

    @Override
    public void onActivityDestroyed(Activity destroyedActivity) {
        // Matches by hash code, not identity. It fires only after bindActivity stored a non-zero
        // hash, and then release runs before the detach hook.
        if (this.activityHash == 0 || destroyedActivity == null || destroyedActivity.hashCode() != this.activityHash) {
            return;
        }
        Logger2.log(getLogTagActivity(), getLogActivityDestroy());
        this.release();
        this.onActivityDetached();
    }

    @Override
    public int getRenderType() {
        return 0;
    }

    /**
     * Consulted by AdFeatureFlags.isValid in loadAd, but only when adInfo is null.
     */
    public void setExtraInfo(JSONObject extraInfo) {
        this.extraInfo = extraInfo;
    }

    public abstract void onBeforeRelease();
}
