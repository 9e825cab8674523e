package com.bytedance.sdk.openadsdk.apiImpl;

import android.text.TextUtils;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.bytedance.sdk.openadsdk.common.b_2;
import com.bytedance.sdk.openadsdk.core.ErrorMessages;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.utils.ThreadUtils;

/** The ad-type loaders' shared steps: the argument check, the request's common slot fields, the SDK-state check and the hand-off of the load task. */
public class a_2 {

    /** True (and the listener told) when the load can't start: no ad unit id. */
    public static boolean a(String id, PAGRequest request, b_2 listener) {
        if (TextUtils.isEmpty(id)) {
            if (listener != null) {
                listener.onError(-1, ErrorMessages.getMessage(-1));
            }
            return true;
        }
        return false;
    }

    /** Puts the fields every request carries, its ad string and its extra info, on the slot. */
    public static void a(AdSlot.Builder builder, PAGRequest request) {
        if (request == null) {
            return;
        }
        if (!TextUtils.isEmpty(request.getAdString())) {
            builder.withBid(request.getAdString());
        }
        builder.setRequestExtraMap(request.getExtraInfo());
    }

    /** True (and the wrapper told) when the SDK has not been initialised. */
    public static boolean a(b_2 wrapper) {
        if (SdkContext.getContext() == null) {
            wrapper.onError(-5, ErrorMessages.getMessage(-5));
            return true;
        }
        return false;
    }

    /** Runs the load task on the SDK's background executor; a refused task is reported to the wrapper. */
    public static void a(NamedRunnable task, b_2 wrapper, AdSlot slot) {
        try {
            ThreadUtils.execute(task);
        } catch (Throwable e) {
            wrapper.onError(-2, ErrorMessages.getMessage(-2));
        }
    }
}
