package app.proto.runtime;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Reports an activity start, with the task's elapsed time, to the measurement service.
 */
final class ActivityStartedTask extends MeasurementTask {
    final ActivityLifecycleListener owner;
    final Activity activity;

    ActivityStartedTask(ActivityLifecycleListener owner, Activity activity) {
        super(owner.owner, true);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    final void doWork() throws RemoteException {
        Preconditions.checkNotNull(MeasurementManager.getService(owner.owner)).onActivityStarted(ObjectWrapper.wrap(activity), startElapsedMillis);
    }
}
