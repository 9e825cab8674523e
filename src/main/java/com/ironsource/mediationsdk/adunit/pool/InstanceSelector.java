/*
 * Orders a waterfall of ad instances by the max priority of their network, answers queries on that
 * order, and builds an InstanceBucket from the list. buildSelection walks the list in its given
 * order. It routes each instance into the bucket's priority, deferred or selected lists, or skips
 * it, and stops once the bucket reaches the capacity taken from config.b. The bucket is then
 * wrapped in a SelectionResult. Apart from the config, no state is kept between calls.
 */
package com.ironsource.mediationsdk.adunit.pool;

import com.ironsource.mediationsdk.adunit.c.a.a;
import com.ironsource.mediationsdk.adunit.info.AdUnitConfig;
import com.ironsource.mediationsdk.adunit.fullscreen.AdInstance;
import com.ironsource.mediationsdk.logger.IronLog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Handles the waterfall selection logic, choosing instances based on priority and availability.
 */
public final class InstanceSelector<Smash extends AdInstance<?>> {

	private final a config;


	public InstanceSelector(a config) {
		Intrinsics.checkNotNullParameter(config, configCheckText());
		this.config = config;
	}


	/**
	 * Checks if the given adInstance is the first non-exhausted one in the waterfall sorted by priority.
	 */
	public final boolean isFirstSelected(AdInstance<?> adInstance, List<Smash> list,
										 Map<String, AdUnitConfig> map) {
		Intrinsics.checkNotNullParameter(adInstance, firstSelectedInstanceCheckText());
		Intrinsics.checkNotNullParameter(list, firstSelectedListCheckText());
		Intrinsics.checkNotNullParameter(map, firstSelectedMapCheckText());

		// Stream.sorted keeps list order for equal priorities, and the match uses equals. If the
		// list is empty or every instance is exhausted, the first element is null, so the result
		// is false.
		return Intrinsics.areEqual(sortByPriority(list, map).stream().filter(i -> !i.isExhausted()).findFirst().orElse(null),
				adInstance);
	}


	public final boolean hasReachedLimit(List<? extends Smash> list) {
		Intrinsics.checkNotNullParameter(list, limitListCheckText());

		// Only ready instances are counted against config.b. A value of 0 or less gives
		// true even for an empty list. For example, priority 2 with three ready instances gives
		// true.
		int readyCount = 0;
		for (var instance : list) {
			// The pre-increment turns negative only after Integer.MAX_VALUE ready instances;
			// throwCountOverflow then throws instead of returning a wrapped count.
			if (instance.isReady() && ++readyCount < 0) {
				CollectionsKt.throwCountOverflow();
			}
		}

		return readyCount >= config.b;
	}


	public final Smash selectFirstReady(List<? extends Smash> waterfallList,
									   Map<String, ? extends AdUnitConfig> map) {
		Intrinsics.checkNotNullParameter(waterfallList, firstReadyListCheckText());
		Intrinsics.checkNotNullParameter(map, firstReadyMapCheckText());

		// Filters by isAvailable and returns null when nothing passes. With two available
		// instances at priorities 3 and 1, the priority 1 instance is returned.
		return sortByPriority(waterfallList, map).stream().filter(AdInstance::isAvailable).findFirst().orElse(null);
	}


