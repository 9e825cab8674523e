/*
 * Reports a VAST video ad's playback to the OM SDK through one ad session. The constructor fixes
 * the VastProperties from the ad's skip offset. createSessionContext, createSessionConfiguration
 * and onSessionCreated override AdSessionTracker: they build the session inputs from the ad's open
 * measurement data and then obtain the MediaEvents object. Each track method wraps one MediaEvents
 * or adEvents call in a Runnable and hands it, with an event name, to runIfStarted. AtomicBoolean
 * flags make start and the three quartiles one-shot and keep buffer start and finish alternating,
 * even across threads.
 */
package com.applovin.impl.sdk.measurement;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.applovin.impl.c.KeyedUrl;
import com.applovin.impl.c.VastErrorCode;
import com.applovin.impl.c.VastTrackerUtils;
import com.applovin.impl.c.VastCreative;
import com.applovin.impl.sdk.y;
import com.applovin.impl.sdk.utils.StringUtils;
import com.iab.omid.library.applovin.adsession.AdSession;
import com.iab.omid.library.applovin.adsession.AdSessionConfiguration;
import com.iab.omid.library.applovin.adsession.AdSessionContext;
import com.iab.omid.library.applovin.adsession.CreativeType;
import com.iab.omid.library.applovin.adsession.ImpressionType;
import com.iab.omid.library.applovin.adsession.Owner;
import com.iab.omid.library.applovin.adsession.VerificationScriptResource;
import com.iab.omid.library.applovin.adsession.media.InteractionType;
import com.iab.omid.library.applovin.adsession.media.MediaEvents;
import com.iab.omid.library.applovin.adsession.media.Position;
import com.iab.omid.library.applovin.adsession.media.VastProperties;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import obfuscation.runtime.strings.StringDecryptor;

public class OmidVideoSession extends AdSessionTracker {

    private final VastProperties vastProperties;
    private final com.applovin.impl.c.VastAd ad;

    /**
     * True between a reported buffer start and its matching finish. trackBufferStart and
     * trackBufferFinish flip it with compareAndSet, so each transition is reported once.
     */
    private final AtomicBoolean isBuffering = new AtomicBoolean();
    /**
     * Each of these flags turns true on the first call of its track method and never turns back,
     * so its event is posted at most once per session.
     */
    private final AtomicBoolean started = new AtomicBoolean();
    private final AtomicBoolean firstQuartileSent = new AtomicBoolean();
    private final AtomicBoolean midpointSent = new AtomicBoolean();
    private final AtomicBoolean thirdQuartileSent = new AtomicBoolean();

    /**
     * Assigned only in onSessionCreated, and it stays null if createMediaEvents throws. Every
     * media Runnable below reads it when it runs.
     */
    private MediaEvents mediaEvents;

