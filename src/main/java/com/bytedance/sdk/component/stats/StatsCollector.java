/*
 * Keeps a large set of running counters for one component and turns them into a JSON snapshot.
 * Each counter is an AtomicLong. The getters hand out the live counter objects, so callers update
 * them directly by adding to them. recordElapsed adds one duration and one call under the instance
 * lock, and reset zeroes every counter except one under that same lock. toJson reads the counters
 * without that lock and adds averages and ratios. It also pulls figures from ComponentManager and
 * TaskDispatcher, and uses keys that the static key methods produce through
 * StringDecryptor.decrypt.
 */
package com.bytedance.sdk.component.stats;

import com.bytedance.sdk.component.dispatch.TaskDispatcher;
import com.bytedance.sdk.component.remote.ComponentManager;
import com.bytedance.sdk.component.remote.ExecutorConfig;
import com.bytedance.sdk.component.remote.NetworkInfo2;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * There is no explicit constructor, so every counter starts at zero in a new instance. Separate
 * instances keep fully separate counts.
 */
public class StatsCollector {

    /**
     * totalElapsed and callCount are a pair: recordElapsed advances both together, and toJson
     * divides the first by the second to report an average.
     */
    private AtomicLong totalElapsed = new AtomicLong(0);
    private AtomicLong callCount = new AtomicLong(0);
    /**
     * totalBytes and sizeCount are a pair as well. Nothing in this class adds to them, so callers
     * advance them through the getters, and toJson divides totalBytes by sizeCount for an average.
     */
    private AtomicLong totalBytes = new AtomicLong(0);
    private AtomicLong sizeCount = new AtomicLong(0);
    /**
     * Apart from reset, nothing in this class writes peakElapsed; toJson reports whatever value
     * callers have stored in it.
     */
    private AtomicLong peakElapsed = new AtomicLong(0);
    private AtomicLong bytesRead = new AtomicLong(0);
    private AtomicLong readCount = new AtomicLong(0);
    private AtomicLong hitCount = new AtomicLong(0);
    private AtomicLong missCount = new AtomicLong(0);
    private AtomicLong hitBytes = new AtomicLong(0);
    private AtomicLong missBytes = new AtomicLong(0);
    /**
     * Because reset skips retryCount, it is the only counter that keeps growing across resets for
     * the life of the instance.
     */
    private AtomicLong retryCount = new AtomicLong(0);
    /**
     * openBytes and closeBytes are the denominators of the two fetch ratios in toJson. They are
     * reported as raw values too.
     */
    private AtomicLong openCount = new AtomicLong(0);
    private AtomicLong closeCount = new AtomicLong(0);
    private AtomicLong openBytes = new AtomicLong(0);
    private AtomicLong closeBytes = new AtomicLong(0);
    /**
     * fetchCount and fetchBytes are the numerators of those ratios and are not reported as raw
     * values anywhere in toJson.
     */
    private AtomicLong fetchCount = new AtomicLong(0);
    private AtomicLong fetchBytes = new AtomicLong(0);
    private AtomicLong writeCount = new AtomicLong(0);
    private AtomicLong writeBytes = new AtomicLong(0);
    private AtomicLong evictCount = new AtomicLong(0);
    private AtomicLong evictBytes = new AtomicLong(0);
    private AtomicLong loadCount = new AtomicLong(0);
    private AtomicLong loadBytes = new AtomicLong(0);
    private AtomicLong preloadCount = new AtomicLong(0);
    private AtomicLong preloadBytes = new AtomicLong(0);
    /**
     * networkCount is always reported, but networkElapsed and networkBytes are only written inside
     * the config-gated branch of toJson.
     */
    private AtomicLong networkCount = new AtomicLong(0);
    private AtomicLong networkElapsed = new AtomicLong(0);
    private AtomicLong networkBytes = new AtomicLong(0);
    /**
     * The whole disk group is written only inside the config-gated branch of toJson, so it is
     * absent from the JSON when there is no config.
     */
    private AtomicLong diskCount = new AtomicLong(0);
    private AtomicLong diskElapsed = new AtomicLong(0);
    private AtomicLong diskBytes = new AtomicLong(0);
    private AtomicLong diskErrorCount = new AtomicLong(0);
    /**
     * The memory, prefetch, decode, encode and sizeTotal counters are likewise only emitted in the
     * config-gated branch.
     */
    private AtomicLong memoryCount = new AtomicLong(0);
    private AtomicLong memoryBytes = new AtomicLong(0);
    private AtomicLong memoryElapsed = new AtomicLong(0);
    private AtomicLong prefetchCount = new AtomicLong(0);
    private AtomicLong prefetchBytes = new AtomicLong(0);
    private AtomicLong decodeCount = new AtomicLong(0);
    private AtomicLong decodeElapsed = new AtomicLong(0);
    private AtomicLong decodeBytes = new AtomicLong(0);
    private AtomicLong encodeCount = new AtomicLong(0);
    private AtomicLong encodeBytes = new AtomicLong(0);
    private AtomicLong encodeElapsed = new AtomicLong(0);
    /**
     * sizeTotal has no partner counter here; toJson writes it in the detail branch and never uses
     * it in an average.
     */
    private AtomicLong sizeTotal = new AtomicLong(0);
    private AtomicLong trimCount = new AtomicLong(0);
    private AtomicLong trimBytes = new AtomicLong(0);
    /**
     * The request, response, gc and sync groups are emitted on every snapshot, no matter what the
     * config holds.
     */
    private AtomicLong requestCount = new AtomicLong(0);
    private AtomicLong requestBytes = new AtomicLong(0);
    private AtomicLong requestElapsed = new AtomicLong(0);
    private AtomicLong responseCount = new AtomicLong(0);
    private AtomicLong responseBytes = new AtomicLong(0);
    private AtomicLong responseElapsed = new AtomicLong(0);
    private AtomicLong gcCount = new AtomicLong(0);
    private AtomicLong gcBytes = new AtomicLong(0);
    private AtomicLong gcElapsed = new AtomicLong(0);
    private AtomicLong syncCount = new AtomicLong(0);
    private AtomicLong syncBytes = new AtomicLong(0);
    private AtomicLong syncElapsed = new AtomicLong(0);

