package app.proto.runtime;

import android.app.Activity;
import android.os.RemoteException;

final class SaveStateTask extends MeasurementTask {
  final ActivityLifecycleListener service;
  final Activity activity;
  final BundleWaiter outState;

  SaveStateTask(ActivityLifecycleListener service, Activity activity, BundleWaiter outState) {
    super(service.owner, true);
    this.service = service;
    this.activity = activity;
    this.outState = outState;
  }

  @Override
  final void doWork() throws RemoteException {
    // checkNotNull throws NullPointerException without a service; outState goes into the remote
    // call with the base task's startElapsedMillis.
    com.google.android.gms.common.internal.Preconditions.checkNotNull(MeasurementManager.getService(service.owner)).onActivitySaveInstanceState(com.google.android.gms.dynamic.ObjectWrapper.wrap(activity), outState, startElapsedMillis);
  }
}
