package app.proto.runtime;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;
import android.util.Log;

import androidx.annotation.GuardedBy;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Reports whether the current user's storage is still locked. The answer is true only on API 24
 * and up, when the user is running and not unlocked.
 */
public final class DirectBootUtils {
    @GuardedBy("DirectBootUtils.class")
    private static UserManager userManager;
    /**
     * Once set to true it never returns to false. It is volatile so the unlocked fast-path check
     * sees writes made inside the synchronized block.
     */
    private static volatile boolean userUnlockedCached;

    private DirectBootUtils() {
    }

    public static boolean isUserLocked(final Context context) {
        // The first check runs without the lock; it is repeated under the lock before the manager
        // is touched.
        if (isAtLeastNougat() && !DirectBootUtils.userUnlockedCached) {
            synchronized (DirectBootUtils.class) {
                if (!DirectBootUtils.userUnlockedCached) {
                    int i = 1;
                    boolean unlocked;
                    // a second attempt is made if the user manager throws
                    while (true) {
                        if (i <= 2) {
                            if (DirectBootUtils.userManager == null) {
                                DirectBootUtils.userManager = context.getSystemService(UserManager.class);
                            }
                            final UserManager manager = DirectBootUtils.userManager;
                            // When no UserManager is available, the user is treated as unlocked.
                            if (manager == null) {
                                unlocked = true;
                                break;
                            }
                            try {
                                // A user that is not running also counts as unlocked.
                                if (manager.isUserUnlocked() || !manager.isUserRunning(android.os.Process.myUserHandle())) {
                                    unlocked = true;
                                }
                                else {
                                    unlocked = false;
                                }
                            }
                            catch (NullPointerException ex) {
                                // An NPE drops the cached manager, so the next attempt fetches a
                                // fresh one.
                                Log.w(logTag(), logMessage(), ex);
                                DirectBootUtils.userManager = null;
                                ++i;
                                continue;
                            }
                        }
                        else {
                            // After two failed attempts the user is treated as locked. This result
                            // is not cached, so the next call tries again.
                            unlocked = false;
                        }
                        if (unlocked) {
                            // After an unlocked result the lock block is never entered again, so
                            // the manager is no longer read.
                            DirectBootUtils.userManager = null;
                        }
                        break;
                    }
                    if (unlocked) {
                        DirectBootUtils.userUnlockedCached = true;
                    }
                    if (!unlocked) {
                        // Locked results are never cached; each call rechecks.
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    public static String logMessage() {
        return StringDecryptor.decrypt("f4d9c27da9cbae27d7f6de28ef17e58fb107fb7d86138c6937a1bc158a15727260e437da119ef9f33268b33831770ca8", "d6aadf76d5aecaa6");
    }

    public static String logTag() {
        return StringDecryptor.decrypt("2ca4c58835988c61e411601377798e8f", "d6aadf76d5aecaa6");
    }

    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    static {
        // Below API 24 the user counts as unlocked from the start, and the lock block is never
        // reached.
        DirectBootUtils.userUnlockedCached = (isAtLeastNougat() ^ true);
    }
}
