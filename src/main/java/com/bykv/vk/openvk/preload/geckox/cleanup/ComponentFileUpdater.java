/*
 * Handles two separate jobs for channel packages stored under an access-key directory: deleting
 * files and versions named in a caller-supplied map, and uploading statistics.
 * processComponentFiles first renames every target on the calling thread by appending a fixed
 * suffix and records a FileTask for each one. It then passes the list to GeckoExecutors, where
 * each file is deleted, timed and logged as one StatisticDatabase row. reportStatistics posts
 * whatever takePackageStatistics returns as JSON and checks the result code in the response. The
 * decrypting getters supply the suffix, URL parts, JSON key and messages.
 */
package com.bykv.vk.openvk.preload.geckox.cleanup;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.SystemClock;

import com.bykv.vk.openvk.preload.geckox.GeckoConfig;
import com.bykv.vk.openvk.preload.geckox.config.ConfigHolder;
import com.bykv.vk.openvk.preload.geckox.listener.UpdateListener;
import com.bykv.vk.openvk.preload.geckox.logging.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.Common;
import com.bykv.vk.openvk.preload.geckox.model.ComponentModel;
import com.bykv.vk.openvk.preload.geckox.net.Response;
import com.bykv.vk.openvk.preload.geckox.statistic.model.StatisticModel;
import com.bykv.vk.openvk.preload.geckox.utils.CommonUtils;
import com.bykv.vk.openvk.preload.geckox.utils.EnvUtils;
import com.bykv.vk.openvk.preload.geckox.utils.FileUtils;
import com.bykv.vk.openvk.preload.geckox.utils.GeckoExecutors;
import com.bykv.vk.openvk.preload.geckox.utils.StreamFileUtils;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class ComponentFileUpdater {

    /**
     * u5904u7406u7ec4u4ef6u6587u4ef6
     */
    public static void processComponentFiles(final Context context, Map<String, ComponentModel.ComponentInfo> packages, File accessKeyDir, UpdateListener settings) {
        // A null or empty map returns without touching the disk or the executor.
        if (packages == null) {
            return;
        }
        if (packages.isEmpty()) {
            return;
        }
        // tasks becomes null again only when scanning throws, and that null is what stops any
        // deletion from being scheduled.
        List<FileTask> tasks = null;
        try {
            tasks = new ArrayList<>();
            Iterator<Map.Entry<String, ComponentModel.ComponentInfo>> iterator = packages.entrySet().iterator();
            // The label lets the inner loops jump straight to the next channel once a channel's
            // file list is used up.
            label:
            while (iterator.hasNext()) {
                Map.Entry<String, ComponentModel.ComponentInfo> next = iterator.next();
                String channel = next.getKey();
                File channelDir = new File(accessKeyDir, channel);
                // isWithin rejects a key such as "../x" that resolves outside accessKeyDir. It
                // also rejects an empty key, which resolves to accessKeyDir itself.
                if (!isWithin(accessKeyDir, channelDir)) {
                    continue;
                }
                // Channels with no existing directory on disk are skipped, so nothing is created
                // here.
                if (!channelDir.isDirectory()) {
                    continue;
                }
                ComponentModel.ComponentInfo componentInfo = next.getValue();
                if (componentInfo == null) {
                    continue;
                }
                List<ComponentModel.ComponentFile> files = componentInfo.files;
                if (files == null || files.isEmpty()) {
                    continue;
                }

                List<ComponentModel.ComponentFile> fileList = componentInfo.files;
                // fileNames is created fresh for each channel. A name repeated within one channel
                // keeps only its first entry's type and versions, while the same name in two
                // channels is handled in both.
                Set<String> fileNames = new HashSet<>();
                Iterator<ComponentModel.ComponentFile> it = fileList.iterator();
                while (true) {
                    while (true) {
                        if (!it.hasNext()) {
                            // continue checking next channel
                            continue label;
                        }
                        ComponentModel.ComponentFile file = it.next();
                        String fileName = file.name;
                        if (fileNames.contains(fileName)) {
                            // each file name is handled once per channel
                            continue;
                        }

                        fileNames.add(fileName);
                        int fileType = file.type;
                        List<Long> livedVersions = file.versions;
                        File fileDir = new File(channelDir, fileName);
                        // The same containment check one level down, so a name like "../other"
                        // cannot reach a sibling channel.
                        if (!isWithin(channelDir, fileDir)) {
                            continue;
                        }
                        // Each target is renamed with this suffix at once, so its original path is
                        // free when this method returns, even though the actual deletion runs
                        // later on the executor.
                        String tagSuffix = getDeleteSuffix();
                        // Type 1 queues each version that FileUtils.listVersions reports for
                        // fileDir and that also appears in versions. Example: on disk 3, 5 and 7
                        // with versions [5, 7] queues 5 and 7 and keeps 3.
                        if (fileType == 1) {
                            // sub dir, file name is version; listed versions are removed
                            if (livedVersions != null) {
                                List<Long> remoteVersions = FileUtils.listVersions(fileDir);
                                if (remoteVersions != null && !remoteVersions.isEmpty()) {
                                    for (Long remoteVersion : remoteVersions) {
                                        if (!livedVersions.contains(remoteVersion)) {
                                            continue;
                                        }
                                        File WaitDeleteFile = new File(fileDir, String.valueOf(remoteVersion));
                                        File realDelete = new File(fileDir, remoteVersion + tagSuffix);
                                        WaitDeleteFile.renameTo(realDelete);
                                        tasks.add(new FileTask(
                                                channel, fileName, fileType, remoteVersion, realDelete
                                        ));
                                    }
                                }
                            }
                        } else if (fileType == 2) {
                            // sub dir, file name is version, range mode
                            if (livedVersions != null) {
                                List<Long> remoteVersions = FileUtils.listVersions(fileDir);
                                // delete versions below the first listed one
                                if (remoteVersions != null && !remoteVersions.isEmpty()) {
                                    for (Long remoteVersion : remoteVersions) {
                                        // Type 2 compares only against the first entry of
                                        // versions. Example: versions [5, 9] with 3, 5 and 7 on
                                        // disk queues only 3. An empty versions list makes get(0)
                                        // throw, and the outer catch then drops every task.
                                        if (livedVersions.get(0) > remoteVersion) {
                                            File WaitDeleteFile = new File(fileDir, String.valueOf(remoteVersion));
                                            File realDelete = new File(fileDir, remoteVersion + tagSuffix);
                                            WaitDeleteFile.renameTo(realDelete);
                                            tasks.add(new FileTask(
                                                    channel, fileName, fileType, remoteVersion, realDelete
                                            ));
                                        }
                                    }
                                }
                            }
                        } else if (fileType == 3) {
                            // file
                            File WaitDeleteFile = new File(channelDir, fileName);
                            // Type 3 renames the named entry itself and queues it with version 0,
                            // ignoring versions. Any other type value queues nothing.
                            File realDelete = new File(channelDir, fileName + tagSuffix);
                            WaitDeleteFile.renameTo(realDelete);
                            tasks.add(new FileTask(
                                    channel, fileName, fileType, 0, realDelete
                            ));
                        }
                    }
                }
            }
        } catch (Exception ignore) {
            // Any exception during scanning discards the whole task list, so nothing is deleted in
            // this call, even for channels scanned before the failure.
            ignore.printStackTrace();
            tasks = null;
        }

        if (tasks == null) {
            return;
        }
        // The list is copied into a final local so the anonymous Runnable can capture it.
        final List<FileTask> finalTasks = tasks;
        // delete in child thread
        GeckoExecutors.getExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    if (finalTasks == null || finalTasks.isEmpty()) {
                        return;
                    }

                    for (FileTask task : finalTasks) {
                        File file = task.file;
                        // The two uptimeMillis readings bracket only the delete call, and their
                        // difference is stored as the row's duration.
                        long start = SystemClock.uptimeMillis();
                        boolean result = StreamFileUtils.deleteWithLog(file);
                        long end = SystemClock.uptimeMillis();
                        // Success and failure rows differ in the two status numbers and the
                        // message. For a type 3 task the stored version is 0.
                        if (result) {
                            StatisticDatabase.getInstance(context).insertRecord(
                                    task.channel,
                                    task.name,
                                    task.type,
                                    200,
                                    task.version,
                                    0,
                                    null,
                                    end - start);
                        } else {
                            //u5220u9664u5931u8d25
                            StatisticDatabase.getInstance(context).insertRecord(
                                    task.channel,
                                    task.name,
                                    task.type,
                                    201,
                                    task.version,
                                    601,
                                    getFailureMessage(),
                                    end - start);
                        }
                    }
                } catch (Exception e) {
                    // An exception here stops the loop, so later tasks are neither deleted nor
                    // recorded, while rows already inserted remain.
                    GeckoLogger.error(getErrorTag(), "", e);
                }
            }

            public static String getErrorTag() {
                return StringDecryptor.decrypt("fdc5566b37ba670de3e291874e5eb0d0", "3da697eb9edfa874");
            }

            public static String getFailureMessage() {
                return StringDecryptor.decrypt("cf081eb88fc982799d538febb7c36944", "3da697eb9edfa874");
            }
        });
    }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved before the check. The
     * child must lie strictly below base, because a path equal to base is shorter than the prefix.
     * An IOException counts as outside.
     */
    private static boolean isWithin(File base, File child) {
        try {
            String basePath = base.getCanonicalPath();
            String childPath = child.getCanonicalPath();
            // Appending the separator keeps a sibling such as /data/ab from passing as inside
            // /data/a.
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return childPath.startsWith(prefix) && childPath.length() > prefix.length();
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * One pending deletion: the renamed file plus the channel, name, type and version that go into
     * its statistics row.
     */
    static final class FileTask {
        String channel;
        String name;
        int type;
        long version;
        File file;

        FileTask(String channel, String name, int type, long version, File file) {
            this.channel = channel;
            this.name = name;
            this.type = type;
            this.version = version;
            this.file = file;
        }
    }

    /**
     * u4e0au62a5u7edfu8ba1u4fe1u606f
     */
    public static void reportStatistics(GeckoConfig config) {
        // When statistics are disabled, the database is never read.
        if (!config.statisticEnabled) {
            return;
        }
        Common common = new Common(config.appId, config.accessKey, config.channel, CommonUtils.getDeviceId(config.context), EnvUtils.getEnvInfo(config.context), config.sdkVersion, config.region);
        StatisticModel statisticModel = new StatisticModel();
        statisticModel.common = common;
        statisticModel.packages.addAll(StatisticDatabase.getInstance(config.context).takePackageStatistics());
        // If the database yields no package entries, no request is sent.
        if (statisticModel.packages.isEmpty()) {
            return;
        }
        // The URL is a fixed prefix, the configured statisticPath and a fixed suffix, joined with
        // no separator added.
        String url = getStatisticUrlPrefix() + config.statisticPath + getStatisticUrlSuffix();
        try {
            String postBody = ConfigHolder.getInstance().converter.toJson(statisticModel);
            Response response = config.httpClient.doPost(url, postBody);
            // Only an HTTP 200 body is parsed. It must hold an integer under the result-code key,
            // and any non-zero value raises a RuntimeException.
            if (response.code == HttpURLConnection.HTTP_OK) {
                String body = response.body;
                JSONObject result = new JSONObject(body);
                int statusCode = result.getInt(getResultCodeKey());
                if (statusCode != 0) {
                    throw new RuntimeException(getErrorMessage());
                }
            } else {
                // Any other HTTP status throws with the code and the URL in the message, and the
                // catch below handles it.
                throw new NetworkErrorException(getHttpErrorPrefix() + response.code + getUrlMessageSeparator() + url);
            }
        } catch (Throwable throwable) {
            // Network, JSON and status failures are all printed and swallowed, so the caller
            // cannot tell whether the upload succeeded.
            throwable.printStackTrace();
        }
    }

    /**
     * Each getter below decrypts a fixed constant with the same key on every call, and the result
     * is not cached.
     */
    public static String getErrorMessage() {
        return StringDecryptor.decrypt("08950ba4d67f9d67429335a67044b4c3", "128b0303b9d0d1d2");
    }

    public static String getDeleteSuffix() {
        return StringDecryptor.decrypt("806178afa833ab63e8707aaebc4a0b050e91e13f007003c925e7cf6228b6ad51", "128b0303b9d0d1d2");
    }

    public static String getResultCodeKey() {
        return StringDecryptor.decrypt("5d29c9aa0e4d7f9c2f079a75a61a4779", "128b0303b9d0d1d2");
    }

    public static String getUrlMessageSeparator() {
        return StringDecryptor.decrypt("832ef4ad1166868f50695ce2d71d846f", "128b0303b9d0d1d2");
    }

    public static String getStatisticUrlPrefix() {
        return StringDecryptor.decrypt("989589f47f2c3245933f3be2f7a9f93f", "128b0303b9d0d1d2");
    }

    public static String getStatisticUrlSuffix() {
        return StringDecryptor.decrypt("757595e264d9bc636ded0c270dceadbe97f2f6d215915e3109fbb51641fcb244", "128b0303b9d0d1d2");
    }

    public static String getHttpErrorPrefix() {
        return StringDecryptor.decrypt("993c1cc491ceccf521fd8cdf17d7a2af48cfb89022ab908b7ff20d1b7d91f1d8", "128b0303b9d0d1d2");
    }
}
