/*
 * Shows the shared interstitial in the given activity on the UI thread, or reports a no-ad status
 * string under the current click event name.
 */
package org.cocos2dx.AdManager;

import org.cocos2dx.Bridge.CustomManager;
import org.cocos2dx.javascript.AppActivity;

import obfuscation.runtime.strings.StringDecryptor;

class InterstitialShowTask implements Runnable {

    final AppActivity activity;

    InterstitialShowTask(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The load is asynchronous, so an ad it fetches serves a later call, not the null check
        // below.
        googleAdManage.getInstance().loadInterstitialAd();
        if (googleAdManage.getInstance().mInterstitialAd != null) {
            googleAdManage.getInstance().mInterstitialAd.show(this.activity);
        } else {
            CustomManager.callJS(googleAdManage.ClickEventName, getNoInterstitialEvent());
        }
    }

    public static String getNoInterstitialEvent() {
        return StringDecryptor.decrypt("cb086d6b3ce4bda3272d00c27f3228f2", "0774d461f211ede2");
    }
}
