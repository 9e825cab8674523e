package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;

/** Stand-in for the SDK core's base of the full-screen (reward and full-screen video) ad activities. */
public class TTBaseVideoActivity extends Activity {
}
