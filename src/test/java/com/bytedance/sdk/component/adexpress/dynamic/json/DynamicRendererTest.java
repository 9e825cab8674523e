package com.bytedance.sdk.component.adexpress.dynamic.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.core.manager.AdManager;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicImageView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicRoot;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicRootView;
import com.bytedance.sdk.component.adexpress.dynamic.factory.DynamicRenderer;
import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;
import com.bytedance.sdk.component.adexpress.dynamic.info.NodeInfo;
import com.bytedance.sdk.component.adexpress.render.AdData2;
import com.bytedance.sdk.component.adexpress.render.RenderData;
import com.bytedance.sdk.component.adexpress.render.RenderListener;
import com.bytedance.sdk.component.adexpress.theme.ThemeStatusBroadcastReceiver;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynamicRendererTest {

    private final Object[] result = new Object[1];

    private final RenderListener listener = new RenderListener() {
        @Override
        public void onRenderSuccess(View view, RenderData data) {
            result[0] = view;
        }

        @Override
        public void onRenderFail(int errorCode) {
            result[0] = errorCode;
        }
    };

    /** The host context answers the window service under the name the code asks for (a hidden string). */
    @Before
    public void setUp() {
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Object getSystemService(String name) {
                return super.getSystemService(DisplayUtils.getWindowServiceName().equals(name) ? Context.WINDOW_SERVICE : name);
            }
        };
        AdManager.getInstance().setSettings(() -> context);
    }

    /** Template JSON and ad data are laid out into a root view; the flexible child takes the room the fixed one leaves. */
    @Test
    public void renderBuildsTheWidgetTreeFromTheTemplate() throws Exception {
        JSONObject fixed = node(NodeInfo.encodedText14(), "a", 100, 40, "");
        JSONObject flexible = node(NodeInfo.encodedText14(), "b", 1, 40, FlexMeasurer.rowItemFlexibleMode());
        DynamicRenderer renderer = new DynamicRenderer(RuntimeEnvironment.getApplication(), new ThemeStatusBroadcastReceiver(),
                false, new DynamicEventHandler(), adData(root(new JSONObject(), fixed, flexible)), null);
        renderer.render(listener);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(result[0] instanceof DynamicRootView);
        ViewGroup root = (ViewGroup) ((ViewGroup) result[0]).getChildAt(0);
        assertTrue(root instanceof DynamicRoot);
        assertEquals(2, root.getChildCount());
        assertTrue(root.getChildAt(1) instanceof DynamicImageView);
        FrameLayout.LayoutParams second = (FrameLayout.LayoutParams) root.getChildAt(1).getLayoutParams();
        int dp = (int) (RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density * 100 + 0.5f);
        assertEquals(dp, second.leftMargin);
        assertEquals((int) (RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density * 200 + 0.5f), second.width);
    }

    /** Without render content the renderer fails at once with the event handler's code 123. */
    @Test
    public void renderWithoutContentFails() {
        DynamicRenderer renderer = new DynamicRenderer(RuntimeEnvironment.getApplication(), new ThemeStatusBroadcastReceiver(),
                false, new DynamicEventHandler(), new AdData2("", 10000), null);
        renderer.render(listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(123, result[0]);
    }

    /** space-between puts the last child against the right edge; a centred column moves the row down by half the free height. */
    @Test
    public void spaceBetweenAndCentredRowsPlaceTheChildren() throws Exception {
        JSONObject style = new JSONObject().put("justifyContent", LayoutCalculator.getSpaceBetweenValue())
                .put("alignItems", LayoutCalculator.getAlignCenterValue());
        JSONObject template = root(style, node(NodeInfo.encodedText14(), "a", 100, 40, ""), node(NodeInfo.encodedText14(), "b", 80, 40, ""));
        LayoutNode tree = new DynamicNodeBuilder(template, new JSONObject(), size(), settings())
                .render(0, 0, 0, "", new AdData2("", 10000));
        LayoutNode b = tree.getChildren().get(1);
        assertEquals(220f, b.getMarginLeft(), 0.001f);
        assertEquals(30f, b.getMarginTop(), 0.001f);
        assertEquals(80f, b.getPaddingLeft(), 0.001f);
    }

    /** A template with no data or children section still lays out. */
    @Test
    public void templateWithoutDataOrChildrenSectionsLaysOut() throws Exception {
        JSONObject template = root(new JSONObject(), node(NodeInfo.encodedText14(), "a", 100, 40, ""));
        template.remove(DynamicJsonMerger.getDataKey());
        template.remove(DynamicJsonMerger.getChildrenKey());
        LayoutNode tree = new DynamicNodeBuilder(template, new JSONObject(), size(), settings())
                .render(0, 0, 0, "", new AdData2("", 10000));
        assertEquals(1, tree.getChildren().size());
    }

    /** Settings without layout text leave the template merged without it. */
    @Test
    public void settingsWithoutLayoutTextStillLayOut() throws Exception {
        JSONObject template = root(new JSONObject(), node(NodeInfo.encodedText14(), "a", 100, 40, ""));
        LayoutNode tree = new DynamicNodeBuilder(template, new JSONObject(), size(), new JSONObject())
                .render(0, 0, 0, "", new AdData2("", 10000));
        assertEquals(1, tree.getChildren().size());
    }

    /** A template item whose payload has children but no data section keeps its children. */
    @Test
    public void itemPayloadWithoutDataSectionKeepsItsChildren() throws Exception {
        com.bytedance.sdk.component.adexpress.dynamic.info.TemplateInfo.Item item = new com.bytedance.sdk.component.adexpress.dynamic.info.TemplateInfo.Item();
        item.payload = new JSONObject().put(DynamicJsonMerger.getChildrenKey(), new JSONObject().put("k", "v"));
        JSONObject merged = new DynamicJsonMerger().findAndMerge(java.util.Collections.singletonList(item), 0, new JSONObject());
        assertEquals("v", merged.getJSONObject(DynamicJsonMerger.getChildrenKey()).getString("k"));
    }

    /** Merging the same item twice keeps the first merge's interaction data out of the second result. */
    @Test
    public void mergingAnItemAgainDoesNotKeepEarlierInteractionData() throws Exception {
        com.bytedance.sdk.component.adexpress.dynamic.info.TemplateInfo.Item item = new com.bytedance.sdk.component.adexpress.dynamic.info.TemplateInfo.Item();
        item.payload = new JSONObject().put(DynamicJsonMerger.getDataKey(), new JSONObject().put("a", 1))
                .put(DynamicJsonMerger.getChildrenKey(), new JSONObject());
        List<com.bytedance.sdk.component.adexpress.dynamic.info.TemplateInfo.Item> items = java.util.Collections.singletonList(item);
        JSONObject first = new DynamicJsonMerger().findAndMerge(items, 0,
                new JSONObject().put(DynamicJsonMerger.getChildrenKey(), new JSONObject().put("x", "first")));
        JSONObject second = new DynamicJsonMerger().findAndMerge(items, 0, new JSONObject());
        assertEquals("first", first.getJSONObject(DynamicJsonMerger.getChildrenKey()).getString("x"));
        assertFalse(second.getJSONObject(DynamicJsonMerger.getChildrenKey()).has("x"));
    }

    private static JSONObject node(String type, String id, float width, float height, String widthMode) throws Exception {
        JSONObject attrs = new JSONObject().put(DynamicNodeBuilder.paddingLeftKey(), width).put(DynamicNodeBuilder.paddingTopKey(), height)
                .put("rawValue", true).put(DynamicNodeBuilder.suffixKey(), id).put("widthMode", widthMode);
        return new JSONObject().put(DynamicNodeBuilder.nodeTypeKey(), type).put(DynamicNodeBuilder.nodeIdKey(), id)
                .put(DynamicNodeBuilder.attrsKey(), attrs);
    }

    private static JSONObject root(JSONObject attrs, JSONObject... children) throws Exception {
        attrs.put("rawValue", true).put(DynamicNodeBuilder.suffixKey(), "root");
        return new JSONObject().put(DynamicNodeBuilder.nodeTypeKey(), NodeInfo.encodedText01()).put(DynamicNodeBuilder.nodeIdKey(), "root")
                .put(DynamicNodeBuilder.attrsKey(), attrs)
                .put(DynamicNodeBuilder.childrenKey(), new JSONArray().put(new JSONArray(java.util.Arrays.asList(children))))
                .put(DynamicJsonMerger.getDataKey(), new JSONObject()).put(DynamicJsonMerger.getChildrenKey(), new JSONObject());
    }

    private static JSONObject size() throws Exception {
        return new JSONObject().put(DynamicNodeBuilder.DynamicSize.getWidthKey(), 300).put(DynamicNodeBuilder.DynamicSize.getHeightKey(), 100);
    }

    private static JSONObject settings() throws Exception {
        return new JSONObject().put(com.bytedance.sdk.component.adexpress.dynamic.info.TemplateInfo.textKey(), "{}");
    }

    private static AdData2 adData(JSONObject template) throws Exception {
        AdData2 adData = new AdData2("", 10000);
        adData.setRenderMode(1);
        adData.setRenderJson(new JSONObject().put(DynamicEventHandler.getInnerJsonKey(), template.toString())
                .put(DynamicEventHandler.getDataKey(), new JSONObject())
                .put(DynamicEventHandler.getExtraKey(), size())
                .put(DynamicEventHandler.getExtraJsonKey(), settings().toString()));
        return adData;
    }
}
