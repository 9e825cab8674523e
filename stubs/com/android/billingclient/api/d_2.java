// Stand-in for the Play Billing library's billing flow parameters: the values a purchase flow
// passes on.
package com.android.billingclient.api;

public class d_2 {
    private final int replacementMode;
    private final String accountId;
    private final String profileId;
    private final String offerToken;
    private final boolean personalizedOffer;

    public d_2(int replacementMode, String accountId, String profileId, String offerToken, boolean personalizedOffer) {
        this.replacementMode = replacementMode;
        this.accountId = accountId;
        this.profileId = profileId;
        this.offerToken = offerToken;
        this.personalizedOffer = personalizedOffer;
    }

    public int b() {
        return replacementMode;
    }

    public String c() {
        return accountId;
    }

    public String d() {
        return profileId;
    }

    public String e() {
        return offerToken;
    }

    public boolean o() {
        return personalizedOffer;
    }
}
