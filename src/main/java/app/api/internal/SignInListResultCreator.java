/*
 * Rebuilds a SignInListResult from a Parcel by reading its fields until the end position taken at
 * the start.
 */
package app.api.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class SignInListResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.y(parcel);
        String message = null;
        ArrayList names = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.r(parcel);
            // Field ids match SignInListResult.writeToParcel: 1 is names and 2 is message. Any
            // other id goes to the default branch.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    names = SafeParcelReader.h(parcel, header);
                break;

                case 2:
                    message = SafeParcelReader.f(parcel, header);
                break;

                default:
                    SafeParcelReader.x(parcel, header);
                break;
            }
        }

        // Absent fields stay null, so a parcel with no message yields a result whose getStatus
        // returns Status.g.
        SafeParcelReader.k(parcel, end);
        return new SignInListResult(names, message);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInListResult[size];
    }
}
