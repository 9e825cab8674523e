package app.appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zza;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.tasks.Task;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.proto.runtime.ParcelUtil;

@RunWith(RobolectricTestRunner.class)
public class FallbackAppSetIdClientTest {

    private static <T> Task<T> await(Task<T> task) throws InterruptedException {
        for (int i = 0; i < 250 && !task.isComplete(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(task.isComplete());
        return task;
    }

    @Test
    public void withoutPlayServicesTheIdIsMadeAndKeptOnTheDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSetIdInfo first = await(new FallbackAppSetIdClient(app).getAppSetIdInfo()).getResult();
        AppSetIdInfo second = await(new FallbackAppSetIdClient(app).getAppSetIdInfo()).getResult();
        assertEquals(first.getId(), UUID.fromString(first.getId()).toString());
        assertEquals(1, first.getScope());
        assertEquals(first.getId(), second.getId());
    }

    /** Answers each app set request with the given status, and an id only on success. */
    private static final class AppSetServer extends Binder {
        private final int statusCode;

        AppSetServer(int statusCode) {
            this.statusCode = statusCode;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            data.enforceInterface(AppSetService.DESCRIPTOR);
            ParcelUtil.readParcelable(data, zza.CREATOR);
            IBinder callback = data.readStrongBinder();
            Parcel answer = Parcel.obtain();
            Parcel ack = Parcel.obtain();
            answer.writeInterfaceToken(AppSetIdCallbackBase.DESCRIPTOR);
            ParcelUtil.writeParcelable(answer, new Status(statusCode));
            ParcelUtil.writeParcelable(answer, statusCode == 0 ? new zzc("remote-id", 2) : null);
            callback.transact(IBinder.FIRST_CALL_TRANSACTION, answer, ack, 0);
            reply.writeNoException();
            return true;
        }
    }

    private static Task<AppSetIdInfo> askPlayServices(int statusCode) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = 212800000;
        shadowOf(app.getPackageManager()).installPackage(gms);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(gms.packageName, "AppSetService"), new AppSetServer(statusCode));
        return await(new FallbackAppSetIdClient(app).getAppSetIdInfo());
    }

    @Test
    public void playServicesAnswersAreUsedOrMappedByStatus() throws Exception {
        AppSetIdInfo remote = askPlayServices(0).getResult();
        assertEquals("remote-id", remote.getId());
        assertEquals(2, remote.getScope());

        Task<AppSetIdInfo> deprecated = askPlayServices(43000);
        assertFalse(deprecated.isSuccessful());
        assertFalse(deprecated.getException() instanceof b_2);

        Task<AppSetIdInfo> apiError = askPlayServices(8);
        assertEquals(8, ((b_2) apiError.getException()).c());

        assertEquals(1, askPlayServices(43002).getResult().getScope());
    }

    @Test
    public void theLocalIdLastsFor390DaysAfterItsLastReadAndIsThenClearedDaily() throws Exception {
        CachingAppSetIdClient client = (CachingAppSetIdClient) CachingAppSetIdClient.getInstance(RuntimeEnvironment.getApplication());
        SharedPreferences preferences = CachingAppSetIdClient.getContext(client)
                .getSharedPreferences(CachingAppSetIdClient.getPreferencesName(), 0);
        String timeKey = CachingAppSetIdClient.getStoredTimeKey();
        long day = 86_400_000L;
        String first = await(client.getAppSetIdInfo()).getResult().getId();

        preferences.edit().putLong(timeKey, System.currentTimeMillis() - 389 * day).commit();
        assertEquals(first, await(client.getAppSetIdInfo()).getResult().getId());
        assertTrue(preferences.getLong(timeKey, 0L) > System.currentTimeMillis() - day);

        preferences.edit().putLong(timeKey, System.currentTimeMillis() - 391 * day).commit();
        new DailyTask(client, null).run();
        assertFalse(preferences.contains(CachingAppSetIdClient.getIdKey()));
        assertNotEquals(first, await(client.getAppSetIdInfo()).getResult().getId());
    }
}
