/*
 * Task that asks the owner's measurement service for the maximum user properties of appId and
 * passes callback to receive the answer. If the task is skipped, callback receives null instead.
 */
package app.proto.runtime;

import android.os.RemoteException;

final class GetMaxUserPropertiesTask extends MeasurementTask {
   final MeasurementManager owner;
   final String appId;
   final BundleWaiter callback;

   GetMaxUserPropertiesTask(MeasurementManager owner, String appId, BundleWaiter callback) {
      super(owner, true);
      this.owner = owner;
      this.appId = appId;
      this.callback = callback;
   }

   @Override
   final void doWork() throws RemoteException {
      com.google.android.gms.common.internal.Preconditions.checkNotNull(MeasurementManager.getService(this.owner))
         .getMaxUserProperties(this.appId, this.callback);
   }

   @Override
   protected final void onSkipped() {
      this.callback.onResult(null);
   }
}
