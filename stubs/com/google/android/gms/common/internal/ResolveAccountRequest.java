// Stand-in for Play services' ResolveAccountRequest: the account to resolve, the session id and the
// signed-in account hint.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ResolveAccountRequest extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new Parcelable.Creator<ResolveAccountRequest>() {
        @Override
        public ResolveAccountRequest createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.y(parcel);
            Account account = null;
            int sessionId = 0;
            GoogleSignInAccount hint = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.r(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                        break;
                    case 2:
                        sessionId = SafeParcelReader.t(parcel, header);
                        break;
                    case 3:
                        hint = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                        break;
                    default:
                        SafeParcelReader.x(parcel, header);
                        break;
                }
            }
            SafeParcelReader.k(parcel, end);
            return new ResolveAccountRequest(account, sessionId, hint);
        }

        @Override
        public ResolveAccountRequest[] newArray(int size) {
            return new ResolveAccountRequest[size];
        }
    };

    private final Account account;
    private final int sessionId;
    private final GoogleSignInAccount signInAccountHint;

    public ResolveAccountRequest(Account account, int sessionId, GoogleSignInAccount signInAccountHint) {
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccountHint = signInAccountHint;
    }

    public Account getAccount() {
        return account;
    }

    public int getSessionId() {
        return sessionId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, account, flags, false);
        SafeParcelWriter.writeInt(parcel, 2, sessionId);
        SafeParcelWriter.writeParcelable(parcel, 3, signInAccountHint, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
