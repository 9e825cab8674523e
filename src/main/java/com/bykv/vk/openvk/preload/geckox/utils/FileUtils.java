package com.bykv.vk.openvk.preload.geckox.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the version directories of a channel: subdirectories named by a version number.
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static List<Long> listVersions(File dir) {
        List<Long> versions = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files == null) {
            return versions;
        }
        for (File file : files) {
            if (!file.isDirectory()) {
                continue;
            }
            try {
                versions.add(Long.parseLong(file.getName()));
            } catch (NumberFormatException ignored) {
            }
        }
        return versions;
    }

    /**
     * The highest version, or null when the channel has none.
     */
    public static Long findLatestVersion(File channelDir) {
        Long latest = null;
        for (Long version : listVersions(channelDir)) {
            if (latest == null || version > latest) {
                latest = version;
            }
        }
        return latest;
    }
}
