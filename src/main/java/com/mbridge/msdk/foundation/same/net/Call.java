package com.mbridge.msdk.foundation.same.net;

/**
 * One request in flight, as the call/response callbacks name it.
 */
public class Call {
}
