package com.bytedance.sdk.openadsdk.multipro.aidl.reward;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.IBinder;

import com.bytedance.sdk.openadsdk.IRewardAdInteractionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardAdBroadcasterTest {

    private static class Listener implements IRewardAdInteractionListener {
        final List<String> calls = new ArrayList<>();
        private final Binder binder = new Binder();

        @Override
        public void onAdShow() {
            calls.add("show");
        }

        @Override
        public void onAdClose() {
            calls.add("close");
        }

        @Override
        public void onAdVideoBarClick() {
            calls.add("bar");
        }

        @Override
        public void onRewardVerify(boolean verify, int amount, String name, int code, String msg) {
            calls.add("reward " + verify + " " + amount + " " + name);
        }

        @Override
        public void onDestroy() {
            calls.add("destroy");
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }
    }

    /** Reward-video events reach the listener registered for that ad instance, and only it. */
    @Test
    public void rewardEventsReachTheRegisteredListener() throws Exception {
        RewardAdBroadcaster broadcaster = RewardAdBroadcaster.getInstance();
        Listener mine = new Listener();
        Listener other = new Listener();
        broadcaster.registerRewardVideoListener("ad-1", mine);
        broadcaster.registerRewardVideoListener("ad-2", other);

        broadcaster.executeRewardVideoCallback("ad-1", RewardAdBroadcaster.getShowEventType(), false, 0, null, 0, null);
        broadcaster.executeRewardVideoCallback("ad-1", RewardAdBroadcaster.getRewardVerifyEventType(), true, 10, "coins", 0, null);
        assertEquals(List.of("show", "reward true 10 coins"), mine.calls);
        assertEquals(List.of(), other.calls);
    }
}
