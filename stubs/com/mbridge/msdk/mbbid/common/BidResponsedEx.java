package com.mbridge.msdk.mbbid.common;

import org.json.JSONObject;

/**
 * Stand-in for the SDK's bid response: the bid id and token the server's data object carries.
 */
public class BidResponsedEx {
    private String unitId;
    private String bidId;
    private String bidToken;

    public static BidResponsedEx parseBidResponsedEx(JSONObject data, String unitId) {
        if (data == null) {
            return null;
        }
        BidResponsedEx bid = new BidResponsedEx();
        bid.unitId = unitId;
        bid.bidId = data.optString("bid");
        bid.bidToken = data.optString("token");
        return bid;
    }

    public String getBidId() {
        return bidId;
    }

    public String getBidToken() {
        return bidToken;
    }
}
