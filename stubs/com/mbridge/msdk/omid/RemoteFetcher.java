package com.mbridge.msdk.omid;

import android.content.Context;

import com.mbridge.msdk.foundation.same.net.request2.RequestSender;

/**
 * Stand-in for the sender the measurement scripts are fetched with: a RequestSender with no
 * params of its own.
 */
public class RemoteFetcher extends RequestSender {

    public RemoteFetcher(Context context) {
        super(context);
    }
}
