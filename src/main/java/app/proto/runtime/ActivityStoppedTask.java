package app.proto.runtime;

import android.app.Activity;
import android.os.RemoteException;

final class ActivityStoppedTask extends AsyncTask {
  final ActivityLifecycleListener service;
  final Activity activity;

  ActivityStoppedTask(ActivityLifecycleListener service, Activity activity) {
    super(service.manager, true);
    this.service = service;
    this.activity = activity;
  }

  @Override
  final void runRemote() throws RemoteException {
    // checkNotNull throws NullPointerException when there is no service; elapsedTimestamp comes
    // from the base task.
    com.google.android.gms.common.internal.Preconditions.checkNotNull(MeasurementManager.getService(service.manager)).onActivityStopped(app.binder.ObjectWrappers.wrap(activity), elapsedTimestamp);
  }
}
