package com.ironsource.sdk.k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.ironsource.environment.thread.a;
import com.ironsource.sdk.bridge3.PageContent;
import com.ironsource.sdk.controller.FeaturesManager;
import com.ironsource.sdk.controller.c_2;
import com.ironsource.sdk.controller.h;
import com.ironsource.sdk.controller.k;
import com.ironsource.sdk.controller.r;
import com.ironsource.sdk.service.d_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoadTest {

    @Test
    public void controllerReplyBecomesPageContentForTheListener() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.ironsource.sdk.controller.g controller = new com.ironsource.sdk.controller.g(activity, new c_2(), d_2.a(),
                new k(), a.a, 0, FeaturesManager.getInstance().getDataManagerConfig(), "key", "user");
        f_2 ad = new f_2("native1", controller, null, null, 0);
        List<Object> heard = new ArrayList<>();
        ad.a(new g.a() {
            @Override public void a(PageContent content) { heard.add(content); }
            @Override public void a(String message) { heard.add("failed " + message); }
            @Override public void a() { heard.add("a"); }
            @Override public void b() { heard.add("b"); }
        });
        assertTrue(controller.b.containsKey("native1"));

        ad.a(activity, new JSONObject());
        assertEquals("native1", controller.requests.get(0).a);
        JSONObject reply = new JSONObject()
                .put(f_2.PˆᵢᵎˎX(), true)
                .put(f_2.QﹶˊˉᐧʻﹶO(), new JSONObject().put(f_2.BᴵـʼᵔᵎT(), "Title"));
        // without a view the placeholder is built, whose colours are encoded text: it fails
        assertThrows(IllegalArgumentException.class, () -> controller.replies.get(0).a(new h.a(reply)));

        File png = new File(activity.getFilesDir(), "view.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        reply.put(f_2.NᵎיᵎـⁱˎF(), new JSONObject().put(f_2.VᐧʿﾞʽﹶʻP(), png.getPath()));
        controller.replies.get(0).a(new h.a(reply));

        // the content is reported back to the controller; its success reply hands it on
        assertEquals(2, controller.requests.size());
        controller.replies.get(1).a(new h.a(new JSONObject().put(f_2.Pﹳˈﹳˋʼⁱc(), true)));
        PageContent content = (PageContent) heard.get(0);
        assertEquals("Title", content.primaryText);
        assertNull(content.icon);
        assertTrue(content.view instanceof ImageView);

        // a failed load reply reaches the listener with its message
        ad.a(activity, new JSONObject());
        controller.replies.get(2).a(new h.a(new JSONObject().put(f_2.Kˑˋʾˏᵔʽw(), "no fill")));
        assertEquals("failed no fill", heard.get(1));

        // the controller's events for this ad reach the listener too
        controller.b.get("native1").a(new r(f_2.lᴵᵢᵢᵢˉᴵS(), new JSONObject().put(f_2.Bˏˉﹶˏᐧﹳn(), true)));
        assertEquals("a", heard.get(2));
        assertSame(3, heard.size());
    }
}
