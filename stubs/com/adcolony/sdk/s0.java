package com.adcolony.sdk;

import java.util.HashMap;

/**
 * Stand-in for the AdColony SDK core's session; d holds the session's values.
 */
class s0 {

    final HashMap<String, Object> d = new HashMap<>();
}
