/*
 * Keeps one shared registry that maps each CacheDir key to a directory on disk. init must run
 * first to store a LayoutBuilder. createCache then walks that layout tree from its root, makes
 * each directory and records it in entries, parent before children. getFile and getPath then find
 * a key's File by a linear scan of entries, and return null when there is no instance or no match.
 */
package com.mbridge.msdk.foundation.same.cache2;

import android.util.Log;

import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.MeasureUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 缓存管理器
 */
public final class CacheManager {

    /**
     * 条目类，用于存储缓存条目的键和值。
     */
    private static final class Entry {
        public CacheDir key;
        public File value;

        public Entry(CacheDir key, File value) {
            this.key = key;
            this.value = value;
        }
    }

    private static CacheManager instance;
    private LayoutBuilder layout;
    /**
     * Filled in depth-first order by createDirectories. A key recorded twice keeps both pairs, and
     * getFile returns the earlier one.
     */
    private ArrayList<Entry> entries;

    /**
     * 私有构造函数，用于初始化缓存管理器。
     * @param layout  布局构建器，用于构建目录结构。
     */
    private CacheManager(LayoutBuilder layout) {
        this.layout = layout;
        entries = new ArrayList<Entry>();
    }

    /**
     * 初始化缓存管理器的方法。
     * @param layout  布局构建器，用于构建目录结构。
     */
    public synchronized static void init(LayoutBuilder layout) {
        // Only the first layout is kept; later calls leave the existing instance unchanged.
        if (instance == null) {
            instance = new CacheManager(layout);
        }
    }

    /**
     * 获取指定缓存目录的路径。
     * @param dir  要获取路径的缓存目录。
     * @return 缓存目录的绝对路径。
     */
    public static String getPath(CacheDir dir) {
        File file = getFile(dir);
        if (file != null) {
            return file.getAbsolutePath();
        }
        return null;
    }

    /**
     * 创建缓存目录结构。
     * @return 是否成功创建缓存目录结构。
     */
    public final boolean createCache() {
        // Returns false as soon as any directory fails. Entries recorded before the failure stay,
        // and calling this again appends further entries.
        return createDirectories(layout.getRoot());
    }

    /**
     * 获取缓存管理器的单例实例。
     * @return 缓存管理器的单例实例。
     */
    public synchronized static CacheManager getInstance() {
        if (instance == null && SdkController.getInstance().getContext() != null) {
            MeasureUtils.init(SdkController.getInstance().getContext());
        }

        if (instance == null) {
            // When init has not run this logs an error and returns null, so every static lookup
            // below yields null.
            Log.e(getLogTag(), getNullInstanceMessage());
        }
        return instance;
    }

    /**
     * 获取指定缓存目录的文件。
     * @param key 缓存目录的键。
     * @return 与指定缓存目录关联的文件。
     */
    public static File getFile(CacheDir key) {
        try {
            // Any Throwable raised during the scan is logged and turned into a null result.
            if (getInstance() != null && getInstance().entries != null && getInstance().entries.size() > 0) {
                for (Entry entry : getInstance().entries) {
                    if (entry.key.equals(key)) {
                        return entry.value;
                    }
                }
            }
        } catch (Throwable th) {
            Logger2.error(getErrorTag(), th.getMessage(), th);
        }
        return null;
    }

    /**
     * 递归创建缓存目录结构。
     * @param node 节点，表示目录结构中的一个目录。
     * @return 是否成功创建目录结构。
     */
    private boolean createDirectories(LayoutNode node) {
        String p = null;
        LayoutNode parent = node.getParent();
        if (parent == null) {
            p = node.getPath();
        } else {
            CacheDir key = parent.getKey();
            File parentFile = getFile(key);
            if (parentFile == null) {
                return false;
            }
            final String parentPath = parentFile.getAbsolutePath();
            p = parentPath + File.separator + node.getPath();
        }

        File dir = new File(p);
        if (!dir.exists()) {
            // A failed mkdirs stops the whole walk, so later siblings are never created.
            if (!dir.mkdirs()) return false;
        }

        // A directory that already existed is recorded too, so keys resolve on every run.
        entries.add(new Entry(node.getKey(), dir));

        Collection<LayoutNode> children = node.getChildren();
        if (children != null) {
            for (LayoutNode child : children) {
                if (!createDirectories(child)) {
                    return false;
                }
            }
        }
        return true;

    }

    /**
     * 获取日志标签。
     * @return 日志标签。
     */
    public static String getLogTag() {
        return StringDecryptor.decrypt("ae1bc33708d5ee3c2606346734f8868b23c3db22bd72256b0db111ff23ea49bd", "e398ff0a57c96760");
    }

    /**
     * 获取错误标签。
     * @return 错误标签。
     */
    public static String getErrorTag() {
        return StringDecryptor.decrypt("ae1bc33708d5ee3c2606346734f8868b23c3db22bd72256b0db111ff23ea49bd", "e398ff0a57c96760");
    }

    /**
     * 获取空实例的错误消息。
     * @return 空实例的错误消息。
     */
    public static String getNullInstanceMessage() {
        return StringDecryptor.decrypt("32bbc69655de37d3550c8e9c36097b6344038f1baf27b3cb7fce0e1a8fd641fb", "e398ff0a57c96760");
    }
}
