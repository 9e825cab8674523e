/*
 * Asks a server which packages need updating for the local versions it is given, trims the answer,
 * locks each target channel directory and hands the remaining packages to the next chain node.
 * checkUpdate drives the flow: requestPackages builds the body through buildRequestBody, posts it,
 * parses and checks the response, then tags each package with its access key and local version.
 * Packages whose channel leaves its access-key directory, or whose version already exists on disk,
 * are removed, and on-disk versions newer than the server's are deleted in the background. Locks
 * are taken before chain.proceed and released in a finally block, after which each channel
 * directory goes to GeckoCleaner. setup must run before invoke, since every step reads the fields
 * it sets.
 */
package com.bykv.vk.openvk.preload.geckox.update;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainNode;
import com.bykv.vk.openvk.preload.geckox.GeckoConfig;
import com.bykv.vk.openvk.preload.geckox.cleanup.ComponentFileUpdater;
import com.bykv.vk.openvk.preload.geckox.cleanup.GeckoCleaner;
import com.bykv.vk.openvk.preload.geckox.config.ConfigHolder;
import com.bykv.vk.openvk.preload.geckox.listener.UpdateListener;
import com.bykv.vk.openvk.preload.geckox.utils.FileLock;
import com.bykv.vk.openvk.preload.geckox.logging.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.model.CheckRequestBodyModel;
import com.bykv.vk.openvk.preload.geckox.model.Common;
import com.bykv.vk.openvk.preload.geckox.model.ComponentModel;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.geckox.net.Response;
import com.bykv.vk.openvk.preload.geckox.statistic.StatisticReporter;
import com.bykv.vk.openvk.preload.geckox.statistic.model.UpdateStatisticModel;
import com.bykv.vk.openvk.preload.geckox.utils.CommonUtils;
import com.bykv.vk.openvk.preload.geckox.utils.EnvUtils;
import com.bykv.vk.openvk.preload.geckox.utils.GeckoExecutors;
import com.bykv.vk.openvk.preload.geckox.utils.StreamFileUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.File;
import java.io.FileFilter;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Chain node whose input maps each access key to (channel, local version) pairs and whose result
 * is whatever the next node returns for the package list, or null if that step fails.
 */
public class PackageUpdater extends ChainNode {

    /**
     * Copied into every deployment group of the request body.
     */
    private String groupName;
    /**
     * Optional; when non-null it is serialized into both the request body and the statistics
     * record.
     */
    private Map<String, Map<String, Object>> customParams;
    /**
     * Target channels per access key; a key with a null or empty list leaves that group's
     * targetChannels unset.
     */
    private Map<String, List<CheckRequestBodyModel.TargetChannel>> targetChannels;
    /**
     * Passed to ComponentFileUpdater when a successful response is processed.
     */
    private UpdateListener listener;
    private GeckoConfig config;
    /**
     * Created once with the node and never replaced, so each run writes its request details,
     * status, log id and errors into the same object before it is reported.
     */
    private UpdateStatisticModel statistics = new UpdateStatisticModel();

    // Locks the channel directory of every package; packages that could not be locked are dropped from the list.
    private List<Pair<String, FileLock>> acquireLocks(List<UpdatePackage> packages) {
        String logTag = getPrepareLogTag();
        // An empty input returns an immutable empty list and leaves the caller's list as it is.
        if (packages.isEmpty()) {
            return Collections.emptyList();
        }
        List<Pair<String, FileLock>> locks = new ArrayList<>();
        List<UpdatePackage> lockedPackages = new ArrayList<>();
        for (UpdatePackage updatePackage : packages) {
            try {
                File accessKeyDir = new File(this.config.rootDir, updatePackage.getAccessKey());
                File channelDir = new File(accessKeyDir, updatePackage.getChannel());
                // A plain file at the channel path would make mkdirs fail, so it is deleted first.
                if (channelDir.isFile()) {
                    StreamFileUtils.deleteWithLog(channelDir);
                }
                // mkdirs returns false both on failure and when the directory already exists, so
                // isDirectory tells the two apart; a real failure throws and is caught below,
                // which only skips this package.
                if (!channelDir.mkdirs() && !channelDir.isDirectory()) {
                    GeckoLogger.info(logTag, getMkdirFailedMessage(), channelDir.getAbsolutePath());
                    throw new RuntimeException(getMkdirErrorPrefix() + channelDir.getAbsolutePath());
                }
                // A null lock drops the package without a log entry; it is neither locked nor
                // passed on.
                FileLock lock = FileLock.tryLock(channelDir.getAbsolutePath() + File.separator + getLockFileName());
                if (lock != null) {
                    locks.add(new Pair<>(updatePackage.getChannel(), lock));
                    lockedPackages.add(updatePackage);
                }
            } catch (Exception e) {
                GeckoLogger.error(logTag, getFileErrorMessage(), e);
            }
        }
        // The caller's list is rewritten in place to hold only locked packages. For example, if
        // three packages come in and the second lock returns null, the list becomes the first and
        // third, and two locks are returned.
        packages.clear();
        packages.addAll(lockedPackages);
        return locks;
    }

