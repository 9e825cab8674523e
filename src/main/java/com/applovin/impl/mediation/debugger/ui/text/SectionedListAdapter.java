package com.applovin.impl.mediation.debugger.ui.text;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the debugger lists: rows grouped in sections, each shown as a text row. A click on a
 * row reaches the listener with the row's section and position.
 */
public abstract class SectionedListAdapter extends BaseAdapter {

    /** Told when a row is clicked. */
    public interface a {
        void onClick(com.applovin.impl.mediation.debugger.ui.text.ListItemClick action, DebuggerListItem item);
    }

    private final List<int[]> positions = new ArrayList<>();
    private final List<DebuggerListItem> items = new ArrayList<>();
    private a listener;

    protected abstract int sectionCount();

    protected abstract List<DebuggerListItem> rows(int section);

    /** Builds the rows again from the sections. */
    protected void refresh() {
        positions.clear();
        items.clear();
        for (int section = 0; section < sectionCount(); section++) {
            List<DebuggerListItem> rows = rows(section);
            for (int row = 0; row < rows.size(); row++) {
                positions.add(new int[] {section, row});
                items.add(rows.get(row));
            }
        }
        notifyDataSetChanged();
    }

    public void a(a listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DebuggerListItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setPadding(32, 24, 32, 24);
        view.setText(items.get(position).toString());
        view.setOnClickListener(v -> {
            if (listener != null) {
                int[] at = positions.get(position);
                listener.onClick(new com.applovin.impl.mediation.debugger.ui.text.ListItemClick(at[0], at[1]), items.get(position));
            }
        });
        return view;
    }
}
