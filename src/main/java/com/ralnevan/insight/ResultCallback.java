package com.ralnevan.insight;

/** Receives whether a report was written. */
public interface ResultCallback {
    void onResult(boolean success);
}
