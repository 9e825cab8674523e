/*
 * Hands out one RuleRepository per allowed group, creating it on first request with the cache
 * size, storage and executor from the shared BridgeConfig. It also keeps the listeners that
 * notifyListeners calls when rules change. A repository created with a null rules object loads its
 * own rules from storage.
 */
package com.bytedance.sdk.component.bridge;

import android.text.TextUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

class RuleManager
{
    private Collection<String> knownHosts;
    /**
     * A copy-on-write set: adding the same listener twice keeps one entry, and notifyListeners
     * iterates a snapshot, so a listener may add or remove listeners during its callback.
     */
    private Set<Listener> listeners = new CopyOnWriteArraySet<>();
    private Map<String, RuleRepository> repositories = new HashMap<>();
    private BridgeConfig config;

    RuleManager(Collection<String> knownHosts, BridgeConfig config) {
        this.knownHosts = knownHosts;
        this.config = config;
    }

    /**
     * Only groups in knownHosts or equal to the default key are served; any other group throws
     * IllegalArgumentException with the group in its message.
     */
    RuleRepository getRuleRepository(String group) {
        if (knownHosts.contains(group) || TextUtils.equals(group, this.getDefaultKey())) {
            return getOrCreate(group, null);
        }
        throw new IllegalArgumentException(getNotFoundPrefix() + group + getNotFoundSuffix());
    }

    void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * A non-null object replaces the rules of an existing repository, while a null object leaves
     * an existing one untouched and makes a new one load from storage.
     */
    private RuleRepository getOrCreate(String group, JSONObject object) {
        RuleRepository repo = repositories.get(group);
        if (repo == null) {
            repo = new RuleRepository(group, config.getCacheSize(), config.getStorage(), config.getExecutor(), object);
            repositories.put(group, repo);

        } else if (object != null) {
            repo.update(object);
        }
        return repo;
    }

    /**
     * Tells every listener that a repository's rules were loaded or replaced.
     */
    void notifyListeners() {
        for (Listener listener : listeners) {
            listener.onRulesChanged();
        }
    }

    interface Listener {
        void onRulesChanged();
    }

    public static String getNotFoundPrefix() {
        return StringDecryptor.decrypt("ae555b0b128be089d5205196118e316f", "de21b382318a8da8");
    }

    public static String getNotFoundSuffix() {
        return StringDecryptor.decrypt("e24cd5e30ac8ac0da4a020b8f1434b3cdf4c3ba85a703f7d882580e0cd60211a", "de21b382318a8da8");
    }

    public static String getDefaultKey() {
        return StringDecryptor.decrypt("7b417b6f23f3fe3f2a48a328127d7fe1", "de21b382318a8da8");
    }
}
