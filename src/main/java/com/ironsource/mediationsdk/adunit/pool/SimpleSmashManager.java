/*
 * Bucket that selects ad instances with no filtering, using only the inherited size and fullness
 * rules.
 */
package com.ironsource.mediationsdk.adunit.pool;

import com.ironsource.mediationsdk.adunit.fullscreen.AdInstance;
import com.ironsource.mediationsdk.adunit.info.AdUnitConfig;
import com.ironsource.mediationsdk.logger.IronLog;

import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public final class SimpleSmashManager<Smash extends AdInstance<?>> extends InstanceBucket<Smash> {
    private static final String simpleSizeSeparator = StringDecryptor.decrypt("604967320045d0579bbb67b7036d587e", "e926e7aab97930ef");
    private static final String simpleSizeSuffix = StringDecryptor.decrypt("33f02bec9d6667ee7013d80852d0bd34944ee8a12545e27d36f42edbec6e6a97", "e926e7aab97930ef");

    public SimpleSmashManager(int type,
                              List<? extends Smash> instances,
                              Map<String, ? extends AdUnitConfig> instanceInfo) {
        super(type, instances, instanceInfo);
    }

    @Override
    public final void addToSelection(Smash smash) {
        String message = simpleSizeSeparator + smash.getInstanceName() + simpleSizeSuffix;
        IronLog.INTERNAL.verbose(smash.getAdUnit().name() + message);
        selected.add(smash);
    }
}
