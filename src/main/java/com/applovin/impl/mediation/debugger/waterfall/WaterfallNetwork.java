/*
 * Parses one network in an ad unit's waterfall. It reads a name, an optional display name, a
 * NetworkConfig from a nested config object, and two AdSourceEntry lists from the ad-source and
 * bidder arrays. Both lists go through parseSources, which resolves each source's adapter class
 * name through the shared map and drops any source with no match. As a side effect, parseSources
 * sets adapterInitialized when A() returns true on any kept adapter, so once the constructor
 * finishes the flag covers both lists. The constructor is package-private; AdUnit creates the
 * instances.
 */
package com.applovin.impl.mediation.debugger.waterfall;

import androidx.annotation.Nullable;

import com.applovin.impl.mediation.debugger.config.MediatedNetwork;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.mediation.MaxAdFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class WaterfallNetwork
{
    @Nullable
    private final String              displayName;
    private final String              name;
    private final List<AdSourceEntry> bidders;
    private final List<AdSourceEntry> adSources;
    private final NetworkConfig       config;
    /**
     * The field initializer runs before the constructor body, so the default false cannot
     * overwrite a true set by parseSources. Nothing resets it to false afterwards.
     */
    private       boolean             adapterInitialized = false;

    WaterfallNetwork(JSONObject networkObj, Map<String, MediatedNetwork> adapterClassNameToAdapter, MaxAdFormat adFormat, o coreSdk)
    {
        name = JsonUtils.getString(networkObj, getNameKey(), "");
        displayName = JsonUtils.getString(networkObj, getDisplayNameKey(), null);
        // Parse order does not change the flag, since parseSources only ever sets it to true; ad
        // sources are read before bidders.
        config = parseConfig(networkObj);
        adSources = parseSources(getAdSourcesKey(), networkObj, adapterClassNameToAdapter, adFormat, coreSdk);
        bidders = parseSources(getBiddersKey(), networkObj, adapterClassNameToAdapter, adFormat, coreSdk);
    }

    public String getName()
    {
        return name;
    }

    @Nullable
    public String getDisplayName()
    {
        return displayName;
    }

    public NetworkConfig getConfig()
    {
        return config;
    }

    public List<AdSourceEntry> getAdSources()
    {
        return adSources;
    }

    public List<AdSourceEntry> getBidders()
    {
        return bidders;
    }

    public boolean hasInitializedAdapter()
    {
        return adapterInitialized;
    }

    private NetworkConfig parseConfig(final JSONObject networkObj)
    {
        // Uses the two-argument getJSONObject with no explicit default and passes the result
        // straight to NetworkConfig.
        JSONObject configObj = JsonUtils.getJSONObject(networkObj, getConfigKey());
        return new NetworkConfig(configObj);
    }

    private List<AdSourceEntry> parseSources(String key, JSONObject networkObj, Map<String, MediatedNetwork> adapterClassNameToAdapter,
                                             MaxAdFormat adFormat, o coreSdk)
    {
        List<AdSourceEntry> sources = new ArrayList<>();
        // A missing array falls back to an empty JSONArray, giving an empty list rather than null.
        JSONArray adSourcesList = JsonUtils.getJSONArray(networkObj, key, new JSONArray());
        for (int i = 0; i < adSourcesList.length(); i++) {
            JSONObject adSourceObj = JsonUtils.getJSONObject(adSourcesList, i, null);
            if (adSourceObj != null) {
                // Looks up the adapter by its class-name string, which defaults to empty when
                // absent. For example, with a map holding only "X", sources naming "X" and "Y"
                // yield one entry, and "Y" is dropped without notice.
                MediatedNetwork adapter = adapterClassNameToAdapter.get(JsonUtils.getString(adSourceObj, getAdapterClassNameKey(), ""));
                if (adapter != null) {
                    // One kept source is enough to set the flag; sources dropped for lacking an
                    // adapter never affect it.
                    if (adapter.A()) {
                        adapterInitialized = true;
                    }
                    // Forwards adFormat and coreSdk unchanged, so every entry shares the unit's
                    // format.
                    sources.add(new AdSourceEntry(adSourceObj, adFormat, adapter, coreSdk));
                }
            }
        }
        return sources;
    }

    /**
     * Each key getter decrypts anew; parseSources calls getAdapterClassNameKey once for every
     * source object it reads.
     */
    public static String getAdapterClassNameKey()
    {
        return StringDecryptor.decrypt("bb425e782c54a35c8bae2f7b61625dc6", "09772d60c3ecd612");
    }

    public static String getDisplayNameKey()
    {
        return StringDecryptor.decrypt("673a3ce17611f839b4f20255244f6de8", "09772d60c3ecd612");
    }

    public static String getNameKey()
    {
        return StringDecryptor.decrypt("57c0b7ea40fec97b3b5f75f8e5daeddb", "09772d60c3ecd612");
    }

    public static String getConfigKey()
    {
        return StringDecryptor.decrypt("c7a30637aa379a3a173af500209080c3", "09772d60c3ecd612");
    }

    public static String getBiddersKey()
    {
        return StringDecryptor.decrypt("47c2c91135f1ae4bab0660280e526b13", "09772d60c3ecd612");
    }

    public static String getAdSourcesKey()
    {
        return StringDecryptor.decrypt("2a2f6d5bb1d8e08df9be5600dc2ee4a5", "09772d60c3ecd612");
    }
}
