package com.bytedance.sdk.component.adexpress.dynamic.info;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The style of one template node, read from the node's attribute (or data) JSON. Each value sits
 * under the key named like its accessor (getMarginLeft: "marginLeft"); a missing number reads as
 * 0, a missing text as "", a missing flag as false. The offsets count as set only when present.
 */
public class DynamicStyle {
    private final JSONObject json;

    public DynamicStyle(JSONObject json) {
        this.json = json;
    }

    /**
     * Null for a null JSON.
     */
    public static DynamicStyle fromJson(JSONObject json) {
        return json == null ? null : new DynamicStyle(json);
    }

    public String getAlignContent() {
        return json.optString("alignContent");
    }

    public String getAlignItems() {
        return json.optString("alignItems");
    }

    public String getAlignment() {
        return json.optString("alignment");
    }

    public double getAspectRatio() {
        return json.optDouble("aspectRatio", 0);
    }

    public int getBorderColor() {
        return json.optInt("borderColor");
    }

    public int getBorderRadius() {
        return json.optInt("borderRadius");
    }

    public int getBorderWidth() {
        return json.optInt("borderWidth");
    }

    public float getBottomOffset() {
        return (float) json.optDouble("bottomOffset", 0);
    }

    public int getBottomSpacing() {
        return json.optInt("bottomSpacing");
    }

    public float getBoxOffset() {
        return (float) json.optDouble("boxOffset", 0);
    }

    public int getChildCount() {
        return json.optInt("childCount");
    }

    public String getClickAction() {
        return json.optString("clickAction");
    }

    public String getComponentType() {
        return json.optString("componentType");
    }

    public String getDescription() {
        return json.optString("description");
    }

    public int getDirection() {
        return json.optInt("direction");
    }

    public int getDisplayType() {
        return json.optInt("displayType");
    }

    public int getFlexGrow() {
        return json.optInt("flexGrow");
    }

    public String getFontFamily() {
        return json.optString("fontFamily");
    }

    public String getFontStyle() {
        return json.optString("fontStyle");
    }

    public String getGravity() {
        return json.optString("gravity");
    }

    public String getHeightMode() {
        return json.optString("heightMode");
    }

    public String getHint() {
        return json.optString("hint");
    }

    public String getImageUrl() {
        return json.optString("imageUrl");
    }

    public float getInsetBottom() {
        return (float) json.optDouble("insetBottom", 0);
    }

    public float getInsetLeft() {
        return (float) json.optDouble("insetLeft", 0);
    }

    public float getInsetRight() {
        return (float) json.optDouble("insetRight", 0);
    }

    public float getInsetTop() {
        return (float) json.optDouble("insetTop", 0);
    }

    public String getJustifyContent() {
        return json.optString("justifyContent");
    }

    public float getLeftOffset() {
        return (float) json.optDouble("leftOffset", 0);
    }

    public int getLeftSpacing() {
        return json.optInt("leftSpacing");
    }

    public float getLetterSpacing() {
        return (float) json.optDouble("letterSpacing", 0);
    }

    public float getLineSpacing() {
        return (float) json.optDouble("lineSpacing", 0);
    }

    public int getMarginBottom() {
        return json.optInt("marginBottom");
    }

    public int getMarginEnd() {
        return json.optInt("marginEnd");
    }

    public float getMarginLeft() {
        return (float) json.optDouble("marginLeft", 0);
    }

    public float getMarginRight() {
        return (float) json.optDouble("marginRight", 0);
    }

    public int getMarginStart() {
        return json.optInt("marginStart");
    }

    public float getMarginTop() {
        return (float) json.optDouble("marginTop", 0);
    }

    public int getMaxHeight() {
        return json.optInt("maxHeight");
    }

    public int getMaxLines() {
        return json.optInt("maxLines");
    }

    public int getMaxWidth() {
        return json.optInt("maxWidth");
    }

    public int getMinHeight() {
        return json.optInt("minHeight");
    }

    public int getMinWidth() {
        return json.optInt("minWidth");
    }

    public float getOffset() {
        return (float) json.optDouble("offset", 0);
    }

    public float getOpacity() {
        return (float) json.optDouble("opacity", 0);
    }

    public float getPaddingBottom() {
        return (float) json.optDouble("paddingBottom", 0);
    }

    public float getPaddingLeft() {
        return (float) json.optDouble("paddingLeft", 0);
    }

    public float getPaddingRight() {
        return (float) json.optDouble("paddingRight", 0);
    }

