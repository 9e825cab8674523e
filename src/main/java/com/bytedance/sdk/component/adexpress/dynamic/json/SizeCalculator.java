/*
 * Works out the width and height a dynamic ad layout widget needs before layout, picking a rule
 * from the widget type name and the text it shows. calculateSize is the entry point. Some types
 * get a fixed or zero size. Others are measured from real or sample text through measure and
 * measureText, which build an Android TextView in measureRawText and convert its pixels to dp in
 * measureScaledText. Any remaining type is estimated from font size, letter spacing, line height
 * and max width read from the style JSON string. The static customText and the global shift-mode
 * flag change several branches, and the type names, JSON keys and resource names compared or
 * looked up come from the getters at the end of the class.
 */
package com.bytedance.sdk.component.adexpress.dynamic.json;

import android.text.TextUtils;
import android.widget.TextView;

import com.bytedance.sdk.component.adexpress.AdExpressGlobals;
import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;
import com.bytedance.sdk.component.adexpress.render.AdData2;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.adexpress.util.TagFilter;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.ResourceUtils;
import com.safedk.android.internal.partials.PangleVideoBridge;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * All members are static; the only stored state is customText, shared by every call.
 */
public class SizeCalculator {

    /**
     * Exposes customText to callers; inside calculateSize, hasCustomText is the emptiness test
     * that decides whether it applies.
     */
    public static String getCustomText() {
        return customText;
    }

    /**
     * When non-empty, a static-text widget outside shift mode is measured with this text instead
     * of the part of str after the delimiter, unless str contains the empty marker.
     */
    private static String customText;

