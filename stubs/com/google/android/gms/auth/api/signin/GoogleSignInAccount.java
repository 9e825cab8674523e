// Stand-in for Play services' GoogleSignInAccount: a signed-in Google account, named by its email.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GoogleSignInAccount extends AbstractSafeParcelable {

    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.y(parcel);
            String email = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.r(parcel);
                if (SafeParcelReader.getFieldId(header) == 1) {
                    email = SafeParcelReader.f(parcel, header);
                } else {
                    SafeParcelReader.x(parcel, header);
                }
            }
            SafeParcelReader.k(parcel, end);
            return new GoogleSignInAccount(email);
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    private final String email;

    public GoogleSignInAccount(String email) {
        this.email = email;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, email, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
