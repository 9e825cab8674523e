/*
 * Routes each cache entry to one of six stores, picked by the pair of its type flag and status
 * flag. A store exists only if its MemoryLimits flag held when this object was built. save
 * enqueues single entries, and removeAll hands a whole batch to the store chosen by the batch's
 * first entry. findBackfill tops up a page from that same store, up to the store's config limit.
 * fetch and trim instead walk all enabled stores in one fixed order (memory, db, file, disk, mmap,
 * asset) and stop at the first that answers. The store and config fields are set only in the
 * constructor, and hits and failures are tallied through Counter.add on
 * TaskDispatcher.memoryTracker counters.
 */
package com.bytedance.sdk.component.eventstore;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.remote.ComponentManager;
import com.bytedance.sdk.component.appinfo.AppInfo;
import com.bytedance.sdk.component.appinfo.DbCacheStore;
import com.bytedance.sdk.component.appinfo.DeviceInfo;
import com.bytedance.sdk.component.appinfo.EventDbCache;
import com.bytedance.sdk.component.dispatch.MemoryLimits;
import com.bytedance.sdk.component.dispatch.TaskDispatcher;
import com.bytedance.sdk.component.cache4.Counter;
import com.bytedance.sdk.component.cache4.LogHelper;
import com.bytedance.sdk.component.track.remote.model.CacheEntry;
import com.bytedance.sdk.component.track.remote.model.config.StoreConfig;

import java.util.Iterator;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 按条目的类型组合分发到各个存储的缓存管理类。
 */
public class CompositeCache implements CacheStore {
    /**
     * Each store and its config are set only when their MemoryLimits flag was true at
     * construction, and stay null otherwise. Most uses re-check the flag rather than the field, so
     * a flag must not turn true after this object is built.
     */
    private AppInfo memoryCache;
    /**
     * dbCache and fileCache share the DbCacheStore type, and diskCache and assetCache share
     * EventDbCache; what tells them apart here is only the flag that built them and the type pair
     * routed to them.
     */
    private DbCacheStore dbCache;
    private DbCacheStore fileCache;
    private EventDbCache diskCache;
    private DeviceInfo mmapCache;
    private EventDbCache assetCache;

    /**
     * After construction these configs are read only by findBackfill, through getLimit, to size a
     * backfill page.
     */
    private StoreConfig memoryConfig;
    private StoreConfig dbConfig;
    private StoreConfig fileConfig;
    private StoreConfig diskConfig;
    private StoreConfig mmapConfig;
    private StoreConfig assetConfig;

    /**
     * memoryCache, mmapCache and assetCache get their own configs. dbCache, fileCache and
     * diskCache each read getDefaultConfig.
     */
    public CompositeCache() {
        // One context is fetched and passed to every store built below.
        Context ctx = ComponentManager.getInstance().getContext();
        if (MemoryLimits.hasSessionId()) {
            this.memoryConfig = ComponentManager.getInstance().getMemoryConfig();
            this.memoryCache = new AppInfo(ctx, memoryConfig);
        }
        if(MemoryLimits.hasChannel()) {
            this.dbConfig = ComponentManager.getInstance().getDefaultConfig();
            this.dbCache = new DbCacheStore(ctx, dbConfig);
        }

        if(MemoryLimits.hasUserId()) {
            this.fileConfig = ComponentManager.getInstance().getDefaultConfig();
            this.fileCache = new DbCacheStore(ctx, fileConfig);
        }

        if(MemoryLimits.hasDeviceId()) {
            this.diskConfig = ComponentManager.getInstance().getDefaultConfig();
            this.diskCache = new EventDbCache(ctx, diskConfig);
        }

        if(MemoryLimits.hasAppName()) {
            this.mmapConfig = ComponentManager.getInstance().getMmapConfig();
            this.mmapCache = new DeviceInfo(ctx, mmapConfig);
        }

        if(MemoryLimits.hasVersion()) {
            assetConfig = ComponentManager.getInstance().getAssetConfig();
            this.assetCache = new EventDbCache(ctx, assetConfig);
        }

    }

