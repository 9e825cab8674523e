package com.iab.omid.library.applovin.adsession;

import android.view.View;

import com.iab.omid.library.applovin.utils.AdSessionValidator;

/**
 * Stand-in for the measurement library's ad session as its callers see it. The library must be
 * active; the session itself is the internal adsession.a.
 */
public abstract class AdSession {

    public static AdSession createAdSession(AdSessionConfiguration adSessionConfiguration, AdSessionContext adSessionContext) {
        AdSessionValidator.a();
        AdSessionValidator.a(adSessionConfiguration, "AdSessionConfiguration is null");
        AdSessionValidator.a(adSessionContext, "AdSessionContext is null");
        return new a(adSessionConfiguration, adSessionContext);
    }

    public abstract void start();

    public abstract void finish();

    public abstract void registerAdView(View adView);

    public abstract void addFriendlyObstruction(View friendlyObstruction, FriendlyObstructionPurpose purpose, String detailedReason);

    public abstract void removeAllFriendlyObstructions();

    public abstract void error(ErrorType errorType, String message);
}