    /**
     * Each getter returns the stored AtomicLong itself, not a copy. A caller's set or add changes
     * the value that toJson and reset later see, and it does so without taking the instance lock.
     */
    public AtomicLong getDiskCount() {
        return diskCount;
    }

    public AtomicLong getDiskElapsed() {
        return diskElapsed;
    }

    public AtomicLong getDiskBytes() {
        return diskBytes;
    }

    public AtomicLong getDiskErrorCount() {
        return diskErrorCount;
    }

    public AtomicLong getNetworkElapsed() {
        return networkElapsed;
    }

    public AtomicLong getNetworkBytes() {
        return networkBytes;
    }

    public AtomicLong getNetworkCount() {
        return networkCount;
    }

    public AtomicLong getPreloadBytes() {
        return preloadBytes;
    }

    public AtomicLong getPreloadCount() {
        return preloadCount;
    }

    public AtomicLong getLoadBytes() {
        return loadBytes;
    }

    public AtomicLong getLoadCount() {
        return loadCount;
    }

    public AtomicLong getEvictBytes() {
        return evictBytes;
    }

    /**
     * Values added through this reference survive later reset calls, because reset never touches
     * this counter.
     */
    public AtomicLong getRetryCount() {
        return retryCount;
    }

    public AtomicLong getEvictCount() {
        return evictCount;
    }

    public AtomicLong getWriteBytes() {
        return writeBytes;
    }

    // The retry counter is deliberately left untouched.
    public synchronized void reset() {
        // Each set is its own atomic write, so the clearing as a whole is not atomic. A toJson
        // running at the same time may see some counters already zero and others not. An increment
        // made through a getter during reset may also land just before or just after its counter
        // is cleared.
        getTotalBytes().set(0);
        getOpenBytes().set(0);
        getCloseBytes().set(0);
        getCloseCount().set(0);
        getFetchBytes().set(0);
        getFetchCount().set(0);
        getOpenCount().set(0);
        getMissBytes().set(0);
        getReadCount().set(0);
        // totalElapsed and callCount are cleared inside the same lock recordElapsed takes, so a
        // recordElapsed call is never split across a reset.
        getTotalElapsed().set(0);
        getPeakElapsed().set(0);
        getMissCount().set(0);
        getBytesRead().set(0);
        getHitBytes().set(0);
        getSizeCount().set(0);
        getCallCount().set(0);
        getHitCount().set(0);
        getWriteCount().set(0);
        getWriteBytes().set(0);
        getEvictCount().set(0);
        getEvictBytes().set(0);
        getLoadCount().set(0);
        getLoadBytes().set(0);
        getPreloadCount().set(0);
        getPreloadBytes().set(0);
        getNetworkCount().set(0);
        getNetworkElapsed().set(0);
        getNetworkBytes().set(0);
        getDiskCount().set(0);
        getDiskElapsed().set(0);
        getDiskBytes().set(0);
        getDiskErrorCount().set(0);
        getMemoryCount().set(0);
        getMemoryBytes().set(0);
        getMemoryElapsed().set(0);
        getPrefetchCount().set(0);
        getTrimCount().set(0);
        getPrefetchBytes().set(0);
        getDecodeCount().set(0);
        getDecodeElapsed().set(0);
        getDecodeBytes().set(0);
        getEncodeCount().set(0);
        getEncodeBytes().set(0);
        getEncodeElapsed().set(0);
        getSizeTotal().set(0);
        getRequestCount().set(0);
        getTrimBytes().set(0);
        getRequestElapsed().set(0);
        getResponseCount().set(0);
        getRequestBytes().set(0);
        getResponseBytes().set(0);
        getResponseElapsed().set(0);
        getGcCount().set(0);
        getGcElapsed().set(0);
        getGcBytes().set(0);
        getSyncCount().set(0);
        getSyncBytes().set(0);
        getSyncElapsed().set(0);
    }

