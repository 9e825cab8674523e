/*
 * A MeasurementTask that, when run, tells the measurement service of the listener's owning
 * MeasurementManager that an Activity was destroyed, passing the wrapped Activity and the task's
 * start time.
 */
package app.proto.runtime;

import android.app.Activity;
import android.os.RemoteException;

final class ActivityDestroyedTask extends MeasurementTask {
    final Activity activity;
    final ActivityLifecycleListener owner;

    ActivityDestroyedTask(ActivityLifecycleListener activityLifecycleListener, Activity activity) {
        super(activityLifecycleListener.owner, true);
        this.owner = activityLifecycleListener;
        this.activity = activity;
    }

    @Override
    final void doWork() throws RemoteException {
        // checkNotNull throws if no service is available; startElapsedMillis is supplied by
        // MeasurementTask.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(MeasurementManager.getService(this.owner.owner)).onActivityDestroyed(com.google.android.gms.dynamic.ObjectWrapper.wrap(this.activity), this.startElapsedMillis);
    }
}
