package app.proto.runtime;

import android.app.Activity;
import android.os.RemoteException;

final class ActivityPausedTask extends MeasurementTask {

    final ActivityLifecycleListener owner;
    final Activity activity;

    ActivityPausedTask(ActivityLifecycleListener owner, Activity activity) {
        // Runs on the owner's measurement manager. The timestamp passed below comes from the
        // MeasurementTask base.
        super(owner.owner, true);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    final void doWork() throws RemoteException {
        // The activity is wrapped before crossing to the remote side. A missing service throws.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(MeasurementManager.getService(owner.owner)).onActivityPaused(com.google.android.gms.dynamic.ObjectWrapper.wrap(activity), startElapsedMillis);
    }
}