    public AtomicLong getHitCount() {
        return hitCount;
    }

    public AtomicLong getSizeCount() {
        return sizeCount;
    }

    public AtomicLong getCallCount() {
        return callCount;
    }

    public AtomicLong getHitBytes() {
        return hitBytes;
    }

    public AtomicLong getWriteCount() {
        return writeCount;
    }

    public AtomicLong getTotalElapsed() {
        return totalElapsed;
    }

    public AtomicLong getTotalBytes() {
        return totalBytes;
    }

    public AtomicLong getPeakElapsed() {
        return peakElapsed;
    }

    public AtomicLong getBytesRead() {
        return bytesRead;
    }

    public AtomicLong getReadCount() {
        return readCount;
    }

    public AtomicLong getSyncElapsed() {
        return syncElapsed;
    }

    public AtomicLong getMissCount() {
        return missCount;
    }

    public AtomicLong getMissBytes() {
        return missBytes;
    }

    public AtomicLong getOpenCount() {
        return openCount;
    }

    public AtomicLong getCloseCount() {
        return closeCount;
    }

    public AtomicLong getOpenBytes() {
        return openBytes;
    }

    public AtomicLong getCloseBytes() {
        return closeBytes;
    }

    public AtomicLong getFetchCount() {
        return fetchCount;
    }

    public AtomicLong getFetchBytes() {
        return fetchBytes;
    }

    public AtomicLong getSyncBytes() {
        return syncBytes;
    }

    public AtomicLong getSyncCount() {
        return syncCount;
    }

    public AtomicLong getGcBytes() {
        return gcBytes;
    }

    public AtomicLong getGcElapsed() {
        return gcElapsed;
    }

    public AtomicLong getGcCount() {
        return gcCount;
    }

    public AtomicLong getResponseElapsed() {
        return responseElapsed;
    }

    public AtomicLong getResponseBytes() {
        return responseBytes;
    }

    public AtomicLong getRequestBytes() {
        return requestBytes;
    }

    public AtomicLong getRequestElapsed() {
        return requestElapsed;
    }

    public AtomicLong getResponseCount() {
        return responseCount;
    }

    public AtomicLong getTrimBytes() {
        return trimBytes;
    }

    public AtomicLong getRequestCount() {
        return requestCount;
    }

    public AtomicLong getEncodeCount() {
        return encodeCount;
    }

    public AtomicLong getEncodeBytes() {
        return encodeBytes;
    }

    public AtomicLong getEncodeElapsed() {
        return encodeElapsed;
    }

    public AtomicLong getSizeTotal() {
        return sizeTotal;
    }

    public AtomicLong getPrefetchBytes() {
        return prefetchBytes;
    }

    public AtomicLong getDecodeCount() {
        return decodeCount;
    }

    public AtomicLong getDecodeElapsed() {
        return decodeElapsed;
    }

    public AtomicLong getDecodeBytes() {
        return decodeBytes;
    }

    public AtomicLong getTrimCount() {
        return trimCount;
    }

    public AtomicLong getMemoryCount() {
        return memoryCount;
    }

    public AtomicLong getMemoryBytes() {
        return memoryBytes;
    }

    public AtomicLong getMemoryElapsed() {
        return memoryElapsed;
    }

    public AtomicLong getPrefetchCount() {
        return prefetchCount;
    }

    /**
     * The lock keeps this pair of updates whole with respect to reset. For example, calls with 30
     * and then 50 leave totalElapsed at 80 and callCount at 2, so toJson reports an average of
     * 40.0.
     */
    public synchronized void recordElapsed(long elapsed) {
        totalElapsed.getAndAdd(elapsed);
        callCount.incrementAndGet();
    }

