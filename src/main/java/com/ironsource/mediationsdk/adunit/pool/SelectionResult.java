/*
 * Answers queries about an InstanceBucket built by InstanceSelector.buildSelection, reading the
 * bucket's lists directly.
 */
package com.ironsource.mediationsdk.adunit.pool;

import com.ironsource.mediationsdk.adunit.fullscreen.AdInstance;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class SelectionResult<Smash extends AdInstance<?>> {
    private final InstanceBucket<Smash> bucket;

    public SelectionResult(InstanceBucket<Smash> bucket) {
        Intrinsics.checkNotNullParameter(bucket, bucketCheckText());
        this.bucket = bucket;
    }

    public static String bucketCheckText() {
        return StringDecryptor.decrypt("7e4e18035b8775b7d4d9eec06f99a395", "c909fcd34576ed13");
    }

    public final boolean isEmpty() {
        return bucket.size() == 0;
    }

    public final boolean hasNoPending() {
        // The priority list is not consulted, so a bucket whose only entries sit in the priority
        // list gives true.
        return bucket.selected.isEmpty() && bucket.deferred.isEmpty();
    }

    public final List<Smash> getReadyList() {
        // Returns the bucket's own selected list rather than the priority list that holds ready
        // instances, so changes to it alter the bucket.
        return bucket.selected;
    }
}
