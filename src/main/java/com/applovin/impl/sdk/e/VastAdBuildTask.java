/*
 * Turns the XML nodes of one ad response into a single VAST ad. Values build up across all nodes:
 * each parser call receives the result that earlier nodes produced for its kind, and the trackers
 * from every node go into the same two sets. The finished ad also carries the context's wrapper
 * JSON, ad JSON, zone and timestamp. Before caching, the ad's session is started, and the caching
 * task's queue priority may depend on the ad type.
 */
package com.applovin.impl.sdk.e;

import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdType;

import java.util.HashSet;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Task that walks every response node in the context, collects two texts, metadata, a creative
 * group, ads and two sets, and builds one ad from them. If the built ad passes VastTrackerUtils.a, it queues a
 * VastAdCacheTask for it. Otherwise it reports the error to the listener with code -6.
 */
class VastAdBuildTask extends SdkTask {
    /**
     * Handed to the caching task on success and to the error report on failure.
     */
    private final AppLovinAdLoadListener b;
    /**
     * Source of the nodes that are walked and of the JSON, zone and timestamp copied into the ad;
     * it is also passed to each parser.
     */
    private final com.applovin.impl.c.AdResponseContext a;

    VastAdBuildTask(com.applovin.impl.c.AdResponseContext adResponseContext, AppLovinAdLoadListener appLovinAdLoadListener, com.applovin.impl.sdk.o coreSdk) {
        super(getTaskName22(), coreSdk);
        this.b = appLovinAdLoadListener;
        this.a = adResponseContext;
    }

