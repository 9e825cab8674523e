/*
 * Sends cached ad events through an AdRequester and passes the outcome to a BatchCallback.
 * dispatch reads the type flag of the first cache entry only. For type 0 it groups entries by a
 * JSON field inside a task posted with ThreadUtils.postDelayed, sends each group through request,
 * and calls back once with every group result. For type 1 it sends the whole list as one signed
 * JSON body through buildBatchRequest. Both send paths fill the shared requestSender field lazily
 * from SdkContext, and request picks one of three body formats from the report mode in
 * SettingsManager.
 */
package com.bytedance.sdk.openadsdk.stats;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.component.dispatch.BatchCallback;
import com.bytedance.sdk.component.event.remote.dispatch.Sender;
import com.bytedance.sdk.component.dispatch.queue.BatchResult;
import com.bytedance.sdk.component.dispatch.queue.ResponseInfo;
import com.bytedance.sdk.component.track.remote.model.CacheEntry;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.utils.HashUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdRequester;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.settings.SettingsManager;
import com.bytedance.sdk.openadsdk.core.settings.SettingsSwitch;
import com.bytedance.sdk.openadsdk.event.AdEventData;
import com.bytedance.sdk.openadsdk.event.ReportResponse;
import com.bytedance.sdk.openadsdk.logging.dispatch.EventBatch.EventItem;
import com.bytedance.sdk.openadsdk.utils.ThreadUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 广告事件上报实现类
 * 类型0的条目按组键分组后逐组上报，类型1的条目整体上报
 * 结果收敛 - 通过batchCallback回调上报结果信息
 */
public class AdEventSender implements Sender {


    /**
     * One instance is reused by every call to request; it formats event lists, builds device info
     * and assembles the report bodies.
     */
    private final DeviceInfoCollector payloadBuilder = new DeviceInfoCollector();
    /**
     * Public and filled from SdkContext.getAdRequester by request and buildBatchRequest only while
     * null, so a value set beforehand is kept and used.
     */
    public AdRequester<AdEventData> requestSender;

    /**
     * Names the JSON field that groupByKey splits type 0 entries on; it decrypts the same
     * arguments as getMessageKey, so both return one string.
     */
    public static String getGroupKey() {
        return StringDecryptor.decrypt("480acb10336c3716e94a79dfc77add14", "24b529963704f0b5");
    }

    /**
     * Name given to the NamedRunnable that sends type 1 entries.
     */
    public static String getSingleThreadName() {
        return StringDecryptor.decrypt("c3cd98c256d9978286cb3eb415b5082ddd74381916abe13ad83f057cec76e9d1", "24b529963704f0b5");
    }

    /**
     * Tag used to log exceptions caught in the type 0 task.
     */
    public static String getBatchLogTag() {
        return StringDecryptor.decrypt("e8618c62b0782abf72682112db6272a0ce468499f7a196a25c6b6bf6678d6f2a", "885330e60f53edc2");
    }

    /**
     *判断结果是否为空
     *@param dataItems 待判断的事件数据列表
     *@return true表示结果为空，false表示结果不为空
     */
    private boolean isResultEmpty(List<AdEventData> dataItems) {
        // 检查列表是否为空
        if (dataItems == null || dataItems.size() == 0) {
            return true;
        }
        // 获取第一个事件数据并检查其负载是否为空
        JSONObject payload = dataItems.get(0).fillPayload();
        if (payload == null) {
            return true;
        }
        // 提取消息内容并判断是否为空
        String message = payload.optString(getMessageKey());
        // Only the first item is checked, and optString yields an empty string when the field is
        // absent, so a missing field also counts as empty.
        return TextUtils.isEmpty(message);
    }

