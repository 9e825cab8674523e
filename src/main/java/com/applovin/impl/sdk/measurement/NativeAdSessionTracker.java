/*
 * Supplies the configuration and context for native display ads, used by AdSessionTracker's
 * startSessionWithWebView to create and start the session. The context is always native, built
 * from the partner, the script content, and the ad's verification script resources, content URL
 * and custom reference data, so any WebView passed to startSessionWithWebView is ignored. A
 * failure in either factory is logged and null is returned, which stops session start with no
 * session created.
 */
package com.applovin.impl.sdk.measurement;

import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.y;
import com.iab.omid.library.applovin.adsession.AdSessionConfiguration;
import com.iab.omid.library.applovin.adsession.AdSessionContext;
import com.iab.omid.library.applovin.adsession.CreativeType;
import com.iab.omid.library.applovin.adsession.ImpressionType;
import com.iab.omid.library.applovin.adsession.Owner;

import obfuscation.runtime.strings.StringDecryptor;

public class NativeAdSessionTracker extends AdSessionTracker {

    public NativeAdSessionTracker(final AppLovinNativeAdImpl ad) {
        super(ad);
    }

    @Nullable
    @Override
    protected AdSessionContext createSessionContext(@Nullable final WebView webView) {
        AdSessionContext context = null;

        try {
            // The verification resources are passed whatever their size, unlike the HTML tracker,
            // which picks its context type by that size.
            context = AdSessionContext.createNativeAdSessionContext(sdk.ad().createPartner(),
                                                                    sdk.ad().getScriptContent(),
                                                                    ad.getOpenMeasurementVerificationScriptResources(),
                                                                    ad.getOpenMeasurementContentUrl(),
                                                                    ad.getOpenMeasurementCustomReferenceData());
        } catch (final Throwable th) {
            if (y.a()) {
                logger.b(logPrefix, getNativeContextErrorMessage(), th);
            }
        }

        return context;
    }

    @Nullable
    @Override
    protected AdSessionConfiguration createSessionConfiguration() {
        AdSessionConfiguration config = null;

        try {
            // The impression type is BEGIN_TO_RENDER instead of the HTML tracker's LOADED; the
            // owners and the last flag are the same as there.
            config = AdSessionConfiguration.createAdSessionConfiguration(CreativeType.NATIVE_DISPLAY,
                                                                         ImpressionType.BEGIN_TO_RENDER,
                                                                         Owner.NATIVE,
                                                                         Owner.NONE,
                                                                         false);
        } catch (final Throwable th) {
            // A null configuration makes startSessionWithWebView return before it asks for a
            // context.
            if (y.a()) {
                logger.b(logPrefix, getNativeConfigurationErrorMessage(), th);
            }
        }
        return config;
    }

    public static String getNativeConfigurationErrorMessage() {
        return StringDecryptor.decrypt("3c95e400d72a3c5ddda401ef35196e33710b83fe4e778de0a44176ef29013991f94f90f769f81ef9a9ecfd5f620d639d", "234856f36329928b");
    }

    public static String getNativeContextErrorMessage() {
        return StringDecryptor.decrypt("3c95e400d72a3c5ddda401ef35196e33f2639c88b8df5316ad976fd13f300021016f057c58dbc8ab86b6518a33d2d965", "234856f36329928b");
    }
}
