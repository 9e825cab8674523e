/*
 * Holds a template descriptor and converts it to and from JSON. The descriptor has an id, a URL
 * and a hash, a list of elements each with a name, value and integer level, and optional extra
 * attributes made of a tag, content and string key/value pairs. Both directions use the same keys,
 * and elements and the extra object share the name and value keys. Validity means id, URL and hash
 * are all non-empty. toJsonString returns null for invalid data, and fromJson returns null when
 * the parsed result is invalid. JSON errors are caught in both directions and turned into null.
 */
package com.bytedance.sdk.component.adexpress.template;

import android.text.TextUtils;
import android.util.Pair;

import com.safedk.android.internal.partials.PangleVideoBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class TemplateData {

    private String templateId;

    private String templateUrl;

    private String templateHash;

    private Attributes extra;

    private List<Element> elements;

    public String getTemplateId() {
        return templateId;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public String getTemplateHash() {
        return templateHash;
    }

    public Attributes getExtra() {
        return extra;
    }

    /**
     * Lazily creates an empty list, so this never returns null and callers can add to it in place.
     */
    public List<Element> getElements() {
        if(elements == null)
            elements = new ArrayList<>();
        return elements;
    }

    /**
     * A null or empty string in any of the three fields makes the data invalid.
     */
    public boolean isValid(){
        return !TextUtils.isEmpty(getTemplateHash()) && !TextUtils.isEmpty(getTemplateUrl()) && !TextUtils.isEmpty(getTemplateId());
    }

    /**
     * Returns null for invalid data or when any JSON call throws. putOpt skips null values, so an
     * element with a null name is written without that field.
     */
    public String toJsonString(){
        if(!isValid()){
            return null;
        }
        try {
            JSONObject root = new JSONObject();
            root.putOpt(StringDecryptor.decrypt("1d87c491aaa850ee388f4f2a1ee8a49c", "55a097932693e23e"), getTemplateId());
            root.putOpt(StringDecryptor.decrypt("0e039ec2747b744795b9a97904f7a6a0", "55a097932693e23e"), getTemplateUrl());
            root.putOpt(StringDecryptor.decrypt("cb69f0dc0e3fbcd8980987ceb5d4208e", "55a097932693e23e"), getTemplateHash());
            JSONArray array = new JSONArray();
            List<Element> elements = getElements();
            // These two keys are reused for the extra object, whose tag and content are written
            // under the element name and value keys.
            String elementValue = StringDecryptor.decrypt("0b60e3cf7a2697052368828985389642", "55a097932693e23e");
            String elementName = StringDecryptor.decrypt("96ba25ec913309cb5db70e02c5dbb780", "55a097932693e23e");
            if(elements!=null) {
                for (Element element: getElements()) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.putOpt(elementName, element.getName());
                    jsonObject.putOpt(elementValue, element.getValue());
                    // Level is always written, as 0 when unset.
                    jsonObject.putOpt(StringDecryptor.decrypt("8fcd4566f6ecead8fb6da8aea4647da1", "55a097932693e23e"), element.getLevel());
                    array.put(jsonObject);
                }
            }
            root.putOpt(StringDecryptor.decrypt("bf06ead3308d58377be6be139823d9b1", "55a097932693e23e"), array);
            Attributes attributes = getExtra();
            // The whole extra block is left out when no attributes are set.
            if(attributes!=null){
                JSONObject extra = new JSONObject();
                extra.put(elementName, attributes.getTag());
                extra.put(elementValue, attributes.content);
                JSONObject pairsOuts = new JSONObject();
                List<Pair<String, String>> pairs = attributes.getPairs();
                // Null pairs produce an empty object. Duplicate keys keep the last value: pairs
                // (a,1),(a,2) give {"a":"2"}.
                if(pairs!=null){
                    for (Pair<String, String> pair: pairs) {
                        pairsOuts.put(pair.first, pair.second);
                    }
                }
                extra.put(StringDecryptor.decrypt("159705f1c06828c9f0f6aac63a935e93", "55a097932693e23e"), pairsOuts);
                root.putOpt(StringDecryptor.decrypt("7da1e313ca617c654288d028b50361a875f04de475a002d9126bcb0f11bbb6ab", "55a097932693e23e"), extra);
            }
            return root.toString();
        } catch (Throwable e){
            //no -ops
        }
        return null;
    }

    /**
     * Null input gives null. A parse error is caught and also gives null. Otherwise the parsed
     * object is handed to fromJson.
     */
    public static TemplateData fromJsonString(String jsonString){
        if(jsonString == null)
            return null;
        try {
            return fromJson(PangleVideoBridge.jsonObjectInit(jsonString));
        } catch (Exception e){
            //no -ops
        }
        return null;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }

    public void setTemplateHash(String templateHash) {
        this.templateHash = templateHash;
    }

    public void setExtra(Attributes extra) {
        this.extra = extra;
    }

    /**
     * Null is replaced by an empty list, keeping getElements non-null.
     */
    public void setElements(List<Element> elements) {
        if(elements == null)
            this.elements = new ArrayList<>(); else
            this.elements = elements;
    }

    /**
     * optString returns an empty string for a missing key. A document without an id, URL or hash
     * therefore builds an object that fails isValid at the end.
     */
    public static TemplateData fromJson(JSONObject jsonObject){
       if(jsonObject == null)
           return null;
        TemplateData data = new TemplateData();
        data.setTemplateId(jsonObject.optString(StringDecryptor.decrypt("1d87c491aaa850ee388f4f2a1ee8a49c", "55a097932693e23e")));
        String templateUrlKey = StringDecryptor.decrypt("0e039ec2747b744795b9a97904f7a6a0", "55a097932693e23e");
        data.setTemplateUrl(jsonObject.optString(templateUrlKey));
        String hashKey = StringDecryptor.decrypt("cb69f0dc0e3fbcd8980987ceb5d4208e", "55a097932693e23e");
        data.setTemplateHash(jsonObject.optString(hashKey));
        String elementsKey = StringDecryptor.decrypt("bf06ead3308d58377be6be139823d9b1", "55a097932693e23e");
        JSONArray elementsArray = jsonObject.optJSONArray(elementsKey);
        List<Element> elements = new ArrayList<>();
        String valueKey = StringDecryptor.decrypt("0b60e3cf7a2697052368828985389642", "55a097932693e23e");
        String nameKey = StringDecryptor.decrypt("96ba25ec913309cb5db70e02c5dbb780", "55a097932693e23e");
        // An array that is missing or empty leaves an empty element list.
        if(elementsArray!=null && elementsArray.length() > 0){
            for(int i = 0; i < elementsArray.length(); i++){
                JSONObject elementJson = elementsArray.optJSONObject(i);
                Element element = new Element();
                element.setName(elementJson.optString(nameKey));
                element.setValue(elementJson.optString(valueKey));
                // A missing level reads as 0.
                element.setLevel(elementJson.optInt(StringDecryptor.decrypt("8fcd4566f6ecead8fb6da8aea4647da1", "55a097932693e23e")));
                elements.add(element);
            }
        }
        data.setElements(elements);
        String extraKey = StringDecryptor.decrypt("7da1e313ca617c654288d028b50361a875f04de475a002d9126bcb0f11bbb6ab", "55a097932693e23e");
        // Extra is read only when the key exists and its value is a JSON object. Otherwise extra
        // stays null.
        if(jsonObject.has(extraKey)){
            JSONObject extra = jsonObject.optJSONObject(extraKey);
            if(extra!=null){
                Attributes extraAttributes = new Attributes();
                extraAttributes.setTag(extra.optString(nameKey));
                extraAttributes.setContent(extra.optString(valueKey));
                JSONObject extraOut = extra.optJSONObject(StringDecryptor.decrypt("159705f1c06828c9f0f6aac63a935e93", "55a097932693e23e"));
                if(extraOut != null){
                    Iterator<String> keys = extraOut.keys();
                    String nextValue;
                    List<Pair<String, String>> pairs = new ArrayList<>();
                    // Pairs are added in the order the JSON object's key iterator returns them.
                    // Each value is read with optString, so non-string values become text.
                    while (keys.hasNext()) {
                        nextValue = keys.next();
                        String pairsValue = extraOut.optString(nextValue);
                        pairs.add(new Pair<>(nextValue, pairsValue));
                    }
                    extraAttributes.setPairs(pairs);
                }
                data.setExtra(extraAttributes);
            }
        }
        // Validity is checked only after all parsing, so an invalid descriptor discards its parsed
        // elements and extras too.
        if(data.isValid())
            return data;
        return null;
    }

    /**
     * Extra attributes: a tag, free-form content and key/value pairs, serialised as one nested
     * object.
     */
    public static class Attributes{

        private String tag;
        private List<Pair<String, String>> pairs;
        private String content;

        public String getTag() {
            return tag;
        }


        public void setContent(String content) {
            this.content = content;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public List<Pair<String, String>> getPairs() {
            return pairs;
        }

        public void setPairs(List<Pair<String, String>> pairs) {
            this.pairs = pairs;
        }
    }

    /**
     * One template element. Identity for equals is its name alone.
     */
    public static class Element{

        private int level;

        private String name;

        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public int getLevel() {
            return level;
        }

        /**
         * Two elements are equal when their names are equal and non-null; value and level are
         * ignored. An element with a null name equals no Element, itself included. A non-Element
         * argument falls back to identity comparison.
         */
        @Override
        public boolean equals(Object obj) {
            if(obj instanceof Element){
                return name!=null && name.equals(((Element) obj).getName());
            }
            return super.equals(obj);
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }

}