    /**
     * 按组键分组缓存条目
     * @param unwrappedCacheEntryList 缓存条目列表
     * @return 分组后的缓存条目Map，key为组键，value为同组的缓存条目列表
     */
    private HashMap<String, List<CacheEntry>> groupByKey(List<CacheEntry> unwrappedCacheEntryList) {
        // A HashMap keeps no group order, so groups are sent in hash order, while entries keep
        // their input order within a group.
        HashMap<String, List<CacheEntry>> result = new HashMap<>();
        List<AdEventData> unitList = new ArrayList<>();
        for(int i=0;i<unwrappedCacheEntryList.size();i++){
            CacheEntry entry = unwrappedCacheEntryList.get(i);
            JSONObject obj = entry.getData();
            // Entries whose data is null join no group, so the type 0 path never sends them or
            // puts them in a BatchResult.
            if(obj!=null){
                // Entries lacking the field all get the empty string as key and so share one
                // group.
                String groupKey = obj.optString(getGroupKey());
                List<CacheEntry> cacheEntryGroup = result.get(groupKey);
                if(cacheEntryGroup==null){
                    cacheEntryGroup = new ArrayList<>();
                    result.put(groupKey,cacheEntryGroup);
                }
                cacheEntryGroup.add(entry);
            }
        }
        return result;
    }

    /**
     * Builds one JSON body with the events array under getBatchKey, the time in seconds under
     * getTimestampKey, and a hash under getSignatureKey. It returns null for an empty list or when
     * SettingsSwitch is off.
     */
    public ReportResponse buildBatchRequest(List<EventItem> eventItems) {
        String messageKey = getBatchKey();
        if (requestSender == null) {
            requestSender = SdkContext.getAdRequester();
        }
        if (eventItems == null||eventItems.size()==0) {
            return null;
        }
        if(SettingsSwitch.isEnabled()==false){
            return null;
        }
        // 构建 JSON Body
        JSONObject body = new JSONObject();
        try {
            JSONArray eventsArray = new JSONArray();
            for (EventItem event : eventItems) {
                eventsArray.put(event.payload);
            }
            body.put(messageKey, eventsArray);
            // 添加时间戳和签名
            long timestamp = System.currentTimeMillis() / 1000;
            body.put(getTimestampKey(), timestamp);
            String secret = String.valueOf(timestamp).concat(messageKey);
            body.put(getSignatureKey(), HashUtils.hash(secret));
        } catch (Exception ignore) {
        }
        // 发送请求
        return requestSender.sendRequest(body);
    }

