/*
 * Positions a tree of LayoutNode rows in two passes: FlexMeasurer first measures the root and
 * caches node and row sizes, then layoutChildren walks the rows recursively, placing each node
 * from those cached sizes and its parent's style. The result is a DynamicInteractionHelper tree,
 * and each placed box is also written back into its node. Flow items sit left to right in rows
 * stacked top to bottom, spaced by justifyContent, alignItems and alignContent; display types 1
 * and 2 are taken out of the flow and placed against the parent or the root instead.
 * measureAndPlace clears the cache before measuring, so cached sizes hold only for the tree of
 * that call, and the first call must pass a non-null root.
 */
package com.bytedance.sdk.component.adexpress.dynamic.json;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.dynamic.info.DynamicInteractionHelper;
import com.bytedance.sdk.component.adexpress.dynamic.info.DynamicStyle;
import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;
import com.bytedance.sdk.component.adexpress.dynamic.info.Position;
import com.bytedance.sdk.component.adexpress.render.AdData2;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public class LayoutCalculator {

    /**
     * Fixed root size read by computeSpacing for right- or bottom-anchored nodes; a zero width or
     * height falls back to the root's measured size.
     */
    static class Bounds {
        float width; //设置的宽度
        float height;
        float extra;
    }
    /**
     * Holds the per-node and per-row sizes that layoutChildren reads, so the tree must be measured
     * before it is laid out.
     */
    protected FlexMeasurer measurer;
    /**
     * Must be set through setBounds before laying out a display-type-2 node anchored only by right
     * or bottom, since computeSpacing reads it then.
     */
    private Bounds bounds; // 设置的宽高
    /**
     * Root of the last measureAndPlace call; a later call with a null root lays this one out
     * again, and it also supplies the root size for display-type-2 nodes.
     */
    private LayoutNode node;

    /**
     * Result of the latest measureAndPlace; since layoutChildren returns its argument, this is the
     * root helper holding the whole placed tree.
     */
    public  DynamicInteractionHelper rootHelper;

    public LayoutCalculator(double maxWidth, int maxTextLineCount, double daynmicDensity, String cacheKey, AdData2 springboard) {
        measurer = new FlexMeasurer(maxWidth, maxTextLineCount, daynmicDensity, cacheKey, springboard);
    }

    public void setBounds(Bounds bounds) {
        this.bounds = bounds;
    }

    /**
     * Drops cached sizes; measureAndPlace also clears the cache itself before measuring.
     */
    public void reset() {
        measurer.clearCache();
    }

    /**
     * 测量并布局 root 和子节点
     *
     * @param rootNode 要测量的根节点
     */
    public void measureAndPlace(LayoutNode rootNode, float originX, float originY) {
        if (rootNode != null) {
            node = rootNode; // 根节点
        }

        LayoutNode rootChild = node;
        // The node's padding-left and padding-top slots carry the available width and height in,
        // and receive the measured width and height below, the same slots layoutChildren writes
        // for every child.
        float paddingLeft = rootChild.getPaddingLeft();
        float paddingTop = rootChild.getPaddingTop();

        DynamicStyle style = node.getNodeInfo().getTemplate();
        String gravity = style.getGravity();

        float maxHeight;
        // When gravity equals the fill value the height limit is the given height; otherwise
        // measurement is effectively unbounded at 65536.
        if (TextUtils.equals(gravity, getGravityFillValue())) {
            maxHeight =  paddingTop;
        } else {
            maxHeight = 65536.0F;
        }

        // 测量 root
        measurer.clearCache();
        measurer.measure(rootChild, paddingLeft, maxHeight);

        // 获取缓存的尺寸：分别是宽度和高度
        FlexMeasurer.Size rootSize = measurer.getCachedNodeSize(rootChild);

        // 构建根的 DynamicInteractionHelper
        DynamicInteractionHelper rootHelper = new DynamicInteractionHelper();
        rootHelper.x = originX; // 设置根 的 父位置偏移量
        rootHelper.y = originY; // 设置根 的 父位置偏移量
        // If the measurer cached no size for the root, the given limits serve as its size.
        rootHelper.width = rootSize != null ? rootSize.width : paddingLeft;
        rootHelper.height = rootSize != null ? rootSize.height : paddingTop;
        rootHelper.id = getDefaultFlag();
        rootHelper.maxWidth = 1280;
        rootHelper.node = rootChild; // 设置根 的 节点

        // Writes the root's box back into the node: margins hold x and y, paddings hold width and
        // height.
        rootHelper.node.setMarginLeft(originX);
        rootHelper.node.setMarginTop(rootHelper.y);
        rootHelper.node.setPaddingLeft(rootHelper.width);
        rootHelper.node.setPaddingTop(rootHelper.height);

        DynamicInteractionHelper root = layoutChildren(rootHelper, 0);
        this.rootHelper = root;

        // 打印测量的log
        logAndLayoutChildren(root);
    }

    /**
     * Logs each helper's key, size and position depth first, skipping null or empty rows; it
     * places nothing.
     */
    public void logAndLayoutChildren(DynamicInteractionHelper rootHelper) {
        if (rootHelper == null) {
            return;
        }

        String msg = getLogLabelR() + rootHelper.node.getNodeInfo().getKey() + getLogLabelX() + rootHelper.width + getLogSeparatorW() + rootHelper.height + getLogLabelA() + rootHelper.x + getLogLabelY() + rootHelper.y;
        Logger2.log(getLogTag(), msg);

        List<List<DynamicInteractionHelper>> rows = rootHelper.rows;
        if (rows != null && rows.size() > 0 ) {
            for (List<DynamicInteractionHelper> row : rows) {
                if (row != null && row.size() > 0) {
                    for (DynamicInteractionHelper dynamicInteractionHelper : row) {
                        logAndLayoutChildren(dynamicInteractionHelper);
                    }
                }
            }
        }
    }

    /**
     *
     * @param parentHelper //  父节点的布局信息
     * @param index 传递给子节点的行序号，根布局为 0
     */
    public DynamicInteractionHelper layoutChildren(DynamicInteractionHelper parentHelper, float index) {
        // Returns parentHelper itself in every case, filling parentHelper.rows with one child
        // helper per node; a parent with no node or no rows comes back unchanged.
        LayoutNode parentNode = parentHelper.node;
        if (parentNode == null) {
            return parentHelper;
        }

        //清除空的Item
        parentNode.removeEmptyRows();

        List<List<LayoutNode>> rows = parentNode.getRows();
        if (rows == null || rows.size() <= 0 ) {
            return parentHelper;
        }

        // Padding comes from the style rather than the node, because the node's padding slots
        // already hold the box size.
        DynamicStyle parentStyle = parentNode.getNodeInfo().getTemplate();
        // 获取父节点样式
        float paddingTop = parentStyle.getPaddingTop();
        float paddingRight = parentStyle.getPaddingRight();
        float paddingBottom = parentStyle.getPaddingBottom();
        float paddingLeft = parentStyle.getPaddingLeft();
        float borderWidth = parentStyle.getBorderWidth();
        String justifyContent = parentStyle.getJustifyContent();
        String alignItems = parentStyle.getAlignItems();

        // 处理 parent 的内边距 和 parent height 和 width
        float startX = parentHelper.x + paddingLeft;
        float startY = parentHelper.y + paddingTop;
        // Borders are taken off both sides of the width and height, giving the content box in
        // which rows are distributed.
        float availableWidth = parentHelper.width - paddingLeft - paddingRight - borderWidth * 2;
        float parentHeightWithoutPadding = parentHelper.height - paddingTop - paddingBottom - borderWidth * 2; // 减去padding 和 边框宽度

        Position currentPosition = new Position(startX, startY);
        if (parentHelper.rows == null) {
            parentHelper.rows = new ArrayList<>();
        }

        //计算所有行的总高度
        float totalNodeRowsSpaceHeight = 0;
        // Rows without a cached row size add nothing to the total.
        for (List<LayoutNode> itemNodeRows : rows) {
            FlexMeasurer.Size nodeRowSize = measurer.getCachedRowSize(itemNodeRows);
            if (nodeRowSize != null) {
                totalNodeRowsSpaceHeight += nodeRowSize.height;
            }
        }

        float rowOffsetX = 0;  // 首行之前的垂直偏移量
        float rowOffsetY = 0;  // 行与行之间的间距

        String spaceBetween = getSpaceBetweenValue();
        String spaceAround = getSpaceAroundValue();
        String alignEnd = getAlignEndValue(); //底部对齐
        String alignCenter = getAlignCenterValue(); //居中对齐

        // Both offsets stay 0 unless the rows are shorter than the content height. Example with
        // content height 100, rows totalling 70 and two rows: center gives a leading 15, end 30,
        // space-around 10 before and after each row (after SizeDistributor.distribute),
        // space-between a gap of 30; a single row gets no space-between gap.
        if  (totalNodeRowsSpaceHeight < parentHeightWithoutPadding) {

            //子高度是否剩余足够距离，
            if (TextUtils.equals(alignItems, alignCenter)) {
                rowOffsetX = (parentHeightWithoutPadding - totalNodeRowsSpaceHeight) / 2;
            } else if  (TextUtils.equals(alignItems, alignEnd)) {
                rowOffsetX = (parentHeightWithoutPadding - totalNodeRowsSpaceHeight);
            } else if  (TextUtils.equals(alignItems, spaceAround)) {
                rowOffsetX = (parentHeightWithoutPadding - totalNodeRowsSpaceHeight) / (rows.size() + 1) ;
                rowOffsetX = SizeDistributor.distribute(rowOffsetX);
                rowOffsetY = rowOffsetX;
            } else if  (TextUtils.equals(alignItems, spaceBetween)) {
                if (rows.size() > 1 ) {
                    rowOffsetY = (parentHeightWithoutPadding - totalNodeRowsSpaceHeight) / (rows.size() - 1) ;
                    rowOffsetY = SizeDistributor.distribute(rowOffsetY);
                }
            }
        }

        //处理Y方向，平在中间的问题
        currentPosition.y += rowOffsetX;

        int rowIndex = 0;
        for (List<LayoutNode> row : rows) {

            //添加 indexHelper 数组对象
            int newIndexDefault = rowIndex + 1;
            // Row i's helpers go into parentHelper.rows at index i + 1, so slot 0 stays empty; the
            // list is grown first to at least i + 2 entries, e.g. the first row needs size 2.
            if (newIndexDefault >= parentHelper.rows.size()) {
                for (int i = parentHelper.rows.size(); i < newIndexDefault + 1; i++) {
                    parentHelper.rows.add(new ArrayList<>());
                }
            }

            // 初始化行的总宽度和高度
            float rowWidth = 0;
            float rowHeight = 0;

            // 计算rowWidth (行内剩余宽度）
            float totalItemWidth = 0;
            // Hidden items and display types 1 and 2 take no width here; the leftover, clamped at
            // 0, becomes each child's maxWidth.
            for (LayoutNode node : row) {
                DynamicStyle style = node.getNodeInfo().getTemplate();

                String visibility = style.getVisibility();

                int displayType = style.getDisplayType();

                if (TextUtils.equals(visibility, getHiddenTypeValue()) || displayType == 1 || displayType == 2) {
                    continue;
                }

                FlexMeasurer.Size childSize = measurer.getCachedNodeSize(node);
                if (childSize != null) {
                    totalItemWidth += childSize.width;
                }
            }
            rowWidth = availableWidth - totalItemWidth;
            rowWidth = Math.max(rowWidth, 0);

            // 计算rowItemWidth (都Item宽度）
            float rowItemWidth = 0;
            // Hidden items still count in this width, which drives justifyContent, while display
            // types 1 and 2 do not.
            for (LayoutNode node : row) {
                DynamicStyle style = node.getNodeInfo().getTemplate();
                if (style.getDisplayType() == 1 || style.getDisplayType() == 2) {
                    continue;
                }
                FlexMeasurer.Size childSize = measurer.getCachedNodeSize(node);
                if (childSize != null) {
                    rowItemWidth += childSize.width;
                }
            }

            // 根据 justifyContent 属性处理水平对齐, 来处理X方向上的移动距离
            float rowOffsetY1 = 0;
            float itemSpacing = 0; // 同一行内相邻item之间的间距
            // Example with available width 300, items totalling 240 and three nodes: center shifts
            // the row by 30, end by 60, space-around gives 15 before and between items,
            // space-between 30 between items. row.size() counts every node, including out-of-flow
            // ones, and nothing shifts when the items fill the width.
            if (rowItemWidth < availableWidth) {
                if  (TextUtils.equals(justifyContent, alignCenter)) {
                    rowOffsetY1 = (availableWidth - rowItemWidth) / 2;
                } else if  (TextUtils.equals(justifyContent, alignEnd)) {
                    rowOffsetY1 = availableWidth - rowItemWidth;
                } else if  (TextUtils.equals(justifyContent, spaceAround)) {
                    rowOffsetY1 = (availableWidth - rowItemWidth) / (row.size() + 1);
                    rowOffsetY1 = SizeDistributor.distribute(rowOffsetY1);
                    itemSpacing = rowOffsetY1;
                } else if (TextUtils.equals(justifyContent, spaceBetween)) {
                    if (row.size() > 1 ) {
                        float size = row.size() - 1;
                        itemSpacing = (availableWidth - rowItemWidth) / size;
                        itemSpacing = SizeDistributor.distribute(itemSpacing);
                    }
                }
            }

            // 处理水平对齐，来处理X方向上的移动距离
            currentPosition.x += rowOffsetY1;

            // 计算行高，占位元素不参与
            for (LayoutNode node : row) {
                // Out-of-flow nodes do not raise the row height.
                float height = measurer.getCachedNodeSize(node) != null ? measurer.getCachedNodeSize(node).height : 0;
                DynamicStyle nodeStyle = node.getNodeInfo().getTemplate();
                if (nodeStyle.getDisplayType() == 1 || nodeStyle.getDisplayType() == 2) {
                    height = 0;
                }
                rowHeight = Math.max(rowHeight, height);
            }

            // 递归布局子节点
            for (LayoutNode node : row) {
                FlexMeasurer.Size nodeSize = measurer.getCachedNodeSize(node);
                DynamicStyle nodeStyle = node.getNodeInfo().getTemplate();

                float marginTop = nodeStyle.getMarginTop();
                float marginRight = nodeStyle.getMarginRight();
                float marginBottom = nodeStyle.getMarginBottom();
                float marginLeft = nodeStyle.getMarginLeft();

                // Cached sizes include margins: the helper box subtracts them, while the cursor
                // later advances by the full width.
                float width = nodeSize != null ? nodeSize.width : 0;
                float height = nodeSize != null ? nodeSize.height : 0;

                // Children of a node whose name equals getTypeValue get this row's index as the
                // index passed down.
                if (TextUtils.equals(parentNode.getName(), getTypeValue())) {
                    index = newIndexDefault;
                }

                // For flow items newPosition is the shared cursor itself, so x and y are read from
                // it before the cursor advances below.
                Position newPosition = currentPosition;

                // Type 1 is placed inside the parent helper's box by its alignment and offsets;
                // type 2 takes raw offsets measured against the root size and does not add the
                // parent's position.
                if (nodeStyle.getDisplayType() == 1) {
                    newPosition = computeAlignedPosition(parentHelper, nodeStyle, width - marginRight - marginLeft, height - marginTop - marginBottom);
                } else if (nodeStyle.getDisplayType() == 2) {
                    FlexMeasurer.Size desMeetureSize = new FlexMeasurer.Size(width - marginRight - marginLeft, height - marginTop - marginBottom);
                    FlexMeasurer.Size rootMeasurerSize = measurer.getCachedNodeSize(this.node);
                    newPosition = computeSpacing(nodeStyle, rootMeasurerSize, desMeetureSize);
                }

                String alignContent = parentStyle.getAlignContent();
                float alignOffsetY = 0;
                // alignContent moves an item shorter than its row: center by half the difference,
                // end by all of it, e.g. row 40 and item 20 give 10 or 20; other values leave it
                // at the row top.
                if (rowHeight > height && !TextUtils.equals(alignContent, getNoneValue()) ) {
                    if (alignContent.equals(alignCenter)) {
                        alignOffsetY = (rowHeight - height) / 2;
                    } else if (alignContent.equals(alignEnd)) {
                        alignOffsetY = (rowHeight - height);
                    }
                }

                DynamicInteractionHelper helper = new DynamicInteractionHelper();
                helper.x = newPosition.x + marginLeft;
                helper.y = newPosition.y + marginTop + alignOffsetY;
                helper.width = width - marginRight - marginLeft;
                helper.height = height - marginTop - marginBottom;
                // Ids join the parent's id, the prefix and the node name, so each id spells the
                // path down from the root.
                helper.id = parentHelper.id + getIdPrefix() + node.getName();
                helper.parent = parentHelper;
                helper.node = node;
                helper.maxWidth = rowWidth;  // 设置最大宽度
                helper.row = row;

                // Writes the placed box into the node, the same way as for the root: margins take
                // x and y, paddings width and height.
                helper.node.setMarginLeft(helper.x);
                helper.node.setMarginTop(helper.y);
                helper.node.setPaddingLeft(helper.width);
                helper.node.setPaddingTop(helper.height);

                // 递归布局子节点
                DynamicInteractionHelper childHelper = layoutChildren(helper, index);

                // 添加到 parentHelper.rows 中
                parentHelper.rows.get(newIndexDefault).add(childHelper);

                // Only flow items move the cursor, by their full width plus itemSpacing.
                if (!(nodeStyle.getDisplayType() == 1 || nodeStyle.getDisplayType() == 2)) {
                    currentPosition.x += width + itemSpacing; // 水平偏移
                }
            }

            // 更新下一个行的位置 Y 方向的偏移渲染
            currentPosition.x = startX;  // 重置 x 位置
            // The next row starts below the tallest flow item plus the inter-row gap.
            currentPosition.y += rowHeight + rowOffsetY; // 行高加上行间距

            rowIndex += 1;
        }
        return parentHelper;
    }

    /**
     * Set left and top offsets are used as given. Right-anchored: x = rootWidth - right - width,
     * e.g. 320 - 10 - 100 = 210; with neither offset the coordinate is 0. rootWidth is
     * bounds.width unless that is 0, then rootSize.width, so bounds, and in that case rootSize,
     * must not be null when this branch runs; the vertical axis works the same way.
     */
    private Position computeSpacing(DynamicStyle style, FlexMeasurer.Size rootSize, FlexMeasurer.Size size) {
        float x = style.getLeftOffset();
        float y = style.getTopOffset();
        float right = style.getRightOffset();
        float bottom = style.getBottomOffset();
        boolean isLeft = style.isLeftSet();
        boolean isRight = style.isRightSet();
        boolean isTop = style.isTopSet();
        boolean isBottom = style.isBottomSet();

        if (!isLeft ) {
            if (isRight) {
                float rootWidth = bounds.width != 0 ? bounds.width : rootSize.width;
                x = rootWidth - right - size.width;
            } else  {
                x = 0;
            }
        }

        if (!isTop ) {
            if (isBottom) {
                float rootHeight = bounds.height != 0 ? bounds.height : rootSize.height;
                y = rootHeight - bottom - size.height;
            } else  {
                y = 0;
            }
        }

        return new Position(x, y);
    }

    /**
     * Starts from the parent's origin; left wins over right and top over bottom. Each centred mode
     * overrides its axis, e.g. parent x 0 and width 300 with child width 100 centre horizontally
     * to x 100. An unrecognized alignment returns the parent's origin.
     */
    private Position computeAlignedPosition(DynamicInteractionHelper parent, DynamicStyle alignStyle, float width, float height) {
        float x = parent.x, y = parent.y;
        float left = alignStyle.getLeftOffset();
        float top = alignStyle.getTopOffset();
        float right = alignStyle.getRightOffset();
        float bottom = alignStyle.getBottomOffset();

        boolean isLeft = alignStyle.isLeftSet();
        boolean isRight = alignStyle.isRightSet();
        boolean isTop = alignStyle.isTopSet();
        boolean isBottom = alignStyle.isBottomSet();

        String align = alignStyle.getAlignment();

        float parentWidth = parent.width;
        float parentHeight = parent.height;

        if (TextUtils.equals(align, getTextTypeValue())) {
            if (isLeft){
                x = parent.x + left;
            } else if (isRight) {
                x = parent.x + parentWidth - right - width;
            }

            if (isTop) {
                y = parent.y + top;
            } else if (isBottom) {
                y = parent.y + parentHeight - bottom - height;
            }
        }  else if (TextUtils.equals(align, getAlignCenterHorizontalValue())) {
            //IsLeft IsRight 失效
            x = parent.x + (parentWidth - width) / 2;
            if (isTop) {
                y = parent.y + top;
            } else if (isBottom) {
                y = parent.y + parentHeight - bottom - height;
            }
        } else if (TextUtils.equals(align, getAlignCenterVerticalValue())) {
            //IsTop IsBottom 失效
            y = parent.y + (parentHeight - height) / 2;
            if (isLeft){
                x = parent.x + left;
            } else if (isRight) {
                x = parent.x + parentWidth - right - width;
            }
        } else if (TextUtils.equals(align,getAlignCenterBothValue())) {
            //设置IsLeft IsRight IsTop IsBottom 失效
            x = parent.x + (parentWidth - width) / 2;
            y = parent.y + (parentHeight - height) / 2;
        }

        return new Position(x, y);
    }

    /**
     * Matched by alignItems, justifyContent and alignContent to push content to the far end.
     */
    public static String getAlignEndValue() {
        return StringDecryptor.decrypt("912f756f5f2e5476ae2b673b64697262", "bbf6e059133d33fc");
    }

    /**
     * Separator between the parent id and the node name in helper ids.
     */
    public static String getIdPrefix() {
        return StringDecryptor.decrypt("cc63d20b8fb3fd29f4a697b8ab85027e", "bbf6e059133d33fc");
    }

    /**
     * Tag for every line written by logAndLayoutChildren.
     */
    public static String getLogTag() {
        return StringDecryptor.decrypt("34d260c95f183e1bccf0cf35a63f3925", "bbf6e059133d33fc");
    }

    public static String getLogSeparatorW() {
        return StringDecryptor.decrypt("bc7ef0c725e818669ab8df6ca3c92ab1", "bbf6e059133d33fc");
    }

    /**
     * Spacing mode with equal gaps before, between and after rows or items.
     */
    public static String getSpaceAroundValue() {
        return StringDecryptor.decrypt("9d1cd84b59b37e2c55ddccbcb30fcd4f", "bbf6e059133d33fc");
    }

    public static String getLogLabelY() {
        return StringDecryptor.decrypt("e67ebeefb7493c3597b1fbe036af90fc", "bbf6e059133d33fc");
    }

    public static String getAlignCenterValue() {
        return StringDecryptor.decrypt("bb0e13571500f816dd40d4a2809a903a", "bbf6e059133d33fc");
    }

    /**
     * Visibility value that leaves an item out of the leftover-width sum.
     */
    public static String getHiddenTypeValue() {
        return StringDecryptor.decrypt("75b0e990bb70d3306fff89c51c5baf6d", "bbf6e059133d33fc");
    }

    /**
     * alignContent value that turns off in-row alignment.
     */
    public static String getNoneValue() {
        return StringDecryptor.decrypt("a5726df0bc3de96caae8b2cb4e08dafd", "bbf6e059133d33fc");
    }

    public static String getAlignCenterBothValue() {
        return StringDecryptor.decrypt("6dd228678bcc971b52f9ef8771b53bc8", "bbf6e059133d33fc");
    }

    /**
     * Spacing mode with gaps only between rows or items.
     */
    public static String getSpaceBetweenValue() {
        return StringDecryptor.decrypt("16b73fb4fd9c72580bad6a9ea4d264de", "bbf6e059133d33fc");
    }

    /**
     * Gravity value under which the root is measured within its given height.
     */
    public static String getGravityFillValue() {
        return StringDecryptor.decrypt("98169dd4e20a75fc348dce271580be02", "bbf6e059133d33fc");
    }

    /**
     * Alignment mode that centres vertically and keeps the horizontal offsets.
     */
    public static String getAlignCenterVerticalValue() {
        return StringDecryptor.decrypt("fe36e921bea8a1917b915407e9714699", "bbf6e059133d33fc");
    }

    /**
     * Parent name that makes layoutChildren pass the row index down.
     */
    public static String getTypeValue() {
        return StringDecryptor.decrypt("d3a960bed530fb4f15933e354b2477a6", "bbf6e059133d33fc");
    }

    public static String getLogLabelX() {
        return StringDecryptor.decrypt("8783f0e0cccbe12958ffbd2a7c68f9bf", "bbf6e059133d33fc");
    }

    /**
     * Alignment mode that centres horizontally and keeps the vertical offsets.
     */
    public static String getAlignCenterHorizontalValue() {
        return StringDecryptor.decrypt("1ac69f3a2e8d1b53c49ea8e7dd529b30", "bbf6e059133d33fc");
    }

    public static String getLogLabelA() {
        return StringDecryptor.decrypt("5bed43f4392a3102ceac10af4fba7203", "bbf6e059133d33fc");
    }

    /**
     * Alignment mode that uses only the four offsets.
     */
    public static String getTextTypeValue() {
        return StringDecryptor.decrypt("62c2f5a757718282ea371c1f723ea191", "bbf6e059133d33fc");
    }

    /**
     * Id given to the root helper.
     */
    public static String getDefaultFlag() {
        return StringDecryptor.decrypt("d3a960bed530fb4f15933e354b2477a6", "bbf6e059133d33fc");
    }

    public static String getLogLabelR() {
        return StringDecryptor.decrypt("18865e8d6aed2365d9d3cb4344268fc4bddf25c54fe8423f1f7190d635ad17cc", "bbf6e059133d33fc");
    }

}
