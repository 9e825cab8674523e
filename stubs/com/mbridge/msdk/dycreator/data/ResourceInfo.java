package com.mbridge.msdk.dycreator.data;

/**
 * Stand-in for the SDK's resource info an IdentityRecord is made from: type code 0 and no label.
 */
public class ResourceInfo {
    public int getTypeCode() {
        return 0;
    }
    public String getLabel() {
        return null;
    }
}
