package com.ironsource.sdk.controller;

/**
 * The full-screen view's commands from the controller: orientation, close and back.
 */
public interface z {
    void onOrientationChanged(String orientation, int rotation);

    void onCloseRequested();

    boolean onBackButtonPressed();
}
