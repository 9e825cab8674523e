/*
 * Two-tier event cache. Saves go to a primary QueueCache, which is gated by action and policy, and
 * always to a CompositeCache. Fetches read the primary first and fall back to the secondary. Every
 * id returned by fetch is queued in pendingKeys until removeAll drops it, so later fetches skip
 * entries already handed out. All public methods are synchronized on this instance.
 */
package com.bytedance.sdk.component.eventstore;

import android.text.TextUtils;

import com.bytedance.sdk.component.remote.ComponentManager;
import com.bytedance.sdk.component.dispatch.TaskDispatcher;
import com.bytedance.sdk.component.cache4.Counter;
import com.bytedance.sdk.component.cache4.LogHelper;
import com.bytedance.sdk.component.track.remote.model.CacheEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import obfuscation.runtime.strings.StringDecryptor;

public class MultiLevelCache extends BaseCache {

    private final CacheStore primaryCache;
    /**
     * Ids returned by fetch and not yet removed. The same queue is given to the primary cache, so
     * both read and change it.
     */
    private final Queue<String> pendingKeys = new ConcurrentLinkedQueue();

    private final CompositeCache secondaryCache;

    public MultiLevelCache() {
        this.primaryCache = new QueueCache(pendingKeys); // 第一层
        this.secondaryCache = new CompositeCache(); // 第二层 (组合缓存)
    }

    @Override
    public synchronized void save(CacheEntry entry, int action) {
        // Action 5 and a disabled policy skip the primary tier. A non-null entry still reaches the
        // secondary tier below.
        if (action != 5 && ComponentManager.getInstance().getPolicy().isEnabled(ComponentManager.getInstance().getContext()) && primaryCache != null && entry != null) {
            primaryCache.save(entry, action); // 满足条件时保存到第一层
        }
        if (secondaryCache != null && entry != null) {
            secondaryCache.save(entry, action); // 同时保存到第二层
        }
    }
    @Override
    public synchronized void removeAll(int action, List<CacheEntry> entries) {
        // entries must be non-null. Clearing the ids first lets them be fetched again if they are
        // saved again.
        for (CacheEntry entry : entries) {
            pendingKeys.remove(entry.getId()); // 从待处理 key 中移除
        }
        if (primaryCache != null) {
            primaryCache.removeAll(action, entries);
        }
        if (secondaryCache != null) {
            secondaryCache.removeAll(action, entries);
        }
    }

