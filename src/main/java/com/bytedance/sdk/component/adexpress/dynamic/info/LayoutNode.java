/*
 * Represents one node of a measured layout tree. It stores sizes, margins and paddings set from
 * outside, plus links to a parent, child nodes and rows of nodes. It also wraps the NodeInfo whose
 * DynamicStyle template supplies spacing, padding, insets and component type. The derived values,
 * such as the outer width and height, the text-type check and the kind, are read through
 * nodeInfo.getTemplate(), so setNodeInfo must be given a NodeInfo with a template before those
 * methods run. parseValueMap fills an index-to-string map from a JSON array, and buildIdentifier
 * joins the key, name, style id and an index into one string.
 */
package com.bytedance.sdk.component.adexpress.dynamic.info;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * A node in the layout tree. It holds measured sizes, offsets, child nodes, rows of nodes and the
 * NodeInfo it came from.
 */
public class LayoutNode {
    /**
     * setChildren does not set each child's parent, so setParent has to be called separately for
     * the links to go both ways.
     */
    private List<LayoutNode> children;
    private float width;
    private float height;
    private float paddingLeft;
    private float paddingTop;
    private float paddingRight;
    private float marginLeft;
    private float marginTop;
    private String content;
    /**
     * Source of the template read by every style-derived method; those methods throw
     * NullPointerException while it is unset.
     */
    private NodeInfo nodeInfo;
    private String format;
    /**
     * Rows of nodes grouped by the caller; entries may be null or empty until removeEmptyRows
     * drops them.
     */
    private List<List<LayoutNode>> rows;

    /**
     * Created eagerly so getValueMap never returns null; parseValueMap only adds to it, so earlier
     * entries stay unless an index repeats.
     */
    private Map<Integer, String> valueMap = new HashMap<>();
    private LayoutNode parent;

    public LayoutNode() {
        super();
    }

    public String getFormat() {
        return this.format;
    }

    public Map<Integer, String> getValueMap() {
        return this.valueMap;
    }

