/*
 * Receives binder transactions for the measurement service and turns each one into a call on an
 * abstract method that a subclass implements. onTransactInternal switches on the transaction code
 * and reads that call's arguments from the parcel in a fixed order. It closes the read with
 * ParcelUtil.finishReading, calls the method, and then writes an empty no-exception reply.
 * Callback binders in the parcel become CallbackListener, EventService or BinderInterface objects:
 * they are used directly when they live in this process and wrapped in a proxy otherwise.
 * asInterface applies the same rule to the service itself, and the static descriptor methods
 * supply the names those lookups match on.
 */
package app.proto.runtime;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.HashMap;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Concrete subclasses supply the service behaviour, and this class only owns the wire format. A
 * change to any case's read order must be matched on the sending side, or arguments land in the
 * wrong parameters.
 */
public abstract class MeasurementServiceStub extends BinderStub implements MeasurementService {
    public MeasurementServiceStub() {
        // The descriptor handed to BinderStub comes from stubDescriptor, which is called with the
        // same arguments as serviceDescriptor, the name asInterface queries with.
        super(stubDescriptor());
    }

    /**
     * Gives callers a MeasurementService for a binder. A null binder gives null. A binder whose
     * local interface is already a MeasurementService is returned as that object, so calls skip
     * parceling. Any other binder is wrapped in a MeasurementProxy.
     */
    public static MeasurementService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface finds an object only when the binder was created in this process
        // with a matching descriptor, so a failed match falls through to the proxy rather than
        // raising an error.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(serviceDescriptor());
        if (queryLocalInterface instanceof MeasurementService) {
            return (MeasurementService) queryLocalInterface;
        }
        return new MeasurementProxy(iBinder);
    }

    // Unmarshals each transaction code and dispatches it to the matching service method.
    @Override
    protected final boolean onTransactInternal(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Both descriptors are resolved once per transaction before the switch, even for codes
        // that never look up a listener or event service, so every call through here pays for the
        // two lookups.
        String interfaceDescriptor = interfaceDescriptor();
        String listenerDescriptor = listenerDescriptor();
        // These start as null, and each case assigns at most one of them. A case whose binder is
        // absent passes the null through unchanged, so the abstract methods receive null for a
        // missing callback.
        BinderInterface instanceIdProvider = null;
        EventService eventService = null;
        CallbackListener callbackListener = null;
        // Each case sits in its own block, so locals such as readString and readLong can be
        // redeclared per case without clashing.
        switch (code) {
            case 1:
                {
                    // Fields must be read in exactly the order the caller wrote them, because one
                    // swap shifts every later read. This case reads a wrapper binder, a typed
                    // InitializationParams, then a long.
                    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    // The cast relies on ParcelUtil.readTyped returning the object built by the
                    // CREATOR passed in, here InitializationParams.CREATOR.
                    InitializationParams message = (InitializationParams) ParcelUtil.readTyped(parcel, InitializationParams.CREATOR);
                    long readLong = parcel.readLong();
                    // finishReading runs after the last argument is read and before the service
                    // method in every case, so the read is closed before any service work starts.
                    ParcelUtil.finishReading(parcel);
                    initialize(wrapper, message, readLong);
                    break;
                }
            case 2:
                {
                    // Case 2 reads two strings, a Bundle, two booleans and a long. The two
                    // booleans have the same type, so if the sender swapped them, they would pass
                    // unnoticed into the wrong parameters of logEvent.
                    String readString = parcel.readString();
                    String readString2 = parcel.readString();
                    Bundle bundle = (Bundle) ParcelUtil.readTyped(parcel, Bundle.CREATOR);
                    boolean flag = ParcelUtil.readBoolean(parcel);
                    boolean flag2 = ParcelUtil.readBoolean(parcel);
                    long readLong = parcel.readLong();
                    ParcelUtil.finishReading(parcel);
                    logEvent(readString, readString2, bundle, flag, flag2, readLong);
                    break;
                }
            case 3:
                {
                    String readString = parcel.readString();
                    String readString2 = parcel.readString();
                    Bundle bundle = (Bundle) ParcelUtil.readTyped(parcel, Bundle.CREATOR);
                    // Case 3 resolves its listener into a local variable instead of the shared
                    // callbackListener, using the same rule. A null binder gives a null listener,
                    // a same-process CallbackListener is used as is, and anything else is wrapped
                    // in ConfigServiceProxy.
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    CallbackListener eventCallback;
                    if (readStrongBinder == null) {
                        eventCallback = null;
                    } else {
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(listenerDescriptor);
                        eventCallback = queryLocalInterface instanceof CallbackListener ? (CallbackListener) queryLocalInterface : new ConfigServiceProxy(readStrongBinder);
                    }
                    // The long is read after the listener binder, matching the argument order of
                    // logEventAndBundle, where the timestamp comes last.
                    long readLong = parcel.readLong();
                    ParcelUtil.finishReading(parcel);
                    logEventAndBundle(readString, readString2, bundle, eventCallback, readLong);
                    break;
                }
            case 4:
                {
                    String readString = parcel.readString();
                    String readString2 = parcel.readString();
                    // Case 4 places the ObjectWrapper third, between the second string and the
                    // boolean, so its binder is read in the middle of the parcel rather than first
                    // as in case 15.
                    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    boolean flag = ParcelUtil.readBoolean(parcel);
                    long readLong = parcel.readLong();
                    ParcelUtil.finishReading(parcel);
                    setUserProperty(readString, readString2, wrapper, flag, readLong);
                    break;
                }
            case 5:
                {
                    String readString = parcel.readString();
                    String readString2 = parcel.readString();
                    // In case 5 the boolean comes before the listener binder and there is no
                    // trailing long, so getUserProperties receives no timestamp.
                    boolean flag = ParcelUtil.readBoolean(parcel);
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    if (readStrongBinder != null) {
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(listenerDescriptor);
                        if (queryLocalInterface instanceof CallbackListener) {
                            callbackListener = (CallbackListener) queryLocalInterface;
                        } else {
                            callbackListener = new ConfigServiceProxy(readStrongBinder);
                        }
                    }
                    ParcelUtil.finishReading(parcel);
                    getUserProperties(readString, readString2, flag, callbackListener);
                    break;
                }
            case 6:
                {
                    // Case 6 reads one string, then a listener. When the sender writes a null
                    // binder, getMaxUserProperties is called with a null listener rather than the
                    // transaction being rejected.
                    String readString = parcel.readString();
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    if (readStrongBinder != null) {
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(listenerDescriptor);
                        if (queryLocalInterface instanceof CallbackListener) {
                            callbackListener = (CallbackListener) queryLocalInterface;
                        } else {
                            callbackListener = new ConfigServiceProxy(readStrongBinder);
                        }
                    }
                    ParcelUtil.finishReading(parcel);
                    getMaxUserProperties(readString, callbackListener);
                    break;
                }
            case 7:
                {
                    // Worked read for case 7: a parcel holding a string and the long 1000 produces
                    // setUserId(thatString, 1000L).
                    String readString = parcel.readString();
                    long readLong = parcel.readLong();
                    ParcelUtil.finishReading(parcel);
                    setUserId(readString, readLong);
                    break;
                }
            case 8:
                {
                    // Case 8 carries only a Bundle and a long, so any property data beyond the
                    // timestamp has to travel inside the Bundle.
                    Bundle bundle = (Bundle) ParcelUtil.readTyped(parcel, Bundle.CREATOR);
                    long readLong = parcel.readLong();
                    ParcelUtil.finishReading(parcel);
                    setConditionalUserProperty(bundle, readLong);
                    break;
                }
            case 9:
                {
                    String readString = parcel.readString();
                    String readString2 = parcel.readString();
                    Bundle bundle = (Bundle) ParcelUtil.readTyped(parcel, Bundle.CREATOR);
                    // Unlike case 8, case 9 ends after the Bundle with no long.
                    ParcelUtil.finishReading(parcel);
                    clearConditionalUserProperty(readString, readString2, bundle);
                    break;
                }
            case 10:
                {
                    String readString = parcel.readString();
                    String readString2 = parcel.readString();
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    if (readStrongBinder != null) {
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(listenerDescriptor);
                        if (queryLocalInterface instanceof CallbackListener) {
                            callbackListener = (CallbackListener) queryLocalInterface;
                        } else {
                            callbackListener = new ConfigServiceProxy(readStrongBinder);
                        }
                    }
                    ParcelUtil.finishReading(parcel);
                    getConditionalUserProperties(readString, readString2, callbackListener);
                    break;
                }
            case 11:
                {
                    // For code 11 the parcel holds a boolean, then a long. A sender writing true
                    // and 5000 leads to setMeasurementEnabled(true, 5000L).
                    boolean flag = ParcelUtil.readBoolean(parcel);
                    long readLong = parcel.readLong();
                    ParcelUtil.finishReading(parcel);
                    setMeasurementEnabled(flag, readLong);
                    break;
                }
            case 12:
                {
                    // Codes 12, 13 and 14 share one layout, a single long, so only the code number
                    // decides which of the three methods receives the value.
                    long readLong = parcel.readLong();
                    ParcelUtil.finishReading(parcel);
                    resetAnalyticsData(readLong);
                    break;
                }
            case 13:
                {
                    long readLong = parcel.readLong();
                    ParcelUtil.finishReading(parcel);
                    setMinimumSessionDuration(readLong);
                    break;
                }
            case 14:
                {
                    long readLong = parcel.readLong();
                    ParcelUtil.finishReading(parcel);
                    setSessionTimeoutDuration(readLong);
                    break;
                }
            case 15:
                {
                    // Case 15 reads the wrapper before its two strings, the reverse of case 4's
                    // layout.
                    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    String readString = parcel.readString();
                    String readString2 = parcel.readString();
                    long readLong = parcel.readLong();
                    ParcelUtil.finishReading(parcel);
                    setCurrentScreen(wrapper, readString, readString2, readLong);
                    break;
                }
            case 16:
                {
                    // Codes 16, 17, 19, 20, 21, 22, 40 and 46 each carry only a listener binder
                    // and differ solely in the method they call.
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    if (readStrongBinder != null) {
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(listenerDescriptor);
                        if (queryLocalInterface instanceof CallbackListener) {
                            callbackListener = (CallbackListener) queryLocalInterface;
                        } else {
                            callbackListener = new ConfigServiceProxy(readStrongBinder);
                        }
                    }
                    ParcelUtil.finishReading(parcel);
                    getCurrentScreenName(callbackListener);
                    break;
                }
            case 17:
                {
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    if (readStrongBinder != null) {
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(listenerDescriptor);
                        if (queryLocalInterface instanceof CallbackListener) {
                            callbackListener = (CallbackListener) queryLocalInterface;
                        } else {
                            callbackListener = new ConfigServiceProxy(readStrongBinder);
                        }
                    }
                    ParcelUtil.finishReading(parcel);
                    getCurrentScreenClass(callbackListener);
                    break;
                }
            case 18:
                {
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    if (readStrongBinder != null) {
                        // Case 18 looks the binder up under instanceIdProviderDescriptor and falls
                        // back to BinderProxy. It therefore accepts a different interface from the
                        // listener cases, even though the read itself is the same.
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(instanceIdProviderDescriptor());
                        instanceIdProvider = queryLocalInterface instanceof BinderInterface ? (BinderInterface) queryLocalInterface : new BinderProxy(readStrongBinder);
                    }
                    ParcelUtil.finishReading(parcel);
                    setInstanceIdProvider(instanceIdProvider);
                    break;
                }
            case 19:
                {
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    if (readStrongBinder != null) {
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(listenerDescriptor);
                        if (queryLocalInterface instanceof CallbackListener) {
                            callbackListener = (CallbackListener) queryLocalInterface;
                        } else {
                            callbackListener = new ConfigServiceProxy(readStrongBinder);
                        }
                    }
                    ParcelUtil.finishReading(parcel);
                    getCachedAppInstanceId(callbackListener);
                    break;
                }
            case 20:
                {
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    if (readStrongBinder != null) {
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(listenerDescriptor);
                        if (queryLocalInterface instanceof CallbackListener) {
                            callbackListener = (CallbackListener) queryLocalInterface;
                        } else {
                            callbackListener = new ConfigServiceProxy(readStrongBinder);
                        }
                    }
                    ParcelUtil.finishReading(parcel);
                    getAppInstanceId(callbackListener);
                    break;
                }
            case 21:
                {
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    if (readStrongBinder != null) {
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(listenerDescriptor);
                        if (queryLocalInterface instanceof CallbackListener) {
                            callbackListener = (CallbackListener) queryLocalInterface;
                        } else {
                            callbackListener = new ConfigServiceProxy(readStrongBinder);
                        }
                    }
                    ParcelUtil.finishReading(parcel);
                    getGmpAppId(callbackListener);
                    break;
                }
            case 22:
                {
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    if (readStrongBinder != null) {
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(listenerDescriptor);
                        if (queryLocalInterface instanceof CallbackListener) {
                            callbackListener = (CallbackListener) queryLocalInterface;
                        } else {
                            callbackListener = new ConfigServiceProxy(readStrongBinder);
                        }
                    }
                    ParcelUtil.finishReading(parcel);
                    generateEventId(callbackListener);
                    break;
                }
            case 23:
                {
                    // Codes 23 and 24 share the string-then-long layout, pairing
                    // beginAdUnitExposure with endAdUnitExposure.
                    String readString = parcel.readString();
                    long readLong = parcel.readLong();
                    ParcelUtil.finishReading(parcel);
                    beginAdUnitExposure(readString, readLong);
                    break;
                }
            case 24:
                {
                    String readString = parcel.readString();
                    long readLong = parcel.readLong();
                    ParcelUtil.finishReading(parcel);
                    endAdUnitExposure(readString, readLong);
                    break;
                }
            case 25:
                {
                    // Codes 25, 26, 28, 29 and 30 each read a wrapper and a long, and code 27 adds
                    // a Bundle between them.
                    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    long readLong = parcel.readLong();
                    ParcelUtil.finishReading(parcel);
                    onActivityStarted(wrapper, readLong);
                    break;
                }
            case 26:
                {
                    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    long readLong = parcel.readLong();
                    ParcelUtil.finishReading(parcel);
                    onActivityStopped(wrapper, readLong);
                    break;
                }
            case 27:
                {
                    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    Bundle bundle = (Bundle) ParcelUtil.readTyped(parcel, Bundle.CREATOR);
                    long readLong = parcel.readLong();
                    ParcelUtil.finishReading(parcel);
                    onActivityCreated(wrapper, bundle, readLong);
                    break;
                }
            case 28:
                {
                    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    long readLong = parcel.readLong();
                    ParcelUtil.finishReading(parcel);
                    onActivityDestroyed(wrapper, readLong);
                    break;
                }
            case 29:
                {
                    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    long readLong = parcel.readLong();
                    ParcelUtil.finishReading(parcel);
                    onActivityPaused(wrapper, readLong);
                    break;
                }
            case 30:
                {
                    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    long readLong = parcel.readLong();
                    ParcelUtil.finishReading(parcel);
                    onActivityResumed(wrapper, readLong);
                    break;
                }
            case 31:
                {
                    // Case 31 reads a wrapper, a listener, then a long. The listener may arrive as
                    // null, and the long is read only after the binder.
                    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    if (readStrongBinder != null) {
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(listenerDescriptor);
                        if (queryLocalInterface instanceof CallbackListener) {
                            callbackListener = (CallbackListener) queryLocalInterface;
                        } else {
                            callbackListener = new ConfigServiceProxy(readStrongBinder);
                        }
                    }
                    long readLong = parcel.readLong();
                    ParcelUtil.finishReading(parcel);
                    onActivitySaveInstanceState(wrapper, callbackListener, readLong);
                    break;
                }
            case 32:
                {
                    // Case 32 reads a Bundle first, then the listener, then a long.
                    Bundle bundle = (Bundle) ParcelUtil.readTyped(parcel, Bundle.CREATOR);
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    if (readStrongBinder != null) {
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(listenerDescriptor);
                        if (queryLocalInterface instanceof CallbackListener) {
                            callbackListener = (CallbackListener) queryLocalInterface;
                        } else {
                            callbackListener = new ConfigServiceProxy(readStrongBinder);
                        }
                    }
                    long readLong = parcel.readLong();
                    ParcelUtil.finishReading(parcel);
                    performAction(bundle, callbackListener, readLong);
                    break;
                }
            case 33:
                {
                    // Case 33 starts with an int and ends with three wrappers and no long. The
                    // three wrapper reads are positional, so their order fixes which object
                    // reaches each of logHealthData's last three parameters.
                    int readInt = parcel.readInt();
                    String readString = parcel.readString();
                    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    ObjectWrapper wrapper2 = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    ObjectWrapper wrapper3 = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    ParcelUtil.finishReading(parcel);
                    logHealthData(readInt, readString, wrapper, wrapper2, wrapper3);
                    break;
                }
            case 34:
                {
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    if (readStrongBinder != null) {
                        // Codes 34, 35 and 36 look up EventService under interfaceDescriptor, not
                        // listenerDescriptor, and wrap a binder from another process in a new
                        // EventServiceProxy on every transaction. Register and unregister
                        // therefore receive a different proxy object on each call for the same
                        // remote listener.
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(interfaceDescriptor);
                        if (queryLocalInterface instanceof EventService) {
                            eventService = (EventService) queryLocalInterface;
                        } else {
                            eventService = new EventServiceProxy(readStrongBinder);
                        }
                    }
                    ParcelUtil.finishReading(parcel);
                    setEventInterceptor(eventService);
                    break;
                }
            case 35:
                {
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    if (readStrongBinder != null) {
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(interfaceDescriptor);
                        if (queryLocalInterface instanceof EventService) {
                            eventService = (EventService) queryLocalInterface;
                        } else {
                            eventService = new EventServiceProxy(readStrongBinder);
                        }
                    }
                    ParcelUtil.finishReading(parcel);
                    registerOnMeasurementEventListener(eventService);
                    break;
                }
            case 36:
                {
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    if (readStrongBinder != null) {
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(interfaceDescriptor);
                        if (queryLocalInterface instanceof EventService) {
                            eventService = (EventService) queryLocalInterface;
                        } else {
                            eventService = new EventServiceProxy(readStrongBinder);
                        }
                    }
                    ParcelUtil.finishReading(parcel);
                    unregisterOnMeasurementEventListener(eventService);
                    break;
                }
            case 37:
                {
                    // Case 37 reads a map with ParcelUtil.readMap and passes it as the
                    // java.util.Map parameter of initForTests.
                    HashMap map = ParcelUtil.readMap(parcel);
                    ParcelUtil.finishReading(parcel);
                    initForTests(map);
                    break;
                }
            case 38:
                {
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    if (readStrongBinder != null) {
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(listenerDescriptor);
                        if (queryLocalInterface instanceof CallbackListener) {
                            callbackListener = (CallbackListener) queryLocalInterface;
                        } else {
                            callbackListener = new ConfigServiceProxy(readStrongBinder);
                        }
                    }
                    // Case 38 reads its int after the listener binder, the opposite of case 33,
                    // where the int comes first.
                    int readInt = parcel.readInt();
                    ParcelUtil.finishReading(parcel);
                    getTestFlag(callbackListener, readInt);
                    break;
                }
            case 39:
                {
                    // Case 39 carries a boolean and no long.
                    boolean flag = ParcelUtil.readBoolean(parcel);
                    ParcelUtil.finishReading(parcel);
                    setDataCollectionEnabled(flag);
                    break;
                }
            case 40:
                {
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    if (readStrongBinder != null) {
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(listenerDescriptor);
                        if (queryLocalInterface instanceof CallbackListener) {
                            callbackListener = (CallbackListener) queryLocalInterface;
                        } else {
                            callbackListener = new ConfigServiceProxy(readStrongBinder);
                        }
                    }
                    ParcelUtil.finishReading(parcel);
                    isDataCollectionEnabled(callbackListener);
                    break;
                }
            // Numbering skips from 40 to 42, so a transaction with code 41 matches nothing and
            // returns false at default.
            case 42:
                {
                    Bundle bundle = (Bundle) ParcelUtil.readTyped(parcel, Bundle.CREATOR);
                    ParcelUtil.finishReading(parcel);
                    setDefaultEventParameters(bundle);
                    break;
                }
            case 43:
                {
                    // Case 43 carries only a long, the same layout as codes 12 to 14.
                    long readLong = parcel.readLong();
                    ParcelUtil.finishReading(parcel);
                    clearMeasurementEnabled(readLong);
                    break;
                }
            case 44:
                {
                    // Codes 44 and 45 share the Bundle-then-long layout and differ only in calling
                    // setConsent or setConsentThirdParty.
                    Bundle bundle = (Bundle) ParcelUtil.readTyped(parcel, Bundle.CREATOR);
                    long readLong = parcel.readLong();
                    ParcelUtil.finishReading(parcel);
                    setConsent(bundle, readLong);
                    break;
                }
            case 45:
                {
                    Bundle bundle = (Bundle) ParcelUtil.readTyped(parcel, Bundle.CREATOR);
                    long readLong = parcel.readLong();
                    ParcelUtil.finishReading(parcel);
                    setConsentThirdParty(bundle, readLong);
                    break;
                }
            case 46:
                {
                    // Code 46 is the highest one handled, and anything above it reaches default.
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    if (readStrongBinder != null) {
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(listenerDescriptor);
                        if (queryLocalInterface instanceof CallbackListener) {
                            callbackListener = (CallbackListener) queryLocalInterface;
                        } else {
                            callbackListener = new ConfigServiceProxy(readStrongBinder);
                        }
                    }
                    ParcelUtil.finishReading(parcel);
                    getSessionId(callbackListener);
                    break;
                }
            default:
                // Returning false without touching reply signals that the code was not handled.
                // For example, code 41 or 47 ends here with nothing written.
                return false;
        }
        // The no-exception header is written only after the service method returns. If the method
        // throws RemoteException, the exception leaves this method before the reply is written.
        reply.writeNoException();
        return true;
    }

    // Calls that only arrive from remote callers; MeasurementProxy does not send them.
    public abstract void logEventAndBundle(String origin, String name, Bundle params, CallbackListener listener, long timestamp) throws RemoteException;
    /**
     * Each of these abstract methods is reached from exactly one transaction code in
     * onTransactInternal, for example setUserId from code 7 and getSessionId from code 46.
     */
    public abstract void setUserId(String userId, long timestamp) throws RemoteException;
    public abstract void setMeasurementEnabled(boolean enabled, long timestamp) throws RemoteException;
    public abstract void resetAnalyticsData(long timestamp) throws RemoteException;
    public abstract void setMinimumSessionDuration(long millis) throws RemoteException;
    public abstract void setSessionTimeoutDuration(long millis) throws RemoteException;
    public abstract void setInstanceIdProvider(BinderInterface provider) throws RemoteException;
    public abstract void getAppInstanceId(CallbackListener listener) throws RemoteException;
    public abstract void setEventInterceptor(EventService interceptor) throws RemoteException;
    public abstract void registerOnMeasurementEventListener(EventService listener) throws RemoteException;
    public abstract void unregisterOnMeasurementEventListener(EventService listener) throws RemoteException;
    /**
     * The map passed here is the HashMap read by case 37.
     */
    public abstract void initForTests(java.util.Map flags) throws RemoteException;
    /**
     * type is the int read after the listener binder in case 38.
     */
    public abstract void getTestFlag(CallbackListener listener, int type) throws RemoteException;
    public abstract void isDataCollectionEnabled(CallbackListener listener) throws RemoteException;
    public abstract void setDefaultEventParameters(Bundle params) throws RemoteException;
    public abstract void clearMeasurementEnabled(long timestamp) throws RemoteException;
    public abstract void setConsentThirdParty(Bundle consent, long timestamp) throws RemoteException;
    public abstract void getSessionId(CallbackListener listener) throws RemoteException;

    /**
     * Used only for the EventService lookups in cases 34 to 36.
     */
    public static String interfaceDescriptor() {
        return StringDecryptor.decrypt("8b59c7a899d2ee71b057ef05c8603634cb26e032547ba6f665aea0917cb6cd2b3311fcc4987ab485d9e52d6543c1d790b3c2356ae643265ac83156e979e93fd3a0b8349bcce048f0a24213a922c3514c", "b2b28c0eb453af13");
    }

    /**
     * Used only in case 18, to match the instance-id provider binder.
     */
    public static String instanceIdProviderDescriptor() {
        return StringDecryptor.decrypt("8b59c7a899d2ee71b057ef05c8603634cb26e032547ba6f665aea0917cb6cd2b3311fcc4987ab485d9e52d6543c1d790a676564cd052ec35eb1e492a436445cd", "b2b28c0eb453af13");
    }

    /**
     * The name matched for every CallbackListener binder, including case 3's local lookup.
     */
    public static String listenerDescriptor() {
        return StringDecryptor.decrypt("8b59c7a899d2ee71b057ef05c8603634cb26e032547ba6f665aea0917cb6cd2b3311fcc4987ab485d9e52d6543c1d790e967c286f5e395056b00f5e0cbdf8659", "b2b28c0eb453af13");
    }

    /**
     * Queried by asInterface to find a same-process MeasurementService.
     */
    public static String serviceDescriptor() {
        return StringDecryptor.decrypt("8b59c7a899d2ee71b057ef05c8603634cb26e032547ba6f665aea0917cb6cd2b3311fcc4987ab485d9e52d6543c1d790a3a5578af5fd210c0a517f92f1cff40cdde349a82375aec3941af09a53fbdfe8", "b2b28c0eb453af13");
    }

    /**
     * Called with the same two arguments as serviceDescriptor, and supplies the descriptor the
     * constructor passes to BinderStub.
     */
    public static String stubDescriptor() {
        return StringDecryptor.decrypt("8b59c7a899d2ee71b057ef05c8603634cb26e032547ba6f665aea0917cb6cd2b3311fcc4987ab485d9e52d6543c1d790a3a5578af5fd210c0a517f92f1cff40cdde349a82375aec3941af09a53fbdfe8", "b2b28c0eb453af13");
    }
}
