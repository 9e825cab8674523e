/*
 * Connects to a remote sign-in service through GmsClient and sends it one request per onEvent
 * call. The constructor keeps the client settings and an extras bundle, and
 * getGetServiceRequestExtraArgs adds to that same bundle when the service request is built. Once
 * connected, createServiceInterface wraps the binder in a SignInServiceProxy. onEvent then
 * resolves the account, packs it into an AccountRequest and passes it to the proxy with the
 * caller's callbacks. A failed remote call becomes a local StatusResponse sent to those callbacks,
 * and the static getters supply the keys, log text and descriptors used along the way.
 */
package app.api.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ResolveAccountRequest;

import app.auth.options.ConnectionListener;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Client for the sign-in service.
 */
public class SignInClient extends GmsClient implements ConnectionListener {
    /**
     * Set to true by the constructor and never changed; requiresSignIn reports it to GmsClient.
     */
    private final boolean signInRequired;
    /**
     * The same ClientSettings given to super. onEvent takes the sign-in Account from it, and
     * getGetServiceRequestExtraArgs compares a string from it with this app's package name.
     */
    private final ClientSettings options;
    /**
     * The caller's bundle, kept by reference. getGetServiceRequestExtraArgs may write into it and
     * then returns it, so the caller sees that change.
     */
    private final Bundle extras;
    /**
     * Read from the settings once, at construction. It may be null here, but onEvent then fails
     * its checkNotNull before any remote call.
     */
    @Nullable
    private final Integer userId;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Constructor.
     *
     * @param context The application context
     * @param looper The service looper
     * @param accountManager Not used
     * @param clientSettings The client settings
     * @param extras Extras sent with the service request
     * @param connectionCallbacks The connection callbacks
     * @param connectionFailedListener The failed connection listener
     */
    public SignInClient(
            @NonNull Context context,
            @NonNull Looper looper,
            boolean accountManager,
            @NonNull ClientSettings clientSettings,
            @NonNull Bundle extras,
            @NonNull GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            @NonNull GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {

        // The fixed value 44 goes to GmsClient together with the settings and both listeners,
        // before any field below is set.
        super(context, looper, 44, clientSettings, connectionCallbacks, connectionFailedListener);
        signInRequired = true;
        options = clientSettings;
        this.extras = extras;
        userId = clientSettings.g();
    }

    /**
     * Builds the extras bundle for the given client settings.
     *
     * @param settings The client settings
     * @return The extras bundle.
     */
    @NonNull
    public static Bundle createExtras(@NonNull ClientSettings settings) {
        settings.f();
        Integer userIdValue = settings.g();
        // A new Bundle on each call, so one caller's changes never reach another's extras.
        Bundle bundle = new Bundle();
        Account account = settings.a();
        // The account is stored even when null. The user id key is written only when the settings
        // hold one, so readers must cope with that key being absent.
        bundle.putParcelable(getAccountKey(), account);
        if (userIdValue != null) {
            bundle.putInt(getUserIdKey(), userIdValue);
        }

        // The other keys get fixed values: of the five booleans only the one under
        // getEnabledExtraKey is true, and the three string keys are present with null values.
        bundle.putBoolean(getFirstBooleanExtraKey(), false);
        bundle.putBoolean(getSecondBooleanExtraKey(), false);
        bundle.putString(getFirstStringExtraKey(), null);
        bundle.putBoolean(getEnabledExtraKey(), true);
        bundle.putBoolean(getThirdBooleanExtraKey(), false);
        bundle.putString(getSecondStringExtraKey(), null);
        bundle.putString(getThirdStringExtraKey(), null);
        bundle.putBoolean(getFourthBooleanExtraKey(), false);
        return bundle;
    }

    /**
     * Resolves the account and sends the sign-in request to the service.
     *
     * @param callbacks The callbacks to listen for.
     */
    @Override
    public final void onEvent(SignInCallbacks callbacks) {
        // Fails at once on null callbacks, since the error path below also reports through them.
        Preconditions.checkNotNull(callbacks, getNotNullMessage());

        try {
            Account signInAccount = options.b();
            String accountDefault = getSavedAccountMarker();
            GoogleSignInAccount account = null;
            // A stored GoogleSignInAccount is loaded from Storage only when the account name
            // equals the marker string; otherwise null goes into the request.
            if (accountDefault.equals(signInAccount.name)) {
                account = Storage.getInstance(getContext()).b();
            }
            // checkNotNull throws NullPointerException when no user id was set. That is not a
            // RemoteException, so it leaves this method instead of reaching the fallback below.
            int userId = Preconditions.checkNotNull(this.userId).intValue();
            ResolveAccountRequest accountInfo = new ResolveAccountRequest(signInAccount, userId, account);
            // The cast relies on createServiceInterface, which builds the interface that
            // getService returns.
            SignInServiceProxy proxy = (SignInServiceProxy) getService();
            // The callbacks travel with the request so the service can answer through onResult.
            proxy.signIn(new AccountRequest(1, accountInfo), callbacks);
        } catch (RemoteException e) {
            // On a remote failure the callbacks get a locally built StatusResponse with version 1,
            // ConnectionResult code 8 and no resolution, so they still receive a result.
            String errorTag = getErrorLogTag();
            Log.w(errorTag, getWarningMessage());
            try {
                ConnectionResult connectionResult = new ConnectionResult(8, null);
                StatusResponse response = new StatusResponse(1, connectionResult, null);
                callbacks.onResult(response);
            } catch (RemoteException secondError) {
                // If that delivery also fails, the log records the first exception e, not
                // secondError.
                Log.wtf(errorTag, getWtfMessage(), e);
            }
        }
    }

    /**
     * Starts the connection to the service.
     */
    @Override
    public final void onConnectionClosed() {
        // Starts a GmsClient connection with a new LegacyClientCallbackAdapter; onEvent needs that
        // connection before getService can return the proxy.
        connect(new BaseGmsClient.LegacyClientCallbackAdapter());
    }

    /**
     * Interface creation.
     *
     * @param binder The service binder
     * @return The local interface, or a proxy for the binder
     */
    @Override
    @NonNull
    protected final IInterface createServiceInterface(@NonNull IBinder binder) {
        SignInServiceProxy proxy;
        // A null binder yields null.
        if (binder == null) {
            proxy = null;
        } else {
            IInterface local = binder.queryLocalInterface(getBinderDescriptor());
            // A same-process object found under the descriptor is used as it is, and only a remote
            // binder is wrapped in a new SignInServiceProxy.
            proxy = local instanceof SignInServiceProxy ? (SignInServiceProxy) local : new SignInServiceProxy(binder);
        }
        return proxy;
    }

    @Override
    @NonNull
    protected final Bundle getGetServiceRequestExtraArgs() {
        String optionsPackage = options.d();
        // The package key is added only when the settings name a package other than this app's. A
        // null from the settings also fails equals, so the key is then stored with a null value.
        // Because this writes into the shared extras, repeated calls overwrite the same key.
        if (!getContext().getPackageName().equals(optionsPackage)) {
            extras.putString(getClientPackageKey(), options.d());
        }
        return extras;
    }

    /**
     * Each static getter returns StringDecryptor.decrypt of its own fixed arguments and runs it
     * again on every call; nothing is cached.
     */
    public static String getFirstStringExtraKey() {
        return StringDecryptor.decrypt("239cfdd8d8d5ed3ff66e1b8eca878abc3a6095e36f7f0bb07c78d376098da7eefac9cdd4cad89ae0abe0ed9eb0cf78fd244c34d3c45145a7cff8abce23725bac","fb9ec85ffc284040");
    }
    public static String getWarningMessage() {
        return StringDecryptor.decrypt("3f338bef6c5b3853fde0418a5ef68e6648ba915efcf38c511ad4166400a1c2b28818514cc0f1e0373a8820e642eb81783e5afde9a8b37629c9f52143125eaabf","fb9ec85ffc284040");
    }
    public static String getErrorLogTag() {
        return StringDecryptor.decrypt("cf1f4d6037bd0b4889b4d005bfc8f6fc89dce477372d49c4ab251b9f298e4b1a","fb9ec85ffc284040");
    }

    /**
     * Passes the same arguments as getServiceDescriptorName, so the lookup in
     * createServiceInterface uses the descriptor that GmsClient is given.
     */
    public static String getBinderDescriptor() {
        return StringDecryptor.decrypt("239cfdd8d8d5ed3ff66e1b8eca878abc3a6095e36f7f0bb07c78d376098da7ee9bda639879d225ac9398dba75009b1ffe13ef7814ccf72fc2751f1cc27496b58","fb9ec85ffc284040");
    }
    public static String getEnabledExtraKey() {
        return StringDecryptor.decrypt("239cfdd8d8d5ed3ff66e1b8eca878abc3a6095e36f7f0bb07c78d376098da7ee884d0c7fb933f50723de05b2d78e6bccd07fe9ab4f2846d42d712a7af53ec5a2","fb9ec85ffc284040");
    }

    public static String getAccountKey() {
        return StringDecryptor.decrypt("239cfdd8d8d5ed3ff66e1b8eca878abc3a6095e36f7f0bb07c78d376098da7eedeab4cd7fcfbe083c16008e5589ee3e7fccfb866f1f2384b2864b70adf714c31","fb9ec85ffc284040");
    }
    public static String getUserIdKey() {
        return StringDecryptor.decrypt("239cfdd8d8d5ed3ff66e1b8eca878abc75ac80ca67ee3f4e6f9ee324223b5db77001bb4b0c6ec74f5556fc1cb59e43cfcbc5f9b5a22bdb8dfa970aa11f938e97","fb9ec85ffc284040");
    }

    /**
     * onEvent compares this with the account name to decide whether to load the stored account.
     */
    public static String getSavedAccountMarker() {
        return StringDecryptor.decrypt("65d30087fccae883a92ca9f675f7f2478900facecaf60fb4bde3f4a6e0dec3f0","fb9ec85ffc284040");
    }

    public static String getThirdBooleanExtraKey() {
        return StringDecryptor.decrypt("239cfdd8d8d5ed3ff66e1b8eca878abc3a6095e36f7f0bb07c78d376098da7eec37ef897bf0802a6e41ec7e9019435aaf8368cfc808e3127421a666b3ca201f6","fb9ec85ffc284040");
    }

    public static String getFirstBooleanExtraKey() {
        return StringDecryptor.decrypt("239cfdd8d8d5ed3ff66e1b8eca878abc3a6095e36f7f0bb07c78d376098da7ee8eee7d5b7a0fb1dfc45ffe4e7f7675069cf7810c787c48852fc418c98c3d375d","fb9ec85ffc284040");
    }

    public static String getSecondBooleanExtraKey() {
        return StringDecryptor.decrypt("239cfdd8d8d5ed3ff66e1b8eca878abc3a6095e36f7f0bb07c78d376098da7ee3051c5e1bded5bf12a278a8ee2650f352553828033ce05070ca34639526dbae8","fb9ec85ffc284040");
    }

    /**
     * Message for the null check on callbacks in onEvent.
     */
    public static String getNotNullMessage() {
        return StringDecryptor.decrypt("1445d69edfc1b4d37edbf5879dba58e5965375fb8590b92e5460def19fe8f35ab6827392cf2223226738804d088cc952","fb9ec85ffc284040");
    }
    public static String getServiceActionName() {
        return StringDecryptor.decrypt("239cfdd8d8d5ed3ff66e1b8eca878abcc7befd307acc72e3a9fee0cee506574fa386017ba05bbb97cdc6252e9e495b5c","fb9ec85ffc284040");
    }
    /**
     * Log text for the case where the fallback delivery in onEvent fails as well.
     */
    public static String getWtfMessage() {
        return StringDecryptor.decrypt("265c44974089c2d4828ff7df20c6879ae850780010b8dadc195929018458862691a544c40645f8ca17ae4da41df73b6a32e31fffeddec9ab9703358b0c86feac1f475cc14832e6bed4f061b74991a5de44a4e2008986d990500cfa7d34845a0a2d242f537db015fe0bb827701a856b55","fb9ec85ffc284040");
    }

    public static String getFourthBooleanExtraKey() {
        return StringDecryptor.decrypt("239cfdd8d8d5ed3ff66e1b8eca878abc3a6095e36f7f0bb07c78d376098da7eefaa0c8fc8704092bf4bb7bd6067733e10f830a7edf8ad2f886dba9f3d09e6a3389dce477372d49c4ab251b9f298e4b1a","fb9ec85ffc284040");
    }

    public static String getSecondStringExtraKey() {
        return StringDecryptor.decrypt("239cfdd8d8d5ed3ff66e1b8eca878abc3a6095e36f7f0bb07c78d376098da7ee077f78b002e83577d8c27d6e94a698b8ede88de25ac7584413e72dfc6bcb8a34","fb9ec85ffc284040");
    }

    public static String getThirdStringExtraKey() {
        return StringDecryptor.decrypt("239cfdd8d8d5ed3ff66e1b8eca878abc3a6095e36f7f0bb07c78d376098da7eeb58e798dfdb52ca92e8ebfdc2efabf630e2ddfaa9ab9431bcb4c7dc35d702b75","fb9ec85ffc284040");
    }

    public static String getClientPackageKey() {
        return StringDecryptor.decrypt("239cfdd8d8d5ed3ff66e1b8eca878abc3a6095e36f7f0bb07c78d376098da7ee7c3ac37271139ee02115be05afc41ea613bb05d6509cd76c670bd4f0b1329a7f","fb9ec85ffc284040");
    }

    public static String getServiceDescriptorName() {
        return StringDecryptor.decrypt("239cfdd8d8d5ed3ff66e1b8eca878abc3a6095e36f7f0bb07c78d376098da7ee9bda639879d225ac9398dba75009b1ffe13ef7814ccf72fc2751f1cc27496b58","fb9ec85ffc284040");
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }
    @Override
    @NonNull
    protected final String getServiceDescriptor() {
        // getServiceDescriptor and getStartServiceAction only forward to the static getters, so
        // GmsClient sees the same strings the rest of this class uses.
        return getServiceDescriptorName();
    }
    @Override
    @NonNull
    protected final String getStartServiceAction() {
        return getServiceActionName();
    }
    @Override
    public final boolean requiresSignIn() {
        return signInRequired;
    }
}