    /**
     * Builds a fresh object on every call and stores arg unchanged under the key from keyArgValue.
     * Counters are read one by one without the instance lock, so each field is current at the
     * moment it is read rather than part of one frozen state.
     */
    public JSONObject toJson(long arg) {
        JSONObject object = new JSONObject();
        try {
            // callCount is read once into a local, so the zero check and the divisor use the same
            // value even if the counter moves meanwhile.
            long call = getCallCount().get();
            // When no call has been recorded, the divisor becomes 1 instead of 0, so the average
            // is simply totalElapsed, normally 0.0. With totalElapsed 250 and 4 calls, the float
            // result is 62.5.
            object.put(StatsCollector.keyAverageElapsedValue(), getTotalElapsed().get() * 1.0F / (call == 0 ? 1 : call));
            object.put(StatsCollector.keyCallCountValue(), call);
            // This local requestCount hides the field of the same name and holds sizeCount, not
            // the request counter. The request counter is read later through getRequestCount.
            long requestCount = getSizeCount().get();
            // The float average uses the same guard against zero. For example, totalBytes 1000
            // over sizeCount 3 gives about 333.33334, and sizeCount 0 reports totalBytes as it is.
            object.put(StatsCollector.keyAverageRequestBytesValue(), getTotalBytes().get() * 1.0F / (requestCount == 0 ? 1 : requestCount));
            object.put(StatsCollector.keySizeCountValue(), requestCount);
            object.put(StatsCollector.keyArgValue(), arg);
            // Reads the field directly rather than through getRetryCount; both refer to the same
            // AtomicLong.
            object.put(StatsCollector.keyRetryCountValue(), retryCount.get());
            object.put(StatsCollector.keyPeakElapsedValue(), getPeakElapsed().get());
            // The value stored under the keyWriteBytesValue key is the bytesRead counter.
            object.put(StatsCollector.keyWriteBytesValue(), getBytesRead().get());
            object.put(StatsCollector.keyReadCountValue(), getReadCount().get());
            object.put(StatsCollector.keyMissCountValue(), getMissCount().get());
            object.put(StatsCollector.keyHitBytesValue(), getHitBytes().get());
            // missBytes, hit and open are taken into locals before being put. Each is read exactly
            // once per snapshot.
            long missBytes = getMissBytes().get();
            object.put(StatsCollector.keyMissBytesValue(), missBytes);
            long hit = getHitCount().get();
            long open = getOpenCount().get();
            object.put(StatsCollector.keyOpenCountValue(), open);
            object.put(StatsCollector.keyHitCountValue(), hit);
            object.put(StatsCollector.keyWriteCountValue(), getWriteCount().get());
            object.put(StatsCollector.keyWriteBytesAltValue(), getWriteBytes().get());
            object.put(StatsCollector.keyEvictCountValue(), getEvictCount().get());
            object.put(StatsCollector.keyEvictBytesValue(), getEvictBytes().get());
            object.put(StatsCollector.keyLoadCountValue(), getLoadCount().get());
            object.put(StatsCollector.keyLoadBytesValue(), getLoadBytes().get());
            object.put(StatsCollector.keyPreloadCountValue(), getPreloadCount().get());
            object.put(StatsCollector.keyPreloadBytesValue(), getPreloadBytes().get());
            object.put(StatsCollector.keyNetworkCountValue(), getNetworkCount().get());
            // Both byte counters are read once and reused as divisors and as the reported values,
            // so each ratio matches the raw value next to it in the same snapshot.
            long openBytes = getOpenBytes().get();
            long closeBytes = getCloseBytes().get();
            // A zero openBytes is replaced by 1. For example, fetchCount 5 with openBytes 0 gives
            // 5.0, and fetchCount 6 with openBytes 4 gives 1.5.
            object.put(StatsCollector.keyFetchRatioValue(), getFetchCount().get() * 1.0F / (openBytes == 0 ? 1 : openBytes));
            // The same guard applies to closeBytes: fetchBytes 300 over closeBytes 200 gives 1.5.
            object.put(StatsCollector.keyFetchBytesRatioValue(), getFetchBytes().get() * 1.0F / (closeBytes == 0 ? 1 : closeBytes));
            object.put(StatsCollector.keyCloseCountValue(), getCloseCount().get());
            object.put(StatsCollector.keyOpenBytesValue(), openBytes);
            object.put(StatsCollector.keyCloseBytesValue(), closeBytes);
            // This value comes from the shared ComponentManager instance rather than from this
            // collector, so it is not cleared by reset.
            object.put(StatsCollector.keyCacheEntriesValue(), ComponentManager.getInstance().getCacheEntryCount());
            object.put(StatsCollector.keyTrimCountValue(), getTrimCount().get());
            object.put(StatsCollector.keyTrimBytesValue(), getTrimBytes().get());
            object.put(StatsCollector.keyRequestCountValue(), getRequestCount().get());
            object.put(StatsCollector.keyRequestBytesValue(), getRequestBytes().get());
            object.put(StatsCollector.keyRequestElapsedValue(), getRequestElapsed().get());
            object.put(StatsCollector.keyResponseCountAltValue(), getResponseCount().get());
            // The value stored under the keyMemoryCountValue key is the responseBytes counter.
            object.put(StatsCollector.keyMemoryCountValue(), getResponseBytes().get());
            object.put(StatsCollector.keyResponseElapsedValue(), getResponseElapsed().get());
            // Reports the size of the dispatcher's task queue at the moment of the call. It is a
            // live reading taken from TaskDispatcher.INSTANCE, not a counter held here.
            object.put(StatsCollector.keyCacheSizeValue(), TaskDispatcher.INSTANCE.getTaskQueue().size());
            object.put(StatsCollector.keyGcCountValue(), getGcCount().get());
            object.put(StatsCollector.keyGcBytesValue(), getGcBytes().get());
            object.put(StatsCollector.keyGcElapsedValue(), getGcElapsed().get());
            // The value stored under the keyGcElapsedAltValue key is the syncCount counter.
            object.put(StatsCollector.keyGcElapsedAltValue(), getSyncCount().get());
            object.put(StatsCollector.keySyncBytesValue(), getSyncBytes().get());
            // createTime and lastExecuteTime are static fields on TaskDispatcher, copied as they
            // are into the snapshot.
            object.put(StatsCollector.keyCreateTimeValue(), TaskDispatcher.createTime);
            object.put(StatsCollector.keyLastExecuteTimeValue(), TaskDispatcher.lastExecuteTime);
            object.put(StatsCollector.keySyncElapsedValue(), getSyncElapsed().get());

            // If there is no executor config, the config name, the handler name and every detail
            // counter are all left out. The keys written above are still present.
            ExecutorConfig config = ComponentManager.getInstance().getExecutorConfig();
            if (config != null) {
                object.put(StatsCollector.keyConfigNameValue(), config.getName());
                // A config without network info still reports its name; only the handler-name key
                // is skipped.
                NetworkInfo2 networkInfo = config.getNetworkInfo();
                if (networkInfo != null) {
                    object.put(StatsCollector.keyHandlerNameValue(), networkInfo.getHandlerName());
                }
                // Detailed counters are only reported when the config enables them.
                if (config.isDetailEnabled()) {
                    object.put(StatsCollector.keyNetworkElapsedValue(), getNetworkElapsed().get());
                    object.put(StatsCollector.keyNetworkBytesValue(), getNetworkBytes().get());
                    object.put(StatsCollector.keyDiskCountValue(), getDiskCount().get());
                    object.put(StatsCollector.keyDiskElapsedValue(), getDiskElapsed().get());
                    object.put(StatsCollector.keyDiskBytesValue(), getDiskBytes().get());
                    object.put(StatsCollector.keyDiskErrorCountValue(), getDiskErrorCount().get());
                    // The value stored under the keyMemoryBytesValue key is the memoryCount
                    // counter, and memoryBytes follows under the alternate key.
                    object.put(StatsCollector.keyMemoryBytesValue(), getMemoryCount().get());
                    object.put(StatsCollector.keyMemoryBytesAltValue(), getMemoryBytes().get());
                    object.put(StatsCollector.keyMemoryElapsedValue(), getMemoryElapsed().get());
                    object.put(StatsCollector.keyPrefetchCountValue(), getPrefetchCount().get());
                    object.put(StatsCollector.keyPrefetchBytesValue(), getPrefetchBytes().get());
                    object.put(StatsCollector.keyDecodeCountAltValue(), getDecodeCount().get());
                    object.put(StatsCollector.keyDecodeElapsedValue(), getDecodeElapsed().get());
                    object.put(StatsCollector.keyDecodeBytesValue(), getDecodeBytes().get());
                    object.put(StatsCollector.keyEncodeCountAltValue(), getEncodeCount().get());
                    object.put(StatsCollector.keyEncodeBytesValue(), getEncodeBytes().get());
                    // The encodeElapsed counter goes under the keyEncodeCountValue key, and the
                    // next line puts sizeTotal under the keyDecodeCountValue key.
                    object.put(StatsCollector.keyEncodeCountValue(),getEncodeElapsed().get());
                    object.put(StatsCollector.keyDecodeCountValue(), getSizeTotal().get());
                }
            }
        } catch (Exception e) {
            // Any exception stops filling at that point. The keys already put remain, and the
            // partly filled object is still returned to the caller.
            e.printStackTrace();
        }
        // The result is never null. At worst it is empty, if the first put fails.
        return object;
    }
    /**
     * Every key method calls StringDecryptor.decrypt again on each invocation, with no caching in
     * this class. All of them pass the same second argument, and the JSON key is whatever decrypt
     * returns.
     */
    public static String keyWriteBytesValue() { return StringDecryptor.decrypt("5e52a35e26dd3a0d8e6959d6e2a8d43e533dd494244cbaa6764048f65217501d", "772940680d5524bf"); }

