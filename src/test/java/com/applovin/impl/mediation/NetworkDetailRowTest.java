package com.applovin.impl.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.applovin.impl.mediation.debugger.config.MediatedNetwork;
import com.applovin.impl.mediation.debugger.ui.detail.NetworkDetailItem;
import com.applovin.impl.sdk.o;
import com.applovin.sdk.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkDetailRowTest {

    private NetworkDetailItem row(JSONObject json) {
        o sdk = new o(RuntimeEnvironment.getApplication());
        return new NetworkDetailItem(new MediatedNetwork(json, sdk), RuntimeEnvironment.getApplication());
    }

    @Test
    public void aCompleteNetworkIsAPlainRowAndAnInvalidOneShowsItsAlerts() throws Exception {
        NetworkDetailItem complete = row(new JSONObject().put("name", "Net").put("state", 0));
        assertFalse(complete.c());
        assertEquals(0, complete.a());
        assertTrue(complete.toString().contains(NetworkDetailItem.getSeparatorAfterTitle() + "null"));
        assertEquals(R.drawable.applovin_ic_mediation_placeholder, complete.g());

        NetworkDetailItem invalid = row(new JSONObject().put("name", "Net").put("state", 2));
        assertTrue(invalid.c());
        assertEquals(R.drawable.applovin_ic_disclosure_arrow, invalid.a());
        // no SDK and no adapter: both alert lines, then the status alert
        String text = invalid.toString();
        assertTrue(text.contains(NetworkDetailItem.getNameAlertLabel()));
        assertTrue(text.contains(NetworkDetailItem.getIdAlertLabel()));
        assertTrue(text.contains(NetworkDetailItem.getStatusAlertLabel()));
    }

    @Test
    public void theLatestAdapterVersionShowsOnlyWhenNewer() throws Exception {
        JSONObject json = new JSONObject().put("name", "Net").put("state", 1).put("sdk_available", true)
                .put("sdk_version", "9.1").put("enabled", true).put("adapter_version", "9.1.0.0");
        assertFalse(row(new JSONObject(json.toString()).put("latest_adapter_version", "9.1.0.0")).toString().contains(NetworkDetailItem.getSecondaryLabel()));
        String text = row(json.put("latest_adapter_version", "9.2.0.0")).toString();
        assertTrue(text.contains(NetworkDetailItem.getSecondaryLabel() + "9.2.0.0"));
        assertTrue(text.contains("9.1.0.0"));
    }
}
