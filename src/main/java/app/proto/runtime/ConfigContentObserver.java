package app.proto.runtime;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches a config provider URI and drops the loader's cached values when the provider changes.
 */
final class ConfigContentObserver extends ContentObserver {
    private final ContentConfigLoader loader;

    ConfigContentObserver(ContentConfigLoader loader, Handler handler) {
        super(handler);
        this.loader = loader;
    }

    @Override
    public final void onChange(boolean selfChange) {
        loader.invalidate();
    }
}
