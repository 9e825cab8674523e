package com.mbridge.msdk;

/**
 * Stand-in for the SDK's public facade: only its plugin load status, which the host's init
 * moves to COMPLETED.
 */
public class MBridgeSDK {

    public enum PLUGIN_LOAD_STATUS {
        INITIAL, INITIALIZING, COMPLETED
    }

    private volatile PLUGIN_LOAD_STATUS status = PLUGIN_LOAD_STATUS.INITIAL;

    public PLUGIN_LOAD_STATUS getStatus() {
        return status;
    }

    public void setStatus(PLUGIN_LOAD_STATUS status) {
        this.status = status;
    }
}
