package com.mbridge.msdk.foundation.feedback;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public interface ButtonCallback {
    default void onSuccess() { }
    default void onCancel() { }
    default void onError(String a0) { }
    default void onDialogShow() { }
    default void onDialogClose() { }
    default void onDialogSubmit(String a0) { }
}
