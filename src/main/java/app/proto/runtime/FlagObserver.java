/*
 * On every change notification, sets SettingsProviderReader.reportedChange to true; the handler
 * argument is ignored and the superclass gets null.
 */
package app.proto.runtime;

import android.database.ContentObserver;
import android.os.Handler;

final class FlagObserver extends ContentObserver {
  FlagObserver(Handler handler) {
    super((Handler)null);
  }

  @Override
  public final void onChange(boolean selfChange) {
    SettingsProviderReader.reportedChange.set(true);
  }
}
