package com.bytedance.sdk.openadsdk.multipro.aidl.reward;

import android.os.Binder;
import android.os.RemoteException;

import com.bytedance.sdk.openadsdk.IRewardAdInteractionListener;

/** Stand-in for the SDK's AIDL reward binder base: the binder the reward-video process calls. */
public abstract class RewardAdAidlStub extends Binder {

    public abstract void executeRewardVideoCallback(String instanceId, String action, boolean rewardVerify, int rewardAmount,
            String rewardName, int errorCode, String errorMessage) throws RemoteException;

    public abstract void registerRewardVideoListener(String instanceId, IRewardAdInteractionListener listener) throws RemoteException;
}
