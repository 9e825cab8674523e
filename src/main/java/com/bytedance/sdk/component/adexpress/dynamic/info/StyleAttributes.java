/*
 * Presents one NodeInfo's style and content as ready-to-use values. The constructor caches the
 * node's code, text and label and chooses which DynamicStyle to read, and most getters then
 * forward to that style. The choice follows global settings: style mode 1 picks the sub-template,
 * compat mode forces the main template, and applyStyleByType can switch it later. The class also
 * turns color strings into ARGB ints, alignment strings into numeric codes and gravity values, the
 * cached code into type-dependent text, and the node key, code and click-action string into a
 * numeric click type.
 */
package com.bytedance.sdk.component.adexpress.dynamic.info;

import android.graphics.Color;
import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.AdExpressGlobals;
import com.bytedance.sdk.component.adexpress.dynamic.json.SizeCalculator;

import obfuscation.runtime.strings.StringDecryptor;

public class StyleAttributes {
    /**
     * The style every forwarding getter reads; it is null after applyStyleByType returns false,
     * and those getters then throw NullPointerException.
     */
    private DynamicStyle styles;
    private String tag;
    private NodeInfo nodeInfo;
    /**
     * text and type are public and copied in the constructor, so writes to them change what
     * getDisplayValue, getLabel, getLinkUrl and getNumericValue return without touching the
     * NodeInfo.
     */
    public String text;
    public int type;

    public StyleAttributes(NodeInfo templateinfo2) {
        super();

        // The type, text and label are read once here. Later changes to the NodeInfo do not
        // reach these fields.
        this.nodeInfo = templateinfo2;
        this.type = templateinfo2.resolveCode();
        this.text = templateinfo2.getSuffix();
        this.tag = templateinfo2.getLabel();
        // Mode 1 picks the sub-template; any other mode picks the main template.
        if(AdExpressGlobals.getStyleMode() == 1){
            styles = templateinfo2.getSubTemplate();
        } else {
            styles = templateinfo2.getTemplate();
        }
        // Compat mode is checked last so it overrides the mode choice above.
        if (AdExpressGlobals.isCompatMode()) {
            styles = templateinfo2.getTemplate();
        }
    }

    /**
     * Never interactive in compat mode. Otherwise && binds before ||, so the node is interactive
     * when the text is non-empty and contains the marker, or whenever SizeCalculator reports
     * custom text, whatever the text is.
     */
    private boolean isInteractive() {
        if (AdExpressGlobals.isCompatMode()) {
            return false;
        }

        return !TextUtils.isEmpty(this.text) && this.text.contains(interactiveTextMarker()) || SizeCalculator.hasCustomText();
    }

    // In compat mode a key containing one of the markers is enough; otherwise it has to match exactly.
    private boolean isSpecialKind() {
        boolean specialControl = AdExpressGlobals.isCompatMode();
        String decode1 = specialKeyThird();
        String decode2 = specialKeySecond();
        String decode3 = specialKeyFirst();

        if (specialControl
                && (this.nodeInfo.getKey().contains(decode3) || this.nodeInfo.getKey().contains(decode2)
                        || this.nodeInfo.getKey().contains(decode1))) {
            return true;
        }

        // Here a null key just makes each equals return false, whereas in compat mode the contains
        // calls above throw on a null key.
        return decode3.equals(this.nodeInfo.getKey()) || decode2.equals(this.nodeInfo.getKey()) || decode1.equals(this.nodeInfo.getKey());
    }

    public int getBorderWidth() {
        return styles.getBorderWidth();
    }

    public int getMinWidth() {
        return styles.getMinWidth();
    }

    public int getMaxHeight() {
        return styles.getMaxHeight();
    }

    public int getMinHeight() {
        return styles.getMinHeight();
    }

    public int getMaxLines() {
        return styles.getMaxLines();
    }

    public String getFontFamily() {
        return styles.getFontFamily();
    }

    public String getImageUrl() {
        return styles.getImageUrl();
    }

    public boolean isVisible() {
        return this.styles.isVisible();
    }

    public int getMarginEnd() {
        return styles.getMarginEnd();
    }

    public int getMarginStart() {
        return styles.getMarginStart();
    }

    public String getFontStyle() {
        return this.styles.getFontStyle();
    }

    public int getRotation() {
        return styles.getRotation();
    }

    public int getPaddingTop() {
        return styles.getPaddingTop();
    }

    public int getMaxWidth() {
        return styles.getMaxWidth();
    }

    public int getBorderRadius() {
        return styles.getBorderRadius();
    }

    public int getBorderColor() {
        return styles.getBorderColor();
    }

    public boolean isClipped() {
        return styles.isClipped();
    }

