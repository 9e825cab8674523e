package app.proto.runtime;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * The measurement service's calls. MeasurementProxy sends them over a binder and
 * MeasurementServiceStub receives them; the tasks call them on the loaded service.
 */
public interface MeasurementService extends IInterface {
    void beginAdUnitExposure(String adUnitId, long timestamp) throws RemoteException;
    void clearConditionalUserProperty(String name, String origin, Bundle bundle) throws RemoteException;
    void endAdUnitExposure(String adUnitId, long timestamp) throws RemoteException;
    void generateEventId(CallbackListener listener) throws RemoteException;
    void getCachedAppInstanceId(CallbackListener listener) throws RemoteException;
    void getConditionalUserProperties(String origin, String prefix, CallbackListener listener) throws RemoteException;
    void getCurrentScreenClass(CallbackListener listener) throws RemoteException;
    void getCurrentScreenName(CallbackListener listener) throws RemoteException;
    void getGmpAppId(CallbackListener listener) throws RemoteException;
    void getMaxUserProperties(String origin, CallbackListener listener) throws RemoteException;
    void getUserProperties(String origin, String prefix, boolean includeInternal, CallbackListener listener) throws RemoteException;
    void initialize(ObjectWrapper context, InitializationParams params, long timestamp) throws RemoteException;
    void logEvent(String origin, String name, Bundle params, boolean autoLogging, boolean foreground, long timestamp) throws RemoteException;
    void logHealthData(int level, String message, ObjectWrapper first, ObjectWrapper second, ObjectWrapper third) throws RemoteException;
    void onActivityCreated(ObjectWrapper activity, Bundle savedState, long timestamp) throws RemoteException;
    void onActivityDestroyed(ObjectWrapper activity, long timestamp) throws RemoteException;
    void onActivityPaused(ObjectWrapper activity, long timestamp) throws RemoteException;
    void onActivityResumed(ObjectWrapper activity, long timestamp) throws RemoteException;
    void onActivitySaveInstanceState(ObjectWrapper activity, CallbackListener listener, long timestamp) throws RemoteException;
    void onActivityStarted(ObjectWrapper activity, long timestamp) throws RemoteException;
    void onActivityStopped(ObjectWrapper activity, long timestamp) throws RemoteException;
    void performAction(Bundle bundle, CallbackListener listener, long timestamp) throws RemoteException;
    void setConditionalUserProperty(Bundle bundle, long timestamp) throws RemoteException;
    void setConsent(Bundle bundle, long timestamp) throws RemoteException;
    void setCurrentScreen(ObjectWrapper activity, String screenName, String screenClass, long timestamp) throws RemoteException;
    void setDataCollectionEnabled(boolean enabled) throws RemoteException;
    void setUserProperty(String origin, String name, ObjectWrapper value, boolean autoLogging, long timestamp) throws RemoteException;
}
