/*
 * Keeps process-wide campaign state in static fields, so every caller in the process shares the
 * same data. There are four kinds of cache: a two-level map from key to type to CampaignRecord,
 * per-type maps of the most recent RecordItems (returned as a JSON array string), a
 * first-in-first-out list of ids per key, and a two-level map of string values. The record maps
 * are built in the static initializer. The other three caches stay null until the first method
 * that writes to them creates them; getCampaignMap can also create campaignCache. Most methods
 * skip empty keys and log exceptions instead of throwing them.
 */
package com.mbridge.msdk.foundation.same.cache;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.db.DatabaseManager;
import com.mbridge.msdk.foundation.db.NodeInfo;
import com.mbridge.msdk.foundation.entity.CampaignEntity;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.CampaignRecord;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.same.record.RecordItem;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * In-memory caches of campaign records, campaign id lists, string entries and
 * per-type lists of shown campaigns.
 */

public class CampaignCacheManager {
    private static final String TAG = "d";
    public static Map<String, Long> timestamps;

    /**
     * Outer key maps to an inner map from type to CampaignRecord. It stays null until
     * addCampaignEntry or getCampaignMap first creates it.
     */
    public static ConcurrentHashMap<String, ConcurrentHashMap<String, CampaignRecord>> campaignCache;

    /**
     * Each record map takes a key to its RecordItems, oldest first. getRecordMap chooses one of
     * these maps by a type string, and getRecordsJson reads from them.
     */
    public static Map<String, List<RecordItem>> recordsC;
    public static Map<String, List<RecordItem>> recordsD;
    public static Map<String, List<RecordItem>> recordsE;
    public static Map<String, List<RecordItem>> recordsF;
    public static Map<String, List<RecordItem>> recordsG;
    public static Map<String, List<RecordItem>> recordsH;
    public static Map<String, List<RecordItem>> recordsI;
    public static Map<String, List<RecordItem>> recordsB;

    /**
     * Per-key queue of ids. addIdWithLimit appends to the tail, getFirstId reads the head and
     * removeFirstId removes it. Reads with get() need no lock on the CopyOnWriteArrayList.
     */
    public static ConcurrentHashMap<String, CopyOnWriteArrayList<String>> idListCache;
    /**
     * Key to inner map of type to value. putStringEntry fills it, and getStringEntry and
     * removeStringEntry read and change it.
     */
    public static ConcurrentHashMap<String, ConcurrentHashMap<String,String>> stringMapCache;

    static {
        // The record maps are created here, before any call, so getRecordsJson can call
        // containsKey on them without null checks.
        timestamps = new HashMap<>();
        recordsB = new HashMap<>();
        recordsC = new HashMap<>();
        recordsD = new HashMap<>();
        recordsE = new HashMap<>();
        recordsF = new HashMap<>();
        recordsG = new HashMap<>();
        recordsH = new HashMap<>();
        recordsI = new HashMap<>();
    }



    /**
     * 返回CampaignMap的值
     * If the cache is not created yet, the database is updated for the key,
     * an empty cache is created and null is returned.
     */
    public static ConcurrentHashMap<String, CampaignRecord> getCampaignMap(String key) {
        // On the first call, NodeInfo.delete is called with the key and the cache is created
        // empty, yet null is still returned. Later calls return null until addCampaignEntry stores
        // this key. If NodeInfo.getInstance returns null, the cache stays null and the next call
        // repeats this branch.
        if (campaignCache == null) {
            NodeInfo second = NodeInfo.getInstance(DatabaseManager.getInstance(SdkController.getInstance().getContext()));
            if (second != null) {
                String content = "";
                second.delete(key, content);
                campaignCache = new ConcurrentHashMap<>();
            }
        } else {
            if (campaignCache.containsKey(key)) {
                return campaignCache.get(key);
            }
        }
        return null;
    }

