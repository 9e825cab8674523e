package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

/** Stand-in for the SDK core's website page of an ad (its advertiser/privacy page): a WebView on the given URL. */
public class TTWebsiteActivity extends Activity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_AD_ID = "ad_id";

    public static void launch(Context context, AdModel adModel, String url) {
        Intent intent = new Intent(context, TTWebsiteActivity.class);
        intent.putExtra(EXTRA_URL, url);
        if (adModel != null) intent.putExtra(EXTRA_AD_ID, adModel.adId);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) webView.loadUrl(url);
    }
}
