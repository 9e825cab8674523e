/*
 * Holds three fixed boolean flags and compares instances by value. equals and hashCode both use
 * all three flags, so equal instances always hash alike. toString puts a label from a key method
 * before each flag and ends with ')'.
 */
package com.ironsource.sdk.g;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Immutable holder of three boolean flags.
 */
public final class g {

    /**
     * Create a new g instance.
     * @param r first flag
     * @param w second flag
     * @param x third flag
     */
    public g(boolean r, boolean w, boolean x) {

        // assign flags
        this.a = r;
        this.b = w;
        this.c = x;
    }

    public final boolean a;

    public final boolean b;

    public final boolean c;

    //
    // KEYS
    //

    public static String wˆʼʾˏᐧʻt() {

        return StringDecryptor.decrypt("484ccd4fd88aa695ebbf31b9ee41762c", "d919d56de6557f22");
    }

    public static String xˏʽᵎٴʼʻP() {

        return StringDecryptor.decrypt("1d29e616520ddca0640d472f8006bb7b5a245d13ce72140834caf8aa65855d22", "d919d56de6557f22");
    }

    public static String zˑיⁱﹳʽـf() {

        return StringDecryptor.decrypt("196747d747ef4516081d947410040cc31b6b21e8eb19609bfa35a964d58cfc33", "d919d56de6557f22");
    }

    @Override
    public boolean equals(Object other) {

        if (this == other)
            return true;

        if (!(other instanceof g))
            return false;

        g compare = (g) other;

        if (this.a != compare.a)
            return false;

        if (this.b != compare.b)
            return false;

        // Two instances are equal only when all three flags match in order, and objects of other
        // types are never equal.
        return this.c == compare.c;
    }

    @Override
    public int hashCode() {

        int result = this.a ? 1 : 0;
        int prime = 0x1F;

        // This works as base-31 digits, e.g. a=true, b=false, c=true gives 1, then 31*1+0=31, then
        // 31*31+1=962, so the eight flag combinations give eight distinct hashes from 0 to 993.
        result = prime * result + (this.b ? 1 : 0);
        result = prime * result + (this.c ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();

        sb.append(xˏʽᵎٴʼʻP()).append(a);
        sb.append(zˑיⁱﹳʽـf()).append(b);
        sb.append(wˆʼʾˏᐧʻt()).append(c).append(')');

        return sb.toString();
    }
}  // clazz(g)
