/*
 * Lets a provider, found by name, replace a request's string value and add headers to the request.
 * applyConfig calls slot 1 of the provider registered under configName with the current value.
 * From the map that comes back it reads a replacement string under nameKey and a header map under
 * headersKey. The class also supplies the log tag used in MethodDispatcher messages.
 */
package com.bytedance.sdk.openadsdk.dispatch;

import android.text.TextUtils;

import com.bytedance.sdk.component.network.request.BaseRequest;
import com.bytedance.sdk.openadsdk.utils.FeatureUtils;

import java.util.Map;
import java.util.Set;

import obfuscation.runtime.strings.StringDecryptor;

public final class HeaderConfig extends MethodDispatcher {
    /**
     * Shared, mutable hook that ProviderRegistry.lookup hands out; while it is null, no
     * configuration is applied.
     */
    public static ConfigProvider provider;

    /**
     * Returns current unchanged when the feature flag is off, when no provider matches, or when
     * slot 1 yields null; a non-null result must be a Map, or the cast throws.
     */
    public static String applyConfig(BaseRequest request, String current) {
        if (!FeatureUtils.isHeaderConfigEnabled()) {
            return current;
        }
        String name = configName();
        ConfigProvider config = ProviderRegistry.lookup(name);
        if (config == null) {
            return current;
        }
        Object resolved = config.invoke(1, current);
        if (resolved == null) {
            return current;
        }
        Map map = (Map) resolved;
        String nameKey = nameKey();
        String replaced = (String) map.get(nameKey);
        // An empty or missing replacement keeps the incoming value, and each header value is cast
        // to String before being added.
        if (!TextUtils.isEmpty(replaced)) {
            current = replaced;
        }
        String headersKey = headersKey();
        Map headers = (Map) map.get(headersKey);
        if (headers != null) {
            for (String headerKey : (Set<String>) headers.keySet()) {
                String headerValue = (String) headers.get(headerKey);
                request.addHeader(headerKey, headerValue);
            }
        }
        return current;
    }

    public static String headersKey() {
        // e2c864e35c8c19a88ee48112182285f0
        return StringDecryptor.decrypt("e2c864e35c8c19a88ee48112182285f0", "1697f1df4e3ee461");
    }

    public static String nameKey() {
        // fe54d27792f34029a4beaca481e1bb20
        return StringDecryptor.decrypt("fe54d27792f34029a4beaca481e1bb20", "1697f1df4e3ee461");
    }

    public static String configName() {
        // efc2edd088d6b8ae07189761c1001e56
        return StringDecryptor.decrypt("efc2edd088d6b8ae07189761c1001e56", "1697f1df4e3ee461");
    }

    public static String configKeyName() {
        // efc2edd088d6b8ae07189761c1001e56
        return StringDecryptor.decrypt("efc2edd088d6b8ae07189761c1001e56", "1697f1df4e3ee461");
    }
    @Override
    public String getLogTag() {
        return configKeyName();
    }

}
