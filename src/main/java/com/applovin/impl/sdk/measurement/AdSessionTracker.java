/*
 * Drives one measurement session per ad through the OMID library's AdSession and AdEvents objects,
 * and leaves the session configuration and context to subclasses. startSessionWithWebView builds
 * and starts the session on the UI thread. Every later action (view registration, loaded,
 * impression, error, end) is wrapped in a Runnable and passed through runIfStarted, which also
 * runs on the UI thread and skips the work unless sessionStarted is true. The adSession, adEvents
 * and sessionStarted fields are the state these tasks share, and endSession clears them so that a
 * new session can be started afterward. Library failures are caught and logged rather than thrown
 * to callers.
 */
package com.applovin.impl.sdk.measurement;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.measurement.FriendlyObstruction;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.y;
import com.applovin.sdk.AppLovinSdkUtils;
import com.iab.omid.library.applovin.adsession.AdEvents;
import com.iab.omid.library.applovin.adsession.AdSession;
import com.iab.omid.library.applovin.adsession.AdSessionConfiguration;
import com.iab.omid.library.applovin.adsession.AdSessionContext;
import com.iab.omid.library.applovin.adsession.ErrorType;

import java.util.Collections;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class AdSessionTracker {

    /**
     * The ad being measured; isOpenMeasurementEnabled on it decides whether a session is built,
     * and subclasses read its content URL, reference data and verification resources.
     */
    protected final AppLovinAdBase ad;
    protected final o sdk;
    protected final y logger;
    /**
     * Prepended to every log line from this tracker, so that messages from several ads can be told
     * apart.
     */
    protected final String logPrefix;

    /**
     * Non-null from successful creation until endSession clears it; startSessionWithWebView
     * refuses to create a second session while it is set.
     */
    protected AdSession adSession;
    protected AdEvents adEvents;
    /**
     * Set only after adSession.start() returns and cleared by endSession; runIfStarted reads it to
     * decide whether a queued task runs.
     */
    protected boolean sessionStarted;

    public AdSessionTracker(final AppLovinAdBase ad) {
        this.ad = ad;
        sdk = ad.getSdk();
        logger = ad.getSdk().F();

        // The prefix is the ad id text plus, when the ad has a valid DSP name, a separator and
        // that name; with an empty or invalid DSP name only the id part is used.
        final String adIdPart = getAdIdPrefix() + ad.getAdIdNumber();
        logPrefix = StringUtils.isValidString(ad.getDspName()) ? adIdPart + getDspSeparator() + ad.getDspName() : adIdPart;
    }

    /**
     * Returning null stops session start with no state changed; subclasses log their own failures.
     */
    @Nullable
    protected abstract AdSessionConfiguration createSessionConfiguration();

    /**
     * Creates context for a session.
     *
     * @param webView optional. Will be used for html ad only.
     * @return created session context.
     */
    @Nullable
    protected abstract AdSessionContext createSessionContext(@Nullable final WebView webView);

    /**
     * Called right after session creation.
     * <p>
     * Override to add additional configuration.
     * Do not call <b>adSession.start()</b>.
     *
     * @param adSession recently created adSession.
     */
    protected void onSessionCreated(final AdSession adSession) {

    }

    /**
     * Registers a view for session.
     */
    public void registerView(final View view) {
        // An empty list means no friendly obstructions, and the register task still removes any
        // that were added earlier.
        registerViewWithObstructions(view, Collections.<FriendlyObstruction>emptyList());
    }

    /**
     * Starts a new session without a {@link WebView} object.
     */
    public void startSession() {
        startSessionWithWebView(null);
    }

    /**
     * Fires loaded event.
     */
    public void fireLoaded() {
        final Runnable eventRunnable = new Runnable() {
            @Override
            public void run() {
                adEvents.loaded();
            }
        };

        // Passes through runIfStarted, so nothing is sent before a session has started or after it
        // has ended.
        runIfStarted(getLoadedEventName(), eventRunnable);
    }

    /**
     * Fires impression occurred event.
     */
    public void fireImpression() {
        final Runnable eventRunnable = new Runnable() {
            @Override
            public void run() {
                adEvents.impressionOccurred();
            }
        };

        // Like fireLoaded, this is skipped unless a started session exists when the task reaches
        // the UI thread.
        runIfStarted(getImpressionEventName(), eventRunnable);
    }

    /**
     * Ends session.
     */
    public void endSession() {
        final Runnable sessionRunnable = new Runnable() {
            @Override
            public void run() {
                // Clearing the flag first means tasks queued after this one are skipped, even if
                // finish throws.
                sessionStarted = false;
                adSession.finish();

                // Dropping both references lets a later startSessionWithWebView pass its
                // existing-session check and build a fresh session.
                adSession = null;
                adEvents = null;
            }
        };

        runIfStarted(getEndEventName(), sessionRunnable);
    }

    /**
     * Registers the ad view together with views that can occlude it.
     *
     * @param view         the ad view to measure.
     * @param obstructions that represent the set of internal views that can occlude measured view.
     */
    public void registerViewWithObstructions(final View view,
                                             final List<FriendlyObstruction> obstructions) {
        // The task name includes the view's string form, so log lines show which view was
        // registered.
        final String eventName = getRegisterEventPrefix() + view;
        final Runnable eventRunnable = new Runnable() {
            @Override
            public void run() {
                adSession.registerAdView(view);
                // Existing obstructions are cleared first, so each call replaces the whole set
                // instead of adding to it.
                adSession.removeAllFriendlyObstructions();

                for (final FriendlyObstruction obstruction : obstructions) {
                    // Entries with no view are skipped, and a failing add is logged without
                    // stopping the remaining entries.
                    if (obstruction.a() == null) continue;

                    try {
                        adSession.addFriendlyObstruction(obstruction.a(), obstruction.b(), obstruction.c());
                    } catch (final Throwable th) {
                        if (y.a()) {
                            logger.b(logPrefix, getObstructionMessage()
                                    + obstruction
                                    + getObstructionErrorMessage(), th);
                        }
                    }
                }
            }

            public static String getObstructionErrorMessage() {
                return StringDecryptor.decrypt("a3a67c87370c406ad6a67a4619cbb6ed", "dd74e6bebfe89864");
            }

            public static String getObstructionMessage() {
                return StringDecryptor.decrypt("bfc6adf6deb2c5efb245fedbd3688e9df453fa4da2b660b9d92107508eb020bb3a2551bfbef3541dcdc53d259e24cd1b", "dd74e6bebfe89864");
            }
        };

        runIfStarted(eventName, eventRunnable);
    }

    /**
     * Starts a new session unless one already exists.
     *
     * @param webView optional, should be provided if it's html ad session.
     */
    public void startSessionWithWebView(@Nullable final WebView webView) {
        // All creation steps run on the UI thread, the same thread runIfStarted uses for its
        // tasks.
        AppLovinSdkUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With measurement off for this ad, no session is created, sessionStarted stays
                // false and every later event is skipped.
                if (!ad.isOpenMeasurementEnabled()) {
                    if (y.a()) {
                        logger.c(logPrefix, getMeasurementDisabledMessage());
                    }
                    return;
                }

                // Only one session per tracker at a time; a repeated start is logged and ignored
                // until endSession clears adSession.
                if (adSession != null) {
                    if (y.a()) {
                        logger.d(logPrefix, getSessionAlreadyStartedMessage() + ad);
                    }
                    return;
                }

                if (y.a()) {
                    logger.b(logPrefix, getCreatingSessionMessage());
                }

                // Configuration comes before context; if either factory returns null, the start
                // ends here with no fields changed.
                final AdSessionConfiguration adSessionConfiguration = createSessionConfiguration();
                if (adSessionConfiguration == null) return;

                final AdSessionContext adSessionContext = createSessionContext(webView);
                if (adSessionContext == null) return;

                try {
                    adSession = AdSession.createAdSession(adSessionConfiguration, adSessionContext);
                } catch (final Throwable th) {
                    if (y.a()) {
                        logger.b(logPrefix, getAdSessionCreationErrorMessage(), th);
                    }
                    return;
                }

                // If AdEvents cannot be built, the half-created session is dropped by resetting
                // adSession, so a later start can try again and sessionStarted remains false.
                try {
                    adEvents = AdEvents.createAdEvents(adSession);
                } catch (final Throwable th) {
                    if (y.a()) {
                        logger.b(logPrefix, getAdEventsCreationErrorMessage(), th);
                    }
                    adSession = null;
                    return;
                }

                // The subclass hook sees the session before start(), which matches its rule not to
                // start it itself.
                onSessionCreated(adSession);

                adSession.start();
                // Set only after start(), so queued events never reach a session that has not been
                // started.
                sessionStarted = true;

                if (y.a()) {
                    logger.b(logPrefix, getSessionStartedMessage());
                }

            }

            public static String getSessionStartedMessage() {
                return StringDecryptor.decrypt("a2744bb9396230bff0e9de0ecb433fb4", "30ec36b5d198169c");
            }

            public static String getSessionAlreadyStartedMessage() {
                return StringDecryptor.decrypt("41cef752939e4e7ef72bf11120c3faed2c447d123640d3da12e1248340e6bd674ad25d9eb3a83afc265a9403a9d82b68", "30ec36b5d198169c");
            }

            public static String getMeasurementDisabledMessage() {
                return StringDecryptor.decrypt("b760f5727337cfb2d0ea04e0b6ba50a558d872f769b6d145f447b7dfc733232c7f68c61f340050bae6fc69ba803c12dd2cfec2459f7c29ef61f3effe92528f6e", "30ec36b5d198169c");
            }

            public static String getCreatingSessionMessage() {
                return StringDecryptor.decrypt("d33df85d8401e61fdb08ec7b82b57e539a5e676a92174bcf8d302d002fe560c0", "30ec36b5d198169c");
            }

            public static String getAdEventsCreationErrorMessage() {
                return StringDecryptor.decrypt("bebf4e5719d8641c0504e80c6647f261e68dddc305734f1be9bd357772a50de0", "30ec36b5d198169c");
            }

            public static String getAdSessionCreationErrorMessage() {
                return StringDecryptor.decrypt("bebf4e5719d8641c0504e80c6647f2619a13a1ade70c39320bbd89582ee6c669", "30ec36b5d198169c");
            }
        });
    }

    /**
     * Reports error.
     *
     * @param message error text to send to Error Event.
     */
    public void reportError(final String message) {
        final Runnable eventRunnable = new Runnable() {
            @Override
            public void run() {
                // The error is always reported with ErrorType.VIDEO, whichever subclass is in use.
                adSession.error(ErrorType.VIDEO, message);
            }
        };

        runIfStarted(getErrorEventName(), eventRunnable);
    }

    /**
     * Runs the task on the UI thread, but only once the session has started.
     */
    protected void runIfStarted(final String taskName, final Runnable eventRunnable) {
        // The task is posted to the UI thread and sessionStarted is read there when it runs, not
        // at call time, so if this task runs before the start task has set the flag, it is dropped
        // rather than held for later.
        AppLovinSdkUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!sessionStarted) return;

                    if (y.a()) {
                        logger.b(logPrefix, getRunTaskMessage() + taskName);
                    }

                    eventRunnable.run();
                } catch (final Throwable th) {
                    if (y.a()) {
                        logger.b(logPrefix, getRunTaskErrorMessage() + taskName, th);
                    }
                }
            }

            public static String getRunTaskMessage() {
                return StringDecryptor.decrypt("3f354ffadc76ec84bde6cd363ca43d8023c88e982e2ac5f9a79faede09b60ead", "69e81f9352d0f1ca");
            }

            public static String getRunTaskErrorMessage() {
                return StringDecryptor.decrypt("4724416b7faf40c756d06fc853a63fbedec9edf1f26ab43a42663883d9875d03", "69e81f9352d0f1ca");
            }
        });
    }

    public static String getImpressionEventName() {
        return StringDecryptor.decrypt("32540a7d1b373679498196994121803d3aba25a6293cda57e6ac6049e888a7df", "3dbae2b96f956110");
    }

    /**
     * Placed between the ad id part and the DSP name when logPrefix is built.
     */
    public static String getDspSeparator() {
        return StringDecryptor.decrypt("f90ffdcd9c1dc474d5ecde562939bc99", "3dbae2b96f956110");
    }

    public static String getEndEventName() {
        return StringDecryptor.decrypt("23aaf8dcda67a38214fc90abe7f58cf0", "3dbae2b96f956110");
    }

    /**
     * Joined with the view's string form to name the register task.
     */
    public static String getRegisterEventPrefix() {
        return StringDecryptor.decrypt("b9016b99bcba97f86751b50230387f26f68ed8f1870026540ae4bc33fb35587a", "3dbae2b96f956110");
    }

    public static String getAdIdPrefix() {
        return StringDecryptor.decrypt("7a5dbdea3484032cf8d51f37209be5ab", "3dbae2b96f956110");
    }

    public static String getLoadedEventName() {
        return StringDecryptor.decrypt("dc6aef545e770192c1ed9899861e277e", "3dbae2b96f956110");
    }

    public static String getErrorEventName() {
        return StringDecryptor.decrypt("892938f763e1955ae7aa36f567939016", "3dbae2b96f956110");
    }
}