    public static String keyHitCountValue() { return StringDecryptor.decrypt("1ccfb24c29c6a6f7f3aaa4f27bb129f0", "772940680d5524bf"); }

    public static String keyNetworkBytesValue() { return StringDecryptor.decrypt("ff80f29f95bdfe85b0635b5ae4d14f95a3a5b6c0eff4243ece956cc6437863fc", "772940680d5524bf"); }

    /**
     * toJson writes callCount under this key.
     */
    public static String keyCallCountValue() { return StringDecryptor.decrypt("434c06fcebc23ab90895b699edb28513a3a5b6c0eff4243ece956cc6437863fc", "772940680d5524bf"); }

    public static String keyEvictBytesValue() { return StringDecryptor.decrypt("39d9e02d14e0f5e03596715bdadfe556", "772940680d5524bf"); }

    public static String keyDiskElapsedValue() { return StringDecryptor.decrypt("da32d89732cc011abae2b2dd6b0c1a49", "772940680d5524bf"); }

    public static String keyNetworkCountValue() { return StringDecryptor.decrypt("87e8cdbe59ba722e84e25110d2cae3b8", "772940680d5524bf"); }

    public static String keyPeakElapsedValue() { return StringDecryptor.decrypt("1b1bd8b4db0d95db0224c39634d963701b05975a3753fa2b4b521c69c4f0f9a2", "772940680d5524bf"); }

