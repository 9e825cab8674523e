package com.bytedance.sdk.openadsdk.utils;

/** Ids of the views the SDK builds in code, beside the hard-coded 0x1F0000xx ones. */
public class ResourceIds {

    public static final int clickButtonId = 0x1F000101;
    public static final int clickAreaId = 0x1F000102;
    public static final int videoRootId = 0x1F000103;
    public static final int videoCoverId = 0x1F000104;
    public static final int videoCoverImageId = 0x1F000105;
    public static final int videoPlayButtonId = 0x1F000106;
    public static final int videoLoadingId = 0x1F000107;
    public static final int videoFrameId = 0x1F000108;
    public static final int primaryActionViewId = 0x1F000109;
    public static final int secondaryActionViewId = 0x1F00010A;
    public static final int AD_CHOICE_ICON = 0x1F00010B;
    public static final int AD_CHOICE_TEXT = 0x1F00010C;
}