    public String getTextValue() {
        return this.styles.getTextValue();
    }

    public String getSubtitle() {
        return styles.getSubtitle();
    }

    public String getDescription() {
        return styles.getDescription();
    }

    public boolean isEnabled() {
        return styles.isEnabled();
    }

    public boolean isBold() {
        return styles.isBold();
    }

    public String getHint() {
        return styles.getHint();
    }

    public int getMarginBottom() {
        return styles.getMarginBottom();
    }

    /**
     * These four getters truncate toward zero, so a padding of 3.7 reads as 3.
     */
    public int getPaddingRight() {
        return (int) styles.getPaddingRight();
    }

    public int getPaddingBottom() {
        return (int) styles.getPaddingBottom();
    }

    public int getPaddingLeft() {
        return (int) styles.getPaddingLeft();
    }

    public int getPaddingTopValue() {
        return (int) styles.getPaddingTopValue();
    }

    public float getLineSpacing() {
        return styles.getLineSpacing();
    }

    public String getDisplayValue() {
        // Only code 0 exposes the text here, and any other code gives an empty string; getLabel
        // does the same for code 1, and getLinkUrl for codes 2 and 13.
        return this.type == 0 ? this.text : "";
    }

    public int getTextColor() {
        return parseColor(styles.getTextColor());
    }

    /**
     * Compares in a fixed order: the primary value gives 17, the center value 4 and the end value
     * 3. Anything else, including null, gives 2.
     */
    public int getAlignmentType() {
        String align = styles.getTextAlign();

        if (primaryAlignValue().equals(align)) {
            return 17;
        }

        if (centerAlignValue().equals(align)) {
            return 4;
        }

        if (endAlignValue().equals(align)) {
            return 3;
        }

        return 2;
    }

    public int getGravity() {
        // Codes 4 and 3 map to 17 and 8388613. Codes 17 and 2 both fall through to 8388611, so the
        // primary alignment and the default share one gravity.
        int align = getAlignmentType();

        if (align == 4) {
            return 17;
        }

        if (align == 3) {
            return 8388613;
        }

        return 8388611;
    }

    public String getLinkUrl() {
        int type2 = type;

        if (type2 != 2) {
            if (type2 != 13) {
                return "";
            }
        }

        return text;
    }

    public String getLabel() {
        return type == 1 ? this.text : "";
    }

    public String getName() {
        return tag;
    }

    /**
     * Only code 11 is parsed. Outside compat mode the value is truncated, so text 4.7 gives 4.0,
     * while compat mode keeps 4.7. Unparsable text or any other code gives -1.0, which cannot be
     * told apart from the text -1.
     */
    public double getNumericValue() {
        if (type == 11) {
            try {
                double value = Double.parseDouble(this.text);

                if (!AdExpressGlobals.isCompatMode()) {
                    value = (int) value;
                }

                return value;
            } catch (NumberFormatException e) {
                return -1.0d;
            }
        } else {
            return -1.0d;
        }
    }

    public double getWidthRatio() {
        return this.styles.getWidthRatio();
    }

    public float getLetterSpacing() {
        return this.styles.getLetterSpacing();
    }

    public int getStrokeColor() {
        return parseColor(this.styles.getStrokeColor());
    }

    public float getOpacity() {
        return this.styles.getOpacity();
    }

    public int getZIndex() {
        return this.styles.getZIndex();
    }

    public int getFlexGrow() {
        return this.styles.getFlexGrow();
    }

    public boolean isScrollable() {
        return this.styles.isScrollable();
    }

    public String getSrc() {
        return this.styles.getSrc();
    }

    public boolean isAutoPlay() {
        return this.styles.isAutoPlay();
    }

    public int getRepeatCount() {
        return this.styles.getRepeatCount();
    }

