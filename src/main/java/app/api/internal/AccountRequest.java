/*
 * Wraps a ResolveAccountRequest with a version number so SignInServiceProxy can send both to the
 * sign-in service as one parcelable.
 */
package app.api.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AccountRequest extends AbstractSafeParcelable {

    public static final Parcelable.Creator<AccountRequest> CREATOR = new AccountRequestCreator();
    final int version;
    final ResolveAccountRequest accountData;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 and 2 must stay in step with the ids AccountRequestCreator switches on.
        // SignInClient.onEvent always builds this object with version 1.
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeParcelable(parcel, 2, accountData, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    AccountRequest(int version, ResolveAccountRequest accountData) {
        this.version = version;
        this.accountData = accountData;
    }
}
