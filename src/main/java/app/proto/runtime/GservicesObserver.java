/*
 * Responds to every content change notification by calling Flag.incrementGeneration, whatever the
 * selfChange value.
 */
package app.proto.runtime;

import android.database.ContentObserver;
import android.os.Handler;

final class GservicesObserver extends ContentObserver {
    GservicesObserver(GservicesValueLoader loader, Handler handler) {
        super((Handler) null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        Flag.incrementGeneration();
    }
}
