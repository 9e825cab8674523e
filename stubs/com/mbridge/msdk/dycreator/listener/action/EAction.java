package com.mbridge.msdk.dycreator.listener.action;

/**
 * Stand-in for the SDK's described-view actions; only download is used here.
 */
public enum EAction {
    DOWNLOAD
}
