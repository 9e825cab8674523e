/*
 * Receives one kind of binder transaction, which carries a Bundle, and hands that Bundle to
 * onResult. The constructor gives the BinderStub base the descriptor from interfaceDescriptor.
 * onTransactInternal handles only code 1 and returns false for any other code.
 */
package app.proto.runtime;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class CallbackBinder extends BinderStub implements CallbackListener {
   public CallbackBinder() {
      super(interfaceDescriptor());
   }

   @Override
   protected final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code == 1) {
         Bundle bundle = (Bundle)ParcelUtil.readTypedObject(data, Bundle.CREATOR);
         ParcelUtil.finishReading(data);
         this.onResult(bundle);
         // The reply gets its no-exception marker only after onResult returns, so this line is
         // skipped if onResult throws.
         reply.writeNoException();
         return true;
      } else {
         return false;
      }
   }

   public static String interfaceDescriptor() {
      return StringDecryptor.decrypt("70bfa4a9b6345c368af93dfb78d08cced5800b1a6f7f95b484a16f7db9779a8bfd5d1d76cbbaa9e19e7d55b7013560fe365989dcd6c4c3ac8a5098c62db20323", "70ee5395f22370bc");
   }
}
