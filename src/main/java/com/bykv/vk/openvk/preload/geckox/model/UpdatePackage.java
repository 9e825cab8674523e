package com.bykv.vk.openvk.preload.geckox.model;

import java.util.List;

/**
 * One channel's package as the update check returns it: the server version, the full package and
 * the patch from the local version. accessKey and localVersion are filled in on this side.
 */
public class UpdatePackage {
    private String channel;
    private long version;
    private Package fullPackage;
    private Package patch;
    private transient String accessKey;
    private transient long localVersion;

    public String getChannel() {
        return channel;
    }

    public long getVersion() {
        return version;
    }

    public Package getFullPackage() {
        return fullPackage;
    }

    public Package getPatch() {
        return patch;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public long getLocalVersion() {
        return localVersion;
    }

    public void setLocalVersion(long localVersion) {
        this.localVersion = localVersion;
    }

    /**
     * A downloadable file: its id, size in bytes, MD5 in hex and the addresses it can be had from.
     */
    public static class Package {
        private long id;
        private long length;
        private String md5;
        private List<String> urlList;

        public long getId() {
            return id;
        }

        public long getLength() {
            return length;
        }

        public String getMd5() {
            return md5;
        }

        public List<String> getUrlList() {
            return urlList;
        }
    }
}
