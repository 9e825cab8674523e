package com.iab.omid.library.mmadbridge.utils;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import obfuscation.strings.runtime.StringDecryptor;

/**
 * Static helpers that judge whether a view can be seen.
 */
public final class ViewUtils {

    public static String getInvisibleMessage() {
        return StringDecryptor.decrypt("727a8d26b6f905b516b32b418cfe6538", "50a692f6c4af4fe5");
    }

    /**
     * Provides a reason if the current view is obstructed, or null if it is not
     */
    public static String getObstructionReason(View view) {
        // isAttachedToWindow exists only from API 19. Below that, a detached view is not reported
        // as detached here.
        if (Build.VERSION.SDK_INT >= 19) {
            if (!view.isAttachedToWindow()) {
                return getNotAttachedMessage();
            }
        }

        // The checks run in a fixed order and the first failure is the reason given: detached,
        // GONE, INVISIBLE, another visibility value, then zero alpha.
        int visibility = view.getVisibility();
        if (visibility == View.GONE) {
            return getGoneMessage();
        }
        if (visibility == View.INVISIBLE) {
            return getInvisibleMessage();
        }
        // Covers any visibility value other than the three View constants.
        if (visibility != View.VISIBLE) {
            return getUnknownVisibilityMessage();
        }
        // Only this view's own alpha is checked, and only an exact 0 counts. An alpha of 0.01 is
        // reported as unobstructed.
        if (view.getAlpha() == 0.0f) {
            return getTransparentMessage();
        }

        return null;
    }

    /**
     * Returns the parent View if the parent is a View
     * Returns null otherwise
     */
    public static View getParentView(View view) {
        ViewParent rootView = view.getParent();
        // Returns null both with no parent and with a parent that is not a View, such as the view
        // root.
        return rootView instanceof View ? (View) rootView : null;
    }

    /**
     * Determines if a view has no obstruction reason
     */
    public static boolean isFullyVisible(View view) {
        return ViewUtils.getObstructionReason(view) == null;
    }

    /**
     * Returns true if current view is visible or false if it has any obstruction
     * Checks from the view to its top-most parent
     */
    public static boolean isShownOnScreen(View view) {
        if (Build.VERSION.SDK_INT >= 19 && !view.isAttachedToWindow()) {
            return false;
        }

        // isShown covers the visibility of the view and its ancestors but not alpha, hence the
        // loop below.
        if (!view.isShown()) {
            return false;
        }

        View nextView = view;
        // Stops when getParentView returns null. Any ancestor with alpha exactly 0 hides the view.
        while (nextView != null) {
            if (nextView.getAlpha() == 0.0) {
                return false;
            }

            nextView = ViewUtils.getParentView(nextView);
        }

        return true;
    }

    public static String getUnknownVisibilityMessage() {
        return StringDecryptor.decrypt("b86373dfa0d866905f35345022f36d8c", "50a692f6c4af4fe5");
    }

    public static String getGoneMessage() {
        return StringDecryptor.decrypt("925e96587394050cadbda88108698fad", "50a692f6c4af4fe5");
    }

    public static String getTransparentMessage() {
        return StringDecryptor.decrypt("d036ae77c06f96df535112559a196c30", "50a692f6c4af4fe5");
    }

    public static String getNotAttachedMessage() {
        return StringDecryptor.decrypt("162b99fa37cb0ad7032d3698f953efe4", "50a692f6c4af4fe5");
    }

    /**
     * Returns the Z value of the view, or 0 before API 21
     **/
    public static float getElevation(View view) {
        // getZ is elevation plus translationZ and needs API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            return view.getZ();
        }
        return 0;
    }
}
