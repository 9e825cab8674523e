package com.bytedance.sdk.openadsdk.multipro;

/**
 * Stand-in for the SDK core's multi-process constants: the content URI of the provider that hosts
 * the sub-providers (its authority is declared in the manifest). The three names are one value.
 */
public class MultiProcessConstants {

    public static final String AUTHORITY = "cn.valretra.flyingcat.TTMultiProvider";
    public static String uriPrefix = "content://" + AUTHORITY;
    public static String BASE_URI = uriPrefix;
    public static String URI_PREFIX = uriPrefix;
}
