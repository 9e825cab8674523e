package com.mbridge.msdk.interstitial.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

/**
 * Stand-in for the SDK's interstitial activity, which InterstitialController starts with the unit
 * id and campaign. It shows an empty WebView and keeps the load state MBInterstitialWebViewClient
 * reads and sets.
 */
public class MBInterstitialActivity extends Activity {

    /**
     * The page load outcome the web view client reports.
     */
    public interface LoadListener {
        void onLoadSucceeded();

        void onLoadFailed(String message);
    }

    public boolean loadFailed;
    public LoadListener loadListener;
    public Runnable timeoutRunnable;
    public Handler handler = new Handler(Looper.getMainLooper());
    public boolean mIsMBPage;
    public Runnable delayedTask;
    public int loadState;
    public boolean contentLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new WebView(this));
    }

    public static void reportLoadState(MBInterstitialActivity activity, int state, String message) {
        activity.loadState = state;
    }

    public static void onContentLoaded(MBInterstitialActivity activity) {
        activity.contentLoaded = true;
    }
}
