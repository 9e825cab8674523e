/*
 * Measurement task that ends exposure tracking for one ad unit by sending its id and the task's
 * startMillis to the owner's service.
 */
package app.proto.runtime;

import android.os.RemoteException;

final class EndAdUnitExposureTask extends MeasurementTask {
   final String adUnitId;
   final MeasurementManager owner;

   EndAdUnitExposureTask(MeasurementManager owner, String adUnitId) {
      super(owner, true);
      this.owner = owner;
      this.adUnitId = adUnitId;
   }

   @Override
   final void doWork() throws RemoteException {
      // checkNotNull throws if the owner has no service.
      com.google.android.gms.common.internal.Preconditions.checkNotNull(MeasurementManager.getService(this.owner)).endAdUnitExposure(this.adUnitId, this.startMillis);
   }
}
