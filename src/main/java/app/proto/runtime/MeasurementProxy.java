/*
 * Client-side binder proxy for the measurement service: each method obtains a request parcel,
 * writes its arguments in declaration order and sends it with transactVoid under a fixed
 * transaction code, returning nothing. Calls that need an answer pass a CallbackListener, written
 * as a strong interface so the service can reply through it. Strings, longs and ints go to the
 * Parcel directly, while Bundles, parcelables, booleans and interface objects go through
 * ParcelUtil. The write order and code of each method must match what the service side reads, so
 * reordering writes or changing a number breaks that call.
 */
package app.proto.runtime;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import obfuscation.runtime.strings.StringDecryptor;

public final class MeasurementProxy extends RemoteProxy implements MeasurementService {
   @Override
   public final void beginAdUnitExposure(String adUnitId, long timestamp) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeString(adUnitId);
      parcel.writeLong(timestamp);
      // Code 23; endAdUnitExposure sends the same string-then-long layout under code 24.
      this.transactVoid(23, parcel);
   }

   @Override
   public final void clearConditionalUserProperty(String name, String origin, Bundle bundle) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeString(name);
      parcel.writeString(origin);
      ParcelUtil.writeParcelable(parcel, bundle);
      // Code 9: the name, the origin, then the bundle.
      this.transactVoid(9, parcel);
   }

   @Override
   public final void endAdUnitExposure(String adUnitId, long timestamp) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeString(adUnitId);
      parcel.writeLong(timestamp);
      // Code 24, paired with beginAdUnitExposure's code 23.
      this.transactVoid(24, parcel);
   }

   @Override
   public final void generateEventId(CallbackListener listener) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelUtil.writeStrongInterface(parcel, listener);
      // Code 22; the id comes back through the listener.
      this.transactVoid(22, parcel);
   }

   @Override
   public final void getCachedAppInstanceId(CallbackListener listener) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelUtil.writeStrongInterface(parcel, listener);
      // Code 19; only the listener is sent.
      this.transactVoid(19, parcel);
   }

   @Override
   public final void getConditionalUserProperties(String origin, String prefix, CallbackListener listener) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeString(origin);
      parcel.writeString(prefix);
      ParcelUtil.writeStrongInterface(parcel, listener);
      // Code 10: the origin and prefix strings come before the listener.
      this.transactVoid(10, parcel);
   }

   @Override
   public final void getCurrentScreenClass(CallbackListener listener) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelUtil.writeStrongInterface(parcel, listener);
      // Code 17, one above getCurrentScreenName's code 16.
      this.transactVoid(17, parcel);
   }

   @Override
   public final void getCurrentScreenName(CallbackListener listener) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelUtil.writeStrongInterface(parcel, listener);
      // Code 16; the listener receives the screen name.
      this.transactVoid(16, parcel);
   }

   @Override
   public final void getGmpAppId(CallbackListener listener) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelUtil.writeStrongInterface(parcel, listener);
      // Code 21; only the listener is sent.
      this.transactVoid(21, parcel);
   }

   @Override
   public final void getMaxUserProperties(String origin, CallbackListener listener) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeString(origin);
      ParcelUtil.writeStrongInterface(parcel, listener);
      // Code 6: the origin, then the listener.
      this.transactVoid(6, parcel);
   }

   @Override
   public final void getUserProperties(String origin, String prefix, boolean includeInternal, CallbackListener listener) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeString(origin);
      parcel.writeString(prefix);
      ParcelUtil.writeBoolean(parcel, includeInternal);
      ParcelUtil.writeStrongInterface(parcel, listener);
      // Code 5: the origin, the prefix, the boolean, then the listener last.
      this.transactVoid(5, parcel);
   }

   @Override
   public final void initialize(ObjectWrapper context, InitializationParams params, long timestamp) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelUtil.writeStrongInterface(parcel, context);
      ParcelUtil.writeParcelable(parcel, params);
      parcel.writeLong(timestamp);
      // Code 1: the context wrapper, the params, then the timestamp.
      this.transactVoid(1, parcel);
   }

   @Override
   public final void logEvent(String origin, String name, Bundle params, boolean autoLogging, boolean foreground, long timestamp) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeString(origin);
      parcel.writeString(name);
      ParcelUtil.writeParcelable(parcel, params);
      ParcelUtil.writeBoolean(parcel, autoLogging);
      ParcelUtil.writeBoolean(parcel, foreground);
      parcel.writeLong(timestamp);
      // Code 2; six values go out in order, with the two booleans between the bundle and the
      // timestamp.
      this.transactVoid(2, parcel);
   }

   @Override
   public final void logHealthData(int level, String message, ObjectWrapper first, ObjectWrapper second, ObjectWrapper third) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeInt(level);
      parcel.writeString(message);
      ParcelUtil.writeStrongInterface(parcel, first);
      ParcelUtil.writeStrongInterface(parcel, second);
      ParcelUtil.writeStrongInterface(parcel, third);
      // Code 33: the int level and the message come before the three wrappers, which are written
      // first, second, third.
      this.transactVoid(33, parcel);
   }

   @Override
   public final void onActivityCreated(ObjectWrapper activity, Bundle savedState, long timestamp) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelUtil.writeStrongInterface(parcel, activity);
      ParcelUtil.writeParcelable(parcel, savedState);
      parcel.writeLong(timestamp);
      // Code 27: the activity, the saved-state bundle, then the timestamp.
      this.transactVoid(27, parcel);
   }

   @Override
   public final void onActivityDestroyed(ObjectWrapper activity, long timestamp) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelUtil.writeStrongInterface(parcel, activity);
      parcel.writeLong(timestamp);
      // Code 28; except for creation and save-state, each lifecycle call sends only the activity
      // and the timestamp.
      this.transactVoid(28, parcel);
   }

   @Override
   public final void onActivityPaused(ObjectWrapper activity, long timestamp) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelUtil.writeStrongInterface(parcel, activity);
      parcel.writeLong(timestamp);
      // Code 29, for the pause callback.
      this.transactVoid(29, parcel);
   }

   @Override
   public final void onActivityResumed(ObjectWrapper activity, long timestamp) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelUtil.writeStrongInterface(parcel, activity);
      parcel.writeLong(timestamp);
      // Code 30, for the resume callback.
      this.transactVoid(30, parcel);
   }

   @Override
   public final void onActivitySaveInstanceState(ObjectWrapper activity, CallbackListener listener, long timestamp) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelUtil.writeStrongInterface(parcel, activity);
      ParcelUtil.writeStrongInterface(parcel, listener);
      parcel.writeLong(timestamp);
      // Code 31; the listener sits between the activity and the timestamp.
      this.transactVoid(31, parcel);
   }

   @Override
   public final void onActivityStarted(ObjectWrapper activity, long timestamp) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelUtil.writeStrongInterface(parcel, activity);
      parcel.writeLong(timestamp);
      // Code 25; the lifecycle codes in this class run from 25 to 31.
      this.transactVoid(25, parcel);
   }

   @Override
   public final void onActivityStopped(ObjectWrapper activity, long timestamp) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelUtil.writeStrongInterface(parcel, activity);
      parcel.writeLong(timestamp);
      // Code 26, for the stop callback.
      this.transactVoid(26, parcel);
   }

   @Override
   public final void performAction(Bundle bundle, CallbackListener listener, long timestamp) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelUtil.writeParcelable(parcel, bundle);
      ParcelUtil.writeStrongInterface(parcel, listener);
      parcel.writeLong(timestamp);
      // Code 32: the bundle, the listener, then the timestamp.
      this.transactVoid(32, parcel);
   }

   @Override
   public final void setConditionalUserProperty(Bundle bundle, long timestamp) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelUtil.writeParcelable(parcel, bundle);
      parcel.writeLong(timestamp);
      // Code 8: the bundle, then the timestamp.
      this.transactVoid(8, parcel);
   }

   @Override
   public final void setConsent(Bundle bundle, long timestamp) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelUtil.writeParcelable(parcel, bundle);
      parcel.writeLong(timestamp);
      // Code 44, with the same bundle-then-timestamp layout as setConditionalUserProperty.
      this.transactVoid(44, parcel);
   }

   @Override
   public final void setCurrentScreen(ObjectWrapper activity, String screenName, String screenClass, long timestamp) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelUtil.writeStrongInterface(parcel, activity);
      parcel.writeString(screenName);
      parcel.writeString(screenClass);
      parcel.writeLong(timestamp);
      // Code 15: the activity, the screen name, the screen class, then the timestamp.
      this.transactVoid(15, parcel);
   }

   @Override
   public final void setDataCollectionEnabled(boolean enabled) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelUtil.writeBoolean(parcel, enabled);
      // Code 39; the only argument is the boolean.
      this.transactVoid(39, parcel);
   }

   @Override
   public final void setUserProperty(String origin, String name, ObjectWrapper value, boolean autoLogging, long timestamp) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeString(origin);
      parcel.writeString(name);
      ParcelUtil.writeStrongInterface(parcel, value);
      ParcelUtil.writeBoolean(parcel, autoLogging);
      parcel.writeLong(timestamp);
      // Code 4: the value travels as an ObjectWrapper, between the name and the auto-logging flag.
      this.transactVoid(4, parcel);
   }

   MeasurementProxy(IBinder binder) {
      // The descriptor from getDescriptor is passed to RemoteProxy together with the binder.
      super(binder, getDescriptor());
   }

   public static String getDescriptor() {
      return StringDecryptor.decrypt("a2ef8ed5d543efda8bde410d6d8b49e0ae965aff809cd3bd5f0798ef04f85fa190e78988bff3b1970c153a43ee6902cd6dc41c3743f57d8c50bce4b582af0866dea038c664a59d4864dcd29459d956e8", "8afca293c34578e6");
   }
}
