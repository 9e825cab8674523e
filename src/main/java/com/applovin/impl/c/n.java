package com.applovin.impl.c;

import com.applovin.impl.sdk.utils.XmlNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The linear part of a video ad: the media files and trackers gathered from its nodes. */
public class n {

    /** Kinds of media file. */
    public enum a {
        a,
        b,
        c
    }

    private final List<o> b = new ArrayList<>();
    private int c = -1;
    private final Map<String, Set<VastTracker>> d = new HashMap<>();
    private final Set<VastTracker> e = new HashSet<>();

    /** Adds the media files and trackers under the node to the given linear part (a new one when null). */
    public static n a(XmlNode node, n linear, AdResponseContext context, com.applovin.impl.sdk.o sdk) {
        if (linear == null) {
            linear = new n();
        }
        String skip = node.b().get("skipoffset");
        if (skip != null && skip.matches("\\d+:\\d+:\\d+(\\.\\d+)?")) {
            String[] parts = skip.split("[:.]");
            linear.c = Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2]);
        }
        XmlNode files = node.c("MediaFiles");
        if (files != null) {
            for (XmlNode fileNode : files.a("MediaFile")) {
                o file = o.a(fileNode);
                if (file != null) {
                    linear.b.add(file);
                }
            }
        }
        XmlNode events = node.c("TrackingEvents");
        if (events != null) {
            for (XmlNode trackerNode : events.a("Tracking")) {
                VastTracker tracker = VastTracker.parse(trackerNode, context, sdk);
                if (tracker != null) {
                    linear.d.computeIfAbsent(tracker.getType(), k -> new HashSet<>()).add(tracker);
                }
            }
        }
        XmlNode clicks = node.c("VideoClicks");
        if (clicks != null) {
            for (XmlNode trackerNode : clicks.a("ClickTracking")) {
                VastTracker tracker = VastTracker.parse(trackerNode, context, sdk);
                if (tracker != null) {
                    linear.e.add(tracker);
                }
            }
        }
        return linear;
    }

    /** The skip offset in seconds, -1 when none is given. */
    public int b() {
        return c;
    }

    public List<o> a() {
        return b;
    }

    /** The video's event trackers by event name. */
    public Map<String, Set<VastTracker>> c() {
        return d;
    }

    /** The video's click trackers. */
    public Set<VastTracker> d() {
        return e;
    }
}
