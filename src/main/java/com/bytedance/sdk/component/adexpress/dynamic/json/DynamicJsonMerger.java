/*
 * Builds a render-ready JSON tree from a template. findAndMerge picks the first list item whose
 * order matches and passes its payload to mergeJson, which returns a new root object. In that root
 * the data section is dropped, and the children-key slot holds a copy of the data section overlaid
 * with the payload's children entries, then with the caller's dynamic children entries, except one
 * skipped key. A marker key/value pair is added to every merged root. The static getters supply
 * all key names, and mergeJson reads them on each call.
 */
package com.bytedance.sdk.component.adexpress.dynamic.json;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.dynamic.info.TemplateInfo;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class DynamicJsonMerger {

    /**
     * Returns null for a null or empty list, when no non-null item has the requested order, or
     * when the matching item has no payload; only the first match is used, so later items with the
     * same order are ignored.
     */
    public JSONObject findAndMerge(List<TemplateInfo.Item> itemList, int order, JSONObject dynamicJsonData) {
        if (itemList == null || itemList.size() <= 0 ) {
            return null;
        }

        //查找 order 匹配的首个模板
        TemplateInfo.Item item = null;
        for (TemplateInfo.Item itemTemp : itemList) {
            if (itemTemp != null && itemTemp.order == order) {
                item = itemTemp;
                break;
            }
        }
        if (item == null) {
            return null;
        }

        JSONObject root = item.payload;
        if (root == null) {
            return null;
        }
        return mergeJson(root, dynamicJsonData);
    }

    /**
     * 将模板与动态数据 merge
     * @param root 模板JsonData
     * @return merge完成之后的 JsonData
     */
    static JSONObject mergeJson(JSONObject root, JSONObject dynamicJosnData) {
        String jsonDataName = getDataKey();
        String jsonChildrenName = getChildrenKey();

        JSONObject newRoot = new JSONObject();
        try {
            // The data section is copied, so the puts below leave the template payload unchanged.
            JSONObject jsonData = root.optJSONObject(jsonDataName);
            JSONObject jsonChildrenData = root.optJSONObject(jsonChildrenName);
            // A payload may lack either section; a missing one merges as empty.
            if (jsonData == null) {
                jsonData = new JSONObject();
            } else {
                jsonData = new JSONObject(jsonData.toString());
            }
            if (jsonChildrenData == null) {
                jsonChildrenData = new JSONObject();
            }

            //先把 children merge 到 jsonData
            Iterator<String> keys = jsonChildrenData.keys();
            // Children entries override data entries of the same key; e.g. data {a:1,b:2} with
            // children {b:3} gives {a:1,b:3}.
            while (keys.hasNext()) {
                String key = keys.next();
                Object object = jsonChildrenData.opt(key);
                jsonData.put(key, object);
            }

            //再合并jsonData到 newRoot
            Iterator<String> newRootKeys = root.keys();
            // Other top-level values are shared by reference with the payload, not copied; the
            // merged map goes into newRoot only where the payload has a children key, replacing
            // that section there.
            while (newRootKeys.hasNext()) {
                String key = newRootKeys.next();
                if (TextUtils.equals(key, jsonDataName)) {
                    continue;
                }

                if (TextUtils.equals(key, jsonChildrenName)) {
                    newRoot.put(key, jsonData);
                } else {
                    newRoot.put(key, root.opt(key));
                }
            }

            //写入标记字段
            newRoot.put(getMarkKey(), getMarkValue());

            //interactionData merge
            JSONObject templateChildrenData = newRoot.optJSONObject(jsonChildrenName);
            // templateChildrenData is the merged copy placed in newRoot, so these puts never touch
            // the template payload; dynamic entries overwrite same-named template entries, and
            // nothing is merged when the caller passes null or has no children section.
            JSONObject interactionChildrenData = dynamicJosnData == null ? null : dynamicJosnData.optJSONObject(jsonChildrenName);
            if (interactionChildrenData != null && templateChildrenData != null) {
                Iterator<String> interactionKeys = interactionChildrenData.keys();
                while (interactionKeys.hasNext()) {
                    String key = interactionKeys.next();
                    if (!getSkipKey().equals(key)) {
                        Object object = interactionChildrenData.opt(key);
                        templateChildrenData.put(key, object);
                    }
                }
            }
        } catch (JSONException e) {
        }
        // A JSONException ends the merge without a signal, so the returned root may be only partly
        // filled.
        return newRoot;
    }

    /**
     * Names the payload section that is copied into the children slot and left out of the merged
     * root.
     */
    public static String getDataKey() {
        return StringDecryptor.decrypt("01425fc0028806738817879b65356f23436f5a59bf29c20df764c0bbd4212f75", "78b17acbe49cc1bd");
    }

    /**
     * Value written under getMarkKey on every merged root.
     */
    public static String getMarkValue() {
        return StringDecryptor.decrypt("6c04cab64f3f4a8d7fa0321d89a13309", "78b17acbe49cc1bd");
    }

    public static String getChildrenKey() {
        return StringDecryptor.decrypt("412f586966b1e7057da61362ee0bf417", "78b17acbe49cc1bd");
    }

    public static String getMarkKey() {
        return StringDecryptor.decrypt("a9479a46accd61c4d2a776ac5ca8aa57", "78b17acbe49cc1bd");
    }

    /**
     * Dynamic children key that is never copied into the merged children.
     */
    public static String getSkipKey() {
        return StringDecryptor.decrypt("7d12d9132c484ce7a221b13571b3bab0", "78b17acbe49cc1bd");
    }
}
