/*
 * Produces a CacheKeyGenerator that turns key parts into hex digests through DigestUtils. Each
 * digest is memoized in a weak-keyed map owned by the generator. Every call to create returns a
 * generator with its own empty map.
 */
package com.bytedance.sdk.component.thread;

import com.bytedance.sdk.component.loader.CacheKeyGenerator;
import com.bytedance.sdk.component.loader.CacheKeyParts;
import com.bytedance.sdk.component.hashing.DigestUtils;

import java.util.WeakHashMap;

import obfuscation.runtime.strings.StringDecryptor;

public class CacheKeyFactory {
    public static CacheKeyGenerator create() {
        return new CacheKeyGenerator() {
            // Weak keys let an entry be dropped once its key string is no longer referenced
            // elsewhere. A dropped entry is simply recomputed on the next request.
            private WeakHashMap<String, String> digestCache = new WeakHashMap<>();

            @Override
            public String generateKey(CacheKeyParts key) {
                // The parts are joined in the fixed order A, B, C, D, with a separator before each
                // of B, C and D, and the whole string is digested.
                StringBuilder sb = new StringBuilder(key.getPartA())
                        .append(getSeparatorBeforeB()).append(key.getPartB())
                        .append(getSeparatorBeforeC()).append(key.getPartC())
                        .append(getSeparatorBeforeD()).append(key.getPartD());

                return getOrComputeKey(sb.toString());
            }

            @Override
            public String generateShortKey(CacheKeyParts key) {
                // Only part A is digested, so keys that differ only in B, C or D share the same
                // short key.
                return getOrComputeKey(key.getPartA());
            }

            // Digests are memoized per raw key string.
            private String getOrComputeKey(String key) {
                String hex = digestCache.get(key);
                if (hex == null) {
                    hex = DigestUtils.digestToHex(key);
                    digestCache.put(key, hex);
                }

                return hex;
            }

            public static String getSeparatorBeforeC() {
                return StringDecryptor.decrypt("2d803b3772591f84617136a41f390536", "5dfa5030003110bc");
            }

            public static String getSeparatorBeforeB() {
                return StringDecryptor.decrypt("e00999651d1fcfa23c09e80666a776d5", "5dfa5030003110bc");
            }

            public static String getSeparatorBeforeD() {
                return StringDecryptor.decrypt("877c1ef1309805c879632ca6d498202e", "5dfa5030003110bc");
            }
        };
    }
}