    /**
     * Only the first entry's flag chooses the path for the whole list; a flag other than 0 or 1
     * sends nothing and never calls the callback.
     */
    @Override
    public void dispatch(List<CacheEntry> unwrappedCacheEntryList,@Nullable BatchCallback batchCallback) {
        // 参数校验 - 避免空指针和无效处理
        if (unwrappedCacheEntryList == null || unwrappedCacheEntryList.isEmpty()) {
            return;
        }
        // 获取第一个条目，根据其类型确定处理策略
        CacheEntry cacheEntry = unwrappedCacheEntryList.get(0);
        if(cacheEntry==null){
            return;
        }
        byte type = cacheEntry.getTypeFlag();

        // One list shared with the posted task; the callback receives this same list object,
        // filled with one BatchResult per group that got a response.
        ArrayList<BatchResult> successItem = new ArrayList<>();
        if (type == 0) {
            // All type 0 work runs in the posted task with a delay argument of 10, so dispatch
            // returns before any request is made.
            ThreadUtils.postDelayed(new NamedRunnable(getBatchThreadName()) {
                @Override
                public void run() {
                    String tag = getBatchLogTag();
                    // 收集所有处理结果
                    Iterator<Map.Entry<String, List<CacheEntry>>> iterator = null;
                    try {
                        // 按组键进行分组
                        HashMap<String, List<CacheEntry>> groupedData = groupByKey(unwrappedCacheEntryList);
                        iterator = groupedData.entrySet().iterator();
                    } catch (Throwable t) {
                        Logger2.error(tag, t.getMessage());
                    }
                    // If grouping threw, the callback still fires once, with the empty list.
                    if (iterator == null) {
                        if (batchCallback != null) {
                            batchCallback.onResult(successItem);
                        }
                        return;
                    }

                    while (iterator.hasNext()) {
                        // Each group has its own try, so an exception is logged and the loop moves
                        // on to the next group, which leaves that group without a BatchResult.
                        try {
                            // 记录请求数量
                            AdStatsReporter.recordCount(AdStatsReporter.splashErrorStats);
                            // 获取当前组的 key 和 records
                            Map.Entry<String, List<CacheEntry>> entry = iterator.next();
                            List<CacheEntry> currentGroupCacheEntry = entry.getValue();
                            // 创建当前组的事件列表
                            List<AdEventData> eventItems = new ArrayList<>();
                            for (CacheEntry record : currentGroupCacheEntry) {
                                JSONObject payload = record.getData();
                                eventItems.add(new AdEventData(record.getId(), payload));
                            }
                            // 为当前组发送请求
                            ReportResponse currentGroupResponse = request(eventItems);
                            if (batchCallback != null && currentGroupResponse != null) {
                                // 构建结果
                                boolean shouldRetry = currentGroupResponse.retry;
                                // A 4xx status forces retry even when the response's own flag is
                                // false, provided the first event's message field is not empty;
                                // for example code 404 with flag false gives shouldRetry true.
                                boolean dropRetry = shouldRetry(eventItems, currentGroupResponse);
                                if (dropRetry) {
                                    shouldRetry = true;
                                }
                                ResponseInfo result = new ResponseInfo(currentGroupResponse.id, currentGroupResponse.code, currentGroupResponse.body, shouldRetry, "");
                                successItem.add(new BatchResult(result, currentGroupCacheEntry));
                                // 记录结果
                                if (currentGroupResponse.code == HttpURLConnection.HTTP_OK) {
                                    AdStatsReporter.recordResult(AdStatsReporter.splashErrorStats, true);
                                } else if (shouldRetry) {
                                    AdStatsReporter.recordResult(AdStatsReporter.splashErrorStats, false);
                                }
                            }
                        } catch (Throwable t) {
                            Logger2.error(tag, t.getMessage());
                        }
                    }
                    //等全部结束后回调一次
                    if (batchCallback != null) {
                        batchCallback.onResult(successItem);

                    }
                }
            }, 10);

        } else if (type == 1) {
            // Every entry becomes an EventItem, including entries with null data, whose null
            // payload goes into the array.
            List<EventItem> eventItems = new ArrayList<>();
            for (CacheEntry record : unwrappedCacheEntryList) {
                JSONObject payload = record.getData();
                eventItems.add(new EventItem(record.getId(), payload));
            }
            AdStatsReporter.recordCount(AdStatsReporter.interactionErrorStats);
            if (eventItems.size() > 0) {
                // Sent in a task posted with a delay argument of 5; buildBatchRequest runs there,
                // not on the caller's thread.
                ThreadUtils.postDelayed(new NamedRunnable(getSingleThreadName()) {
                    @Override
                    public void run() {
                        ReportResponse resp = buildBatchRequest(eventItems);
                        // Unlike type 0, the callback fires before the stats are recorded, and the
                        // single BatchResult covers the whole input list.
                        if (batchCallback != null && resp != null) {
                            ResponseInfo result = new ResponseInfo(resp.id, resp.code, resp.body, resp.retry, "");
                            successItem.add(new BatchResult(result, unwrappedCacheEntryList));
                            batchCallback.onResult(successItem);
                            if (resp.code == HttpURLConnection.HTTP_OK) {
                                // 上报成功
                                AdStatsReporter.recordResult(AdStatsReporter.interactionErrorStats, true);
                            } else if (resp.retry) {
                                AdStatsReporter.recordResult(AdStatsReporter.interactionErrorStats, false);
                            }
                        } else if (batchCallback != null) {
                            batchCallback.onResult(successItem);
                        }
                    }
                }, 5);

            }

        }
    }

    /**
     * Returns true only for codes 400 to 499 when the first event's message is not empty; 429 with
     * a message gives true, while 500 or an empty message gives false.
     */
    private boolean shouldRetry(List<AdEventData> eventItems, ReportResponse resp) {
        // 负载字段为空时返回false，否则4xx错误时返回true
        boolean dropRetry = false;
        if (isResultEmpty(eventItems)) {
            dropRetry = false;
        } else if (resp.code >= 400 && resp.code < 500) {
            dropRetry = true;
        }
        return dropRetry;
    }


