package com.applovin.impl.mediation.debugger.ui.text;

import android.graphics.Color;

/** A debugger list row of one kind: a title and a detail line, its icon and background. */
public class DebuggerListItem {

    /** Row kinds: section header, plain text, text with a right-hand detail, disclosure row. */
    public enum b_2 { a, b, c, d }

    protected final b_2 f;
    protected CharSequence d;
    protected CharSequence e;

    public DebuggerListItem(b_2 type) {
        this.f = type;
    }

    /** Whether the row reacts to clicks. */
    public boolean c() {
        return false;
    }

    /** The row's icon. */
    public int a() {
        return g();
    }

    /** The row's background colour. */
    public int b() {
        return Color.WHITE;
    }

    /** The icon of a row that sets none. */
    public int g() {
        return 0;
    }

    /** The row's title as text. */
    public String l() {
        return d != null ? d.toString() : null;
    }

    /** The row's detail line as text. */
    public String m() {
        return e != null ? e.toString() : null;
    }

    @Override
    public String toString() {
        return d + "\n" + e;
    }
}
