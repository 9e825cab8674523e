/*
 * Turns one ad source JSON object into an AdSourceInfo plus optional extra parameters. The
 * constructor reads an optional single extra object and an optional array of extra objects,
 * wrapping each in an ExtraParameter. It builds the info from two strings that default to empty.
 * The JSON key names come from public static getters that decrypt them on every call. All fields
 * are final, and getExtras hands out the internal list itself rather than a copy.
 */
package com.applovin.impl.mediation.debugger.waterfall;

import androidx.annotation.Nullable;

import com.applovin.impl.mediation.debugger.waterfall.AdSourceInfo;
import com.applovin.impl.mediation.debugger.config.MediatedNetwork;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.mediation.MaxAdFormat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class AdSourceEntry {

    private final AdSourceInfo            info;
    @Nullable
    private final ExtraParameter          extra;
    /**
     * Never null after construction, despite the annotation. It is empty when the array is
     * missing, and array slots for which getJSONObject yields null are skipped, so its size can be
     * smaller than the array length.
     */
    @Nullable
    private final List<ExtraParameter>    extras;

    public AdSourceEntry(JSONObject adSourceObj, MaxAdFormat adFormat,
                         MediatedNetwork adapter, o coreSdk)
    {
        // The single extra object is optional. Its presence also sets the boolean passed to AdSourceInfo,
        // so that flag always agrees with hasExtra().
        final JSONObject extraObj = JsonUtils.getJSONObject(adSourceObj, getExtraKey(), null);
        if (extraObj != null)
        {
            this.extra = new ExtraParameter(extraObj, coreSdk);
        }
        else
        {
            this.extra = null;
        }

        this.info = new AdSourceInfo(
                JsonUtils.getString(adSourceObj, getClassNameKey(), ""),
                JsonUtils.getString(adSourceObj, getInfoNameKey(), ""),
                extraObj != null,
                adapter);

        // A missing array falls back to a fresh empty JSONArray, so the loop runs zero times
        // instead of failing.
        JSONArray extrasList = JsonUtils.getJSONArray(adSourceObj, getExtrasKey(), new JSONArray());
        this.extras = new ArrayList<>(extrasList.length());
        for (int i = 0; i < extrasList.length(); i++)
        {
            // For example, an array of three slots where only the first and third are objects
            // produces two ExtraParameter entries, in array order.
            JSONObject extra = JsonUtils.getJSONObject(extrasList, i, null);
            if (extra != null)
            {
                this.extras.add(new ExtraParameter(extra, coreSdk));
            }
        }
    }

    public AdSourceInfo getInfo()
    {
        return info;
    }

    @Nullable
    public ExtraParameter getExtra()
    {
        return this.extra;
    }

    /**
     * True exactly when the constructor found the single extra object.
     */
    public boolean hasExtra() { return this.extra != null; }

    public List<ExtraParameter> getExtras()
    {
        return this.extras;
    }

    /**
     * These key getters are public and static, so other code can read the same key names without
     * an instance.
     */
    public static String getInfoNameKey()
    {
        return StringDecryptor.decrypt("b62b664c5590c589306b18ec6c2ee397", "716525efc8435796");
    }

    public static String getExtraKey()
    {
        return StringDecryptor.decrypt("46935189c621d0d1b6978d746f46c448368f55c425098ea4f50c26785b50d1f3", "716525efc8435796");
    }

    public static String getExtrasKey()
    {
        return StringDecryptor.decrypt("22a22fe8ceda658c6eb911e5b39d5b2e", "716525efc8435796");
    }

    public static String getClassNameKey()
    {
        return StringDecryptor.decrypt("b863593233c8cb6c8b9f69857c886a2a", "716525efc8435796");
    }
}
