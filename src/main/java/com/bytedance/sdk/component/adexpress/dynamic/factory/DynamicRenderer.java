/*
 * Builds an ad's dynamic layout inside a DynamicRootView and reports the outcome to a
 * RenderListener. render starts a timeout on the shared scheduler and, after the configured delay,
 * renderAsync asks the DynamicCallback to parse the ad data. The parse listener cancels the
 * timeout, sorts and repositions the LayoutNode tree on the thread that delivers the result, then
 * posts showResult to the main looper to build the views. The root view reports back through
 * renderFromData, which passes only the first outcome to the listener. Failures go through
 * rootView.reportFailure with a code chosen by whether the model is a DynamicEventHandler.
 */
package com.bytedance.sdk.component.adexpress.dynamic.factory;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.ClickInfo;
import com.bytedance.sdk.component.adexpress.cache.AdFeatureFlags;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicRootView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicView;
import com.bytedance.sdk.component.adexpress.dynamic.info.DynamicStyle;
import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;
import com.bytedance.sdk.component.adexpress.dynamic.json.DynamicCallback;
import com.bytedance.sdk.component.adexpress.dynamic.json.DynamicEventHandler;
import com.bytedance.sdk.component.adexpress.dynamic.support.DynamicInfo;
import com.bytedance.sdk.component.adexpress.dynamic.callback.DynamicResultListener;
import com.bytedance.sdk.component.adexpress.render.AdContentView;
import com.bytedance.sdk.component.adexpress.render.AdData2;
import com.bytedance.sdk.component.adexpress.render.ClickListener;
import com.bytedance.sdk.component.adexpress.render.RenderData;
import com.bytedance.sdk.component.adexpress.render.RenderDataListener;
import com.bytedance.sdk.component.adexpress.render.RenderListener;
import com.bytedance.sdk.component.adexpress.theme.ThemeStatusBroadcastReceiver;
import com.bytedance.sdk.component.executor.AsyncExecutors;
import com.bytedance.sdk.component.utils.HandlerProvider;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Acts both as the AdContentView handed to callers and as the RenderDataListener registered on its
 * own root view.
 */
public class DynamicRenderer implements AdContentView, RenderDataListener {

    /**
     * Only the first renderFromData call gets past the compareAndSet, and nothing resets the flag,
     * so one instance reports one outcome.
     */
    private AtomicBoolean renderStarted = new AtomicBoolean(false);
    /**
     * Set by render and cleared to null by cancelTimeout once cancelled.
     */
    private ScheduledFuture<?> timeoutFuture;
    private AdData2 renderConfig;
    private DynamicCallback renderModel;
    private DynamicRootView rootView;
    private RenderListener listener;
    private Context context;
    /**
     * Target of dispatchClick; while null, clicks are dropped.
     */
    private ClickListener renderCallback;

    public DynamicRenderer(Context context,
                           ThemeStatusBroadcastReceiver themeStatusBroadcastReceiver,
                           boolean isSplashView, DynamicCallback renderModel,
                           AdData2 renderConfig, DynamicInfo dynamicInfo) {
        this.context = context;
        rootView = new DynamicRootView(context, themeStatusBroadcastReceiver, isSplashView, renderConfig, dynamicInfo);
        this.renderModel = renderModel;
        this.renderConfig = renderConfig;
        // Registering this object is what routes the root view's result back into renderFromData.
        rootView.setRenderListener(this);
        this.renderConfig = renderConfig;
    }

