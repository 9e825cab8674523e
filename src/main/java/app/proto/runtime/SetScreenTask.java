/*
 * Measurement task that reports the current screen name and class for an activity to the remote
 * measurement service, with the activity wrapped in an ObjectWrapper. The constructor passes the
 * manager and true to MeasurementTask, which runs doWork.
 */
package app.proto.runtime;

import android.app.Activity;
import android.os.RemoteException;

final class SetScreenTask extends MeasurementTask {
  final MeasurementManager service;
  final Activity activity;
  final String screenName;
  final String screenClass;

  SetScreenTask(MeasurementManager service, Activity activity, String screenName, String screenClass) {
    super(service, true);
    this.service = service;
    this.activity = activity;
    this.screenName = screenName;
    this.screenClass = screenClass;
  }

  @Override
  final void doWork() throws RemoteException {
    // checkNotNull throws NullPointerException without a service; this call passes the base task's
    // timestamp, not startElapsedMillis.
    com.google.android.gms.common.internal.Preconditions.checkNotNull(MeasurementManager.getService(this.service)).setCurrentScreen(com.google.android.gms.dynamic.ObjectWrapper.wrap(this.activity), this.screenName, this.screenClass, startMillis);
  }
}