    @Override
    public void save(CacheEntry cacheEntry, int i) {
        try {
            // A null entry returns before the timestamp is set and without bumping the failure
            // counter.
            if (cacheEntry == null) {
                return;
            }
            // The entry is stamped with the current time before routing, even if no store then
            // takes it.
            cacheEntry.setCreateTime(System.currentTimeMillis());
            // Routing by (source type, target type): (0,1) memoryCache, (3,2) dbCache, (0,2)
            // fileCache, (1,2) diskCache, (1,3) mmapCache, (2,3) assetCache. Any other pair, or a
            // pair whose flag is off, is dropped without error. findBackfill and removeAll use the
            // same table.
            if (cacheEntry.getTypeFlag() == 0 && cacheEntry.getStatusFlag() == 1) {
                // The flag, not the field, guards each enqueue, so the rule on the store fields
                // applies; any exception thrown by a store lands in the catch below and is
                // counted.
                if (MemoryLimits.hasSessionId()) {
                    memoryCache.enqueue(cacheEntry); // 根据类型组合保存到不同缓存
                }
            } else if (cacheEntry.getTypeFlag() == 3 && cacheEntry.getStatusFlag() == 2) {
                if (MemoryLimits.hasChannel()) {
                    dbCache.enqueue(cacheEntry);
                }
            } else if (cacheEntry.getTypeFlag() == 0 && cacheEntry.getStatusFlag() == 2) {
                if (MemoryLimits.hasUserId()) {
                    fileCache.enqueue(cacheEntry);
                }
            } else if (cacheEntry.getTypeFlag() == 1 && cacheEntry.getStatusFlag() == 2) {
                if (MemoryLimits.hasDeviceId()) {
                    diskCache.enqueue(cacheEntry);
                }
            }else if (cacheEntry.getTypeFlag() == 1 && cacheEntry.getStatusFlag() == 3) {
                if (MemoryLimits.hasAppName()) {
                    mmapCache.enqueue(cacheEntry);
                }
            }else if (cacheEntry.getTypeFlag() == 2 && cacheEntry.getStatusFlag() == 3) {
                if (MemoryLimits.hasVersion()) {
                    assetCache.enqueue(cacheEntry);
                }
            }
        } catch (Throwable throwable) {
            // A failure in any store is swallowed here and counted, so callers never see a save
            // error.
            throwable.printStackTrace();
            // One is added to the getNetworkCount counter per failed save, whichever store threw.
            Counter.add(TaskDispatcher.memoryTracker.getNetworkCount(),1);
        }
    }