    // Maps the node key, the node type and the style's click action to a click type.
    public int getClickAction() {
        String action = this.styles.getClickAction();

        // Key checks come first and win over everything else: three keys map to 6 and the next two
        // to 0.
        String decode1 = actionSixKeyFirst();
        String key = this.nodeInfo.getKey();

        if (decode1.equals(key)) {
            return 6;
        }

        key = this.nodeInfo.getKey();

        if (actionSixKeySecond().equals(key)) {
            return 6;
        }

        key = this.nodeInfo.getKey();

        if (TextUtils.equals(actionSixKeyThird(), key)) {
            return 6;
        }

        key = this.nodeInfo.getKey();

        if (noActionKeyFirst().equals(key)) {
            return 0;
        }

        key = this.nodeInfo.getKey();

        if (noActionKeySecond().equals(key)) {
            return 0;
        }

        // Code 10 with the marker image URL gives 5 before any special-kind or action test.
        if (type == 10 && TextUtils.equals(this.styles.getImageUrl(), typeTenImageMarker())) {
            return 5;
        }

        // Special keys give 0 when the node is interactive and 7 otherwise; isSpecialKind runs
        // twice on the non-interactive path.
        if (isSpecialKind() && isInteractive()) {
            return 0;
        }

        if (isSpecialKind()) {
            return 7;
        }

        key = this.nodeInfo.getKey();

        if (specialClickKey().equals(key)) {
            return 3;
        }

        // An empty action, or the ignored action, skips the block and gives 0 at the end.
        if (!TextUtils.isEmpty(action)) {

            String decode2 = ignoredClickAction();

            if (!action.equals(decode2)) {
                // The primary action, and the secondary action on a node whose code is 7, skip
                // this block and fall to the compat check below. For example, the secondary action
                // gives 1 for code 3 but 4 for code 7.
                if (!action.equals(primaryClickAction())) {

                    // The code is read again from nodeInfo here rather than taken from the cached
                    // type field.
                    int resolveInt = this.nodeInfo.resolveCode();
                    String resolveLink = secondaryClickAction();
                    if (resolveInt != 7 || !TextUtils.equals(action, resolveLink)) {

                        if (action.equals(resolveLink)) {
                            return 1;
                        }

                        decode1 = tertiaryClickAction();

                        if (action.equals(decode1)) {
                            return 2;
                        }

                        // With no matching action, an image URL equal to the marker still gives 2;
                        // otherwise the result is 0.
                        key = this.styles.getImageUrl();
                        decode1 = imageClickMarker();

                        if (decode1.equals(key)) {
                            return 2;
                        }

                        return 0;
                    }
                }

                // Compat mode with a template flagged for alternate click gives 11, otherwise 4;
                // this reads the main template even when styles holds the sub-template.
                if (AdExpressGlobals.isCompatMode() && this.nodeInfo.getTemplate() != null && this.nodeInfo.getTemplate().isAlternateClick()) {
                    return 11;
                }

                return 4;
            }
        }

        return 0;

    }

    public int getShadowColor() {
        return parseColor(this.styles.getShadowColor());
    }

    public double getAspectRatio() {
        return this.styles.getAspectRatio();
    }

    /**
     * Takes the text between the first start marker and the first end marker and splits it with
     * the separator. Exactly four parts are parsed as floats, and any other count gives four
     * zeros. Parse errors are not caught, so a non-numeric part throws NumberFormatException, and
     * a missing end marker makes substring throw.
     */
    public static float[] parseFourFloats(String fourFloatValueStr) {
        String fourFloatValueStr2 = fourFloatValueStr.substring(fourFloatValueStr.indexOf(valueListStart()) + 1, fourFloatValueStr.indexOf(valueListEnd()));
        String[] strArray = fourFloatValueStr2.split(valueListSeparator());

        if (strArray != null && strArray.length == 4) {
            return new float[] { Float.parseFloat(strArray[0]), Float.parseFloat(strArray[1]), Float.parseFloat(strArray[2]), Float.parseFloat(strArray[3]) };
        }

        return new float[] { 0.0f, 0.0f, 0.0f, 0.0f };
    }

    /**
     * Writes into whichever style the constructor or applyStyleByType selected.
     */
    public void setAlpha(float alpha) {
        styles.setAlpha(alpha);
    }