    /**
     * 添加CampaignEntry的值
     */
    public static void addCampaignEntry(String key, String type, String scenario, long refreshId, long requestId, long curTime) {

        // Created lazily so that a write works even if getCampaignMap was never called.
        if (campaignCache == null) {
            campaignCache = new ConcurrentHashMap<>();
        }
        try {
            if (campaignCache.containsKey(key)) {

                Map map = campaignCache.get(key);
                if (map != null) {
                    CampaignRecord c = (CampaignRecord) map.get(type);
                    // A type not yet seen under an existing key gets a new record whose scenario
                    // list holds only this scenario.
                    if (c == null) {
                        c = new CampaignRecord();
                        List<String> scenes = new ArrayList<>();
                        scenes.add(scenario);
                        c.setScenarios(scenes);
                        c.setRefreshId(refreshId);
                        c.setRequestId(requestId);
                        c.setCurTime(curTime);

                        map.put(type, c);
                    } else {
                        // For an existing record the ids and time are overwritten with the latest
                        // values and the scenario is appended. The same scenario added twice
                        // appears twice. If the record has no scenario list, the record is left
                        // unchanged.
                        List<String> scenes = c.getScenarios();
                        if (scenes != null) {
                            c.setRefreshId(refreshId);
                            c.setRequestId(requestId);
                            c.setCurTime(curTime);
                            scenes.add(scenario);
                        }
                    }
                }
            } else {
                // First entry for this key: build an inner map holding just this type.
                List<String> scenes = new ArrayList<>();
                scenes.add(scenario);
                ConcurrentHashMap<String, CampaignRecord> scenaes = new ConcurrentHashMap<String, CampaignRecord>();
                CampaignRecord cam = new CampaignRecord();
                cam.setScenarios(scenes);
                cam.setRefreshId(refreshId);
                cam.setRequestId(requestId);
                cam.setCurTime(curTime);
                scenaes.put(type, cam);
                campaignCache.put(key, scenaes);
            }
        } catch (Throwable e) {
            // Any Throwable here, such as a ClassCastException from the raw map, is only logged,
            // so callers never see a failure.
            Logger2.info(TAG, e.getMessage());
        }
    }

