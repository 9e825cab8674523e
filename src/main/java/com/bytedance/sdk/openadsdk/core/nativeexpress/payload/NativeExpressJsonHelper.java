/*
 * Builds the JSON payloads a template renderer consumes from an ad model. createSizeJson is the
 * entry point. It writes a fixed root entry and a size object. If the model is a CachedAdInfo with
 * video info, it then adds a video block and a list of per-ad material objects; otherwise it adds
 * one material object with image fields. createMaterialJson flattens a single AdModel's id,
 * extras, pricing, rating, video parameters and image source into one object, and findExtraValue
 * and buildExtraMap read the same extra list by type. Every JSON key comes from a static getter
 * that calls StringDecryptor.decrypt with fixed arguments on each call.
 */
package com.bytedance.sdk.openadsdk.core.nativeexpress.payload;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bykv.vk.openvk.component.video.api.meta.VideoMeta;
import com.bytedance.sdk.component.adexpress.cache.AdFeatureFlags;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.CachedAdInfo;
import com.bytedance.sdk.openadsdk.core.model.ExtraItem;
import com.bytedance.sdk.openadsdk.core.model.video.AdVideoInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Json构建辅助类，生成模板所需的 JSON 数据
 */
public class NativeExpressJsonHelper {

    /**
     * Returns null if any put or nested call throws, so callers must handle a null result. Width
     * and height are stored as given. The fullscreen flag is written only when true, so a missing
     * flag means not fullscreen.
     */
    public static JSONObject createSizeJson(float w, float h, boolean isFullScreen, @NonNull AdModel adModel) {
        JSONObject templateSize = new JSONObject();

        try {
            templateSize.put(getRootKey(), getRootValue());

            JSONObject jsonSize = new JSONObject();
            jsonSize.put(getWidthKey(), w);
            jsonSize.put(getHeightKey(), h);
            if (isFullScreen) {
                jsonSize.put(getFullScreenKey(), true);
            }
            templateSize.put(getSizeKey(), jsonSize);

            // 含多个子广告时，逐个输出到列表中
            if (adModel instanceof CachedAdInfo && ((CachedAdInfo) adModel).hasVideoInfo()) {
                JSONObject jsonVideoList = new JSONObject();
                // The empty video object is attached before it is filled; templateSize holds a
                // reference to it, so the info entry put later still appears in the output.
                templateSize.put(getVideoKey(), jsonVideoList);
                AdVideoInfo videoinfo = ((CachedAdInfo)adModel).getAdVideoInfo();
                JSONObject jsonVideoInfo = videoinfo.toJson();
                // The video info's own cover URL is kept when present. Only an empty one is
                // replaced with getImageUrl of the video info, which may in turn fall back to the
                // AdFeatureFlags entry.
                if (TextUtils.isEmpty(videoinfo.getCoverUrl())) {
                    jsonVideoInfo.put(getCoverUrlKey(), getImageUrl(videoinfo));
                }
                jsonVideoList.put(getInfoKey(), jsonVideoInfo);

                JSONArray jsonVideoArray = new JSONArray();
                // Attached before the loop fills it, for the same reason as the video object
                // above.
                templateSize.put(getListKey(), jsonVideoArray);

                // A null ad list makes the for-each throw; the catch below then turns the whole
                // result into null.
                List<AdModel> list = ((CachedAdInfo)adModel).getAdList();

                for (AdModel adModelItem : list) {
                    JSONObject item = NativeExpressJsonHelper.createMaterialJson(false, adModelItem);
                    // Sub-ads whose material build failed are dropped, so the array can be shorter
                    // than the ad list. For example, three ads with one failure give two entries.
                    if (item == null) {
                        continue;
                    }
                    item.put(getImageUrlKey(), getImageUrl(adModelItem.getImageInfo()));
                    // getImageText can return null, and org.json's put with a null value removes
                    // the key, so the timestamp entry is then simply absent.
                    item.put(getTimestampKey(), getImageText(adModelItem.getImageInfo()));
                    jsonVideoArray.put(item);
                }
            } else {
                // If createMaterialJson returns null, put with a null value leaves the child key
                // out instead of failing.
                templateSize.put(getChildKey(), NativeExpressJsonHelper.createMaterialJson(false, adModel));
                templateSize.put(getImageUrlKey(), getImageUrl(adModel.getImageInfo()));
                templateSize.put(getTimestampKey(), getImageText(adModel.getImageInfo()));
            }
            return templateSize;
        } catch (Exception e) {
            return null;
        }
    }