    // 使用默认宽高的控件类型
    private static final Set<String> DEFAULT_SIZE_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{
            getFixedSizeType(), getFontSizedType(), getDefaultSizeType(), getPresetSizeType()})));


    /**
     * str is the widget text and value its style JSON string. Branches are tried in a fixed order
     * and the first match returns, so a name matching an earlier branch never reaches a later one,
     * and a new type must be checked before the generic estimate at the end. Sizes from text
     * measurement are in dp, the font-size and estimate branches use raw JSON values, and the
     * fixed defaults are 10 or 20.
     */
    static public FlexMeasurer.Size calculateSize(String str, String widgetName, String value, boolean allPosSame, boolean unlimit, int maxLines, LayoutNode layoutNode, double baseFontSize, int offset, double spacing, String sortValue, AdData2 adData2) {

        // childId feeds the TagFilter check, and shift lowers the rounded font size in the count
        // branch.
        String childId = adData2.getChildId();
        int shift = adData2.getShift();
        boolean isShift = AdExpressGlobals.isShiftMode();
        String VAR_DECIMAL = getDecimalType();
        String VAR_INTEGER = getIntegerType();
        String VARX_VALUE = getScoreType();
        // In shift mode, unless offset is 4, the score, integer, shift-hidden and decimal types
        // collapse to 0x0 before any other rule; with offset 4 they fall through to their own
        // branches.
        if (isShift && offset != 4) {
            if (TextUtils.equals(widgetName, VARX_VALUE) ||
                    TextUtils.equals(widgetName, VAR_INTEGER) ||
                    TextUtils.equals(widgetName, getShiftHiddenType()) ||
                    TextUtils.equals(widgetName, VAR_DECIMAL)
            ) {
                return new FlexMeasurer.Size(0f, 0f);
            }
        }
        FlexMeasurer.Size rect = new FlexMeasurer.Size();
        // A str starting with the default-size prefix forces the fixed-size branch whatever the
        // widget name.
        boolean FLAG_R = str.startsWith(getDefaultSizePrefix());
        String fontSizeKey = getFontSizeKey();

        if (FLAG_R || DEFAULT_SIZE_TYPES.contains(widgetName)) {
            try {
                // Only the font-sized type takes its square side from the JSON font size; a JSON
                // failure is swallowed and ends in the 10 x 10 default. getFontSizedTypeName
                // passes the same arguments as getFontSizedType, a member of the set, so this
                // check can match.
                if (getFontSizedTypeName().equals(widgetName)) {
                    rect.width = rect.height = (float) PangleVideoBridge.jsonObjectInit(value).optDouble(fontSizeKey);
                    return rect;
                }
            } catch (Exception ignored) {
            }

            // 默认宽高
            rect.width = 10;
            rect.height = 10;
        } else {
            String type_static_text = getStaticTextType();
            if (type_static_text.equals(widgetName)) {
                // && binds tighter than ||, so outside shift mode either a non-empty str
                // containing the separator marker or a non-empty customText sends the widget to
                // measureCustomText.
                if (!AdExpressGlobals.isShiftMode()
                        && (!TextUtils.isEmpty(str) && str.contains(getSeparatorMarker()) || hasCustomText())) {
                    // customText wins over the text after the separator; passing an empty string
                    // makes measureCustomText extract that text from str itself.
                    if (hasCustomText()) {
                        return measureCustomText(rect, str, value, customText);
                    }
                    return measureCustomText(rect, str, value, "");
                }
                // Placeholder size: 10 x 10 when str equals the short static text, otherwise 20 x
                // 10.
                rect.width = getShortStaticText().equals(str) ? 10 : 20;
                rect.height = 10;
                // Shift mode replaces the placeholder height with the font size from
                // parseDoubleField, 0 if missing. When widgetName followed by str contains the
                // marker, the marker sample is measured instead and only its height is overridden,
                // e.g. a measured 40 x 18 with font size 14 becomes 40 x 14.
                if (AdExpressGlobals.isShiftMode()) {
                    String rs = widgetName + str;
                    float height = (float) parseDoubleField(value);
                    if (rs.contains(getMarker())) {
                        FlexMeasurer.Size rect2 = measure(getMarkerSampleText(), value);
                        rect2.height = height;
                        return rect2;
                    }
                    rect.height = height;
                }
                return rect;
            }

            String type_left_prefix = getLeftPrefixType();

            // The left and right prefix types get a resource string prepended here and are
            // measured later in the generic measure list.
            if (type_left_prefix.equals(widgetName)) {
                str = ResourceUtils.getString(AdExpressGlobals.getContext(), getLeftPrefixResName()) + str;
            }
            String type_right_prefix = getRightPrefixType();

            if (type_right_prefix.equals(widgetName)) {
                str = ResourceUtils.getString(AdExpressGlobals.getContext(), getRightPrefixResName()) + str;
            }
            String numberSuffix = getNumberSuffix();
            String numberPrefix = getNumberPrefix();
            // A non-numeric str leaves i at 0, so the integer format resource is filled with 0; in
            // shift mode a negative value hides the widget at 0x0.
            if (VAR_INTEGER.equals(widgetName)) {
                int i = 0;
                try {
                    i = Integer.parseInt(str);
                } catch (NumberFormatException ignored) {
                }
                if (AdExpressGlobals.isShiftMode() && i < 0) {
                    return new FlexMeasurer.Size(0f, 0f);
                }
                return measure(numberPrefix + String.format(ResourceUtils.getString(AdExpressGlobals.getContext(), getIntegerFormatResName()), i) + numberSuffix, value);
            }

            if (VAR_DECIMAL.equals(widgetName)) {
                int i = 0;
                try {
                    i = Integer.parseInt(str);
                } catch (NumberFormatException ignored) {
                }
                if (AdExpressGlobals.isShiftMode() && i < 0) {
                    return new FlexMeasurer.Size(0f, 0f);
                }
                // The int is formatted with the DecimalFormat pattern, then passed through
                // String.format with i; a result with no format specifiers comes back unchanged
                // and the extra argument is ignored.
                String strResult = new DecimalFormat(getDecimalPattern()).format(i);
                strResult = String.format(strResult, i);
                return measure(numberPrefix + strResult + numberSuffix, value);
            } else {
                String NUMBER = getSquareTextType();
                if (NUMBER.equals(widgetName)) {
                    FlexMeasurer.Size rect2 = measure(ResourceUtils.getString(AdExpressGlobals.getContext(), getSquareTextResName()), value);
                    // Shift mode makes the square-text box square, using the measured height for
                    // both sides.
                    if (AdExpressGlobals.isShiftMode()) {
                        rect2.width = rect2.height;
                    }
                    return rect2;
                }
            }

            String type_date = getCountType();
            String count_text = getFormatArgument();
            if (type_date.equals(widgetName) || TextUtils.equals(getCountLabelType(), widgetName)) {
                // When the ad data is enabled and its child id passes TagFilter, the count format
                // resource is measured; baseFontSize is rounded half up, then reduced by shift.
                // Example: 11.6 with shift 2 gives 12 - 2 = 10, the long argument; 11.4 gives 11 -
                // 2 = 9, below 10, the short argument.
                if (adData2.isEnabled() && TagFilter.isEnabledMatch(childId)) {
                    String desc_fmt = getCountFormatResName();
                    if ((int) (baseFontSize + 0.5) - shift < 10) {
                        String placeholder = getShortFormatArgument();
                        String format_placeholder = ResourceUtils.getString(AdExpressGlobals.getContext(), desc_fmt);
                        format_placeholder = String.format(format_placeholder, placeholder);
                        return measure(format_placeholder, value);
                    } else {
                        desc_fmt = ResourceUtils.getString(AdExpressGlobals.getContext(), desc_fmt);
                        desc_fmt = String.format(desc_fmt, count_text);
                        return measure(desc_fmt, value);
                    }
                } else {
                    // Without that match the threshold uses baseFontSize unrounded, ignores shift,
                    // and picks one of two fixed sample texts.
                    if (baseFontSize < 10) {
                        return measure(getShortSampleText(), value);
                    } else {
                        return measure(getLongSampleText(), value);
                    }
                }
            }

            String type_linkwrap = getPrefixedLabelType();
            String label_res = getLabelResName();
            String content_desc = getLabelPrefix();
            String type_progress = getPrefixedFormatType();
            // Both prefixed types measure the label prefix followed by either the label resource
            // or the format resource filled with the shared format argument.
            if (TextUtils.equals(type_linkwrap, widgetName)) {
                return measure(content_desc + ResourceUtils.getString(AdExpressGlobals.getContext(), label_res), value);
            } else if (TextUtils.equals(type_progress, widgetName)) {
                String digital_mode = ResourceUtils.getString(AdExpressGlobals.getContext(), getPrefixedFormatResName());
                String sex = String.format(digital_mode, count_text);
                return measure(content_desc + sex, value);
            }

            String type_flex = getScaledLabelType();
            String lineHeightKey = getLineHeightKey();

            if (type_flex.equals(widgetName)) {
                String str_format = content_desc + ResourceUtils.getString(AdExpressGlobals.getContext(), label_res);
                FlexMeasurer.Size rect2 = measure(str_format, value);
                // Shift mode rescales the measured height by the JSON line height relative to 1.2,
                // then sets width equal to height; e.g. height 20 with line height 1.5 gives 20 *
                // 1.5 / 1.2 = 25, a 25 x 25 box. An exception reading the JSON keeps the measured
                // height.
                if (AdExpressGlobals.isShiftMode()) {
                    try {
                        JSONObject jSONObject = PangleVideoBridge.jsonObjectInit(value);
                        double h = jSONObject.optDouble(lineHeightKey);
                        rect2.height = (float) (rect2.height * h / 1.2d);
                    } catch (Throwable ignored) {
                    }
                    rect2.width = rect2.height;
                }
                return rect2;
            }

            String type_center = getLabelType();

            if (type_center.equals(widgetName)) {
                String typ = ResourceUtils.getString(AdExpressGlobals.getContext(), label_res);
                return measure(typ, value);
            }

            // The score-text and score types share one sample string, so they measure the same
            // unless shift mode hides the score type.
            String type_span = getScoreTextType();
            String content = getScoreSampleText();

            if (type_span.equals(widgetName)) {
                return measure(content, value);
            }

            if (VARX_VALUE.equals(widgetName)) {
                if (AdExpressGlobals.isShiftMode()) {
                    // Shift mode hides the score type when spacing is outside 0 to 5 inclusive.
                    if ((spacing < 0 || spacing > 5)) {
                        return new FlexMeasurer.Size(0f, 0f);
                    }
                }
                return measure(content, value);
            }

            if (TextUtils.equals(getFixedTextType(), widgetName)) {
                return measure(getFixedTextSample(), value);
            }

            String type_suffix = getSuffixType();
            if (type_suffix.equals(widgetName)) {
                return measure(getSuffixSampleText(), value);
            }

            String type_multiline = getSingleLineType();
            boolean multiline_text_size = type_multiline.equals(widgetName);
            // If this measurement throws, control falls through to the remaining checks instead of
            // returning.
            if (multiline_text_size) {
                try {
                    // 换行替换为空格后按单行测量
                    return measureText(str.replace('\n', ' '), value, true);
                } catch (Exception ignored) {
                }
            }

            // These types are measured with str as given, including any prefix added above, in
            // multi-line mode.
            if (getTypeImageLink().equals(widgetName) ||
                    getTypeButton().equals(widgetName) ||
                    getTypeTable().equals(widgetName) ||
                    getTypeTemplate().equals(widgetName) ||
                    getTypeRich().equals(widgetName) ||
                    getTypeLineBreak().equals(widgetName) ||
                    getTypeNoWrap().equals(widgetName) ||
                    getTypeHtml().equals(widgetName) ||
                    type_suffix.equals(widgetName) ||
                    getTypeDefault().equals(widgetName) ||
                    TextUtils.equals(type_right_prefix, widgetName) ||
                    TextUtils.equals(type_left_prefix, widgetName)) {
                return measure(str, value);
            }

            // Every other type is estimated arithmetically from the style JSON instead of
            // measuring a TextView; org.json optDouble gives NaN for a missing key, and NaN
            // carries into every value computed from it.
            try {
                JSONObject jSONObject = PangleVideoBridge.jsonObjectInit(value);
                int len = str.length();
                // radius holds the font size, width the letter spacing, edge_distance the line
                // height and radius_top_left the max width. The single-line width adds spacing
                // only between characters, e.g. 5 characters at size 14 with spacing 1 give 5 * 15
                // - 1 = 74.
                float radius = (float) jSONObject.optDouble(fontSizeKey);
                float width = (float) jSONObject.optDouble(getLetterSpacingKey());
                float edge_distance = (float) jSONObject.optDouble(lineHeightKey);
                float radius_top_left = (float) jSONObject.optDouble(getMaxWidthKey());

                // 按字号与字间距估算单行文本宽度
                float displaywidth = len * (radius + width) - width;
                // Logs spacing, line height, max width and the estimated width on every estimate.
                Logger2.e(getLogTag(), getLogSpacingLabel() + width + getLogLineHeightLabel() + edge_distance + getLogMaxWidthLabel() + radius_top_left + getLogTextWidthLabel() + displaywidth);

                // Both square types take the font size as width and height.
                if (getSquareType().equals(widgetName)) {
                    rect.width = radius;
                    rect.height = radius;
                    return rect;
                } else if (getStarType().equals(widgetName)) {
                    // The star type is hidden in shift mode when spacing is outside 0 to 5 or
                    // offset is not 4. Otherwise it keeps the measured sample height and sets
                    // width to five font sizes, e.g. 14 * 5 = 70.
                    if (AdExpressGlobals.isShiftMode() && (spacing < 0 || spacing > 5 || offset != 4)) {
                        return new FlexMeasurer.Size(0f, 0f);
                    }
                    FlexMeasurer.Size rect2 = measure(getStarSampleText(), value);
                    rect2.width = radius * 5.0F;
                    return rect2;
                } else if (getSecondSquareType().equals(widgetName)) {
                    rect.width = radius;
                    rect.height = radius;
                    return rect;
                }

                float v;
                // With allPosSame the text wraps: lines are the whole max widths that fit plus
                // one, clamped to maxLines only when unlimit is true. Example: width 74 and max
                // width 30 give (int) 2.46 + 1 = 3 lines; with unlimit and maxLines 2 that becomes
                // 2, so height is 1.0 * 14 * 2 * 1.2 = 33.6 and width stays at the max width.
                if (allPosSame) {
                    int capacity = (int) (displaywidth / radius_top_left) + 1;
                    capacity = unlimit && capacity >= maxLines ? maxLines : capacity;
                    v = (float) (edge_distance * radius * capacity * 1.2d);
                } else {
                    // Otherwise one line is assumed and width becomes the smaller of the estimate
                    // and the max width; the negated comparison also takes the estimate when
                    // either value is NaN.
                    v = (float) (edge_distance * radius * 1.2d);
                    if (!(displaywidth > radius_top_left)) {
                        radius_top_left = displaywidth;
                    }
                }
                rect.width = radius_top_left;
                rect.height = v;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return rect;
    }

    /**
     * Reads the text-size entry as a string and parses it; a missing key gives an empty string
     * from optString, and that or any other failure returns 0.0.
     */
    public static double parseDoubleField(String field) {
        double value = 0.0;
        try {
            value = Double.parseDouble(PangleVideoBridge.jsonObjectInit(field).optString(getTextSizeKey()));
        } catch (Throwable ignored) {
        }
        return value;
    }


    /**
     * Builds a new TextView in the global context, sets the size in its default unit (scaled
     * pixels), turns off font padding, optionally forces one line, then measures with -2 for both
     * specs. Each dimension is padded by 2 pixels, and any exception returns {0, 0}.
     */
    public static int[] measureRawText(String content, float textSize, boolean withSingleLine) {
        try {
            TextView textView = new TextView(AdExpressGlobals.getContext());
            textView.setTextSize(textSize);
            textView.setText(content);
            textView.setIncludeFontPadding(false);
            if (withSingleLine) {
                textView.setSingleLine();
            }
            textView.measure(-2, -2);
            int width = textView.getMeasuredWidth();
            int height = textView.getMeasuredHeight();

            return new int[]{width + 2, height + 2};
        } catch (Exception e) {
            return new int[]{0, 0};
        }
    }

    static public boolean hasCustomText() {
        return !TextUtils.isEmpty(customText);
    }

    /**
     * Splits using the delimiter as a regular expression and returns the second piece; empty or
     * null input, or fewer than two pieces, gives an empty string. String.split drops trailing
     * empty pieces, so text ending in the delimiter with nothing after it also gives an empty
     * string.
     */
    static public String getTextAfterDelimiter(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String[] split = str.split(getSplitDelimiter());
        if (split != null && split.length >= 2) {
            return split[1];
        }
        return "";
    }

    /**
     * The arguments are the widget text, the style JSON and the preferred text. If the widget text
     * contains the empty marker, rect becomes 0x0. Otherwise an empty preferred text is replaced
     * by the part after the delimiter, and a non-empty result is measured into a new Size; rect is
     * returned at 0x0 only when nothing remains.
     */
    private static FlexMeasurer.Size measureCustomText(FlexMeasurer.Size rect, String gradient_default_color_left, String var_name, String gradient_default_color_end) {
        if (gradient_default_color_left.contains(getEmptyMarker())) {
            rect.width = 0f;
            rect.height = 0f;
        } else {
            if (TextUtils.isEmpty(gradient_default_color_end)) {
                gradient_default_color_end = getTextAfterDelimiter(gradient_default_color_left);
            }
            if (!TextUtils.isEmpty(gradient_default_color_end)) {
                return measure(gradient_default_color_end, var_name);
            } else {
                rect.width = 0f;
                rect.height = 0f;
            }
        }
        return rect;
    }

    /**
     * Multi-line measurement that applies the font size and the zero-height rule from the style
     * JSON.
     */
    public static FlexMeasurer.Size measure(String content, String var_name) {
        return measureText(content, var_name, false);
    }

    /**
     * Text size comes from parseDoubleField, 0 when absent, and measureScaledText returns dp
     * dimensions. The zero-height key defaults to 1.0, so only an explicit 0 zeroes the height
     * while keeping the width. An exception is printed and leaves the Size with whatever fields
     * were already set.
     */
    public static FlexMeasurer.Size measureText(String content, String var_name, boolean isCalculateByTextmode) {
        FlexMeasurer.Size rect = new FlexMeasurer.Size();
        try {
            JSONObject jSONObject = PangleVideoBridge.jsonObjectInit(var_name);
            double text_size = parseDoubleField(var_name);
            int[] dims = measureScaledText(content, (float) text_size, isCalculateByTextmode);
            float width = dims[0];
            float height = dims[1];
            rect.width = width;
            rect.height = height;

            double opacity = jSONObject.optDouble(getZeroHeightKey(), 1.0d);
            if (opacity == 0.0d) {
                rect.height = 0f;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rect;
    }


    /**
     * Mutates the array from measureRawText in place, passing each dimension through
     * DisplayUtils.pxToDp.
     */
    public static int[] measureScaledText(String content, float textSize, boolean withSingleLine) {
        int[] dims = measureRawText(content, textSize, withSingleLine);
        dims[0] = DisplayUtils.pxToDp(AdExpressGlobals.getContext(), dims[0]);
        dims[1] = DisplayUtils.pxToDp(AdExpressGlobals.getContext(), dims[1]);
        return dims;
    }

    /**
     * Each getter below calls StringDecryptor.decrypt with its own first argument and one shared
     * second argument; nothing is cached, so calculateSize repeats these calls for every widget it
     * sizes.
     */
    public static String getSingleLineType() {
        return StringDecryptor.decrypt("361eec6d778be233dcacf03ebcdb0c70", "807a6b879ccdf7b8");
    }

    public static String getCountFormatResName() {
        return StringDecryptor.decrypt("e4c3cb672be6fb9554bd659a0830ac1d883dd640eaff431f1227e2bcb29cb7ec",
                "807a6b879ccdf7b8");
    }

    public static String getMaxWidthKey() {
        return StringDecryptor.decrypt("63136247fbc862443779172b4d6c6894", "807a6b879ccdf7b8");
    }

    /**
     * One of the four members of DEFAULT_SIZE_TYPES, which is built from these getters once, when
     * the class is initialised.
     */
    public static String getFixedSizeType() {
        return StringDecryptor.decrypt("514dd9f73eb8c23b8fab16b6aa7f74e5", "807a6b879ccdf7b8");
    }

    public static String getSquareTextResName() {
        return StringDecryptor.decrypt("4d659b743674c239dcd6bc388af1f57edebb8ffe47f50e8b4203d4e163fc2e47",
                "807a6b879ccdf7b8");
    }

    public static String getMarker() {
        return StringDecryptor.decrypt("0b3eaebaef2fac00c7303d9404e207b8", "807a6b879ccdf7b8");
    }

    public static String getLabelPrefix() {
        return StringDecryptor.decrypt("2b061d578f343492ab1290f7afdc562d", "807a6b879ccdf7b8");
    }

    public static String getShortSampleText() {
        return StringDecryptor.decrypt("5c9121c9e250c0f071ccd845260fba7f", "807a6b879ccdf7b8");
    }

    public static String getSecondSquareType() {
        return StringDecryptor.decrypt("fac87fb7edb6e02c4762c6a830726a4c", "807a6b879ccdf7b8");
    }

    /**
     * Also a member of DEFAULT_SIZE_TYPES, so it always gets the 10 x 10 default.
     */
    public static String getPresetSizeType() {
        return StringDecryptor.decrypt("ee5bbd8b52959cc0350e3307156ebffd", "807a6b879ccdf7b8");
    }

    public static String getTypeHtml() {
        return StringDecryptor.decrypt("de3006cad1cb1f9ad1593b38d3ec79cad81e0d348feaaa41f50a0ebde04b5354",
                "807a6b879ccdf7b8");
    }

    public static String getMarkerSampleText() {
        return StringDecryptor.decrypt("b2800313424ea03887673034c9f6481e", "807a6b879ccdf7b8");
    }

    public static String getIntegerType() {
        return StringDecryptor.decrypt("0aea002216cb011e7bef9607682a0241", "807a6b879ccdf7b8");
    }

    public static String getFixedTextType() {
        return StringDecryptor.decrypt("9362028de4f5ffd6cd2731047541ce62", "807a6b879ccdf7b8");
    }

    public static String getLeftPrefixType() {
        return StringDecryptor.decrypt("40bb6d4c29747ccf0985ccc5439c5e0eed90bc8774a10d159ff8f432b9a5af6c",
                "807a6b879ccdf7b8");
    }

    public static String getScoreSampleText() {
        return StringDecryptor.decrypt("523a343337cc8d743519816259b95dd1", "807a6b879ccdf7b8");
    }

    public static String getDefaultSizeType() {
        return StringDecryptor.decrypt("ba5d45dc7735552e1cbcf137b2f0a11b", "807a6b879ccdf7b8");
    }

    public static String getPrefixedFormatResName() {
        return StringDecryptor.decrypt("e4c3cb672be6fb9554bd659a0830ac1de7e05d517e7452803662d5770ef7f4b2",
                "807a6b879ccdf7b8");
    }

    public static String getStarSampleText() {
        return StringDecryptor.decrypt("1890fb9bdfc64872a6792b7ef7d803b5", "807a6b879ccdf7b8");
    }

    public static String getRightPrefixResName() {
        return StringDecryptor.decrypt("7adbd3c0ebc1e1649da69b94d69134d69daa0c31d8ae7aca95d283258bb3bc7f",
                "807a6b879ccdf7b8");
    }

    public static String getSuffixType() {
        return StringDecryptor.decrypt("220d2dd60db7817b0c4d1dc94d6d53e4", "807a6b879ccdf7b8");
    }

    public static String getSquareTextType() {
        return StringDecryptor.decrypt("c3d9ee92260859ecef887b42030bc605ed90bc8774a10d159ff8f432b9a5af6c",
                "807a6b879ccdf7b8");
    }

    public static String getLogMaxWidthLabel() {
        return StringDecryptor.decrypt("cd7b54f6a3e93b129e42f57187d36648", "807a6b879ccdf7b8");
    }

    public static String getLogTextWidthLabel() {
        return StringDecryptor.decrypt("175fc7ecb6808004aef6262a0ba672e6", "807a6b879ccdf7b8");
    }

    public static String getTypeDefault() {
        return StringDecryptor.decrypt("9e00a25bed87702cb73ebe32e21e53d2", "807a6b879ccdf7b8");
    }

    public static String getCountType() {
        return StringDecryptor.decrypt("1387ca58c330a2e47c93cd6054e1b3f033646fba5b4dd65b1325eb9b91450916",
                "807a6b879ccdf7b8");
    }

    public static String getLogLineHeightLabel() {
        return StringDecryptor.decrypt("76a4bbc712c9ee8138b64cecf6c8b2fc", "807a6b879ccdf7b8");
    }

    public static String getTypeTable() {
        return StringDecryptor.decrypt("a1847a672c24f6813d0e1702584d6a8c", "807a6b879ccdf7b8");
    }

    public static String getStarType() {
        return StringDecryptor.decrypt("d18f54a3e0146d42ce8714a02183f969", "807a6b879ccdf7b8");
    }

    /**
     * JSON key read with optDouble by the font-sized, square, star and estimate branches.
     */
    public static String getFontSizeKey() {
        return StringDecryptor.decrypt("dae93f3c9233fba13a00be4b9743deca", "807a6b879ccdf7b8");
    }

    public static String getIntegerFormatResName() {
        return StringDecryptor.decrypt("8111893c4cbde4f9d647993768767202", "807a6b879ccdf7b8");
    }

    public static String getNumberPrefix() {
        return StringDecryptor.decrypt("8a1a5aa021f46473a3208caa34fb6de8", "807a6b879ccdf7b8");
    }

    /**
     * Line-height key used to rescale the scaled-label height and as the per-line factor in the
     * estimate.
     */
    public static String getLineHeightKey() {
        return StringDecryptor.decrypt("106c9ff110fd6b3dd6618b3723f5f3cb", "807a6b879ccdf7b8");
    }

    public static String getLabelType() {
        return StringDecryptor.decrypt("d5dd0575c5ea5b0b5232b993c4270271", "807a6b879ccdf7b8");
    }

    public static String getNumberSuffix() {
        return StringDecryptor.decrypt("e795838e0a54675b4b867b37bf8f42bf", "807a6b879ccdf7b8");
    }

    public static String getTypeNoWrap() {
        return StringDecryptor.decrypt("48d68848902672ba6e1e49e50a2d19c2", "807a6b879ccdf7b8");
    }

    public static String getLongSampleText() {
        return StringDecryptor.decrypt("43c2ccd1f18d28996df0969630f6fd3b", "807a6b879ccdf7b8");
    }

    public static String getLeftPrefixResName() {
        return StringDecryptor.decrypt("7adbd3c0ebc1e1649da69b94d69134d63f4a63a600b44faaf7061f58a9cec396",
                "807a6b879ccdf7b8");
    }

    public static String getPrefixedFormatType() {
        return StringDecryptor.decrypt("0fad81428cd4c0fcbd7306db272d27b905efe6ded099c1af79e76f5d6ea1adea80be10c1e2289d0a875381cf70bc56b1",
                "807a6b879ccdf7b8");
    }

    public static String getScoreType() {
        return StringDecryptor.decrypt("fc863e7c62fe8832c73bd6d9d93b6546", "807a6b879ccdf7b8");
    }

    public static String getScoreTextType() {
        return StringDecryptor.decrypt("541d28d43b80607c4a8a0465b1aeacf0", "807a6b879ccdf7b8");
    }

    public static String getSuffixSampleText() {
        return StringDecryptor.decrypt("cf93bf3c57dcbeefd87598d94489a4ec", "807a6b879ccdf7b8");
    }

    public static String getTypeRich() {
        return StringDecryptor.decrypt("4f6c12f33df1ad1c2c502869a113dea4", "807a6b879ccdf7b8");
    }

    public static String getLabelResName() {
        return StringDecryptor.decrypt("5f7d49c89b475c31852f0f3d0e73ec6cff4d9ba603ae317c716ecfc78b9cc620",
                "807a6b879ccdf7b8");
    }

    public static String getTypeLineBreak() {
        return StringDecryptor.decrypt("6b85508a8db583abbf4de2b27c6c706a", "807a6b879ccdf7b8");
    }

    public static String getRightPrefixType() {
        return StringDecryptor.decrypt("d14ff1fc5fba8054851adfb4d3f4c6ac", "807a6b879ccdf7b8");
    }

    /**
     * Passes the same arguments as getLineHeightKey, so in measureText a line height of exactly 0
     * is what zeroes the height.
     */
    public static String getZeroHeightKey() {
        return StringDecryptor.decrypt("106c9ff110fd6b3dd6618b3723f5f3cb", "807a6b879ccdf7b8");
    }

    /**
     * Used as a regular expression by String.split in getTextAfterDelimiter; getSeparatorMarker
     * passes the same arguments and is used as a plain substring test.
     */
    public static String getSplitDelimiter() {
        return StringDecryptor.decrypt("5ca798f6272639d8286059319899a456", "807a6b879ccdf7b8");
    }

    public static String getTypeImageLink() {
        return StringDecryptor.decrypt("d0caf4f0ea35e1c58feee86924115f88", "807a6b879ccdf7b8");
    }

    public static String getTypeTemplate() {
        return StringDecryptor.decrypt("950e868ab3a49212ef434a991c01d7e4ed90bc8774a10d159ff8f432b9a5af6c",
                "807a6b879ccdf7b8");
    }

    public static String getDecimalType() {
        return StringDecryptor.decrypt("3ff3d5869ee4c42f9f1432633ddce8949fbc9616de37727a1fbc500c83599e4b",
                "807a6b879ccdf7b8");
    }

    /**
     * Pattern for the DecimalFormat applied to the decimal widget's integer value.
     */
    public static String getDecimalPattern() {
        return StringDecryptor.decrypt("d786facf46f98923473c9e3e080be4b6", "807a6b879ccdf7b8");
    }

    public static String getStaticTextType() {
        return StringDecryptor.decrypt("df5c9e720185be14e306794449719e00", "807a6b879ccdf7b8");
    }

    /**
     * Widget text containing this marker makes measureCustomText return 0x0; getShortStaticText
     * passes the same arguments.
     */
    public static String getEmptyMarker() {
        return StringDecryptor.decrypt("f72b8434a2aae687159845a33472266f", "807a6b879ccdf7b8");
    }

    public static String getShortFormatArgument() {
        return StringDecryptor.decrypt("8e4d2d032124222b1ccbd3cb62d80ef1", "807a6b879ccdf7b8");
    }

    public static String getTypeButton() {
        return StringDecryptor.decrypt("c6885d957cee7cdf25c0424023faf177", "807a6b879ccdf7b8");
    }

    public static String getFontSizedTypeName() {
        return StringDecryptor.decrypt("173232e1ba4c90a1a5a3372df675efea", "807a6b879ccdf7b8");
    }

    /**
     * Shared argument for the count and prefixed format resources; getShortFormatArgument replaces
     * it when the rounded font size is small.
     */
    public static String getFormatArgument() {
        return StringDecryptor.decrypt("40c820115ae9140d8136a1b99292cb8f", "807a6b879ccdf7b8");
    }

    /**
     * Same arguments as getFontSizeKey; parseDoubleField reads this key as a string instead of
     * with optDouble.
     */
    public static String getTextSizeKey() {
        return StringDecryptor.decrypt("dae93f3c9233fba13a00be4b9743deca", "807a6b879ccdf7b8");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("b6835a9858ca6922f193661367b823e5313519fc40b74b9b7eaa976ffc3795c9",
                "807a6b879ccdf7b8");
    }

    public static String getPrefixedLabelType() {
        return StringDecryptor.decrypt("0fad81428cd4c0fcbd7306db272d27b99358c52b505952b265e8f15ef9bc1a7f",
                "807a6b879ccdf7b8");
    }

    public static String getLogSpacingLabel() {
        return StringDecryptor.decrypt("e7e924fc11b35da3c0aa2ac3e350abda3fc2670612dad96bf694d2e1ac4dfbd7366a4f9d9960d704886950c7fef379d3",
                "807a6b879ccdf7b8");
    }

    public static String getShiftHiddenType() {
        return StringDecryptor.decrypt("3ff3d5869ee4c42f9f1432633ddce89414d6a93ebc2acf8a2b5867e2905f5c7c",
                "807a6b879ccdf7b8");
    }

    public static String getFontSizedType() {
        return StringDecryptor.decrypt("173232e1ba4c90a1a5a3372df675efea", "807a6b879ccdf7b8");
    }

    public static String getLetterSpacingKey() {
        return StringDecryptor.decrypt("22c54753df116e4d4ad58ffa61a40622", "807a6b879ccdf7b8");
    }

    public static String getShortStaticText() {
        return StringDecryptor.decrypt("f72b8434a2aae687159845a33472266f", "807a6b879ccdf7b8");
    }

    public static String getSquareType() {
        return StringDecryptor.decrypt("33cd75d05ce7805223321005c3f0a861", "807a6b879ccdf7b8");
    }

    public static String getCountLabelType() {
        return StringDecryptor.decrypt("0fad81428cd4c0fcbd7306db272d27b936377cb5725a0a5230be7f0b9fa910f38803dc4db0c3cffe9f6fa9525b9601ae",
                "807a6b879ccdf7b8");
    }

    /**
     * A str starting with this prefix gets the 10 x 10 default regardless of widget type.
     */
    public static String getDefaultSizePrefix() {
        return StringDecryptor.decrypt("3d84313c937ac7b22a2d445b09b94934", "807a6b879ccdf7b8");
    }

    public static String getFixedTextSample() {
        return StringDecryptor.decrypt("058c1e195bbb3a005dd77a41b2013cabf439f7e144ad612745d51c8bcdfcf71ced90bc8774a10d159ff8f432b9a5af6c",
                "807a6b879ccdf7b8");
    }

    public static String getSeparatorMarker() {
        return StringDecryptor.decrypt("5ca798f6272639d8286059319899a456", "807a6b879ccdf7b8");
    }

    /**
     * Type whose measured label is rescaled by line height and made square in shift mode.
     */
    public static String getScaledLabelType() {
        return StringDecryptor.decrypt("e27d011f59e6f00675ef529e153c320d93173e9a7c710af90405585053a7eab4",
                "807a6b879ccdf7b8");
    }

}
