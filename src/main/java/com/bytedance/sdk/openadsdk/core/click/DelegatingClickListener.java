/*
 * Wraps another BaseClickListener so that a click is first labelled and then forwarded.
 * handleClick tags the clicked view with a label chosen by its id and records the label on the
 * AdInfo. It then copies this listener's timing and device fields into the delegate and runs the
 * delegate's handleClick, and it calls onClickComplete afterwards in every case. onTouch does its
 * own logging and hook call and then runs the full base touch handling.
 */
package com.bytedance.sdk.openadsdk.core.click;

import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.ad.AdInfo;
import com.bytedance.sdk.openadsdk.utils.ResourceIds;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class DelegatingClickListener extends BaseClickListener {
    /**
     * The label for views matching neither action id; it is also set as the source type on the
     * AdInfo.
     */
    private final String clickTag;
    private final AdInfo clickTracker;
    /**
     * May be null; then only the tagging and onClickComplete take place.
     */
    private BaseClickListener delegate;

    public DelegatingClickListener(String clickTag, AdInfo adInfo) {
        this(clickTag, adInfo, null);
    }

    public DelegatingClickListener(String clickTag, AdInfo adInfo, BaseClickListener delegate) {
        this.clickTag = clickTag;
        this.clickTracker = adInfo;
        this.delegate = delegate;
    }

    public void setDelegate(BaseClickListener delegate) {
        this.delegate = delegate;
    }

    public abstract void onClickComplete();

    @Override
    protected void handleClick(View v, float downRawX, float downRawY, float upRawX, float upRawY, SparseArray<TouchRecord> recordSparseArray, boolean isValid) {
        if (this.clickTracker != null) {
            this.clickTracker.setSourceType(clickTag);
        }

        // Primary and secondary action views get fixed labels, and every other view gets clickTag,
        // all under the same tag key.
        if (v != null) {
            if (v.getId() == ResourceIds.primaryActionViewId) {
                v.setTag(570425345, getPrimaryActionTag());
            } else if (v.getId() == ResourceIds.secondaryActionViewId) {
                v.setTag(570425345, getSecondaryActionTag());
            } else {
                v.setTag(570425345, this.clickTag);
            }
        }

        if (this.delegate != null) {
            // Copied so the delegate reports the touches this listener saw rather than its own;
            // coordinates, records and validity travel as arguments.
            this.delegate.downTimestamp = this.downTimestamp;
            this.delegate.upTimestamp = this.upTimestamp;
            this.delegate.toolType = this.toolType;
            this.delegate.deviceId = this.deviceId;
            this.delegate.source = this.source;
            this.delegate.handleClick(v, downRawX, downRawY, upRawX, upRawY, recordSparseArray, isValid);
        }

        // Runs whether or not a delegate was set.
        this.onClickComplete();
    }

    public static String getPrimaryActionTag() {
        return StringDecryptor.decrypt("2bd3464a9037fda69c71bc7cc17cc94c", "88f600fe83abb41b");
    }

    public static String getTouchLogMessage2() {
        return StringDecryptor.decrypt("90a4c1cb0db965f15eadf2f5ccce0f4fc72fdebe78e50858fe04e0fdbf283780b4858ef514092a5df11d41aca680f46c8f791f9c5fa1f9a7f3186fa55e030ce523d1125c0bda4379f850bd51e0cfd35e4a2403201b89ece3f759ebaafcbcd9e604ea1d68923a70c60dc0327a709c85cd8a5767c20a3e734f261560358ba08f2b", "88f600fe83abb41b");
    }

    public static String getSecondaryActionTag() {
        return StringDecryptor.decrypt("514398478b9ec7b6e0503f69341291a0ad21d843fbefe500a3bba64f290c537e", "88f600fe83abb41b");
    }

    public static String ensureTouchInit() {
        return StringDecryptor.decrypt("d7c3f8062787cea4f802404ada62d6ad2a7aad321f82d0009d43705b3aa5f304", "88f600fe83abb41b");
    }

    public static String ensureTouchLoaded() {
        return StringDecryptor.decrypt("d7c3f8062787cea4f802404ada62d6ad2a7aad321f82d0009d43705b3aa5f304", "88f600fe83abb41b");
    }

    /**
     * Calls the base onTouch, which logs and calls the hook again before processTouch; subclasses
     * can override this to change that step.
     */
    public boolean handleTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Logger.d(getTouchLogMessage2());
        ensureTouchInit();
        CreativeInfoManager.onViewTouched(ensureTouchLoaded(), v, event);
        return handleTouch(v, event);
    }
}