    @Override
    public void run() {
        if (com.applovin.impl.sdk.y.a()) {
            this.h_3.b(this.g_3, getStartLogMessage());
        }
        // Both sets start with the node count as their initial capacity, and being HashSets, they
        // store a tracker only once when it is equal to one already collected.
        HashSet<com.applovin.impl.c.VastTracker> firstSet = new HashSet<>(this.a.getItems().size());
        HashSet<com.applovin.impl.c.VastTracker> secondSet = new HashSet<>(this.a.getItems().size());
        // Each part stays null until some node supplies it, and each later parser call for that
        // part receives the value built so far.
        com.applovin.impl.c.j metadataPair = null;
        com.applovin.impl.c.n vastAd2 = null;
        com.applovin.impl.c.VastVideoAd vastVideoAd = null;
        com.applovin.impl.c.VastCreativeGroup vastCreativeGroup = null;
        // Both texts start empty and are threaded through every node: each call receives the
        // current text, and its result replaces it.
        String secondText = "";
        String firstText = secondText;
        for (com.applovin.impl.sdk.utils.XmlNode node : this.a.getItems()) {
            // The child tag read depends on VastTrackerUtils.a(node). A node without that child is logged and
            // skipped; this is not treated as an error.
            com.applovin.impl.sdk.utils.XmlNode child = com.applovin.impl.c.VastTrackerUtils.a(node) ? node.c(getFlaggedChildTag()) : node.c(getChildTag());
            if (child != null) {
                com.applovin.impl.sdk.utils.XmlNode metadataNode = child.c(getMetadataTag());
                if (metadataNode != null) {
                    metadataPair = com.applovin.impl.c.j.a(metadataNode, metadataPair, this.f);
                }
                firstText = com.applovin.impl.c.VastTrackerUtils.a(child, getFirstTextTag(), firstText);
                secondText = com.applovin.impl.c.VastTrackerUtils.a(child, getSecondTextTag(), secondText);
                // Trackers from the child and, when present, from the nested container both go
                // into firstSet, so the two sources are not kept apart.
                com.applovin.impl.c.VastTrackerUtils.a(child.a(getFirstSetTag()), firstSet, this.a, this.f);
                com.applovin.impl.sdk.utils.XmlNode nestedNode = child.b(getNestedContainerTag());
                if (nestedNode != null) {
                    com.applovin.impl.c.VastTrackerUtils.a(nestedNode.a(getNestedSetTag()), firstSet, this.a, this.f);
                }
                // Only the first creative-group node of each child is read, and its result
                // replaces the running group value.
                com.applovin.impl.sdk.utils.XmlNode groupNode = child.c(getCreativeGroupTag());
                if (groupNode != null) {
                    vastCreativeGroup = com.applovin.impl.c.VastCreativeGroup.a(groupNode, vastCreativeGroup, this.a, this.f);
                }
                // secondSet is filled only from the child itself; the nested container adds
                // nothing to it.
                com.applovin.impl.c.VastTrackerUtils.a(child.a(getSecondSetTag()), secondSet, this.a, this.f);
                com.applovin.impl.sdk.utils.XmlNode listNode = child.b(getEntryListTag());
                if (listNode != null) {
                    // Each list entry contributes either an ad node or, failing that, a video ad
                    // inside a container. An entry with neither is logged only when logging is on.
                    // An entry with a container but no video node is passed over with no log.
                    for (com.applovin.impl.sdk.utils.XmlNode entry : listNode.d()) {
                        com.applovin.impl.sdk.utils.XmlNode adNode = entry.b(getEntryAdTag());
                        if (adNode != null) {
                            vastAd2 = com.applovin.impl.c.n.a(adNode, vastAd2, this.a, this.f);
                        } else {
                            com.applovin.impl.sdk.utils.XmlNode containerNode = entry.c(getEntryContainerTag());
                            if (containerNode != null) {
                                com.applovin.impl.sdk.utils.XmlNode videoNode = containerNode.c(getVideoAdTag());
                                if (videoNode != null) {
                                    vastVideoAd = com.applovin.impl.c.VastVideoAd.a(videoNode, vastVideoAd, this.a, this.f);
                                }
                            } else if (com.applovin.impl.sdk.y.a()) {
                                this.h_3.e(this.g_3, getUnexpectedNodeMessage() + entry);
                            }
                        }
                    }
                }
            } else if (com.applovin.impl.sdk.y.a()) {
                this.h_3.e(this.g_3, getSkippedNodeMessage() + node);
            }
        }
        // Parts that no node supplied go into the builder as null, and the texts go in as empty
        // strings.
        com.applovin.impl.c.VastAd ad = new com.applovin.impl.c.VastAd.a_2().a(this.f).a(this.a.getWrapperJson()).b(this.a.getAdJson()).a(this.a.getZone()).a(this.a.getTimestampMillis()).a(firstText).b(secondText).a(metadataPair).a(vastAd2).a(vastVideoAd).a(vastCreativeGroup).a(firstSet).a(vastCreativeGroup).b(secondSet).a();
        // A null result from the check means the ad can be cached; any other value is the error
        // that is reported with code -6.
        com.applovin.impl.c.VastErrorCode error = com.applovin.impl.c.VastTrackerUtils.a(ad);
        if (error == null) {
            if (com.applovin.impl.sdk.y.a()) {
                this.h_3.b(this.g_3, getBuiltAdLogPrefix() + ad);
            }
            // The session on ad.g() is started before the caching task exists, so it is already
            // running when caching begins.
            ad.g().startSession();
            VastAdCacheTask task = new VastAdCacheTask(ad, this.f, this.b);
            // The default priority is r.b_2.i. Only when the bx setting is on does the ad type
            // choose f, g or h, and any other type keeps i. For example, with bx on an
            // INCENTIVIZED ad is queued at g, and with bx off it is queued at i.
            r.b_2 taskPriority = r.b_2.i;
            if (this.f.a(com.applovin.impl.sdk.c.b_2.bx).booleanValue()) {
                if (ad.getType() == AppLovinAdType.REGULAR) {
                    taskPriority = r.b_2.f;
                } else if (ad.getType() == AppLovinAdType.INCENTIVIZED) {
                    taskPriority = r.b_2.g;
                } else if (ad.getType() == AppLovinAdType.NATIVE) {
                    taskPriority = r.b_2.h;
                }
            }
            this.f.G().a(task, taskPriority);
            return;
        }
        // No caching task is queued on this path; the listener learns of the failure only through
        // this call.
        com.applovin.impl.c.VastTrackerUtils.a(this.a, this.b, error, -6, this.f);
    }

