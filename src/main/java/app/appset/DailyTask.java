package app.appset;

import com.google.android.gms.common.util.h;

/**
 * Run daily by CachingAppSetIdClient: once the stored id has expired, its preferences are cleared.
 */
final class DailyTask implements Runnable {
    private final CachingAppSetIdClient client;

    DailyTask(CachingAppSetIdClient client, Object unused) {
        this.client = client;
    }

    @Override
    public final void run() {
        long expiryTime = client.getExpiryTime();
        if (expiryTime != -1L && h.c().a() > expiryTime) {
            CachingAppSetIdClient.clearPreferences(CachingAppSetIdClient.getContext(client));
        }
    }
}
