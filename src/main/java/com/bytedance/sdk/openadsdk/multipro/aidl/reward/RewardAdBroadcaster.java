/*
 * Keeps one RemoteCallbackList of reward-video listeners per instance id and relays events that
 * arrive through the AIDL stub to them. registerRewardVideoListener stores a fresh list for an id.
 * executeRewardVideoCallback hands each incoming event to dispatchRewardEvent, which looks up that
 * id's list, calls the matching listener method on every registered item, and may drop or kill the
 * list. The map is static and synchronized and is shared through the lazily created singleton,
 * whose register and dispatch methods are both synchronized on the instance. Event types, log tags
 * and message pieces come from static getters that decode string constants on every call.
 */
package com.bytedance.sdk.openadsdk.multipro.aidl.reward;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.IRewardAdInteractionListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * RewardAdAidlStub 的 AIDL 接口实现，按实例 id 保存激励视频监听者，并将跨进程传来的事件分发给它们
 */
public class RewardAdBroadcaster extends RewardAdAidlStub {

    /**
     * 按实例 id 保存的回调列表
     */
    private static final Map<String, RemoteCallbackList<IRewardAdInteractionListener>> listenerMap = Collections.synchronizedMap(new HashMap<>());

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly
     * constructed instance.
     */
    private static volatile RewardAdBroadcaster instance = null;

    /**
     * The unlocked null check avoids locking once the instance exists, and the second check under
     * the class lock stops two racing threads from each constructing one.
     */
    public static RewardAdBroadcaster getInstance() {
        if (instance == null) {
            synchronized (RewardAdBroadcaster.class) {
                if (instance == null) {
                    instance = new RewardAdBroadcaster();
                }
            }
        }
        return instance;
    }

    /**
     * Binder entry point that delegates to dispatchRewardEvent, which catches and logs every
     * Throwable, so no dispatch failure reaches the remote caller.
     */
    @Override
    public void executeRewardVideoCallback(String instanceId, String action, boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMessage) throws RemoteException {
        dispatchRewardEvent(instanceId, action, rewardVerify, rewardAmount, rewardName, errorCode, errorMessage);
    }

    public static String getRemoveEventType() {
        return StringDecryptor.decrypt("297bfbda7ae7b8bc29a6953854bb084d", "276c278ad8ce7996");
    }

    /**
     * 为指定实例注册监听，替换该实例已有的回调列表
     */
    @Override
    public synchronized void registerRewardVideoListener(String instanceId, IRewardAdInteractionListener listener) throws RemoteException {
        // Each registration builds a new list holding only this listener, so an instance id has at
        // most one listener at a time.
        RemoteCallbackList<IRewardAdInteractionListener> callbackList = new RemoteCallbackList<>();
        callbackList.register(listener);
        RemoteCallbackList<IRewardAdInteractionListener> previousList = listenerMap.put(instanceId, callbackList);
        // Killing the replaced list unregisters its callbacks, so a broadcast still holding that
        // old list reaches nobody.
        if (previousList != null) {
            previousList.kill();
        }
    }

    public static String getShowEventType() {
        return StringDecryptor.decrypt("63ffb3dbcd15d24de1da69268b2fd3a1", "276c278ad8ce7996");
    }

    public static String getOuterErrorMessage() {
        return StringDecryptor.decrypt("3db6759a74f3df1bceb30164f5429e83e112c14af7f99ca6f7c32943140cbd8a",
                "276c278ad8ce7996");
    }