    /**
     * Returns "" for a null imageInfo, otherwise the info's own URL. When that URL is empty, it
     * looks up the cache key in AdFeatureFlags and uses the found entry's URL. If there is no
     * entry, the empty or null URL is returned unchanged.
     */
    private static String getImageUrl(AdModel.ImageInfo imageInfo) {
        String imageUrl = "";
        if(imageInfo != null){
            imageUrl = imageInfo.getImageUrl();
            if (TextUtils.isEmpty(imageUrl) && AdFeatureFlags.find(imageInfo.getCacheKey()) != null) {
                imageUrl = AdFeatureFlags.find(imageInfo.getCacheKey()).getUrl();
            }
        }
        return imageUrl;
    }

    /**
     * Yields "" only when imageInfo is null. Otherwise it returns getText() directly, which may be
     * null.
     */
    private static String getImageText(AdModel.ImageInfo imageInfo) {
        String imageText = "";
        if(imageInfo != null){
            return imageInfo.getText();
        }
        return imageText;
    }

    /**
     * Returns null on any exception. The desc key is written only when a primary extra exists: its
     * type if non-empty, else "". The extra list is always written, as an empty array when
     * getExtraItems returns null.
     */
    public static JSONObject createMaterialJson(boolean isThirdRender, @NonNull AdModel adModel) {
        JSONObject jsonMaterial = new JSONObject();

        try {
            jsonMaterial.put(getIdKey(), adModel.getId());
            if (adModel.getPrimaryExtra() != null) {
                ExtraItem extraItem = adModel.getPrimaryExtra();
                if (extraItem != null && !TextUtils.isEmpty(adModel.getPrimaryExtra().getType())) {
                    jsonMaterial.put(getDescKey(), adModel.getPrimaryExtra().getType());
                } else {
                    jsonMaterial.put(getDescKey(), "");
                }
            }

            JSONArray extra_info_list = new JSONArray();
            if(adModel.getExtraItems()!= null){
                // Each entry copies name, value and type. A null item in this list throws, which
                // makes the whole method return null; findExtraValue and buildExtraMap skip null
                // items instead.
                for (int i = 0; i < adModel.getExtraItems().size(); i++) {
                    ExtraItem extraItem = adModel.getExtraItems().get(i);
                    JSONObject extraJson = new JSONObject();
                    extraJson.put(getExtraNameKey(), extraItem.getName());
                    extraJson.put(getExtraValueKey(), extraItem.getValue());
                    extraJson.put(getExtraTypeKey(), extraItem.getType());
                    extra_info_list.put(extraJson);
                }
            }
            jsonMaterial.put(getExtraListKey(),extra_info_list);

            jsonMaterial.put(getAdKey(), adModel.getAdData());
            jsonMaterial.put(getPlayableKey(), adModel.getPlayable());
            jsonMaterial.put(getPriceKey(), adModel.getPrice());
            // isSupported always returns true, so this field is constant.
            jsonMaterial.put(getDeviceKey(), isSupported());
            jsonMaterial.put(getRatingKey(), adModel.getRating());
            jsonMaterial.put(getStatusKey(), adModel.getStatus());
            jsonMaterial.put(getLabelKey(), adModel.getLabel());
            // The four video parameter keys are written only when the params object exists;
            // otherwise they are absent rather than zero.
            if (adModel.getVideoParams() != null) {
                jsonMaterial.put(getVideoSizeKey(), adModel.getVideoParams().getSize());
                jsonMaterial.put(getVideoDurationKey(), adModel.getVideoParams().getDuration());
                jsonMaterial.put(getVideoProgressKey(), adModel.getVideoParams().getProgress());
                jsonMaterial.put(getVideoExtraKey(), adModel.getVideoParams().getExtra());
            }

            VideoMeta materialMeta = adModel.getVideoMeta();
            if (materialMeta != null) {
                JSONObject jsonMeta = materialMeta.toJson();
                // Adds the product of duration and factor to the meta's own JSON. For example,
                // duration 15 and factor 2 give 30.
                jsonMeta.put(getDurationFactorKey(), materialMeta.getDuration() * materialMeta.getFactor());
                jsonMaterial.put(getVideoInfoKey(), jsonMeta);
            }

            // A null source from getSource() removes the key through put, so the source entry can
            // be absent even when image info exists.
            if (adModel.getImageInfo() != null) {
                String url = adModel.getImageInfo().getSource();
                jsonMaterial.put(getSourceKey(), url);
            }

            return jsonMaterial;
        } catch (Exception e) {
            return null;
        }
    }

