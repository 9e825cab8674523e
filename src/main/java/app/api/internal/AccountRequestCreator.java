/*
 * Rebuilds an AccountRequest from a Parcel, matching the field ids that
 * AccountRequest.writeToParcel writes.
 */
package app.api.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.y(parcel);
        int version = 0;
        ResolveAccountRequest accountData = null;

        // The loop runs until the parcel position reaches the end value taken before it. Each
        // header's field id picks the branch, and ids other than 1 and 2 go to the default branch.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.r(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.t(parcel, header);
                break;

                case 2:
                    accountData = SafeParcelReader.createParcelable(parcel, header, ResolveAccountRequest.CREATOR);
                break;

                default:
                    SafeParcelReader.x(parcel, header);
                break;
            }
        }

        SafeParcelReader.k(parcel, end);
        // Absent fields keep their starting values, so a parcel without field 1 gives version 0
        // and one without field 2 gives null accountData.
        return new AccountRequest(version, accountData);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AccountRequest[size];
    }
}
