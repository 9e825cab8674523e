package com.mbridge.msdk.mbsignalcommon.windvane;

/**
 * Stand-in for the SDK's WindVane JS handler base class: no members.
 */
public class WindVaneJsHandler {
}
