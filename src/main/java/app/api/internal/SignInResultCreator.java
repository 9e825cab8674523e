package app.api.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.y(parcel);
        int code = 0;
        int statusCode = 0;
        Intent intent = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.r(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    code = SafeParcelReader.t(parcel, header);
                break;

                case 2:
                    statusCode = SafeParcelReader.t(parcel, header);
                break;

                case 3:
                    intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                break;

                default:
                    SafeParcelReader.x(parcel, header);
                break;
            }
        }

        SafeParcelReader.k(parcel, end);
        return new SignInResult(code, statusCode, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInResult[size];
    }
}
