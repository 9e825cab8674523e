package com.applovin.impl.mediation.debugger.ui.text;

/** A click on a debugger list row: its section and its row within the section. */
public class ListItemClick {
    private final int section;
    private final int row;

    public ListItemClick(int section, int row) {
        this.section = section;
        this.row = row;
    }

    public int a() {
        return section;
    }

    public int b() {
        return row;
    }
}
