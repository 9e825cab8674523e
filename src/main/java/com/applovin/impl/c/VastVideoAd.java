/*
 * Builds a video ad by merging one or more XML nodes into a single VastVideoAd. A call with a null
 * ad creates a new instance, and later calls may pass that instance back so each node adds to it.
 * Width, height and the media URI are set at most once, from the first node that supplies usable
 * values. The companion resource is re-parsed with the previous one as input, and trackers collect
 * in a set and an event map that are shared across merges. A null node or SDK argument throws
 * IllegalArgumentException; any other failure is reported through the SDK handle and yields null.
 */
package com.applovin.impl.c;

import android.net.Uri;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.y;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.XmlNode;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import obfuscation.runtime.strings.StringDecryptor;

public class VastVideoAd {
    private int width;
    private int height;

    private VastCompanionResource companionAd;

    private Uri mediaUri;

    /**
     * Final and created with the object, so every merge adds to this same set. Duplicate trackers
     * collapse according to HashSet rules.
     */
    private final Set<VastTracker> trackers = new HashSet<>();

    /**
     * Event-keyed trackers, passed to VastTrackerUtils.a on each merge. Like trackers, this map is
     * never replaced, only added to.
     */
    private final Map<String, Set<VastTracker>> trackersByEvent = new HashMap<>();

    /**
     * Private, so instances come only from a(...) when it is given a null ad.
     */
    private VastVideoAd() {
    }

    public static VastVideoAd a(XmlNode node, VastVideoAd ad, AdResponseContext wrapper, o coreSdk) {
        // These checks sit outside the try, so their exceptions reach the caller instead of
        // becoming a null return.
        if (node == null) {
            throw new IllegalArgumentException(VastVideoAd.nullAdMessage());
        }

        if (coreSdk == null) {
            throw new IllegalArgumentException(VastVideoAd.nullListenerMessage());
        }

        try {
            if (ad == null) {
                ad = new VastVideoAd();
            }

            // The size is taken only once, from the first node that carries both positive dimensions
            if (ad.width == 0 && ad.height == 0) {
                Map<String, String> attributes = node.b();
                final int w = StringUtils.parseInt(attributes.get(VastVideoAd.widthAttributeKey()));
                final int h = StringUtils.parseInt(attributes.get(VastVideoAd.heightAttributeKey()));

                // Width 640 with height 0 leaves the size at 0 by 0, so a later node can still
                // supply it. Width 640 with height 360 sets the size, and the guard above then
                // skips this block for every later node.
                if (w > 0 && h > 0) {
                    ad.width = w;
                    ad.height = h;
                }
            }

            // The previous companion resource is passed in and the result replaces the field, so a
            // null result clears whatever was there before.
            ad.companionAd = VastCompanionResource.parse(node, ad.companionAd, coreSdk);

            // The first usable URL wins: once mediaUri is set, the media children of later nodes
            // are ignored.
            if (ad.mediaUri == null) {
                final XmlNode mediaFileNode = node.c(VastVideoAd.companionAdElementKey());
                if (mediaFileNode != null) {
                    final String videoUrl = mediaFileNode.c();
                    // Text that StringUtils.isValidString rejects is skipped, leaving mediaUri
                    // null so a later node can still supply it.
                    if (StringUtils.isValidString(videoUrl)) {
                        ad.mediaUri = Uri.parse(videoUrl);
                    }
                }
            }

            // Child nodes found under trackerElementsKey() go to the flat-set overload. The node
            // itself goes to the overload that takes the event map. Both targets persist across
            // merges.
            VastTrackerUtils.a(node.a(VastVideoAd.trackerElementsKey()), ad.trackers, wrapper, coreSdk);
            VastTrackerUtils.a(node, ad.trackersByEvent, wrapper, coreSdk);

            return ad;
        } catch (Throwable th) {
            // Fields already written to a passed-in ad before the failure stay written, even
            // though null is returned. The throwable goes to F().b only when y.a() is true, and to
            // ag().a unconditionally.
            coreSdk.F();
            if (y.a()) {
                coreSdk.F().b(VastVideoAd.errorMessage(), VastVideoAd.logTag(), th);
            }

            coreSdk.ag().a(VastVideoAd.errorMessage(), th);
        }

        return null;
    }

    /**
     * Returns the companion resource carried forward across all merged nodes, or null if none was
     * produced.
     */
    public VastCompanionResource b() {
        return companionAd;
    }

    public Set<VastTracker> getTrackers() {
        return trackers;
    }

