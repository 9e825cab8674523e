package com.ironsource.mediationsdk.utils;

import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * Stand-in for the mediation core's error texts: the no-ads-to-show error of an ad unit.
 */
public final class ErrorBuilder {

    private ErrorBuilder() {
    }

    public static IronSourceError buildNoAdsToShowError(String adUnit) {
        return new IronSourceError(509, adUnit + ": no ads to show");
    }
}