    public String getName() {
        return this.content;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getMarginLeft() {
        return marginLeft;
    }

    public float getMarginTop() {
        return marginTop;
    }

    public float getPaddingLeft() {
        return paddingLeft;
    }

    public float getPaddingTop() {
        return paddingTop;
    }

    public NodeInfo getNodeInfo() {
        return nodeInfo;
    }

    public List<LayoutNode> getChildren() {
        return children;
    }

    public LayoutNode getParent() {
        return parent;
    }

    /**
     * Sums the template's left and right spacing; e.g. 8 and 12 give 20.
     */
    public int getHorizontalMargin() {
        DynamicStyle style = nodeInfo.getTemplate();
        return style.getLeftSpacing() + style.getRightSpacing();
    }

    public int getVerticalMargin() {
        DynamicStyle style = nodeInfo.getTemplate();
        return style.getTopSpacing() + style.getBottomSpacing();
    }

    /**
     * Adds the horizontal margin, both horizontal paddings and twice the template's opacity value;
     * e.g. margin 20, paddings 4 and 6 and opacity 1 give 20 + 4 + 6 + 2 = 32.
     */
    public float getOuterWidth() {
        DynamicStyle style = nodeInfo.getTemplate();
        return getHorizontalMargin() + style.getPaddingLeft() + style.getPaddingRight() + style.getOpacity() * 2;
    }

    /**
     * Same sum as getOuterWidth on the vertical axis, using the bottom padding and
     * getPaddingTopValue.
     */
    public float getOuterHeight() {
        DynamicStyle style = nodeInfo.getTemplate();
        return getVerticalMargin() + style.getPaddingBottom() + style.getPaddingTopValue() + style.getOpacity() * 2;
    }

    public List<List<LayoutNode>> getRows() {
        return rows;
    }

    /**
     * A null children list and an empty one both make the node a leaf.
     */
    public boolean isLeaf() {
        return children == null || children.size() <= 0;
    }

    /**
     * Replaces rows with a new list holding only the non-null, non-empty rows, in their order. A
     * null or empty rows list is left as it is, and any reference to the old list still sees its
     * empty rows.
     */
    public void removeEmptyRows() {
        if (this.rows != null && this.rows.size() > 0) {

            List<List<LayoutNode>> res = new ArrayList<>();

            for (List<LayoutNode> nodes : this.rows) {
                if (nodes != null && nodes.size() > 0) {
                    res.add(nodes);
                }
            }
            this.rows = res;
        }
    }

    public boolean isTextType() {
        String decode = textTypeValue();
        // Compares the template's component type with the fixed type string; TextUtils.equals does
        // not throw when the component type is null.
        return TextUtils.equals(nodeInfo.getTemplate().getComponentType(), decode);
    }

    @Override
    public String toString() {
        // Children are printed through List.toString, which calls each child's toString, so the
        // text nests down the whole subtree.
        return toStringPrefix() + content + '\'' + marginLeftLabel() + marginLeft + marginTopLabel() + marginTop + paddingLeftLabel() + paddingLeft +
                paddingTopLabel() + paddingTop + paddingRightLabel() + paddingRight + nodeInfoLabel() + nodeInfo +
                childrenLabel() + children + '}';
    }

    public String getKind() {
        return nodeInfo.getTemplate().getShadowColor();
    }

    /**
     * True when any of the template's four insets is below zero; all four at zero or above give
     * false.
     */
    public boolean hasNegativePadding() {
        if (nodeInfo.getTemplate().getInsetRight() < 0 || nodeInfo.getTemplate().getInsetBottom() < 0
                || nodeInfo.getTemplate().getInsetLeft() < 0 || nodeInfo.getTemplate().getInsetTop() < 0) {
            return true;
        }
        return false;
    }

    public void setFormat(String format) {
        this.format = format;

    }

    public void setName(String name) {
        this.content = name;

    }

    public void setMarginLeft(float marginLeft) {
        this.marginLeft = marginLeft;

    }

    public void setMarginTop(float marginTop) {
        this.marginTop = marginTop;
    }

    public void setPaddingLeft(float paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setPaddingTop(float paddingTop) {
        this.paddingTop = paddingTop;

    }

    public void setPaddingRight(float paddingRight) {
        this.paddingRight = paddingRight;
    }

    /**
     * Each element is read as an object: its integer under indexKey becomes the map key and its
     * string under valueKey becomes the value. A missing index reads as 0, and a repeated index
     * overwrites the earlier value. Any exception, such as a non-object element making
     * optJSONObject return null, ends the loop silently and keeps the entries already added.
     */
    public void parseValueMap(JSONArray array) {
        try {
            if (array == null || array.length() == 0) {
                return;
            }

            JSONObject temp;

            for (int index = 0; index < array.length(); index++) {
                temp = array.optJSONObject(index);

                String decode1 = indexKey();
                String decode2 = valueKey();

                valueMap.put(temp.optInt(decode1), temp.optString(decode2));
            }

        } catch (Throwable ignored) {

        }
    }

    public void setHeight(float height) {
        this.height = height;

    }

    /**
     * Writes the value into the template, not into any field of this node.
     */
    public void setValue(String value) {
        nodeInfo.getTemplate().setValue(value);
    }

    public void setRows(List<List<LayoutNode>> rows) {
        this.rows = rows;

    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setNodeInfo(NodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;

    }

    public void setChildren(List<LayoutNode> children) {
        this.children = children;

    }

    public void setParent(LayoutNode parent) {
        this.parent = parent;
    }

    /**
     * Joins the NodeInfo key, the name, the style id (only when a template exists) and the index
     * with the same separator s. For example, key K, name N, style id 3 and index 0 give K s N s 3
     * s 0. A null name is appended as the text null by StringBuilder.
     */
    public String buildIdentifier(int index) {
        StringBuilder builder = new StringBuilder();
        builder.append(this.nodeInfo.getKey());

        String decode = identifierSeparator();

        builder.append(decode);

        builder.append(this.content);

        if (this.nodeInfo.getTemplate() != null) {
            builder.append(decode).append(this.nodeInfo.getTemplate().getStyleId());
        }
        builder.append(decode).append(index);
        return builder.toString();
    }

    /**
     * Each static helper below returns a fixed string from StringDecryptor.decrypt with the same
     * key; toString places the label helpers between field values.
     */
    public static String paddingTopLabel() {
        String HEX_STR = "132b9fe3febaf00bb52c41e1a1f8249a";
        String KEY = "2707c54ca2a09a97";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String toStringPrefix() {
        String HEX_STR = "5a7b4e741febe81eb97d1344d14c80cdb1ff92f23efc85905f63fdf26d867abe";
        String KEY = "2707c54ca2a09a97";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String nodeInfoLabel() {
        String HEX_STR = "399dfd5dac4c1b412136413f138eabca";
        String KEY = "2707c54ca2a09a97";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String marginLeftLabel() {
        String HEX_STR = "100840c82fc3556346f14a831eb5005e";
        String KEY = "2707c54ca2a09a97";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String paddingLeftLabel() {
        String HEX_STR = "2528977d580b6cf35a85e4e8c55b456f";
        String KEY = "2707c54ca2a09a97";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String paddingRightLabel() {
        String HEX_STR = "88455773d1db03b5ede9c733d3cfc529";
        String KEY = "2707c54ca2a09a97";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String childrenLabel() {
        String HEX_STR = "51776cd6dbb7ab95a13502b99656e35cac7e5c487767332c6f9fa623a8ca106d";
        String KEY = "2707c54ca2a09a97";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String valueKey() {
        String HEX_STR = "aac04127686793ca3268f681949b84a2";
        String KEY = "2707c54ca2a09a97";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String textTypeValue() {
        String HEX_STR = "d99e5a7276d80742b098f1ed418083a7";
        String KEY = "2707c54ca2a09a97";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String identifierSeparator() {
        String HEX_STR = "8a2c7abfa46969bf5afc030123c683a2";
        String KEY = "2707c54ca2a09a97";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String indexKey() {
        String HEX_STR = "495ad798cb35f038ed96eb39ce2dbf61";
        String KEY = "2707c54ca2a09a97";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

    public static String marginTopLabel() {
        String HEX_STR = "98e43d3cd84182426d4665b9e9af1b6d";
        String KEY = "2707c54ca2a09a97";
        return StringDecryptor.decrypt(HEX_STR, KEY);
    }

}