	public final SelectionResult<Smash> buildSelection(List<? extends Smash> list,
												       Map<String, ? extends AdUnitConfig> map) {
		String listCheckText = selectionListCheckText();
		Intrinsics.checkNotNullParameter(list, listCheckText);
		String mapCheckText = selectionMapCheckText();
		Intrinsics.checkNotNullParameter(map, mapCheckText);

		IronLog.INTERNAL.verbose(config.a_4.name() + sizeLogInfix() + list.size());

		// Pick the bucket implementation for the configured selection mode
		SelectionMode mode = config.d ? SelectionMode.FALLBACK : SelectionMode.SIMPLE;
		// The same config.b that bounds hasReachedLimit caps this bucket. It is counted
		// across the selected, priority and deferred lists together.
		int capacity = config.b;
		Intrinsics.checkNotNullParameter(mode, selectionModeCheckText());
		Intrinsics.checkNotNullParameter(list, listCheckText);
		Intrinsics.checkNotNullParameter(map, mapCheckText);
		InstanceBucket<Smash> bucket;
		// Any mode without a case here throws NoWhenBranchMatchedException.
		switch (mode) {
			case SIMPLE:
				bucket = new SimpleSmashManager<>(capacity, list, map);
				break;
			case FALLBACK:
				bucket = new FallbackSmashManager<>(capacity, list, map, false, 8);
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}

		// Instances are visited unsorted, and each takes only the first branch it matches. An
		// instance that is both ready and deferred lands in the priority list, and exhausted ones
		// are only logged.
		for (Smash instance : list) {
			Intrinsics.checkNotNullParameter(instance, selectionInstanceCheckText());
			if (instance.isExhausted()) {
				IronLog.INTERNAL.verbose(instance.getAdUnit().name() + exhaustedLogInfix() + instance.getInstanceName() + exhaustedLogSuffix());

			} else if (instance.isReady()) {
				IronLog.INTERNAL.verbose(instance.getAdUnit().name() + instanceLogInfix() + instance.getInstanceName() + readyLogSuffix());
				bucket.priority.add(instance);

			} else if (instance.isDeferred()) {
				IronLog.INTERNAL.verbose(instance.getAdUnit().name() + instanceLogInfix() + instance.getInstanceName() + deferredLogSuffix());
				bucket.deferred.add(instance);

			} else if (bucket.getMinPriority() < bucket.getPriority(instance)) {
				IronLog.INTERNAL.verbose(instance.getAdUnit().name() + instanceLogInfix() + instance.getInstanceName() + priorityLogSuffix());

			} else {
				bucket.addToSelection(instance);
			}

			// Checked after every instance, including skipped ones, so a capacity of 0 or less
			// stops the loop after the first instance. Instances after the stopping point are
			// never examined.
			if (bucket.isFull()) {
				break;
			}
		}

		return new SelectionResult<>(bucket);
	}


	// Sorts the instances by their priority; instances without info go last.
	public static <Smash extends AdInstance<?>> List<Smash>
	sortByPriority(List<? extends Smash> list, Map<String, ? extends AdUnitConfig> map) {
		Intrinsics.checkNotNullParameter(list, sortListCheckText());
		Intrinsics.checkNotNullParameter(map, sortMapCheckText());

		// Returns a new list and leaves the input in place. Ties keep list order, and an instance
		// whose max priority is Integer.MAX_VALUE ties with an unlisted one. For example, A with
		// 2, B with no entry and C with 1 sort as C, A, B.
		return list.stream().sorted((a, b) -> {
			var aPriority = Optional.ofNullable(map.get(a.getNetworkName())).map(AdUnitConfig::getMaxPriority)
					.orElse(Integer.MAX_VALUE);
			var bPriority = Optional.ofNullable(map.get(b.getNetworkName())).map(AdUnitConfig::getMaxPriority)
					.orElse(Integer.MAX_VALUE);

			return aPriority.compareTo(bPriority);
		}).collect(Collectors.toList());
	}


	///// LOGS

	public static String instanceLogInfix() {
		// Recomputed on every call. buildSelection places this between the ad unit name and the
		// instance name for ready, deferred and skipped instances.
		return StringDecryptor.decrypt("dede35b337ceb0a26a3d5424208695d4", "7129e387c84e0a25");
	}

	public static String exhaustedLogInfix() {
		// Joined between the ad unit name and the name of an exhausted instance, ahead of
		// exhaustedLogSuffix.
		return StringDecryptor.decrypt("ec0fceccfd3a1372b140682bd1082806", "7129e387c84e0a25");
	}

