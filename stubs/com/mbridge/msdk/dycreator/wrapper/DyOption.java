package com.mbridge.msdk.dycreator.wrapper;

import com.mbridge.msdk.dycreator.binding.CountDownCallback;

/**
 * Stand-in for the SDK's options of a dynamic view (campaign, files, ad type, orientation,
 * template): it keeps the orientation; its switches are off.
 */
public class DyOption {
    private int orientation;
    public boolean isCanSkip() {
        return false;
    }
    public int getCountDownTime() {
        return 0;
    }
    public boolean isShakeVisible() {
        return false;
    }
    public int getShakeTime() {
        return 0;
    }
    public int getShakeStrenght() {
        return 0;
    }
    public boolean isApkInfoVisible() {
        return false;
    }
    public Object setDyCountDownListenerWrapper(CountDownCallback a0) {
        return null;
    }
    public boolean isLogoVisible() {
        return false;
    }
    public boolean isClickButtonVisible() {
        return false;
    }
    public int getOrientation() {
        return orientation;
    }
    public boolean isClickScreen() {
        return false;
    }
    public static class Builder {
        private final DyOption option = new DyOption();

        public Builder campaignEx(com.mbridge.msdk.foundation.entity.CampaignEx a0) { return this; }
        public Builder fileDirs(java.util.List<String> a0) { return this; }
        public Builder dyAdType(DyAdType a0) { return this; }
        public Builder orientation(int a0) { option.orientation = a0; return this; }
        public Builder templateType(int a0) { return this; }
        public Builder adChoiceLink(String a0) { return this; }
        public DyOption build() { return option; }
    }
}
