package com.mbridge.msdk.video.signal;

/**
 * Stand-in for the SDK's link from the video signal to the video view (borders, progress, sound,
 * alerts, close button): zeros and no-ops by default.
 */
public interface VideoSignalCommunicator {
    default int getBorderViewRadius() { return 0; }
    default int getBorderViewLeft() { return 0; }
    default int getBorderViewWidth() { return 0; }
    default int getBorderViewTop() { return 0; }
    default int getBorderViewHeight() { return 0; }
    default boolean isH5Canvas() { return false; }
    default void progressOperate(int a0, int a1) { }
    default void setScaleFitXY(int a0) { }
    default void videoOperate(int a0) { }
    default void setCover(boolean a0) { }
    default void closeVideoOperate(int a0, int a1) { }
    default void progressBarOperate(int a0) { }
    default void setVisible(int a0) { }
    default String getCurrentProgress() { return null; }
    default void hideAlertView(int a0) { }
    default void dismissAllAlert() { }
    default void notifyCloseBtn(int a0) { }
    default void soundOperate(int a0, int a1, String a2) { }
    default void showVideoLocation(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8) { }
    default void showAlertView() { }
    default void showIVRewardAlertView(String a0) { }
    default void setMiniEndCardState(boolean a0) { }
    default void alertWebViewShowed() { }
    default void soundOperate(int a0, int a1) { }
}