	public static String sizeLogInfix() {
		return StringDecryptor.decrypt("ea0576a94f1a5179f7fa9dca9df4261c2aab18ef09cc2848017161ac351097ed",
				"7129e387c84e0a25");
	}

	public static String readyLogSuffix() {
		return StringDecryptor.decrypt("aa776b98267a5875e6241c2ad4fe872e771570e39a60c6b96fc143bb90583203",
				"7129e387c84e0a25");
	}

	public static String priorityLogSuffix() {
		// Ends the log line for an instance skipped because a ready instance has a lower priority
		// value.
		return StringDecryptor.decrypt("fd26f028f2a44329817a17f4b20c2be44c276663de9f6520b948f42444b36f0694323dd9475cb4d528f60e8ca0b1cffe",
				"7129e387c84e0a25");
	}

	public static String deferredLogSuffix() {
		return StringDecryptor.decrypt("fe8237fb31418004f04a5585d492c719", "7129e387c84e0a25");
	}

	public static String exhaustedLogSuffix() {
		return StringDecryptor.decrypt("28d0717263f7b1a3b70fffb9a5098215f938991e0792a0e581d33e2b56bda0d6",
				"7129e387c84e0a25");
	}

	///// NULL CHECKS

	public static String configCheckText() {
		// Each of these returns the message for one checkNotNullParameter call. Methods called
		// with the same arguments return the same text, so the list, map and instance checks share
		// messages.
		return StringDecryptor.decrypt("e0d12d0bcdf618f830289bce467484c1", "7129e387c84e0a25");
	}

	public static String firstSelectedListCheckText() {
		return StringDecryptor.decrypt("8db202a5247a645b00848517fc1b7d60", "7129e387c84e0a25");
	}

	public static String firstReadyListCheckText() {
		return StringDecryptor.decrypt("8db202a5247a645b00848517fc1b7d60", "7129e387c84e0a25");
	}

	public static String selectionListCheckText() {
		return StringDecryptor.decrypt("8db202a5247a645b00848517fc1b7d60", "7129e387c84e0a25");
	}

	public static String limitListCheckText() {
		return StringDecryptor.decrypt("8db202a5247a645b00848517fc1b7d60", "7129e387c84e0a25");
	}

	public static String firstSelectedMapCheckText() {
		return StringDecryptor.decrypt("35fe2a78b06af2b548c398e179540ad1a3f0693b9242d01dd66cb56154243712",
				"7129e387c84e0a25");
	}

	public static String firstReadyMapCheckText() {
		return StringDecryptor.decrypt("35fe2a78b06af2b548c398e179540ad1a3f0693b9242d01dd66cb56154243712",
				"7129e387c84e0a25");
	}

	public static String selectionMapCheckText() {
		return StringDecryptor.decrypt("35fe2a78b06af2b548c398e179540ad1a3f0693b9242d01dd66cb56154243712",
				"7129e387c84e0a25");
	}

	public static String firstSelectedInstanceCheckText() {
		return StringDecryptor.decrypt("790583d8201254ef6f26f2e0c99b4ef5", "7129e387c84e0a25");
	}

	public static String selectionInstanceCheckText() {
		return StringDecryptor.decrypt("790583d8201254ef6f26f2e0c99b4ef5", "7129e387c84e0a25");
	}

	public static String sortListCheckText() {
		return StringDecryptor.decrypt("8db202a5247a645b00848517fc1b7d60", "7129e387c84e0a25");
	}

	public static String sortMapCheckText() {
		return StringDecryptor.decrypt("35fe2a78b06af2b548c398e179540ad1a3f0693b9242d01dd66cb56154243712",
				"7129e387c84e0a25");
	}

	public static String selectionModeCheckText() {
		return StringDecryptor.decrypt("8b80e81d9092929c030180106d5d250a", "7129e387c84e0a25");
	}

}
