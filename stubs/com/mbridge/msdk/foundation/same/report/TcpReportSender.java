package com.mbridge.msdk.foundation.same.report;

/**
 * Stand-in for the SDK's TCP report sender: only the protocol version it was made for.
 */
public class TcpReportSender {
    private final byte version;

    public TcpReportSender(byte version) {
        this.version = version;
    }
}
