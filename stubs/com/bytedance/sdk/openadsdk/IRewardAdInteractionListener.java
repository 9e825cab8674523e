package com.bytedance.sdk.openadsdk;

import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for the SDK's AIDL reward-ad listener, called across processes with the reward-video events. */
public interface IRewardAdInteractionListener extends IInterface {

    void onAdShow() throws RemoteException;

    void onAdClose() throws RemoteException;

    void onAdVideoBarClick() throws RemoteException;

    void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMessage) throws RemoteException;

    void onDestroy() throws RemoteException;
}
