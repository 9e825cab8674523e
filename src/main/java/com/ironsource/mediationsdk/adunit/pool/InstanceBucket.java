/*
 * Holds the outcome of one selection pass. InstanceSelector.buildSelection fills the selected,
 * priority and deferred lists directly, and a subclass decides through addToSelection what enters
 * the selected list. size counts the three lists together and is compared with the capacity fixed
 * at construction. Priority lookups go through the network-name map, and getMinPriority reads the
 * full instance list rather than the three lists.
 */
package com.ironsource.mediationsdk.adunit.pool;

import com.ironsource.mediationsdk.adunit.info.AdUnitConfig;
import com.ironsource.mediationsdk.adunit.fullscreen.AdInstance;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class InstanceBucket<Smash extends AdInstance<?>> {
    public static final Companion Companion = new Companion((byte) 0);
    private final List<Smash> instances;
    private final Map<String, AdUnitConfig> instanceInfo;
    final List<Smash> selected;
    final List<Smash> priority;
    final List<Smash> deferred;
	private final int capacity;

	/**
	 * The argument named priority becomes the capacity, not the priority list. The list and map
	 * are kept by reference, so later changes to them show in getPriority and getMinPriority.
	 */
	public InstanceBucket(int priority, List<? extends Smash> list, Map<String, ? extends AdUnitConfig> map) {
		Intrinsics.checkNotNullParameter(list, instancesCheckText());
		Intrinsics.checkNotNullParameter(map, infoCheckText());
		this.capacity = priority;
		this.instances = (List<Smash>) list;
		this.instanceInfo = (Map<String, AdUnitConfig>) map;
		this.selected = new ArrayList();
		this.priority = new ArrayList();
		this.deferred = new ArrayList();
	}

    public boolean isFull() {
		// A capacity of 0 or less reports full at once. With capacity 3, one selected plus two
		// priority entries is full.
		return size() >= this.capacity;
	}
    public final int size() {
        return this.selected.size() + this.priority.size() + this.deferred.size();
    }

	public abstract void addToSelection(Smash smash);

	final int getPriority(Smash smash) {
		// A network absent from the map gets Integer.MAX_VALUE, which ranks it after every listed
		// network.
		AdUnitConfig info = this.instanceInfo.get(smash.getNetworkName());
		return info != null ? info.getMaxPriority() : Integer.MAX_VALUE;
	}

	// Lowest priority value among the ready instances, or Integer.MAX_VALUE if none is ready.
	final int getMinPriority() {
		List<Smash> readyInstances = new ArrayList<>();
		for (Smash smash : this.instances) {
			if (smash.isReady()) {
				readyInstances.add(smash);
			}
		}
		Integer minOrNull = null;
		for (Smash smash : readyInstances) {
			Integer instancePriority = getPriority(smash);
			if (minOrNull == null || minOrNull.compareTo(instancePriority) > 0) {
				minOrNull = instancePriority;
			}
		}
		return minOrNull != null ? minOrNull.intValue() : Integer.MAX_VALUE;
	}

	/**
	 * Returns the message handed to the null check on the instance list. It is recomputed on every
	 * call.
	 */
	public static String instancesCheckText() {
		return StringDecryptor.decrypt("828bcff219d68b5c3bceff3ae274f837", "dbb8098f9ada538b");
	}

	public static String infoCheckText() {
		return StringDecryptor.decrypt("99534bcfef241de13fd91273355f6763457aa4bd1bef2b1f2f407f2527eaa7a3",
				"dbb8098f9ada538b");
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(byte b) {
			this();
		}
	}
}