    public static String keyMemoryCountValue() { return StringDecryptor.decrypt("7b164ad30a33ef796f12715a21c84aba", "772940680d5524bf"); }

    public static String keyGcBytesValue() { return StringDecryptor.decrypt("fa0d64dc4f107e19b5f9586918d2bfca0c2c5d03ea9c3d3fd73c21ac243b750e", "772940680d5524bf"); }

    /**
     * toJson writes responseElapsed under this key on every snapshot.
     */
    public static String keyResponseElapsedValue() { return StringDecryptor.decrypt("d70d55cd2e3e2346a07fd1967359465a", "772940680d5524bf"); }

    public static String keyDiskBytesValue() { return StringDecryptor.decrypt("7428dcf0f6a0bcc438ccebb3372cd772", "772940680d5524bf"); }

    public static String keyTrimCountValue() { return StringDecryptor.decrypt("5ccfa84117b639f264ad9d2050d9266d", "772940680d5524bf"); }

    public static String keySyncElapsedValue() { return StringDecryptor.decrypt("2d3cc2f5b0aebb04f4dde8ba5bdfcd57", "772940680d5524bf"); }

    public static String keyReadCountValue() { return StringDecryptor.decrypt("a639502dd9c74aa2e72be74d9c667635533dd494244cbaa6764048f65217501d", "772940680d5524bf"); }

    public static String keyGcElapsedValue() { return StringDecryptor.decrypt("71444590c91b037d020455739b003cb5e895074aaf8aec3c5a1425a9c1a892a6", "772940680d5524bf"); }

    public static String keyOpenCountValue() { return StringDecryptor.decrypt("998b7d40de6b878c8615f69d55c98f891b625464c6cff8f36f2a02b167d6c5c5", "772940680d5524bf"); }

    /**
     * Used only when an executor config exists, as the key for config.getName().
     */
    public static String keyConfigNameValue() { return StringDecryptor.decrypt("7aee38404b24322c297bbe55da6ad835", "772940680d5524bf"); }

    public static String keyNetworkElapsedValue() { return StringDecryptor.decrypt("0edcafe0da91e7fd04032855a2efff76428994f97a5d9873235f61f41102f192", "772940680d5524bf"); }

    public static String keyPrefetchBytesValue() { return StringDecryptor.decrypt("e145cd76c019cf8a36ec68ed8ea56abf", "772940680d5524bf"); }

    public static String keyTrimBytesValue() { return StringDecryptor.decrypt("a3b955f8cb13f7b93ba1f2660e5ca88a", "772940680d5524bf"); }

