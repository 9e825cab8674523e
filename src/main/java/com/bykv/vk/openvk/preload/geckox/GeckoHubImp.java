package com.bykv.vk.openvk.preload.geckox;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import com.bykv.vk.openvk.preload.chain.Chain;
import com.bykv.vk.openvk.preload.chain.ChainBuilder;
import com.bykv.vk.openvk.preload.chain.ChainItem;
import com.bykv.vk.openvk.preload.chain.ParallelNode;
import com.bykv.vk.openvk.preload.falconx.loader.ILoader;
import com.bykv.vk.openvk.preload.falconx.webresource.WebResourceHelper;
import com.bykv.vk.openvk.preload.geckox.cache.loader.DirectoryLoader;
import com.bykv.vk.openvk.preload.geckox.model.UpdatePackage;
import com.bykv.vk.openvk.preload.geckox.model.WebResourceResponseModel;
import com.bykv.vk.openvk.preload.geckox.net.INetWork;
import com.bykv.vk.openvk.preload.geckox.statistic.IStatisticMonitor;
import com.bykv.vk.openvk.preload.geckox.update.PackageUpdater;
import com.bykv.vk.openvk.preload.geckox.update.task.PackageDownloader;
import com.bykv.vk.openvk.preload.geckox.update.task.PackageUnpacker;
import com.bykv.vk.openvk.preload.geckox.update.task.VersionDirRenamer;
import com.bykv.vk.openvk.preload.geckox.utils.FileUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The offline-package hub: preload asks the package server (PackageUpdater's check-update POST,
 * through the host's network) which channels have new packages and downloads each one through the
 * update/task nodes; loaders serve the files of a channel's latest local version under the preload
 * directory, as channel/version/files.
 */
public class GeckoHubImp {
    private static volatile GeckoHubImp instance;
    private static volatile String randomHost;
    private static volatile ThreadPoolExecutor threadPoolExecutor;

    private final Context context;
    private volatile File rootDir;

    private GeckoHubImp(Context context) {
        this.context = context;
    }

    public static GeckoHubImp inst(Context context) {
        if (instance == null) {
            synchronized (GeckoHubImp.class) {
                if (instance == null) {
                    instance = new GeckoHubImp(context);
                }
            }
        }
        return instance;
    }

    /** The server host of the next check-update. */
    public static void setRandomHost(String host) {
        randomHost = host;
    }

    /** The pool the hub's package work may run on; the check-update itself runs on the caller's thread. */
    public static void setThreadPoolExecutor(ThreadPoolExecutor executor) {
        threadPoolExecutor = executor;
    }

    /** A loader over the preload directory as it is now. */
    public ILoader getGeckoResLoader() {
        return new ChannelLoader(rootDir);
    }

    public void releaseGeckoResLoader(ILoader loader) {
        if (loader instanceof ChannelLoader) {
            ((ChannelLoader) loader).root = null;
        }
    }

    /** The file the URL's path names in the channel's latest version, or null and the reason. */
    public WebResourceResponseModel findResAndMsg(ILoader loader, String channel, String url) throws Exception {
        File channelDir = channelDir(loader, channel);
        Long version = channelDir == null ? null : FileUtils.findLatestVersion(channelDir);
        if (version == null) {
            return new WebResourceResponseModel(null, "no package for channel " + channel);
        }
        String path = Uri.parse(url).getPath();
        InputStream in = new DirectoryLoader(new File(channelDir, String.valueOf(version))).getInputStream(path);
        return new WebResourceResponseModel(WebResourceHelper.buildResponse(in, new HashMap<String, String>()), null);
    }

    /** How many versions of the channel are kept locally; 0 when none is. */
    public int getResCount(ILoader loader, String channel) {
        File channelDir = channelDir(loader, channel);
        return channelDir == null ? 0 : FileUtils.listVersions(channelDir).size();
    }

    /**
     * Checks the channels' local versions against the server and downloads the packages it
     * answers; a failed request throws, a failed download is logged by the updater. The
     * check-update URL is the updater's prefix, the host and its suffix.
     */
    public void preload(String directory, IStatisticMonitor monitor, Set<String> channels, INetWork network) throws Throwable {
        rootDir = new File(directory);
        rootDir.mkdirs();
        GeckoConfig config = new GeckoConfig();
        config.context = context;
        config.appId = 0L;
        config.appKey = randomHost;
        config.accessKey = "";
        config.groups = Collections.singletonList(config.accessKey);
        config.rootDir = rootDir;
        config.httpClient = network;
        List<Pair<String, Long>> local = new ArrayList<>();
        for (String channel : channels) {
            Long version = FileUtils.findLatestVersion(new File(rootDir, channel));
            local.add(new Pair<>(channel, version == null ? 0L : version));
        }
        Map<String, List<Pair<String, Long>>> versions = new HashMap<>();
        versions.put(config.accessKey, local);
        PackageUpdater updater = new PackageUpdater();
        updater.setup(config, null, null, null, null);
        updater.invoke(new Chain<Object>() {
            @Override
            public Object proceed(Object packages) throws Exception {
                // Each package the check answers goes, from its first full-package address, side by
                // side through the update/task nodes: download, MD5 check, version directory.
                List<Pair<Uri, UpdatePackage>> downloads = new ArrayList<>();
                for (UpdatePackage updatePackage : (List<UpdatePackage>) packages) {
                    downloads.add(new Pair<>(Uri.parse(updatePackage.getFullPackage().getUrlList().get(0)), updatePackage));
                }
                ChainItem.Builder download = new ChainItem.Builder().setType(PackageDownloader.class);
                download.args = new Object[]{config, rootDir};
                return ChainBuilder.build(Arrays.asList(new ChainItem.Builder().setType(ParallelNode.class).build(), download.build(),
                        new ChainItem.Builder().setType(PackageUnpacker.class).build(), new ChainItem.Builder().setType(VersionDirRenamer.class).build()), null, null).proceed(downloads);
            }

            @Override
            public <R> R getOutput(Class clazz) {
                return null;
            }

            @Override
            public <R> R getInput(Class clazz) {
                return null;
            }
        }, versions);
    }

    private static File channelDir(ILoader loader, String channel) {
        File root = loader instanceof ChannelLoader ? ((ChannelLoader) loader).root : null;
        return root == null || channel == null ? null : new File(root, channel);
    }

    /** A loader handle: the preload directory it reads, cleared on release. */
    static final class ChannelLoader implements ILoader {
        volatile File root;

        ChannelLoader(File root) {
            this.root = root;
        }
    }
}
