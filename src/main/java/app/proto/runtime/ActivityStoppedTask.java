/*
 * Measurement task that, when run, reports an activity stop to the remote measurement service of
 * the listener's owner, with the activity wrapped in an ObjectWrapper. The constructor hands the
 * owner and true to MeasurementTask, which calls doWork as its hook.
 */
package app.proto.runtime;

import android.app.Activity;
import android.os.RemoteException;

final class ActivityStoppedTask extends MeasurementTask {
  final ActivityLifecycleListener service;
  final Activity activity;

  ActivityStoppedTask(ActivityLifecycleListener service, Activity activity) {
    super(service.owner, true);
    this.service = service;
    this.activity = activity;
  }

  @Override
  final void doWork() throws RemoteException {
    // checkNotNull throws NullPointerException when there is no service; startElapsedMillis comes
    // from the base task.
    com.google.android.gms.common.internal.Preconditions.checkNotNull(MeasurementManager.getService(service.owner)).onActivityStopped(com.google.android.gms.dynamic.ObjectWrapper.wrap(activity), startElapsedMillis);
  }
}