    /**
     * 删除CampaignEntry的值
     * An empty type removes all entries of the key.
     */
    public static void removeCampaignEntry(String key, String type) {
        // Empty keys are ignored. Nothing happens while the cache has not been created.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (campaignCache != null) {
            if (campaignCache.containsKey(key)) {
                if (TextUtils.isEmpty(type)) {
                    campaignCache.remove(key);
                } else {
                    Map map = campaignCache.get(key);
                    if (map != null) {
                        if (map.containsKey(type)) {
                            map.remove(type);
                        }
                    }
                }
            }
        }
    }


    /**
     * Returns the record map for the type, or null for an unknown type.
     */
    public static Map<String, List<RecordItem>> getRecordMap(String namespace) {
        Map<String, List<RecordItem>> records = null;
        // The type is compared with the getKeyText strings in a fixed order, and the first match
        // wins. An unmatched type gives null, and a null type throws NullPointerException.
        if (namespace.equals(getKeyText9())) {
            records = recordsG;
        } else if (namespace.equals(getKeyText6())) {
            records = recordsC;
        } else if (namespace.equals(getKeyText1())) {
            records = recordsD;
        } else if (namespace.equals(getKeyText8())) {
            records = recordsH;
        } else if (namespace.equals(getKeyText4())) {
            records = recordsI;
        } else if (namespace.equals(getKeyText5())) {
            records = recordsF;
        } else if (namespace.equals(getKeyText7())) {
            records = recordsE;
        }
        return records;
    }

    /**
     * Adds the campaign to the records of the key, keeping at most 20 records.
     */
    public static void addRecord(String key, CampaignEx campaignEx, String type) {

        // Records are kept only for a known type and a non-null campaign.
        Map<String, List<RecordItem>> records = getRecordMap(type);
        if(campaignEx==null||records==null){
            return;
        }
        try {
            // A campaign with an empty id is not recorded.
            if(TextUtils.isEmpty(campaignEx.getId())){
                return;
            }
            RecordItem recordItem = new RecordItem(campaignEx.getId(),campaignEx.getRequestIdNotice());
            if (records.containsKey(key)) {
                List<RecordItem> list = records.get(key);
                // Cap of 20 per key: when the list is full, the oldest item at index 0 is dropped
                // before the new one is added. For example, 20 items become 19 and then 20 again,
                // with the new one last. Lists grow only here, one item at a time, so they never
                // pass 20.
                if (list != null && list.size() == 20) {
                    list.remove(0);
                }
                if (list != null) {
                    list.add(recordItem);
                }
            } else {
                // The first record for a key starts a new list.
                List<RecordItem> list = new ArrayList<>();
                list.add(recordItem);
                records.put(key, list);
            }
        } catch (Throwable e) {
            Logger2.error(TAG, e.getMessage(), e);
        }
    }
    public static String getRecordsJson(String key, String type) {
        Map<String, List<RecordItem>> maps = null;
        JSONArray jsonArray = new JSONArray();
        if (TextUtils.isEmpty(type)) {
            if (recordsC.containsKey(key)) {
                maps = recordsC;
            } else if (recordsD.containsKey(key)) {
                maps = recordsD;
            } else if (recordsE.containsKey(key)) {
                maps = recordsE;
            } else if (recordsF.containsKey(key)) {
                maps = recordsF;
            } else if (recordsG.containsKey(key)) {
                maps = recordsG;
            } else if (recordsH.containsKey(key)) {
                maps = recordsH;
            } else if (recordsI.containsKey(key)) {
                maps = recordsI;
            }
        } else {
            maps = getRecordMap(type);
        }
        try {
            // An unknown type, an empty key or a key that is not found gives "[]".
            if (maps != null && StringUtils.isNotEmpty(key)&&maps.containsKey(key)) {
                List<RecordItem> maxList = maps.get(key);
                if (maxList != null && maxList.size() > 0) {
                    for (int i = 0; i < maxList.size(); i++) {
                        JSONObject object = new JSONObject();
                        object.put(getKeyText3(), maxList.get(i).getCampaignId());
                        object.put(getKeyText2(), maxList.get(i).getRequestIdNotice());
                        jsonArray.put(object);
                    }
                }
            }
        } catch (Exception e) {
            // If a JSON put fails, the objects added before the failure are still returned.
            e.printStackTrace();
        }
        return jsonArray.toString();
    }

    /**
     * Appends namespace to the key's queue, then drops ids from the head so that at most limit
     * remain.
     */
    public static void addIdWithLimit(String key, String namespace, int limit) {
        if(TextUtils.isEmpty(namespace)){
            return;
        }
        if(TextUtils.isEmpty(key)){
            return;
        }
        if (idListCache == null) {
            idListCache = new ConcurrentHashMap<String, CopyOnWriteArrayList<String>>();
        }
        try {
            CopyOnWriteArrayList<String> copyOnWriteArrayList = null;
            if (idListCache.containsKey(key)) {
                copyOnWriteArrayList = idListCache.get(key);
                copyOnWriteArrayList.add(namespace);
            } else {
                copyOnWriteArrayList = new CopyOnWriteArrayList<String>();
                copyOnWriteArrayList.add(namespace);
                idListCache.put(key, copyOnWriteArrayList);
            }
            // Surplus count. For example, with limit 3, a queue of 3 becomes 4 after the append,
            // so size is 1 and the oldest id is removed. When size is 0, nothing is removed.
            int size = copyOnWriteArrayList.size() - limit;
            if (size >= 0) {
                for (int i = 0; i < size; i++) {
                    copyOnWriteArrayList.remove(0);
                }
            }
        } catch (Exception e) {
            Logger2.debug(TAG, e.getMessage());
        }
    }

    /**
     * 删除字符串Entry的值
     */
    public static void removeStringEntry(String key, String type) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Both key and type are needed. Missing maps or missing types are a no-op.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        try {
            if (stringMapCache != null) {
                if (stringMapCache.containsKey(key)) {
                    ConcurrentHashMap map = stringMapCache.get(key);
                    if (map != null) {
                        if (map.containsKey(type)) {
                            map.remove(type);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger2.debug(TAG, e.getMessage());
        }
    }

    /**
     * 添加字符串Entry的值
     * Only stored when the key has no entries yet.
     */
    public static void putStringEntry(String key, String type, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (TextUtils.isEmpty(value)) {
            return;
        }
        try {
            if (stringMapCache == null) {
                stringMapCache = new ConcurrentHashMap<String, ConcurrentHashMap<String, String>>();
            }
            // If the key already has a non-null map, nothing is stored, even for a new type. For
            // example, if key k holds type A, then putStringEntry(k, B, v) leaves k unchanged.
            if (stringMapCache.containsKey(key)) {
                ConcurrentHashMap stringHashMap = stringMapCache.get(key);
                if (stringHashMap == null) {
                    stringHashMap = new ConcurrentHashMap<String, String>();
                    stringHashMap.put(type, value);
                    stringMapCache.put(key, stringHashMap);
                }
            } else {

                ConcurrentHashMap stringHashMap = new ConcurrentHashMap<String, String>();
                stringHashMap.put(type, value);
                stringMapCache.put(key, stringHashMap);
            }
        } catch (Exception e) {
            Logger2.debug(TAG, e.getMessage());
        }
    }

    /**
     * Reads the oldest id queued for the key without removing it, or returns "" if there is none.
     * removeFirstId is called after it to consume the id.
     */
    public static String getFirstId(String key) {
        if(TextUtils.isEmpty(key)){
            return "";
        }
        if (idListCache != null&&idListCache.containsKey(key)) {
            CopyOnWriteArrayList<String> copyOnWriteArrayList = idListCache.get(key);
            if (copyOnWriteArrayList != null&&copyOnWriteArrayList.size()>0) {
                return copyOnWriteArrayList.get(0);
            }
        }
        return "";
    }

    /**
     * Removes the head of the key's queue, which is the value getFirstId last returned, if the
     * queue was not changed in between.
     */
    public static void removeFirstId(String key) {
        if(TextUtils.isEmpty(key)){
            return;
        }
        if (idListCache != null&&idListCache.containsKey(key)) {
            CopyOnWriteArrayList<String> copyOnWriteArrayList = idListCache.get(key);
            if (copyOnWriteArrayList != null&&copyOnWriteArrayList.size()>0) {
                copyOnWriteArrayList.remove(0);
            }
        }
    }

    /**
     * Always returns a new CampaignEntity. Status 1 and the stored value are set only when the key
     * holds the type. Otherwise the entity keeps its defaults.
     */
    public static CampaignEntity getStringEntry(String key, String type) {
        CampaignEntity campaignSettingEntity = new CampaignEntity();
        if (TextUtils.isEmpty(key)) {
            return campaignSettingEntity;
        }
        if (TextUtils.isEmpty(type)) {
            return campaignSettingEntity;
        }
        try {
            if (stringMapCache != null) {
                if (stringMapCache.containsKey(key)) {
                    ConcurrentHashMap map = stringMapCache.get(key);
                    if (map != null) {
                        if (map.containsKey(type)) {
                            campaignSettingEntity.setStatus(1);
                            String value = (String) map.get(type);
                            campaignSettingEntity.setValue(value);
                            return campaignSettingEntity;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger2.debug(TAG, e.getMessage());
        }
        return campaignSettingEntity;
    }


    /**
     * The getKeyText methods each return a fixed string. Numbers 1 and 4 to 9 are the type names
     * matched by getRecordMap, and numbers 2 and 3 are the JSON field names used in
     * getRecordsJson.
     */
    public static String getKeyText1() {
        return StringDecryptor.decrypt("4f8960816cdf90d621f716e2d843d268", "60aac1e128022fd2");
    }
    public static String getKeyText2() {
        return StringDecryptor.decrypt("28fa77aeb174b4fe1d063146ccdc6e79", "60aac1e128022fd2");
    }
    public static String getKeyText3() {
        return StringDecryptor.decrypt("bd7fa2580c0b3d0255ebd8a686add1a5", "60aac1e128022fd2");
    }
    public static String getKeyText4() {
        return StringDecryptor.decrypt("b429f6feda2bc3d61cdd9b7dfab551b0", "60aac1e128022fd2");
    }
    public static String getKeyText5() {
        return StringDecryptor.decrypt("bb07b3c2a90c90c39fa3bc5a3591ed00", "60aac1e128022fd2");
    }
    public static String getKeyText6() {
        return StringDecryptor.decrypt("48961bc4dd453a12618a64916379c3c4", "60aac1e128022fd2");
    }
    public static String getKeyText7() {
        return StringDecryptor.decrypt("a7ae97a8c5fdc716a15b2e523c7f2ab7", "60aac1e128022fd2");
    }
    public static String getKeyText8() {
        return StringDecryptor.decrypt("defe15d7fbdcb2542c75870a5d74bec7", "60aac1e128022fd2");
    }
    public static String getKeyText9() {
        return StringDecryptor.decrypt("8d23d4c8243a6809491b9f06fb5d2c29", "60aac1e128022fd2");
    }
}
