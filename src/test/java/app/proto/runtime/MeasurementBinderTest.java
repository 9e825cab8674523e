package app.proto.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MeasurementBinderTest {

    /** A served measurement service that records each call as "name [args]". */
    static final class RecordingService extends MeasurementServiceStub {
        final List<String> calls = new ArrayList<>();
        Object[] lastArgs;

        private void record(String name, Object... args) {
            for (Object arg : args) {
                if (arg instanceof Bundle) {
                    ((Bundle) arg).size();
                }
            }
            calls.add(name + " " + Arrays.toString(args));
            lastArgs = args;
        }

        @Override public void beginAdUnitExposure(String adUnitId, long timestamp) { record("beginAdUnitExposure", adUnitId, timestamp); }
        @Override public void clearConditionalUserProperty(String name, String origin, Bundle bundle) { record("clearConditionalUserProperty", name, origin, bundle); }
        @Override public void endAdUnitExposure(String adUnitId, long timestamp) { record("endAdUnitExposure", adUnitId, timestamp); }
        @Override public void generateEventId(CallbackListener listener) { record("generateEventId", listener); }
        @Override public void getCachedAppInstanceId(CallbackListener listener) { record("getCachedAppInstanceId", listener); }
        @Override public void getConditionalUserProperties(String origin, String prefix, CallbackListener listener) { record("getConditionalUserProperties", origin, prefix, listener); }
        @Override public void getCurrentScreenClass(CallbackListener listener) { record("getCurrentScreenClass", listener); }
        @Override public void getCurrentScreenName(CallbackListener listener) { record("getCurrentScreenName", listener); }
        @Override public void getGmpAppId(CallbackListener listener) { record("getGmpAppId", listener); }
        @Override public void getMaxUserProperties(String origin, CallbackListener listener) { record("getMaxUserProperties", origin, listener); }
        @Override public void getUserProperties(String origin, String prefix, boolean includeInternal, CallbackListener listener) { record("getUserProperties", origin, prefix, includeInternal, listener); }
        @Override public void initialize(ObjectWrapper context, InitializationParams params, long timestamp) { record("initialize", context, params, timestamp); }
        @Override public void logEvent(String origin, String name, Bundle params, boolean autoLogging, boolean foreground, long timestamp) { record("logEvent", origin, name, params, autoLogging, foreground, timestamp); }
        @Override public void logHealthData(int level, String message, ObjectWrapper first, ObjectWrapper second, ObjectWrapper third) { record("logHealthData", level, message, first, second, third); }
        @Override public void onActivityCreated(ObjectWrapper activity, Bundle savedState, long timestamp) { record("onActivityCreated", activity, savedState, timestamp); }
        @Override public void onActivityDestroyed(ObjectWrapper activity, long timestamp) { record("onActivityDestroyed", activity, timestamp); }
        @Override public void onActivityPaused(ObjectWrapper activity, long timestamp) { record("onActivityPaused", activity, timestamp); }
        @Override public void onActivityResumed(ObjectWrapper activity, long timestamp) { record("onActivityResumed", activity, timestamp); }
        @Override public void onActivitySaveInstanceState(ObjectWrapper activity, CallbackListener listener, long timestamp) { record("onActivitySaveInstanceState", activity, listener, timestamp); }
        @Override public void onActivityStarted(ObjectWrapper activity, long timestamp) { record("onActivityStarted", activity, timestamp); }
        @Override public void onActivityStopped(ObjectWrapper activity, long timestamp) { record("onActivityStopped", activity, timestamp); }
        @Override public void performAction(Bundle bundle, CallbackListener listener, long timestamp) { record("performAction", bundle, listener, timestamp); }
        @Override public void setConditionalUserProperty(Bundle bundle, long timestamp) { record("setConditionalUserProperty", bundle, timestamp); }
        @Override public void setConsent(Bundle bundle, long timestamp) { record("setConsent", bundle, timestamp); }
        @Override public void setCurrentScreen(ObjectWrapper activity, String screenName, String screenClass, long timestamp) { record("setCurrentScreen", activity, screenName, screenClass, timestamp); }
        @Override public void setDataCollectionEnabled(boolean enabled) { record("setDataCollectionEnabled", enabled); }
        @Override public void setUserProperty(String origin, String name, ObjectWrapper value, boolean autoLogging, long timestamp) { record("setUserProperty", origin, name, value, autoLogging, timestamp); }
        @Override public void logEventAndBundle(String origin, String name, Bundle params, CallbackListener listener, long timestamp) { record("logEventAndBundle", origin, name, params, listener, timestamp); }
        @Override public void setUserId(String userId, long timestamp) { record("setUserId", userId, timestamp); }
        @Override public void setMeasurementEnabled(boolean enabled, long timestamp) { record("setMeasurementEnabled", enabled, timestamp); }
        @Override public void resetAnalyticsData(long timestamp) { record("resetAnalyticsData", timestamp); }
        @Override public void setMinimumSessionDuration(long millis) { record("setMinimumSessionDuration", millis); }
        @Override public void setSessionTimeoutDuration(long millis) { record("setSessionTimeoutDuration", millis); }
        @Override public void setInstanceIdProvider(BinderInterface provider) { record("setInstanceIdProvider", provider); }
        @Override public void getAppInstanceId(CallbackListener listener) { record("getAppInstanceId", listener); }
        @Override public void setEventInterceptor(EventService interceptor) { record("setEventInterceptor", interceptor); }
        @Override public void registerOnMeasurementEventListener(EventService listener) { record("registerOnMeasurementEventListener", listener); }
        @Override public void unregisterOnMeasurementEventListener(EventService listener) { record("unregisterOnMeasurementEventListener", listener); }
        @Override public void initForTests(Map flags) { record("initForTests", flags); }
        @Override public void getTestFlag(CallbackListener listener, int type) { record("getTestFlag", listener, type); }
        @Override public void isDataCollectionEnabled(CallbackListener listener) { record("isDataCollectionEnabled", listener); }
        @Override public void setDefaultEventParameters(Bundle params) { record("setDefaultEventParameters", params); }
        @Override public void clearMeasurementEnabled(long timestamp) { record("clearMeasurementEnabled", timestamp); }
        @Override public void setConsentThirdParty(Bundle consent, long timestamp) { record("setConsentThirdParty", consent, timestamp); }
        @Override public void getSessionId(CallbackListener listener) { record("getSessionId", listener); }
    }

    private static Parcel request(String descriptor) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    @Test
    public void theServiceUnmarshalsEachCallInTheCallersOrder() throws Exception {
        RecordingService service = new RecordingService();
        assertSame(service, MeasurementServiceStub.asInterface(service));
        Bundle params = new Bundle();
        params.putString("p", "v");
        Parcel data = request(MeasurementServiceStub.stubDescriptor());
        data.writeString("origin");
        data.writeString("name");
        ParcelUtil.writeParcelable(data, params);
        ParcelUtil.writeBoolean(data, true);
        ParcelUtil.writeBoolean(data, false);
        data.writeLong(42L);
        data.setDataPosition(0);
        Parcel reply = Parcel.obtain();
        assertTrue(service.transact(2, data, reply, 0));
        assertEquals("logEvent [origin, name, Bundle[{p=v}], true, false, 42]", service.calls.get(0));
        reply.setDataPosition(0);
        reply.readException();

        // initialize carries a wrapped context and the SafeParcel-encoded parameters.
        InitializationParams sent = new InitializationParams(74029L, 3L, true, "o", "a", "c", params, "pkg");
        data = request(MeasurementServiceStub.stubDescriptor());
        ParcelUtil.writeStrongInterface(data, ObjectWrapper.wrap("context"));
        ParcelUtil.writeParcelable(data, sent);
        data.writeLong(7L);
        data.setDataPosition(0);
        assertTrue(service.transact(1, data, Parcel.obtain(), 0));
        assertTrue(service.calls.get(1).startsWith("initialize ["));
        assertTrue(service.lastArgs[0] instanceof ObjectWrapper);
        assertEquals("pkg", ((InitializationParams) service.lastArgs[1]).field8);
        assertEquals(7L, service.lastArgs[2]);
    }

    @Test
    public void unknownCodesAndLeftoverDataAreRejected() throws Exception {
        RecordingService service = new RecordingService();
        Parcel data = request(MeasurementServiceStub.stubDescriptor());
        data.setDataPosition(0);
        assertFalse(service.transact(41, data, Parcel.obtain(), 0));
        Parcel extra = request(MeasurementServiceStub.stubDescriptor());
        extra.writeLong(1L);
        extra.writeLong(2L);
        extra.setDataPosition(0);
        // The failure travels back in the reply, as it would to a remote caller.
        Parcel reply = Parcel.obtain();
        assertTrue(service.transact(12, extra, reply, 0));
        reply.setDataPosition(0);
        assertThrows(BadParcelableException.class, reply::readException);
        assertTrue(service.calls.isEmpty());
    }

    @Test
    public void initParametersSurviveTheSafeParcelRoundTrip() {
        Bundle extras = new Bundle();
        extras.putInt("n", 1);
        Parcel parcel = Parcel.obtain();
        new InitializationParams(74029L, 5L, true, "origin", null, "id", extras, "pkg").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        InitializationParams back = InitializationParams.CREATOR.createFromParcel(parcel);
        assertEquals(74029L, back.field1);
        assertEquals(5L, back.field2);
        assertTrue(back.field3);
        assertEquals("origin", back.field4);
        assertEquals(null, back.field5);
        assertEquals("id", back.field6);
        assertEquals(1, back.field7.getInt("n"));
        assertEquals("pkg", back.field8);
    }

    @Test
    public void smallClientsWriteTheirCallsAndReadTheReplies() throws Exception {
        List<Object> seen = new ArrayList<>();
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                seen.add(code);
                if (code == 1 && seen.size() == 1) {
                    data.enforceInterface(EventServiceProxy.getDescriptor());
                    seen.add(data.readString() + "/" + data.readString() + "/" + ((Bundle) ParcelUtil.readTyped(data, Bundle.CREATOR)).size() + "/" + data.readLong());
                    reply.writeNoException();
                } else if (code == 2) {
                    reply.writeNoException();
                    reply.writeInt(12451000);
                } else {
                    data.enforceInterface(RemoteBundleProxy.getDescriptor());
                    Bundle in = (Bundle) ParcelUtil.readTyped(data, Bundle.CREATOR);
                    Bundle out = new Bundle();
                    out.putString("echo", in.getString("q"));
                    reply.writeNoException();
                    ParcelUtil.writeParcelable(reply, out);
                }
                return true;
            }
        };
        EventServiceProxy events = new EventServiceProxy(remote);
        events.logEvent("origin", "name", new Bundle(), 9L);
        assertEquals("origin/name/0/9", seen.get(1));
        assertEquals(12451000, events.getServiceVersion());
        Bundle question = new Bundle();
        question.putString("q", "hello");
        assertEquals("hello", new RemoteBundleProxy(remote).execute(question).getString("echo"));
    }

    @Test
    public void theWaiterReceivesTheBundleSentToItsBinder() throws Exception {
        BundleWaiter waiter = new BundleWaiter();
        Bundle result = new Bundle();
        result.putLong(BundleWaiter.getBundleKey(), 99L);
        Parcel data = request(CallbackBinder.interfaceDescriptor());
        ParcelUtil.writeParcelable(data, result);
        data.setDataPosition(0);
        assertTrue(waiter.transact(1, data, Parcel.obtain(), 0));
        assertEquals(Long.valueOf(99L), waiter.getLongValue(10));
        // A value of another type than asked for is a caller error.
        assertThrows(ClassCastException.class, () -> waiter.getStringValue(10));
    }
}
