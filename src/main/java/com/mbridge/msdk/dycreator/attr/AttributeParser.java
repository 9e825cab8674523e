/*
 * Turns a view's XML attributes into a small string map, then uses that map to decide which
 * ViewBinder hooks to attach to the view, alongside unit and division helpers. parseAttributes
 * fills the map under the *MapKey keys. bindActions later tests that map with keyBind* keys that
 * pass the same arguments to StringDecryptor.decrypt as those map keys, so the two must be called
 * in that order on the same map. Every key, attribute name, flag, separator and log tag is
 * produced at call time by StringDecryptor.decrypt with one shared key, and no state is kept
 * between calls.
 */
package com.mbridge.msdk.dycreator.attr;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.mbridge.msdk.dycreator.binding.ViewBinder;
import com.mbridge.msdk.foundation.tools.Logger2;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public final class AttributeParser {
    /**
     * Divides through BigDecimal values built from Double.toString, so the operands are their
     * short decimal forms rather than exact binary expansions, then rounds to scale places with
     * rounding mode 4 (ROUND_HALF_UP); for example 2 / 3 at scale 2 gives 0.67 and 1 / 8 at scale
     * 2 gives 0.13. A negative scale or any failure, such as a zero divisor or a NaN or infinite
     * operand that BigDecimal rejects, yields 1.0 instead of an exception.
     */
    public static double safeDivide(double dividend, double divisor, int scale) {
        if (scale < 0) {
            return 1.0d;
        }
        try {
            BigDecimal dividendObj = new BigDecimal(Double.toString(dividend));
            BigDecimal divisorObj = new BigDecimal(Double.toString(divisor));
            return dividendObj.divide(divisorObj, scale, 4).doubleValue();
        } catch (Exception e) {
            Logger2.d(divideLogTag(), e.getMessage());
            return 1.0d;
        }
    }

    /**
     * Multiplies by the display density and adds 0.5 before the int cast to round to nearest: 10
     * dp at density 2.75 gives 27.5 + 0.5, so 28. The cast truncates toward zero, so negative
     * inputs round differently (-10 dp at density 2 gives -19). A null context, null resources or
     * any exception gives 0.
     */
    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return 0;
        }
        float scale = 0.0f;
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                return 0;
            }
            scale = resources.getDisplayMetrics().density;
            return (int) ((dp * scale) + 0.5f);
        } catch (Exception e) {
            Logger2.d(dpLogTag(), e.getMessage());
            return 0;
        }
    }

    /**
     * Collects up to five recognised attributes into a new map, and a null context or attribute
     * set returns it empty. For four of the names, the value's first eight characters are dropped
     * and the rest is looked up in DyResourceCache.strings. A value that is null or shorter than
     * eight characters throws; the trace is printed and that entry is skipped. If the lookup
     * returns null, the key is still stored with null, which bindActions counts as present. A
     * repeated attribute name overwrites the earlier entry.
     */
    public static Map<String, String> parseAttributes(Context context, AttributeSet attrs) {
        Map<String, String> attrValues = new HashMap<>();
        if (context == null || attrs == null) {
            return attrValues;
        }
        int attrCount = attrs.getAttributeCount();
        for (int i = 0; i < attrCount; i++) {
            String attrName = attrs.getAttributeName(i);
            if (TextUtils.isEmpty(attrName)) {
                continue;
            }
            if (attrName.equals(getFirstAttributeName())) {
                String attributeNameValue = attrs.getAttributeValue(i);
                try {
                    String keyNameA = DyResourceCache.strings.get(attributeNameValue.substring(8));
                    attrValues.put(firstMapKey(), keyNameA);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (attrName.equals(getSecondAttributeName())) {
                String attributeNameValue = attrs.getAttributeValue(i);
                try {
                    String keyNameB = DyResourceCache.strings.get(attributeNameValue.substring(8));
                    attrValues.put(secondMapKey(), keyNameB);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (attrName.equals(getThirdAttributeName())) {
                String attributeNameValue = attrs.getAttributeValue(i);
                try {
                    String keyNameC = DyResourceCache.strings.get(attributeNameValue.substring(8));
                    attrValues.put(thirdMapKey(), keyNameC);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (attrName.equals(getFourthAttributeName())) {
                String attributeNameValue = attrs.getAttributeValue(i);
                try {
                    String keyNameD = DyResourceCache.strings.get(attributeNameValue.substring(8));
                    attrValues.put(fourthMapKey(), keyNameD);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Unlike the four names above, this value is stored as written, with no prefix removal
            // or cache lookup.
            if (attrName.equals(rawAttributeName())) {
                String rawValue = attrs.getAttributeValue(i);
                try {
                    attrValues.put(rawMapKey(), rawValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return attrValues;
    }

    /**
     * keyBindC, keyBindD, keyBindB and keyBindA pass the same arguments as firstMapKey,
     * secondMapKey, fourthMapKey and rawMapKey. Those entries from parseAttributes therefore
     * trigger bindData, bindClick, bindEffect and bindReport, in that fixed order. Only key
     * presence is tested, so a null value still binds, and thirdMapKey has no matching action
     * here.
     */
    public static void bindActions(Map<String, String> attrValues, View view) {
        if (attrValues == null || view == null) {
            return;
        }
        if (attrValues.containsKey(keyBindC())) {
            ViewBinder.getInstance().bindData(view);
        }
        if (attrValues.containsKey(keyBindD())) {
            ViewBinder.getInstance().bindClick(view);
        }
        if (attrValues.containsKey(keyBindB())) {
            ViewBinder.getInstance().bindEffect(view);
        }
        if (attrValues.containsKey(keyBindA())) {
            ViewBinder.getInstance().bindReport(view);
        }
    }

    /**
     * Splits on splitSeparator, which String.split treats as a regular expression, and marks each
     * of the two known flags that appears as a whole token. Unknown tokens are ignored, and absent
     * flags get no entry rather than false.
     */
    public static Map<String, Boolean> parseFlags(String flagStr) {
        Map<String, Boolean> flags = new HashMap<>();
        if (TextUtils.isEmpty(flagStr)) {
            return flags;
        }
        String[] strings = flagStr.split(splitSeparator());
        String flag1 = flagOne();
        String flag2 = flagTwo();
        // split returns an empty array when the string consists only of separator matches; in that
        // case the whole string is compared against the flags instead.
        if (strings != null && strings.length > 0) {
            for (String s : strings) {
                if (s.equals(flag1)) {
                    flags.put(flag1, true);
                }
                if (s.equals(flag2)) {
                    flags.put(flag2, true);
                }
            }
        } else {
            if (flagStr.equals(flag1)) {
                flags.put(flag1, true);
            }
            if (flagStr.equals(flag2)) {
                flags.put(flag2, true);
            }
        }
        return flags;
    }

    /* 资源map的一些固定KEY */
    public static String firstMapKey() {
        return StringDecryptor.decrypt("eaec00b8566f3e4c8d3e8e01042ae05a", "9568cacd7837ccbd");
    }

    public static String secondMapKey() {
        return StringDecryptor.decrypt("0981f9cecc0c83748910f4a289ecd1ac", "9568cacd7837ccbd");
    }

    public static String thirdMapKey() {
        return StringDecryptor.decrypt("b56314b2573810d3d6186e0110616ed6", "9568cacd7837ccbd");
    }

    public static String fourthMapKey() {
        return StringDecryptor.decrypt("3b7a5a282323f34ad7a16c94e44bd7e0", "9568cacd7837ccbd");
    }

    public static String rawMapKey() {
        return StringDecryptor.decrypt("9d1a54065d38a919a176f442bedcecde", "9568cacd7837ccbd");
    }

    /* 动作的固定KEY */
    public static String keyBindA() {
        return StringDecryptor.decrypt("9d1a54065d38a919a176f442bedcecde", "9568cacd7837ccbd");
    }

    public static String keyBindB() {
        return StringDecryptor.decrypt("3b7a5a282323f34ad7a16c94e44bd7e0", "9568cacd7837ccbd");
    }

    public static String keyBindC() {
        return StringDecryptor.decrypt("eaec00b8566f3e4c8d3e8e01042ae05a", "9568cacd7837ccbd");
    }

    public static String keyBindD() {
        return StringDecryptor.decrypt("0981f9cecc0c83748910f4a289ecd1ac", "9568cacd7837ccbd");
    }

    /* 属性的固定KEY */
    public static String getFirstAttributeName() {
        return StringDecryptor.decrypt("364694efbccee871ef662fdf20f3c9f1", "9568cacd7837ccbd");
    }

    public static String getSecondAttributeName() {
        return StringDecryptor.decrypt("7b5816e9ce4c7c586606280469f0dc0c", "9568cacd7837ccbd");
    }

    public static String getThirdAttributeName() {
        return StringDecryptor.decrypt("cb1034a1867c04960920cf298f5eb7a9" + "dc694121e90766cdc32fa9b03233d526", "9568cacd7837ccbd");
    }

    public static String getFourthAttributeName() {
        return StringDecryptor.decrypt("0b0d093d71ba6f1056665d25938dbb86", "9568cacd7837ccbd");
    }

    public static String rawAttributeName() {
        return StringDecryptor.decrypt("7613b3be063e3c1790cab56121de5d9a", "9568cacd7837ccbd");
    }

    public static String flagOne() {
        return StringDecryptor.decrypt("d36fce60aa80c0738e99f127017ef47a", "9568cacd7837ccbd");
    }

    public static String flagTwo() {
        return StringDecryptor.decrypt("b39df1c06e9e9324259fdb53bb32eb6a", "9568cacd7837ccbd");
    }

    public static String dpLogTag() {
        return StringDecryptor.decrypt("c7773d208be7919f7fb1619e6eb01a1d", "9568cacd7837ccbd");
    }

    public static String divideLogTag() {
        return StringDecryptor.decrypt("c7773d208be7919f7fb1619e6eb01a1d", "9568cacd7837ccbd");
    }

    public static String splitSeparator() {
        return StringDecryptor.decrypt("59907185e3ee76e30a023556fed5483a", "9568cacd7837ccbd");
    }
}
