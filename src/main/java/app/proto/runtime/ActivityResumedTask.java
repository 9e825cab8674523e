/*
 * Queued task that, when run, reports an activity resume to the measurement service. It passes the
 * wrapped activity and the task's start time. The owner comes from the lifecycle listener and
 * locates the service.
 */
package app.proto.runtime;

import android.app.Activity;
import android.os.RemoteException;

final class ActivityResumedTask extends MeasurementTask {
    final ActivityLifecycleListener holder;
    final Activity activity;

    ActivityResumedTask(ActivityLifecycleListener activityLifecycleListener, Activity activity) {
        super(activityLifecycleListener.owner, true);
        this.holder = activityLifecycleListener;
        this.activity = activity;
    }

    @Override
    final void doWork() throws RemoteException {
        // checkNotNull throws if getService returns null, so the resume call never reaches a
        // missing service.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(MeasurementManager.getService(this.holder.owner))
                .onActivityResumed(com.google.android.gms.dynamic.ObjectWrapper.wrap(this.activity), this.startElapsedMillis);
    }
}
