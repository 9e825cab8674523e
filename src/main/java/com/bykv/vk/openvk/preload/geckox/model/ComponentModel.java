package com.bykv.vk.openvk.preload.geckox.model;

import java.util.List;
import java.util.Map;

/**
 * Data of an update reply: the packages per access key, and per channel the files whose old
 * versions are to be cleaned up.
 */
public class ComponentModel {
    private Map<String, List<UpdatePackage>> packages;
    private Map<String, ComponentInfo> universalStrategies;

    public Map<String, List<UpdatePackage>> getPackages() {
        return packages;
    }

    public Map<String, ComponentInfo> getUniversalStrategies() {
        return universalStrategies;
    }

    public static class ComponentInfo {
        public List<ComponentFile> files;
    }

    /**
     * type 1 deletes the listed versions, type 2 the versions below the first listed one, type 3
     * the whole file.
     */
    public static class ComponentFile {
        public String name;
        public int type;
        public List<Long> versions;
    }
}
