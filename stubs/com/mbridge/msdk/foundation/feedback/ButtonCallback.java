package com.mbridge.msdk.foundation.feedback;

/**
 * Stand-in for the SDK's feedback callback (success, cancel, error; dialog shown, closed,
 * submitted): does nothing by default.
 */
public interface ButtonCallback {
    default void onSuccess() { }
    default void onCancel() { }
    default void onError(String a0) { }
    default void onDialogShow() { }
    default void onDialogClose() { }
    default void onDialogSubmit(String a0) { }
}