    // Parses a hex color or a four-component color value; anything else gives opaque black.
    public static int parseColor(String color) {
        // Null or empty gives opaque black; the zero-color value gives 0, which is fully
        // transparent.
        if (TextUtils.isEmpty(color)) {
            return Color.BLACK;
        }

        String decode = zeroColorValue();
        if (color.equals(decode)) {
            return 0;
        }

        char start = color.charAt(0);

        // Seven-character #RRGGBB and nine-character #AARRGGBB forms go to Color.parseColor, which
        // throws on bad hex digits; other lengths go on to the prefix test.
        if (start == '#' && color.length() == 7) {
            return Color.parseColor(color);
        }

        start = color.charAt(0);

        if (start == '#' && color.length() == 9) {
            return Color.parseColor(color);
        }

        decode = colorFunctionPrefix();

        if (!color.startsWith(decode)) {
            return Color.BLACK;
        }

        // The component text lies between the first start and end markers and is split by the
        // separator. These helpers use the same constant pairs as valueListStart, valueListEnd and
        // valueListSeparator, so they return the same strings that parseFourFloats uses.
        String rgbaStr = color.substring(color.indexOf(colorValueListStart()) + 1, color.indexOf(colorValueListEnd()));
        String[] parts = rgbaStr.split(colorValueSeparator());

        if (parts == null || parts.length != 4) {
            return Color.BLACK;
        }

        // Red, green and blue are truncated, while alpha is a 0 to 1 fraction that is scaled and
        // rounded. For example, components 255, 128, 0 and 0.5 give a = (int)(127.5 + 0.5) = 128
        // and the color 0x80FF8000. Values are not clamped, so a channel over 255 spills into the
        // next channel's bits.
        int r = (int) Float.parseFloat(parts[0]),
                g = (int) Float.parseFloat(parts[1]),
                b = (int) Float.parseFloat(parts[2]),
                a = (int) (Float.parseFloat(parts[3]) * 255 + 0.5f);

        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    /**
     * Switches styles by an explicit type, ignoring style mode and compat mode: 1 selects the
     * sub-template and anything else the main one. A null nodeInfo returns false and leaves styles
     * unchanged. A null selection is stored and also returns false.
     */
    public boolean applyStyleByType(int type) {
        if (this.nodeInfo == null) {
            return false;
        }

        styles = type == 1 ? this.nodeInfo.getSubTemplate() : this.nodeInfo.getTemplate();

        return styles != null;
    }

    /**
     * Each static helper below returns a fixed string from StringDecryptor.decrypt with the
     * class's shared key; the matching methods above use these strings as keys, markers and action
     * values.
     */
    public static String actionSixKeyThird() {
        String HEX_STR = "7b332058cb835fc217fbaaa693a36cc9ec8819c19419d4ac2499b30d96697959";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String valueListStart() {
        String HEX_STR = "e178c8cf455e6eb5174059dac37829fb";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String typeTenImageMarker() {
        String HEX_STR = "6af8642fba0e13504768e1c36517d68d";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String ignoredClickAction() {
        String HEX_STR = "a8d042f715c922636ba2e7c6d1209ac7";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String noActionKeySecond() {
        String HEX_STR = "01da10c6f66942ab91a8f4a70324b6ef";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String centerAlignValue() {
        String HEX_STR = "46866332365235a0465aea05329075ce";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String tertiaryClickAction() {
        String HEX_STR = "80c9a2e0c9c8787ed51b7a6c710d331c";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String specialClickKey() {
        String HEX_STR = "d748982f216737b2336f9f5ac7a3f4547a8dce051fdbbcba2fb644e66ce2349f";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String specialKeyThird() {
        String HEX_STR = "dda1728fa279678f52aa19073424142f";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String primaryClickAction() {
        String HEX_STR = "2496e0ef55f860e4b9bfd89542aed2d3";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String interactiveTextMarker() {
        String HEX_STR = "2daf84f7003ad6fbb2402ea1e97bdf1c";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String actionSixKeyFirst() {
        String HEX_STR = "d175c19db195d53c377ee8fd7f4088820b4a6984e04d1eefb8ef28289f7ca281";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String colorValueSeparator() {
        String HEX_STR = "3b4cbff2c112b21bfc30cfe119256d25";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String colorValueListEnd() {
        String HEX_STR = "26f3244f6e58b9c788012858044c0504";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String imageClickMarker() {
        String HEX_STR = "f6731678c7e6764509f58162e81c3558";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String endAlignValue() {
        String HEX_STR = "779110d118f62e821b69c8d3fffbd411";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String secondaryClickAction() {
        String HEX_STR = "260f56b6ab16da1dbfa193961a1ca5aa";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String actionSixKeySecond() {
        String HEX_STR = "f69f14bed7ba500b8d87312710b9715a";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String specialKeySecond() {
        String HEX_STR = "a800deb27d30276980406004bbfbcbcb";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String primaryAlignValue() {
        String HEX_STR = "f640b81674111223cece2fcda8753bc4";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String noActionKeyFirst() {
        String HEX_STR = "00ad98d33e2b32d23c3e65283fb65f5acc5dd9177166253f11c0ae59a23c17a9";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String valueListSeparator() {
        String HEX_STR = "3b4cbff2c112b21bfc30cfe119256d25";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String specialKeyFirst() {
        String HEX_STR = "c526326b357c777ab55ce91b812fa296";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String colorFunctionPrefix() {
        String HEX_STR = "70ef79d11330968c21ad00b939a8dbb2";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String valueListEnd() {
        String HEX_STR = "26f3244f6e58b9c788012858044c0504";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String colorValueListStart() {
        String HEX_STR = "e178c8cf455e6eb5174059dac37829fb";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String zeroColorValue() {
        String HEX_STR = "1cca41acc0a50a82b0b6d2e149ce06d6";
        String KEY = "046172c062730a86";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

}
