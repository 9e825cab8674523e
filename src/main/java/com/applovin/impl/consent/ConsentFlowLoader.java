/*
 * Reads a consent flow from a raw JSON resource and turns it into an ordered list of steps. Each
 * public loader picks one resource and passes it to loadFlowFromRaw. That method reads the text,
 * parses it as a JSON object, takes the array stored under getStepsKey() and builds one step per
 * element with ConsentStep.a. Empty text or JSON that cannot be parsed raises
 * IllegalStateException.
 */
package com.applovin.impl.consent;

import android.text.TextUtils;

import androidx.annotation.RawRes;

import com.applovin.impl.sdk.o;
import com.applovin.impl.b.a.ConsentStep;
import com.applovin.impl.sdk.utils.ActivityUtils;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.sdk.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 从原始资源中的JSON文件加载同意流程的步骤。
 */
public class ConsentFlowLoader
{
    /**
     * Load privacy policy flow defined in resource JSON file.
     *
     * @return parsed consent flow steps.
     */
    public static List<ConsentStep> loadPrivacyPolicyFlow(o sdk)
    {
        return loadFlowFromRaw( R.raw.applovin_consent_flow_privacy_policy, sdk );
    }

    /**
     * Load terms of service and privacy policy flow defined in resource JSON file.
     *
     * @return parsed consent flow steps.
     */
    public static List<ConsentStep> loadTermsAndPrivacyFlow(o sdk)
    {
        return loadFlowFromRaw( R.raw.applovin_consent_flow_terms_of_service_and_privacy_policy, sdk );
    }

    /**
     * Load GDPR flow defined in resource JSON file.
     *
     * @return parsed consent flow steps.
     */
    public static List<ConsentStep> loadGdprFlow(o sdk)
    {
        return loadFlowFromRaw( R.raw.applovin_consent_flow_gdpr, sdk );
    }

    /**
     * Steps keep the order of the JSON array, so the runner's first-match searches follow resource
     * order.
     */
    private static List<ConsentStep> loadFlowFromRaw(@RawRes int resourceId, o sdk)
    {
        String jsonFlow = ActivityUtils.readRawResource( resourceId, o.au(), sdk );
        // TextUtils.isEmpty is true for both null and "", so a resource that cannot be read and an
        // empty one both fail here, before any parsing.
        if ( TextUtils.isEmpty( jsonFlow ) )
        {
            throw new IllegalStateException( getEmptyResourceError() );
        }

        // Null is passed as the fallback, so a parse failure shows up as null and gets its own
        // error message below.
        JSONObject rawFlow = JsonUtils.jsonObjectFromJsonString( jsonFlow, null );
        if ( rawFlow == null )
        {
            throw new IllegalStateException( getNullJsonError() );
        }

        // An empty JSONArray is given as the default, so when no array comes back the loop runs
        // zero times and an empty list is returned.
        JSONArray rawSteps = JsonUtils.getJSONArray( rawFlow, getStepsKey(), new JSONArray() );

        List<ConsentStep> steps = new ArrayList<>();
        for ( int i = 0; i < rawSteps.length(); i++ )
        {
            // An empty JSONObject is given as the default, so each index leads to exactly one
            // ConsentStep.a call and the list is as long as the array.
            JSONObject rawStep = JsonUtils.getJSONObject( rawSteps, i, new JSONObject() );
            steps.add( ConsentStep.a( rawStep, sdk ) );
        }

        return steps;
    }

    /**
     * Supplies the JSON key that loadFlowFromRaw uses to look up the steps array.
     */
    public static String getStepsKey()
    {
        return StringDecryptor.decrypt("72728653767e53f546ca359bbd7dc313", "16ba152e07e1e1c4");
    }

    public static String getNullJsonError()
    {
        return StringDecryptor.decrypt("486497539a68dcff50285023abed05a6d17e6480c15c1164b90c4f0da5665a92b415f65e21df28145e27b869b2640ac0a259f884f57314b7ad52c5c810064d16349d3bf2342fde63cbadc117eed91b8812ce64321a9a8bc79fd650273dab5494fd7048c2c0f9148190b91da84e3c0951", "16ba152e07e1e1c4");
    }

    public static String getEmptyResourceError()
    {
        return StringDecryptor.decrypt("c6d1137ced4fc9ae9dcc29893f7b96cc84ddcfebc2909084979774b4668554acc88b89c8a25f30f8197425b54eff1f145fb2820fcd878db6cd490d2a544c928a33cc975144dfded9e3dfcb1705c989f20eb19c79a16d28c46bd707efa629ba77145cc28212493c484c09795667dc863d", "16ba152e07e1e1c4");
    }
}
