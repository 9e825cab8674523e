package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

/** Stand-in for the SDK core's activity that shows the ad's website (the ad mark's target). */
public class TTWebsiteActivity extends Activity {

    public static final String EXTRA_AD_ID = "ad_id";
    public static final String EXTRA_TAG = "tag";

    public static void launch(Context context, AdModel adModel, String tag) {
        Intent intent = new Intent(context, TTWebsiteActivity.class);
        intent.putExtra(EXTRA_AD_ID, adModel.adId);
        intent.putExtra(EXTRA_TAG, tag);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
