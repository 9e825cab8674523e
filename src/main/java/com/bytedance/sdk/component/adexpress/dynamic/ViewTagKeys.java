package com.bytedance.sdk.component.adexpress.dynamic;

import cn.valretra.flyingcat.R;

/**
 * Keys under which an animation leaves its settings on the view it animates.
 */
public class ViewTagKeys {

    public static final int TAG_CLIP = R.id.component_tag_clip;

    public static final int TAG_DIRECTION = R.id.component_tag_direction;

    public static final int TAG_SCALE = R.id.component_tag_scale;

    public static final int TARGET_VALUE = R.id.component_tag_target_value;

    /** The marker a dynamic view carries; a click handler reads it to decide whether a tap counts. */
    public static final int markerTagKey = R.id.openadsdk_tag_click_marker;
}
