package com.adcolony.sdk;

/**
 * Stand-in for the AdColony SDK core's handler of the ad id request message, which q.refreshIds
 * registers for its device info object q.
 */
class q$a {

    final q deviceInfo;

    q$a(q deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
