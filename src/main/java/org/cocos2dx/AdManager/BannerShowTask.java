/*
 * Shows the shared banner layout; showBannerAd posts it to the UI thread.
 */
package org.cocos2dx.AdManager;

import android.view.View;

class BannerShowTask implements Runnable {

    @Override
    public void run() {
        googleAdManage.getInstance().bannerLayout.setVisibility(View.VISIBLE);
    }
}
