package com.applovin.impl.sdk.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One element of a parsed XML document: its name, attributes, text and child elements. */
public class aa {
    /** An empty element, the default of an XML response. */
    public static final aa a = new aa("", null);

    private final String name;
    private final aa parent;
    private final Map<String, String> attributes = new HashMap<>();
    private final List<aa> children = new ArrayList<>();
    private final StringBuilder text = new StringBuilder();

    aa(String name, aa parent) {
        this.name = name;
        this.parent = parent;
    }

    public String a() {
        return name;
    }

    /** The child elements with the given name (case-insensitive). */
    public List<aa> a(String childName) {
        if (childName == null) return Collections.emptyList();
        List<aa> matches = new ArrayList<>();
        for (aa child : children) {
            if (childName.equalsIgnoreCase(child.name)) matches.add(child);
        }
        return matches;
    }

    public Map<String, String> b() {
        return attributes;
    }

    /** The first child element with the given name, or null. */
    public aa b(String childName) {
        List<aa> matches = a(childName);
        return matches.isEmpty() ? null : matches.get(0);
    }

    /** The first element with the given name anywhere below this one (depth first), or null. */
    public aa c(String descendantName) {
        for (aa child : children) {
            if (child.name.equalsIgnoreCase(descendantName)) return child;
            aa found = child.c(descendantName);
            if (found != null) return found;
        }
        return null;
    }

    /** The element's text, trimmed. */
    public String c() {
        return text.toString().trim();
    }

    public List<aa> d() {
        return children;
    }

    public aa e() {
        return parent;
    }

    void addChild(aa child) {
        children.add(child);
    }

    void appendText(String value) {
        text.append(value);
    }

    @Override
    public String toString() {
        return "<" + name + " " + attributes + ">" + c() + children;
    }
}
