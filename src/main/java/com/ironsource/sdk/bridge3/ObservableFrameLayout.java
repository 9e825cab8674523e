/*
 * Wraps a FrameLayout that reports visibility changes to one optional listener. When the view's
 * own visibility or its window's visibility changes, it logs the new int value. If a listener is
 * set, it then passes a freshly built g made from three live checks: view visible, window visible,
 * and isShown(). The listener field is package-private and has to be assigned by code in this
 * package after construction; until then changes are only logged.
 */
package com.ironsource.sdk.bridge3;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.sdk.g.g;
import com.ironsource.sdk.utils.Logger;

import java.util.LinkedHashMap;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public final class ObservableFrameLayout extends FrameLayout {

    public interface VisibilityListener {
        void onStateChanged(g state);
    }

    /**
     * Insertion-ordered map, created empty in the constructor.
     */
    private Map<Integer, View> views;
    /**
     * Null by default; both visibility callbacks skip notification while it is null.
     */
    VisibilityListener listener;
    /**
     * Computed once per instance at construction and used as the tag for every log line.
     */
    private final String logTag = decodeLayoutString4();

    public ObservableFrameLayout(Context context) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, decodeLayoutString5());
        this.views = new LinkedHashMap();
    }

    /**
     * Reads the live view state at call time, so the result can differ from the visibility
     * argument a callback received, for example when an ancestor is hidden and isShown() is false.
     */
    private final g buildState() {
        return new g(getVisibility() == View.VISIBLE, getWindowVisibility() == View.VISIBLE, isShown());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        decodeLayoutString2();
        // Constant-false branch: measuring always goes to the default implementation.
        if (1 == 0) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changedView, decodeLayoutString1());
        Logger.i(logTag, new StringBuilder(decodeLayoutString3()).append(visibility).toString());
        // Copying the field into a local keeps the null check and the call on the same reference
        // even if the field is reassigned in between.
        VisibilityListener visibilityListener = listener;
        if (visibilityListener != null) {
            visibilityListener.onStateChanged(buildState());
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        Logger.i(logTag, new StringBuilder(decodeLayoutString6()).append(visibility).toString());
        VisibilityListener visibilityListener = listener;
        if (visibilityListener != null) {
            visibilityListener.onStateChanged(buildState());
        }
    }
    /**
     * Each decode method runs StringDecryptor.decrypt again on every call; nothing is cached.
     */
    public static String decodeLayoutString1() {
        return StringDecryptor.decrypt("d4211feea870be0f468aac75eb3502aa", "d558ce57e7bbc676");
    }

    public static String decodeLayoutString2() {
        return StringDecryptor.decrypt("5ffdb57a4e07a0e49cac3ea115a96a3340a936fffd530a0e74c6546cfc29695e", "d558ce57e7bbc676");
    }

    public static String decodeLayoutString3() {
        return StringDecryptor.decrypt("810d636575e0e6d92fb0dc3ddd3faba13284cca9533f540e50d4aef8e8cd415f", "d558ce57e7bbc676");
    }

    public static String decodeLayoutString4() {
        return StringDecryptor.decrypt("7865020547beff100c419e751693c70193b610f51841f7993bd5e811b23b6687", "d558ce57e7bbc676");
    }

    public static String decodeLayoutString5() {
        return StringDecryptor.decrypt("7b46cae04f4731ccb17f40ab9672666a", "d558ce57e7bbc676");
    }

    public static String decodeLayoutString6() {
        return StringDecryptor.decrypt("77e2bdd1fe649f837aaa6f17f8291300596d17428eb3c0bf16c0490688232745", "d558ce57e7bbc676");
    }
}
