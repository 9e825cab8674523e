/*
 * Abstract source of an Android Context and a flags Provider.
 */
package app.proto.runtime;

import android.content.Context;

abstract class AppComponent {
    abstract Context getContext();

    abstract Provider getFlagsProvider();
}