    /**
     * Key for fetchCount divided by openBytes.
     */
    public static String keyFetchRatioValue() { return StringDecryptor.decrypt("5c1cfc643cf335dedd98975897dfd85209545c5f2d1191516f209b949d0ae7e3", "772940680d5524bf"); }

    public static String keyCacheEntriesValue() { return StringDecryptor.decrypt("9691761cf9ccbe570339fb311f774ad71b05975a3753fa2b4b521c69c4f0f9a2", "772940680d5524bf"); }

    /**
     * Used only when the config also carries network info, as the key for the handler name.
     */
    public static String keyHandlerNameValue() { return StringDecryptor.decrypt("5079daa4a8bbc21cea41abd6ce64b7cf", "772940680d5524bf"); }

    public static String keyMemoryBytesValue() { return StringDecryptor.decrypt("5b83dd036b0d8a839a1290cb97c2a774", "772940680d5524bf"); }

    /**
     * Key for the retry counter, the one value that reset leaves in place.
     */
    public static String keyRetryCountValue() { return StringDecryptor.decrypt("6e749891d497a54f3e6339f752c9b18c428994f97a5d9873235f61f41102f192", "772940680d5524bf"); }

    public static String keySyncBytesValue() { return StringDecryptor.decrypt("2023e53e69319ca7e5ee6bc68c60964f", "772940680d5524bf"); }

    public static String keyOpenBytesValue() { return StringDecryptor.decrypt("d6cdc2dd9cc50fc01e552f2dc791a0f72e06b2e9506d26a04f6134861d49eec8", "772940680d5524bf"); }

    public static String keyMissCountValue() { return StringDecryptor.decrypt("8b081f8a0757fdec3adf04ff991982df", "772940680d5524bf"); }

    public static String keyLoadBytesValue() { return StringDecryptor.decrypt("4c32911e4db5e2bd07706ed5cd489b20", "772940680d5524bf"); }

    public static String keyDecodeBytesValue() { return StringDecryptor.decrypt("7aa3553d5543cf70dd52df2a3ad302a1", "772940680d5524bf"); }

    public static String keyEncodeBytesValue() { return StringDecryptor.decrypt("19990f6aef3452c00631dc4016949084", "772940680d5524bf"); }

    public static String keyEvictCountValue() { return StringDecryptor.decrypt("88bc89cda3fae8ca413c8aa1eb829253", "772940680d5524bf"); }

    public static String keyWriteCountValue() { return StringDecryptor.decrypt("c76e94780b38a40a4d46623ac9adb127e895074aaf8aec3c5a1425a9c1a892a6", "772940680d5524bf"); }

    public static String keyPrefetchCountValue() { return StringDecryptor.decrypt("97d062aef147c76c2e1f4e6cf9405150", "772940680d5524bf"); }

    public static String keyResponseCountAltValue() { return StringDecryptor.decrypt("b0a9700525d4752f45e36cca3ee7a7711b05975a3753fa2b4b521c69c4f0f9a2", "772940680d5524bf"); }

    public static String keyLoadCountValue() { return StringDecryptor.decrypt("42f714d7e2f6153f0e40330d9bb623c01b05975a3753fa2b4b521c69c4f0f9a2", "772940680d5524bf"); }

    public static String keyCloseBytesValue() { return StringDecryptor.decrypt("b7a7f307ea561bf353e1d24e28b6e848a3a5b6c0eff4243ece956cc6437863fc", "772940680d5524bf"); }

    /**
     * Key for the caller-supplied arg of toJson, which is stored without any change.
     */
    public static String keyArgValue() { return StringDecryptor.decrypt("2eca8b232e2b5211d2eca6d68ec65e68", "772940680d5524bf"); }

    public static String keyDiskErrorCountValue() { return StringDecryptor.decrypt("76fe904a7ee9add8467142a5121095de", "772940680d5524bf"); }

    /**
     * Key for the float average of totalElapsed per recorded call.
     */
    public static String keyAverageElapsedValue() { return StringDecryptor.decrypt("d6d7575666dc843d447298e6f68f171500ec182e935c605ef22130d9175ead6f", "772940680d5524bf"); }

    public static String keyRequestCountValue() { return StringDecryptor.decrypt("471871ce0ed39494754c50368a984433", "772940680d5524bf"); }

    public static String keyHitBytesValue() { return StringDecryptor.decrypt("d20039bf806a18bfa63b94345cd00d83", "772940680d5524bf"); }