    /**
     * Accepts null because checkUpdate starts with null locks and keeps them null if acquireLocks
     * throws. A failing release is logged and the loop goes on, so the remaining locks are still
     * released.
     */
    private static void releaseLocks(List<Pair<String, FileLock>> locks) {
        if (locks != null) {
            for (Pair next : locks) {
                try {
                    ((FileLock) next.second).release();
                } catch (Exception e) {
                    GeckoLogger.error(getCallbackLogTag(), getCallbackErrorTag(), e);
                }
            }
        }
    }

    @Override
    public final void setup(Object... args) {
        super.setup(args);
        this.config = (GeckoConfig) args[0];
        this.customParams = (Map) args[1];
        this.targetChannels = (Map) args[2];
        this.listener = (UpdateListener) args[3];
        this.groupName = (String) args[4];
    }

    @Override
    public final Object invoke(Chain chain, Object input) throws Throwable {
        return checkUpdate((Chain<List<UpdatePackage>>) chain, (Map<String, List<Pair<String, Long>>>) (Map) input);
    }

    /**
     * Builds the JSON body from local versions and config. For input {"k": [("c", 5)]}, local
     * becomes {"k": {"c": localVersion 5}}, and deployments hold one group per access key in
     * config.groups, each carrying groupName and any target channels for that key.
     */
    private String buildRequestBody(Map<String, List<Pair<String, Long>>> map) {
        CheckRequestBodyModel checkRequestBodyModel = new CheckRequestBodyModel();
        Context context = this.config.context;
        // Common carries app id, app and SDK versions, device id, environment info, region and
        // language, all read from config and context.
        checkRequestBodyModel.setCommon(new Common(this.config.appId.longValue(), this.config.appVersion, this.config.sdkVersion, CommonUtils.getDeviceId(context), EnvUtils.getEnvInfo(context), this.config.region, this.config.language));
        Map local = new HashMap();
        for (Map.Entry<String, List<Pair<String, Long>>> next : map.entrySet()) {
            Map channels = new HashMap();
            for (Pair<String, Long> pair : next.getValue()) {
                CheckRequestBodyModel.LocalChannel localChannel = new CheckRequestBodyModel.LocalChannel();
                localChannel.localVersion = pair.second;
                channels.put(pair.first, localChannel);
            }
            local.put(next.getKey(), channels);
        }
        // Any throwable during serialization yields an empty string, and requestPackages still
        // posts that empty body.
        try {
            Gson gson = ConfigHolder.getInstance().converter;
            statistics.localJson = gson.toJson(local);
            checkRequestBodyModel.setLocal(local);
            Map deployments = new HashMap();
            // Deployments follow config.groups, not the keys of the input map, so a group is sent
            // even for an access key with no local channels.
            for (String accessKey : this.config.groups) {
                CheckRequestBodyModel.Group group = new CheckRequestBodyModel.Group();
                group.groupName = this.groupName;
                Map<String, List<CheckRequestBodyModel.TargetChannel>> channelsByKey = this.targetChannels;
                if (!(channelsByKey == null || channelsByKey.isEmpty())) {
                    List<CheckRequestBodyModel.TargetChannel> list = this.targetChannels.get(accessKey);
                    if (!(list == null || list.isEmpty())) {
                        group.targetChannels = new ArrayList();
                        group.targetChannels.addAll(list);
                    }
                }
                deployments.put(accessKey, group);
            }
            statistics.deploymentsJson = gson.toJson(deployments);
            checkRequestBodyModel.setDeployments(deployments);
            if (this.customParams != null) {
                statistics.customJson = gson.toJson(this.customParams);
                checkRequestBodyModel.setCustom(this.customParams);
            }
            return gson.toJson(checkRequestBodyModel);
        } catch (Throwable unused) {
            return "";
        }
    }

