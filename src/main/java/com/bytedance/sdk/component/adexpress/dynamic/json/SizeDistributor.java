package com.bytedance.sdk.component.adexpress.dynamic.json;

import java.util.ArrayList;
import java.util.List;

/**
 * Shares a length among the items of a row or column: fixed items keep their size, the room left
 * goes to the flexible ones in proportion to their size. Lengths are cut to three decimals.
 */
public class SizeDistributor {

    public static float distribute(float value) {
        return (float) (Math.floor(value * 1000.0d) / 1000.0d);
    }

    public static List<FlexMeasurer.ItemSize> distribute(float total, List<FlexMeasurer.ItemSize> items) {
        List<FlexMeasurer.ItemSize> result = new ArrayList<>();
        float fixed = 0.0f;
        float weights = 0.0f;
        for (FlexMeasurer.ItemSize item : items) {
            result.add((FlexMeasurer.ItemSize) item.clone());
            if (item.fixed) {
                fixed += item.size;
            } else {
                weights += item.size;
            }
        }
        float free = Math.max(total - fixed, 0.0f);
        for (FlexMeasurer.ItemSize item : result) {
            if (!item.fixed) {
                item.size = weights > 0.0f ? distribute(free * item.size / weights) : 0.0f;
            }
        }
        return result;
    }
}