    /**
     *请求方法（发送请求并返回响应）
     *根据不同的上报模式采用不同的发送策略
     */
    public ReportResponse request(List<AdEventData> dataItems) {
        if (requestSender == null) {
            requestSender = SdkContext.getAdRequester();
        }
        // Returning null here makes dispatch skip the BatchResult for this group.
        if (requestSender == null) {
            return null;
        }
        ReportResponse currentResponse;
        // 根据上报模式决定发送方式
        int rptMode = SettingsManager.getInstance().getReportMode();
        // Mode 3 formats the events with false, then sends one report built with true.
        if (3 == rptMode) {
            List<AdEventData> mergedDataItems = payloadBuilder.formatEvents(dataItems, false);
            long reportTime = System.currentTimeMillis();
            JSONObject deviceInfo = payloadBuilder.buildDeviceInfo();
            JSONObject requestBody = payloadBuilder.buildReport(mergedDataItems, reportTime, deviceInfo, true);
            currentResponse = requestSender.sendRequest(requestBody, payloadBuilder.getFirstEventValue(dataItems), true);
        } else if (2 == rptMode) {
            // 模式2：先发送一次，再以另一种格式发送，返回第二次的响应
            long reportTime = System.currentTimeMillis();
            JSONObject deviceInfo = payloadBuilder.buildDeviceInfo();
            List<AdEventData> mergedDataItems = payloadBuilder.formatEvents(dataItems, true);
            JSONObject requestBody = payloadBuilder.buildReport(mergedDataItems, reportTime, deviceInfo, true);
            // The response to this first send is discarded, and only the second one is returned.
            requestSender.sendRequest(requestBody, payloadBuilder.getFirstEventValue(dataItems), true);
            // The second body is built from markEventsSent's list of the original items, reusing
            // the same time and device info as the first send.
            List<AdEventData> unmergedDataItems = payloadBuilder.markEventsSent(dataItems);
            requestBody = payloadBuilder.buildReport(unmergedDataItems, reportTime, deviceInfo, false);
            currentResponse = requestSender.sendRequest(requestBody, payloadBuilder.getFirstEventValue(dataItems), false);
        } else {
            // Any mode other than 2 or 3, including 0 or unset values, sends the items unformatted
            // with the final flag false.
            long reportTime = System.currentTimeMillis();
            JSONObject deviceInfo = payloadBuilder.buildDeviceInfo();
            JSONObject requestBody = payloadBuilder.buildReport(dataItems, reportTime, deviceInfo, false);
            currentResponse = requestSender.sendRequest(requestBody, payloadBuilder.getFirstEventValue(dataItems), false);
        }
        return currentResponse;
    }

    /**
     * Names the field that holds the hash in buildBatchRequest's body.
     */
    public static String getSignatureKey(){
        return StringDecryptor.decrypt("ba35c8ea45c13a0258cd465ca4bfb93e", "24b529963704f0b5");
    }
    /**
     * Name given to the NamedRunnable that sends type 0 groups.
     */
    public static String getBatchThreadName(){
        return StringDecryptor.decrypt("0715c379b0f8e5e2b77fc1edd412d24c", "24b529963704f0b5");
    }

    /**
     * Names the array field in buildBatchRequest's body; it is also the suffix of the hashed
     * secret.
     */
    public static String getBatchKey(){
        return StringDecryptor.decrypt("9b6cfae9ce8557d8345b11ac6e952536", "24b529963704f0b5");
    }
    /**
     * Names the field that holds the seconds timestamp in buildBatchRequest's body.
     */
    public static String getTimestampKey(){
        return StringDecryptor.decrypt("37a9dcf16abb94b830cb8d3308b3b9e7", "24b529963704f0b5");
    }

    /**
     * Field read from the first event's payload by isResultEmpty; it decrypts the same arguments
     * as getGroupKey.
     */
    public static String getMessageKey(){
        return StringDecryptor.decrypt("480acb10336c3716e94a79dfc77add14", "24b529963704f0b5");
    }
}
