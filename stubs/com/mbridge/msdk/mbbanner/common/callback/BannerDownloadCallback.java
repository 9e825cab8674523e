package com.mbridge.msdk.mbbanner.common.callback;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.same.executor.ThreadPools;
import com.mbridge.msdk.mbbanner.common.cache.BannerLoader;
import com.mbridge.msdk.videocommon.download.DownloadManager;

/**
 * Stand-in for the SDK's banner page download callback: it tells the banner loader, on the main
 * thread where the loader's other results arrive, whether the banner URL was fetched, as the
 * loader's cached page result.
 */
public class BannerDownloadCallback implements DownloadManager.DownloadListener {
    private BannerLoader loader;
    private String unitId;
    private CampaignEx ad;

    public BannerDownloadCallback(BannerLoader a0, String a1, CampaignEx a2) {
        this.loader = a0;
        this.unitId = a1;
        this.ad = a2;
    }
    @Override
    public void onDownloadFailed(String url, String errorMsg) {
        ThreadPools.getMainHandler().post(() -> loader.onLoadResult(unitId, 2, url, false, ad));
    }
    @Override
    public void onDownloadFinished(String url, boolean cached) {
        ThreadPools.getMainHandler().post(() -> loader.onLoadResult(unitId, 2, url, true, ad));
    }
}
