/*
 * Holds the settings for one campaign unit. It builds them from server JSON and can write them
 * back out as JSON. parseFromString reads a payload where the first entry of an outer array
 * carries the unit settings and the top level carries two URL strings and a timestamp.
 * parseFromObject reads a flat object, like the one toJson writes. Each parser applies its own
 * defaults and clamps, so a new instance and one parsed from empty JSON can hold different values.
 * The key*, strKey* and objKey* families supply the JSON field names for toJson, parseFromString
 * and parseFromObject; parsing also updates the static sessionTag and SdkController.stringMap.
 */
package com.mbridge.msdk.videocommon.config;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.db.DatabaseManager;
import com.mbridge.msdk.videocommon.b.ItemList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class CampaignConfig {
    /**
     * Static and shared by every instance. It stays null until the first parseFromString call
     * fills it, and that value is kept for all later calls.
     */
    private static DatabaseManager cacheDb;
    /**
     * Static, so every instance shares one value. Each parseFromString call that reaches the unit
     * settings overwrites it, so the most recent parse wins; optString makes it empty when the key
     * is absent.
     */
    public static String sessionTag;
    /**
     * Starts at 0 on a new instance, but both parsers default it to 1 when the key is missing.
     */
    private int pageCount;
    /**
     * Starts at 0 here, while both parsers default it to 2.
     */
    private int pageSizeLimit;
    /**
     * -1 is also the default both parsers use when the key is absent.
     */
    private int retryInterval = -1;
    private int loadMode = 0;
    private int count = 0;
    /**
     * A new instance has type 1, but both parsers read it with optInt and no fallback, so a
     * missing key gives 0.
     */
    private int type = 1;
    private int sampleRate = 1;
    private int sampleLimit = 1;
    /**
     * Starts at 1 here, but both parsers default it to 5, so a parsed config without the key
     * differs from a new one.
     */
    private int loadCount = 1;
    private int maxRetries = 5;
    private int priority = 1;
    private int loadRetries = 3;
    private int pageSize = 80;
    private int batchSize = 100;
    /**
     * Only parseFromString reads this value. toJson does not write it, so after toJson and
     * parseFromObject it is back to 0.
     */
    private int offset = 0;
    private double sampleWeight = 1.0D;
    private int maxCacheCount = -1;
    private int timeoutLimit = 3;
    private int mode = 1;
    private int bidLimit = 10;
    private int expireTime = 60;
    private int delay = 0;
    private int frequency = 70;
    private int loadLimit = 0;
    private int rewardLimit = -1;
    /**
     * -1 on a new instance, but both parsers default it to 2.
     */
    private int excludedLimit = -1;
    private int maxDuration = -1;
	private int pollInterval = 20;
	private int autoLoad = 0;
	private int retryMode = 1;
	private String defaultTemplate = "";
	private int cacheSize = 1;
	private int cbd = 1;
	private String extraData = "";
	private int needReport = 1;
    /**
     * Null until a parser or setExcludedIds assigns it. containsExcludedId treats null and empty
     * alike and answers false for both.
     */
    private ArrayList<Integer> excludedIds;
    private int timeout = 60;
    /**
     * Filled only by the parsers; parseFromString reads it from the top-level object, not the unit
     * entry. toJson does not write it.
     */
    private long timestamp;
    /**
     * initialTemplate passes the same arguments as strKeyTemplateDefault and
     * objKeyTemplateDefault, the fallback both parsers use when the template key is missing.
     */
    private String template = initialTemplate();
    private String extraUrl = "";
    private int status = 0;
    private int version = 1;
    /**
     * Used as the key into SdkController.stringMap by setUnitUrl, so it must be set before that
     * call. parseFromString sets it from the unit entry; parseFromObject does not read it.
     */
    private String unitId;

    /**
     * Filled from ItemList.parseList. toJson and getCampaignQueue treat a null list and an empty
     * one the same way.
     */
    private List<ItemList> campaigns;
    private String requestUrl = "";
    private String subUrl = "";

    /**
     * Stores the value on this instance and in the static SdkController.stringMap under the
     * current unitId. The map is shared across instances, so a later config with the same unitId
     * writes over the entry.
     */
    private void setUnitUrl(String str) {
        this.subUrl = str;
        SdkController.stringMap.put(this.unitId, str);
    }

    /**
     * Falls back to defaultTemplate when the name is null or empty, so callers must set
     * defaultTemplate first. Example: a template key holding "" with defaultTemplate "x" gives
     * template "x".
     */
    private void setTemplateName(String str) {
        if (TextUtils.isEmpty(str)) {
            this.template = this.defaultTemplate;
        } else {
            this.template = str;
        }
    }

    /**
     * Keeps cacheSize at least 1. For example, 0 or -3 become 1, while 4 stays 4.
     */
    public void setCacheSize(int cache) {
        if (cache <= 0) {
            cacheSize = 1;
        } else {
            cacheSize = cache;
        }
    }

    
    public int getDelay() {
		// Both parsers default this to 0.
		return delay;
	}



	public void setDelay(int delay) {
		this.delay = delay;
	}



	/**
	 * @return the frequency
	 */
	public int getFrequency() {
		// Both parsers default this to 70. toJson does not write it, so it comes back as 70 after
		// a toJson and parseFromObject round trip.
		return frequency;
	}



	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}



	/**
	 * @return the bidLimit
	 */
	public int getBidLimit() {
		return bidLimit;
	}



	/**
	 * @return the expireTime
	 */
	public int getExpireTime() {
		// Both parsers default this to 60.
		return expireTime;
	}

	
	/**
	 * @return the loadLimit
	 */
	public int getLoadLimit() {
		return loadLimit;
	}

	

    /**
	 * @return the rewardLimit
	 */
	public int getRewardLimit() {
		// Both parsers default this to -1, the same as a new instance.
		return rewardLimit;
	}



	/**
	 * @return the excludedLimit
	 */
	public int getExcludedLimit() {
		// -1 on a new instance, 2 after parsing without the key.
		return excludedLimit;
	}



	public int getMaxDuration() {
		// Both parsers default this to -1.
		return maxDuration;
	}



	/**
	 * @return the retryInterval
	 */
	public int getRetryInterval() {
		// Both parsers default this to -1.
		return retryInterval;
	}



	/**
	 * @return the count
	 */
	public int getCount() {
		return count;
	}



	public String getRequestUrl() {
		// Set by the parsers; an absent key leaves it empty rather than null.
		return requestUrl;
	}



	public String getSubUrl() {
		// Set only through setUnitUrl. toJson does not write it.
		return subUrl;
	}



	public String getExtraUrl() {
		// Only the parsers set it; setExtraUrl(int) does not change it.
		return extraUrl;
	}



	/**
	 * @return the cacheSize
	 */
	public int getCbd() {
		// Returns cbd, which no method in this class changes from its initial 1; the value set by
		// setCacheSize is read through getCacheSize.
		return cbd;
	}

	public int getCacheSize() {
		// At least 1 whenever it was set through setCacheSize, which both parsers use.
		return cacheSize;
	}



	public String getTemplate() {
		// After parsing, this is empty only if the template key held an empty string and
		// defaultTemplate is also empty.
		return template;
	}
	
	public int getPollInterval() {
		// Both parsers default this to 20. toJson does not write it.
		return pollInterval;
	}


	/**
	 * @return the pageCount
	 */
	public int getPageCount() {
		return pageCount;
	}



	public int getPageSizeLimit() {
		return pageSizeLimit;
	}



	/**
	 * @return the batchSize
	 */
	public int getBatchSize() {
		return batchSize;
	}



	/**
	 * @return the offset
	 */
	public int getOffset() {
		return offset;
	}



	public int getSampleRate() {
		// Both parsers keep this at 1 or more; setSampleRate does no clamping.
		return sampleRate;
	}



	public int getSampleLimit() {
		// Both parsers keep this at 0 or more, turning any negative value into 1; setSampleLimit
		// does no clamping.
		return sampleLimit;
	}



	/**
	 * @return the maxRetries
	 */
	public int getMaxRetries() {
		return maxRetries;
	}



	public int getPriority() {
		return priority;
	}

	

	/**
	 * @return the timestamp
	 */
	public long getTimestamp() {
		// 0 when the key is missing, because optLong is called without a fallback.
		return timestamp;
	}



	/**
	 * @return the mode
	 */
	public int getMode() {
		// Both parsers keep this at 1 or 2; setMode stores any value.
		return mode;
	}



	public List<ItemList> getCampaigns() {
		// Returns the stored list itself, so a caller that changes it changes this config.
		return campaigns;
	}



	/**
	 * @param excludedIds the excludedIds to set
	 */
	public void setExcludedIds(ArrayList<Integer> excludedIds) {
		// Keeps the caller's list reference; later changes to that list affect containsExcludedId.
		this.excludedIds = excludedIds;
	}



	/**
	 * @param loadLimit the loadLimit to set
	 */
	public void setLoadLimit(int loadLimit) {
		this.loadLimit = loadLimit;
	}

	



	/**
	 * @param rewardLimit the rewardLimit to set
	 */
	public void setRewardLimit(int rewardLimit) {
		this.rewardLimit = rewardLimit;
	}



	/**
	 * @param excludedLimit the excludedLimit to set
	 */
	public void setExcludedLimit(int excludedLimit) {
		this.excludedLimit = excludedLimit;
	}



	public void setMaxDuration(int maxDuration) {
		this.maxDuration = maxDuration;
	}



	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}



	public void setPageSizeLimit(int pageSizeLimit) {
		this.pageSizeLimit = pageSizeLimit;
	}



	/**
	 * @param loadRetries the loadRetries to set
	 */
	public void setLoadRetries(int loadRetries) {
		this.loadRetries = loadRetries;
	}



	/**
	 * @param pageSize the pageSize to set
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}



	/**
	 * @param batchSize the batchSize to set
	 */
	public void setBatchSize(int batchSize) {
		this.batchSize = batchSize;
	}



	/**
	 * @param offset the offset to set
	 */
	public void setOffset(int offset) {
		this.offset = offset;
	}



	/**
	 * @param sampleRate the sampleRate to set
	 */
	public void setSampleRate(int sampleRate) {
		this.sampleRate = sampleRate;
	}



	/**
	 * @param sampleLimit the sampleLimit to set
	 */
	public void setSampleLimit(int sampleLimit) {
		this.sampleLimit = sampleLimit;
	}



	/**
	 * @param loadCount the loadCount to set
	 */
	public void setLoadCount(int loadCount) {
		this.loadCount = loadCount;
	}



	/**
	 * @param maxRetries the maxRetries to set
	 */
	public void setMaxRetries(int maxRetries) {
		this.maxRetries = maxRetries;
	}



	/**
	 * @param priority the priority to set
	 */
	public void setPriority(int priority) {
		this.priority = priority;
	}



	public void setType(int type) {
		this.type = type;
	}



	/**
	 * @param mode the mode to set
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}



	public boolean containsExcludedId(int offerId){
        // Null and empty both answer false without looking further.
        if (excludedIds == null || excludedIds.size() <= 0) {
            return false;
        }
        // offerId is boxed to Integer, and contains compares with equals, so values are compared,
        // not references. With the parsers' default list [4, 6], an offer id of 6 gives true and 5
        // gives false.
        return excludedIds.contains(offerId);
    }



	/**
	 * @param timeoutLimit the timeoutLimit to set
	 */
	public void setTimeoutLimit(int timeoutLimit) {
		// Unlike parseFromString, which turns 0 or less into 3, this stores the value as given.
		this.timeoutLimit = timeoutLimit;
	}

    /**
     * @param status the status to set
     */
    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * @param version the version to set
     */
    public void setVersion(int version) {
        this.version = version;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public int getVersion() {
        return this.version;
    }

    public int getTimeoutLimit() {
        return this.timeoutLimit;
    }

    /**
     * @return the name
     */
    public String getName() {
        // Null on a new instance. After parsing it is never null, because optString gives "" for a
        // missing key.
        return name;
    }

    public Queue<Integer> getCampaignQueue() {
        // Stays null if the list is null or empty, so callers must check for null before polling.
        Queue<Integer> queue = null;
        try {
            List<ItemList> mItemLists = this.campaigns;
            if (mItemLists == null || mItemLists.size() <= 0) {
                return null;
            }
            queue = new LinkedList<>();
            for (int i = 0; i < this.campaigns.size(); i++) {
                // Each ItemList adds its count, in list order. For example, two items with counts
                // 3 and 1 give a queue that yields 3 first.
                queue.add(this.campaigns.get(i).getCount());
            }
        } catch (Exception e) {
            // If an exception is thrown part way through, the queue built so far is returned.
            e.printStackTrace();
        }
        return queue;
    }

    public JSONObject toJson() {
        // Writes the unit settings under the key* names, most of which pass the same arguments as
        // the objKey* names that parseFromObject reads.
        JSONObject jSONObject = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so a null unitId leaves it out.
            jSONObject.put(keyUnitId(), this.unitId);
            jSONObject.put(keyType(), this.type);

            List<ItemList> list = campaigns;
            // The campaigns key is written only when there is at least one item.
            if (list != null && list.size() > 0) {
                JSONArray jSONArray2 = new JSONArray();
                Iterator<ItemList> it = campaigns.iterator();
                while (it.hasNext()) {
                    ItemList item = it.next();
                    JSONObject jSONObject2 = new JSONObject();
                    // Each item is written as a small object holding only its id and count.
                    jSONObject2.put(keyItemId(), item.getId());
                    jSONObject2.put(keyItemCount(), item.getCount());
                    jSONArray2.put(jSONObject2);
                }
                // keyCampaigns passes the same arguments as objKeyCampaigns and strKeyItemList,
                // not strKeyCampaigns.
                jSONObject.put(keyCampaigns(), jSONArray2);
            }
            jSONObject.put(keySampleRate(), this.sampleRate);
            jSONObject.put(keySampleLimit(), this.sampleLimit);
            jSONObject.put(keyLoadCount(), this.loadCount);
            jSONObject.put(keyMaxRetries(), this.maxRetries);
            jSONObject.put(keyPriority(), this.priority);
            jSONObject.put(keyLoadRetries(), this.loadRetries);
            jSONObject.put(keyPageSize(), this.pageSize);
            jSONObject.put(keyBatchSize(), this.batchSize);
            jSONObject.put(keyPageSizeLimit(), this.pageSizeLimit);
            jSONObject.put(keyLoadLimit(), this.loadLimit);
            jSONObject.put(keyRewardLimit(), this.rewardLimit);
            jSONObject.put(keyExcludedLimit(), this.excludedLimit);
            jSONObject.put(keyMaxDuration(), this.maxDuration);
            jSONObject.put(keyDelay(), this.delay);
            jSONObject.put(keyPageCount(), this.pageCount);
            jSONObject.put(keyRetryInterval(), this.retryInterval);
            jSONObject.put(keyLoadMode(), this.loadMode);
            jSONObject.put(keyCount(), this.count);
            jSONObject.put(keyMaxCacheCount(), this.maxCacheCount);
            jSONObject.put(keySampleWeight(), this.sampleWeight);
            JSONArray jSONArray = new JSONArray();
            ArrayList<Integer> arrayList2 = this.excludedIds;
            // A null list leaves the key out entirely. An empty list writes an empty array, which
            // parseFromObject reads back as an empty list instead of the default [4, 6].
            if (arrayList2 != null) {
                if (arrayList2.size() > 0) {
                    Iterator<Integer> it3 = this.excludedIds.iterator();
                    while (it3.hasNext()) {
                        jSONArray.put(it3.next().intValue());
                    }
                }
                jSONObject.put(keyExcludedIds(), jSONArray);
            }
            jSONObject.put(keyTimeoutLimit(), this.timeoutLimit);
            jSONObject.put(keyMode(), this.mode);
            // A null name leaves this key out, as with unitId.
            jSONObject.put(keyName(), this.name);
            jSONObject.put(keyBidLimit(), this.bidLimit);
            jSONObject.put(keyExpireTime(), this.expireTime);
            jSONObject.put(keyAutoLoad(), this.autoLoad);
            jSONObject.put(keyRetryMode(), this.retryMode);
            jSONObject.put(keyDefaultTemplate(), this.defaultTemplate);
            jSONObject.put(keyCacheSize(), this.cacheSize);
            jSONObject.put(keyExtraData(), this.extraData);
            jSONObject.put(keyNeedReport(), this.needReport);
            jSONObject.put(keyTemplate(), this.template);
            jSONObject.put(keyStatus(), this.status);
            jSONObject.put(keyVersion(), this.version);
            jSONObject.put(keyTimeout(), this.timeout);
            // offset, timestamp, pollInterval, frequency, subUrl and extraUrl are not written, so
            // parseFromObject falls back to its defaults for them.
            jSONObject.put(keyRequestUrl(), this.requestUrl);
        } catch (Exception e4) {
            // Any exception is caught, and the keys already written are still returned.
            e4.printStackTrace();
        }
        return jSONObject;
    }


    /**
     * Declared after the methods that use it; Java allows field use anywhere in the class body.
     */
    private String name;

	/**
	 * @param list the list to set
	 */
	public void setCampaigns(List<ItemList> list) {
		// Stores the list reference as given; getCampaignQueue and toJson read it later.
		this.campaigns = list;
	}



	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}



	/**
	 * @param unitId the unitId to set
	 */
	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	/**
	 * Reads the flat layout that toJson writes, using objKey* names. A null argument gives null.
	 * If an exception is thrown after construction, the partly filled config is returned rather
	 * than null.
	 */
	public static CampaignConfig parseFromObject(JSONObject jsonObject) {
		CampaignConfig config=null;
		if(jsonObject!=null) {
        	try {
        		config=new CampaignConfig();
				
        		config.setCampaigns(ItemList.parseList(jsonObject.optJSONArray(objKeyCampaigns())));
        		
                // optInt without a fallback gives 0 when the key is absent.
                config.type = jsonObject.optInt(objKeyType());
                config.sampleRate = jsonObject.optInt(objKeySampleRate(),1);
                // Example: 0 or -5 become 1, and 3 stays 3.
                config.sampleRate=config.sampleRate<=0?1:config.sampleRate;
                config.sampleLimit=jsonObject.optInt(objKeySampleLimit(),1);
                // Only negative values are replaced: -2 becomes 1, while 0 stays 0.
                config.sampleLimit=config.sampleLimit<0?1:config.sampleLimit;
                config.loadCount=jsonObject.optInt(objKeyLoadCount(),5);
                config.maxRetries=jsonObject.optInt(objKeyMaxRetries(),5);
                config.priority=jsonObject.optInt(objKeyPriority(),1);
                config.pageSizeLimit=jsonObject.optInt(objKeyPageSizeLimit(),2);
                config.loadRetries=jsonObject.optInt(objKeyLoadRetries(),3);
                config.pageSize=jsonObject.optInt(objKeyPageSize(),80);
                config.batchSize=jsonObject.optInt(objKeyBatchSize(),100);
                config.timestamp=jsonObject.optLong(objKeyTimestamp());
                config.delay= jsonObject.optInt(objKeyDelay(), 0);
                config.loadLimit = jsonObject.optInt(objKeyLoadLimit(), 0);
                config.rewardLimit = jsonObject.optInt(objKeyRewardLimit(), -1);
                config.excludedLimit = jsonObject.optInt(objKeyExcludedLimit(), 2);
                config.maxDuration = jsonObject.optInt(objKeyMaxDuration(), -1);
                config.pageCount = jsonObject.optInt(objKeyPageCount(), 1);
                config.retryInterval = jsonObject.optInt(objKeyRetryInterval(), -1);
                config.loadMode = jsonObject.optInt(objKeyLoadMode(), 0);
                config.count = jsonObject.optInt(objKeyCount(), 0);
				config.pollInterval=jsonObject.optInt(objKeyPollInterval(),20);
				config.maxCacheCount=jsonObject.optInt(objKeyMaxCacheCount(),-1);
				config.sampleWeight=jsonObject.optDouble(objKeySampleWeight(),1.0D);
				
				// Read by a key that toJson does not write, so round-tripped data always falls
				// back to 70 here.
				config.frequency = jsonObject.optInt(objKeyFrequency(), 70);

                JSONArray optJSONArray = jsonObject.optJSONArray(objKeyExcludedIds());
                ArrayList<Integer> arrayList = new ArrayList<>();
                try {
                    if (optJSONArray != null) {
                        for (int i = 0; i < optJSONArray.length(); i++) {
                            // getInt throws on an element it cannot turn into an int, and the
                            // inner catch handles it.
                            arrayList.add(Integer.valueOf(optJSONArray.getInt(i)));
                        }
                    } else {
                        // When the array is absent, the list defaults to 4 and 6. A present but
                        // empty array keeps the list empty.
                        arrayList.add(4);
                        arrayList.add(6);
                    }
                    // Assigned only after every element converts, so a bad element leaves
                    // excludedIds as it was, null on this new instance, while parsing carries on.
                    config.excludedIds=arrayList;

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // No clamp is applied here, so 0 or a negative value is kept as read.
                config.timeoutLimit = jsonObject.optInt(objKeyTimeoutLimit(), 3);
                config.mode = jsonObject.optInt(objKeyMode(), 1);
                // Anything outside 1..2 becomes 1. For example, 3 or 0 give 1, and 2 stays 2.
                config.mode = (config.mode > 2 || config.mode <= 0) ? 1 : config.mode;

				config.name = jsonObject.optString(objKeyName());
				config.bidLimit = jsonObject.optInt(objKeyBidLimit(), 10);
				config.expireTime = jsonObject.optInt(objKeyExpireTime(), 60);
                // setUnitUrl also writes SdkController.stringMap under the unitId held at this
                // point.
                config.setUnitUrl(jsonObject.optString(objKeySubUrl()));
				config.autoLoad = jsonObject.optInt(objKeyAutoLoad(), 0);
				config.retryMode = jsonObject.optInt(objKeyRetryMode(), 1);
				// Must come before setTemplateName, which falls back to this value.
				config.defaultTemplate = jsonObject.optString(objKeyDefaultTemplate(), "");
				// Goes through setCacheSize, so 0 or less becomes 1.
				config.setCacheSize(jsonObject.optInt(objKeyCacheSize(), 1));
				config.extraData = jsonObject.optString(objKeyExtraData(), "");
				config.needReport = jsonObject.optInt(objKeyNeedReport(), 1);

                // A missing key yields the objKeyTemplateDefault value, and a present but empty
                // one yields defaultTemplate through setTemplateName.
                config.setTemplateName(jsonObject.optString(objKeyTemplate(), objKeyTemplateDefault()));
                config.version = jsonObject.optInt(objKeyVersion(),1);
                config.timeout = jsonObject.optInt(objKeyTimeout(),60);
                config.requestUrl = jsonObject.optString(objKeyRequestUrl(), "");
                config.extraUrl = jsonObject.optString(objKeyExtraUrl(), "");
                
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
		
		return config;
	}

    public static String keyAutoLoad() {
        // The key* family supplies the names toJson writes. Each method passes fixed arguments to
        // StringDecryptor.decrypt on every call.
        return StringDecryptor.decrypt("8de7993606792361d8bd6880098df928","983fcf95911da3a7");
    }

    public static String keyBidLimit() {
        return StringDecryptor.decrypt("2688b65d6f4e0cc772f672616fa10178","983fcf95911da3a7");
    }

    public static String keyTimeoutLimit() {
        return StringDecryptor.decrypt("9f6123112032601fc03fd389b0b8cf7f","983fcf95911da3a7");
    }

    public static String keyMaxCacheCount() {
        return StringDecryptor.decrypt("eab1ea41b75feafb5ae6c0ccbe53680a","983fcf95911da3a7");
    }

    public static String keyRewardLimit() {
        return StringDecryptor.decrypt("ec711b659162274929a0d8bb2880c68b","983fcf95911da3a7");
    }

    public static String keyExcludedLimit() {
        return StringDecryptor.decrypt("73ec11e4279250a5d050a8321a833fca877235ab9ea958aba849203a8c73524e", "983fcf95911da3a7");
    }

    public static String keyCount() {
        return StringDecryptor.decrypt("c7eb38cb16a5ff272f676b085f06e872", "983fcf95911da3a7");
    }

    public static String keyRetryInterval() {
        return StringDecryptor.decrypt("06adcab0ac3bae3411a1161dbc8c4184", "983fcf95911da3a7");
    }

    public static String keyLoadMode() {
        return StringDecryptor.decrypt("ad9f93361b1f3aec7b5eb18ba1bc3377", "983fcf95911da3a7");
    }

    public static String keyPageCount() {
        return StringDecryptor.decrypt("a76cc2fd28b68c6e52e586edb5acc86694759fcf681073ed67aa77a5024ea785", "983fcf95911da3a7");
    }

    public static String keyDelay() {
        return StringDecryptor.decrypt("44e91599db74c060e0f4b0cc18356226", "983fcf95911da3a7");
    }

    public static String keyMaxDuration() {
        return StringDecryptor.decrypt("8466e7acfae3d5456f9b8a53bbe9c1bc8b58309e031fd01aed61d6f79c441e01", "983fcf95911da3a7");
    }

    public static String keyLoadLimit() {
        return StringDecryptor.decrypt("62e796f8370580e8de8aac0220ac4d80","983fcf95911da3a7");
    }

	public static String keyNeedReport() {
		return StringDecryptor.decrypt("d5210d5e74c9ecf1fe7ff53270bf0029","983fcf95911da3a7");
	}

	public static String keyTemplate() {
		return StringDecryptor.decrypt("156b75d3932bb1057935987d5c4b81fa","983fcf95911da3a7");
	}

	public static String keyStatus() {
        return StringDecryptor.decrypt("f607c7bd9e02acf0ade3ca16818afe05","983fcf95911da3a7");
    }

    public static String keyVersion() {
        return StringDecryptor.decrypt("00830fdd63551d77acb2004f72bfd98a36cbcae1c4979ea2908cb72aa59cc004","983fcf95911da3a7");
    }

    public static String keyTimeout() {
        return StringDecryptor.decrypt("49cf1b42edcb613b1c1e5e257722afe7","983fcf95911da3a7");
    }

    public static String keyRequestUrl() {
        return StringDecryptor.decrypt("5d1d2979490f4e73d02ccd6b5947e7d9","983fcf95911da3a7");
    }

    public static String keyUnitId() {
        // Has a same-argument strKeyUnitId but no objKey* counterpart, so parseFromObject does not
        // read the unit id back.
        return StringDecryptor.decrypt("dfece8b38798303d4e7c8a2a628d7a37","983fcf95911da3a7");
    }

    public static String keyType() {
        return StringDecryptor.decrypt("61d8d83492e177e6a92ece374eebfdeb", "983fcf95911da3a7");
    }

    public static String keyItemId() {
        // keyItemId and keyItemCount name the two fields of each campaign entry toJson writes.
        return StringDecryptor.decrypt("b18faa9b3c8c7eab7601fe1ca86ccb96", "983fcf95911da3a7");
    }

    public static String keyItemCount() {
        return StringDecryptor.decrypt("6c6cf880b0b930426c209f3217895e71", "983fcf95911da3a7");
    }

    public static String keyCampaigns() {
        // Same arguments as objKeyCampaigns and strKeyItemList.
        return StringDecryptor.decrypt("e422c30f4a0bfc323418c2e600c278fe", "983fcf95911da3a7");
    }

    public static String keySampleRate() {
        return StringDecryptor.decrypt("43bf8607e38f5462a525f9f5829e51db", "983fcf95911da3a7");
    }

    public static String keySampleLimit() {
        return StringDecryptor.decrypt("e3ab7bb7b1ef5dc6630981f02beb44b8", "983fcf95911da3a7");
    }

    public static String keyLoadCount() {
        return StringDecryptor.decrypt("b7f42652909ad0864b041c658c05e233", "983fcf95911da3a7");
    }

    public static String keyMaxRetries() {
        return StringDecryptor.decrypt("d6df16b5c7a4114ca5bc56346c0d155a", "983fcf95911da3a7");
    }

    public static String keyPriority() {
        return StringDecryptor.decrypt("8df3a7eb1fa6552fa04e264cbbd36572", "983fcf95911da3a7");
    }

    public static String keyLoadRetries() {
        return StringDecryptor.decrypt("1701222dee194268043789aca76d531b", "983fcf95911da3a7");
    }

    public static String keyPageSize() {
        return StringDecryptor.decrypt("c74e0bf32ef63095c0bad910c794977a", "983fcf95911da3a7");
    }

    public static String keyBatchSize() {
        return StringDecryptor.decrypt("2c97014dc42487056a2c513ee8140ae1", "983fcf95911da3a7");
    }

    public static String keyPageSizeLimit() {
        return StringDecryptor.decrypt("f24a5ccdbc89d8cc3d52c54ae437d2c7", "983fcf95911da3a7");
    }

    public static String keyExcludedIds() {
        // Same arguments as objKeyExcludedIds, so toJson writes the list where parseFromObject
        // looks.
        return StringDecryptor.decrypt("6530a62bf552c52b4ec732e88f0cbf83", "983fcf95911da3a7");
    }

    public static String keyMode() {
        return StringDecryptor.decrypt("f4bf4d48aa0352c28ab5a84be12f752c", "983fcf95911da3a7");
    }

    public static String keyName() {
        return StringDecryptor.decrypt("c25ad60264c3c1f25fb166106f432bf8", "983fcf95911da3a7");
    }

	public static String keyExpireTime() {
		return StringDecryptor.decrypt("660eb74612f9a1e532024961fa84482e","983fcf95911da3a7");
	}

	public static String keyRetryMode() {
		return StringDecryptor.decrypt("7e1252f997736862adea470096d3552a","983fcf95911da3a7");
	}

	public static String keyDefaultTemplate() {
		return StringDecryptor.decrypt("88b148cf4f1e7b345d7077beb458268836cbcae1c4979ea2908cb72aa59cc004","983fcf95911da3a7");
	}

	public static String keyCacheSize() {
		return StringDecryptor.decrypt("fd9b74c831eef64015dffa11761cb0dc","983fcf95911da3a7");
	}

	public static String keyExtraData() {
		return StringDecryptor.decrypt("08ced7d4bbe79b1cba1a72f5d5c79f67","983fcf95911da3a7");
	}
	
	public static String keySampleWeight() {
		// Same arguments as objKeySampleWeight and strKeySampleWeight.
		return StringDecryptor.decrypt("75425932527904f8901ab7bced44768d","983fcf95911da3a7");
	}

    public static String strKeyRequestUrl() {
        // The strKey* family supplies the names parseFromString reads. strKeyRequestUrl and
        // strKeyExtraUrl are read from the top-level object; most of the rest are read from the
        // unit entry.
        return StringDecryptor.decrypt("5d1d2979490f4e73d02ccd6b5947e7d9","983fcf95911da3a7");
    }

	public static String strKeyExtraUrl() {
		return StringDecryptor.decrypt("c676635bdbc0e1282b9e63f1db16dca4", "983fcf95911da3a7");
	}

    public static String strKeyCampaigns() {
        // Names the outer array whose first element is the unit entry; it passes different
        // arguments from keyCampaigns.
        return StringDecryptor.decrypt("711096f105757297277d173935d06604", "983fcf95911da3a7");
    }

    public static String strKeyUnitId() {
        return StringDecryptor.decrypt("dfece8b38798303d4e7c8a2a628d7a37", "983fcf95911da3a7");
    }

    public static String strKeyItemList() {
        // Names the item list inside the unit entry. It passes the same arguments as keyCampaigns
        // and objKeyCampaigns.
        return StringDecryptor.decrypt("e422c30f4a0bfc323418c2e600c278fe", "983fcf95911da3a7");
    }

    public static String strKeyType() {
        return StringDecryptor.decrypt("61d8d83492e177e6a92ece374eebfdeb", "983fcf95911da3a7");
    }

    public static String strKeySampleRate() {
        return StringDecryptor.decrypt("43bf8607e38f5462a525f9f5829e51db","983fcf95911da3a7");
    }

    public static String strKeySampleLimit() {
        return StringDecryptor.decrypt("e3ab7bb7b1ef5dc6630981f02beb44b8", "983fcf95911da3a7");
    }

    public static String strKeyLoadCount() {
        return StringDecryptor.decrypt("b7f42652909ad0864b041c658c05e233", "983fcf95911da3a7");
    }

    public static String strKeyMaxRetries() {
        return StringDecryptor.decrypt("d6df16b5c7a4114ca5bc56346c0d155a", "983fcf95911da3a7");
    }

    public static String strKeyPriority() {
        return StringDecryptor.decrypt("8df3a7eb1fa6552fa04e264cbbd36572", "983fcf95911da3a7");
    }

    public static String strKeyPageSizeLimit() {
        return StringDecryptor.decrypt("f24a5ccdbc89d8cc3d52c54ae437d2c7", "983fcf95911da3a7");
    }

    public static String strKeyLoadRetries() {
        return StringDecryptor.decrypt("1701222dee194268043789aca76d531b", "983fcf95911da3a7");
    }

    public static String strKeyPageSize() {
        return StringDecryptor.decrypt("c74e0bf32ef63095c0bad910c794977a", "983fcf95911da3a7");
    }

    public static String strKeyBatchSize() {
        return StringDecryptor.decrypt("2c97014dc42487056a2c513ee8140ae1", "983fcf95911da3a7");
    }

    public static String strKeyOffset() {
        // Has no key* or objKey* counterpart, so offset comes only from parseFromString.
        return StringDecryptor.decrypt("56a97e0d20d8c0f628f1e1fd482934f6", "983fcf95911da3a7");
    }

    public static String strKeyTimestamp() {
        // Read from the top-level object, not the unit entry.
        return StringDecryptor.decrypt("cff1c21c49ccba4d09da7f3e5dda12df", "983fcf95911da3a7");
    }

    public static String strKeyDelay() {
        return StringDecryptor.decrypt("44e91599db74c060e0f4b0cc18356226", "983fcf95911da3a7");
    }

    public static String strKeyLoadLimit() {
        return StringDecryptor.decrypt("62e796f8370580e8de8aac0220ac4d80", "983fcf95911da3a7");
    }

    public static String strKeyRewardLimit() {
        return StringDecryptor.decrypt("ec711b659162274929a0d8bb2880c68b","983fcf95911da3a7");
    }

    public static String strKeyExcludedLimit() {
        return StringDecryptor.decrypt("73ec11e4279250a5d050a8321a833fca877235ab9ea958aba849203a8c73524e", "983fcf95911da3a7");
    }

    public static String strKeyMaxDuration() {
        return StringDecryptor.decrypt("8466e7acfae3d5456f9b8a53bbe9c1bc8b58309e031fd01aed61d6f79c441e01", "983fcf95911da3a7");
    }

    public static String strKeyPageCount() {
        return StringDecryptor.decrypt("a76cc2fd28b68c6e52e586edb5acc86694759fcf681073ed67aa77a5024ea785", "983fcf95911da3a7");
    }

    public static String strKeyRetryInterval() {
        return StringDecryptor.decrypt("06adcab0ac3bae3411a1161dbc8c4184", "983fcf95911da3a7");
    }

    public static String strKeyLoadMode() {
        return StringDecryptor.decrypt("ad9f93361b1f3aec7b5eb18ba1bc3377", "983fcf95911da3a7");
    }

    public static String strKeyCount() {
        return StringDecryptor.decrypt("c7eb38cb16a5ff272f676b085f06e872", "983fcf95911da3a7");
    }
    
	public static String strKeyPollInterval() {
        return StringDecryptor.decrypt("75472573b48d5fd51bf659b2ad4294c5", "983fcf95911da3a7");
	}
	
	public static String strKeyFrequency() {
		return StringDecryptor.decrypt("25f98fb436fa41716bf1e15956caeeec7b70fcd9e1f75013555c978b91db1b21", "983fcf95911da3a7");
	}
	public static String strKeyMaxCacheCount() {
        return StringDecryptor.decrypt("eab1ea41b75feafb5ae6c0ccbe53680a", "983fcf95911da3a7");
	}
	public static String strKeySampleWeight() {
		return StringDecryptor.decrypt("75425932527904f8901ab7bced44768d","983fcf95911da3a7");
	}
	

	public static String strKeySessionTag() {
        // Has no counterpart in the other two families; only parseFromString updates the static
        // sessionTag.
        return StringDecryptor.decrypt("27320fced313bb46927d09a64ce63966", "983fcf95911da3a7");
	}

	public static String strKeyExcludedIds() {
        return StringDecryptor.decrypt("6530a62bf552c52b4ec732e88f0cbf83", "983fcf95911da3a7");
	}

	public static String strKeyTimeoutLimit() {
        return StringDecryptor.decrypt("9f6123112032601fc03fd389b0b8cf7f", "983fcf95911da3a7");
	}

	public static String strKeyMode() {
        return StringDecryptor.decrypt("f4bf4d48aa0352c28ab5a84be12f752c", "983fcf95911da3a7");
	}

	public static String strKeyName() {
        return StringDecryptor.decrypt("c25ad60264c3c1f25fb166106f432bf8", "983fcf95911da3a7");
	}

	public static String strKeyBidLimit() {
        return StringDecryptor.decrypt("2688b65d6f4e0cc772f672616fa10178", "983fcf95911da3a7");
	}

	public static String strKeyExpireTime() {
        return StringDecryptor.decrypt("660eb74612f9a1e532024961fa84482e", "983fcf95911da3a7");
	}

    public static String strKeySubUrl() {
        // The value read with this key goes through setUnitUrl, not straight into a field.
        return StringDecryptor.decrypt("d9845b54aa9f60698cf93348dc950daa","983fcf95911da3a7");
    }
    
    public static String strKeyAutoLoad() {
        return StringDecryptor.decrypt("8de7993606792361d8bd6880098df928", "983fcf95911da3a7");
    }

	public static String strKeyRetryMode() {
		return StringDecryptor.decrypt("7e1252f997736862adea470096d3552a","983fcf95911da3a7");
	}

	public static String strKeyDefaultTemplate() {
		return StringDecryptor.decrypt("88b148cf4f1e7b345d7077beb458268836cbcae1c4979ea2908cb72aa59cc004","983fcf95911da3a7");
	}

	public static String strKeyCacheSize() {
		return StringDecryptor.decrypt("fd9b74c831eef64015dffa11761cb0dc","983fcf95911da3a7");
	}

	public static String strKeyExtraData() {
		return StringDecryptor.decrypt("08ced7d4bbe79b1cba1a72f5d5c79f67","983fcf95911da3a7");
	}

	public static String strKeyNeedReport() {
		return StringDecryptor.decrypt("d5210d5e74c9ecf1fe7ff53270bf0029","983fcf95911da3a7");
	}

	public static String strKeyTemplate() {
		return StringDecryptor.decrypt("156b75d3932bb1057935987d5c4b81fa","983fcf95911da3a7");
	}

	public static String strKeyTemplateDefault() {
        // Supplies the fallback template value, not a key. It passes the same arguments as
        // initialTemplate and objKeyTemplateDefault.
        return StringDecryptor.decrypt("54943481274dde722a71cd09856f2ca8", "983fcf95911da3a7");
	}


    public static String strKeyVersion() {
        return StringDecryptor.decrypt("00830fdd63551d77acb2004f72bfd98a36cbcae1c4979ea2908cb72aa59cc004","983fcf95911da3a7");
    }

    public static String strKeyTimeout() {
        return StringDecryptor.decrypt("49cf1b42edcb613b1c1e5e257722afe7","983fcf95911da3a7");
    }

    public static String objKeyCampaigns() {
        // The objKey* family supplies the names parseFromObject reads. Most pass the same
        // arguments as their key* counterparts, so a toJson result reads back in.
        return StringDecryptor.decrypt("e422c30f4a0bfc323418c2e600c278fe", "983fcf95911da3a7");
    }

    public static String objKeyType() {
        return StringDecryptor.decrypt("61d8d83492e177e6a92ece374eebfdeb", "983fcf95911da3a7");
    }

    public static String objKeySampleRate() {
        return StringDecryptor.decrypt("43bf8607e38f5462a525f9f5829e51db","983fcf95911da3a7");
    }

    public static String objKeySampleLimit() {
        return StringDecryptor.decrypt("e3ab7bb7b1ef5dc6630981f02beb44b8", "983fcf95911da3a7");
    }

    public static String objKeyLoadCount() {
        return StringDecryptor.decrypt("b7f42652909ad0864b041c658c05e233", "983fcf95911da3a7");
    }

    public static String objKeyMaxRetries() {
        return StringDecryptor.decrypt("d6df16b5c7a4114ca5bc56346c0d155a", "983fcf95911da3a7");
    }

    public static String objKeyPriority() {
        return StringDecryptor.decrypt("8df3a7eb1fa6552fa04e264cbbd36572", "983fcf95911da3a7");
    }

	public static String objKeyPageSizeLimit() {
        return StringDecryptor.decrypt("f24a5ccdbc89d8cc3d52c54ae437d2c7", "983fcf95911da3a7");
	}

    public static String objKeyLoadRetries() {
        return StringDecryptor.decrypt("1701222dee194268043789aca76d531b", "983fcf95911da3a7");
    }

    public static String objKeyPageSize() {
        return StringDecryptor.decrypt("c74e0bf32ef63095c0bad910c794977a", "983fcf95911da3a7");
    }

    public static String objKeyBatchSize() {
        return StringDecryptor.decrypt("2c97014dc42487056a2c513ee8140ae1", "983fcf95911da3a7");
    }

    public static String objKeyTimestamp() {
        // No key* method passes these arguments, so timestamp is read here but not written by
        // toJson.
        return StringDecryptor.decrypt("cff1c21c49ccba4d09da7f3e5dda12df", "983fcf95911da3a7");
    }

    public static String objKeyDelay() {
        return StringDecryptor.decrypt("44e91599db74c060e0f4b0cc18356226", "983fcf95911da3a7");
    }

    public static String objKeyLoadLimit() {
        return StringDecryptor.decrypt("62e796f8370580e8de8aac0220ac4d80", "983fcf95911da3a7");
    }

    public static String objKeyRewardLimit() {
        return StringDecryptor.decrypt("ec711b659162274929a0d8bb2880c68b","983fcf95911da3a7");
    }

	public static String objKeyExcludedLimit() {
        return StringDecryptor.decrypt("73ec11e4279250a5d050a8321a833fca877235ab9ea958aba849203a8c73524e", "983fcf95911da3a7");
	}

	public static String objKeyMaxDuration() {
        return StringDecryptor.decrypt("8466e7acfae3d5456f9b8a53bbe9c1bc8b58309e031fd01aed61d6f79c441e01", "983fcf95911da3a7");
	}

    public static String objKeyPageCount() {
        return StringDecryptor.decrypt("a76cc2fd28b68c6e52e586edb5acc86694759fcf681073ed67aa77a5024ea785", "983fcf95911da3a7");
    }

    public static String objKeyRetryInterval() {
        return StringDecryptor.decrypt("06adcab0ac3bae3411a1161dbc8c4184", "983fcf95911da3a7");
    }

    public static String objKeyLoadMode() {
        return StringDecryptor.decrypt("ad9f93361b1f3aec7b5eb18ba1bc3377", "983fcf95911da3a7");
    }

    public static String objKeyCount() {
        return StringDecryptor.decrypt("c7eb38cb16a5ff272f676b085f06e872", "983fcf95911da3a7");
    }
    
	public static String objKeyPollInterval() {
        // objKeyPollInterval and objKeyFrequency have no key* counterpart, so these values read
        // back as their defaults after toJson.
        return StringDecryptor.decrypt("75472573b48d5fd51bf659b2ad4294c5", "983fcf95911da3a7");
	}
	public static String objKeyMaxCacheCount() {
        return StringDecryptor.decrypt("eab1ea41b75feafb5ae6c0ccbe53680a", "983fcf95911da3a7");
	}
	public static String objKeySampleWeight() {
		return StringDecryptor.decrypt("75425932527904f8901ab7bced44768d","983fcf95911da3a7");
	}
	
	public static String objKeyFrequency() {
		return StringDecryptor.decrypt("25f98fb436fa41716bf1e15956caeeec7b70fcd9e1f75013555c978b91db1b21", "983fcf95911da3a7");
	}

	public static String objKeyExcludedIds() {
        return StringDecryptor.decrypt("6530a62bf552c52b4ec732e88f0cbf83", "983fcf95911da3a7");
	}

	public static String objKeyTimeoutLimit() {
        return StringDecryptor.decrypt("9f6123112032601fc03fd389b0b8cf7f", "983fcf95911da3a7");
    }

    public static String objKeyMode() {
        return StringDecryptor.decrypt("f4bf4d48aa0352c28ab5a84be12f752c", "983fcf95911da3a7");
    }

    public static String objKeyName() {
        return StringDecryptor.decrypt("c25ad60264c3c1f25fb166106f432bf8", "983fcf95911da3a7");
    }

	public static String objKeyBidLimit() {
        return StringDecryptor.decrypt("2688b65d6f4e0cc772f672616fa10178", "983fcf95911da3a7");
	}

	public static String objKeyExpireTime() {
        return StringDecryptor.decrypt("660eb74612f9a1e532024961fa84482e", "983fcf95911da3a7");
	}

    public static String objKeySubUrl() {
        // Read by parseFromObject, but toJson writes no subUrl, so the round trip gives an empty
        // value.
        return StringDecryptor.decrypt("d9845b54aa9f60698cf93348dc950daa","983fcf95911da3a7");
    }
    
    public static String objKeyAutoLoad() {
        return StringDecryptor.decrypt("8de7993606792361d8bd6880098df928", "983fcf95911da3a7");
    }

	public static String objKeyRetryMode() {
		return StringDecryptor.decrypt("7e1252f997736862adea470096d3552a","983fcf95911da3a7");
	}

    public static String objKeyDefaultTemplate() {
        return StringDecryptor.decrypt("88b148cf4f1e7b345d7077beb458268836cbcae1c4979ea2908cb72aa59cc004","983fcf95911da3a7");
    }

    public static String objKeyCacheSize() {
		return StringDecryptor.decrypt("fd9b74c831eef64015dffa11761cb0dc","983fcf95911da3a7");
	}

	public static String objKeyExtraData() {
		return StringDecryptor.decrypt("08ced7d4bbe79b1cba1a72f5d5c79f67","983fcf95911da3a7");
	}

	public static String objKeyNeedReport() {
		return StringDecryptor.decrypt("d5210d5e74c9ecf1fe7ff53270bf0029","983fcf95911da3a7");
	}

	public static String objKeyTemplate() {
		return StringDecryptor.decrypt("156b75d3932bb1057935987d5c4b81fa","983fcf95911da3a7");
	}

	public static String objKeyTemplateDefault() {
        // Supplies the template fallback in parseFromObject; it is not a key.
        return StringDecryptor.decrypt("54943481274dde722a71cd09856f2ca8", "983fcf95911da3a7");
	}
	
	public static String objKeyVersion() {
        return StringDecryptor.decrypt("00830fdd63551d77acb2004f72bfd98a36cbcae1c4979ea2908cb72aa59cc004", "983fcf95911da3a7");
	}

	public static String objKeyTimeout() {
        return StringDecryptor.decrypt("49cf1b42edcb613b1c1e5e257722afe7", "983fcf95911da3a7");
	}

    public static String objKeyRequestUrl() {
        return StringDecryptor.decrypt("5d1d2979490f4e73d02ccd6b5947e7d9","983fcf95911da3a7");
    }

	public static String objKeyExtraUrl() {
        // toJson has no matching key, so the round trip gives an empty string.
        return StringDecryptor.decrypt("c676635bdbc0e1282b9e63f1db16dca4", "983fcf95911da3a7");
	}

	public static String initialTemplate() {
        // Called from the template field initializer, so it runs on every construction.
        return StringDecryptor.decrypt("54943481274dde722a71cd09856f2ca8", "983fcf95911da3a7");
	}

	public static CampaignConfig parseFromString(String confStr) {
        // Only the first call fills the static field; later calls reuse it.
        if (cacheDb == null) {
            cacheDb = DatabaseManager.getInstance(SdkController.getInstance().getContext());
        }
        CampaignConfig config = null;
        // A null or empty string returns null without any JSON parsing.
        if (!TextUtils.isEmpty(confStr)) {
            try {
                // Malformed JSON throws here and is caught below. config is still null at that
                // point, so the result is null.
                JSONObject jsonObject = new JSONObject(confStr);
                // Both URLs come from the top level, next to the campaigns array, not from the
                // unit entry.
                String optString = jsonObject.optString(strKeyRequestUrl(), "");
                String optString2 = jsonObject.optString(strKeyExtraUrl(), "");
                JSONArray optJSONArray = jsonObject.optJSONArray(strKeyCampaigns());
                // A missing array, an empty array, or a first element that is not an object all
                // leave config null.
                if (optJSONArray != null) {
                    // Only index 0 is read; further entries in the array are ignored.
                    JSONObject unitJson = optJSONArray.optJSONObject(0);
                    if (unitJson != null) {
                        String id = unitJson.optString(strKeyUnitId());
                        // A unit entry without a non-empty unit id gives null.
                        if (!TextUtils.isEmpty(id)) {
                            CampaignConfig config2 = new CampaignConfig();
                            // a partly filled config is still returned if parsing fails later on
                            config = config2;
                            config2.requestUrl = optString;
                            config2.extraUrl = optString2;
                            // strKeyItemList names the per-unit list; strKeyCampaigns named the
                            // outer array.
                            List<ItemList> list = ItemList.parseList(unitJson.optJSONArray(strKeyItemList()));
                            // Must be set before setUnitUrl further down, which uses it as the map
                            // key.
                            config2.unitId = id;
                            config2.campaigns = list;
                            config2.type = unitJson.optInt(strKeyType());
                            config2.sampleRate = unitJson.optInt(strKeySampleRate(), 1);
                            config2.sampleRate = config2.sampleRate <= 0 ? 1 : config2.sampleRate;
                            config2.sampleLimit = unitJson.optInt(strKeySampleLimit(), 1);
                            config2.sampleLimit = config2.sampleLimit < 0 ? 1 : config2.sampleLimit;
                            config2.loadCount = unitJson.optInt(strKeyLoadCount(), 5);
                            config2.maxRetries = unitJson.optInt(strKeyMaxRetries(), 5);
                            config2.priority = unitJson.optInt(strKeyPriority(), 1);
							config2.pageSizeLimit=unitJson.optInt(strKeyPageSizeLimit(),2);
							config2.loadRetries=unitJson.optInt(strKeyLoadRetries(),3);
                            config2.pageSize=unitJson.optInt(strKeyPageSize(),80);
                            config2.batchSize=unitJson.optInt(strKeyBatchSize(),100);
                            config2.offset=unitJson.optInt(strKeyOffset(),0);
                            // Read from the top-level object, unlike its neighbours.
                            config2.timestamp=jsonObject.optLong(strKeyTimestamp());
                            config2.delay=unitJson.optInt(strKeyDelay(),0);
							config2.loadLimit = unitJson.optInt(strKeyLoadLimit(), 0);
							config2.rewardLimit = unitJson.optInt(strKeyRewardLimit(), -1);
							config2.excludedLimit = unitJson.optInt(strKeyExcludedLimit(), 2);
                            config2.maxDuration = unitJson.optInt(strKeyMaxDuration(), -1);
							config2.pageCount = unitJson.optInt(strKeyPageCount(), 1);
							config2.retryInterval = unitJson.optInt(strKeyRetryInterval(), -1);
							config2.loadMode = unitJson.optInt(strKeyLoadMode(), 0);
							config2.count = unitJson.optInt(strKeyCount(),0);
							config2.pollInterval=unitJson.optInt(strKeyPollInterval(),20);
							config2.frequency = unitJson.optInt(strKeyFrequency(), 70);
							config2.maxCacheCount=unitJson.optInt(strKeyMaxCacheCount(), -1);
							config2.sampleWeight=unitJson.optDouble(strKeySampleWeight(),1.0D);
							// Overwrites the static shared by all instances; a later parse
							// replaces it.
							sessionTag =unitJson.optString(strKeySessionTag());
                            JSONArray optJSONArray2 = unitJson.optJSONArray(strKeyExcludedIds());
                            ArrayList<Integer> arrayList = new ArrayList<>();
                            try {
                                if (optJSONArray2 != null) {
                                    for (int i = 0; i < optJSONArray2.length(); i++) {
                                        arrayList.add(Integer.valueOf(optJSONArray2.getInt(i)));
                                    }
                                } else {
                                    // When the array is absent, the list defaults to 4 and 6; an
                                    // empty array stays empty.
                                    arrayList.add(4);
                                    arrayList.add(6);
                                }
                                // Reached only if every element converted; otherwise excludedIds
                                // stays null and parsing continues.
                                config2.excludedIds=arrayList;

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Defaults to 0 so that both a missing key and a non-positive value
                            // fall to 3. For example, missing, 0 or -1 give 3, and 5 stays 5.
                            int optInt = unitJson.optInt(strKeyTimeoutLimit(), 0);
                            if (optInt <= 0) {
                                optInt = 3;
                            }
                            config2.timeoutLimit = optInt;
                            optInt = unitJson.optInt(strKeyMode(), 1);
                            // Same rule as parseFromObject: only 1 and 2 are kept.
                            if (optInt > 2 || optInt <= 0) {
                                optInt = 1;
                            }
                            config2.mode = optInt;
                            config2.name = unitJson.optString(strKeyName());
                            config2.bidLimit = unitJson.optInt(strKeyBidLimit(), 10);
                            config2.expireTime = unitJson.optInt(strKeyExpireTime(), 60);
                            config2.setUnitUrl(unitJson.optString(strKeySubUrl()));
                            config2.autoLoad = unitJson.optInt(strKeyAutoLoad(), 0);
                            config2.retryMode = unitJson.optInt(strKeyRetryMode(), 1);
                            // Assigned before setTemplateName, which falls back to it when the
                            // template value is empty.
                            config2.defaultTemplate = unitJson.optString(strKeyDefaultTemplate(), "");
                            // setCacheSize turns 0 or less into 1.
                            config2.setCacheSize(unitJson.optInt(strKeyCacheSize(), 1));
                            config2.extraData = unitJson.optString(strKeyExtraData(), "");
                            config2.needReport = unitJson.optInt(strKeyNeedReport(), 1);
                            // A missing key gives the strKeyTemplateDefault value, and an empty
                            // one gives defaultTemplate.
                            config2.setTemplateName(unitJson.optString(strKeyTemplate(), strKeyTemplateDefault()));
                            config2.version = unitJson.optInt(strKeyVersion(), 1);
                            config2.timeout = unitJson.optInt(strKeyTimeout(), 60);
                        }
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Null unless a unit entry with a non-empty id was found. After that point, a later
        // exception still returns the partly filled config.
        return config;
    }

	public void setCount(int count) {
		// Stored as given; neither parser's defaults nor toJson are affected.
		this.count = count;
	}

	public void setRetryInterval(int retryInterval) {
		this.retryInterval = retryInterval;
	}

	public void setPollInterval(int pollInterval) {
		// toJson does not write this value, so it does not survive a round trip.
		this.pollInterval = pollInterval;
	}

	public void setBidLimit(int bidLimit) {
		this.bidLimit = bidLimit;
	}

	// Values the default unit setting sets that this copy of the class did not hold.
	private int extraUrlMode;
	private int templateMode;
	private int requestUrlLimit;
	private int subUrlMode;

	public void setExtraUrl(int extraUrlMode) {
		// Takes an int and stores it in extraUrlMode. The String extraUrl returned by getExtraUrl
		// is not changed.
		this.extraUrlMode = extraUrlMode;
	}

	public void setTemplate(int templateMode) {
		// Stores the int in templateMode; the template string returned by getTemplate is not
		// changed.
		this.templateMode = templateMode;
	}

	public void setRequestUrl(int requestUrlLimit) {
		// Stores the int in requestUrlLimit; the String requestUrl returned by getRequestUrl is
		// not changed.
		this.requestUrlLimit = requestUrlLimit;
	}

	public void setSubUrl(int subUrlMode) {
		// Stores the int in subUrlMode; subUrl and SdkController.stringMap are not changed.
		this.subUrlMode = subUrlMode;
	}
}
