/*
 * Turns each creative child of a node into a VastCreative and wraps the collected list in a new
 * group, optionally extending an earlier group's list. Parse failures are logged and reported, and
 * then null is returned. Equality and hashing go by the list contents alone.
 */
package com.applovin.impl.c;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.y;
import com.applovin.impl.sdk.utils.XmlNode;

import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Creatives gathered from one or more parsed nodes, in document order.
 */
public class VastCreativeGroup {
    private final List<VastCreative> creatives;

    private VastCreativeGroup(List<VastCreative> creatives) {
        this.creatives = creatives;
    }

    @Nullable
    public static VastCreativeGroup a(XmlNode node, @Nullable VastCreativeGroup group, AdResponseContext context, o coreSdk) {
        try {
            // New creatives are appended to the list of an already parsed group
            final List<VastCreative> creatives = (group != null) ? group.getCreatives() : new ArrayList<>();
            final List<XmlNode> creativeNodes = node.a(VastCreativeGroup.creativeElementKey());
            for (XmlNode creativeNode : creativeNodes) {
                final VastCreative current = VastCreative.parse(creativeNode, context, coreSdk);
                if (current != null) {
                    creatives.add(current);
                }
            }
            return new VastCreativeGroup(creatives);
        } catch (Throwable th) {
            coreSdk.F();
            if (y.a()) {
                coreSdk.F().b(VastCreativeGroup.errorMessage(), VastCreativeGroup.logTag(), th);
            }

            coreSdk.ag().a(VastCreativeGroup.errorMessage(), th);
        }

        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Uses instanceof rather than a class match, so a subclass instance can equal a group.
        if (!(o instanceof VastCreativeGroup)) return false;

        final VastCreativeGroup that = (VastCreativeGroup) o;

        // List equality is ordered, so the same creatives in a different order do not compare
        // equal.
        return creatives.equals(that.creatives);
    }

    @Override
    public int hashCode() {
        // Since the list can still grow through a later call, this hash changes as creatives are
        // appended.
        return creatives.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return VastCreativeGroup.listLabel() + creatives + '\'' + '}';
    }

    /**
     * Returns the backing list itself, which the parse method appends to when this group is passed
     * back in.
     */
    public List<VastCreative> getCreatives() {
        return creatives;
    }

    public static String logTag() {
        return StringDecryptor.decrypt("ffde81100c7eeccf64f87ab3e7ddc5722e7c890bdc68e546a16844517676e57c7cbe0d9e03e5de152538f7976037e09a", "75bd069fe20cb416");
    }

    public static String listLabel() {
        return StringDecryptor.decrypt("2f4ded80c16612aa0a275dc12430eb0a387cb1c4f043d391cbd5e334ab76ca0cc792ec5aa0ef4f7defd81dd8775964f2", "75bd069fe20cb416");
    }

    public static String creativeElementKey() {
        return StringDecryptor.decrypt("7070f45051bcb114d7f175a723269d6a", "75bd069fe20cb416");
    }

    public static String errorMessage() {
        return StringDecryptor.decrypt("2f4ded80c16612aa0a275dc12430eb0a15e4c787efd3a60617279a16447c7837", "75bd069fe20cb416");
    }
}