    /** 按键从 extraItem 列表中查找值；找不到返回 null */
    public static String findExtraValue(AdModel adModel, String key) {
        if (adModel == null) {
            return null;
        }
        List<ExtraItem> list = adModel.getExtraItems();
        if (list==null || list.size()<=0) {
            return null;
        }

        // Matches on type, not name, and returns the content of the first match, so later items
        // with the same type are ignored. TextUtils.equals treats two nulls as equal, so a null
        // key matches an item whose type is null.
        for (ExtraItem extra : list) {
            if (extra == null) {
                continue;
            }
            if (TextUtils.equals(key, extra.getType())) {
                return extra.getContent();
            }
        }
        return null;
    }

    /** 将 ExtraItem 列表转成 Map；列表为空时返回 null */
    public static Map<String, String> buildExtraMap(AdModel adModel) {
        if (adModel == null) {
            return null;
        }
        List<ExtraItem> list = adModel.getExtraItems();
        if (list==null || list.size()<=0) {
            return null;
        }

        // Built fresh on each call; an empty or null list returns null instead of an empty map.
        Map<String, String> map = new HashMap<>();
        for (ExtraItem extra : list) {
            if (extra == null) {
                continue;
            }
            // Duplicate types overwrite earlier ones, so the last wins. For example, two items of
            // type "a" with contents "x" then "y" map "a" to "y". HashMap also accepts a null type
            // as a key.
            map.put(extra.getType(), extra.getContent());
        }
        return map;
    }

    /**
     * Takes no input and returns true on every call; createMaterialJson writes it under the device
     * key.
     */
    public static boolean isSupported() {
        return true;
    }

    /**
     * Key for the single material object written in the non-video branch of createSizeJson.
     */
    public static String getChildKey() {
        return StringDecryptor.decrypt("f9f6e4e3af2eadfffcbac3df55cb1e2e", "e741e28cc3d36be9");
    }

    /**
     * Key for the array of extra entries that createMaterialJson always writes.
     */
    public static String getExtraListKey() {
        return StringDecryptor.decrypt("0d50dc55c12603d315e993815e8e217a", "e741e28cc3d36be9");
    }

    public static String getExtraTypeKey() {
        return StringDecryptor.decrypt("4928e47f2774729a36f8bd38b7c1b136", "e741e28cc3d36be9");
    }
    public static String getExtraValueKey() {
        return StringDecryptor.decrypt("b207b4da3d80d35cce349d5e682558ef", "e741e28cc3d36be9");
    }

    public static String getExtraNameKey() {
        return StringDecryptor.decrypt("ac0c45fb8857fa2333bda4f2752d1f84", "e741e28cc3d36be9");
    }

    public static String getIdKey() {
        return StringDecryptor.decrypt("3b6147461724c57a77e64988318ccf70", "e741e28cc3d36be9");
    }

    /**
     * Key under which the model's ad data is stored in each material object.
     */
    public static String getAdKey() {
        return StringDecryptor.decrypt("55ef00808e9015f9062942b71fbdb662", "e741e28cc3d36be9");
    }

    public static String getPlayableKey() {
        return StringDecryptor.decrypt("f023708c017f74061fada1d65ea59b4b7e6ef8a30225574cdaa8e12ada8dc2a1", "e741e28cc3d36be9");
    }

    public static String getRatingKey() {
        return StringDecryptor.decrypt("4cf6384249c7455de66a59b9de618018", "e741e28cc3d36be9");
    }

    public static String getDeviceKey() {
        return StringDecryptor.decrypt("361970245a91769a06051ca44aa3ea5a63499166027210547f466c5f834fd02f", "e741e28cc3d36be9");
    }

    public static String getPriceKey() {
        return StringDecryptor.decrypt("a4958be4021737e61ff8d4cacae73b18b130ebf45815bb27712b088c7b66b80d", "e741e28cc3d36be9");
    }

    /**
     * Key for the video block object, which holds the video info under getInfoKey.
     */
    public static String getVideoKey() {
        return StringDecryptor.decrypt("c3a603a5498fb93cf4c73f6a5af28cb2", "e741e28cc3d36be9");
    }

    public static String getInfoKey() {
        return StringDecryptor.decrypt("ed3c756cfffc646c03fd79dad55ad5c3", "e741e28cc3d36be9");
    }

    public static String getVideoInfoKey() {
        return StringDecryptor.decrypt("ce3df150db5836ed7bad43baafe44311", "e741e28cc3d36be9");
    }

