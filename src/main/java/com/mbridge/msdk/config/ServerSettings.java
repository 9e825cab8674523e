/*
 * Parses a JSON settings string into server settings. Domains and the timeout fall back to the
 * revenue host and port values of DomainHostManager, and concurrency is raised to at least 1. Key
 * names come from the static key methods.
 */
package com.mbridge.msdk.config;

import org.json.JSONObject;

import com.mbridge.msdk.foundation.same.net.hosts.DomainHostManager;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Server settings parsed from a JSON string.
 */
public final class ServerSettings {

    private int priority = 0;
    private String primaryDomain;
    private String fallbackDomain;
    private int timeoutSeconds;
    private int retryLimit = 0;
    private int concurrency = 1;
    private int batchSize = 0;
    private int cacheTtl = 0;

    public final int getPriority() { return priority; }
    public final String getPrimaryDomain() { return primaryDomain; }
    public final String getFallbackDomain() { return fallbackDomain; }
    public final int getTimeoutSeconds() { return timeoutSeconds; }
    public final int getRetryLimit() { return retryLimit; }
    public final int getConcurrency() { return concurrency; }
    public final int getBatchSize() { return batchSize; }
    public final int getCacheTtl() { return cacheTtl; }

    /**
     * Parses JSON string into ServerSettings; null if the string is not valid JSON.
     */
    public static ServerSettings parse(String json) {
        // Stays null only when constructing the JSONObject throws. An exception after construction
        // returns a partly filled object whose remaining fields keep their initial values.
        ServerSettings settings = null;
        try {
            JSONObject json2 = new JSONObject(json);
            settings = new ServerSettings();
            settings.primaryDomain = json2.optString(keyPrimaryDomain(), DomainHostManager.getInstance().revenueHost);
            settings.fallbackDomain = json2.optString(keyFallbackDomain(), DomainHostManager.getInstance().tcpRevenueHost);
            // The fallback is the TCP revenue port from DomainHostManager, used when the key is
            // absent or not numeric.
            settings.timeoutSeconds = json2.optInt(keyTimeoutSeconds(), DomainHostManager.getInstance().tcpRevenuePort);
            settings.retryLimit = json2.optInt(keyRetryLimit(), 0);
            int concurrency = json2.optInt(keyConcurrency(), 1);
            // Values below 1 are raised to 1: for example, 0 or -3 become 1, while 4 stays 4. No
            // other field is range-checked.
            settings.concurrency = (concurrency >= 1) ? concurrency : 1;
            settings.batchSize = json2.optInt(keyBatchSize(), 0);
            // optInt also accepts numeric strings, so "300" parses as 300, and a non-numeric value
            // falls back to 0.
            settings.cacheTtl = json2.optInt(keyCacheTtl(), 0);
            settings.priority = json2.optInt(keyPriority(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return settings;
    }

    /**
     * Each key method returns a JSON field name produced by StringDecryptor.decrypt with this
     * class's fixed key argument.
     */
    public static String keyRetryLimit() {
        return StringDecryptor.decrypt("8e589bee422f935fe2b94100dba3430f", "100496358271790f");
    }

    public static String keyPrimaryDomain() {
        return StringDecryptor.decrypt("5c266df3817c7c116d20722e1581eea9", "100496358271790f");
    }

    public static String keyConcurrency() {
        return StringDecryptor.decrypt("2df371efe0890d90dba5d084797fd7ab", "100496358271790f");
    }

    public static String keyFallbackDomain() {
        return StringDecryptor.decrypt("f4eea191d29bfde250570de80bf07732", "100496358271790f");
    }

    public static String keyCacheTtl() {
        return StringDecryptor.decrypt("fbd17072d24356eba0895623dfb45cee", "100496358271790f");
    }

    public static String keyTimeoutSeconds() {
        return StringDecryptor.decrypt("67f3be8d858f414b6ac73762c7c3c3ae", "100496358271790f");
    }

    public static String keyBatchSize() {
        return StringDecryptor.decrypt("880a41e52c50abe581f7b338b473aeca", "100496358271790f");
    }

    public static String keyPriority() {
        return StringDecryptor.decrypt("423f0a204240660b1c670778ffdcc684", "100496358271790f");
    }
}
