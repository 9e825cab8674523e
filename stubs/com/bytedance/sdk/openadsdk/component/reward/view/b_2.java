package com.bytedance.sdk.openadsdk.component.reward.view;

import com.bytedance.sdk.openadsdk.component.reward.control.RewardContext;

/**
 * Stand-in for the SDK core's reward view controller (obfuscated reward.view.b_2): shown, paused
 * or hidden, the part it is handed and its event listener.
 */
public class b_2 {

    public boolean showing;
    public boolean paused;
    public com.bytedance.sdk.openadsdk.core.b.e_2 listener;

    public b_2(RewardContext context) {
    }

    public void a() {
        showing = true;
    }

    public void b() {
        showing = false;
    }

    public void c() {
        paused = true;
    }

    public void d() {
        paused = false;
    }

    /** Hands the view to the part; false when there is no part to take it. */
    public boolean a(RewardContext.Part part) {
        return part != null && part.take();
    }

    public boolean e() {
        return showing;
    }

    public void a(com.bytedance.sdk.openadsdk.core.b.e_2 listener) {
        this.listener = listener;
    }
}
