/*
 * Turns a template JSON tree into a tree of LayoutNode objects and lays it out to a target size.
 * The constructor keeps the template, flattens the style JSON for key lookups, and parses the size
 * and settings objects. render then merges the settings text into the template, builds the node
 * tree recursively through buildTree and createNode, sets the root's size from the screen and size
 * info, and runs a LayoutCalculator over the result. Text placeholders, suffixes and media fields
 * are filled in while nodes are created, through lookups against the flattened style data.
 */
package com.bytedance.sdk.component.adexpress.dynamic.json;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.AdExpressGlobals;
import com.bytedance.sdk.component.adexpress.dynamic.info.DynamicStyle;
import com.bytedance.sdk.component.adexpress.dynamic.info.JsonFlattener;
import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;
import com.bytedance.sdk.component.adexpress.dynamic.info.NodeInfo;
import com.bytedance.sdk.component.adexpress.dynamic.info.TemplateInfo;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.safedk.android.internal.partials.PangleVideoBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Each instance holds the inputs of one render; instance fields, including interactionHelper, are
 * reassigned during tree building, so one instance serves one build at a time.
 */
public class DynamicNodeBuilder {
    private JSONObject templateJson;
    private DynamicSize sizeInfo;
    private TemplateInfo settings;
    /**
     * Replaced with a fresh merger each time buildTree meets a template-type node, so it only
     * holds the most recent merge.
     */
    private DynamicJsonMerger interactionHelper;
    /**
     * Wraps the style JSON passed as json; resolveVariable and getTemplateValue read all their
     * values through it.
     */
    private JsonFlattener configReader;
    private JSONObject styleJson;
    /**
     * Maps a node key to a default value; createNode writes the mapped value into a node's
     * template only when its key is present and the template is not marked as a raw value.
     */
    private static HashMap<String, String> replacementMap = new HashMap<String, String>();

    static {
        // Filled once at class load with three entries whose keys and values come from the static
        // accessors below.
        replacementMap.put(firstReplacementType(), firstReplacementValue());
        replacementMap.put(secondReplacementType(), secondReplacementValue());
        replacementMap.put(thirdReplacementType(), thirdReplacementValue());
    }

    /**
     * tpl is the layout tree, json the style data used for variable lookups, dynamic the target
     * size and settings the template settings; nothing is built until render is called.
     */
    public DynamicNodeBuilder(JSONObject tpl, JSONObject json, JSONObject dynamic, JSONObject settings) {
        this.templateJson = tpl;
        this.styleJson = json;
        this.configReader = new JsonFlattener(json);
        // A null dynamic object leaves width and height at 0 and autoSize false, which makes
        // applyLayout choose the auto height mode.
        this.sizeInfo = DynamicSize.fromJson(dynamic);
        this.settings = TemplateInfo.parse(settings);
    }

