/*
 * Builds Open Measurement ad sessions for two kinds of ad: a native video view with a set of
 * verification scripts, or HTML shown in a WebView. Both paths take the partner from OmidConfig.
 * The web path throws when the partner is missing, while the native helper returns null instead.
 * The native path first turns each VerificationResource into a VerificationScriptResource. It then
 * wraps the session with ad and media event objects in a NativeOmidSession, while a web session
 * gets only ad events.
 */
package com.bytedance.sdk.openadsdk.core.ad;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.utils.Logger2;
import com.iab.omid.library.applovin.adsession.AdEvents;
import com.iab.omid.library.applovin.adsession.AdSession;
import com.iab.omid.library.applovin.adsession.AdSessionConfiguration;
import com.iab.omid.library.applovin.adsession.AdSessionContext;
import com.iab.omid.library.applovin.adsession.CreativeType;
import com.iab.omid.library.applovin.adsession.ImpressionType;
import com.iab.omid.library.applovin.adsession.Owner;
import com.iab.omid.library.applovin.adsession.Partner;
import com.iab.omid.library.applovin.adsession.VerificationScriptResource;
import com.iab.omid.library.applovin.adsession.media.MediaEvents;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import obfuscation.runtime.strings.StringDecryptor;

public class OmidSessionFactory {
    @NonNull
    public static OmidAdSession createNativeSession(@NonNull View nativeView, @NonNull Set<VerificationResource> verMapList) {
        // VIDEO creative type with media events owned by the native layer, which is why a
        // MediaEvents object is built next to AdEvents.
        AdSession session = createSession(CreativeType.VIDEO, verMapList, Owner.NATIVE);
        AdEvents adEvents = AdEvents.createAdEvents(session);
        return new NativeOmidSession(session, adEvents, nativeView, MediaEvents.createMediaEvents(session));
    }

    public static OmidAdSession createWebSession(WebView webView) {
        Partner partner = OmidConfig.getPartner();
        if (partner != null) {
            AdSessionContext adSessionContext = AdSessionContext.createHtmlAdSessionContext(partner, webView, "", "");
            // Impressions count from BEGIN_TO_RENDER and are owned natively. The media events
            // owner is NONE, so unlike the native path no MediaEvents object is created.
            AdSession adSession = AdSession.createAdSession(AdSessionConfiguration.createAdSessionConfiguration(CreativeType.HTML_DISPLAY, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NONE, false), adSessionContext);
            return new OmidAdSession(adSession, AdEvents.createAdEvents(adSession), webView);
        }
        // Unlike createSession, a missing partner here raises IllegalArgumentException, which
        // OmidTracker.initWebSession catches, logs and reports.
        throw new IllegalArgumentException(getNoPartnerMessage());
    }

    private static AdSession createSession(CreativeType creativeType, Set<VerificationResource> verMapList, Owner mediaEvents) {
        List<VerificationScriptResource> list = buildVerificationResources(verMapList);
        // An empty list only logs an error; the session is still built with no verification
        // scripts.
        if (list.isEmpty()) {
            Logger2.logError(getNoResourcesMessage());
        }
        Partner partner = OmidConfig.getPartner();
        if (partner == null) {
            return null;
        }
        // The context carries the OMID JS script from OmidConfig and the converted list; the two
        // empty strings fill the content URL and custom reference data.
        return AdSession.createAdSession(AdSessionConfiguration.createAdSessionConfiguration(creativeType, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, mediaEvents, false), AdSessionContext.createNativeAdSessionContext(partner, OmidConfig.getOmidJsScript(), list, "", ""));
    }

    private static List<VerificationScriptResource> buildVerificationResources(Set<VerificationResource> verMapList) {
        List<VerificationScriptResource> list = new ArrayList<>();
        Iterator<VerificationResource> it = verMapList.iterator();
        while (it.hasNext()) {
            VerificationResource resource = it.next();
            // A throw while converting one entry drops only that entry; the loop goes on with the
            // rest.
            try {
                // Both vendor and parameters are needed for the parameterised form; for example
                // vendor "x" with empty parameters yields a URL-only resource.
                if (TextUtils.isEmpty(resource.getVendor()) || TextUtils.isEmpty(resource.getParameters())) {
                    list.add(VerificationScriptResource.createVerificationScriptResourceWithoutParameters(resource.getUrl()));
                } else {
                    list.add(VerificationScriptResource.createVerificationScriptResourceWithParameters(resource.getVendor(), resource.getUrl(), resource.getParameters()));
                }
            } catch (Throwable th) {
            }
        }
        return list;
    }

    /**
     * Message text for the IllegalArgumentException thrown by createWebSession.
     */
    public static String getNoPartnerMessage() {
        return StringDecryptor.decrypt("f76c364c780fb4872d86872aa0a4880a6caa4ed50527836bbd2e62eca9411649eba0653efb9b98b4e221a30beb9da385", "8d9e948feab0448d");
    }

    /**
     * Message text logged by createSession when no verification script survives conversion.
     */
    public static String getNoResourcesMessage() {
        return StringDecryptor.decrypt("f65d75053c7e59ad82f4a97aa858baf6c1755cf74dd957b748d87267ef3d2c1c93c60df4d2e6c9d747187021aa81047d", "8d9e948feab0448d");
    }
}
