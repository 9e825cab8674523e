/*
 * Turns one parsed layout node into its widget view by switching on the integer from the node
 * info's resolveCode(). Most codes map to a single widget class, and some share one. Two codes
 * pick between classes using extra state: code 15 checks AdExpressGlobals.isRewardFullScene(), and
 * code 26 checks the template's scroll type against getVerticalScrollType(). Null inputs, or a
 * code with no case, give null. Every widget gets the same context, root view and node.
 */
package com.bytedance.sdk.component.adexpress.dynamic.factory;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.AdExpressGlobals;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseInternalScrollWidgetImp;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseScrollWidgetImp;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidgetImp;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicButton;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicClose;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicDislike;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicDislikeFeedBack;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicImageView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicLeisureWidget;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicLogoAd;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicLogoUnion;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicMutedView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicPrivacyView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicRoot;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicRootView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicSkipCountDown;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicSkipCountDownBtn;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicSkipCountDownContainer;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicSplitLineView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicStarView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicTextView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicTimeOuter;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicTimeOuterContainerWidgetImp;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicTimeOuterRewardFullSkip;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicTimeOuterSkip;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicUnKnowView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicVerticalScrollWidgetImp;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicVideoView;
import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Stateless holder for the static factory method.
 */
public class WidgetFactory {

    /**
     * 每种类型的控件创建方法
     */
    public static DynamicBaseWidget createWidget(Context context, DynamicRootView dynamicRootView, LayoutNode nodeInfo) {
        // Callers must handle null. It is returned for any null argument, for a node without node
        // info, and for codes outside -1 to 27.
        DynamicBaseWidget widget = null;
        if (context == null || dynamicRootView == null || nodeInfo == null || nodeInfo.getNodeInfo() == null) {
            return widget;
        }

        // resolveCode() is evaluated once. With no default branch, widget stays null for unknown
        // codes.
        switch (nodeInfo.getNodeInfo().resolveCode()) {
            case -1://未知类型
                widget = new DynamicUnKnowView(context,dynamicRootView,nodeInfo);
                break;
            case 0://文本
                widget = new DynamicTextView(context,dynamicRootView,nodeInfo);
                break;
            case 1://图片
                widget = new DynamicImageView(context,dynamicRootView,nodeInfo);
                break;
            case 2://按钮
                widget = new DynamicButton(context,dynamicRootView,nodeInfo);
                break;
            case 3://不喜欢
                widget = new DynamicDislike(context,dynamicRootView,nodeInfo);
                break;
            case 4:
                widget = new DynamicLogoAd(context,dynamicRootView,nodeInfo);
                break;
            case 5:
                widget = new DynamicLogoUnion(context,dynamicRootView,nodeInfo);
                break;
            // Codes 6, 9 and 17 share the generic DynamicBaseWidgetImp, the parent type that
            // BaseAnimation also makes visible with an animated child.
            case 6:
            case 9:
            case 17:
                widget = new DynamicBaseWidgetImp(context,dynamicRootView,nodeInfo);
                break;
            case 7://视频
                widget = new DynamicVideoView(context,dynamicRootView,nodeInfo);
                break;
            case 8:
                widget = new DynamicRoot(context,dynamicRootView,nodeInfo);
                break;
            case 10:
                widget = new DynamicMutedView(context,dynamicRootView,nodeInfo);
                break;
            case 11:
                widget = new DynamicStarView(context,dynamicRootView,nodeInfo);
                break;
            case 12:
                widget = new DynamicDislikeFeedBack(context,dynamicRootView,nodeInfo);
                break;
            case 13:
                widget = new DynamicTimeOuter(context,dynamicRootView,nodeInfo);
                break;
            case 14:
                widget = new DynamicTimeOuterContainerWidgetImp(context,dynamicRootView,nodeInfo);
                break;
            // In the reward/full-screen scene this builds DynamicTimeOuterRewardFullSkip,
            // otherwise DynamicTimeOuterSkip, the class that code 27 always builds.
            case 15://这里标识是跳过
                if(AdExpressGlobals.isRewardFullScene()){
                    widget = new DynamicTimeOuterRewardFullSkip(context,dynamicRootView,nodeInfo);
                }else{
                    widget = new DynamicTimeOuterSkip(context,dynamicRootView,nodeInfo);
                }
                break;
            // Code 16 builds the same DynamicImageView as code 1.
            case 16:
                widget = new DynamicImageView(context,dynamicRootView,nodeInfo);
                break;
            case 18:
                widget = new DynamicSplitLineView(context,dynamicRootView,nodeInfo);
                break;
            case 19:
                // Codes 19, 20 and 21 each build one part of the skip countdown: container,
                // countdown and button.
                widget = new DynamicSkipCountDownContainer(context, dynamicRootView, nodeInfo);
                break;
            case 20:
                widget = new DynamicSkipCountDown(context, dynamicRootView, nodeInfo);
                break;
            case 21:
                widget = new DynamicSkipCountDownBtn(context, dynamicRootView, nodeInfo);
                break;
            case 22:
                widget = new DynamicClose(context, dynamicRootView, nodeInfo);
                break;
            case 23:
                widget = new DynamicPrivacyView(context,dynamicRootView,nodeInfo);
                break;
            case 24:
                widget = new DynamicBaseScrollWidgetImp(context, dynamicRootView, nodeInfo);
                break;
            case 25:
                widget = new DynamicLeisureWidget(context, dynamicRootView, nodeInfo);
                break;
            case 26:
                // Only this case reads the template, so getTemplate() must be non-null for code
                // 26. A null scroll type fails the equals and gives
                // DynamicBaseInternalScrollWidgetImp.
                String type = nodeInfo.getNodeInfo().getTemplate().getScrollType();
                if (getVerticalScrollType().equals(type)) {
                    widget = new DynamicVerticalScrollWidgetImp(context, dynamicRootView, nodeInfo);
                } else {
                    widget = new DynamicBaseInternalScrollWidgetImp(context, dynamicRootView, nodeInfo);
                }
                break;
            case 27://跳过
                widget = new DynamicTimeOuterSkip(context, dynamicRootView, nodeInfo);
                break;
        }
        return widget;
    }

    /**
     * Computed on every call instead of being cached.
     */
    public static String getVerticalScrollType() {
        return StringDecryptor.decrypt("547e0a6d188d5f040ffa5bbdfab804bd", "1c2c855cb38e118c");
    }
}
