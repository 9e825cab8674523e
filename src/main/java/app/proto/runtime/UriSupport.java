package app.proto.runtime;

import android.content.Context;
import android.net.Uri;

/**
 * Tells whether a config URI can be read: some installed content provider must serve its
 * authority.
 */
final class UriSupport {
    private UriSupport() {
    }

    static boolean isAvailable(Context context, Uri uri) {
        String authority = uri.getAuthority();
        return authority != null && context.getPackageManager().resolveContentProvider(authority, 0) != null;
    }
}