    @Override
    public synchronized List<CacheEntry> fetch(int action, int limit, List<String> context) {
        List primary = this.primaryCache.fetch(action, limit, context);
        if (primary != null && primary.size() != 0) {
            LogHelper.debug(getPrimaryFetchKey() + primary.size());
            // Only actions 1 and 2 top up a primary result with extra entries from the secondary
            // tier, keyed from the first primary entry and the primary count.
            if (action == 1 || action == 2) {
                List backfill = this.secondaryCache.findBackfill((CacheEntry) primary.get(0), primary.size());
                if (backfill != null && backfill.size() != 0) {
                    LogHelper.debug(getSecondaryHitKey() + backfill.size());
                    // Backfill entries are indexed by id so that duplicates collapse, and later
                    // puts replace earlier ones.
                    HashMap hashMap = new HashMap();
                    for (CacheEntry entry : (List<CacheEntry>)backfill) {
                        hashMap.put(entry.getId(), entry);
                    }
                    List arrayList3 = new ArrayList(this.pendingKeys);
                    for (CacheEntry entry : (List<CacheEntry>)backfill) {
                        Iterator it = arrayList3.iterator();
                        boolean hasDuplicate = false;
                        // Linear scan of the pending snapshot. A backfill entry whose id is
                        // already pending was handed out before, so it is dropped.
                        while (true) {
                            if (it.hasNext()) {
                                if (!TextUtils.equals(entry.getId(), (String) it.next())) {
                                    continue;
                                } else {
                                    LogHelper.debug(getDuplicateKey());
                                    hasDuplicate = true;
                                    break;
                                }
                            }
                            break;
                        }
                        if (hasDuplicate) {
                            hashMap.remove(entry.getId());
                        }
                    }
                    // Primary entries are put last, so they win over a backfill entry with the
                    // same id. Example: primary [a,b], backfill [b,c,d], pending [d] gives {b,c},
                    // then {a,b,c} with the primary b.
                    for (CacheEntry entry : (List<CacheEntry>)primary) {
                        hashMap.put(entry.getId(), entry);
                    }
                    // The list is rebuilt from the map, so the order follows HashMap iteration
                    // rather than the input order.
                    primary.clear();
                    Iterator it2 = hashMap.keySet().iterator();
                    while (it2.hasNext()) {
                        primary.add(hashMap.get(it2.next()));
                    }
                }
            }
        } else {
            // Fallback when the primary tier returns nothing. Pending ids plus the caller's
            // context form the exclusion list passed to the secondary tier.
            List arrayList = new ArrayList(this.pendingKeys);
            if (context != null && !context.isEmpty()) {
                arrayList.addAll(context);
            }
            primary = this.secondaryCache.fetch(action, limit, arrayList);
            if (primary != null && primary.size() != 0) {
                HashMap hashMap = new HashMap();
                for (CacheEntry entry : (List<CacheEntry>)primary) {
                    hashMap.put(entry.getId(), entry);
                }
                LogHelper.debug(getBackfillHitKey() + arrayList.size());
                // The returned entries are filtered again here, removing any whose id is in the
                // exclusion list.
                if (arrayList.size() != 0) {
                    List<String> pendingList = arrayList;
                    for (String cacheKey : pendingList) {
                        if (hashMap.get(cacheKey) != null) {
                            LogHelper.debug(getMergedKey());
                            hashMap.remove(cacheKey);
                        }
                    }
                }
                primary.clear();
                Iterator it3 = hashMap.keySet().iterator();
                while (it3.hasNext()) {
                    primary.add(hashMap.get(it3.next()));
                }
            }
        }
        // Each id returned is queued as pending, so repeated fetches without removeAll do not
        // return the same entry twice. An empty result yields a fresh empty list, never null.
        if (primary != null && !primary.isEmpty()) {
            Iterator<CacheEntry> it4 = primary.iterator();
            while (it4.hasNext()) {
                pendingKeys.offer(it4.next().getId());
            }
            return primary;
        }
        return new ArrayList();
    }

    @Override
    public synchronized boolean trim(int targetSize, boolean forceTrim) {
        // 优先检查第一层
        if (primaryCache.trim(targetSize, forceTrim)) {
            LogHelper.warn(getTrimHitKey());
            Counter.add(TaskDispatcher.memoryTracker.getNetworkElapsed(), 1);
            return true;
        }
        // 如果第一层未命中，再检查第二层
        if (targetSize == 1 || targetSize == 2) {
            if (secondaryCache.trim(targetSize, forceTrim)) {
                LogHelper.warn(getSecondaryTrimKey());
                Counter.add(TaskDispatcher.memoryTracker.getNetworkBytes(), 1);
                return true;
            }
        }
        return false; // 两层都未命中
    }

    /**
     * Each of these getters calls StringDecryptor.decrypt on every call with the same second
     * argument. The results are used only as prefixes for the LogHelper messages above.
     */
    public static String getBackfillHitKey() {
        return StringDecryptor.decrypt("98fe11d20acf7f8af0ae7d5c1d3f05d87e3fb9a72c7fe4c4bcffc5ea85fb9357", "3d897d31a1d9c253");
    }
    public static String getTrimHitKey() {
        return StringDecryptor.decrypt("13e1fb1ec93235fa4fd3d9fe31ac0be3", "3d897d31a1d9c253");
    }
    public static String getSecondaryHitKey() {
        return StringDecryptor.decrypt("e32ddd6dda511021b436097eb12b2154", "3d897d31a1d9c253");
    }
    public static String getSecondaryTrimKey() {
        return StringDecryptor.decrypt("9db498647ba4860a4ecb939ed7385c0b", "3d897d31a1d9c253");
    }
    public static String getPrimaryFetchKey() {
        return StringDecryptor.decrypt("6910ef50d22cf216528632f0c2e2f609", "3d897d31a1d9c253");
    }
    public static String getDuplicateKey() {
        return StringDecryptor.decrypt("de452df8678498ae86841ea726c5ccdd4c48cf619c3977cc3aee9e483b184135", "3d897d31a1d9c253");
    }
    public static String getMergedKey() {
        return StringDecryptor.decrypt("ef2f081d8fd39f80ef2e1429a2d34089b792a693059ce518f954477d15b89614", "3d897d31a1d9c253");
    }

}
