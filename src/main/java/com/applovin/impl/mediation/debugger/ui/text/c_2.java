package com.applovin.impl.mediation.debugger.ui.text;

/** A debugger list row: a title and a detail line. */
public class c_2 {
    protected final CharSequence d;
    protected final CharSequence e;

    public c_2(CharSequence title, CharSequence detail) {
        this.d = title;
        this.e = detail;
    }

    @Override
    public String toString() {
        return d + "\n" + e;
    }
}
