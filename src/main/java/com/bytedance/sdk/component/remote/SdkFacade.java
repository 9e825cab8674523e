/*
 * Static entry points that forward init, start, preload, release and event logging to the
 * TaskDispatcher singleton. Init and start also log a tag. isUninitialized reads ComponentManager
 * directly, and callbacks is a process-wide listener list that this class only hands out.
 */
package com.bytedance.sdk.component.remote;

import android.content.Context;

import com.bytedance.sdk.component.track.remote.model.CacheEntry;
import com.bytedance.sdk.component.cache4.LogHelper;

import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public class SdkFacade {

    /**
     * This list is never reassigned here; volatile covers only the reference, not concurrent
     * changes to the ArrayList contents.
     */
    private static volatile List<Listener> callbacks = new ArrayList<>();

    /**
     * 初始化组件。
     * <p>
     * 将配置与上下文交给 TaskDispatcher，并输出初始化日志。
     *
     * @param config 组件配置对象
     * @param context 应用上下文
     */
    public static void init(AdComponentConfig config, Context context) {

        TaskDispatcher.instance.init(config, context);

        // The tag is logged after the dispatcher's init, so it appears only when init returns
        // without throwing.
        LogHelper.debug(getInitLogTag());

    }

    /**
     * True when either the config or the context held by ComponentManager is null; the
     * TaskDispatcher methods return early on the same checks.
     */
    public static boolean isUninitialized() {
        return ComponentManager.getInstance().getConfig() == null
                || ComponentManager.getInstance().getContext() == null;
    }

    /**
     * 启动组件。
     * <p>
     * 依据当前运行模式选择不同的启动流程。
     */
    public static void start() {

        LogHelper.debug(getStartLogTag());

        TaskDispatcher.instance.start();
    }

    /**
     * 预加载组件资源。
     */
    public static void preload() {
        TaskDispatcher.instance.preload();
    }

    /**
     * 释放组件。
     * <p>
     * 目前不执行任何操作。
     */
    public static void release() {
        TaskDispatcher.instance.clear();
    }

    public static List<Listener> getCallbacks() {
        return callbacks;
    }

    /**
     * 记录单一事件。
     *
     * @param event 事件标识
     */
    public static void logEvent(String event) {
        TaskDispatcher.instance.logEvent(event);
    }

    public static void logEventWithParams(String event, List<String> params, boolean forceSend) {
        TaskDispatcher.instance.logEventWithParams(event, params, forceSend);
    }

    public static void dispatch(CacheEntry entry) {
        TaskDispatcher.instance.dispatch(entry);
    }

    public static String getStartLogTag() {
        return StringDecryptor.decrypt("ccbb7e699803a6574f3d92b4edbc96d548cb4ea6ed44dce0ca1d438087272c3e", "d55ad66de233bd61");
    }

    public static String getInitLogTag() {
        return StringDecryptor.decrypt("9dea7ad9977d691f6139651bf4c70292", "d55ad66de233bd61");
    }
}
