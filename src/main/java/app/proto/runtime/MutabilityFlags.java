package app.proto.runtime;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Holds one platform-dependent flag. Callers can OR it in unconditionally, because below API 31 it
 * is 0 and changes nothing.
 */
public final class MutabilityFlags {
  // PendingIntent.FLAG_MUTABLE on API 31 and above, no flag below.
  public static final int FLAG_MUTABLE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
