package com.mbridge.msdk.dycreator.binding.response;

import com.mbridge.msdk.dycreator.data.model.AdEffectData;
import com.mbridge.msdk.dycreator.listener.action.EAction;

/**
 * Stand-in for the SDK's splash event posted on the event bus: the ad's data and the action.
 */
public class SplashResData {
    private AdEffectData baseViewData;
    private EAction eAction;

    public void setBaseViewData(AdEffectData baseViewData) {
        this.baseViewData = baseViewData;
    }

    public void seteAction(EAction eAction) {
        this.eAction = eAction;
    }
}
