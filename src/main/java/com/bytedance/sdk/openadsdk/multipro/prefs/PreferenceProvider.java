/*
 * Exposes PreferenceHelper's operations through content-provider calls. Every call splits the URI
 * path with a separator and takes the segment at index 2 as the action or value type and, where
 * needed, index 3 as the key; the store name comes from a query parameter. query lists a whole
 * store as rows of key, type name and value; getType returns one value, or whether a key exists,
 * as text; insert and update write one value; delete clears a store or removes one key.
 */
package com.bytedance.sdk.openadsdk.multipro.prefs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.multipro.MultiProcessContract;

import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * PreferenceProvider 根据 URI 处理跨进程的 SharedPreferences 数据存取
 */
public class PreferenceProvider implements MultiProcessContract {
    private Context context;


    /**
     * Constant strings used as URI segments, parameter names, column names and type names. The
     * four split-regex getters are computed from the same arguments and so share one separator,
     * and the four name-parameter getters likewise share one parameter name.
     */
    public static String getValueColumnName(){return StringDecryptor.decrypt("ec6b44edffb8aef08bd3a1976cd6093f", "290e764059679262");}
    public static String getInsertSplitRegex(){return StringDecryptor.decrypt("a08d3523acae6593d9921f48923b0be8", "290e764059679262");}
    public static String getCursorSegment(){return StringDecryptor.decrypt("bb758a484affc1e361389dabe65c0d67", "290e764059679262");}
    public static String getContainsSegment(){return StringDecryptor.decrypt("7f9b7167434a09121f71a4e51bbb83a7", "290e764059679262");}
    public static String getStringTypeName(){return StringDecryptor.decrypt("f2edee8d4360fd3887391a88a97dd6a5", "290e764059679262");}
    public static String getQueryParamKey(){return StringDecryptor.decrypt("07014302ba78d572399999655f81b932", "290e764059679262");}
    public static String getQuerySplitRegex(){return StringDecryptor.decrypt("a08d3523acae6593d9921f48923b0be8", "290e764059679262");}
    public static String getTypeSplitRegex() {return StringDecryptor.decrypt("a08d3523acae6593d9921f48923b0be8", "290e764059679262");}
    public static String getFloatTypeName(){return StringDecryptor.decrypt("27efb02f8134c1d6a9933476d96e9a6d", "290e764059679262");}
    public static String getClearSegment(){return StringDecryptor.decrypt("2be4bc2850d0055ca80936aaa3ca86ce", "290e764059679262");}
    public static String getDeleteNameParam(){return StringDecryptor.decrypt("07014302ba78d572399999655f81b932", "290e764059679262");}
    public static String getQueryNameParam(){return StringDecryptor.decrypt("07014302ba78d572399999655f81b932", "290e764059679262");}
    public static String getAuthority(){return StringDecryptor.decrypt("88034919167ecba7163f17e1a1c8ccca", "290e764059679262");}
    public static String getKeyColumnName(){return StringDecryptor.decrypt("9326ab22eba253379fbff3bb1dd039f5", "290e764059679262");}
    public static String getNameColumnName(){return StringDecryptor.decrypt("ad1ab3ca4fc8e59d322641e49a8e26fa", "290e764059679262");}
    public static String getInsertParamKey(){return StringDecryptor.decrypt("07014302ba78d572399999655f81b932", "290e764059679262");}
    public static String getValueFieldName(){return StringDecryptor.decrypt("78e980116f9443eb37811f001e69e833", "290e764059679262");}
    public static String getBooleanTypeName(){return StringDecryptor.decrypt("19c037d8b21b353005d1679357e1a67d", "290e764059679262");}
    public static String getDeleteSplitRegex(){return StringDecryptor.decrypt("a08d3523acae6593d9921f48923b0be8", "290e764059679262");}
    public static String getIntTypeName(){return StringDecryptor.decrypt("39267f8e58b415d9341f51b702a5c290", "290e764059679262");}
    public static String getLongTypeName(){return StringDecryptor.decrypt("e184736b9c4f597e4a910dc618dfea64", "290e764059679262");}

    /**
     * Prefers the field and falls back to the SDK-wide context when the field is null.
     */
    private Context getContext() {
        return context == null ? SdkContext.getContext() : context;
    }

    /**
     * Authority this provider answers to under MultiProcessContract.
     */
    @Override
    public @NonNull String getAuthorityName() {
        return getAuthority();
    }