    /**
     * Tops up a page from the store matching start's type pair; start must not be null. Example:
     * with limit 10 and currentSize 3 the store is asked for 7 entries. With currentSize 10 or
     * more, an off flag or an unmatched pair, it returns null. Store errors are not caught here.
     */
    public List<CacheEntry> findBackfill(CacheEntry start, int currentSize) {
        List<CacheEntry> entries = null;
        byte level = start.getTypeFlag();
        // Every store query below uses this one tag; getLookupKey passes the same arguments to
        // StringDecryptor.decrypt as getFetchAllKey, which fetch uses.
        String tag = getLookupKey();
        if (level == 0 && start.getStatusFlag() == 1) {
            if (MemoryLimits.hasSessionId()) {
                // The test is strict, so needCount is at least 1 whenever a query runs. With limit
                // 10, currentSize 9 asks for 1 entry, while currentSize 10 skips the store and
                // returns null. A negative currentSize asks for more than the limit: -2 gives 12.
                if (memoryConfig.getLimit() > currentSize) {
                    int needCount = memoryConfig.getLimit() - currentSize;
                    // Memory, db and file stores answer through queryPage; disk, mmap and asset
                    // use queryEvents with the same count and tag arguments.
                    entries = memoryCache.queryPage(needCount, tag);
                    if (entries != null && entries.size() != 0) {
                        // Hit counters are bumped only for the memory, file, disk and mmap stores,
                        // and only on a non-empty page.
                        Counter.add(TaskDispatcher.memoryTracker.getDiskCount(), 1);
                    }
                }
            }
        }else if (start.getTypeFlag() == 3 && start.getStatusFlag() == 2) {
            if (MemoryLimits.hasChannel()) {
                if (dbConfig.getLimit() > currentSize) {
                    int needCount = dbConfig.getLimit() - currentSize;
                    entries = dbCache.queryPage(needCount, tag);
                }
            }
        }else if (start.getTypeFlag() == 0 && start.getStatusFlag() == 2) {
            if (MemoryLimits.hasUserId()) {
                if (fileConfig.getLimit() > currentSize) {
                    int needCount = fileConfig.getLimit() - currentSize;
                    entries = fileCache.queryPage(needCount, tag);
                    if (entries != null && entries.size() != 0) {
                        // Each store bumps its own counter: memory hits add to getDiskCount, file
                        // to getDiskBytes, disk to getDiskElapsed and mmap to getDiskErrorCount.
                        Counter.add(TaskDispatcher.memoryTracker.getDiskBytes(), 1);
                    }
                }
            }
        } else  if (start.getTypeFlag() == 1 && start.getStatusFlag() == 2){
            if (MemoryLimits.hasDeviceId()) {
                if (diskConfig.getLimit() > currentSize) {
                    int needCount = diskConfig.getLimit() - currentSize;
                    entries = diskCache.queryEvents(needCount, tag);
                    if (entries != null && entries.size() != 0) {
                        Counter.add(TaskDispatcher.memoryTracker.getDiskElapsed(), 1);
                    }
                }
            }
        } else  if (start.getTypeFlag() == 1 && start.getStatusFlag() == 3){
            if (MemoryLimits.hasAppName()) {
                if (mmapConfig.getLimit() > currentSize) {
                    int needCount = mmapConfig.getLimit() - currentSize;
                    entries = mmapCache.queryEvents(needCount, tag);
                    if (entries != null && entries.size() != 0) {
                        Counter.add(TaskDispatcher.memoryTracker.getDiskErrorCount(), 1);
                    }
                }
            }
        }else  if (start.getTypeFlag() == 2 && start.getStatusFlag() == 3){
            if (MemoryLimits.hasVersion()) {
                if (assetConfig.getLimit() > currentSize) {
                    int needCount = assetConfig.getLimit() - currentSize;
                    entries = assetCache.queryEvents(needCount, tag);
                }
            }
        }
        // The list is returned as the store gave it, possibly empty; unlike fetch, no key
        // filtering happens here.
        return entries;
    }
    @Override
    public void removeAll(int i, List<CacheEntry> data) {
        // This marker is logged on every call, even for empty data or an unhandled status code,
        // and a matching end marker is logged at the method's end.
        LogHelper.debug(getSaveKey()); //检测点
        // Only the first element is null-checked, and it alone picks the store, so a batch mixing
        // type pairs lands entirely in the first entry's store.
        if (data != null && data.size() != 0 && data.get(0) != null) {
            CacheEntry start = data.get(0);
            // Only codes 200 and -1 reach a store; any other i leaves after the two debug logs.
            // Both codes add data.size() to getPeakElapsed, and -1 also adds it to getReadCount.
            // Four entries with -1 add 4 to each counter; with 200 they add 4 only to
            // getPeakElapsed.
            if (i == 200 || i == -1) {
                Counter.add(TaskDispatcher.memoryTracker.getPeakElapsed(), data.size());
                if (i != 200) {
                    Counter.add(TaskDispatcher.memoryTracker.getReadCount(), data.size());
                }
                // Same pair-to-store table as save; memory, db and file stores take the batch
                // through storeBatch, the others through saveEvents.
                if (start.getTypeFlag() == 0 && start.getStatusFlag() == 1) {
                    if (MemoryLimits.hasSessionId()) {
                        memoryCache.storeBatch(data);
                    }
                }else if (start.getTypeFlag() == 3 && start.getStatusFlag() == 2) {
                    if (MemoryLimits.hasChannel()) {
                        dbCache.storeBatch(data);
                    }
                }else if (start.getTypeFlag() == 0 && start.getStatusFlag() == 2) {
                    if (MemoryLimits.hasUserId()) {
                        fileCache.storeBatch(data);
                    }
                }else  if (start.getTypeFlag() == 1 && start.getStatusFlag() == 2){
                    if (MemoryLimits.hasDeviceId()) {
                        diskCache.saveEvents(data);
                    }
                } else  if (start.getTypeFlag() == 1 && start.getStatusFlag() == 3){
                    if (MemoryLimits.hasAppName()) {
                        mmapCache.saveEvents(data);

                    }
                }else  if (start.getTypeFlag() == 2 && start.getStatusFlag() == 3){
                    if (MemoryLimits.hasVersion()) {
                        assetCache.saveEvents(data);
                    }
                }
            }
        }
        LogHelper.debug(getDoneStatKey()); //检测点
    }
    /**
     * 从多层缓存中依次拉取数据。
     * 先从一级缓存查询，如果一级缓存没有，再从二级缓存查询，以此类推。
     *
     * @return 查询到的缓存数据列表。
     */
    @Override
    public List<CacheEntry> fetch(int i, int duration, List<String> keys) {
        // Levels are tried in the fixed order memory, db, file, disk, mmap, asset. The first list
        // that is non-empty after removing excluded keys is returned, and later levels are not
        // read. Null means every level missed.
        boolean hasSessionId = MemoryLimits.hasSessionId();
        // Every level is queried with this same tag.
        String tag = getFetchAllKey();
        if (hasSessionId) {
            // The list returned by queryAll is filtered in place by filterResults and then
            // returned as is.
            List<CacheEntry> data = memoryCache.queryAll(tag);
            // Example: if memory holds entries a and b and keys lists both, filtering empties the
            // list, this level counts as a miss and db is tried next.
            if (filterResults(data,keys)) {
                // The logged count is taken after filtering, so it covers only entries whose keys
                // were not excluded.
                LogHelper.debug(getPrimaryHitKey() + data.size());
                Counter.add(TaskDispatcher.memoryTracker.getMemoryCount(), 1);
                return data;
            }
        }

        if(MemoryLimits.hasChannel()) {
            // The db and asset levels log a hit but add to no counter.
            List<CacheEntry> data = dbCache.queryAll(tag);
            if (filterResults(data,keys)) {

                LogHelper.debug(getDbHitKey() + data.size());
                return data;
            }
        }

        if(MemoryLimits.hasUserId()) {
            List<CacheEntry> level2Data = fileCache.queryAll(tag);
            if (filterResults(level2Data,keys)) {

                LogHelper.debug(getFileHitKey() + level2Data.size());
                Counter.add(TaskDispatcher.memoryTracker.getMemoryBytes(), 1);
                return level2Data;
            }
        }
        if(MemoryLimits.hasDeviceId()) {
            // Disk, mmap and asset levels read through queryEventsByKey rather than queryAll,
            // still with the one tag.
            List<CacheEntry> level3Data = diskCache.queryEventsByKey(tag);
            if (filterResults(level3Data,keys)) {

                LogHelper.debug(getMmapHitKey() + level3Data.size());
                Counter.add(TaskDispatcher.memoryTracker.getMemoryElapsed(), 1);
                return level3Data;
            }
        }

        if(MemoryLimits.hasAppName()) {
            List<CacheEntry> level4Data = mmapCache.queryEventsByKey(tag);
            if (filterResults(level4Data,keys)) {
                LogHelper.debug(getMmapFetchKey() + level4Data.size());
                Counter.add(TaskDispatcher.memoryTracker.getPrefetchCount(), 1);
                return level4Data;
            }
        }
        if(MemoryLimits.hasVersion()) {
            List<CacheEntry> level5Data = assetCache.queryEventsByKey(tag);
            if (filterResults(level5Data,keys)) {
                LogHelper.debug(getAssetHitKey() + level5Data.size());
                return level5Data;
            }
        }

        return null; // 如果所有层级都未命中
    }


