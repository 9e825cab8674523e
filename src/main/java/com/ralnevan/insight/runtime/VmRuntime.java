package com.ralnevan.insight.runtime;

/** Values describing the running process. */
public class VmRuntime {
    /** The runtime the app runs on: VM name and version. */
    public static class Current {
        public static String get() {
            return System.getProperty("java.vm.name") + " " + System.getProperty("java.vm.version");
        }
    }
}
