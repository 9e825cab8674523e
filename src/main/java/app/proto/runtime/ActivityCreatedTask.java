/*
 * Forwards an activity's creation to the measurement service. When there is saved state, it builds
 * a new Bundle that holds at most the one nested Bundle stored under a fixed key. It then passes
 * that Bundle, the wrapped activity and the task's start time to the service's onActivityCreated.
 */
package app.proto.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import obfuscation.runtime.strings.StringDecryptor;

final class ActivityCreatedTask extends MeasurementTask {
    final ActivityLifecycleListener owner;
    final Bundle savedState;
    final Activity activity;

    ActivityCreatedTask(ActivityLifecycleListener activityLifecycleListener, Bundle bundle2, Activity activity2) {
        // The base task gets the listener's own owner, not the listener, along with the flag true.
        super(activityLifecycleListener.owner, true);
        this.owner = activityLifecycleListener;
        this.savedState = bundle2;
        this.activity = activity2;
    }

    @Override
    final void doWork() throws RemoteException {
        Bundle bundle = null;
        // With no saved state the service gets null. With saved state but no nested Bundle under
        // the key, it gets an empty Bundle instead.
        if (this.savedState != null) {
            bundle = new Bundle();
            Bundle bundle2 = this.savedState;
            String string2 = ActivityCreatedTask.getSavedStateKey();
            if (bundle2.containsKey(string2)) {
                Object value = bundle2.get(string2);
                if (value instanceof Bundle) {
                    bundle.putBundle(string2, (Bundle) value);
                }
            }
        }
        // checkNotNull throws NullPointerException when getService returns null, so nothing is
        // sent then.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(MeasurementManager.getService(this.owner.owner)).onActivityCreated(ObjectWrapper.wrap(this.activity), bundle, this.startElapsedMillis);
    }

    public static String getSavedStateKey() {
        return StringDecryptor.decrypt("ed07473af9749fb9f928dcf877ec40e8300495886c9ac4bd70c71e1c3e49e3c8481a941a314e9d53ab8fdc33736728b7", "e9766b816d501fa2");
    }
}
