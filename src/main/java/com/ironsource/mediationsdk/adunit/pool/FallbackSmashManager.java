/*
 * Picks which ad instances go into the inherited selection, treating fallback instances
 * differently from regular ones. Regular instances are always appended. A fallback instance sets a
 * shown flag and is appended only when size() is zero; otherwise it is just logged as queued. Once
 * the flag is set, isFull reports true whatever the base bucket says, so the flag and the base
 * fullness rule decide together when the bucket is full.
 */
package com.ironsource.mediationsdk.adunit.pool;

import com.ironsource.mediationsdk.adunit.fullscreen.AdInstance;
import com.ironsource.mediationsdk.adunit.info.AdUnitConfig;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.utils.IronSourceUtils;

import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public final class FallbackSmashManager<Smash extends AdInstance<?>> extends InstanceBucket<Smash> {
    private final static String fallbackLogSeparator = StringDecryptor.decrypt("41426460431fa3ad27c35d108353b302", "7864ff65e36edd0b");
    private final static String smashQueuedPrefix = StringDecryptor.decrypt("700b5da9c4e96439d595e3d548265b16cfbf6324e187318e725273c0496eb02fe4545ae477108dd1ef07c457c1ba035f", "7864ff65e36edd0b");
    private final static String smashSkippedSuffix = StringDecryptor.decrypt("02801e2b84c4140dffee1c245636f693533efb43fc455d7d50bb0e8d7fd9732a", "7864ff65e36edd0b");
    private final static String smashSkippedSeparator = StringDecryptor.decrypt("b8ed3c1e752903be78c6fbadaf086d7d", "7864ff65e36edd0b");
    private final static String smashQueuedSuffix = StringDecryptor.decrypt("cdbc519a2306aa325ad0aabe9d0e04ab69849c1e0a8705da232c08c43e2195bd2064ed9c72dfa206795effc1da510372", "7864ff65e36edd0b");
    private final static String smashShownPrefix = StringDecryptor.decrypt("700b5da9c4e96439d595e3d548265b169617aa2860f7354ec0b627a46a0ce9b6a85f1e54603e9211e91f0d75efbfa659", "7864ff65e36edd0b");
    private final static String smashShownSuffix = StringDecryptor.decrypt("24e369397966fbcb8b5b0281db99a7ebe3a03bccde318648cc6adf9a3fa5dbe0c0ea7f2278a206d08a2bd165da9781512e64d3d811241977d62f7c3028617a6d", "7864ff65e36edd0b");

    /**
     * Starts false, is set by the first fallback instance passed to addToSelection, and is never
     * cleared afterwards.
     */
    private boolean isShown;

    /**
     * Keeps the given flag as is; the public constructor always routes here with false.
     */
    private FallbackSmashManager(int type,
                                 List<? extends Smash> instances,
                                 Map<String, ? extends AdUnitConfig> instanceInfo,
                                 boolean isShown) {
        super(type, instances, instanceInfo);
        this.isShown = isShown;
    }

    // Default-argument constructor: the flag and the mask are ignored, the manager always starts as not shown
    public FallbackSmashManager(int type,
                                List<? extends Smash> instances,
                                Map<String, ? extends AdUnitConfig> instanceInfo,
                                boolean isShownIgnored,
                                int defaultsMask) {
        this(type, instances, instanceInfo, false);
    }

    @Override
    public final void addToSelection(Smash smash) {
        String message;

        // Regular instances never touch isShown, so any number of them can be added without making
        // isFull true.
        if (!smash.isFallback()) {
            message = smashSkippedSeparator + smash.getInstanceId() + smashSkippedSuffix;
            IronLog.INTERNAL.verbose(smash.getAdUnit().name() + message);
            selected.add(smash);

            return;
        }

        // Set before the size check, so a fallback instance that is only queued still ends
        // selection through isFull.
        isShown = true;

        // Check current queue size
        boolean shouldAddToQueue = 0 == this.size();
        // Example: in an empty bucket (size 0) the first fallback instance is appended and logged
        // as shown; a fallback arriving when size() is already 1 is not appended, only logged as
        // queued.
        if (shouldAddToQueue) {
            message = smashShownPrefix + smash.getInstanceId() + smashShownSuffix;
            selected.add(smash);
        } else {
            message = smashQueuedPrefix + smash.getInstanceId() + smashQueuedSuffix;
        }
        IronLog.INTERNAL.verbose(smash.getAdUnit().name() + fallbackLogSeparator + message);
        // The automation log is sent only on the fallback path, for both the shown and the queued
        // outcome.
        IronSourceUtils.sendAutomationLog(message);
    }

    @Override
    public final boolean isFull() {
        // True as soon as either the base rule is met or a fallback instance has been seen.
        return super.isFull() || this.isShown;
    }
}
