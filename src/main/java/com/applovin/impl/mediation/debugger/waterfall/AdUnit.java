/*
 * Builds an ad unit from JSON: its name, id and format, plus a list of WaterfallNetwork objects
 * parsed from a networks array. Every network gets the same adapter map and this unit's format.
 * The first parsed network becomes the primary network. Units order by ad unit id, ignoring case,
 * through compareTo, and describe() joins the id, name and format label with separator strings
 * decrypted on each call.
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

/**
 * A data model for various types of ad units.
 */
public class AdUnit
        implements Comparable
{
    private final String       adUnitId;
    private final List<WaterfallNetwork>  networks;
    private final String       name;
    /**
     * Can be null, as getFormat's annotation states; getFormatLabel substitutes the unknown-format
     * label in that case.
     */
    private final MaxAdFormat  format;
    /**
     * The first element of networks in array order, or null when no network object was parsed.
     */
    private final WaterfallNetwork primaryNetwork;

    public AdUnit(JSONObject adUnit, Map<String, MediatedNetwork> adapterClassNameToAdapter, o coreSdk) {
        this.name = JsonUtils.getString(adUnit, getNameKey(), "");
        this.adUnitId = JsonUtils.getString(adUnit, getAdUnitIdKey(), "");
        this.format = MaxAdFormat.formatFromString(JsonUtils.getString(adUnit, getFormatKey(), null));
        // A missing networks array yields an empty list, and therefore a null primary network.
        JSONArray jsonList = JsonUtils.getJSONArray(adUnit, getNetworksKey(), new JSONArray());
        networks = new ArrayList<>(jsonList.length());
        for (int i = 0; i < jsonList.length(); i++) {
            JSONObject jsonNetwork = JsonUtils.getJSONObject(jsonList, i, null);
            if (jsonNetwork != null) {
                // Adapter lookup and source filtering happen inside WaterfallNetwork; this loop
                // only skips array slots for which getJSONObject yields null.
                networks.add(new WaterfallNetwork(jsonNetwork, adapterClassNameToAdapter, format, coreSdk));
            }
        }
        // Must run after the loop, because it reads the filled list.
        this.primaryNetwork = !networks.isEmpty() ? networks.get(0) : null;
    }

    public String getName() { return this.name; }

    public String getAdUnitId() { return this.adUnitId; }

    public String getFormatLabel()
    {
        return this.format != null ? this.format.getLabel() : getUnknownFormatLabel();
    }

    @Override
    public int compareTo(Object o)
    {
        return compareAdUnitId((AdUnit) o);
    }

    @Nullable
    public MaxAdFormat getFormat()
    {
        return format;
    }

    @Nullable
    public WaterfallNetwork getPrimaryNetwork()
    {
        return primaryNetwork;
    }

    public List<WaterfallNetwork> getNetworks()
    {
        return networks;
    }

    public String describe()
    {
        // The parts go in this order: header, id, id suffix, name prefix, name, format prefix,
        // format label. For id "abc", name "Main" and no format, the result is header + "abc" +
        // suffix + name prefix + "Main" + format prefix + the unknown label. That costs four or
        // five decryptions per call.
        return getDescriptionHeader() + adUnitId + getIdSuffix() + getNamePrefix() + name + getFormatPrefix() + getFormatLabel();
    }

    public int compareAdUnitId(AdUnit adUnit)
    {
        // Case-insensitive, so "ABC" and "abc" compare as 0 and sort as ties. A missing id
        // defaults to the empty string, which sorts before any non-empty id.
        return this.adUnitId.compareToIgnoreCase(adUnit.adUnitId);
    }

    /**
     * The separator, label and key getters below each decrypt their string on every call; none of
     * the results is cached.
     */
    public static String getNamePrefix()
    {
        return StringDecryptor.decrypt("5c0f762d466087f545716447f6c7e4ac", "a86932b626b6054e");
    }

    public static String getFormatPrefix()
    {
        return StringDecryptor.decrypt("db21db98e002d7283002ffa9156f1717", "a86932b626b6054e");
    }

    public static String getIdSuffix()
    {
        return StringDecryptor.decrypt("0452fa3ca1a8e913396a64c9371be07c", "a86932b626b6054e");
    }

    public static String getFormatKey()
    {
        return StringDecryptor.decrypt("9c227eb6ada948d5c873692e7663aaa8", "a86932b626b6054e");
    }

    public static String getNameKey()
    {
        return StringDecryptor.decrypt("ea56adebff15326f83505e6292bb729f", "a86932b626b6054e");
    }

    public static String getNetworksKey()
    {
        return StringDecryptor.decrypt("5bd861224e332352d5011bdec398a94f", "a86932b626b6054e");
    }

    public static String getUnknownFormatLabel()
    {
        return StringDecryptor.decrypt("6e59d3c90988e9a5461224f574e5eb9c", "a86932b626b6054e");
    }

    public static String getAdUnitIdKey()
    {
        return StringDecryptor.decrypt("4ed34bd444634fc73dd8b60c80b2c9c7", "a86932b626b6054e");
    }

    public static String getDescriptionHeader()
    {
        return StringDecryptor.decrypt("d5d11d9b7e44b708a08db784af74a4fc", "a86932b626b6054e");
    }
}
