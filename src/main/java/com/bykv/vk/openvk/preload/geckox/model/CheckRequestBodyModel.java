package com.bykv.vk.openvk.preload.geckox.model;

import java.util.List;
import java.util.Map;

/**
 * Body of the update check: app and device, the local versions per access key and channel, the
 * deployment group per access key, and the host's custom parameters.
 */
public class CheckRequestBodyModel {
    private Common common;
    private Map local;
    private Map deployments;
    private Map custom;

    public void setCommon(Common common) {
        this.common = common;
    }

    public void setLocal(Map local) {
        this.local = local;
    }

    public void setDeployments(Map deployments) {
        this.deployments = deployments;
    }

    public void setCustom(Map custom) {
        this.custom = custom;
    }

    public static class LocalChannel {
        public Long localVersion;
    }

    public static class Group {
        public String groupName;
        public List<TargetChannel> targetChannels;
    }

    /**
     * A channel the host asks for by name.
     */
    public static class TargetChannel {
        public String channelName;
    }
}
