package com.mbridge.msdk.dycreator.binding.base;

import android.view.View;
import com.mbridge.msdk.dycreator.model.effect.AdEffectData;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class BaseStrategy {
    public void bindClickData(View a0, AdEffectData a1) {
    }
}
