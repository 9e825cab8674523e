package com.mbridge.msdk.foundation.same.cache2;

import java.util.ArrayList;
import java.util.List;

/**
 * 这是一个抽象的布局构建器基类，用于构建缓存目录的层次结构。/
 * This is an abstract layout builder base class for constructing the hierarchical structure of cache directories.
 */
public abstract class LayoutBuilder {
    protected LayoutNode root;

    /**
     * 构造一个根节点为给定路径的LayoutBuilder。/
     * Constructs a LayoutBuilder with a root node at the given path.
     * @param rootPath 根目录的路径。/ The path of the root directory.
     */
    public LayoutBuilder(String rootPath) {
        LayoutNode rootNode = new LayoutNode();
        rootNode.setPath(rootPath);
        rootNode.setKey(CacheDir.ROOT);
        // buildChildren runs from the base constructor, before any subclass field is assigned, so
        // an implementation may use only static data or its arguments.
        List<LayoutNode> children = buildChildren();
        // A null or empty list leaves the root without children, so only the root directory is
        // created.
        if (children != null && children.size() > 0) {
            rootNode.setChildren(children);
        }
        root = rootNode;
    }

    /**
     * 获取构建好的目录结构的根节点。/
     * Gets the root node of the built directory structure.
     * @return 目录结构的根节点。/ The root node of the directory structure.
     */
    public final LayoutNode getRoot() {
        return root;
    }

    /**
     * 构造子节点的抽象方法，由子类实现。/
     * Abstract method for constructing child nodes, implemented by subclasses.
     * @return 构造的子节点列表。/ The list of constructed child nodes.
     */
    protected abstract List<LayoutNode> buildChildren();

    /**
     * 创建一个新节点并添加到给定的节点列表中。/
     * Creates a new node and adds it to the given list of nodes.
     * @param nodeList    节点列表。/ The list of nodes.
     * @param key         缓存目录标识。/ The cache directory key.
     * @param cacheDirPath 缓存目录的路径。/ The path of the cache directory.
     * @return 新添加的LayoutNode实例。/ The newly added LayoutNode instance.
     */
    protected final LayoutNode addChild(ArrayList<LayoutNode> nodeList, CacheDir key, String cacheDirPath) {
        LayoutNode newNode = new LayoutNode();
        newNode.setKey(key);
        newNode.setPath(cacheDirPath);
        // The node is returned so the caller can attach children to it directly.
        nodeList.add(newNode);
        return newNode;
    }
}
