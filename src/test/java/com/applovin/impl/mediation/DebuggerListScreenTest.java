package com.applovin.impl.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.applovin.impl.mediation.debugger.config.MediatedNetwork;
import com.applovin.impl.mediation.debugger.ui.detail.NetworkDetailItem;
import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxDebuggerActivity;
import com.applovin.mediation.MaxDebuggerDetailActivity;
import com.applovin.sdk.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DebuggerListScreenTest {

    @Test
    public void theListShowsTheNetworksAndANetworkClickOpensItsDetail() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        com.applovin.impl.mediation.debugger.ui.b.DebuggerMainListAdapter adapter = new com.applovin.impl.mediation.debugger.ui.b.DebuggerMainListAdapter(RuntimeEnvironment.getApplication());
        adapter.a(Arrays.asList(new MediatedNetwork(new JSONObject().put("name", "Alpha").put("state", 0), sdk),
                new MediatedNetwork(new JSONObject().put("name", "Beta").put("state", 2), sdk)), null, null, null, "1", null, "Game", false, sdk);
        ActivityController<MaxDebuggerActivity> controller = Robolectric.buildActivity(MaxDebuggerActivity.class);
        controller.get().setListAdapter(adapter, sdk.E());
        controller.setup();
        ListView list = controller.get().findViewById(R.id.listView);
        int last = list.getAdapter().getCount() - 1;
        // the complete network comes before the incomplete one, both as network rows
        assertTrue(list.getAdapter().getItem(last - 1).toString().contains("Alpha"));
        NetworkDetailItem beta = (NetworkDetailItem) list.getAdapter().getItem(last);
        assertTrue(beta.toString().contains("Beta"));
        list.getAdapter().getView(last, null, list).performClick();
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MaxDebuggerDetailActivity.class.getName(), started.getComponent().getClassName());
    }
}
