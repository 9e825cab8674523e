/*
 * Interprets the action description string carried by InterBase views: one path decides whether a
 * click counts as a screen click and another hides a child. Reflective getter lookup and
 * count-text formatting sit alongside these. An action string is split on a separator and accepted
 * only when its first part starts with a given prefix and its second part equals a given tag.
 * Separators, prefixes and tags all come from StringDecryptor.decrypt with one shared key, and
 * actionSplitter and secondActionSplitter pass identical arguments.
 */
package com.mbridge.msdk.dycreator.attr;

import android.text.TextUtils;
import android.view.View;

import com.mbridge.msdk.dycreator.baseview.inter.InterBase;
import com.mbridge.msdk.dycreator.data.model.AdEffectData;

import java.lang.reflect.Method;

import obfuscation.runtime.strings.StringDecryptor;

public final class ViewBoundsChecker {
    public static String suffixSeparator() {
        return StringDecryptor.decrypt("48f341d19a5597c56f550885189fb156", "4c806a6613778ef8");
    }

    public static String leadingSeparator() {
        return StringDecryptor.decrypt("e190fd9373e61cf0c9f64c0c396a4d23", "4c806a6613778ef8");
    }

    public static String reverseSeparator() {
        return StringDecryptor.decrypt("ff90835d90e5d98595545ad0bbdb3546", "4c806a6613778ef8");
    }

    public static String containsMarker() {
        return StringDecryptor.decrypt("9f5e5665b10c7c2fa09966c4b2c3ed11", "4c806a6613778ef8");
    }

    public static String actionPrefix() {
        return StringDecryptor.decrypt("897f66302a38a8a367d936f31b7ae69d", "4c806a6613778ef8");
    }

    public static String actionSplitter() {
        return StringDecryptor.decrypt("5854ce3870c2f155d1dd942b2b1dde96", "4c806a6613778ef8");
    }

    public static String hideTag() {
        return StringDecryptor.decrypt("1ca792193a541d938432a6c3ee959716", "4c806a6613778ef8");
    }

    public static String effectPrefix() {
        return StringDecryptor.decrypt("162b58d7d6eaafec667ca3e349780145", "4c806a6613778ef8");
    }

    public static String secondActionSplitter() {
        return StringDecryptor.decrypt("5854ce3870c2f155d1dd942b2b1dde96", "4c806a6613778ef8");
    }

    public static String clickScreenTag() {
        return StringDecryptor.decrypt("51e57f6c27851ab849131b18ee6f1d91", "4c806a6613778ef8");
    }

    /* 动作描述匹配时返回 isClickScreen，否则返回 true */
    public static boolean resolveClickScreen(View view, AdEffectData effectData) {
        // Returns isClickScreen from the inner effect data only when every check passes: the view
        // is InterBase, effectData and its inner data are non-null, and the action has at least
        // two parts with the effect prefix first and the click-screen tag second. Otherwise it
        // returns true. An exception also returns true, because resolve is reassigned only at the
        // last step.
        boolean resolve = true;
        if (view == null) {
            return resolve;
        }
        try {
            if (view instanceof InterBase) {
                if (effectData == null) {
                    return resolve;
                }
                String action = ((InterBase) view).getActionDes();
                if (TextUtils.isEmpty(action)) {
                    return resolve;
                }
                String[] actions = action.split(secondActionSplitter());
                if (actions == null || actions.length < 2) {
                    return resolve;
                }
                if (TextUtils.isEmpty(actions[0]) || !actions[0].startsWith(effectPrefix())) {
                    return resolve;
                }
                if (TextUtils.isEmpty(actions[1])) {
                    return resolve;
                }
                if (!actions[1].equals(clickScreenTag())) {
                    return resolve;
                }
                if (effectData.getEffectData() == null) {
                    return resolve;
                }
                resolve = effectData.getEffectData().isClickScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resolve;
    }

    public static void setVisibilityByAction(String action, View child, boolean hide) {
        // This method can only set GONE. A matching action with hide false, or any mismatch,
        // leaves visibility unchanged, and nothing here makes a view visible again. The passed
        // string is used, not the child's own action description.
        if (child == null || !(child instanceof InterBase) || TextUtils.isEmpty(action)) {
            return;
        }
        try {
            String[] actions = action.split(actionSplitter());
            if (actions == null || actions.length < 2) {
                return;
            }
            if (TextUtils.isEmpty(actions[0]) || !actions[0].startsWith(actionPrefix())) {
                return;
            }
            if (TextUtils.isEmpty(actions[1])) {
                return;
            }
            if (!actions[1].equals(hideTag())) {
                return;
            }
            if (hide) {
                child.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* 获取数据 */
    public static Object invokeNoArgMethod(Object inst, String getMethodName) {
        // Calls a public no-argument method by name through getMethod, which also finds inherited
        // public methods. If the object lacks that method and is an AdEffectData, the same name is
        // tried on the getBindData() object. Every exception is caught, so the result is null when
        // neither has the method, when inst or the bind data is null, or when the call throws.
        try {
            Method method = null;
            try {
                method = inst.getClass().getMethod(getMethodName);
                if (method == null) {
                    return null;
                }
                return method.invoke(inst);
            } catch (NoSuchMethodException e) {
                /* 对象本身没有该方法时，从绑定数据中查找 */
            }
            if (inst instanceof AdEffectData) {
                method = ((AdEffectData) inst).getBindData().getClass().getMethod(getMethodName);
            }
            if (method != null) {
                return method.invoke(((AdEffectData) inst).getBindData());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * suffixText only selects the layout and is never copied into the result. If it contains
     * containsMarker, a true front gives preText + number + suffixSeparator, and a false one gives
     * number + reverseSeparator + preText. Otherwise the result is preText + leadingSeparator +
     * number + suffixSeparator. A null or empty preText becomes empty, so number 5 with no preText
     * and no marker yields leadingSeparator + "5" + suffixSeparator.
     */
    public static String formatCountText(boolean front, int number, String preText, String suffixText) {
        if (TextUtils.isEmpty(preText)) {
            preText = "";
        }
        String text;
        if (!TextUtils.isEmpty(suffixText) && suffixText.contains(containsMarker())) {
            if (front) {
                text = preText + String.valueOf(number) + suffixSeparator();
            } else {
                text = String.valueOf(number) + reverseSeparator() + preText;
            }
            return text;
        }
        text = preText + leadingSeparator() + String.valueOf(number) + suffixSeparator();
        return text;
    }
}
