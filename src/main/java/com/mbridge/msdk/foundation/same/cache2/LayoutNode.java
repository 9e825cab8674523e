package com.mbridge.msdk.foundation.same.cache2;

import java.util.ArrayList;
import java.util.List;

/**
 * One directory of the cache tree: its key, its name (or, for the root, its full path), its
 * parent and its children.
 */
public final class LayoutNode {
    private CacheDir key;
    private String path;
    private LayoutNode parent;
    private List<LayoutNode> children;

    public CacheDir getKey() {
        return key;
    }

    public void setKey(CacheDir key) {
        this.key = key;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public LayoutNode getParent() {
        return parent;
    }

    public List<LayoutNode> getChildren() {
        return children;
    }

    public void setChildren(List<LayoutNode> children) {
        this.children = children;
        for (LayoutNode child : children) {
            child.parent = this;
        }
    }

    public LayoutNode addChild(CacheDir key, String path) {
        LayoutNode child = new LayoutNode();
        child.setKey(key);
        child.setPath(path);
        child.parent = this;
        if (children == null) {
            children = new ArrayList<>();
        }
        children.add(child);
        return child;
    }
}