    private Object checkUpdate(Chain<List<UpdatePackage>> chain, Map<String, List<Pair<String, Long>>> map) throws Throwable {
        String sessionTag = getSessionTag();
        GeckoLogger.info(getDownloadLogTag(), getRequestParamsKey(), map);
        // Network, parse and server-status failures all throw here and leave checkUpdate before
        // any lock is taken or the chain proceeds.
        Map<String, List<UpdatePackage>> packages = requestPackages(map);
        // report statistics
        StatisticReporter.report(this.config, statistics);
        for (Map.Entry<String, List<UpdatePackage>> entry : packages.entrySet()) {
            Iterator<UpdatePackage> it = entry.getValue().iterator();
            while (it.hasNext()) {
                UpdatePackage updatePackage = it.next();
                // A channel that resolves outside its access-key directory is dropped before any
                // disk work uses its path.
                if (!isChannelInsideAccessKeyDir(updatePackage)) {
                    it.remove();
                    continue;
                }
                long localVersion = updatePackage.getLocalVersion();
                long version = updatePackage.getVersion();
                // Local copy is newer than the server's: drop newer local versions, keep the matching one
                if (version < localVersion) {
                    GeckoLogger.info(getDownloadLogTag(), updatePackage.getChannel(), getVersionMismatchMessage(), Long.valueOf(localVersion), getVersionLabel(), Long.valueOf(version));
                    File[] listFiles = new File(this.config.rootDir, updatePackage.getAccessKey() + File.separator + updatePackage.getChannel()).listFiles(new FileFilter() {
                        @Override
                        public final boolean accept(File file) {
                            return file.isDirectory();
                        }
                    });
                    // Only subdirectories with numeric names count; others are skipped. Example:
                    // server version 3, local version 5, directories 2, 3 and 5: directory 5 is
                    // renamed and deleted in the background, 3 matches so the package is removed,
                    // and 2 is left alone.
                    if (listFiles != null && listFiles.length != 0) {
                        for (File file : listFiles) {
                            long fileVersion;
                            try {
                                fileVersion = Long.parseLong(file.getName());
                            } catch (Exception unused) {
                                continue;
                            }
                            if (fileVersion > version) {
                                // Renaming first takes the directory out of the numeric version
                                // names at once, while the slower delete runs on the executor.
                                File renamed = new File(file.getParent(), file.getName() + getTempFileSuffix());
                                file.renameTo(renamed);
                                GeckoExecutors.getExecutor().execute(new Runnable() {
                                    @Override
                                    public final void run() {
                                        StreamFileUtils.deleteWithLog(renamed);
                                    }
                                });
                            } else if (fileVersion == version) {
                                // The same version is already on disk, so there is nothing to
                                // download for this package.
                                it.remove();
                            }
                        }
                    }
                }
            }
        }
        // Packages from all access keys are flattened into one list, which acquireLocks then trims
        // to the locked ones.
        List<UpdatePackage> allPackages = new ArrayList<>();
        for (Map.Entry<String, List<UpdatePackage>> value : packages.entrySet()) {
            allPackages.addAll(value.getValue());
        }
        Object result = null;
        List<Pair<String, FileLock>> locks = null;
        // Errors from locking or from later chain nodes are logged and swallowed, leaving result
        // null.
        try {
            locks = acquireLocks(allPackages);
            result = chain.proceed(allPackages);
        } catch (Throwable th) {
            GeckoLogger.error(getDownloadLogTag(), getPrepareErrorMessage(), th);
        } finally {
            // Runs on every path, so no lock outlives this call.
            releaseLocks(locks);
            GeckoLogger.info(getDownloadLogTag(), sessionTag);
        }
        // Runs after the locks are released and even when proceed failed; it covers only the
        // packages that acquireLocks kept.
        cleanPackages(allPackages);
        return result;
    }