    public int getPaddingTop() {
        return json.optInt("paddingTop");
    }

    public float getPaddingTopValue() {
        return (float) json.optDouble("paddingTopValue", 0);
    }

    public int getPosition() {
        return json.optInt("position");
    }

    public int getRepeatCount() {
        return json.optInt("repeatCount");
    }

    public float getRightOffset() {
        return (float) json.optDouble("rightOffset", 0);
    }

    public int getRightSpacing() {
        return json.optInt("rightSpacing");
    }

    public int getRotation() {
        return json.optInt("rotation");
    }

    public String getScrollType() {
        return json.optString("scrollType");
    }

    public String getShadowColor() {
        return json.optString("shadowColor");
    }

    public float getSize() {
        return (float) json.optDouble("size", 0);
    }

    public int getSortOrder() {
        return json.optInt("sortOrder");
    }

    public String getSrc() {
        return json.optString("src");
    }

    public String getStrokeColor() {
        return json.optString("strokeColor");
    }

    public String getStyleId() {
        return json.optString("styleId");
    }

    public String getSubtitle() {
        return json.optString("subtitle");
    }

    public String getText() {
        return json.optString("text");
    }

    public String getTextAlign() {
        return json.optString("textAlign");
    }

    public int getTextAlignType() {
        return json.optInt("textAlignType");
    }

    public String getTextColor() {
        return json.optString("textColor");
    }

    public String getTextValue() {
        return json.optString("textValue");
    }

    public float getTopOffset() {
        return (float) json.optDouble("topOffset", 0);
    }

    public int getTopSpacing() {
        return json.optInt("topSpacing");
    }

    public String getVisibility() {
        return json.optString("visibility");
    }

    public String getWidthMode() {
        return json.optString("widthMode");
    }

    public double getWidthRatio() {
        return json.optDouble("widthRatio", 0);
    }

    public int getZIndex() {
        return json.optInt("zIndex");
    }

    public boolean isAdaptive() {
        return json.optBoolean("adaptive");
    }

    public boolean isAlternateClick() {
        return json.optBoolean("alternateClick");
    }

    public boolean isAutoPlay() {
        return json.optBoolean("autoPlay");
    }

    public boolean isBold() {
        return json.optBoolean("bold");
    }

    public boolean isClipped() {
        return json.optBoolean("clipped");
    }

    public boolean isEnabled() {
        return json.optBoolean("enabled");
    }

    public boolean isRawValue() {
        return json.optBoolean("rawValue");
    }

    public boolean isScrollable() {
        return json.optBoolean("scrollable");
    }

    public boolean isShrinkable() {
        return json.optBoolean("shrinkable");
    }

    public boolean isSingleLine() {
        return json.optBoolean("singleLine");
    }

    public boolean isVisible() {
        return json.optBoolean("visible");
    }

    public boolean useAlternateData() {
        return json.optBoolean("alternateData");
    }

    public boolean isLeftSet() {
        return json.has("leftOffset");
    }

    public boolean isTopSet() {
        return json.has("topOffset");
    }

    public boolean isRightSet() {
        return json.has("rightOffset");
    }

    public boolean isBottomSet() {
        return json.has("bottomOffset");
    }

    public JSONObject getExtraData() {
        return json.optJSONObject("extraData");
    }

    public JSONObject getTranslations() {
        return json.optJSONObject("translations");
    }

    /**
     * The value as a number; 0 when it is not one.
     */
    public int getIntValue() {
        return json.optInt("value");
    }

    public void setText(String text) {
        put("text", text);
    }

    public void setValue(String value) {
        put("value", value);
    }

    public void setHeightMode(String heightMode) {
        put("heightMode", heightMode);
    }

    public void setAlpha(float alpha) {
        put("alpha", alpha);
    }

    /**
     * The value a media node shows when its data gives none.
     */
    public void setDefaultValue(String value) {
        put("defaultValue", value);
    }

    public void setFieldValue(String value) {
        put("fieldValue", value);
    }

    /**
     * Image mode: the node shows its default value.
     */
    public void applyDefaultMode() {
        put("src", json.optString("defaultValue"));
    }

    /**
     * Video mode: the node shows its field value when it has one, else its default value.
     */
    public void applySpecialMode() {
        put("src", json.optString("fieldValue", json.optString("defaultValue")));
    }

    /**
     * Every value is read from the JSON when asked for, so there is nothing to parse ahead.
     */
    public void prepareMeasure() {
    }

    private void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
