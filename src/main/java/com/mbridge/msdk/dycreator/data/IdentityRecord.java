/*
 * Holds a numeric type code and a label, taken from a ResourceInfo or given directly. Its string
 * form shows only the type code, between a decoded prefix and a closing brace.
 */
package com.mbridge.msdk.dycreator.data;

import obfuscation.runtime.strings.StringDecryptor;

public final class IdentityRecord {
    private int typeCode;
    private String label;

    public IdentityRecord(ResourceInfo info) {
        // A null info leaves typeCode at 0 and label null.
        if (info != null) {
            typeCode = info.getTypeCode();
            label = info.getLabel();
        }
    }

    public IdentityRecord(int typeCode, String label) {
        this.typeCode = typeCode;
        this.label = label;
    }

    @Override
    public final String toString() {
        // The label is left out. For example, typeCode 7 gives the prefix followed by "7}".
        return getPrefix() + typeCode + "}";
    }

    public static String getPrefix() {
        return StringDecryptor.decrypt("f2440c5e4bd01cd9ae393d42cf97ed57f663cef7f97b8267fad633cb3137565c", "b1dde247bd0f8921");
    }
}
