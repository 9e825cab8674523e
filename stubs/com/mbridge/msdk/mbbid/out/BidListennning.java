package com.mbridge.msdk.mbbid.out;

import com.mbridge.msdk.mbbid.common.BidResponsedEx;

/**
 * Stand-in for the SDK's public bid listener.
 */
public interface BidListennning {

    void onSuccessed(BidResponsedEx bid);

    void onFailed(String message);
}
