package com.applovin.impl.consent.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.impl.b.a.CustomViewStep;
import com.applovin.impl.sdk.o;

/**
 * The consent flow's own dialog: the terms and privacy pages of the step, a box for each of the
 * two consents and a button that reports them.
 */
public class ConsentDialogView extends Dialog {

    /** Hears the consents the user chose. */
    public interface Listener {
        void onConsentChanged(boolean grantedFlag, boolean doNotSellFlag);
    }

    private static final String GRANTED = "granted";
    private static final String DO_NOT_SELL = "do_not_sell";

    private final CheckBox granted;
    private final CheckBox doNotSell;

    public ConsentDialogView(Activity activity, Bundle state, CustomViewStep step, o sdk, final Listener listener) {
        super(activity);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(activity);
        text.setText(step.e());
        layout.addView(text);
        TextView pages = new TextView(activity);
        pages.setText(step.g() + "\n" + step.h());
        layout.addView(pages);
        granted = new CheckBox(activity);
        granted.setText(step.f());
        doNotSell = new CheckBox(activity);
        if (state != null) {
            granted.setChecked(state.getBoolean(GRANTED));
            doNotSell.setChecked(state.getBoolean(DO_NOT_SELL));
        }
        layout.addView(granted);
        layout.addView(doNotSell);
        Button done = new Button(activity);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> {
            dismiss();
            listener.onConsentChanged(granted.isChecked(), doNotSell.isChecked());
        });
        layout.addView(done);
        setContentView(layout);
    }

    /** The boxes' state, to restore the dialog after the activity comes back. */
    public Bundle getState() {
        Bundle state = new Bundle();
        state.putBoolean(GRANTED, granted.isChecked());
        state.putBoolean(DO_NOT_SELL, doNotSell.isChecked());
        return state;
    }
}
