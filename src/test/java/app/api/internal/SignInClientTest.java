package app.api.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.proto.runtime.ParcelUtil;

@RunWith(RobolectricTestRunner.class)
public class SignInClientTest {

    private final List<StatusResponse> results = new ArrayList<>();
    private final BaseSignInCallbacks callbacks = new BaseSignInCallbacks() {
        @Override
        public void onResult(StatusResponse response) {
            results.add(response);
        }
    };

    /** The sign-in service: answers transaction 12 with code 8 and the account it was asked for. */
    private static final class SignInServer extends Binder {
        AccountRequest request;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            data.enforceInterface(SignInServiceProxy.getServiceDescriptorProxy());
            request = (AccountRequest) ParcelUtil.readParcelable(data, AccountRequest.CREATOR);
            IBinder callback = data.readStrongBinder();
            ParcelUtil.finishReading(data);
            Parcel answer = Parcel.obtain();
            Parcel ack = Parcel.obtain();
            answer.writeInterfaceToken(SignInServiceStub.getServiceDescriptorStub());
            ParcelUtil.writeParcelable(answer, new StatusResponse(1, new ConnectionResult(code == 12 ? 0 : 13, null), null));
            callback.transact(8, answer, ack, 0);
            ack.readException();
            reply.writeNoException();
            return true;
        }
    }

    private SignInClient client(Application app) {
        ClientSettings settings = new ClientSettings(new Account("player@example.org", "com.google"), null, app.getPackageName(), 7);
        return new SignInClient(app, Looper.getMainLooper(), false, settings, SignInClient.createExtras(settings),
                new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle hint) {
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                    }
                }, result -> { });
    }

    @Test
    public void signInGoesOverTheBinderAndTheReplyReachesTheCallbacks() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = 12451000;
        shadowOf(app.getPackageManager()).installPackage(gms);
        SignInServer server = new SignInServer();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(gms.packageName, "SignIn"), server);

        SignInClient client = client(app);
        client.onConnectionClosed();
        shadowOf(Looper.getMainLooper()).idle();
        client.onEvent(callbacks);

        assertEquals(1, server.request.version);
        assertEquals("player@example.org", server.request.accountData.getAccount().name);
        assertEquals(7, server.request.accountData.getSessionId());
        assertEquals(1, results.size());
        assertEquals(0, results.get(0).getConnectionResult().getErrorCode());
    }

    @Test
    public void withoutAServiceTheCallbacksGetConnectionResult8() {
        client(RuntimeEnvironment.getApplication()).onEvent(callbacks);
        assertEquals(1, results.size());
        assertEquals(8, results.get(0).getConnectionResult().getErrorCode());
        assertNull(results.get(0).getResolution());
    }
}
