/*
 * Supplies the configuration and context for HTML display ads, which AdSessionTracker's
 * startSessionWithWebView then uses to create the session. The context depends on the ad. With
 * verification script resources, it is built as a native context from the partner, the script
 * content and those resources. Otherwise it is an HTML context around the given WebView. Either
 * factory logs a failure and returns null, which makes session start stop without a session.
 */
package com.applovin.impl.sdk.measurement;

import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.applovin.impl.sdk.y;
import com.iab.omid.library.applovin.adsession.AdSessionConfiguration;
import com.iab.omid.library.applovin.adsession.AdSessionContext;
import com.iab.omid.library.applovin.adsession.CreativeType;
import com.iab.omid.library.applovin.adsession.ImpressionType;
import com.iab.omid.library.applovin.adsession.Owner;

import obfuscation.runtime.strings.StringDecryptor;

public class HtmlAdSessionTracker extends AdSessionTracker {

    public HtmlAdSessionTracker(final com.applovin.impl.sdk.ad.a ad) {
        super(ad);
    }

    @Nullable
    @Override
    protected AdSessionContext createSessionContext(@Nullable final WebView webView) {
        AdSessionContext context = null;

        try {
            // A non-empty resource list selects the native context, and the webView argument is
            // then unused; with an empty list the WebView, which is null when startSession was
            // called, is handed to the HTML context.
            context = ad.getOpenMeasurementVerificationScriptResources().size() > 0
                    ? AdSessionContext.createNativeAdSessionContext(sdk.ad().createPartner(),
                    sdk.ad().getScriptContent(),
                    ad.getOpenMeasurementVerificationScriptResources(),
                    ad.getOpenMeasurementContentUrl(),
                    ad.getOpenMeasurementCustomReferenceData())

                    : AdSessionContext.createHtmlAdSessionContext(sdk.ad().createPartner(),
                    webView,
                    ad.getOpenMeasurementContentUrl(),
                    ad.getOpenMeasurementCustomReferenceData());
        } catch (final Throwable th) {
            if (y.a()) {
                logger.b(logPrefix, getHtmlContextErrorMessage(), th);
            }
        }

        return context;
    }

    @Nullable
    @Override
    protected AdSessionConfiguration createSessionConfiguration() {
        AdSessionConfiguration config = null;

        try {
            // The impression type is LOADED, the impression owner is native, no owner is set for
            // media events, and false is passed as the last flag.
            config = AdSessionConfiguration.createAdSessionConfiguration(CreativeType.HTML_DISPLAY,
                                                                         ImpressionType.LOADED,
                                                                         Owner.NATIVE,
                                                                         Owner.NONE,
                                                                         false);
        } catch (final Throwable th) {
            // A null result makes startSessionWithWebView return before any context is built.
            if (y.a()) {
                logger.b(logPrefix, getHtmlConfigurationErrorMessage(), th);
            }
        }
        return config;
    }

    public static String getHtmlContextErrorMessage() {
        return StringDecryptor.decrypt("a75bd6e31c0467a8ecfd1ed62e31c618fc74e89b29bf8774a257eb0f5cbdab0eb93e1ab9cb7d3c04f25eb93f18367ec2", "c4329ba075bfbf35");
    }

    public static String getHtmlConfigurationErrorMessage() {
        return StringDecryptor.decrypt("a75bd6e31c0467a8ecfd1ed62e31c6185f1813035f99c16b142c062c5e661707bac58a1a7fcd49daccb3959cf95f0505", "c4329ba075bfbf35");
    }
}
