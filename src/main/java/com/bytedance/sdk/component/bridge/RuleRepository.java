/*
 * Holds one group's URL rules, keyed by domain, and answers which CallResult and which allowed and
 * blocked method names apply to a URL. Rules come from a given JSON object, parsed and then saved
 * to storage, or else from storage asynchronously; until a load finishes, lookups that reach the
 * rules throw RuleNotLoadedException. match normalizes the URL, settles empty authorities and
 * whitelisted hosts, then checks an LRU cache before queryRules scans the rules for the URL's
 * domain and caches the merged result. update clears that cache so later matches see new rules.
 */
package com.bytedance.sdk.component.bridge;

import android.net.Uri;
import android.text.TextUtils;
import android.util.LruCache;

import com.bytedance.component.sdk.annotation.WorkerThread;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

class RuleRepository {

    private final String name;
    private final BridgeConfig.Storage storage;
    /**
     * Maps a domain, as built by extractDomain, to its rules in JSON order; concurrent because a
     * storage load can fill it while matches read it.
     */
    private final Map<String, List<Rule>> rulesByHost = new ConcurrentHashMap<>();
    private final LruCache<String, MatchResult> resultCache;
    private volatile boolean loaded = false;

    @WorkerThread
    RuleRepository(String name, int cache, BridgeConfig.Storage storage, Executor executor, JSONObject rules) {
        this.name = name;
        // A size of zero or less falls back to 16 entries, since LruCache rejects a max size of 0
        // or less.
        this.resultCache = cache <= 0 ? new LruCache<>(16) : new LruCache<>(cache);
        this.storage = storage;
        if (rules == null) {
            // The storage key is the cache-key prefix plus the group name, the same key update
            // saves under. Errors building or parsing the JSON are logged with the raw text; on a
            // failed load nothing happens, so loaded stays false unless a later update loads
            // rules.
            this.storage.load(buildCacheKey(name), new BridgeConfig.Storage.Callback() {
                @Override
                public void onSuccess(String string) {
                    try {
                        loadRules(new JSONObject(string));
                    } catch (Throwable e) {
                        BridgeLogger.error(string, e);
                    }
                }

                @Override
                public void onFailure(Throwable e) {

                }
            });
        } else {
            this.update(rules);
        }
    }

    @WorkerThread
    private void loadRules(JSONObject object) {
        // Old rules are dropped first. A parse error partway through keeps only the hosts read
        // before it. Loaded is still set afterwards, so lookups then see that partial set instead
        // of throwing, and the shared manager's listeners are told.
        rulesByHost.clear();
        try {
            JSONObject rules = object.getJSONObject(getRulesRootKey());

            for (Iterator<String> iterator = rules.keys(); iterator.hasNext();) {
                String key = iterator.next();
                JSONArray items =  rules.getJSONArray(key);
                List<Rule> ruleList = new LinkedList<>();
                rulesByHost.put(key, ruleList);

                for (int i = 0; i < items.length(); i++) {
                    ruleList.add(parseRule(items.getJSONObject(i)));
                }
            }

        } catch (JSONException e) {
            BridgeLogger.error(getParseErrorPrefix() + object.toString(), e);
        }
        loaded = true;
        if (BridgeClient.factory != null) {
            BridgeClient.factory.notifyListeners();
        }
    }

    /**
     * Returns null for a domain with no entry, and throws only while no load has completed.
     */
    private List<Rule> getRules(String key) throws RuleNotLoadedException {
        if (loaded) {
            return rulesByHost.get(key);
        } else {
            throw new RuleNotLoadedException(getNotLoadedMessage());
        }
    }

    private static String buildCacheKey(String name) {
        return getCacheKeyPrefix() + name;
    }

    /**
     * Rules are parsed first, then cached results are evicted so no match computed from old rules
     * survives, then the JSON text is saved so a later instance created without rules loads this
     * set.
     */
    void update(JSONObject rules) {
        this.loadRules(rules);
        resultCache.evictAll();
        storage.save(buildCacheKey(name), rules.toString());
    }

    /**
     * Rebuilding the URL from scheme, authority and path drops query and fragment, so URLs
     * differing only there share one cache entry. A missing or empty authority gives BASIC; an
     * authority equal to a whitelisted host, or ending in the host prefix followed by it, gives
     * TRUSTED. Neither outcome is cached.
     */
    MatchResult match(String urlString, Set<String> whiteSet) {
        Uri uri = Uri.parse(urlString);
        String scheme = uri.getScheme();
        String authority = uri.getAuthority();
        String path = uri.getPath();
        urlString = new Uri.Builder().scheme(scheme).authority(authority).path(path).toString();
        MatchResult matchResult = new MatchResult();
        if (authority == null || authority.isEmpty()) {
            matchResult.action = CallResult.BASIC;
            return matchResult;
        } else {
            for (String whiteHost : whiteSet) {
                if (authority.equals(whiteHost) || authority.endsWith(getHostPrefix() + whiteHost)) {
                    matchResult.action = CallResult.TRUSTED;
                    return matchResult;
                }
            }
        }
        MatchResult result = resultCache.get(urlString);
        if (result != null) {
            return result;
        }

        result = queryRules(urlString);
        return result;
    }