    /**
     * Posts the request and returns packages keyed by access key; it returns an empty map when the
     * server reports nothing to update.
     */
    private Map<String, List<UpdatePackage>> requestPackages(Map<String, List<Pair<String, Long>>> map) throws Exception {
        String requestBody = buildRequestBody(map);
        // The URL is the prefix string, then config.appKey, then the suffix string.
        String url = getRequestUrlPrefix() + this.config.appKey + getRequestUrlSuffix();
        String body;
        try {
            statistics.envInfo = EnvUtils.getEnvInfo(this.config.context);
            Response doPost = this.config.httpClient.doPost(url, requestBody);
            statistics.statusCode = doPost.code;
            statistics.errorMessage = doPost.msg;
            Map<String, String> headers = doPost.headers;
            String logId = "";
            // The log id is the first non-empty value among the primary, secondary and tertiary
            // header keys, checked in that order, or an empty string.
            if (headers != null && !headers.isEmpty()) {
                String value = headers.get(getPrimaryHeaderKey());
                if (TextUtils.isEmpty(value)) {
                    value = headers.get(getSecondaryHeaderKey());
                    if (TextUtils.isEmpty(value)) {
                        String tertiary = headers.get(getTertiaryHeaderKey());
                        if (!TextUtils.isEmpty(tertiary)) {
                            logId = tertiary;
                        }
                    } else {
                        logId = value;
                    }
                } else {
                    logId = value;
                }
            }
            statistics.logId = logId;
            // Any status other than 200 becomes NetworkErrorException, which the catch below wraps
            // with the URL after reporting statistics.
            if (doPost.code != HttpURLConnection.HTTP_OK) {
                throw new NetworkErrorException(getHttpErrorPrefix() + doPost.code + getStatusUrlSeparator() + url);
            }
            body = doPost.body;
            GeckoLogger.info(getFetchLogTag(), getResponseBodyLogMessage(), body);
        } catch (Exception e) {
            StatisticReporter.report(this.config, statistics);
            throw new NetworkRequestException(getRequestFailedPrefix() + url + getErrorMessageSeparator() + e.getMessage(), e);
        }
        com.bykv.vk.openvk.preload.geckox.model.Response response;
        try {
            // The TypeToken keeps the generic type so that data is parsed as a ComponentModel.
            Type type = new TypeToken<com.bykv.vk.openvk.preload.geckox.model.Response<ComponentModel>>() {}.getType();
            Gson gson = ConfigHolder.getInstance().converter;
            Object parsed;
            if (body == null) {
                parsed = null;
            } else {
                JsonReader reader = new JsonReader(new StringReader(body));
                // fromJson puts the shared converter's strictness on the reader.
                parsed = gson.fromJson(reader, type);
                // Anything after the first JSON value rejects the whole body rather than silently
                // ignoring it.
                if (parsed != null && reader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonSyntaxException("JSON document was not fully consumed.");
                }
            }
            response = (com.bykv.vk.openvk.preload.geckox.model.Response) parsed;
            // A null body or a literal JSON null counts as a parse failure.
            if (response == null) {
                throw new JsonSyntaxException("Response body held no JSON object.");
            }
        } catch (Throwable th) {
            String parseErrorPrefix = getParseErrorPrefix();
            statistics.errorMessage = parseErrorPrefix + th.getMessage();
            StatisticReporter.report(this.config, statistics);
            throw new ResponseParseException(parseErrorPrefix + body + getParseErrorSuffix() + th.getMessage(), th);
        }
        int status = response.status;
        // Status 0 means success and must carry data; 2000 means nothing to update; any other
        // status is an error.
        if (status == 0) {
            if (response.data != null) {
                ComponentModel componentModel = (ComponentModel) response.data;
                // Component files are processed before the package list is checked, so they are
                // handled even when no packages come back.
                ComponentFileUpdater.processComponentFiles(this.config.context, componentModel.getUniversalStrategies(), this.config.rootDir, this.listener);
                Map<String, List<UpdatePackage>> packages = ((ComponentModel) response.data).getPackages();
                if (packages == null || packages.isEmpty()) {
                    ComponentFileUpdater.reportStatistics(this.config);
                    return new HashMap<>();
                }
                // Only access keys listed in config.groups get their access key and local version
                // set; packages under other keys are returned as parsed.
                for (String accessKey : this.config.groups) {
                    List<UpdatePackage> list = packages.get(accessKey);
                    if (list != null && !list.isEmpty()) {
                        for (UpdatePackage updatePackage : list) {
                            updatePackage.setAccessKey(accessKey);
                            updatePackage.setLocalVersion(findLocalVersion(map.get(accessKey), updatePackage.getChannel()));
                        }
                    }
                }
                return packages;
            }
            // Status 0 without data is treated as a server error.
            String message = getNoDataMessage();
            statistics.errorMessage = message;
            StatisticReporter.report(this.config, statistics);
            throw new ServerStatusException(message);
        }
        if (status == 2000) {
            ComponentFileUpdater.reportStatistics(this.config);
            return new HashMap<>();
        }
        String message = getUnexpectedStatusPrefix() + response.status;
        statistics.errorMessage = message;
        StatisticReporter.report(this.config, statistics);
        throw new ServerStatusException(message);
    }