    /**
     * Removes, in place, every entry whose key appears in keys; null entries and entries with an
     * empty key are kept. The store's list must support Iterator.remove. Returns true only if data
     * still has entries.
     */
    private boolean filterResults(List<CacheEntry> data, List<String> keys) {
        try {
            // With data or keys null or empty, nothing is removed and only the final check
            // applies: empty keys with data holding x returns true with x kept.
            if (data != null && !data.isEmpty() && keys != null && !keys.isEmpty()) {
                Iterator<CacheEntry> iterator = data.iterator();
                while (iterator.hasNext()) {
                    CacheEntry entry = iterator.next();
                    if (entry != null) {
                        // Matching is by getId, compared through String equality inside
                        // keys.contains.
                        String entryKey = entry.getId();
                        if (!TextUtils.isEmpty(entryKey)) {
                            // keys.contains scans the list, so the cost grows with the number of
                            // entries times the number of keys.
                            if (keys.contains(entryKey)) {
                                iterator.remove(); // 从结果中移除 key 已在 keys 中的数据
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // A failure mid-scan is only logged, so the list may come back partly filtered and
            // still count as a hit.
            String log = getFilterErrorPrefix() + e.getMessage();
            LogHelper.infoTagged(getFilterErrorKey(), log);
        }
        // Null data gives false, and so does data the filter emptied, which fetch treats as a miss
        // for that level.
        return data != null && !data.isEmpty();
    }
    @Override
    public boolean trim(int level, boolean b) {
        // Stores are asked in fetch's order, and the first one reporting true ends the call, so
        // later stores are not consulted. Unlike save, fetch and removeAll, each store is also
        // null-checked here, so a flag that is true while its store is null just skips that store.
        if (MemoryLimits.hasSessionId()) {
            if (memoryCache != null) {
                // Memory, db and file stores answer through isFull, the others through
                // isOverLimit, each given the same level.
                boolean trimmed = memoryCache.isFull(level);
                if (trimmed) {
                    // Counters are bumped only on a true answer, and the db and asset stores add
                    // none.
                    Counter.add(TaskDispatcher.memoryTracker.getEncodeCount(), 1);
                    return true;
                }
            }
        }

        if(MemoryLimits.hasChannel()) {
            if (dbCache != null) {
                boolean trimmed = dbCache.isFull(level);
                if (trimmed) return true;
            }
        }

        if (MemoryLimits.hasUserId()) {
            if (fileCache != null) {
                boolean trimmed = fileCache.isFull(level);
                if (trimmed) {
                    Counter.add(TaskDispatcher.memoryTracker.getEncodeBytes(), 1);
                    return true;
                }
            }
        }
        if (MemoryLimits.hasDeviceId()) {
            if (diskCache != null) {
                boolean trimmed = diskCache.isOverLimit(level);
                if (trimmed) {
                    Counter.add(TaskDispatcher.memoryTracker.getEncodeElapsed(), 1);
                    return true;
                }
            }
        }
        if (MemoryLimits.hasAppName()) {
            if (mmapCache != null) {
                boolean trimmed = mmapCache.isOverLimit(level);
                if (trimmed) {
                    Counter.add(TaskDispatcher.memoryTracker.getSizeTotal(), 1);
                    return true;
                }
            }
        }
        if (MemoryLimits.hasVersion()) {
            if (assetCache != null) {
                boolean trimmed = assetCache.isOverLimit(level);
                if (trimmed) {
                    return true;
                }
            }
        }
        // false means no enabled store answered true for this level.
        return false; // 所有层级都未命中
    }
    /**
     * Each key getter calls StringDecryptor.decrypt with two fixed strings on every use, with no
     * caching, and every getter in this class passes the same second argument. This one gives the
     * end marker that removeAll logs.
     */
    public static String getDoneStatKey() {
        return StringDecryptor.decrypt("1900d5b5af552c0a3488ecae749506d68c1058874eaa15898bf9bcbd462d1ea4", "4810fda9815a0bbd");
    }
    /**
     * Passes the same arguments as getLookupKey, so for a deterministic decrypt, fetch and
     * findBackfill hand the stores the same tag.
     */
    public static String getFetchAllKey() {
        return StringDecryptor.decrypt("8602699ba601558b03169fb08cef58a9", "4810fda9815a0bbd");
    }
    /**
     * Log tag used when filterResults catches an error, with getFilterErrorPrefix starting the
     * message.
     */
    public static String getFilterErrorKey() {
        return StringDecryptor.decrypt("cc3599f5933c5309885d54b0e6080332", "4810fda9815a0bbd");
    }
    /**
     * Prefix of fetch's debug line for an asset-level hit, followed by the hit count.
     */
    public static String getAssetHitKey() {
        return StringDecryptor.decrypt("70921cf80ae0c1d29817235118d43d8a", "4810fda9815a0bbd");
    }
    /**
     * Prefix of fetch's debug line for a file-level hit, followed by the count.
     */
    public static String getFileHitKey() {
        return StringDecryptor.decrypt("e0fb31cd05cb05d64f191e9e9783473f479bc09fbbbdc0d1b7940a365881833c", "4810fda9815a0bbd");
    }
    /**
     * Prefix of fetch's debug line for a disk-level hit.
     */
    public static String getMmapHitKey() {
        return StringDecryptor.decrypt("6800f610410e1f8f0139ce1271ced443b0ac2a8d199c55c2a7a7353ca3f7efbc", "4810fda9815a0bbd");
    }
    public static String getLookupKey() {
        return StringDecryptor.decrypt("8602699ba601558b03169fb08cef58a9", "4810fda9815a0bbd");
    }
    /**
     * Prefix of fetch's debug line for an mmap-level hit.
     */
    public static String getMmapFetchKey() {
        return StringDecryptor.decrypt("d68085001b611891042f8b1119f5b979", "4810fda9815a0bbd");
    }
    /**
     * Start of the message logged, together with the exception text, when filtering fails.
     */
    public static String getFilterErrorPrefix() {
        return StringDecryptor.decrypt("85ec904926f264e908d2a8cb245e754e", "4810fda9815a0bbd");
    }
    /**
     * Prefix of fetch's debug line for a memory-level hit.
     */
    public static String getPrimaryHitKey() {
        return StringDecryptor.decrypt("4a85eb14a9a5e9f6e1203aba67817ee9a6e8baca4fb567af246ed01a9be9dcfe", "4810fda9815a0bbd");
    }
    /**
     * Prefix of fetch's debug line for a db-level hit.
     */
    public static String getDbHitKey() {
        return StringDecryptor.decrypt("3c1b587d6f4137bcd8588150fcbef1f9", "4810fda9815a0bbd");
    }
    /**
     * Marker logged at the start of removeAll, before any check on the data.
     */
    public static String getSaveKey() {
        return StringDecryptor.decrypt("1900d5b5af552c0a3488ecae749506d678fbd01ab0c0c7c4399005a9ecb7a7b7", "4810fda9815a0bbd");
    }

}
