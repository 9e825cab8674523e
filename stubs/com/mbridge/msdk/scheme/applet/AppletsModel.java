package com.mbridge.msdk.scheme.applet;

/**
 * Stand-in for the SDK's mini-program (applet) model of a campaign: the user-click mark is kept
 * nowhere.
 */
public class AppletsModel {
    public void setUserClick(boolean a0) {
    }
}
