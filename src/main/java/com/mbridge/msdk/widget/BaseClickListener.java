package com.mbridge.msdk.widget;

import android.view.View;

/**
 * A click listener whose subclasses handle the clicked view.
 */
public abstract class BaseClickListener implements View.OnClickListener {

    protected abstract void onViewClick(View v);

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }
}
