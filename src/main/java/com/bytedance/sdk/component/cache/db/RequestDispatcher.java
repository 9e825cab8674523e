/*
 * Sends URL hits in the background and retries failed ones, keeping each pending hit in a CacheDao
 * until it succeeds or runs out of tries. submitUrls wraps each new URL in a UrlRecord with five
 * tries. dispatchPending schedules a priority-1 task that loads every stored record, and both
 * paths hand each record to a RetryTask on the configured executor. A RetryTask stores the record
 * on its first attempt, fills tokens in the URL and sends it through the configured HttpClient. On
 * failure it lowers the count and updates or deletes the stored record. The entry points return
 * early when the shared config or its context is missing, or when the config is disabled.
 */
package com.bytedance.sdk.component.cache.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.remote.ComponentManager;
import com.bytedance.sdk.component.remote.ExecutorConfig;
import com.bytedance.sdk.component.cache4.LogHelper;
import com.bytedance.sdk.component.task.HttpClient;
import com.bytedance.sdk.component.task.HttpResponse;
import com.bytedance.sdk.component.task.PriorityTask;

import java.security.SecureRandom;
import java.util.List;
import java.util.UUID;

import obfuscation.runtime.strings.StringDecryptor;

public class RequestDispatcher implements RequestSender {

    /**
     * Holds pending records; RetryTask inserts, updates and deletes through it, so a record
     * deleted here is not sent again by a later dispatchPending.
     */
    private final CacheDao store;
    /**
     * May be null; getContext then falls back to the shared manager's context.
     */
    private final Context context;

    public RequestDispatcher(Context context, CacheDao store) {
        this.context = context;
        this.store = store;
    }

