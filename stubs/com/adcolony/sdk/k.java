package com.adcolony.sdk;

import java.util.Locale;
import java.util.UUID;

/**
 * Stand-in for the AdColony SDK core's controller: its device info values (z), locale (s), app
 * options (u), controller id (f) and sessions (q). The app options are what the host set, empty
 * until then.
 */
class k {

    /** The controller's device info object. */
    final q deviceInfo = new q();
    private final String id = UUID.randomUUID().toString();
    private final Device device = new Device();
    private final Settings settings = new Settings();
    private final Options options = new Options();
    private final Sessions sessions = new Sessions();

    Device z() {
        return device;
    }

    Settings s() {
        return settings;
    }

    Options u() {
        return options;
    }

    String f() {
        return id;
    }

    Sessions q() {
        return sessions;
    }

    /** The user agent, app set id and OS version held by the controller's device info. */
    class Device {

        String b() {
            return deviceInfo.getUserAgent();
        }

        String c() {
            return deviceInfo.getAppSetId();
        }

        String d() {
            return deviceInfo.getOsVersion();
        }
    }

    static class Settings {

        String e() {
            return Locale.getDefault().toString();
        }
    }

    /** a: the options' privacy string; b: the options as set by the host. */
    static class Options {

        String privacy = "";
        final f1 values = new f1();

        String a() {
            return privacy;
        }

        f1 b() {
            return values;
        }
    }

    /** a: the current session, or null while there is none. */
    static class Sessions {

        s0 current = new s0();

        s0 a() {
            return current;
        }
    }
}
