/*
 * Measurement task that asks the remote measurement service for the conditional user properties
 * that match name and origin, with the answer going to listener. If the base task skips the work,
 * onSkipped passes null to listener, so the listener still receives a result.
 */
package app.proto.runtime;

import android.os.RemoteException;

final class GetConditionalUserPropertiesTask extends MeasurementTask {
  final MeasurementManager service;
  final String name;
  final String origin;
  final BundleWaiter listener;

  GetConditionalUserPropertiesTask(MeasurementManager service, String name, String origin, BundleWaiter listener) {
    super(service, true);
    this.service = service;
    this.name = name;
    this.origin = origin;
    this.listener = listener;
  }

  @Override
  final void doWork() throws RemoteException {
    com.google.android.gms.common.internal.Preconditions.checkNotNull(MeasurementManager.getService(this.service)).getConditionalUserProperties(this.name, this.origin, this.listener);
  }

  @Override
  protected final void onSkipped() {
    listener.onResult(null);
  }
}
