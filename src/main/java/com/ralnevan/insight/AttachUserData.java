package com.ralnevan.insight;

import java.util.Map;

/** Supplies the app's own key/value data for a report of the given type. */
public interface AttachUserData {
    Map<? extends String, ? extends String> getUserData(CrashType type);
}
