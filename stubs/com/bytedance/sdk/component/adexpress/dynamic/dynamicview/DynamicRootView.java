package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.dynamic.factory.WidgetFactory;
import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;
import com.bytedance.sdk.component.adexpress.dynamic.support.DynamicInfo;
import com.bytedance.sdk.component.adexpress.render.AdData2;
import com.bytedance.sdk.component.adexpress.render.RenderData;
import com.bytedance.sdk.component.adexpress.render.RenderDataListener;
import com.bytedance.sdk.component.adexpress.theme.ThemeStatusBroadcastReceiver;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;

import java.util.Map;

/**
 * Stand-in for the root view of a dynamic template: it adds one widget per laid-out node (from
 * WidgetFactory, placed by the node's box in dp) and reports success or a fail code to the
 * render listener.
 */
public class DynamicRootView extends FrameLayout {

    private RenderDataListener renderListener;

    public DynamicRootView(Context context, ThemeStatusBroadcastReceiver receiver, boolean isSplashView, AdData2 adData, DynamicInfo dynamicInfo) {
        super(context);
    }

    public void setRenderListener(RenderDataListener renderListener) {
        this.renderListener = renderListener;
    }

    public void reportFailure(int errorCode) {
        renderListener.renderFromData(new RenderData(true, 0, 0, errorCode));
    }

    public void setBgColor(String color) {
        if (!TextUtils.isEmpty(color) && color.startsWith("#")) {
            setBackgroundColor(Color.parseColor(color));
        }
    }

    public void setBgMaterialCenterCalcColor(Map<Integer, String> colors) {
        // the stand-in draws no material background
    }

    public void renderNode(LayoutNode node, int renderType) {
        addWidget(this, node);
        renderListener.renderFromData(new RenderData(true, node.getPaddingLeft(), node.getPaddingTop(), 0));
    }

    private void addWidget(ViewGroup parent, LayoutNode node) {
        DynamicBaseWidget widget = WidgetFactory.createWidget(getContext(), this, node);
        if (widget == null) {
            return;
        }
        LayoutParams params = new LayoutParams((int) DisplayUtils.dpToPx(getContext(), node.getPaddingLeft()),
                (int) DisplayUtils.dpToPx(getContext(), node.getPaddingTop()));
        params.leftMargin = (int) DisplayUtils.dpToPx(getContext(), node.getMarginLeft());
        params.topMargin = (int) DisplayUtils.dpToPx(getContext(), node.getMarginTop());
        parent.addView(widget, params);
        if (node.getChildren() != null) {
            for (LayoutNode child : node.getChildren()) {
                addWidget(widget, child);
            }
        }
    }
}
