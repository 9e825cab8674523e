/*
 * Parses one creative XML node into an object with final fields: its id attribute, optional URL
 * text from a child node, a list of KeyedUrl companions and the tracker set filed under one event
 * key. The constructor is private, so parse is the only way to build an instance. Any Throwable
 * during parsing is passed to the SDK handle's calls and turns into a null result. equals and
 * hashCode cover the same four fields, each of which may be null. Keys and labels come from static
 * methods backed by StringDecryptor.
 */
package com.applovin.impl.c;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.y;
import com.applovin.impl.sdk.utils.XmlNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import obfuscation.runtime.strings.StringDecryptor;

public class VastCreative {
    private final String creativeId;

    private final List<KeyedUrl> companions;

    private final String url;

    private final Set<VastTracker> trackers;

    private VastCreative(String creativeId, List<KeyedUrl> companions, String url, Set<VastTracker> trackers) {
        this.creativeId = creativeId;
        this.companions = companions;
        this.url = url;
        this.trackers = trackers;
    }

    @Nullable
    public static VastCreative parse(XmlNode creativeNode, AdResponseContext context, o coreSdk) {
        String creativeId = null;

        try {
            Map<String, String> attributes = creativeNode.b();
            // Map.get gives null when the node has no attribute under idAttributeKey(), so the
            // creative can carry a null id.
            creativeId = attributes.get(VastCreative.idAttributeKey());

            XmlNode wrapperNode = creativeNode.b(VastCreative.wrapperChildKey());
            // A missing child leaves url null rather than failing, and getUrl then returns null.
            String url = (wrapperNode != null) ? wrapperNode.c() : null;

            List<XmlNode> companionNodes = creativeNode.a(VastCreative.childElementsKey());
            // The list is sized to the child count, but children for which KeyedUrl.fromResponse
            // returns null are skipped. For example, three children with one null result give two
            // entries.
            List<KeyedUrl> companions = new ArrayList<>(companionNodes.size());
            for (XmlNode companionNode : companionNodes) {
                final KeyedUrl companion = KeyedUrl.fromResponse(companionNode, coreSdk);
                if (companion != null) {
                    companions.add(companion);
                }
            }

            // A fresh map is made for each parse and handed to VastTrackerUtils.a with the context
            // and SDK handle. Only the entry under trackerMapKey() is kept, and entries under any
            // other key are dropped.
            Map<String, Set<VastTracker>> trackersByEvent = new HashMap<>();
            VastTrackerUtils.a(creativeNode, trackersByEvent, context, coreSdk);
            // get returns null when there is no entry under that key, so a creative may hold null
            // trackers. equals, hashCode and toString all handle that case.
            final Set<VastTracker> trackers = trackersByEvent.get(VastCreative.trackerMapKey());

            return new VastCreative(creativeId, companions, url, trackers);
        } catch (Throwable throwable) {
            // On failure, the throwable goes to F().b only when y.a() is true, and to ag().a
            // unconditionally. Control then falls through to return null.
            coreSdk.F();
            if (y.a()) {
                coreSdk.F().b(VastCreative.errorMessage(), VastCreative.errorLogTag(), throwable);
            }

            coreSdk.ag().a(VastCreative.errorMessage(), throwable);
        }

        return null;
    }

    public List<KeyedUrl> getCompanions() {
        return companions;
    }

    public String getUrl() {
        return url;
    }

    public Set<VastTracker> getTrackers() {
        return trackers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        VastCreative that = (VastCreative) o;

        // Null-safe field comparison: two null ids count as equal, while a null id and a non-null
        // id do not.
        if (creativeId != null ? !creativeId.equals(that.creativeId) : that.creativeId != null)
            return false;
        if (companions != null ? !companions.equals(that.companions) : that.companions != null) {
            return false;
        }
        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        return trackers != null ? trackers.equals(that.trackers) : that.trackers == null;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, using a multiplier of 31 and 0 for a
        // null field, so creatives that are equal also hash equally.
        int result = creativeId != null ? creativeId.hashCode() : 0;
        result = 31 * result + (companions != null ? companions.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (trackers != null ? trackers.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Joins the label strings from the static methods below with each field value; null fields
        // print as null.
        return VastCreative.classLabel() + creativeId + "'" + VastCreative.companionsLabel() + companions + '\'' + VastCreative.urlLabel() + url + '\'' + VastCreative.trackersLabel() + trackers + '\'' + '}';
    }

    public String getCreativeId() {
        return creativeId;
    }

    /**
     * Each key and label method resolves its string through StringDecryptor on every call, so
     * nothing is cached between parses.
     */
    public static String childElementsKey() {
        return StringDecryptor.decrypt("56ea9a0985bec29d667d898eb5c8412701d498d66f372f7a73f5fc53cb063311", "347df4a363c73ef5");
    }

    public static String urlLabel() {
        return StringDecryptor.decrypt("edebabeae7a7cbcf0ebe156156a16f5ae11fdde69b1842834212cabb2f5e3800", "347df4a363c73ef5");
    }

    public static String wrapperChildKey() {
        return StringDecryptor.decrypt("eaebc44fc025eda25d7f66eece0ce365396d69a358b3b3d6541aaf1aa34e43f9", "347df4a363c73ef5");
    }

    public static String trackerMapKey() {
        return StringDecryptor.decrypt("892a9dfbf6783e65125538305ca93768571717114eb2c4a7627a1252446c042a", "347df4a363c73ef5");
    }

    public static String errorMessage() {
        return StringDecryptor.decrypt("0f03f1f4acd42d73883585404d73bb0a40c30a0d9780734f6735666110587e64", "347df4a363c73ef5");
    }

    public static String classLabel() {
        return StringDecryptor.decrypt("0f03f1f4acd42d73883585404d73bb0acc9d7b303762c23221a12ccb72c0386a", "347df4a363c73ef5");
    }

    public static String trackersLabel() {
        return StringDecryptor.decrypt("40d90e9dfe2b3f39be0f1ee300866da4b62733e5f5594727b89ef2f5319cf9f2", "347df4a363c73ef5");
    }

    public static String errorLogTag() {
        return StringDecryptor.decrypt("62e5c75e9316a62ea34b635b5cd7691858611ec90cbbba30168aa76a58547b38923e6d6a0c70d6a689d4f52bf1d957db", "347df4a363c73ef5");
    }

    public static String companionsLabel() {
        return StringDecryptor.decrypt("1c3820b5e6924cecf4d42cacb69417f27e349e8741dd290fbaec6861a42c2e79", "347df4a363c73ef5");
    }

    public static String idAttributeKey() {
        return StringDecryptor.decrypt("8b25e0ea603ec65732946136ff88e0e3", "347df4a363c73ef5");
    }
}
