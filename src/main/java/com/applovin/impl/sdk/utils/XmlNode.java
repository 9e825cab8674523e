package com.applovin.impl.sdk.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One element of a parsed XML document: its name, attributes, text and child elements. */
public class XmlNode {
    /** An empty element, the default of an XML response. */
    public static final XmlNode a = new XmlNode("", null);

    private final String name;
    private final XmlNode parent;
    private final Map<String, String> attributes = new HashMap<>();
    private final List<XmlNode> children = new ArrayList<>();
    private final StringBuilder text = new StringBuilder();

    XmlNode(String name, XmlNode parent) {
        this.name = name;
        this.parent = parent;
    }

    public String a() {
        return name;
    }

    /** The child elements with the given name (case-insensitive). */
    public List<XmlNode> a(String childName) {
        if (childName == null) return Collections.emptyList();
        List<XmlNode> matches = new ArrayList<>();
        for (XmlNode child : children) {
            if (childName.equalsIgnoreCase(child.name)) matches.add(child);
        }
        return matches;
    }

    public Map<String, String> b() {
        return attributes;
    }

    /** The first child element with the given name, or null. */
    public XmlNode b(String childName) {
        List<XmlNode> matches = a(childName);
        return matches.isEmpty() ? null : matches.get(0);
    }

    /** The first element with the given name anywhere below this one (depth first), or null. */
    public XmlNode c(String descendantName) {
        for (XmlNode child : children) {
            if (child.name.equalsIgnoreCase(descendantName)) return child;
            XmlNode found = child.c(descendantName);
            if (found != null) return found;
        }
        return null;
    }

    /** The element's text, trimmed. */
    public String c() {
        return text.toString().trim();
    }

    public List<XmlNode> d() {
        return children;
    }

    public XmlNode e() {
        return parent;
    }

    void addChild(XmlNode child) {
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
