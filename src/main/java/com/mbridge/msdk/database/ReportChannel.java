package com.mbridge.msdk.database;

import com.mbridge.msdk.foundation.controller.SdkController;

import java.io.File;

/**
 * Where a tracker sends its batches: the sender (HTTP or TCP), the host or URL and the port,
 * for the app SdkController holds.
 */
public final class ReportChannel implements Storage {
    private final Object sender;
    private final String host;
    private final int port;

    public ReportChannel(Object sender, String host, int port) {
        this.sender = sender;
        this.host = host;
        this.port = port;
    }

    @Override
    public Object getStore() {
        return sender;
    }

    @Override
    public String getAppId() {
        return SdkController.getInstance().getAppKey();
    }

    @Override
    public String getAppKey() {
        return SdkController.getInstance().getAppSecret();
    }

    @Override
    public String getEndpoint() {
        return port > 0 ? host + ":" + port : host;
    }

    @Override
    public String getPayload() {
        return "";
    }

    @Override
    public File getCacheLocation() {
        return new File(SdkController.getInstance().getContext().getCacheDir(), "report");
    }
}