    public OmidVideoSession(com.applovin.impl.c.VastAd ad) {
        super(ad);
        this.ad = ad;
        float skipOffset = ad.getSkipOffset();

        // -1 marks media that cannot be skipped
        if (ad.getSkipOffset() == -1) {
            vastProperties = VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE);
        } else {
            // Any other offset, for example 5.0, gives skippable properties with that offset. Both
            // branches mark the media as autoplay and standalone.
            vastProperties = VastProperties.createVastPropertiesForSkippableMedia(skipOffset, true, Position.STANDALONE);
        }
    }

    @Override
    public void fireLoaded() {
        Runnable action = new Runnable() {
            @Override
            public void run() {
                // Uses adEvents from the superclass rather than mediaEvents, and passes the
                // properties fixed in the constructor.
                adEvents.loaded(vastProperties);
            }
        };
        runIfStarted(getLoadedEventName(), action);
    }

    public void trackFirstQuartile() {
        // The flag is set before runIfStarted is called, so whatever runIfStarted does with this
        // action, later calls never post the first quartile again.
        if (firstQuartileSent.compareAndSet(false, true)) {
            Runnable action = new Runnable() {
                @Override
                public void run() {
                    mediaEvents.firstQuartile();
                }
            };
            runIfStarted(getFirstQuartileEventName(), action);
        }
    }

    public void trackMidpoint() {
        if (midpointSent.compareAndSet(false, true)) {
            Runnable action = new Runnable() {
                @Override
                public void run() {
                    mediaEvents.midpoint();
                }
            };
            runIfStarted(getMidpointEventName(), action);
        }
    }

    public void trackThirdQuartile() {
        if (thirdQuartileSent.compareAndSet(false, true)) {
            Runnable action = new Runnable() {
                @Override
                public void run() {
                    mediaEvents.thirdQuartile();
                }
            };
            runIfStarted(getThirdQuartileEventName(), action);
        }
    }

    public void trackComplete() {
        // complete, pause, resume, skip and click have no guard flag, so each call posts another
        // event.
        Runnable action = new Runnable() {
            @Override
            public void run() {
                mediaEvents.complete();
            }
        };
        runIfStarted(getCompleteEventName(), action);
    }

    public void trackPause() {
        Runnable action = new Runnable() {
            @Override
            public void run() {
                mediaEvents.pause();
            }
        };
        runIfStarted(getPauseEventName(), action);
    }

    public void trackResume() {
        Runnable action = new Runnable() {
            @Override
            public void run() {
                mediaEvents.resume();
            }
        };
        runIfStarted(getResumeEventName(), action);
    }

    public void trackBufferStart() {
        // Posts only when not already buffering; for example, start, start, finish posts one start
        // and one finish.
        if (isBuffering.compareAndSet(false, true)) {
            Runnable action = new Runnable() {
                @Override
                public void run() {
                    mediaEvents.bufferStart();
                }
            };
            runIfStarted(getBufferStartEventName(), action);
        }
    }

    public void trackBufferFinish() {
        // A finish with no start before it finds the flag false and posts nothing.
        if (isBuffering.compareAndSet(true, false)) {
            Runnable action = new Runnable() {
                @Override
                public void run() {
                    mediaEvents.bufferFinish();
                }
            };
            runIfStarted(getBufferFinishEventName(), action);
        }
    }

    public void trackSkip() {
        Runnable action = new Runnable() {
            @Override
            public void run() {
                mediaEvents.skipped();
            }
        };
        runIfStarted(getSkipEventName(), action);
    }

    public void trackClick() {
        Runnable action = new Runnable() {
            @Override
            public void run() {
                mediaEvents.adUserInteraction(InteractionType.CLICK);
            }
        };
        runIfStarted(getClickEventName(), action);
    }

    @Override
    @Nullable
    protected AdSessionContext createSessionContext(@Nullable WebView webView) {
        // Expects the ad to carry open measurement data, whose creatives each contribute zero or
        // more verification script resources.
        assert ad.getOpenMeasurementData() != null;
        List<VerificationScriptResource> scriptResourceList = new ArrayList<>();

        // A creative that yields no usable script is handed with an error code to
        // VastTrackerUtils.a and skipped; the other creatives are still processed.
        for (VastCreative vastCreative : ad.getOpenMeasurementData().getCreatives()) {
            List<KeyedUrl> urls = vastCreative.getCompanions();

            if (urls.isEmpty()) {
                VastTrackerUtils.a(vastCreative.getTrackers(), VastErrorCode.o, sdk);
                continue;
            }

            List<KeyedUrl> matched = new ArrayList<>();
            for (KeyedUrl keyedUrl : urls) {
                String key = keyedUrl.getKey();
                // Keys are compared to getAcceptedResourceType ignoring case, so companions with
                // any other key are dropped.
                if (getAcceptedResourceType().equalsIgnoreCase(key)) {
                    matched.add(keyedUrl);
                }
            }

            if (matched.isEmpty()) {
                // Companions exist but none has the accepted key; only this case uses
                // VastErrorCode.n rather than o.
                VastTrackerUtils.a(vastCreative.getTrackers(), VastErrorCode.n, sdk);
                continue;
            }

            List<URL> urlList = new ArrayList<>();

            for (KeyedUrl keyedUrl : matched) {
                try {
                    // A string that new URL rejects is logged and dropped, and the creative's
                    // other URLs are still used.
                    urlList.add(new URL(keyedUrl.getUrl()));
                } catch (Throwable th) {
                    if (y.a()) {
                        logger.b(logPrefix, getUrlErrorMessage(), th);
                    }
                }
            }

            // Reached when every matched URL failed to parse. Two matches with one malformed leave
            // one URL and take the else branch.
            if (urlList.isEmpty()) {
                VastTrackerUtils.a(vastCreative.getTrackers(), VastErrorCode.o, sdk);
            } else {
                String customParams = vastCreative.getUrl();
                String creativeIdentifier = vastCreative.getCreativeId();

                // Parameters taken from getUrl need a vendor key from getCreativeId. Parameters
                // without a key reject the whole creative, while a key without parameters is
                // allowed.
                if (StringUtils.isValidString(customParams) && !StringUtils.isValidString(creativeIdentifier)) {
                    VastTrackerUtils.a(vastCreative.getTrackers(), VastErrorCode.o, sdk);
                    continue;
                }

                for (URL url : urlList) {
                    VerificationScriptResource scriptResource;

                    // With parameters, every URL of the creative gets the same vendor key and
                    // parameter string; without them, only the URL is passed.
                    if (StringUtils.isValidString(customParams)) {
                        scriptResource = VerificationScriptResource.createVerificationScriptResourceWithParameters(creativeIdentifier, url, customParams);
                    } else {
                        scriptResource = VerificationScriptResource.createVerificationScriptResourceWithoutParameters(url);
                    }

                    scriptResourceList.add(scriptResource);
                }
            }
        }

        // Checked after the loop, so the creative error calls above have already been made even
        // when null is returned here.
        String scriptContent = sdk.ad().getScriptContent();
        // TextUtils.isEmpty treats null and "" alike, so a script that was never read and one read
        // as empty both end here with no context.
        if (TextUtils.isEmpty(scriptContent)) {
            if (y.a()) {
                logger.e(logPrefix, getNoContextMessage());
            }

            return null;
        }

        AdSessionContext sessionContext = null;
        try {
            // Builds a native context from the partner, the script text, the collected resources,
            // and the ad's content URL and custom reference data. An empty resource list still
            // reaches this call.
            sessionContext = AdSessionContext.createNativeAdSessionContext(sdk.ad().createPartner(), scriptContent, scriptResourceList, ad.getOpenMeasurementContentUrl(), ad.getOpenMeasurementCustomReferenceData());
        } catch (Throwable th) {
            if (y.a()) {
                logger.b(logPrefix, getContextErrorMessage(), th);
            }
        }

        // Null when creation threw.
        return sessionContext;
    }

    @Override
    @Nullable
    protected AdSessionConfiguration createSessionConfiguration() {
        AdSessionConfiguration sessionConfiguration = null;
        try {
            CreativeType creativeType = CreativeType.VIDEO;
            ImpressionType impressionType = ImpressionType.BEGIN_TO_RENDER;
            Owner owner = Owner.NATIVE;
            // Video creative, impression counted at begin-to-render, and native owner for both
            // impressions and media events. The final false is the isolate-verification-scripts
            // flag. Any failure leaves the result null.
            sessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(creativeType, impressionType, owner, owner, false);
        } catch (Throwable th) {
            if (y.a()) {
                logger.b(logPrefix, getConfigErrorMessage(), th);
            }
        }

        return sessionConfiguration;
    }

    @Override
    protected void onSessionCreated(AdSession adSession) {
        try {
            // Any Throwable is caught and logged, and mediaEvents keeps its previous value.
            mediaEvents = MediaEvents.createMediaEvents(adSession);
        } catch (Throwable th) {
            if (y.a()) {
                logger.b(logPrefix, getSessionErrorMessage(), th);
            }
        }
    }

    public void trackStart(float duration, boolean muted) {
        // Only the first call posts start; for example, trackStart(30f, true) reports duration 30
        // at volume 0.0, and an unmuted call would use 1.0.
        if (started.compareAndSet(false, true)) {
           Runnable action = new Runnable() {
                @Override
                public void run() {
                    mediaEvents.start(duration, muted ? 0.0f : 1.0f);
                }
            };
           runIfStarted(getStartEventName(), action);
        }
    }

    public void trackVolumeChange(boolean mute) {
        Runnable action = new Runnable() {
            @Override
            public void run() {
                // Volume has only two levels here, 0.0 when muted and 1.0 otherwise, and there is
                // no guard, so every call posts.
                mediaEvents.volumeChange(mute ? 0.0f : 1.0f);
            }
        };
        runIfStarted(getVolumeChangeEventName(), action);
    }

    public static String getCompleteEventName() {
        return StringDecryptor.decrypt("c21b424aab227e1cb4efe233cf54964d", "f2c8700889401930");
    }

    public static String getContextErrorMessage() {
        return StringDecryptor.decrypt("48bcdd5118cfa931bf766f004c3b52e9db127c7ecdc9e42377b2ff8120bec12b0da41c05d2ce3f9cc9782877931fa347", "f2c8700889401930");
    }

    public static String getConfigErrorMessage() {
        return StringDecryptor.decrypt("48bcdd5118cfa931bf766f004c3b52e9815b9e8597b3b7cdb98028f1a130fa712e938c971b796010ab9324f0186b3559", "f2c8700889401930");
    }

    public static String getSessionErrorMessage() {
        return StringDecryptor.decrypt("48bcdd5118cfa931bf766f004c3b52e96d06f844f7fd7d1a7607d952cfcafe49", "f2c8700889401930");
    }

    public static String getAcceptedResourceType() {
        // Compared, ignoring case, with each companion key in createSessionContext.
        return StringDecryptor.decrypt("db1bbc76459b5b6c7f6d4bad38953e9a", "f2c8700889401930");
    }

    public static String getClickEventName() {
        return StringDecryptor.decrypt("483015afa061787383c5890a4c5db431", "f2c8700889401930");
    }

    public static String getStartEventName() {
        return StringDecryptor.decrypt("e94387b5c8a2c7430d2c484fe7a4b397", "f2c8700889401930");
    }

    public static String getBufferStartEventName() {
        return StringDecryptor.decrypt("489774412994d6b34e0a402f1caa3b33", "f2c8700889401930");
    }

    public static String getLoadedEventName() {
        return StringDecryptor.decrypt("f5b815730e2a32869753377e42d9659b", "f2c8700889401930");
    }

    public static String getPauseEventName() {
        return StringDecryptor.decrypt("3c71adc2159b8d26642283b04a17374c", "f2c8700889401930");
    }

    public static String getSkipEventName() {
        return StringDecryptor.decrypt("ef0d25740f3fff880cab04b37eb56baa", "f2c8700889401930");
    }

    public static String getVolumeChangeEventName() {
        return StringDecryptor.decrypt("f2f71f61fe9d7222febfecd1ce69a70b1f6aa8e18db0d6ac9a5cd47b5d75e342", "f2c8700889401930");
    }

    public static String getMidpointEventName() {
        return StringDecryptor.decrypt("e48d72c9f40a58998147c309a8923242", "f2c8700889401930");
    }

    public static String getFirstQuartileEventName() {
        return StringDecryptor.decrypt("c6f0814f7786a11d37ab1338718fe6e59216372876efb6dd86f6de7b13f61fd1", "f2c8700889401930");
    }

    public static String getThirdQuartileEventName() {
        return StringDecryptor.decrypt("32664c4aaf9b2f86ac1d9bd1ee6a491e9216372876efb6dd86f6de7b13f61fd1", "f2c8700889401930");
    }

    public static String getNoContextMessage() {
        return StringDecryptor.decrypt("05a56cb7a39385a6eba75ca85af1660d9909483bf60d53a0da6fe9a7dabd051be847e8cae3467435ed1d40f7d4b96377", "f2c8700889401930");
    }

    public static String getBufferFinishEventName() {
        return StringDecryptor.decrypt("5ee06955a8a1ce81752b3eb76618ad78", "f2c8700889401930");
    }

    public static String getUrlErrorMessage() {
        return StringDecryptor.decrypt("19849cd1debc1a30da35327ef76209927e617a51e1ecafad01244593f11e47ba9aab0d016ba1c4693e5fa3ee08c9647a", "f2c8700889401930");
    }

    public static String getResumeEventName() {
        return StringDecryptor.decrypt("cd4ffcbc59f5d087f970a5bf79c6f849", "f2c8700889401930");
    }
}
