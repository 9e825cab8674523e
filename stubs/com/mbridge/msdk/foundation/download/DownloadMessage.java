package com.mbridge.msdk.foundation.download;

/**
 * Stand-in for one download job: its owner object, URL, target file name, weight and kind.
 */
public class DownloadMessage<T> {
    private final T owner;
    private final String url;
    private final String fileName;
    private final int weight;
    private final DownloadResourceType type;

    public DownloadMessage(T owner, String url, String fileName, int weight, DownloadResourceType type) {
        this.owner = owner;
        this.url = url;
        this.fileName = fileName;
        this.weight = weight;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }
}
