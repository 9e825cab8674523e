package com.mbridge.msdk.interstitial.view;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.interstitial.controller.InterstitialController;
import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView;
import java.io.File;

/**
 * Stand-in for the SDK's interstitial activity, which InterstitialController starts with the unit
 * id and campaign. It shows the campaign's page (its HTML URL, or the file its MRAID markup was
 * saved to) in a WindVane web view whose listener is MBInterstitialWebViewClient, keeps the load
 * state that client reads and sets, and tells the unit's show session (InterstitialController
 * .showSessions) the page's load as the show's success or failure and its own end as the close.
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
    private InterstitialController.ShowSession session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindVaneWebView webView = new WindVaneWebView(this);
        webView.setWebViewListener(new MBInterstitialWebViewClient(this));
        setContentView(webView);
        session = InterstitialController.showSessions.get(getIntent().getStringExtra(InterstitialController.unitIdExtraKey()));
        loadListener = new LoadListener() {
            @Override
            public void onLoadSucceeded() {
                if (session != null) {
                    session.onShowSuccess();
                }
            }

            @Override
            public void onLoadFailed(String message) {
                if (session != null) {
                    session.onShowFail(message);
                }
            }
        };
        CampaignEx campaign = (CampaignEx) getIntent().getSerializableExtra(InterstitialController.campaignExtraKey());
        if (campaign != null) {
            webView.loadUrl(!TextUtils.isEmpty(campaign.getHtmlUrl()) ? campaign.getHtmlUrl().toString()
                    : Uri.fromFile(new File(campaign.getMraid())).toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (session != null) {
            session.onClose();
        }
    }

    public static void reportLoadState(MBInterstitialActivity activity, int state, String message) {
        activity.loadState = state;
    }

    public static void onContentLoaded(MBInterstitialActivity activity) {
        activity.contentLoaded = true;
    }
}