    /**
     * 根据 URI 查询对应 SP 中所有 k-v 值
     * @param uri 数据来源的 URI，包含 action、名称参数等
     * @return 查询结果的 Cursor，包含 key、type、value；不匹配时返回 null
     */

    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {

        // Index 2 must exist; a path with fewer segments throws ArrayIndexOutOfBoundsException to
        // the caller.
        String paramValue = uri.getPath().split(getQuerySplitRegex())[2];

        // Only the cursor action is answered; any other action, or a store that cannot be opened,
        // returns null.
        if (paramValue.equals(getCursorSegment())) {
            Map<String, ?> map = PreferenceHelper.getAllValues(getContext(), uri.getQueryParameter(getQueryNameParam()));
            if(map != null){
                // The second column, named by getNameColumnName, holds the value's type name.
                MatrixCursor mc = new MatrixCursor(new String[] { getKeyColumnName(),
                        getNameColumnName(),
                        getValueColumnName()} );

                for (String key: map.keySet()){

                    Object[] objects = new Object[3];

                    objects[0] = key;
                    objects[2] = map.get(key);

                    // The type tag follows the runtime class: an Integer 3 gives the row (key, int
                    // type name, 3). A value that matches none of the five checks, such as a
                    // string set from getAll, leaves the type cell null.
                    if (objects[2] instanceof Boolean){
                        objects[1] = getBooleanTypeName();
                    }else if(objects[2] instanceof String){
                        objects[1] = getStringTypeName();
                    }else if(objects[2] instanceof Integer){
                        objects[1] = getIntTypeName();
                    }else if(objects[2] instanceof Long){
                        objects[1] = getLongTypeName();
                    }else if(objects[2] instanceof Float){
                        objects[1] = getFloatTypeName();
                    }

                    mc.addRow(objects);
                }

                return mc;
            }
        }
        return null;
    }

    /**
     * 根据 URI 读取指定 key 的 SP 值（ getXXX(key) ），或判断 key 是否存在
     *
     * @param uri 数据来源的 URI，包含 action、名称参数、 key信息
     * @return 返回 key 的值或是否存在的字符串形式
     */
    @Override
    public String getType(@NonNull Uri uri) {
        // Index 2 is either the contains action or a type name passed on to getStringValue, and
        // index 3 is the key, so the path needs at least four segments.
        String[] parts = uri.getPath().split(getTypeSplitRegex());
        String spType = parts[2];
        String key = parts[3];
        if (spType.equals(getContainsSegment())){
            String spName = getQueryParamKey();
            // Returns "true" or "false".
            return String.valueOf(PreferenceHelper.containsValue(SdkContext.getContext(), uri.getQueryParameter(spName), key));
        } else {
            String spName = getQueryParamKey();
            // Returns the cached or stored value as text, or "null" when the key is absent.
            return PreferenceHelper.getStringValue(getContext(), uri.getQueryParameter(spName) , key, spType);
        }
    }

    /**
     * 根据 URI 写入指定的 SP 值( putXXX(key) )
     *
     * @param uri 数据来源的 URI，包含 action、名称参数、 key信息、写入值的类型
     * @param values ContentValues ,包含写入的值
     * @return 始终返回 null
     */

    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // Without ContentValues nothing is written.
        if (values == null) return null;
        String[] parts = uri.getPath().split(getInsertSplitRegex());
        String spType = parts[2];
        String key = parts[3];
        Object obj;
        // Only the entry named by getValueFieldName is used. Its boxed class decides which put
        // runs in PreferenceHelper, and a null entry writes nothing.
        obj = values.get(getValueFieldName());
        if(obj != null){
            PreferenceHelper.putValue(getContext(), uri.getQueryParameter(getInsertParamKey()), key, obj);
        }
        return null;
    }

    /**
     * 清空整个 SP，或删除指定 key 的数据 ( remove(key) )
     *
     * @param uri 数据来源的 URI，包含 action、 名称参数、需要被删除的 key 信息
     */

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        String[] parts = uri.getPath().split(getDeleteSplitRegex());
        String methodType = parts[2];
        String spNameParam = getDeleteNameParam();
        // The clear action empties the whole store; any other action removes the key at index 3.
        if (methodType.equals(getClearSegment())){
            PreferenceHelper.clearValues(getContext(), uri.getQueryParameter(spNameParam));
        } else {
            String key = parts[3];
            // Checking presence first avoids an edit when the key is absent.
            if (PreferenceHelper.containsValue(getContext(), uri.getQueryParameter(spNameParam), key)) {
                PreferenceHelper.removeValue(getContext(), uri.getQueryParameter(spNameParam), key);
            }
        }

        // Always 0, whether or not anything was removed.
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        if (values == null) return 0;
        // An update is handled as an insert with the same path layout.
        insert(uri, values);
        return 0;
    }

    @Override
    public void release() {
    }

}
