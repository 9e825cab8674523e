package com.applovin.impl.mediation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.applovin.impl.mediation.debugger.config.MediatedNetwork;
import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxDebuggerDetailActivity;
import com.applovin.mediation.MaxDebuggerMultiAdActivity;
import com.applovin.sdk.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NetworkDetailScreenTest {

    private ListView open(MediatedNetwork network) {
        ActivityController<MaxDebuggerDetailActivity> controller = Robolectric.buildActivity(MaxDebuggerDetailActivity.class);
        controller.get().initialize(network);
        controller.setup();
        return controller.get().findViewById(R.id.listView);
    }

    @Test
    public void theDetailListShowsTheNetworkAndARowClickOpensItsDetail() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        ListView list = open(new MediatedNetwork(new JSONObject().put("name", "Net").put("adapter_version", "1.2"), sdk));
        assertEquals(5, list.getAdapter().getCount());
        list.getAdapter().getView(1, null, list).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Adapter", shadowOf(dialog).getTitle().toString());
        assertEquals("1.2", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void theTestAdRowOfAnInitializedMultiAdNetworkOpensTheMultiAdScreen() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        MediatedNetwork network = new MediatedNetwork(new JSONObject().put("name", "Net").put("initialized", true).put("view_mode", 4), sdk);
        ListView list = open(network);
        list.getAdapter().getView(4, null, list).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MaxDebuggerMultiAdActivity.class.getName(), started.getComponent().getClassName());
    }
}
