/*
 * Holds a sign-in outcome made of a code, a status code and an optional Intent. They are written
 * to a Parcel as fields 1, 2 and 3, and getStatus is derived from the status code alone.
 */
package app.api.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SignInResult extends AbstractSafeParcelable implements Result {

    public static final Parcelable.Creator<SignInResult> CREATOR = new SignInResultCreator();
    @Nullable
    private Intent intent;
    private int statusCode;
    final int code;

    @Override
    public final Status getStatus() {
        // Only statusCode 0 maps to Status.c; any other value, such as 4, maps to Status.g. The
        // code field plays no part here.
        return statusCode == 0 ? Status.c : Status.g;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, code);
        SafeParcelWriter.writeInt(parcel, 2, statusCode);
        SafeParcelWriter.writeParcelable(parcel, 3, intent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Defaults to code 2, status code 0 and no intent, so getStatus on a default instance returns
     * Status.c.
     */
    public SignInResult() {
        this(2, 0, null);
    }
    SignInResult(int code, int statusCode, @Nullable Intent intent) {
        this.code = code;
        this.statusCode = statusCode;
        this.intent = intent;
    }
}
