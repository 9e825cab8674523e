package app.api.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import app.proto.runtime.ParcelUtil;
import app.proto.runtime.BinderStub;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Receives sign-in callbacks from the service.
 */
public abstract class SignInServiceStub extends BinderStub implements SignInCallbacks {
    /**
     * Calls reach this stub only if the service side uses this same descriptor string.
     */
    public SignInServiceStub() {
        super(getServiceDescriptorStub());
    }

    /**
     * Reads the transaction data for the given code; only code 8 is passed on to the callbacks.
     *
     * @param requestCode The transaction code
     * @param parcel The incoming data
     * @param reply The reply
     * @param flags The transaction flags
     * @return true if the code was handled
     * @throws RemoteException If the callback fails
     */
    @Override
    protected final boolean onTransactInternal(int requestCode, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Codes 3, 4, 6, 7 and 9 are read fully and dropped, yet the reply still gets
        // writeNoException. Only code 8 reaches onResult. Any other code returns false and writes
        // nothing to the reply.
        switch(requestCode) {
            case 3: {
                ConnectionResult connectionResult = (ConnectionResult) ParcelUtil.readParcelable(parcel, ConnectionResult.CREATOR);
                SignInResult signInResult = (SignInResult) ParcelUtil.readParcelable(parcel, SignInResult.CREATOR);
                ParcelUtil.finishReading(parcel);
            break;
            }

            case 4: {
                Status status = (Status) ParcelUtil.readParcelable(parcel, Status.CREATOR);
                ParcelUtil.finishReading(parcel);
            break;
            }

            case 6: {
                Status status = (Status) ParcelUtil.readParcelable(parcel, Status.CREATOR);
                ParcelUtil.finishReading(parcel);
            break;
            }

            case 7: {
                Status status = (Status) ParcelUtil.readParcelable(parcel, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelUtil.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                ParcelUtil.finishReading(parcel);
            break;
            }

            case 8: {
                StatusResponse response = (StatusResponse) ParcelUtil.readParcelable(parcel, StatusResponse.CREATOR);
                ParcelUtil.finishReading(parcel);
                // onResult runs after finishReading, so the parcel is fully consumed first. If
                // onResult throws RemoteException, writeNoException is skipped.
                this.onResult(response);
            break;
            }

            case 9: {
                SignInListResult listResult = (SignInListResult) ParcelUtil.readParcelable(parcel, SignInListResult.CREATOR);
                ParcelUtil.finishReading(parcel);
            break;
            }

            default:
            return false;
        }

        reply.writeNoException();
        return true;
    }
    public static String getServiceDescriptorStub() {
        return StringDecryptor.decrypt("f145af485adfcfec799e272f1d991fd2194ca0eba807fa2d691dc507554ee98fd5bbe7148193dfaa0771a0bf7d41ad71f40ed5906f5e082c162e7e9306f6e511","77454bfe88f45d95");
    }
}