    public static String keyGcCountValue() { return StringDecryptor.decrypt("d4a69e1f56031d49c1342035fc3b652f1b05975a3753fa2b4b521c69c4f0f9a2", "772940680d5524bf"); }

    public static String keyPreloadCountValue() { return StringDecryptor.decrypt("df178e3922284cd7c50ee6c4664b2e6b", "772940680d5524bf"); }

    /**
     * Key for the float average of totalBytes per sizeCount.
     */
    public static String keyAverageRequestBytesValue() { return StringDecryptor.decrypt("cd3f99fcc9755d610bddebe6b8dd610200ec182e935c605ef22130d9175ead6f", "772940680d5524bf"); }

    /**
     * Key for fetchBytes divided by closeBytes.
     */
    public static String keyFetchBytesRatioValue() { return StringDecryptor.decrypt("f921fa1ff5bebc39449b1dc61bfc5c31a1a83ab8886c47839c9c6a46a9c6fab6", "772940680d5524bf"); }

    /**
     * Key for TaskDispatcher.createTime.
     */
    public static String keyCreateTimeValue() { return StringDecryptor.decrypt("18ae7467da1867a7dc76a90643d51557", "772940680d5524bf"); }

    public static String keyCloseCountValue() { return StringDecryptor.decrypt("adb911b45361ea07fac596302cebf6fe", "772940680d5524bf"); }

    public static String keyMemoryElapsedValue() { return StringDecryptor.decrypt("03494400893ce68cd19dbe8574eb8f28", "772940680d5524bf"); }

    public static String keyDecodeCountValue() { return StringDecryptor.decrypt("9b78aedae61c532a9e06e9c983197aaa", "772940680d5524bf"); }

    public static String keyMissBytesValue() { return StringDecryptor.decrypt("d80e63e5cab267359d1bd159c8f577584b1731e9124eb36d9548491dc97f4bbd", "772940680d5524bf"); }

    public static String keyEncodeCountValue() { return StringDecryptor.decrypt("a18252615633b73ff2435ce472bfd150", "772940680d5524bf"); }

    public static String keyWriteBytesAltValue() { return StringDecryptor.decrypt("c1989195c71e38a553351d669037489f", "772940680d5524bf"); }

    /**
     * Key for the TaskDispatcher task queue size taken at snapshot time.
     */
    public static String keyCacheSizeValue() { return StringDecryptor.decrypt("0393e76172472b92858e8a1d23db679a", "772940680d5524bf"); }

    public static String keyEncodeCountAltValue() { return StringDecryptor.decrypt("0a2d245f7e98a14e0caa70093d6aaeff", "772940680d5524bf"); }

    public static String keyRequestElapsedValue() { return StringDecryptor.decrypt("b306312dc4f9434edf64087b43db5828", "772940680d5524bf"); }

    public static String keyRequestBytesValue() { return StringDecryptor.decrypt("66e26b4beb0b6f9a43c71a4340063e93533dd494244cbaa6764048f65217501d", "772940680d5524bf"); }

    /**
     * Although named for gc, toJson stores syncCount under this key.
     */
    public static String keyGcElapsedAltValue() { return StringDecryptor.decrypt("ab97d7c6575d277aa6a7a08cf1591d21", "772940680d5524bf"); }

    public static String keySizeCountValue() { return StringDecryptor.decrypt("b3133eb12d2f0140813ae24ae7b02145", "772940680d5524bf"); }

    public static String keyDecodeCountAltValue() { return StringDecryptor.decrypt("f6aa170da57ed89a55d5d0e8fcb2da0c1b05975a3753fa2b4b521c69c4f0f9a2", "772940680d5524bf"); }

    public static String keyDiskCountValue() { return StringDecryptor.decrypt("4bc003cc45293e81c478b7002a6a8893", "772940680d5524bf"); }

    /**
     * Key for TaskDispatcher.lastExecuteTime, written on every snapshot.
     */
    public static String keyLastExecuteTimeValue() { return StringDecryptor.decrypt("1ea8d7e3e8104989dd5d61bbee4d6a6a", "772940680d5524bf"); }

    public static String keyPreloadBytesValue() { return StringDecryptor.decrypt("42d53bc6ae7790dc3968799ef73065ef", "772940680d5524bf"); }

    public static String keyMemoryBytesAltValue() { return StringDecryptor.decrypt("c4f8373809bee7fcc1b9144f30164c01", "772940680d5524bf"); }

    /**
     * Key for decodeElapsed, written only in the detail branch of toJson.
     */
    public static String keyDecodeElapsedValue() { return StringDecryptor.decrypt("86b2f00d82da6446bcd94e1e6bdcd338", "772940680d5524bf"); }

}
