package com.bytedance.sdk.component.adexpress.dynamic.info;

import java.util.List;

/**
 * One laid-out node: its box in dp, its id path, the room left in its row, and the laid-out
 * children per row.
 */
public class DynamicInteractionHelper {
    public float x;
    public float y;
    public float width;
    public float height;
    public String id;
    public float maxWidth;
    public LayoutNode node;
    public DynamicInteractionHelper parent;
    public List<LayoutNode> row;
    public List<List<DynamicInteractionHelper>> rows;
}
