package app.proto.runtime;

import android.app.Activity;
import android.os.RemoteException;

final class ActivityDestroyedTask extends BaseTask {
    final Activity activity;
    final ActivityLifecycleListener owner;

    ActivityDestroyedTask(ActivityLifecycleListener activityLifecycleListener, Activity activity) {
        super(activityLifecycleListener.manager, true);
        this.owner = activityLifecycleListener;
        this.activity = activity;
    }

    @Override
    final void runTask() throws RemoteException {
        // The activity is wrapped before it is passed to the service. checkNotNull throws if
        // getService returns null.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(MeasurementManager.getService(this.owner.manager)).onActivityDestroyed(app.proto.wrapping.Wrappers.wrap(this.activity), this.elapsedTime);
    }
}
