package com.safedk.android.analytics.brandsafety;

import java.util.Map;

/**
 * Stand-in for the SafeDK brand-safety upload settings that the server hands out: the upload
 * address, path prefix and form values of one upload, read from the map the settings came in.
 */
public class UploadConfig {

    public static class Parameters {

        private final Map<String, String> values;

        public Parameters(Map<String, String> values) {
            this.values = values;
        }

        public String getUploadUrl() {
            return values.get("uploadUrl");
        }

        public String getPathPrefix() {
            return values.get("pathPrefix");
        }

        public String getSecondFieldValue() {
            return values.get("second");
        }

        public String getThirdFieldValue() {
            return values.get("third");
        }

        public String getFifthFieldValue() {
            return values.get("fifth");
        }

        public String getSixthFieldValue() {
            return values.get("sixth");
        }

        public String getSeventhFieldValue() {
            return values.get("seventh");
        }

        public String getEighthFieldValue() {
            return values.get("eighth");
        }

        public String getNinthFieldValue() {
            return values.get("ninth");
        }

        public String getTenthFieldValue() {
            return values.get("tenth");
        }

        @Override
        public String toString() {
            return "Parameters" + values;
        }
    }
}