    @WorkerThread
    private static Rule parseRule(JSONObject ruleItem) throws JSONException {
        Rule rule = new Rule();
        rule.pattern = Pattern.compile(ruleItem.getString(getPatternKey()));
        rule.action = CallResult.parse(ruleItem.getString(getActionKey()));
        rule.hosts  = new ArrayList<>();
        JSONArray includeList = ruleItem.optJSONArray(getIncludeKey());
        if (includeList != null) {
            for (int i = 0; i < includeList.length(); i++) {
                String domain = includeList.getString(i);
                rule.hosts.add(domain);
            }
        }
        rule.excludedHosts = new ArrayList<>();
        JSONArray excludeList = ruleItem.optJSONArray(getExcludeKey());
        if (excludeList != null) {
            for (int i = 0; i < excludeList.length(); i++) {
                String domain = excludeList.getString(i);
                rule.excludedHosts.add(domain);
            }
        }
        return rule;
    }

    private static final class Rule {
        Pattern pattern;
        CallResult action;
        List<String> hosts;
        List<String> excludedHosts;
    }

    static final class MatchResult {
        CallResult action = CallResult.BASIC;
        Set<String> allowHosts = new HashSet<>();
        Set<String> blockHosts = new HashSet<>();
    }

    static class RuleNotLoadedException extends IllegalStateException {
        RuleNotLoadedException(String message) {
            super(message);
        }
    }


    /**
     * Keeps the last two parts of the split host joined by the join separator; e.g. parts [a, b,
     * c] give b + separator + c. Exactly two parts return the host unchanged, and fewer than two,
     * or a null host, give null. String.split drops trailing empty parts before counting.
     */
    private static String extractDomain(String host) {
        if (host == null) {
            return null;
        }
        String[] splits = host.split(getSplitRegex());
        int pos = splits.length;
        if (pos < 2) return null;
        if (pos == 2) {
            return host;
        }
        return splits[pos - 2] + getHostJoinSeparator() + splits[pos - 1];
    }

    /**
     * A missing scheme, authority or domain yields BASIC, and a domain without a rule list returns
     * the default result uncached. Every rule is tried with find(), so a pattern may match any
     * part of the URL. A matching rule replaces the action when its action compares greater than
     * or equal to the current one, and the include and exclude lists of all matching rules are
     * merged. The result is cached even when no rule matched.
     */
    private MatchResult queryRules(String urlString) throws RuleNotLoadedException {
        MatchResult matchResult = new MatchResult();
        Uri uri = Uri.parse(urlString);
        String scheme = uri.getScheme();
        String authority = uri.getAuthority();
        String domain = extractDomain(authority);
        if (TextUtils.isEmpty(scheme) || TextUtils.isEmpty(authority) || domain == null) {
            matchResult.action = CallResult.BASIC;
            return matchResult;
        }
        List<Rule> rules = getRules(domain);
        if (rules == null) {
            return matchResult;
        }

        for (Rule rule : rules) {
            Matcher matcher = rule.pattern.matcher(urlString);
            if (matcher.find()) {
                if (rule.action.compareTo(matchResult.action) >= 0) {
                    matchResult.action = rule.action;
                }
                matchResult.allowHosts.addAll(rule.hosts);
                matchResult.blockHosts.addAll(rule.excludedHosts);
                // continue match other regex
            }
        }
        resultCache.put(urlString, matchResult);
        return matchResult;
    }

    public static String getExcludeKey() {
        return StringDecryptor.decrypt("bcb95130805fe88b37e34bd2970b985a0bd211d281b792a51c41580b908a68ec", "14ca550eccb6f381");
    }

    public static String getPatternKey() {
        return StringDecryptor.decrypt("5c027017330802ec23910850df2df907", "14ca550eccb6f381");
    }

    public static String getIncludeKey() {
        return StringDecryptor.decrypt("08ffdaad2616b8801040f254f47a1bd70bd211d281b792a51c41580b908a68ec", "14ca550eccb6f381");
    }

    public static String getHostPrefix() {
        return StringDecryptor.decrypt("b5eb4cc65d1c780df538ef0b560bc350", "14ca550eccb6f381");
    }

    public static String getParseErrorPrefix() {
        return StringDecryptor.decrypt("b58cbcb26224b79fbd04571320448efb832cdec942f8b67cbb677a398d47e23eb3a86fef3a3e9c94470c3d078887c44f", "14ca550eccb6f381");
    }

    public static String getSplitRegex() {
        return StringDecryptor.decrypt("489917c77b62818b47f4f8a2362dd899", "14ca550eccb6f381");
    }

    public static String getCacheKeyPrefix() {
        return StringDecryptor.decrypt("cc95edd20f9fa40d6d90c256f8c479f17d2c7ffe3e1f34871435731f2f7450a9346672bfb5ed10b2c1fa35a9394d7cbcb5eb4cc65d1c780df538ef0b560bc350", "14ca550eccb6f381");
    }

    public static String getHostJoinSeparator() {
        return StringDecryptor.decrypt("b5eb4cc65d1c780df538ef0b560bc350", "14ca550eccb6f381");
    }

    public static String getRulesRootKey() {
        return StringDecryptor.decrypt("85ee6532fdcda7664f07c38976862f5b", "14ca550eccb6f381");
    }

    public static String getNotLoadedMessage() {
        return StringDecryptor.decrypt("9e7e212835b1e4df4f79cc6ed3034b1140f750e6467ed19d3d53cbd7364cfe45", "14ca550eccb6f381");
    }

    public static String getActionKey() {
        return StringDecryptor.decrypt("22e620446ec6a562e1e6506a5723c1ce", "14ca550eccb6f381");
    }
}
