/*
 * Requests several ads in one call from a list of tokens. The first token builds the d_2 that the
 * parent ApiRequestTask uses for logging and for the parameters from buildPrimaryParams.
 * buildParams sends every token joined into a single query value, and the ad type is marked
 * PRELOAD. A null or empty list is rejected in the constructor, before any request exists.
 */
package com.applovin.impl.sdk.task;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.sdk.ad.d_2;
import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.sdk.AppLovinAdLoadListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public class AdPreloadTask extends AdFetchTask {
    private final List<String> adTokens;

    public AdPreloadTask(List<String> tokens, AppLovinAdLoadListener listener, o sdk) {
        // firstAdToken runs before the parent constructor, so a null or empty list throws
        // IllegalArgumentException and no task is built.
        super(d_2.create(firstAdToken(tokens)), listener, getPreloadTaskName(), sdk);
        // The list is wrapped in a read-only view, not copied, so later changes the caller makes
        // to the passed list still show through here.
        adTokens = Collections.unmodifiableList(tokens);
    }

    @Override
    protected Map<String, String> buildParams() {
        // Replaces the parent's map entirely, so no token-id or DSP label keys are sent, only the
        // one joined tokens entry.
        final Map<String, String> query = new HashMap<>(1);

        // adTokens.size() is passed as the count, so the joined value covers the whole list; for
        // example, three tokens give one value under one key.
        final String tokens = CollectionUtils.implode(adTokens, adTokens.size());
        query.put(getTokensKey(), tokens);

        return query;
    }

    @Override
    protected b_2 getAdType() {
        return b_2.PRELOAD;
    }

    private static String firstAdToken(List<String> tokens) {
        if (tokens == null || tokens.isEmpty()) {
            throw new IllegalArgumentException(getNullTokensMessage());
        }

        return tokens.get(0);
    }

    public static String getPreloadTaskName() {
        return StringDecryptor.decrypt("a07011b51a3f6eb4c135827f1cb41011c4915a6c76abcbe3d2af87797b4852ac", "b6df074e8276ae9b");
    }

    public static String getTokensKey() {
        return StringDecryptor.decrypt("5be73dea75955d8b070ab408fe8b0dac", "b6df074e8276ae9b");
    }

    public static String getNullTokensMessage() {
        return StringDecryptor.decrypt("d2377b6568617bac50cd6c2986370f811256aa23bb828a2014e876166e4e945e", "b6df074e8276ae9b");
    }
}