    private synchronized void dispatchRewardEvent(
            String instanceId,
            String eventType,
            boolean rewardVerify,
            int rewardAmount,
            String rewardName,
            int errorCode,
            String errorMessage
    ) {
        try {
            if (listenerMap == null) {
                return;
            }

            // The remove event type takes the list out of the map, so it is dispatched one last
            // time and later events for that id find nothing. Every other type leaves the entry in
            // place.
            RemoteCallbackList<IRewardAdInteractionListener> adInteractionListenerHolder =
                    getRemoveEventType().equals(eventType) ? listenerMap.remove(instanceId) : listenerMap.get(instanceId);

            if (adInteractionListenerHolder != null) {
                // beginBroadcast snapshots the registered callbacks and must be paired with
                // finishBroadcast below. Because registration keeps one listener per id, n is
                // normally 0 or 1.
                int n = adInteractionListenerHolder.beginBroadcast();
                for (int i = 0; i < n; i++) {
                    // The per-listener try lets a RemoteException from a dead client be logged
                    // without aborting the loop or skipping finishBroadcast.
                    try {
                        IRewardAdInteractionListener listener = adInteractionListenerHolder.getBroadcastItem(i);
                        if (listener != null) {
                            // 根据 eventType 分发
                            if (getShowEventType().equals(eventType)) {
                                listener.onAdShow();
                            } else if (getAdCloseEventType().equals(eventType)) {
                                listener.onAdClose();
                            } else if (getVideoBarClickEventType().equals(eventType)) {
                                listener.onAdVideoBarClick();
                            } else if (getRewardVerifyEventType().equals(eventType)) {
                                // Only the reward-verify branch uses the reward and error
                                // arguments. The other branches ignore them.
                                listener.onRewardVerify(rewardVerify, rewardAmount, rewardName, errorCode, errorMessage);
                            } else if (getDestroyEventType().equals(eventType)) {
                                // getDestroyEventType passes the same arguments to decrypt as
                                // getRemoveEventType and getFinishEventType.
                                listener.onDestroy();
                            }
                        }
                    } catch (Throwable e) {
                        Logger2.logError(getInnerLogTag(), getInnerErrorPrefix() + eventType + getInnerErrorSuffix(), e);
                    }
                }
                // Must follow the loop, because a later beginBroadcast on the same list throws
                // IllegalStateException while a broadcast is still open.
                adInteractionListenerHolder.finishBroadcast();

                // 在完成事件后销毁回调列表
                if (getFinishEventType().equals(eventType)) {
                    // After kill the list accepts no new registrations and holds no callbacks, so
                    // any remaining reference to it becomes inert.
                    adInteractionListenerHolder.kill();
                }
            }
        } catch (Throwable e) {
            // Logs failures in the lookup or in string decoding instead of letting them reach the
            // binder thread.
            Logger2.logError(getOuterLogTag(), getOuterErrorPrefix() + eventType + getOuterErrorMessage(), e);
        }
    }

    public static String getInnerLogTag() {
        return StringDecryptor.decrypt("52533cad772fb07fab158832c62f897d", "276c278ad8ce7996");
    }

    public static String getRewardVerifyEventType() {
        return StringDecryptor.decrypt("07b28e59c87bc1c0aef340c5c59dc472", "276c278ad8ce7996");
    }

    public static String getOuterLogTag() {
        return StringDecryptor.decrypt("52533cad772fb07fab158832c62f897d", "276c278ad8ce7996");
    }

    public static String getInnerErrorPrefix() {
        return StringDecryptor.decrypt("eb64d6b594b933ba7382cb08912e45ee", "276c278ad8ce7996");
    }

    public static String getAdCloseEventType() {
        return StringDecryptor.decrypt("15d5b6285fa2bb6d308f58da20a1cb08", "276c278ad8ce7996");
    }

    public static String getVideoBarClickEventType() {
        return StringDecryptor.decrypt("a03b342e622827d038ff323615a3257b86f994e5ebf8f07e5000fff7d3a0b027",
                "276c278ad8ce7996");
    }

    public static String getFinishEventType() {
        // Uses the same decrypt arguments as getRemoveEventType and getDestroyEventType.
        return StringDecryptor.decrypt("297bfbda7ae7b8bc29a6953854bb084d", "276c278ad8ce7996");
    }

    public static String getDestroyEventType() {
        return StringDecryptor.decrypt("297bfbda7ae7b8bc29a6953854bb084d", "276c278ad8ce7996");
    }

    public static String getInnerErrorSuffix() {
        return StringDecryptor.decrypt("3db6759a74f3df1bceb30164f5429e83e112c14af7f99ca6f7c32943140cbd8a",
                "276c278ad8ce7996");
    }

    public static String getOuterErrorPrefix() {
        return StringDecryptor.decrypt("58ba802fe090f686c8c402ce946b4673", "276c278ad8ce7996");
    }
}