    /**
     * Each package's channel directory is handed to GeckoCleaner, which runs the cleanup
     * asynchronously.
     */
    private void cleanPackages(List<UpdatePackage> list) {
        if (!list.isEmpty()) {
            for (UpdatePackage next : list) {
                File accessKeyDir = new File(this.config.rootDir, next.getAccessKey());
                GeckoCleaner.cleanAsync(new File(accessKeyDir, next.getChannel()).getAbsolutePath());
            }
        }
    }

    /**
     * Canonical paths resolve ".." and links before comparing. Example: channel "../other"
     * resolves to root/other, which lacks the root/ak/ prefix, so it returns false. A channel of
     * "" or "." resolves to the access-key directory itself, which has no trailing separator, so
     * it also returns false, as do I/O errors.
     */
    private boolean isChannelInsideAccessKeyDir(UpdatePackage updatePackage) {
        try {
            File accessKeyDir = new File(this.config.rootDir, updatePackage.getAccessKey()).getCanonicalFile();
            File channelDir = new File(accessKeyDir, updatePackage.getChannel()).getCanonicalFile();
            return channelDir.getPath().startsWith(accessKeyDir.getPath() + File.separator);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the version of the first pair whose channel matches, or 0 when none does. For [("a",
     * 4), ("b", 7)] and "b" it returns 7.
     */
    private static long findLocalVersion(List<Pair<String, Long>> list, String channel) {
        for (Pair pair : list) {
            if (((String) pair.first).equals(channel)) {
                return ((Long) pair.second).longValue();
            }
        }
        return 0;
    }

    /**
     * Each static getter below returns a fixed string from StringDecryptor; this one and the next
     * sit on either side of appKey in the request URL.
     */
    public static String getRequestUrlPrefix() {
        return StringDecryptor.decrypt("c287ccc633c8ed724cec784bdf57c1d1", "e3f84af540a74934");
    }

    public static String getRequestUrlSuffix() {
        return StringDecryptor.decrypt("dc972346b444d8fdc3db0f5868b9f3284cef91a7d000327b9239093d0632f623", "e3f84af540a74934");
    }

    /**
     * Log tag for the update session; the fetch, prepare and callback tags are built the same way.
     */
    public static String getDownloadLogTag() {
        return StringDecryptor.decrypt("329ddc21e349a624a26ac331157ccbd5", "e3f84af540a74934");
    }

    public static String getRequestParamsKey() {
        return StringDecryptor.decrypt("f9662c0cd1db54a8dcc64805017fd5b64cde5b1c8733215681ccf440edcca3009eebb8f7096b5affc56a845408e0b7bf0619dd7bb0492942de6c03e31ebc3630", "e3f84af540a74934");
    }

    public static String getHttpErrorPrefix() {
        return StringDecryptor.decrypt("ea77f00e6662311626a7652db3636f0609c4251d25ded6ce9fef47720fa5ffcf", "e3f84af540a74934");
    }

    public static String getRequestFailedPrefix() {
        return StringDecryptor.decrypt("0e6492f5897a7a006fa46741d7555a154c65740705e0366e315447985b77220b", "e3f84af540a74934");
    }

    public static String getStatusUrlSeparator() {
        return StringDecryptor.decrypt("d811703c5962ce141595a0cffee28742", "e3f84af540a74934");
    }

    public static String getErrorMessageSeparator() {
        return StringDecryptor.decrypt("a7242e60b8c3741294acb8bae736dd58", "e3f84af540a74934");
    }

    public static String getUnexpectedStatusPrefix() {
        return StringDecryptor.decrypt("6e1ab55984a02666bd0724840ca9938b24eb4f56147a51753dda4294ffae08fa3acfc443340d30bc59c0e115e6e272f492c09713c6ad1603268b4ee43316d895", "e3f84af540a74934");
    }

    public static String getFetchLogTag() {
        return StringDecryptor.decrypt("329ddc21e349a624a26ac331157ccbd5", "e3f84af540a74934");
    }

    public static String getResponseBodyLogMessage() {
        return StringDecryptor.decrypt("4a254b5385977c1653c67472144309fd", "e3f84af540a74934");
    }

    public static String getNoDataMessage() {
        return StringDecryptor.decrypt("6e1ab55984a02666bd0724840ca9938bcee17eea94264bad4c9ab59ac36193773e27fc5ecc99642e905884114b5aa0e4", "e3f84af540a74934");
    }

    public static String getParseErrorPrefix() {
        return StringDecryptor.decrypt("6f91c4ece22b7ad7d9c593d95de290ff0a3603d4e29e3ab43e04338eb3419a01", "e3f84af540a74934");
    }

    public static String getParseErrorSuffix() {
        return StringDecryptor.decrypt("0e9c6ceaabcc17867671c312bd8b3de5", "e3f84af540a74934");
    }

    public static String getVersionLabel() {
        return StringDecryptor.decrypt("19f2a81e8cf8e442c1342a2163493d4b", "e3f84af540a74934");
    }

    public static String getVersionMismatchMessage() {
        return StringDecryptor.decrypt("d8a34257be252e255712ab90f6db1a80", "e3f84af540a74934");
    }

    /**
     * Appended to a version directory's name before that directory is deleted in the background.
     */
    public static String getTempFileSuffix() {
        return StringDecryptor.decrypt("9d8788adc82f4eec9c85180411a9f6e3b27cad0cb6ba3bf1ece0af36ad759c21", "e3f84af540a74934");
    }

    public static String getPrepareLogTag() {
        return StringDecryptor.decrypt("329ddc21e349a624a26ac331157ccbd5", "e3f84af540a74934");
    }

    public static String getFileErrorMessage() {
        return StringDecryptor.decrypt("fa70605568eb09035f00e11939721d5e", "e3f84af540a74934");
    }

    public static String getPrepareErrorMessage() {
        return StringDecryptor.decrypt("fa70605568eb09035f00e11939721d5e", "e3f84af540a74934");
    }

    /**
     * Name of the lock file created inside each channel directory.
     */
    public static String getLockFileName() {
        return StringDecryptor.decrypt("7839898f1cf99d58c372aaebefecb986", "e3f84af540a74934");
    }

    /**
     * Logged in checkUpdate's finally block when the session ends.
     */
    public static String getSessionTag() {
        return StringDecryptor.decrypt("2bd0eb9344125176c5215ded5729c480a5e9d4e4cb9e67a86504dbb1458331af", "e3f84af540a74934");
    }

    public static String getMkdirFailedMessage() {
        return StringDecryptor.decrypt("d6060f0edb91d749a1322b3f2503b8c8c53d2862d772c4ec152b0b89d8d32ebc", "e3f84af540a74934");
    }

    public static String getMkdirErrorPrefix() {
        return StringDecryptor.decrypt("d6060f0edb91d749a1322b3f2503b8c8c85577a68866a85b3f8118c1476b44b1", "e3f84af540a74934");
    }

    public static String getCallbackLogTag() {
        return StringDecryptor.decrypt("329ddc21e349a624a26ac331157ccbd5", "e3f84af540a74934");
    }

    public static String getCallbackErrorTag() {
        return StringDecryptor.decrypt("1de0fdd7b27a599f3182ecdab4eb7e69", "e3f84af540a74934");
    }

    /**
     * Thrown by requestPackages when the request fails or returns a status other than 200; the
     * cause is kept.
     */
    public static final class NetworkRequestException extends RuntimeException {
        NetworkRequestException(String str, Throwable th) {
            super(str, th);
        }
    }

    /**
     * Thrown when the response body cannot be parsed into a single non-null Response.
     */
    public static final class ResponseParseException extends RuntimeException {
        ResponseParseException(String str, Throwable th) {
            super(str, th);
        }
    }

    /**
     * Thrown when the server status is neither 0 nor 2000, or is 0 without data.
     */
    public static final class ServerStatusException extends RuntimeException {
        ServerStatusException(String str) {
            super(str);
        }
    }

    /**
     * Header keys tried in order when picking the log id for statistics.
     */
    public static String getPrimaryHeaderKey() { return StringDecryptor.decrypt("53d8a5d88aa74ee88146932b580ac9e9", "e3f84af540a74934");}
    public static String getSecondaryHeaderKey() { return StringDecryptor.decrypt("e045644ebcca9006760c4a6b05876905", "e3f84af540a74934");}
    public static String getTertiaryHeaderKey() { return StringDecryptor.decrypt("7e154465a4ea29e16d8a967092c733a0", "e3f84af540a74934");}
}
