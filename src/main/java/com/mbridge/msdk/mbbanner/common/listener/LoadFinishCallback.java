package com.mbridge.msdk.mbbanner.common.listener;

/**
 * Told when a unit's load has ended, whatever its outcome.
 */
public interface LoadFinishCallback {
    void onLoadFinished(String unitId);
}
