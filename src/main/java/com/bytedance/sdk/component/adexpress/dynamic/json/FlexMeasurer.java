/*
 * Measures a tree of layout nodes arranged in rows, returning a width and height for each node
 * under a given available size. A call to measure checks nodeSizes and falls back to computeSize.
 * Leaves go through measureLeaf, measureContent and measureCached, and finally to SizeCalculator
 * with a JSON copy of the node's style. Containers size themselves from their width and height
 * modes, then measure each child row with measureRow, which caches in listSizes. When a row's
 * width or height has to be shared out, it goes to SizeDistributor, and entries that no longer
 * match are invalidated and measured again.
 */
package com.bytedance.sdk.component.adexpress.dynamic.json;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.dynamic.info.DynamicStyle;
import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;
import com.bytedance.sdk.component.adexpress.dynamic.info.NodeInfo;
import com.bytedance.sdk.component.adexpress.render.AdData2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class FlexMeasurer {
   /**
    * Keyed by nodeKey (the node's name alone), so any nodes that share a name share one entry.
    */
   public Map<String, Size> nodeSizes = new HashMap();
   /**
    * Keyed by rowKey, the joined names of the row's nodes; invalidateRow removes entries here.
    */
   public Map<String, Size> listSizes = new HashMap();
   /**
    * Keyed by name and both maximum sizes; only clearCache empties it, because invalidateNode and
    * invalidateRow never touch it.
    */
   public Map<String, Size> sizeCache = new HashMap();
   private double containerWidth;
   private int columnCount;
   private double density;
   private String rootId;
   private AdData2 renderContext;
   private double salt = Math.random();

   /**
    * The five values are stored only to be forwarded unchanged to SizeCalculator in
    * requestMeasure.
    */
   public FlexMeasurer(double containerWidth, int columnCount, double density, String rootId, AdData2 renderContext) {
      this.containerWidth = containerWidth;
      this.columnCount = columnCount;
      this.density = density;
      this.rootId = rootId;
      this.renderContext = renderContext;
   }

   // Caches measurements per node id and available size.
   private FlexMeasurer.Size measureCached(LayoutNode node, float maxWidth, float maxHeight) {
      // The floats are appended as text, so one node measured at 100.0 by 50.0 and again at 120.0
      // by 50.0 gets two separate entries.
      String key = node.getName() + cacheKeySeparator() + maxWidth + cacheKeySeparator() + maxHeight;
      if (this.sizeCache.containsKey(key)) {
         return this.sizeCache.get(key);
      } else {
         FlexMeasurer.Size size = this.measureNode(node, maxWidth, maxHeight);
         this.sizeCache.put(key, size);
         return size;
      }
   }

   /**
    * Copies the node's style values into MeasureParams, then measures the node's suffix text
    * through requestMeasure; maxHeight is not passed on.
    */
   private FlexMeasurer.Size measureNode(LayoutNode node, float maxWidth, float maxHeight) {
      new FlexMeasurer.Size();
      DynamicStyle style = node.getNodeInfo().getTemplate();
      node.getNodeInfo().getSuffix();
      // Runs before the getters below, so they read the style after its preparation step.
      style.prepareMeasure();
      float size = style.getSize();
      int direction = style.getDirection();
      double flexGrow = style.getFlexGrow();
      int alignment = style.getTextAlignType();
      boolean singleLine = style.isSingleLine();
      boolean adaptive = style.isAdaptive();
      int maxLines = style.getMaxLines();
      FlexMeasurer.MeasureParams params = new FlexMeasurer.MeasureParams();
      params.size = size;
      params.direction = direction;
      params.alignment = alignment;
      params.flexGrow = flexGrow;
      params.maxWidth = maxWidth;
      return this.requestMeasure(node.getNodeInfo().getSuffix(), params, singleLine, adaptive, maxLines, node);
   }

   /**
    * Sizes a leaf from its width and height modes, measuring content only when a mode needs it,
    * and returns the width and height it picked.
    */
   public FlexMeasurer.Size measureLeaf(LayoutNode node, float maxWidth, float maxHeight) {
      // A leaf with no suffix and no extra data has nothing to show and measures as 0 by 0, as
      // does the ignored node type.
      if (TextUtils.isEmpty(node.getNodeInfo().getSuffix()) && node.getNodeInfo().getTemplate().getExtraData() == null) {
         return new FlexMeasurer.Size(0.0F, 0.0F);
      } else if (TextUtils.equals(node.getNodeInfo().getKey(), ignoredNodeType())) {
         return new FlexMeasurer.Size(0.0F, 0.0F);
      } else {
         // nodeWidth and nodeHeight come from getPaddingLeft and getPaddingTop; paddingX and
         // paddingY, taken from getOuterWidth and getOuterHeight, are removed before content is
         // measured and added back after.
         float nodeWidth = node.getPaddingLeft();
         float nodeHeight = node.getPaddingTop();
         DynamicStyle style = node.getNodeInfo().getTemplate();
         String widthMode = style.getWidthMode();
         String heightMode = style.getHeightMode();
         float insetX = node.getHorizontalMargin();
         float insetY = node.getVerticalMargin();
         float paddingX = node.getOuterWidth();
         float paddingY = node.getOuterHeight();
         String cappedMode = leafCappedMode();
         String flexibleMode = leafFlexibleMode();
         String contentMode = leafContentMode();
         // Both sizes start at the full space, so a flexible mode keeps the maximum unless a
         // branch below changes it.
         float width = maxWidth;
         float height = maxHeight;
         // Width cases: capped gives min(nodeWidth, maxWidth); content gives measured width plus
         // paddingX; any mode other than flexible gives nodeWidth; flexible keeps maxWidth. With a
         // content height mode, nodeHeight becomes the measured height plus paddingY.
         if (TextUtils.equals(widthMode, cappedMode)) {
            width = Math.min(nodeWidth, maxWidth);
            if (TextUtils.equals(heightMode, contentMode)) {
               nodeHeight = this.measureContent(node, width - paddingX, maxHeight - paddingY).height + paddingY;
            }
         } else if (TextUtils.equals(widthMode, contentMode)) {
            FlexMeasurer.Size content = this.measureContent(node, maxWidth - paddingX, maxHeight - paddingY);
            width = content.width + paddingX;
            if (TextUtils.equals(heightMode, contentMode)) {
               nodeHeight = content.height + paddingY;
            }
         } else if (!TextUtils.equals(widthMode, flexibleMode)) {
            width = nodeWidth;
         } else if (TextUtils.equals(heightMode, contentMode)) {
            nodeHeight = this.measureContent(node, maxWidth - paddingX, maxHeight - paddingY).height + paddingY;
         }

         // In ratio mode nodeHeight acts as a width-to-height ratio. Example: width 320, insetX
         // 20, nodeHeight 1.5, insetY 10 gives round(300 / 1.5) + 10 = 210. If maxHeight is 150,
         // the width is cut to round(140 * 1.5) + 20 = 230 instead, and height stays 150.
         if (TextUtils.equals(heightMode, leafRatioMode())) {
            float ratioHeight = Math.round((width - insetX) / nodeHeight) + insetY;
            if (ratioHeight > maxHeight) {
               width = Math.round((maxHeight - insetY) * nodeHeight) + insetX;
            } else {
               height = ratioHeight;
            }
         } else if (TextUtils.equals(heightMode, cappedMode)) {
            height = Math.min(nodeHeight + insetY, maxHeight);
         } else if (!TextUtils.equals(heightMode, flexibleMode)) {
            height = nodeHeight;
         }

         FlexMeasurer.Size result = new FlexMeasurer.Size();
         result.width = width;
         result.height = height;
         return result;
      }
   }

   /**
    * Returns 0 by 0 for a node with no template; otherwise it clamps the cached measurement to the
    * given maxima, so content never reports more than the space it was offered.
    */
   public FlexMeasurer.Size measureContent(LayoutNode node, float maxWidth, float maxHeight) {
      FlexMeasurer.Size result = new FlexMeasurer.Size();
      if (node.getNodeInfo().getTemplate() == null) {
         return result;
      } else {
         FlexMeasurer.Size measured = this.measureCached(node, maxWidth, maxHeight);
         float width = measured.width;
         float height = measured.height;
         result.width = Math.min(width, maxWidth);
         result.height = Math.min(height, maxHeight);
         return result;
      }
   }

   public FlexMeasurer.Size measure(LayoutNode node, float maxWidth, float maxHeight) {
      if (node == null) {
         return null;
      } else {
         // A cached size of exactly 0 by 0 counts as a miss, so empty nodes are measured again on
         // each call. The cache ignores maxWidth and maxHeight, so callers invalidate a node
         // before measuring it under new limits.
         FlexMeasurer.Size size = this.getCachedNodeSize(node);
         if (size == null || size.width == 0.0F && size.height == 0.0F) {
            size = this.computeSize(node, maxWidth, maxHeight);
            this.cacheNodeSize(node, size);
         }

         return size;
      }
   }

   /**
    * Measures a container by fixing its content box from its modes, measuring every child row
    * inside it, and then narrowing or sharing that box according to the rows' totals.
    */
   public FlexMeasurer.Size computeSize(LayoutNode node, float maxWidth, float maxHeight) {
      FlexMeasurer.Size result = new FlexMeasurer.Size();
      float flexibleRows = 0.0F;
      // A non-positive limit in either direction gives 0 by 0 before any style is read.
      if (maxHeight <= 0.0F || maxWidth <= 0.0F) {
         result.width = 0.0F;
         result.height = 0.0F;
         return result;
      } else if (node.isLeaf()) {
         return this.measureLeaf(node, maxWidth, maxHeight);
      } else {
         float nodeWidth = node.getPaddingLeft();
         float nodeHeight = node.getPaddingTop();
         float paddingX = node.getOuterWidth();
         float paddingY = node.getOuterHeight();
         DynamicStyle style = node.getNodeInfo().getTemplate();
         String widthMode = style.getWidthMode();
         String heightMode = style.getHeightMode();
         String flexibleMode = containerFlexibleMode();
         boolean widthFlexible = TextUtils.equals(widthMode, flexibleMode);
         String contentMode = containerContentMode();
         // A fixed width gives min(nodeWidth, maxWidth); a flexible or content width gives
         // maxWidth; paddingX is then removed. Example: nodeWidth 300, maxWidth 250, paddingX 20
         // gives a content width of 230.
         float contentWidth = (!widthFlexible && !TextUtils.equals(widthMode, contentMode) ? Math.min(nodeWidth, maxWidth) : maxWidth) - paddingX;
         float height;
         if (TextUtils.equals(heightMode, containerRatioMode())) {
            // Ratio height: contentWidth 200, nodeHeight 2, paddingY 10 gives 110. If maxHeight is
            // 80, the width is cut to round(70 * 2) = 140 and height becomes 80.
            height = Math.round(contentWidth / nodeHeight) + paddingY;
            if (height > maxHeight) {
               contentWidth = Math.round((maxHeight - paddingY) * nodeHeight);
               height = maxHeight;
            }
         } else if (!TextUtils.equals(heightMode, contentMode) && !TextUtils.equals(heightMode, flexibleMode)) {
            height = Math.min(nodeHeight, maxHeight);
         } else {
            height = maxHeight;
         }

         float contentHeight = height - paddingY;
         List<List<LayoutNode>> rows = node.getRows();
         float maxRowWidth = 0.0F;
         float totalHeight = 0.0F;
         // Flexible rows are left out of maxRowWidth, so a content-width container grows only to
         // its widest row that does not flex.
         for (List<LayoutNode> row : rows) {
            FlexMeasurer.Size rowSize = this.measureRow(row, contentWidth, contentHeight);
            if (this.isRowFlexible(row)) {
               flexibleRows += 1.0F;
            } else {
               maxRowWidth = Math.max(maxRowWidth, rowSize.width);
            }

            // For the overlay node type, each row sets the total to the larger of the node's
            // paddingTop value and that row's height, instead of adding the row to the total.
            if (node.getNodeInfo().getKey().equals(overlayNodeType())) {
               totalHeight = Math.max(node.getPaddingTop(), rowSize.height);
            } else {
               totalHeight += rowSize.height;
            }
         }

         // If every row is flexible the width becomes maxWidth. Otherwise each row is invalidated
         // before being measured again, because measureRow would return its cached size from the
         // first pass and ignore maxRowWidth.
         if (TextUtils.equals(widthMode, contentMode)) {
            if (flexibleRows == rows.size()) {
               contentWidth = maxWidth;
            } else {
               for (List<LayoutNode> row : rows) {
                  this.invalidateRow(row);
                  this.measureRow(row, maxRowWidth, contentHeight);
               }

               contentWidth = maxRowWidth;
            }
         }

         // A content height narrows to the rows' total when they fit. When they overflow, as with
         // a capped or flexible height, the row heights are shared out over the content height,
         // which stays as it is.
         if (TextUtils.equals(heightMode, contentMode)) {
            if (totalHeight <= contentHeight) {
               contentHeight = totalHeight;
            } else {
               this.distributeRowHeights(rows, contentWidth, contentHeight);
            }
         } else if ((TextUtils.equals(heightMode, containerCappedMode()) || TextUtils.equals(heightMode, flexibleMode)) && contentHeight < totalHeight) {
            this.distributeRowHeights(rows, contentWidth, contentHeight);
         }

         float outerHeight = contentHeight + paddingY;
         // Both results are clamped, so a container never reports more than maxWidth by maxHeight.
         result.width = Math.min(contentWidth + paddingX, maxWidth);
         result.height = Math.min(outerHeight, maxHeight);
         return result;
      }
   }

   /**
    * Lays out one row horizontally and returns the summed widths of its flow nodes and the row
    * height they set.
    */
   private FlexMeasurer.Size computeRowSize(List<LayoutNode> row, float maxWidth, float maxHeight) {
      this.rowKey(row);
      FlexMeasurer.Size result = new FlexMeasurer.Size();
      List<LayoutNode> positionedNodes = new ArrayList<>();
      List<LayoutNode> flowNodes = new ArrayList<>();

      for (LayoutNode node : row) {
         DynamicStyle style = node.getNodeInfo().getTemplate();
         // Nodes with position 1 or 2 are measured so their sizes get cached, but they add nothing
         // to the row's width or height.
         if (style.getPosition() == 1 || style.getPosition() == 2) {
            positionedNodes.add(node);
         }

         if (style.getPosition() != 1 && style.getPosition() != 2) {
            flowNodes.add(node);
         }
      }

      for (LayoutNode node : positionedNodes) {
         this.measure(node, maxWidth, maxHeight);
      }

      // A row with no flow nodes returns 0 by 0, which measureRow treats as uncached on the next
      // call.
      if (flowNodes.size() <= 0) {
         return result;
      } else {
         List<Float> measuredWidths = new ArrayList<>();
         for (LayoutNode node : flowNodes) {
            measuredWidths.add(Float.valueOf(this.measure(node, maxWidth, maxHeight).width));
         }

         List<FlexMeasurer.ItemSize> items = new ArrayList<>();
         for (int i = 0; i < flowNodes.size(); i++) {
            LayoutNode node = flowNodes.get(i);
            String widthMode = node.getNodeInfo().getTemplate().getWidthMode();
            float nodeWidth = node.getPaddingLeft();
            boolean flexible = TextUtils.equals(widthMode, rowItemFlexibleMode());
            if (TextUtils.equals(widthMode, rowItemContentMode())) {
               // A content-sized item counts as flexible when one of its child rows is.
               flexible = false;
               List<List<LayoutNode>> childRows = node.getRows();
               if (childRows != null && childRows.size() > 0) {
                  for (List<LayoutNode> childRow : childRows) {
                     if (this.isRowFlexible(childRow)) {
                        flexible = true;
                        break;
                     }
                  }
               }
            }

            FlexMeasurer.ItemSize item = new FlexMeasurer.ItemSize();
            // A flexible item passes its nodeWidth as size and keeps its measured width in
            // measuredSize; a fixed item passes its measured width and marks itself fixed.
            item.size = flexible ? nodeWidth : measuredWidths.get(i);
            item.fixed = !flexible;
            item.measuredSize = flexible ? measuredWidths.get(i) : 0.0F;
            items.add(item);
         }

         // Runs before distribution, so shrinkable fixed items are already reduced when
         // SizeDistributor splits maxWidth; its output is read by the same index as flowNodes.
         this.shrinkItems(items, maxWidth, flowNodes);
         List<FlexMeasurer.ItemSize> distributed = SizeDistributor.distribute(maxWidth, items);
         float totalWidth = 0.0F;
         for (int i = 0; i < flowNodes.size(); i++) {
            totalWidth += distributed.get(i).size;
            if (measuredWidths.get(i).floatValue() != distributed.get(i).size) {
               this.invalidateNode(flowNodes.get(i));
            }
         }

         int counted = 0;
         boolean allFlexible = false;
         // flowNodes is not empty here, so allFlexible ends true only when the loop reaches the
         // last node with every node flexible.
         for (LayoutNode node : flowNodes) {
            counted++;
            if (!this.isFlexibleNode(node)) {
               allFlexible = false;
               break;
            }

            if (counted == flowNodes.size()) {
               allFlexible = true;
            }
         }

         // If every node is flexible the row takes the full maxHeight. Otherwise the tallest node
         // that does not flex sets the height, and flexible nodes are then stretched to it.
         float rowHeight = 0.0F;
         if (allFlexible) {
            rowHeight = maxHeight;
         }

         List<FlexMeasurer.Size> sizes = new ArrayList<>();
         for (int i = 0; i < flowNodes.size(); i++) {
            LayoutNode node = flowNodes.get(i);
            FlexMeasurer.Size size = this.measure(node, distributed.get(i).size, maxHeight);
            if (!this.isFlexibleNode(node)) {
               rowHeight = Math.max(rowHeight, size.height);
            }

            sizes.add(size);
         }

         List<Float> heights = new ArrayList<>();
         for (FlexMeasurer.Size size : sizes) {
            heights.add(Float.valueOf(size.height));
         }

         if (!allFlexible) {
            for (int i = 0; i < flowNodes.size(); i++) {
               LayoutNode node = flowNodes.get(i);
               // Each flexible node whose height differs from rowHeight is invalidated and
               // measured again with rowHeight as its limit; its new size does not change the row
               // result.
               if (this.isFlexibleNode(node) && heights.get(i).floatValue() != rowHeight) {
                  this.invalidateNode(node);
                  this.measure(node, distributed.get(i).size, rowHeight);
               }
            }
         }

         result.width = totalWidth;
         result.height = rowHeight;
         return result;
      }
   }

   /**
    * Returns true as soon as any node has a flexible height mode; with includeRatio, a node with
    * flexible width and ratio height also counts when the lookup below gives 7. Otherwise the row
    * counts only if some node is a flex container.
    */
   private boolean rowHasFlexibleHeight(List<LayoutNode> row, boolean includeRatio) {
      for (LayoutNode node : row) {
         DynamicStyle style = node.getNodeInfo().getTemplate();
         String heightMode = style.getHeightMode();
         String flexibleMode = flexibleHeightMode();
         // This lookup runs only with includeRatio, a flexible width and ratio height. The node
         // type must then have an entry in NodeInfo.codeMap, since intValue() is called on
         // the result.
         if (TextUtils.equals(heightMode, flexibleMode) || includeRatio && (TextUtils.equals(style.getWidthMode(), flexibleMode)
               && TextUtils.equals(style.getHeightMode(), ratioHeightMode())
               && NodeInfo.codeMap.get(node.getNodeInfo().getKey()).intValue() == 7
               || TextUtils.equals(heightMode, flexibleMode))) {
            return true;
         }
      }

      // Runs only after no node matched by mode, and calls isFlexContainer, which can recurse back
      // here for nested rows.
      for (LayoutNode node : row) {
         if (this.isFlexContainer(node)) {
            return true;
         }
      }

      return false;
   }

   /**
    * A row is flexible if any node has a flexible width mode. Failing that, nested content-width
    * nodes decide: each one with child rows sets the answer to whether all its child rows are
    * flexible, checked recursively, and the last one checked decides.
    */
   private boolean isRowFlexible(List<LayoutNode> row) {
      for (LayoutNode node : row) {
         if (TextUtils.equals(node.getNodeInfo().getTemplate().getWidthMode(), flexibleWidthMode())) {
            return true;
         }
      }

      boolean flexible = false;
      for (LayoutNode node : row) {
         if (TextUtils.equals(node.getNodeInfo().getTemplate().getWidthMode(), nestedContentMode())) {
            List<List<LayoutNode>> childRows = node.getRows();
            if (childRows != null) {
               int count = 0;
               for (List<LayoutNode> childRow : childRows) {
                  count++;
                  if (!this.isRowFlexible(childRow)) {
                     flexible = false;
                     break;
                  }

                  if (count == childRows.size()) {
                     flexible = true;
                  }
               }
            }
         }
      }

      return flexible;
   }

   /**
    * Only a non-leaf with the flexContainerMode height counts. With one child row, every child
    * must be flexible, and an empty row passes. With several rows, one row with flexible height is
    * enough.
    */
   private boolean isFlexContainer(LayoutNode node) {
      if (node.isLeaf()) {
         return false;
      } else if (!TextUtils.equals(node.getNodeInfo().getTemplate().getHeightMode(), flexContainerMode())) {
         return false;
      } else {
         List<List<LayoutNode>> rows = node.getRows();
         if (rows != null && rows.size() > 0) {
            if (rows.size() == 1) {
               for (LayoutNode child : rows.get(0)) {
                  if (!this.isFlexibleNode(child)) {
                     return false;
                  }
               }

               return true;
            }

            for (List<LayoutNode> row : rows) {
               if (this.rowHasFlexibleHeight(row, true)) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   /**
    * Returns true for a node with a flexible height mode, or one that isFlexContainer accepts,
    * which searches through nested rows.
    */
   private boolean isFlexibleNode(LayoutNode node) {
      if (node == null) {
         return false;
      } else if (TextUtils.equals(node.getNodeInfo().getTemplate().getHeightMode(), nodeFlexibleMode())) {
         return true;
      } else {
         return this.isFlexContainer(node);
      }
   }

   /**
    * Gives the cached row size whenever one exists and is not 0 by 0, whatever maxWidth and
    * maxHeight are; callers invalidate the row first to apply new limits.
    */
   private FlexMeasurer.Size measureRow(List<LayoutNode> row, float maxWidth, float maxHeight) {
      FlexMeasurer.Size size = this.getCachedRowSize(row);
      if (size == null || size.width == 0.0F && size.height == 0.0F) {
         size = this.computeRowSize(row, maxWidth, maxHeight);
         this.cacheRowSize(row, size);
      }

      return size;
   }

   /**
    * The measured data is the node's suffix; the node key, the params as JSON, the text flags and
    * the constructor's fields are passed along to SizeCalculator.
    */
   private FlexMeasurer.Size requestMeasure(String data, FlexMeasurer.MeasureParams params, boolean singleLine, boolean adaptive, int maxLines, LayoutNode node) {
      JSONObject object = FlexMeasurer.MeasureParams.toJson(params);
      return SizeCalculator.calculateSize(data, node.getNodeInfo().getKey(), object.toString(), singleLine, adaptive, maxLines, node, this.containerWidth, this.columnCount, this.density, this.rootId, this.renderContext);
   }

   /**
    * Shares maxHeight among rows, giving flexible rows 1 and fixed rows their measured height,
    * then measures again each row whose share changed.
    */
   private void distributeRowHeights(List<List<LayoutNode>> rows, float maxWidth, float maxHeight) {
      if (rows != null && rows.size() > 0) {
         boolean anyFlexible = false;
         for (List<LayoutNode> row : rows) {
            if (this.rowHasFlexibleHeight(row, false)) {
               anyFlexible = true;
            }
         }

         List<FlexMeasurer.ItemSize> items = new ArrayList<>();
         for (List<LayoutNode> row : rows) {
            FlexMeasurer.ItemSize item = new FlexMeasurer.ItemSize();
            boolean flexible = this.rowHasFlexibleHeight(row, !anyFlexible);
            FlexMeasurer.Size size = this.measureRow(row, maxWidth, maxHeight);
            item.size = flexible ? 1.0F : size.height;
            item.fixed = !flexible;
            items.add(item);
         }

         List<FlexMeasurer.ItemSize> distributed = SizeDistributor.distribute(maxHeight, items);

         // Rows whose share equals their first size keep their cached results; the others are
         // invalidated so measureRow can apply the new height.
         for (int i = 0; i < rows.size(); ++i) {
            if (items.get(i).size != distributed.get(i).size) {
               List<LayoutNode> row = rows.get(i);
               this.invalidateRow(row);
               this.measureRow(row, maxWidth, distributed.get(i).size);
            }
         }
      }

   }

   // Shrinks fixed, shrinkable items evenly when their total exceeds the available size.
   private void shrinkItems(List<FlexMeasurer.ItemSize> items, float available, List<LayoutNode> nodes) {
      // Example: fixed items 100, 80 and 60 with available 200 give total 240; with the first two
      // shrinkable, the step is 20, giving 80, 60 and 60. For an excess of 10 over 3 items the
      // step is rounded up to 3.334, so at least the whole excess is removed.
      float total = 0.0F;
      for (FlexMeasurer.ItemSize item : items) {
         if (item.fixed) {
            total += item.size;
         }
      }

      if (total > available) {
         int shrinkable = 0;
         // items and nodes must be index-aligned and the same length, since both lists are read by
         // the same index i.
         for (int i = 0; i < nodes.size(); i++) {
            if (items.get(i).fixed && nodes.get(i).getNodeInfo().getTemplate().isShrinkable()) {
               shrinkable++;
            }
         }

         if (shrinkable > 0) {
            float step = (float)(Math.ceil((total - available) / shrinkable * 1000.0F) / 1000.0);

            for (int i = 0; i < nodes.size(); i++) {
               FlexMeasurer.ItemSize item = items.get(i);
               if (item.fixed && nodes.get(i).getNodeInfo().getTemplate().isShrinkable()) {
                  item.size -= step;
               }
            }
         }
      }

   }

   /**
    * Removes the row's entry, then every node in it and all of their descendants, through mutual
    * recursion with invalidateNode; an empty or null row is skipped.
    */
   private void invalidateRow(List<LayoutNode> row) {
      if (row != null && row.size() > 0) {
         String key = this.rowKey(row);
         this.listSizes.remove(key);

         for (LayoutNode node : row) {
            this.invalidateNode(node);
         }
      }

   }

   private void invalidateNode(LayoutNode node) {
      String key = this.nodeKey(node);
      this.nodeSizes.remove(key);
      List<List<LayoutNode>> rows = node.getRows();
      if (rows != null && rows.size() > 0) {
         for (List<LayoutNode> row : rows) {
            this.invalidateRow(row);
         }
      }

   }

   // Row cache key: the ids of its nodes joined by a separator.
   private String rowKey(List<LayoutNode> row) {
      // Example: names a, b and c give a, separator, b, separator, c with no trailing separator;
      // an empty row gives an empty key.
      StringBuilder builder = new StringBuilder();

      for (int i = 0; i < row.size(); ++i) {
         String id = row.get(i).getName();
         if (i < row.size() - 1) {
            builder.append(id).append(rowKeySeparator());
         } else {
            builder.append(id);
         }
      }

      return builder.toString();
   }

   private String nodeKey(LayoutNode node) {
      return node.getName();
   }

   /**
    * Empties all three caches and is the only place sizeCache is cleared.
    */
   public void clearCache() {
      this.sizeCache.clear();
      this.nodeSizes.clear();
      this.listSizes.clear();
   }

   public FlexMeasurer.Size getCachedNodeSize(LayoutNode node) {
      String key = this.nodeKey(node);
      return this.nodeSizes.get(key);
   }

   public FlexMeasurer.Size getCachedRowSize(List<LayoutNode> row) {
      String key = this.rowKey(row);
      return this.listSizes.get(key);
   }

   private void cacheNodeSize(LayoutNode node, FlexMeasurer.Size size) {
      String key = this.nodeKey(node);
      this.nodeSizes.put(key, size);
   }

   private void cacheRowSize(List<LayoutNode> row, FlexMeasurer.Size size) {
      String key = this.rowKey(row);
      this.listSizes.put(key, size);
   }

   /**
    * Called with the same arguments as leafCappedMode, so container and leaf capped checks use one
    * value.
    */
   public static String containerCappedMode() {
      return StringDecryptor.decrypt("6597c31a22f22249bc45971583a9283e", "a2be71f2a357bbca");
   }

   public static String overlayNodeType() {
      return StringDecryptor.decrypt("d9900d245f713c11179fe845c5525d67", "a2be71f2a357bbca");
   }

   /**
    * Called with the same arguments as containerRatioMode and leafRatioMode.
    */
   public static String ratioHeightMode() {
      return StringDecryptor.decrypt("ab957315162230ca4c42ee9eaa34cde2", "a2be71f2a357bbca");
   }

   public static String cacheKeySeparator() {
      return StringDecryptor.decrypt("122a2c5665e8b2d5532d919e48a1a2ca", "a2be71f2a357bbca");
   }

   public static String leafCappedMode() {
      return StringDecryptor.decrypt("6597c31a22f22249bc45971583a9283e", "a2be71f2a357bbca");
   }

   public static String ignoredNodeType() {
      return StringDecryptor.decrypt("e6a2b071d8a87bbac9fd4b70295ac9d7cba28287b415b016918d350b7a53149c",
            "a2be71f2a357bbca");
   }

   /**
    * Called with the same arguments as containerContentMode, flexContainerMode, nestedContentMode
    * and rowItemContentMode.
    */
   public static String leafContentMode() {
      return StringDecryptor.decrypt("ccba4c25dc033cdd372bb247f9527392", "a2be71f2a357bbca");
   }

   public static String containerRatioMode() {
      return StringDecryptor.decrypt("ab957315162230ca4c42ee9eaa34cde2", "a2be71f2a357bbca");
   }

   /**
    * Called with the same arguments as flexibleHeightMode, nodeFlexibleMode,
    * containerFlexibleMode, leafFlexibleMode and flexibleWidthMode.
    */
   public static String rowItemFlexibleMode() {
      return StringDecryptor.decrypt("47089e536d8571380315d66ac302931c", "a2be71f2a357bbca");
   }

   public static String rowKeySeparator() {
      return StringDecryptor.decrypt("3166cd7ccbb5890a53acc9c019328967", "a2be71f2a357bbca");
   }

   public static String flexibleHeightMode() {
      return StringDecryptor.decrypt("47089e536d8571380315d66ac302931c", "a2be71f2a357bbca");
   }

   public static String nodeFlexibleMode() {
      return StringDecryptor.decrypt("47089e536d8571380315d66ac302931c", "a2be71f2a357bbca");
   }

   public static String leafRatioMode() {
      return StringDecryptor.decrypt("ab957315162230ca4c42ee9eaa34cde2", "a2be71f2a357bbca");
   }

   public static String containerFlexibleMode() {
      return StringDecryptor.decrypt("47089e536d8571380315d66ac302931c", "a2be71f2a357bbca");
   }

   public static String containerContentMode() {
      return StringDecryptor.decrypt("ccba4c25dc033cdd372bb247f9527392", "a2be71f2a357bbca");
   }

   public static String leafFlexibleMode() {
      return StringDecryptor.decrypt("47089e536d8571380315d66ac302931c", "a2be71f2a357bbca");
   }

   public static String flexContainerMode() {
      return StringDecryptor.decrypt("ccba4c25dc033cdd372bb247f9527392", "a2be71f2a357bbca");
   }

   public static String nestedContentMode() {
      return StringDecryptor.decrypt("ccba4c25dc033cdd372bb247f9527392", "a2be71f2a357bbca");
   }

   public static String rowItemContentMode() {
      return StringDecryptor.decrypt("ccba4c25dc033cdd372bb247f9527392", "a2be71f2a357bbca");
   }

   public static String flexibleWidthMode() {
      return StringDecryptor.decrypt("47089e536d8571380315d66ac302931c", "a2be71f2a357bbca");
   }

   /**
    * Holds one entry for SizeDistributor: size is the fixed length or the flexible item's value,
    * fixed marks which one it is, and measuredSize keeps a flexible item's measured width.
    */
   static class ItemSize implements Cloneable {
      float size;
      boolean fixed;
      float measuredSize;

      @Override
      public Object clone() {
         // Because the class implements Cloneable, super.clone() gives a field-by-field copy; the
         // catch only leaves null.
         FlexMeasurer.ItemSize copy;
         try {
            copy = (FlexMeasurer.ItemSize) super.clone();
         } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            copy = null;
         }

         return copy;
      }
   }

   static class MeasureParams {
      float size;
      int direction;
      int alignment;
      double flexGrow;
      float maxWidth;

      public static String keyDirection() {
         return StringDecryptor.decrypt("221acca4165ff95dc15e510b61823059", "bcd9597fc1fe3faf");
      }

      public static String keyFlexGrow() {
         return StringDecryptor.decrypt("24dabf340fcb6e3a2842b85cdcc4c819", "bcd9597fc1fe3faf");
      }

      public static String keyWidth() {
         return StringDecryptor.decrypt("debd35b85034ee493a4120082f185bfb", "bcd9597fc1fe3faf");
      }

      public static String keyHeight() {
         return StringDecryptor.decrypt("407272c1be71551aa778b1bac9f456dc", "bcd9597fc1fe3faf");
      }

      public static String keyAlignment() {
         return StringDecryptor.decrypt("3f36fc4d651ff9c69fbf011bafba2391", "bcd9597fc1fe3faf");
      }

      /**
       * Stores size under keyWidth() and maxWidth under keyHeight(). If a put throws
       * JSONException, the object built so far is returned without the remaining keys.
       */
      static JSONObject toJson(FlexMeasurer.MeasureParams params) {
         JSONObject object = new JSONObject();

         try {
            object.put(keyWidth(), params.size);
            object.put(keyDirection(), params.direction);
            object.put(keyFlexGrow(), params.flexGrow);
            object.put(keyHeight(), params.maxWidth);
            object.put(keyAlignment(), params.alignment);
         } catch (JSONException e) {
            e.printStackTrace();
         }

         return object;
      }
   }

   /**
    * A plain width and height pair in float; the no-argument constructor leaves both at 0, which
    * the caches read as not measured.
    */
   static class Size {
      float width;
      float height;

      public Size() {
      }

      public Size(float width, float height) {
         this.width = width;
         this.height = height;
      }

      @Override
      public String toString() {
         // Builds keyPrefix, width, keySeparator, height, then a closing brace.
         return keyPrefix() + this.width + keySeparator() + this.height + "}";
      }

      public static String keyPrefix() {
         return StringDecryptor.decrypt("fb3f21701aaabd80ee8cce44423457bd", "738749f44e8733bd");
      }

      public static String keySeparator() {
         return StringDecryptor.decrypt("4c21c32738897218298b256e1d7971c6", "738749f44e8733bd");
      }
   }
}
