/*
 * Decides the CallResult a bridge method gets on a page URL, with null meaning the call is denied.
 * resolve turns a per-method allowlist, trusted hosts and an optional filter into a fallback
 * permission, then lets the repository's rule match override it on async calls. Listener
 * registration is forwarded to the shared RuleManager, and the decision methods are synchronized
 * on the instance.
 */
package com.bytedance.sdk.component.bridge;

import android.net.Uri;

import com.bytedance.component.sdk.annotation.MainThread;

import java.util.LinkedHashSet;
import java.util.Set;

import obfuscation.runtime.strings.StringDecryptor;

class UrlInterceptor
{
    private final Set<String> allowedKeys;
    private BridgeConfig.ConfigItem filter;

    private final RuleManager ruleManager;
    private final RuleRepository ruleRepository;
    private final Set<String> trustedHosts;

    /**
     * Both sets are copied into new LinkedHashSets, so later changes to the caller's sets have no
     * effect; null or empty input gives an empty set. ruleManager is read from
     * BridgeClient.factory here and may be null.
     */
    UrlInterceptor(RuleRepository repository, Set<String> trusted, Set<String> allowedKeys) {
        this.ruleManager = BridgeClient.factory;
        this.ruleRepository = repository;
        if (trusted == null || trusted.isEmpty()) {
            this.trustedHosts = new LinkedHashSet<>();
        } else {
            this.trustedHosts = new LinkedHashSet<>(trusted);
        }
        if (allowedKeys == null || allowedKeys.isEmpty()) {
            this.allowedKeys = new LinkedHashSet<>();
        } else {
            this.allowedKeys = new LinkedHashSet<>(allowedKeys);
        }
    }


    @MainThread
    final synchronized CallResult resolve(boolean async, String url, BridgeMethod method) throws RuleRepository.RuleNotLoadedException {
        CallResult permission = null;

        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null) {
            return null;
        }

        // A trusted host overwrites BASIC from the name allowlist with TRUSTED, and the filter is
        // consulted only when neither applied; a filter block returns null at once.
        if (allowedKeys.contains(method.getName())) {
            permission = CallResult.BASIC;
        }

        for (String trustedHost : trustedHosts) {
            if (uri.getHost().equals(trustedHost) || host.endsWith(this.getSubdomainPrefix() + trustedHost)) {
                permission = CallResult.TRUSTED;
                break;
            }
        }

        if (permission == null && filter != null && filter.matches(url)) {
            if (filter.isBlocked(url, method.getName()))
                return null;

            permission = CallResult.TRUSTED;
        }

        CallResult matchedResult = null;

        // matchLocalRules passes async false, for which matchRules returns null, so a synchronous
        // call always ends with the permission above. An async call uses the rule result whenever
        // it is non-null, and a RuleNotLoadedException from the repository reaches the caller.
        if (async) {
            matchedResult = this.matchRemoteRules(url, method);
        } else {
            matchedResult = this.matchLocalRules(url, method);
        }
        if (matchedResult != null) {
            return matchedResult;
        } else {
            return permission;
        }
    }

    final synchronized CallResult matchLocalRules(String url, BridgeMethod method) {
        return matchRules(url, method, false);
    }

    void removeListener(RuleManager.Listener listener) {
        if (ruleManager != null) {
            ruleManager.removeListener(listener);
        }
    }
    @MainThread
    final synchronized CallResult matchRemoteRules(String url, BridgeMethod method) throws RuleRepository.RuleNotLoadedException {
        return matchRules(url, method, true);

    }

    void setFilter(BridgeConfig.ConfigItem filter) {
        this.filter = filter;
    }

    void addListener(RuleManager.Listener listener) {
        if (ruleManager != null) {
            ruleManager.addListener(listener);
        }
    }

    /**
     * The blocked and allowed sets are checked against the method name, and a blocked name returns
     * null before an allowed one can return TRUSTED. Otherwise the rule action must compare at
     * least as high as the method's level, or the call gets null.
     */
    private CallResult matchRules(String url, BridgeMethod method, boolean async) {
        if (async && this.ruleRepository != null) {
            RuleRepository.MatchResult result = this.ruleRepository.match(url, trustedHosts);
            if (result.blockHosts.contains(method.getName())) {
                return null;
            } else if (result.allowHosts.contains(method.getName())){
                return CallResult.TRUSTED;
            }


            if (result.action.compareTo(method.getLevel()) < 0) {
                return null;
            } else {
                return result.action;
            }
        }
        return null;
    }

    public static String getSubdomainPrefix() {
        return StringDecryptor.decrypt("f1839dfc9ae7eebe26e909b3f38471e2", "a4b5324e20025562");
    }
}
