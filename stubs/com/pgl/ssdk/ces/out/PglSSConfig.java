package com.pgl.ssdk.ces.out;

/** Stand-in for the security SDK's configuration (app id and region), built by its builder. */
public class PglSSConfig {

    private final String appId;
    private final int regionType;

    private PglSSConfig(String appId, int regionType) {
        this.appId = appId;
        this.regionType = regionType;
    }

    public String getAppId() {
        return appId;
    }

    public int getOVRegionType() {
        return regionType;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String appId;
        private int regionType;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setOVRegionType(int regionType) {
            this.regionType = regionType;
            return this;
        }

        public PglSSConfig build() {
            return new PglSSConfig(appId, regionType);
        }
    }
}
