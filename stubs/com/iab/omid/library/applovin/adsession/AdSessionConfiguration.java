package com.iab.omid.library.applovin.adsession;

import com.iab.omid.library.applovin.utils.JsonUtils;
import com.iab.omid.library.applovin.utils.AdSessionValidator;

import org.json.JSONObject;

/**
 * Stand-in for the measurement library's session configuration: creative and impression types
 * and who owns impression and media events, checked by the validator's owner rule.
 */
public final class AdSessionConfiguration {

    private final CreativeType creativeType;
    private final ImpressionType impressionType;
    private final Owner impressionOwner;
    private final Owner mediaEventsOwner;
    private final boolean isolateVerificationScripts;

    private AdSessionConfiguration(CreativeType creativeType, ImpressionType impressionType, Owner impressionOwner, Owner mediaEventsOwner, boolean isolateVerificationScripts) {
        this.creativeType = creativeType;
        this.impressionType = impressionType;
        this.impressionOwner = impressionOwner;
        this.mediaEventsOwner = mediaEventsOwner == null ? Owner.NONE : mediaEventsOwner;
        this.isolateVerificationScripts = isolateVerificationScripts;
    }

    public static AdSessionConfiguration createAdSessionConfiguration(CreativeType creativeType, ImpressionType impressionType, Owner impressionOwner, Owner mediaEventsOwner, boolean isolateVerificationScripts) {
        AdSessionValidator.a(creativeType, "CreativeType is null");
        AdSessionValidator.a(impressionType, "ImpressionType is null");
        AdSessionValidator.a(impressionOwner, "Impression owner is null");
        AdSessionValidator.a(impressionOwner, creativeType, impressionType);
        return new AdSessionConfiguration(creativeType, impressionType, impressionOwner, mediaEventsOwner, isolateVerificationScripts);
    }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, "impressionOwner", impressionOwner);
        JsonUtils.putValue(json, "mediaEventsOwner", mediaEventsOwner);
        JsonUtils.putValue(json, "creativeType", creativeType);
        JsonUtils.putValue(json, "impressionType", impressionType);
        JsonUtils.putValue(json, "isolateVerificationScripts", isolateVerificationScripts);
        return json;
    }
}
