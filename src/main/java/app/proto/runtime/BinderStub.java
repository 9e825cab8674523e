/*
 * Base for a local Binder that is its own IInterface; onTransact screens each incoming call, then
 * passes it to onTransactInternal, which subclasses override per call code.
 */
package app.proto.runtime;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
   protected BinderStub(String descriptor) {
      attachInterface(this, descriptor);
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // codes above the user range go to the system transactions first
      if (code > 16777215) {
         if (super.onTransact(code, data, reply, flags)) {
            return true;
         }
      } else {
         // Verifies the caller's interface token against the descriptor attached in the
         // constructor before user-range codes are dispatched.
         data.enforceInterface(this.getInterfaceDescriptor());
      }

      return onTransactInternal(code, data, reply, flags);
   }

   protected boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // False marks the code as unhandled.
      return false;
   }
}