    /**
     * containerWidth, columnHeight, scaleFactor, testMode and adData are passed to
     * LayoutCalculator unchanged; the result is the calculator's root node, or null when layout
     * reports the sentinel height.
     */
    public com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode render(
            double containerWidth, int columnHeight, double scaleFactor,
            String testMode, com.bytedance.sdk.component.adexpress.render.AdData2 adData) {

        // Runs before buildTree, so every resolveVariable call made while nodes are created comes
        // after flattening.
        configReader.flatten();

        JSONObject layoutSettings = null;
        // If the settings text does not parse, the exception is only printed and layoutSettings
        // stays null, which is then handed to the merge as is.
        try {
            layoutSettings = PangleVideoBridge.jsonObjectInit(settings.text);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject mergedJson = DynamicJsonMerger.mergeJson(templateJson, layoutSettings);

        // The root has no parent; buildTree recurses from here through the whole merged tree.
        LayoutNode rootNode = buildTree(mergedJson, null);

        // The root size must be set before measuring, since the calculator starts from this root
        // node.
        applyLayout(rootNode);

        LayoutCalculator calculator = new LayoutCalculator(containerWidth, columnHeight, scaleFactor, testMode, adData);
        // The bounds copy the target size from the size info, with the extra value set to 0.
        LayoutCalculator.Bounds constraints = new LayoutCalculator.Bounds();
        constraints.width = sizeInfo.width;
        constraints.height = sizeInfo.height;
        constraints.extra = 0.0f;
        calculator.setBounds(constraints);
        // Layout starts with the root at offset 0, 0.
        calculator.measureAndPlace(rootNode, 0, 0);

        calculator.reset();

        // A root helper height of exactly 65536 is treated as a failed layout, and render returns
        // null instead of a node.
        if (calculator.rootHelper.height == 65536.0f) {
            return null;
        }

        return calculator.rootHelper.node;
    }

    /**
     * Stores the root width in its left padding and the root height in its top padding, and
     * chooses the height mode by whether a height was given.
     */
    private void applyLayout(LayoutNode rootNode) {
        if (rootNode == null) {
            return;
        }
        // Width and height are capped to the screen size unless auto-size is set.
        int screenWidth = DisplayUtils.pxToDp(AdExpressGlobals.getContext(),
                DisplayUtils.getScreenWidth(AdExpressGlobals.getContext()));
        // With autoSize set the requested width is used as is; otherwise it is capped at the
        // screen width in dp, e.g. a width of 400 on a 360 dp screen becomes 360.
        float paddingLeft;
        if (sizeInfo.autoSize) {
            paddingLeft = sizeInfo.width;
        } else {
            paddingLeft = Math.min(sizeInfo.width, screenWidth);
        }

        // A height of 0 selects the auto height mode with a top value of 0; any other height is
        // capped like the width and selects the fixed height mode.
        if (sizeInfo.height == 0) {
            rootNode.setPaddingLeft(paddingLeft);
            rootNode.getNodeInfo().getTemplate().setHeightMode(autoHeightMode());
            rootNode.setPaddingTop(0.0f);
        } else {
            rootNode.setPaddingLeft(paddingLeft);
            int screenHeight = DisplayUtils.pxToDp(AdExpressGlobals.getContext(),
                    DisplayUtils.getScreenHeight(AdExpressGlobals.getContext()));
            float paddingTop;
            if (sizeInfo.autoSize) {
                paddingTop = sizeInfo.height;
            } else {
                paddingTop = Math.min(sizeInfo.height, screenHeight);
            }
            rootNode.setPaddingTop(paddingTop);
            rootNode.getNodeInfo().getTemplate().setHeightMode(fixedHeightMode());
        }
    }

    /**
     * Builds one node and, recursively, its children; a null input gives null, so callers can pass
     * absent children straight through.
     */
    public LayoutNode buildTree(JSONObject nodeJson, LayoutNode parent) {
        if (nodeJson == null) {
            return null;
        }

        LayoutNode node = null;
        String childType = nodeJson.optString(treeTypeKey());

        // For a template-type node the settings items at the node's index are merged into its
        // JSON, and the merged object replaces the node JSON only when the merge returns non-null.
        if (TextUtils.equals(childType, templateNodeType())) {
            int index = nodeJson.optInt(templateIndexKey());
            if (settings != null) {
                interactionHelper = new DynamicJsonMerger();
                JSONObject handled = interactionHelper.findAndMerge(settings.items, index, nodeJson);
                if (handled != null) {
                    nodeJson = handled;
                }
            }
        }

        // The node is created from the JSON after any merge, so merged attributes take part in its
        // style and text.
        node = createNode(nodeJson);
        node.setParent(parent);

        // The children field is an array of rows, each row an array of child objects; without it
        // the node is a leaf with null children.
        JSONArray rows = nodeJson.optJSONArray(childrenKey());
        if (rows == null) {
            node.setChildren(null);
            return node;
        }

        List<LayoutNode> children = new ArrayList<LayoutNode>();
        List<List<LayoutNode>> rowList = new ArrayList<List<LayoutNode>>();

        for (int j = 0; j < rows.length(); j++) {
            JSONArray rowData = rows.optJSONArray(j);
            // Entries that are not arrays are skipped, so they add no row to rowList.
            if (rowData == null) {
                continue;
            }

            List<LayoutNode> rowChildren = new ArrayList<LayoutNode>();
            int childCount = rowData.length();
            // For the fixed-count type the number of children comes from the node's template, not
            // from the row length; indices past the end of the row give null from optJSONObject,
            // so buildTree returns null for them.
            if (TextUtils.equals(childType, fixedCountType())) {
                childCount = node.getNodeInfo().getTemplate().getChildCount();
            }

            for (int k = 0; k < childCount; k++) {
                LayoutNode child = buildTree(rowData.optJSONObject(k), node);
                // Children of this parent type inherit the parent's kind.
                if (AdExpressGlobals.isMultiLanguage()) {
                    String nodeType = node.getNodeInfo().getKey();
                    if (inheritingParentType().equals(nodeType)) {
                        String nk = node.getKind();
                        if (!excludedKind().equals(nk)) {
                            if (!TextUtils.isEmpty(node.getKind())) {
                                child.setValue(node.getKind());
                            }
                        }
                    }
                }
                // Each child goes both into its row and into the flat children list, so both views
                // hold the same node objects in the same order.
                rowChildren.add(child);
                children.add(child);
            }

            rowList.add(rowChildren);
        }

        // Empty lists are not stored, so a node whose rows are all skipped or empty keeps whatever
        // children and rows it had before.
        if (children.size() > 0) {
            node.setChildren(children);
        }
        if (rowList.size() > 0) {
            node.setRows(rowList);
        }

        return node;
    }

    /**
     * Reads the type, id, attributes and first data object, merges template defaults into
     * attributes and data, and builds the node's NodeInfo; when attributes are missing the node
     * gets a name but no NodeInfo.
     */
    public LayoutNode createNode(JSONObject json) {
        String type = json.optString(nodeTypeKey());
        String tag = json.optString(nodeIdKey());
        JSONObject attrs = json.optJSONObject(attrsKey());

        DynamicJsonUtils.mergeTemplateAttrs(type, attrs);

        JSONArray dataArr = json.optJSONArray(dataKey());
        JSONObject data = DynamicJsonUtils.getFirstObject(dataArr);
        data = DynamicJsonUtils.mergeTemplateData(type, data, attrs);

        NodeInfo templateInfo;
        LayoutNode node = new LayoutNode();
        // Nodes without an id are named by their hash code, so each unnamed node still has a name.
        if (TextUtils.isEmpty(tag)) {
            node.setName(String.valueOf(node.hashCode()));
        } else {
            node.setName(tag);
        }

        if (attrs != null) {
            node.setMarginLeft((float) attrs.optDouble(marginLeftKey()));
            node.setMarginTop((float) attrs.optDouble(marginTopKey()));
            node.setPaddingLeft((float) attrs.optDouble(paddingLeftKey()));
            node.setPaddingTop((float) attrs.optDouble(paddingTopKey()));
            // Right padding is read with optInt, so a fractional value loses its fraction, unlike
            // the other three values, which are read as doubles.
            node.setPaddingRight(attrs.optInt(paddingRightKey()));

            templateInfo = new NodeInfo();
            templateInfo.setKey(type);
            templateInfo.setSuffix(attrs.optString(suffixKey()));
            templateInfo.setLabel(attrs.optString(labelKey()));

            DynamicStyle tpl = DynamicStyle.fromJson(attrs);
            templateInfo.setTemplate(tpl);

            // The data object gives the sub-template; when it yields null the attribute template
            // serves as both template and sub-template.
            DynamicStyle subTpl = DynamicStyle.fromJson(data);
            if (subTpl == null) {
                templateInfo.setSubTemplate(tpl);
            } else {
                templateInfo.setSubTemplate(subTpl);
            }

            // Placeholders in both templates are resolved here, before the suffix logic below
            // reads the template.
            processTemplateText(tpl);
            processTemplateText(subTpl);

            // Media nodes rewrite key, defaults, suffix and possibly label from the style data's
            // mode value, so later steps see the rewritten key.
            if (TextUtils.equals(type, mediaNodeType())) {
                if (styleJson != null) {
                    int decodeStatus = styleJson.optInt(mediaModeKey());
                    fillUrls(templateInfo, decodeStatus);
                }
            }

            String key = templateInfo.getKey();
            DynamicStyle styleObj = templateInfo.getTemplate();
            // The map default is applied only for mapped keys on templates that are not raw
            // values; raw templates keep their own value.
            if (!replacementMap.containsKey(key) || styleObj.isRawValue()) {
            } else {
                String val = replacementMap.get(key);
                styleObj.setDefaultValue(val);
            }

            String suffix;
            // Raw-value templates keep the suffix text as written; all others treat it as a
            // variable list and replace it with its first non-empty resolved value.
            if (styleObj.isRawValue()) {
                suffix = templateInfo.getSuffix();
            } else {
                suffix = resolveVariable(templateInfo.getSuffix());
            }

            // In multi-language mode, certain keys ignore the template suffix and resolve a fixed
            // variable instead; the alternate-data case also needs the attribute template to ask
            // for it.
            if (AdExpressGlobals.isMultiLanguage()) {
                if (TextUtils.equals(key, primaryOverrideTypeA()) || TextUtils.equals(key, primaryOverrideTypeB())) {
                    suffix = resolveVariable(primaryOverrideVariable());
                }
                if (TextUtils.equals(key, secondaryOverrideTypeA()) || TextUtils.equals(key, secondaryOverrideTypeB()) || TextUtils.equals(key, secondaryOverrideTypeC())) {
                    suffix = resolveVariable(secondaryOverrideVariable());
                }
                if (alternateDataType().equals(key) && tpl.useAlternateData()) {
                    suffix = resolveVariable(alternateDataVariable());
                }
            }

            // The template value is appended after a separator only when getTemplateValue returns
            // a non-empty string and the type is one of the two appending types; every other case
            // stores the suffix unchanged.
            if (TextUtils.isEmpty(getTemplateValue())) {
                templateInfo.setSuffix(suffix);
            } else if (TextUtils.equals(appendingTypeA(), type) || TextUtils.equals(appendingTypeB(), type)) {
                suffix = suffix + valueSeparator() + getTemplateValue();
                templateInfo.setSuffix(suffix);
            } else {
                templateInfo.setSuffix(suffix);
            }

            node.setNodeInfo(templateInfo);
        }

        return node;
    }

    /**
     * Four mode values select the special media branch; every other value, including 0 when the
     * key is missing, selects the default branch.
     */
    private void fillUrls(NodeInfo templateInfo, int status) {
        String getString = mediaFieldKey();
        if (status == 5 || status == 15 || status == 50 || status == 154) {
            String VIDEO = specialModeType();
            templateInfo.setKey(VIDEO);

            // Both branches take their default text from the template string for the chosen type
            // and copy a non-empty media field into both templates.
            String tplStr = DynamicJsonUtils.getTemplateString(VIDEO);
            templateInfo.getTemplate().setDefaultValue(tplStr);

            String val = DynamicJsonUtils.getTemplateField(VIDEO, getString);
            if (!TextUtils.isEmpty(val)) {
                templateInfo.getTemplate().setFieldValue(val);
                templateInfo.getSubTemplate().setFieldValue(val);
            }

            templateInfo.getSubTemplate().setDefaultValue(tplStr);
            templateInfo.setSuffix(tplStr);
            templateInfo.getTemplate().applySpecialMode();
        } else {
            String IMG = defaultModeType();
            templateInfo.setKey(IMG);

            String tplStr = DynamicJsonUtils.getTemplateString(IMG);
            templateInfo.getTemplate().setDefaultValue(tplStr);
            templateInfo.getSubTemplate().setDefaultValue(tplStr);
            String val = DynamicJsonUtils.getTemplateField(IMG, getString);
            if (!TextUtils.isEmpty(val)) {
                templateInfo.getTemplate().setFieldValue(val);
                templateInfo.getSubTemplate().setFieldValue(val);
            }

            templateInfo.setSuffix(tplStr);

            // The default branch also builds a label JSON with two resources, both resolved from
            // the part of the template string before the last separator; a separator at index 0 or
            // absent leaves the label unchanged.
            if (tplStr != null) {
                int idx2 = tplStr.lastIndexOf(baseNameSeparator());
                if (idx2 > 0) {
                    String str = tplStr.substring(0, idx2);
                    JSONObject object = new JSONObject();
                    try {
                        object.put(firstResourceKey(), resolveVariable(str + firstResourceSuffix()));
                        object.put(secondResourceKey(), resolveVariable(str + secondResourceSuffix()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    templateInfo.setLabel(object.toString());
                }
            }

            templateInfo.getTemplate().applyDefaultMode();
        }
    }

    /**
     * Splits the input on the separator and returns the string form of the first part whose
     * flattened value is non-empty, or an empty string when none match or the input is empty.
     */
    private String resolveVariable(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }

        // String.split treats the separator as a regular expression, and trailing empty parts are
        // dropped.
        String[] parts = s.split(variableSeparator());
        for (String part : parts) {
            if (configReader.hasKey(part)) {
                Object value = configReader.getValue(part);
                String strValue = String.valueOf(value);
                if (!TextUtils.isEmpty(strValue)) {
                    return strValue;
                }
            }
        }

        return "";
    }

    /**
     * Returns the string form of the flattened value under the template value key, or an empty
     * string when there is no reader.
     */
    private String getTemplateValue() {
        if (configReader == null) {
            return "";
        } else {
            return String.valueOf(configReader.getValue(templateValueKey()));
        }
    }

    // Picks the localized text if available and replaces the first placeholder with its resolved value.
    private void processTemplateText(DynamicStyle tpl) {
        if (tpl == null) {
            return;
        }

        // Starts from the template's own text; in multi-language mode a non-empty translation for
        // the device language replaces it.
        String text = tpl.getText();
        if (!AdExpressGlobals.isMultiLanguage()) {
        } else {
            String language = DisplayUtils.getLanguage3(AdExpressGlobals.getContext());
            // One language code is mapped to a fallback code before the translation lookup.
            if (languageAlias().equals(language)) {
                language = languageFallback();
            }
            if (!TextUtils.isEmpty(language) && tpl.getTranslations() != null) {
                String languageStr = tpl.getTranslations().optString(language);
                if (!TextUtils.isEmpty(languageStr)) {
                    text = languageStr;
                }
            }
        }

        if (TextUtils.isEmpty(text)) {
            return;
        }

        // Only the first start and first end marker are used, so a second placeholder in the same
        // text stays as written.
        int idx1 = text.indexOf(placeholderStart());
        int idx2 = text.indexOf(placeholderEnd());
        // Text with no complete, ordered pair of markers is stored back unchanged, which also
        // saves a chosen translation.
        if (idx1 < 0 || idx2 < 0 || idx2 < idx1) {
            tpl.setText(text);
            return;
        }

        // The key starts two characters after the start marker and the tail starts two characters
        // after the end marker; e.g. markers at 3 and 8 give the key from 5 to 8 and the tail from
        // 10.
        String jsonKey = text.substring(idx1 + 2, idx2);
        String jsonValue = resolveVariable(jsonKey);

        StringBuilder result = new StringBuilder(text.substring(0, idx1));
        // An unresolved key drops the whole placeholder, leaving the text before and after it
        // joined.
        if (!TextUtils.isEmpty(jsonValue)) {
            result.append(jsonValue);
        }

        result.append(text.substring(idx2 + 2));
        tpl.setText(result.toString());
    }

    /**
     * This and the following static accessors each return a string computed by
     * StringDecryptor.decrypt on every call, with no caching.
     */
    public static String secondaryOverrideTypeC() {
        return StringDecryptor.decrypt("5f7cb32f2d0d8aec2b50248f97ff6e748f92267811a6ffc143e69ef735e81230", "3cb543ab8dcb50fd");
    }

    /**
     * Takes the same arguments as treeTypeKey, so both accessors return the same key.
     */
    public static String nodeTypeKey() {
        return StringDecryptor.decrypt("14ab647767aa78583c496057cd7bba99", "3cb543ab8dcb50fd");
    }

    public static String alternateDataVariable() {
        return StringDecryptor.decrypt("06af547f330132685fa4b1ff7c0414ca", "3cb543ab8dcb50fd");
    }

    public static String primaryOverrideTypeA() {
        return StringDecryptor.decrypt("a9d8e4930ad70e2d1dbf4f252e9da037", "3cb543ab8dcb50fd");
    }

    public static String nodeIdKey() {
        return StringDecryptor.decrypt("33a10b94241e1da86f5198acd562462d", "3cb543ab8dcb50fd");
    }

    public static String templateNodeType() {
        return StringDecryptor.decrypt("fbc38dade2f610343b689ac7d76192646cef3c5b22f197d97452c977b0048536", "3cb543ab8dcb50fd");
    }

    public static String inheritingParentType() {
        return StringDecryptor.decrypt("39a69a82010028dc379c2eabf51a70b9", "3cb543ab8dcb50fd");
    }

    public static String secondReplacementType() {
        return StringDecryptor.decrypt("062875a6a84a002cf3c5a0dac3f868bf", "3cb543ab8dcb50fd");
    }

    public static String labelKey() {
        return StringDecryptor.decrypt("4d7ecce116d5d6983535f23fcb04bec8", "3cb543ab8dcb50fd");
    }

    public static String fixedHeightMode() {
        return StringDecryptor.decrypt("859fbb50050f6ecde2db9528a8593a48", "3cb543ab8dcb50fd");
    }

    public static String placeholderStart() {
        return StringDecryptor.decrypt("b7e3ff5857815cd6828d27fe9bd8a0c2", "3cb543ab8dcb50fd");
    }

    /**
     * Takes the same arguments as paddingTopKey, so both return the same key.
     */
    public static String secondResourceKey() {
        return StringDecryptor.decrypt("10c2d96135ff4ce25b98c8e6260e554b", "3cb543ab8dcb50fd");
    }

    public static String childrenKey() {
        return StringDecryptor.decrypt("61f5aedd86ae666e8ad061fce0ec954e", "3cb543ab8dcb50fd");
    }

    public static String firstReplacementType() {
        return StringDecryptor.decrypt("34b163b4f9fc4e6e2cf9306bc501aff2", "3cb543ab8dcb50fd");
    }

    public static String firstReplacementValue() {
        return StringDecryptor.decrypt("30047e3c3c1f1445875bc3d7fdfc6175", "3cb543ab8dcb50fd");
    }

    public static String mediaNodeType() {
        return StringDecryptor.decrypt("851b3b750ceb308626f5a7d8b12beaf2b71404f673267d6c9343386c853b97cd", "3cb543ab8dcb50fd");
    }

    public static String languageFallback() {
        return StringDecryptor.decrypt("96dec92974bef502956f7cfc16d6d842", "3cb543ab8dcb50fd");
    }

    public static String excludedKind() {
        return StringDecryptor.decrypt("c88aec5f33a696e867dbb9c072c58c42", "3cb543ab8dcb50fd");
    }

    public static String fixedCountType() {
        return StringDecryptor.decrypt("fc37c8c03b477940aa0ea6c4bcfbe63b", "3cb543ab8dcb50fd");
    }

    /**
     * Takes the same arguments as paddingLeftKey, so both return the same key.
     */
    public static String firstResourceKey() {
        return StringDecryptor.decrypt("192b6efa22dbdd2b7dcaa40bf1bf3df1", "3cb543ab8dcb50fd");
    }

    public static String variableSeparator() {
        return StringDecryptor.decrypt("c4f094a168f69c1116eb30f84bd2dc67", "3cb543ab8dcb50fd");
    }

    public static String defaultModeType() {
        return StringDecryptor.decrypt("a2348f0b1841270e72159663561ad151", "3cb543ab8dcb50fd");
    }

    public static String valueSeparator() {
        return StringDecryptor.decrypt("c0fa3449cf1584529c02934d163070e7", "3cb543ab8dcb50fd");
    }

    public static String mediaModeKey() {
        return StringDecryptor.decrypt("0396c04617dc81c541f1f6908724811e", "3cb543ab8dcb50fd");
    }

    public static String secondReplacementValue() {
        return StringDecryptor.decrypt("3c6145e394208a45d8cb7ea14e4fd9baf3872645529567ec80e0e02d58a98c27", "3cb543ab8dcb50fd");
    }

    public static String secondaryOverrideTypeA() {
        return StringDecryptor.decrypt("0c98b3066869474b0eb850781d7c735c", "3cb543ab8dcb50fd");
    }

    public static String thirdReplacementType() {
        return StringDecryptor.decrypt("0c690fa74a18a0a8235badabb7c56bc5", "3cb543ab8dcb50fd");
    }

    public static String languageAlias() {
        return StringDecryptor.decrypt("489ec8dcf54f0adc4bb4620f344ec8ac", "3cb543ab8dcb50fd");
    }

    public static String firstResourceSuffix() {
        return StringDecryptor.decrypt("1d01381dd4e389bef3e26c677a628149", "3cb543ab8dcb50fd");
    }

    public static String secondResourceSuffix() {
        return StringDecryptor.decrypt("49c24251372b9fc7a3d34b7c7ac3da71", "3cb543ab8dcb50fd");
    }

    public static String suffixKey() {
        return StringDecryptor.decrypt("edebe9860672117b3958c61224bf3151", "3cb543ab8dcb50fd");
    }

    public static String templateValueKey() {
        return StringDecryptor.decrypt("f0342917f504b9b9320c06f2e031e48e", "3cb543ab8dcb50fd");
    }

    public static String paddingTopKey() {
        return StringDecryptor.decrypt("10c2d96135ff4ce25b98c8e6260e554b", "3cb543ab8dcb50fd");
    }

    public static String appendingTypeB() {
        return StringDecryptor.decrypt("a0954413934994f8e0a472f87492aed7", "3cb543ab8dcb50fd");
    }

    public static String primaryOverrideTypeB() {
        return StringDecryptor.decrypt("2f38edf409f19001436c3b99e20c5061", "3cb543ab8dcb50fd");
    }

    public static String templateIndexKey() {
        return StringDecryptor.decrypt("a803c4b695c12eeab9c6e18a1c346bc3", "3cb543ab8dcb50fd");
    }

    public static String autoHeightMode() {
        return StringDecryptor.decrypt("d997db1e8d423f27b39fa5bcaa7b8e77", "3cb543ab8dcb50fd");
    }

    /**
     * Same arguments as nodeTypeKey, so buildTree's type check and createNode's type read look at
     * the same field.
     */
    public static String treeTypeKey() {
        return StringDecryptor.decrypt("14ab647767aa78583c496057cd7bba99", "3cb543ab8dcb50fd");
    }

    public static String alternateDataType() {
        return StringDecryptor.decrypt("fc195733bacdac5fe2fffd433220b6c1", "3cb543ab8dcb50fd");
    }

    public static String secondaryOverrideVariable() {
        return StringDecryptor.decrypt("60c40a5587bee4eb640ce1e6e713587d020eca7c028e0a78d9342ac8f9566af01b3a198650a73ca062af35df24b98caf", "3cb543ab8dcb50fd");
    }

    public static String mediaFieldKey() {
        return StringDecryptor.decrypt("ab00b178e9f71c034ecf349d225d05a0", "3cb543ab8dcb50fd");
    }

    public static String primaryOverrideVariable() {
        return StringDecryptor.decrypt("60c40a5587bee4eb640ce1e6e713587dbe2334e9efdd401b737647add3d356d61b3a198650a73ca062af35df24b98caf", "3cb543ab8dcb50fd");
    }

    public static String marginLeftKey() {
        return StringDecryptor.decrypt("8eab388e4bf5ebca5eabf13afcc4d093", "3cb543ab8dcb50fd");
    }

    public static String specialModeType() {
        return StringDecryptor.decrypt("b0877db9d5cc5af562b73f23b5084dd3", "3cb543ab8dcb50fd");
    }

    public static String paddingLeftKey() {
        return StringDecryptor.decrypt("192b6efa22dbdd2b7dcaa40bf1bf3df1", "3cb543ab8dcb50fd");
    }

    public static String dataKey() {
        return StringDecryptor.decrypt("ce15386df0180dc83a50e3557756a763", "3cb543ab8dcb50fd");
    }

    public static String baseNameSeparator() {
        return StringDecryptor.decrypt("fabb166ac6ab2f7cec9f92c44d87102a", "3cb543ab8dcb50fd");
    }

    public static String attrsKey() {
        return StringDecryptor.decrypt("d9a7b51fa1621061b7b618197a429d68", "3cb543ab8dcb50fd");
    }

    public static String marginTopKey() {
        return StringDecryptor.decrypt("c5d6ae8396367ef444ecb5330b9ff3fc", "3cb543ab8dcb50fd");
    }

    public static String appendingTypeA() {
        return StringDecryptor.decrypt("b10e1d3fbd3b8965343453b6ade772bb", "3cb543ab8dcb50fd");
    }

    public static String paddingRightKey() {
        return StringDecryptor.decrypt("e066131ff8db1a70c3d7bc8f2cfb29c9", "3cb543ab8dcb50fd");
    }

    public static String secondaryOverrideTypeB() {
        return StringDecryptor.decrypt("5f7cb32f2d0d8aec2b50248f97ff6e74dddf9a661172cc7ac453c961ca6e0a2b", "3cb543ab8dcb50fd");
    }

    public static String placeholderEnd() {
        return StringDecryptor.decrypt("4c6e643435a084fbba8018023e65806c", "3cb543ab8dcb50fd");
    }

    public static String thirdReplacementValue() {
        return StringDecryptor.decrypt("60c40a5587bee4eb640ce1e6e713587d61024159cfd06c21386aa28f18e5b86d", "3cb543ab8dcb50fd");
    }

    /**
     * Holds the requested size; when the source JSON is null every field keeps its default of 0 or
     * false.
     */
    static class DynamicSize {
        boolean autoSize;
        float width;
        float height;

        /**
         * Missing width or height keys give NaN through optDouble, and a missing auto-size key
         * gives false.
         */
        public static DynamicSize fromJson(JSONObject json) {
            DynamicSize instance = new DynamicSize();
            if (json != null) {
                instance.width = (float) json.optDouble(getWidthKey());
                instance.height = (float) json.optDouble(getHeightKey());
                instance.autoSize = json.optBoolean(getAutoSizeKey());
            }
            return instance;
        }

        /**
         * The size accessors use a different second argument from the outer class's accessors.
         */
        public static String getWidthKey() {
            return StringDecryptor.decrypt("0e48c2b10c36181a6eae67edd982d373", "ece113dea9783a94");
        }

        public static String getAutoSizeKey() {
            return StringDecryptor.decrypt("aa1690918d6bc0ef4d54fc6180a16dc8", "ece113dea9783a94");
        }

        public static String getHeightKey() {
            return StringDecryptor.decrypt("dcfe30dcc7160c59f45bd93330a5fc3d", "ece113dea9783a94");
        }
    }
}
