package com.mbridge.msdk.dycreator.attr;

import java.util.HashMap;

/**
 * The string table of the XML-described views, loaded from their strings file by the resource
 * manager and read by name where a value refers to a string.
 */
public class DyResourceCache {
    public static HashMap<String, String> strings = new HashMap<>();
}
