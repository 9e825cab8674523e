/*
 * Measurement task that forwards its stored Bundle to the manager's service as a conditional user
 * property, stamped with the task's startMillis.
 */
package app.proto.runtime;

import android.os.Bundle;
import android.os.RemoteException;

final class SetConditionalUserPropertyTask extends MeasurementTask {
   final Bundle bundle;
   final MeasurementManager owner;

   SetConditionalUserPropertyTask(MeasurementManager manager, Bundle bundle) {
      super(manager, true);
      this.owner = manager;
      this.bundle = bundle;
   }

   @Override
   final void doWork() throws RemoteException {
      MeasurementManager manager = this.owner;
      // checkNotNull throws NullPointerException if the manager has no service.
      com.google.android.gms.common.internal.Preconditions.checkNotNull(MeasurementManager.getService(manager)).setConditionalUserProperty(this.bundle, super.startMillis);
   }
}
