package com.bytedance.sdk.openadsdk.core.widget;

/** An action a video widget asks its controller for. */
public class WidgetAction {

    public enum ActionType {
        PLAY,
        PAUSE,
        END_CARD
    }
}