    public Map<String, Set<VastTracker>> getTrackersByEvent() {
        return trackersByEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof VastVideoAd)) return false;

        VastVideoAd vastAd = (VastVideoAd) o;

        // Two ads are equal only when width, height, media URI, companion resource and both
        // tracker collections all match.
        return width == vastAd.width
                && height == vastAd.height
                && (mediaUri != null ? mediaUri.equals(vastAd.mediaUri) : vastAd.mediaUri == null)
                && (companionAd != null
                ? companionAd.equals(vastAd.companionAd)
                : vastAd.companionAd == null)
                && (trackers != null ? trackers.equals(vastAd.trackers) : vastAd.trackers == null)
                && (trackersByEvent != null
                ? trackersByEvent.equals(vastAd.trackersByEvent)
                : vastAd.trackersByEvent == null);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so ads that are equal also hash equally.
        int result = width;
        result = 31 * result + height;
        result = 31 * result + (mediaUri != null ? mediaUri.hashCode() : 0);
        result = 31 * result + (companionAd != null ? companionAd.hashCode() : 0);
        result = 31 * result + (trackers != null ? trackers.hashCode() : 0);
        result = 31 * result + (trackersByEvent != null ? trackersByEvent.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Concatenates label strings from the static methods with the field values, with
        // toStringPrefix first and a closing brace last.
        return VastVideoAd.toStringPrefix() + width + VastVideoAd.heightLabel() + height + VastVideoAd.mediaUriLabel() + mediaUri + VastVideoAd.companionAdLabel() + companionAd + VastVideoAd.trackersLabel() + trackers + VastVideoAd.trackersByEventLabel() + trackersByEvent + '}';
    }

    public Uri getMediaUri() {
        return mediaUri;
    }

    /**
     * Like every key and label method here, resolves its string through StringDecryptor on each
     * call instead of caching it.
     */
    public static String heightLabel() {
        return StringDecryptor.decrypt("e1ee7b45f346a15491cbc85c7b142bb0", "3b4d298aac897634");
    }

    public static String companionAdLabel() {
        return StringDecryptor.decrypt("54f538b2fb8d5b9e4b4180999a77bca726e1825057b0d78022104077af1670af", "3b4d298aac897634");
    }

    public static String mediaUriLabel() {
        return StringDecryptor.decrypt("6c6f0b5aa8612ab4f5f97ac5c07ffd936f3eea4b1e2f20b959ff3df873bc58a8", "3b4d298aac897634");
    }

    public static String trackersByEventLabel() {
        return StringDecryptor.decrypt("33751a63c77bc72acb5245ff52ad2042e196dce65fac9e4de8166328786b671e", "3b4d298aac897634");
    }

    public static String widthAttributeKey() {
        return StringDecryptor.decrypt("0186e018cc74d25185c6527a8017073c", "3b4d298aac897634");
    }

    public static String errorMessage() {
        return StringDecryptor.decrypt("123d1220e716720bd9a56f02c15f0164", "3b4d298aac897634");
    }

    public static String nullListenerMessage() {
        return StringDecryptor.decrypt("b602f14d31a5e1caca4bad9872f31a281fcbc848b717fad08b91a8fb014f1f3d", "3b4d298aac897634");
    }

    public static String heightAttributeKey() {
        return StringDecryptor.decrypt("eaf91b09f7c2d7e08d9ad4ec1b0949f5", "3b4d298aac897634");
    }

    public static String logTag() {
        return StringDecryptor.decrypt("6fd6d5604f2801915f257195d6fc3592752bd4604a8b401a4946ced6a6fea21afeca3064c2a5bc6d54e2cbab51f3d29c", "3b4d298aac897634");
    }

    public static String nullAdMessage() {
        return StringDecryptor.decrypt("b92fca6cd9c7b62f2c45b0574e20293c98aa015b420394d69b5be92004f15cd1", "3b4d298aac897634");
    }

    public static String trackerElementsKey() {
        return StringDecryptor.decrypt("e362fcc16b6e6d0a2b39a9770e18f16b4811a84ad4b773df5a5248c7a0a63423", "3b4d298aac897634");
    }

    public static String companionAdElementKey() {
        return StringDecryptor.decrypt("2c92b4ff540a0e7bee913cfc01d9ce2f88de0aa946de21855fa6fd46edffb6a7", "3b4d298aac897634");
    }

    public static String trackersLabel() {
        return StringDecryptor.decrypt("aee65b772587a169eda729d4176a0934e196dce65fac9e4de8166328786b671e", "3b4d298aac897634");
    }

    public static String toStringPrefix() {
        return StringDecryptor.decrypt("881ba815443c15608f3d30b8b6f5a4bcc8c68df476d06a829a0fabe7f439ffd5", "3b4d298aac897634");
    }
}
