package com.mbridge.msdk.foundation.same.cache2;

import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 这是一个DirectoryLayout类，继承自LayoutBuilder抽象类，用于构建特定的文件夹布局。/
 * This is a DirectoryLayout class that inherits from the LayoutBuilder abstract class and is used to build specific folder layouts.
 */
public final class DirectoryLayout extends LayoutBuilder {

    /**
     * 构造函数，接收根文件夹路径并调用父类的构造函数创建布局。/
     * Constructor that receives the root folder path and calls the parent class constructor to create the layout.
     * @param rootPath 根文件夹路径。/ The root folder path.
     */
    public DirectoryLayout(String rootPath) {
        super(rootPath);
    }

    /**
     * 实现父类的抽象方法，用于构建子节点列表，返回一个包含子节点的列表。/
     * Implements the abstract method of the parent class to build a list of child nodes and return a list containing child nodes.
     * @return 包含子节点的列表。/ The list containing child nodes.
     */
    @Override
    protected final List<LayoutNode> buildChildren() {
        // List order is creation order: createDirectories walks the children in this order, and
        // each child's path is built from its parent's recorded directory.
        ArrayList<LayoutNode> children = new ArrayList<>();
        addChild(children, CacheDir.FAST_KV, getTopFirstDirName());
        // The returned node lets the item directory be nested under the small group in one chained
        // call.
        addChild(children, CacheDir.KV, getSmallGroupDirName())
                .addChild(CacheDir.KV_STORE, getSmallGroupItemDirName());
        // Kept in a local because six subdirectories are attached to it.
        LayoutNode largeGroup = addChild(children, CacheDir.LARGE_GROUP, getLargeGroupDirName());
        // The six subdirectories are created in this order, each under the large group's
        // directory.
        largeGroup.addChild(CacheDir.IMAGE, getLargeGroupFirstDirName());
        largeGroup.addChild(CacheDir.BANNER_HTML, getLargeGroupSecondDirName());
        largeGroup.addChild(CacheDir.MRAID, getLargeGroupThirdDirName());
        largeGroup.addChild(CacheDir.OMID, getLargeGroupFourthDirName());
        largeGroup.addChild(CacheDir.REPORT_FILES, getLargeGroupFifthDirName());
        largeGroup.addChild(CacheDir.CRASH_LOG, getLargeGroupSixthDirName());
        // Key and name are taken once so both additions of this directory use identical values.
        CacheDir repeatedDir = CacheDir.CONFIG;
        String repeatedDirName = getTopRepeatedDirName();
        // This directory is added again after TOP_LAST. On the second pass it already exists, so
        // mkdirs is skipped, but another entry with the same key is recorded. getFile returns the
        // first match, so lookups still give one path.
        addChild(children, repeatedDir, repeatedDirName);
        // Created after the first repeated addition and before the second.
        addChild(children, CacheDir.TOP_LAST, getTopLastDirName());
        // 同一目录再次加入。/ The same directory is added a second time.
        addChild(children, repeatedDir, repeatedDirName);
        return children;
    }

    /**
     * 获取小分组中子目录的名称。/
     * Get the name of the subdirectory inside the small group directory.
     * @return 该目录的名称。/ The name of that directory.
     */
    public static String getSmallGroupItemDirName() {
        // Every name getter decrypts on each call rather than caching, and all of them use the
        // same second argument.
        return StringDecryptor.decrypt("039408e01b108b187d6ca6bcc557d5f5caed795d885ac8b3eed5776a910cfca7", "3c9fedac3aaaa18a");
    }

    /**
     * 获取大分组中第六个子目录的名称。/
     * Get the name of the sixth subdirectory of the large group directory.
     * @return 该目录的名称。/ The name of that directory.
     */
    public static String getLargeGroupSixthDirName() {
        return StringDecryptor.decrypt("3812d76a553fdae55ce1a3551cf1df68", "3c9fedac3aaaa18a");
    }

    /**
     * 获取大分组中第一个子目录的名称。/
     * Get the name of the first subdirectory of the large group directory.
     * @return 该目录的名称。/ The name of that directory.
     */
    public static String getLargeGroupFirstDirName() {
        return StringDecryptor.decrypt("8e30b81544004d96bce850b3027f5f20", "3c9fedac3aaaa18a");
    }

    /**
     * 获取大分组中第五个子目录的名称。/
     * Get the name of the fifth subdirectory of the large group directory.
     * @return 该目录的名称。/ The name of that directory.
     */
    public static String getLargeGroupFifthDirName() {
        return StringDecryptor.decrypt("fddd3c1d9bea0383305bdeaede4cbfc7", "3c9fedac3aaaa18a");
    }

    /**
     * 获取大分组中第二个子目录的名称。/
     * Get the name of the second subdirectory of the large group directory.
     * @return 该目录的名称。/ The name of that directory.
     */
    public static String getLargeGroupSecondDirName() {
        return StringDecryptor.decrypt("69c04435e1deaae84cdf7a53878e2abe", "3c9fedac3aaaa18a");
    }

    /**
     * 获取大分组中第三个子目录的名称。/
     * Get the name of the third subdirectory of the large group directory.
     * @return 该目录的名称。/ The name of that directory.
     */
    public static String getLargeGroupThirdDirName() {
        return StringDecryptor.decrypt("e4b8142d1abdb3a8e5465937a7f09839", "3c9fedac3aaaa18a");
    }

    /**
     * 获取小分组目录的名称。/
     * Get the name of the small group directory.
     * @return 该目录的名称。/ The name of that directory.
     */
    public static String getSmallGroupDirName() {
        return StringDecryptor.decrypt("6d00df7dd84f7c1dc6d542912b03599c", "3c9fedac3aaaa18a");
    }

    /**
     * 获取被加入两次的顶层目录的名称。/
     * Get the name of the top-level directory that is added twice.
     * @return 该目录的名称。/ The name of that directory.
     */
    public static String getTopRepeatedDirName() {
        return StringDecryptor.decrypt("42525029723fefdbdb1e4974f78dd0a7", "3c9fedac3aaaa18a");
    }

    /**
     * 获取第一个顶层目录的名称。/
     * Get the name of the first top-level directory.
     * @return 该目录的名称。/ The name of that directory.
     */
    public static String getTopFirstDirName() {
        return StringDecryptor.decrypt("999ab4c614a7e0eec9e229f8df5947fe", "3c9fedac3aaaa18a");
    }

    /**
     * 获取最后一个单独加入的顶层目录的名称。/
     * Get the name of the last separately added top-level directory.
     * @return 该目录的名称。/ The name of that directory.
     */
    public static String getTopLastDirName() {
        return StringDecryptor.decrypt("b31bf03d18e5f3f1fe35b43a9ec34269", "3c9fedac3aaaa18a");
    }

    /**
     * 获取大分组目录的名称。/
     * Get the name of the large group directory.
     * @return 该目录的名称。/ The name of that directory.
     */
    public static String getLargeGroupDirName() {
        return StringDecryptor.decrypt("1cf15bfcecc0fd531b6e91a07780722ab9977780190eb275e539f697c6d5ec22", "3c9fedac3aaaa18a");
    }

    /**
     * 获取大分组中第四个子目录的名称。/
     * Get the name of the fourth subdirectory of the large group directory.
     * @return 该目录的名称。/ The name of that directory.
     */
    public static String getLargeGroupFourthDirName() {
        return StringDecryptor.decrypt("b9e07771b90fa63c4c4a8d790ea2997c", "3c9fedac3aaaa18a");
    }
}
