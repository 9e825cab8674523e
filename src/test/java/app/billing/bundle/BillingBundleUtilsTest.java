package app.billing.bundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.e_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BillingBundleUtilsTest {

    @Test
    public void purchasesAndBillingResultsAreReadFromBundlesAndIntents() {
        Bundle lists = new Bundle();
        lists.putStringArrayList(BillingBundleUtils.getBundleKey12(),
                new ArrayList<>(Arrays.asList("{\"orderId\":\"1\"}", "not json", "{\"orderId\":\"3\"}")));
        lists.putStringArrayList(BillingBundleUtils.getBundleKey24(), new ArrayList<>(Arrays.asList("sig1", "sig2")));
        List purchases = BillingBundleUtils.getPurchasesFromBundle(lists);
        // The second pair is not JSON and the third has no signature.
        assertEquals(1, purchases.size());
        assertEquals("sig1", ((Purchase) purchases.get(0)).getSignature());

        Bundle single = new Bundle();
        single.putString(BillingBundleUtils.getBundleKey04(), "{\"orderId\":\"9\"}");
        single.putString(BillingBundleUtils.getBundleKey20(), "sig9");
        assertEquals("sig9", ((Purchase) BillingBundleUtils.getPurchasesFromBundle(single).get(0)).getSignature());
        assertNull(BillingBundleUtils.getPurchasesFromBundle(new Bundle()));

        assertEquals(6, BillingBundleUtils.getBillingResultFromIntent(null, "f").getResponseCode());
        Intent intent = new Intent().putExtra(BillingBundleUtils.getBundleKey22(), 7).putExtra(BillingBundleUtils.getBundleKey38(), "owned");
        e_2 result = BillingBundleUtils.getBillingResultFromIntent(intent, "f");
        assertEquals(7, result.getResponseCode());
        assertEquals("owned", result.getDebugMessage());
    }

    @Test
    public void responseCodesByCaseAndLogChunks() {
        Bundle wrongType = new Bundle();
        wrongType.putLong(BillingBundleUtils.getBundleKey22(), 0L);
        assertEquals(6, BillingBundleUtils.getResponseCodeFromBundle(null, "f"));
        assertEquals(0, BillingBundleUtils.getResponseCodeFromBundle(new Bundle(), "f"));
        assertEquals(6, BillingBundleUtils.getResponseCodeFromBundle(wrongType, "f"));
        assertEquals(0, BillingBundleUtils.getResponseCodeFromIntent(null, "f"));

        ShadowLog.setLoggable("chunks", Log.VERBOSE);
        BillingBundleUtils.logVerbose("chunks", "x".repeat(9500));
        BillingBundleUtils.logVerbose("chunks", "y".repeat(50000));
        List<Integer> sizes = ShadowLog.getLogsForTag("chunks").stream().map(log -> log.msg.length()).collect(Collectors.toList());
        assertEquals(Arrays.asList(4000, 4000, 1500, 4000, 4000, 4000, 4000, 4000, 4000, 4000, 4000, 4000, 4000), sizes);
    }
}
