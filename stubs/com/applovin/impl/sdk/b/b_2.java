package com.applovin.impl.sdk.b;

import android.app.Activity;
import android.app.AlertDialog;

import com.applovin.impl.sdk.ad.e_2;
import com.applovin.impl.sdk.o;

/**
 * Stand-in for the AppLovin SDK's alerts over a full-screen ad: the one asking whether to close a
 * rewarded ad early, and the one shown before the video starts.
 */
public class b_2 {

    /** Hears the answer to the early-close alert: a() keep watching, b() close. */
    public interface a {
        void a();

        void b();
    }

    private final Activity activity;
    private a listener;
    private AlertDialog dialog;

    public b_2(Activity activity, o sdk) {
        this.activity = activity;
    }

    public void a(a listener) { this.listener = listener; }

    /** Whether an alert is showing. */
    public boolean c() { return dialog != null && dialog.isShowing(); }

    /** Dismisses the alert. */
    public void a() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }

    /** Asks whether to close the ad early. */
    public void b() {
        dialog = new AlertDialog.Builder(activity)
                .setPositiveButton(android.R.string.ok, (d, which) -> { if (listener != null) listener.b(); })
                .setNegativeButton(android.R.string.cancel, (d, which) -> { if (listener != null) listener.a(); })
                .show();
    }

    /** Shows the alert before the video; then runs next (when given). */
    public void a(e_2 ad, Runnable next) {
        dialog = new AlertDialog.Builder(activity)
                .setPositiveButton(android.R.string.ok, (d, which) -> { if (next != null) next.run(); })
                .show();
    }
}