    /**
     * Key paired with getImageText output in both branches of createSizeJson.
     */
    public static String getTimestampKey() {
        return StringDecryptor.decrypt("a79d6938d5704f80caf0bc7d0e66befa92d15ee6e5ce0e4636fe5c6065dd9010", "e741e28cc3d36be9");
    }

    /**
     * Key for the primary extra's type, or "" when that type is empty.
     */
    public static String getDescKey() {
        return StringDecryptor.decrypt("b9fd821fb01f1ac5b66ea2c6c8f33e55", "e741e28cc3d36be9");
    }

    /**
     * Key for the resolved image URL from getImageUrl, on the top-level object or on each list
     * item.
     */
    public static String getImageUrlKey() {
        return StringDecryptor.decrypt("e77ce8c4ed73201378966a39024ea0d0", "e741e28cc3d36be9");
    }

    /**
     * Key written into the video info JSON only when its own cover URL is empty.
     */
    public static String getCoverUrlKey() {
        return StringDecryptor.decrypt("941bb6b1527cf160ce25522822081062", "e741e28cc3d36be9");
    }

    public static String getVideoDurationKey() {
        return StringDecryptor.decrypt("24f6cd86d2e29adc57b5af4d2c587570", "e741e28cc3d36be9");
    }

    public static String getVideoSizeKey() {
        return StringDecryptor.decrypt("d9370ba6e9cc0da0b5548ec021f16dc9", "e741e28cc3d36be9");
    }

    public static String getVideoExtraKey() {
        return StringDecryptor.decrypt("7da8e9e640ea58e7ac9e8e3234efa42a", "e741e28cc3d36be9");
    }

    /**
     * Key for the duration-times-factor value added to the video meta JSON.
     */
    public static String getDurationFactorKey() {
        return StringDecryptor.decrypt("72d639817b1d0ee02eef338e3a7a56b9", "e741e28cc3d36be9");
    }

    public static String getVideoProgressKey() {
        return StringDecryptor.decrypt("cd626214b34498dbcf30d3d1510bad87", "e741e28cc3d36be9");
    }

    /**
     * Key for the image info's source value in each material object.
     */
    public static String getSourceKey() {
        return StringDecryptor.decrypt("2126a2f29292833d16f7fd2a262ac9cf7e6ef8a30225574cdaa8e12ada8dc2a1", "e741e28cc3d36be9");
    }

    public static String getStatusKey() {
        return StringDecryptor.decrypt("2b275e84fd5e966d57c1e46de5910d7d", "e741e28cc3d36be9");
    }

    public static String getLabelKey() {
        return StringDecryptor.decrypt("15d04bfcc5a471107f56e8d717043312", "e741e28cc3d36be9");
    }

    /**
     * Written first in createSizeJson, paired with the value from getRootValue.
     */
    public static String getRootKey() {
        return StringDecryptor.decrypt("6001a90946b3f6da48836735fc775963", "e741e28cc3d36be9");
    }

    /**
     * Returns a value, not a key; it is the fixed value stored under getRootKey.
     */
    public static String getRootValue() {
        return StringDecryptor.decrypt("a74971b79770af2f3449b7e6832e6871", "e741e28cc3d36be9");
    }

    /**
     * Key for the nested object holding width, height and the optional fullscreen flag.
     */
    public static String getSizeKey() {
        return StringDecryptor.decrypt("84957f334a10a68bfcb1e11ed6a56d22", "e741e28cc3d36be9");
    }

    public static String getFullScreenKey() {
        return StringDecryptor.decrypt("807d8d2e99a14cd7d497cb3f54c020c0", "e741e28cc3d36be9");
    }

    /**
     * Passes the same arguments as getExtraValueKey. The two are written into different objects
     * (the size object versus extra entries), so they do not collide.
     */
    public static String getWidthKey() {
        return StringDecryptor.decrypt("b207b4da3d80d35cce349d5e682558ef", "e741e28cc3d36be9");
    }

    /**
     * Passes the same arguments as getExtraNameKey, and again lands only in the size object, apart
     * from the extra entries.
     */
    public static String getHeightKey() {
        return StringDecryptor.decrypt("ac0c45fb8857fa2333bda4f2752d1f84", "e741e28cc3d36be9");
    }

    /**
     * Key for the array of per-sub-ad material objects in the video branch.
     */
    public static String getListKey() {
        return StringDecryptor.decrypt("01b0389842f63ca1e052bb68a204959a", "e741e28cc3d36be9");
    }

}
