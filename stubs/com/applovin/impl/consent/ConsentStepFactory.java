package com.applovin.impl.consent;

import com.applovin.impl.b.a.ConsentStep;
import com.applovin.impl.sdk.o;

import java.util.List;

/**
 * Stand-in for the AppLovin SDK's consent flow builder, which builds the flow from the server's
 * settings. Here the bundled flows are used: the full one when forced, the terms-and-privacy one
 * otherwise, and the privacy one for the legacy settings.
 */
public class ConsentStepFactory {

    public static List<ConsentStep> create(o sdk, boolean forced) {
        return forced ? ConsentFlowLoader.loadGdprFlow(sdk) : ConsentFlowLoader.loadTermsAndPrivacyFlow(sdk);
    }

    public static List<ConsentStep> create(o sdk) {
        return ConsentFlowLoader.loadPrivacyPolicyFlow(sdk);
    }
}