    /**
     * On API 26 and above this tries the strong SecureRandom and falls back to a default
     * SecureRandom if that lookup throws; below API 26 only the default one is made. A new
     * instance is created on every call.
     */
    private static java.util.Random newSecureRandom() {
        java.util.Random random;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            try {
                random = SecureRandom.getInstanceStrong();
            } catch (Throwable t) {
                random = new SecureRandom();
            }
        } else {
            random = new SecureRandom();
        }
        return random;
    }

    public Context getContext() {
        return this.context != null ? this.context : ComponentManager.getInstance().getContext();
    }

    @Override
    public void submitUrls(String replacement, List<String> urls, boolean replaceRandom) {
        ExecutorConfig instance = ComponentManager.getInstance().getConfig();
        if (instance == null || ComponentManager.getInstance().getContext() == null || instance.getExecutor() == null) {
            return;
        }
        if(!instance.isEnabled()){
            return;
        }

        if(urls==null||urls.size()==0){
            return;
        }

        for (String str : urls) {
            String taskId = UUID.randomUUID().toString() + idSeparator() + System.currentTimeMillis();
            UrlRecord cacheItem =
                    new UrlRecord(taskId, str, replaceRandom, 5);
            RetryTask retryTask = new RetryTask(cacheItem, replacement);
            instance.getExecutor().execute(retryTask);
        }

    }

    @Override
    public void dispatchPending(String replacement) {
        ExecutorConfig instance = ComponentManager.getInstance().getConfig();
        if (instance == null || ComponentManager.getInstance().getContext() == null) {
            return;
        }
        if(!instance.isEnabled()){
            return;
        }
        PriorityTask priorityTaskNormal = new PriorityTask(taskName()) {
            @Override
            public void run() {
                List<UrlRecord> list = store.loadAll();
                dispatchAll(list,replacement);
            }
        };
        priorityTaskNormal.setPriority(1);
        if(instance.getExecutor()!=null) {
            instance.getExecutor().execute(priorityTaskNormal);
        }

    }

    /**
     * The config is read again for every record; if the executor is gone, that record is skipped
     * but stays in the store.
     */
    private void dispatchAll(List<UrlRecord> list,String replacement) {
        if(list==null||list.size()==0){
            return;
        }
        ExecutorConfig instance = ComponentManager.getInstance().getConfig();
        for (UrlRecord next : list) {
            if (instance != null && instance.getExecutor() != null) {
                RetryTask retryTask = new RetryTask(next, replacement);
                instance.getExecutor().execute(retryTask);
            }
        }

    }

    /**
     * Retries one record until it succeeds, runs out of tries or a check fails; it holds the
     * record and the value that goes into the URL's replacement tokens.
     */
    @SuppressLint("StaticFieldLeak")
    private class RetryTask extends PriorityTask {
        private final UrlRecord item;
        private final String replacement;

        private RetryTask(UrlRecord item,String replacement) {
            super(RetryTask.queueName());
            this.item=item;
            this.replacement=replacement;
        }

        /**
         * First both timestamp tokens are replaced by one shared millis value, so they get the
         * same time. Then both replacement tokens are replaced by the replacement field, and when
         * that field is null or empty those tokens stay in the URL. String.replace changes every
         * occurrence, so a token that appears twice is filled in both places.
         */
        private String applyTimestampAndValue(String str) {
            if (TextUtils.isEmpty(str)) {
                return str;
            }
            String timestampA = timestampTokenA();
            if (str.contains(timestampA) || str.contains(timestampTokenB())) {
                long currentTimeMillis = System.currentTimeMillis();
                String replacedA = str.replace(timestampA, String.valueOf(currentTimeMillis));
                str = replacedA.replace(timestampTokenB(), String.valueOf(currentTimeMillis));
            }
            String replacementA = replacementTokenA();
            if (!str.contains(replacementA) && !str.contains(replacementTokenB())) {
                return str;
            }
            if (!TextUtils.isEmpty(replacement)) {
                String replacedA = str.replace(replacementA, replacement);
                str = replacedA.replace(replacementTokenB(), replacement);
            }
            return str;
        }

        /**
         * Only URLs that start with one of two prefixes are sent; run drops the rest without
         * touching the store.
         */
        boolean hasUrlPrefix(String url) {
            return !TextUtils.isEmpty(url) && (url.startsWith(RetryTask.urlPrefixOne()) || url.startsWith(RetryTask.urlPrefixTwo()));
        }

        /**
         * Every random token gets one nextLong value, which may be negative, and every time token
         * gets the current millis; any exception returns the input unchanged.
         */
        String applyRandomAndTime(String str) {
            if (!TextUtils.isEmpty(str)) {
                try {
                    java.util.Random random = newSecureRandom();
                    String newUrl;
                    newUrl = str.replace(RetryTask.randomTokenKey(), String.valueOf(random.nextLong()));
                    newUrl = newUrl.replace(RetryTask.timeTokenKey(), String.valueOf(System.currentTimeMillis()));
                    return newUrl;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return str;
        }

        @Override
        public void run() {
            ExecutorConfig instance = ComponentManager.getInstance().getConfig();
            if (instance != null && ComponentManager.getInstance().getContext() != null) {
                if(!instance.isEnabled()){
                    return;
                }
                if(!hasUrlPrefix(this.item.getUrl())){
                    return;
                }
                if(this.item.getRetryCount()==0){
                    store.delete(item);
                    return;
                }
                // Setup failures, send failures and non-success responses each lower the count by
                // one. The loop also returns on success, on reaching zero, when canSend refuses or
                // when no HttpClient is given. Those last two returns leave the record stored for
                // a later dispatchPending.
                while (this.item.getRetryCount() > 0) {
                    long start;
                    String url;
                    HttpClient pools;
                    HttpResponse response;
                    try {
                        instance.beforeSend();
                        // Only a count of exactly 5 triggers the insert, so a stored record that
                        // has already lost a try is updated later rather than inserted again.
                        if (this.item.getRetryCount() == 5) {
                            //将内存状态更新到缓存
                            store.insert(this.item);
                        }
                        if (!instance.canSend(RequestDispatcher.this.getContext())) {
                            return;
                        }
                        start = System.currentTimeMillis();
                        url = item.getUrl();
                        // Tokens are filled only in replace mode 0; other modes send the stored
                        // URL as it is. The record keeps the unfilled URL, so each retry gets
                        // fresh time and random values.
                        if (instance.getReplaceMode() == 0) {
                            url = applyTimestampAndValue(item.getUrl());
                            if (item.shouldReplaceRandom()) {
                                url = applyRandomAndTime(url);
                            }
                        }
                        pools = instance.getHttpClient();
                        if (pools == null) {
                            return;
                        }
                        // The header is set on whatever client getHttpClient returns on this pass,
                        // before the URL is set and the request runs.
                        pools.addHeader(headerName(), instance.getHeaderValue());
                        pools.setUrl(url);
                        response = null;
                    } catch (Throwable t) {
                        // the failed setup costs one try before the attempt is repeated
                        this.item.setRetryCount(this.item.getRetryCount() - 1);
                        continue;
                    }
                    // Exceptions from execute are swallowed and leave response null, so the
                    // attempt counts as a failure and is reported with code 0.
                    try {
                        response = pools.execute();
                        instance.setLastResult(response.isSuccess());
                    } catch (Throwable e) {
                    }
                    String tag = logTag();
                    try {
                        if (response != null && response.isSuccess()) {

                            store.delete(this.item);
                            LogHelper.debugTagged(tag, successLogPrefix() + this.item.getUrl());
                            // Success reports a fixed code of 200, not the response's own code,
                            // with the time elapsed since this attempt began.
                            instance.reportResult(true, 200, null, url, System.currentTimeMillis() - start);
                            return;
                        }
                        LogHelper.debugTagged(tag, failLogPrefix() + this.item.getUrl());
                        // For a new record with 5 tries, failures take it to 4, 3, 2 and 1, each
                        // updating the store and reporting. The fifth failure reaches 0, deletes
                        // the record and returns without reporting.
                        this.item.setRetryCount(this.item.getRetryCount() - 1);
                        if (this.item.getRetryCount() == 0) {
                            store.delete(this.item);
                            LogHelper.debugTagged(tag, exhaustedLogPrefix() + this.item.getUrl());
                            return;
                        }
                        store.update(this.item);
                        if (response != null) {
                            // Reports the server's code and message; the else branch reports 0 and
                            // null when no response came back.
                            instance.reportResult(false, response.getCode(), response.getMessage(), url, System.currentTimeMillis() - start);
                        } else {
                            instance.reportResult(false, 0, null, url, System.currentTimeMillis() - start);
                        }
                    } catch (Throwable t) {
                    }
                }


            }
        }

        /**
         * Name given to PriorityTask for every RetryTask.
         */
        public static String queueName() {
            return StringDecryptor.decrypt("c03ec36f9b03a40069904853e4ac2a37", "8b81bc627dffa303");
        }

        public static String failLogPrefix() {
            return StringDecryptor.decrypt("54918d7b201e3aeda6717510f188d61d", "8b81bc627dffa303");
        }

        public static String urlPrefixTwo() {
            return StringDecryptor.decrypt("2d2ce990768d8c95798bd5da02e21ba7", "8b81bc627dffa303");
        }

        public static String successLogPrefix() {
            return StringDecryptor.decrypt("9e21719285c1bd5e409ec527f6a8f69e092cbefab323d964aaf59bb6e5a01679", "8b81bc627dffa303");
        }

        public static String replacementTokenA() {
            return StringDecryptor.decrypt("fbb0ab3945c317c4ade498b0a1d42b34", "8b81bc627dffa303");
        }

        public static String urlPrefixOne() {
            return StringDecryptor.decrypt("82ef64a3f5ba2486239691b8ea9cd0db", "8b81bc627dffa303");
        }

        public static String headerName() {
            return StringDecryptor.decrypt("081466dda0a779de01441c5452feb2b4", "8b81bc627dffa303");
        }

        public static String replacementTokenB() {
            return StringDecryptor.decrypt("4fa7bb1cc11955da8440dfeeb65df6eb", "8b81bc627dffa303");
        }

        public static String timestampTokenA() {
            return StringDecryptor.decrypt("59764d7ee422c2b7ec591cecfce6027a", "8b81bc627dffa303");
        }

        public static String exhaustedLogPrefix() {
            return StringDecryptor.decrypt("c04705627b315238a57d9599437768464f8651c8a6e5e3c518910d1b9384bf45", "8b81bc627dffa303");
        }

        public static String randomTokenKey() {
            return StringDecryptor.decrypt("835a0b4201bc6fe3ce48f1a876104995", "8b81bc627dffa303");
        }

        public static String timeTokenKey() {
            return StringDecryptor.decrypt("6bdf837cf9d461079e7ba8161c069b95", "8b81bc627dffa303");
        }

        public static String logTag() {
            return StringDecryptor.decrypt("65eace52ec7a58dfc7bfcbcd8a2bbf89", "8b81bc627dffa303");
        }

        public static String timestampTokenB() {
            return StringDecryptor.decrypt("4411e0e165849ee1dba4769d7639ad09", "8b81bc627dffa303");
        }
    }

    /**
     * Name of the task that dispatchPending uses to load stored records.
     */
    public static String taskName() {
        return StringDecryptor.decrypt("549daa28981a47d82411800ebb146536", "2a39ba5813aff4a5");
    }

    /**
     * Goes between the UUID and the millis in each new record id.
     */
    public static String idSeparator() {
        return StringDecryptor.decrypt("6839d068ef2b1be23e76fd0b9ce035fb", "2a39ba5813aff4a5");
    }
}
