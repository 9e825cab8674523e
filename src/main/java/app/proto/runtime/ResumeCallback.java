package app.proto.runtime;

import android.app.Activity;
import android.os.RemoteException;

/**
 * Task that reports an activity resume, with its inherited timestamp, to the measurement service
 * for the listener's name.
 */
final class ResumeCallback extends BaseTask {
    final ActivityLifecycleListener holder;
    final Activity activity;

    ResumeCallback(ActivityLifecycleListener activityLifecycleListener, Activity activity) {
        super(activityLifecycleListener.name, true);
        this.holder = activityLifecycleListener;
        this.activity = activity;
    }

    @Override
    final void runRemote() throws RemoteException {
        // The activity is wrapped with RemoteObjects.wrap before it crosses the binder.
        com.google.android.gms.common.internal.o.j(MeasurementManager.getService(this.holder.name))
                .onActivityResumed(app.remote.RemoteObjects.wrap(this.activity), this.timestamp);
    }
}