    private void renderAsync() {
        // Paired with onParseEnd in the result listener; the early return below skips that pair.
        renderConfig.getTracker().onParseStart(getRenderType());
        // If the content is rejected, failure is reported before any listener is set, so the model
        // is never asked to parse.
        if (!AdFeatureFlags.isAvailable(renderConfig.getRenderContent())) {
            // Codes in the 120s go with the DynamicEventHandler model (render type 3) and the 110s
            // with the others; 123/113 also covers a null node in showResult.
            int errorCode = (renderModel instanceof DynamicEventHandler) ? 123 : 113;
            rootView.reportFailure(errorCode);
            return;
        }
        // The listener is installed before handleRequest, so it is in place however soon the model
        // delivers its result.
        renderModel.setListener(new DynamicResultListener() {
            @Override
            public void onResult(LayoutNode node) {
                // Cancelled first so RenderTimeoutTask cannot report 117/127 after the parse has
                // already succeeded.
                cancelTimeout();
                renderConfig.getTracker().onParseEnd(getRenderType());
                // Sorting comes first because layoutChildren keeps the boxTop from the last
                // matching child in list order. Both calls return at once on a null node, which
                // showResult then reports.
                sortChildren(node);
                layoutChildren(node);
                // Views are built on the main thread, while the background setters below run right
                // away on this thread, possibly before showResult.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        showResult(node);
                    }
                });
                if (rootView != null && node != null) {
                    rootView.setBgColor(node.getFormat());
                    rootView.setBgMaterialCenterCalcColor(node.getValueMap());
                }
            }
        });
        renderModel.handleRequest(renderConfig);
    }

    /**
     * A missing root counts as no children, which makes renderFromData report failure.
     */
    private boolean hasRenderedChild() {
        if (rootView == null) {
            return false;
        }
        return rootView.getChildCount() != 0;
    }

    /**
     * cancel(false) does not interrupt a timeout task that is already running. The cancel message
     * is logged even when nothing was pending, and any throwable is printed rather than rethrown,
     * so the parse result is still processed.
     */
    private void cancelTimeout() {
        try {
            if (timeoutFuture != null && !timeoutFuture.isCancelled()) {
                timeoutFuture.cancel(false);
                timeoutFuture = null;
            }
            Logger2.log(getTimeoutTag(), getCancelMessage());
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public View getAdView() {
        return getDynamicRoot();
    }

    public DynamicRootView getRootView() {
        return rootView;
    }

    // Makes node positions relative to the parent node and applies the vertical offset of marked child nodes.
    private void layoutChildren(LayoutNode current) {
        if (current == null) {
            return;
        }
        // Downward shift for current, taken from a qualifying child; only a positive value is
        // applied after the loop.
        float boxTop = 0.0F;
        List<LayoutNode> children = current.getChildren();
        if (children != null && children.size() > 0) {
            for (LayoutNode child : children) {
                float offset = 0.0F;
                // A child qualifies when its top margin is at most the parent's top margin minus
                // the child's top padding. For example, with a parent top of 100, a child top of
                // 90 and a padding of 5, 90 <= 95 qualifies. Its direct children are then searched
                // for the offset node type.
                if (child.getMarginTop() <= current.getMarginTop() - child.getPaddingTop()) {
                    List<LayoutNode> childChild = child.getChildren();
                    if (childChild != null && childChild.size() > 0) {
                        for (LayoutNode grandChild : childChild) {
                            if (grandChild.getNodeInfo().getKey().equals(getOffsetNodeType())) {
                                offset = grandChild.getNodeInfo().getTemplate().getOffset();
                                // Example: offset -20, parent top 100, child top 90, box offset 0
                                // gives boxTop = 20 + 100 - 90 + 0 = 30.
                                boxTop = -offset + current.getMarginTop() - child.getMarginTop() + child.getNodeInfo().getTemplate().getBoxOffset();
                            }
                        }
                    }
                }
                // The recursion makes the child's subtree relative while the child's margins are
                // still absolute. The child then becomes relative to current, which stays absolute
                // until after this loop.
                layoutChildren(child);
                // For offset -20, the child's top padding grows by 20, its top margin drops by 20
                // and its children move down by 20. The box extends upward while its content stays
                // in place. Offsets above -15 are ignored.
                if (offset <= -15.0F) {
                    child.setPaddingTop(child.getPaddingTop() - offset);
                    child.setMarginTop(child.getMarginTop() + offset);
                    List<LayoutNode> toMove = child.getChildren();
                    for (LayoutNode node : toMove) {
                        node.setMarginTop(node.getMarginTop() - offset);
                    }
                }
            }
        }
        // The root node has no parent and keeps its absolute position.
        LayoutNode parent = current.getParent();
        if (parent == null) {
            return;
        }
        // Example: parent left 10, current left 40 gives a relative marginLeft of 30.
        float offsetX = current.getMarginLeft() - parent.getMarginLeft();
        float offsetY = current.getMarginTop() - parent.getMarginTop();
        current.setMarginLeft(offsetX);
        current.setMarginTop(offsetY);
        // With boxTop 30, current moves up 30, its padding grows by 30 and each child moves down
        // 30, so the content keeps its screen position.
        if (boxTop > 0.0F) {
            current.setMarginTop(current.getMarginTop() - boxTop);
            current.setPaddingTop(current.getPaddingTop() + boxTop);
            List<LayoutNode> children1 = current.getChildren();
            for (LayoutNode node : children1) {
                node.setMarginTop(node.getMarginTop() + boxTop);
            }
        }
    }

    /**
     * A negative timeout reports 117/127 at once and schedules nothing. Zero is accepted. The
     * timeout clock and the render delay start together, so the delay counts against the time
     * limit.
     */
    public void render(RenderListener renderListener) {
        this.listener = renderListener;
        int timeLimit = renderConfig.getTimeout();
        if (timeLimit < 0) {
            int errorCode = (renderModel instanceof DynamicEventHandler) ? 127 : 117;
            rootView.reportFailure(errorCode);
        } else {
            ScheduledExecutorService executor = AsyncExecutors.getScheduler();
            // Type 2 is the only value RenderTimeoutTask acts on.
            RenderTimeoutTask timeoutTask = new RenderTimeoutTask(2);
            timeoutFuture = executor.schedule(timeoutTask, timeLimit, TimeUnit.MILLISECONDS);
            HandlerProvider.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    renderAsync();
                }
            }, renderConfig.getRenderDelay());
        }
    }

    @Override
    public int getRenderType() {
        if (renderModel instanceof DynamicEventHandler) {
            return 3;
        }
        return 2;
    }

    /**
     * Runs on the main looper. A null node reports 113/123 without calling onRenderStart, and any
     * exception from renderNode reports 118/128.
     */
    private void showResult(LayoutNode node) {
        if (node == null) {
            int errorCode = (renderModel instanceof DynamicEventHandler) ? 123 : 113;
            rootView.reportFailure(errorCode);
            return;
        }
        renderConfig.getTracker().onRenderStart(getRenderType());
        try {
            rootView.renderNode(node, getRenderType());
        } catch (Exception ignored) {
            int errorCode = (renderModel instanceof DynamicEventHandler) ? 128 : 118;
            rootView.reportFailure(errorCode);
        }
    }

    // Orders children by their style's sort order, recursively.
    private void sortChildren(LayoutNode node) {
        if (node == null) {
            return;
        }
        List<LayoutNode> children = node.getChildren();
        if (children != null && children.size() > 0) {
            Collections.sort(children, new Comparator<LayoutNode>() {
                @Override
                public int compare(LayoutNode o1, LayoutNode o2) {
                    DynamicStyle s1 = o1.getNodeInfo().getTemplate();
                    DynamicStyle s2 = o2.getNodeInfo().getTemplate();
                    // If either node has no style, the pair compares equal. Collections.sort is
                    // stable, so such nodes keep their relative order.
                    if (s1 != null && s2 != null) {
                        if (s1.getSortOrder() > s2.getSortOrder()) {
                            return 1;
                        }
                        if (s1.getSortOrder() < s2.getSortOrder()) {
                            return -1;
                        }
                    }
                    return 0;
                }
            });
            // Each non-null child is sorted only after its own level is in order.
            for (LayoutNode child : children) {
                if (child == null) {
                    continue;
                }
                sortChildren(child);
            }
        }
    }

    public DynamicRootView getDynamicRoot() {
        return getRootView();
    }

    /**
     * Walks depth-first, recycling the children before the view that contains them.
     */
    private void releaseViews(View v) {
        if (v == null) {
            return;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                releaseViews(((ViewGroup) v).getChildAt(i));
            }
        }
        if (v instanceof DynamicView) {
            ((DynamicView) v).recycle();
        }
    }

    public void setCallback(ClickListener callback) {
        this.renderCallback = callback;
    }

    @Override
    public void renderFromData(RenderData renderData) {
        // Later calls, such as a failure arriving after a success, return here without reaching
        // the listener.
        if (!renderStarted.compareAndSet(false, true)) {
            return;
        }

        // Success needs both the success flag and at least one child in the root. MATCH_PARENT makes the
        // root match its parent in both directions.
        if (renderData.isSuccess() && hasRenderedChild()) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            rootView.setLayoutParams(params);
            listener.onRenderSuccess(getDynamicRoot(), renderData);
        } else {
            listener.onRenderFail(renderData.getErrorCode());
        }
    }

    public void recycleRoot() {
        DynamicRootView root = getDynamicRoot();
        releaseViews(root);
    }

    @Override
    public void dispatchClick(View v, int clickAreaType, ClickInfo clickInfo) {
        if (renderCallback != null) {
            renderCallback.onClick(v, clickAreaType, clickInfo);
        }
    }

    // Reports a render failure when parsing has not finished before the time limit.
    private class RenderTimeoutTask implements Runnable {
        /**
         * Set from the constructor; render passes 2.
         */
        private int renderType;

        public RenderTimeoutTask(int type) {
            this.renderType = type;
        }

        @Override
        public void run() {
            // Any other type does nothing, leaving the render to finish or fail on its own.
            if (renderType == 2) {
                Logger2.log(getTimeoutLogTag(), getTimeoutMessage());
                int errorCode = (renderModel instanceof DynamicEventHandler) ? 127 : 117;
                rootView.reportFailure(errorCode);
            }
        }

        public static String getTimeoutMessage() {
            return StringDecryptor.decrypt("b8e9def2330680fb9969a1167fb52d908de629605a5beb213884cb21ad1a81a2",
                "a141672351b44c2e");
        }

        public static String getTimeoutLogTag() {
            return StringDecryptor.decrypt("06b1084e522c11268dc521d02c19a980",
                "a141672351b44c2e");
        }
    }


    /**
     * Log tag and, below, message that cancelTimeout writes; getOffsetNodeType is the key
     * layoutChildren matches against a node's key.
     */
    public static String getTimeoutTag() {
        return StringDecryptor.decrypt("d10afa48deb05aeb0be664c392700505",
            "b5dc19ba22551b7e");
    }

    public static String getOffsetNodeType() {
        return StringDecryptor.decrypt("9677f5c0b262e675ec64e4e44304cf1a",
            "b5dc19ba22551b7e");
    }

    public static String getCancelMessage() {
        return StringDecryptor.decrypt("709c445c8cafff6f3b00805a0b3a0079a647234ba0c5c1990db5d44965db2c48971bb0cf39083d1b2aa690c165f116ec",
            "b5dc19ba22551b7e");
    }
}