    public static String getEntryAdTag() {
        return StringDecryptor.decrypt("282bbb8553f0a341b01d03a2f008a34d", "599e7a5e698dc1cf");
    }

    public static String getTaskName22() {
        return StringDecryptor.decrypt("f34eb60a3fe9b18d29ee4792b0ebbeb5c01422d139ba162e2e8531720edfe1d8", "599e7a5e698dc1cf");
    }

    public static String getNestedContainerTag() {
        return StringDecryptor.decrypt("cc0545cc79be383e2d05328d08e3f645bb9bbcf83639b77f41e630595fdb3cb4", "599e7a5e698dc1cf");
    }

    public static String getStartLogMessage() {
        return StringDecryptor.decrypt("7cbf97f49df2bc1fe4bbd76c800ed61fd7013bfd745f9b1a9846af5d5ea4db51", "599e7a5e698dc1cf");
    }

    public static String getFirstSetTag() {
        return StringDecryptor.decrypt("a5af4e03cb164b6b7955aa8faceed393", "599e7a5e698dc1cf");
    }

    public static String getSecondSetTag() {
        return StringDecryptor.decrypt("8fbe164e651565b1ed0003b83f755765", "599e7a5e698dc1cf");
    }

    public static String getBuiltAdLogPrefix() {
        return StringDecryptor.decrypt("5952006ea43b17c7cd3a6978d3b080cdce80830f6b89e848f6e654136de568f4", "599e7a5e698dc1cf");
    }

    public static String getMetadataTag() {
        return StringDecryptor.decrypt("493cf4c3bd97a0e16d31550775527f66", "599e7a5e698dc1cf");
    }

    public static String getCreativeGroupTag() {
        return StringDecryptor.decrypt("9c7c4bdc9a00b4e763ac8c510124d377", "599e7a5e698dc1cf");
    }

    public static String getVideoAdTag() {
        return StringDecryptor.decrypt("878e227187d6474778a809a1b03207bc", "599e7a5e698dc1cf");
    }

    public static String getChildTag() {
        return StringDecryptor.decrypt("4aff5c7c686965210147b40a984e7863", "599e7a5e698dc1cf");
    }

    public static String getSkippedNodeMessage() {
        return StringDecryptor.decrypt("2af97b1774a4033f3a276ed01383d933ae3d76859382b70babef68114928ef005338f9d9efd0d0e4dc4de6b223939df2624b4ec385863337b28291f45be2413b", "599e7a5e698dc1cf");
    }

    public static String getFirstTextTag() {
        return StringDecryptor.decrypt("c7fa03ec0d348140db081e8e8fefcb4e", "599e7a5e698dc1cf");
    }

    public static String getEntryContainerTag() {
        return StringDecryptor.decrypt("cf88dc3e420d1ebcdc9dc5f6e1efb7da", "599e7a5e698dc1cf");
    }

    public static String getUnexpectedNodeMessage() {
        return StringDecryptor.decrypt("84770a645fb23853e1bf0d5f871d6e7ef6dcea7d163225ff889b559df8a67eb14220e6322cfd6ef4b54ada489bc5e13cac9c7ec750045719df5c593ecb481171", "599e7a5e698dc1cf");
    }

    public static String getEntryListTag() {
        return StringDecryptor.decrypt("197a7a64eebdd3237a24636538a7f8e0", "599e7a5e698dc1cf");
    }

    public static String getFlaggedChildTag() {
        return StringDecryptor.decrypt("f09373977ca3805b1b223f69d04f3f83", "599e7a5e698dc1cf");
    }

    public static String getSecondTextTag() {
        return StringDecryptor.decrypt("dc935888834dc63f1fa030f59d796f15", "599e7a5e698dc1cf");
    }

    public static String getNestedSetTag() {
        return StringDecryptor.decrypt("952c94315d41439b06ad41e488cfc749", "599e7a5e698dc1cf");
    }
}
