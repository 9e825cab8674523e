// Stand-in for Play services' TaskApiCall: a remote call with the features it needs, whether
// missing features are resolved, and its method key. n.a() gives its builder.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

public final class n {
    private final l remoteCall;
    private final Feature[] features;
    private final boolean autoResolveMissingFeatures;
    private final int methodKey;

    private n(l remoteCall, Feature[] features, boolean autoResolveMissingFeatures, int methodKey) {
        this.remoteCall = remoteCall;
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.methodKey = methodKey;
    }

    public static a a() {
        return new a();
    }

    /** The remote call. */
    public l b() {
        return remoteCall;
    }

    public static final class a {
        private l remoteCall;
        private Feature[] features;
        private boolean autoResolveMissingFeatures = true;
        private int methodKey;

        private a() {
        }

        public a b(l remoteCall) {
            this.remoteCall = remoteCall;
            return this;
        }

        public a c(boolean autoResolveMissingFeatures) {
            this.autoResolveMissingFeatures = autoResolveMissingFeatures;
            return this;
        }

        public a d(Feature... features) {
            this.features = features;
            return this;
        }

        public a e(int methodKey) {
            this.methodKey = methodKey;
            return this;
        }

        public n a() {
            if (remoteCall == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            return new n(remoteCall, features, autoResolveMissingFeatures, methodKey);
        }
    }
}
