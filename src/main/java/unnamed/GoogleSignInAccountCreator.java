/*
 * Converts GoogleSignInAccount to and from a Parcel in the SafeParcel format. writeToParcel emits
 * twelve numbered fields inside an object header. createFromParcel reads fields back in whatever
 * order they appear, until it reaches the end recorded in the header. Each field number selects
 * the constructor argument it fills on read, so the numbers in both methods must change together.
 * Unknown numbers are skipped, and fields absent from the parcel keep their defaults.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GoogleSignInAccountCreator implements Parcelable.Creator<GoogleSignInAccount> {
    public static void writeToParcel(GoogleSignInAccount googleSignInAccount, Parcel parcel, int i) {
        // The returned position marks the header. finishObjectHeader needs it to record the
        // object's total size, so the two calls must bracket every field write.
        int a = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, googleSignInAccount.a);
        SafeParcelWriter.writeString(parcel, 2, googleSignInAccount.b);
        SafeParcelWriter.writeString(parcel, 3, googleSignInAccount.c);
        SafeParcelWriter.writeString(parcel, 4, googleSignInAccount.d);
        SafeParcelWriter.writeString(parcel, 5, googleSignInAccount.e);
        // The flags argument is passed on so the nested parcelable is written with the caller's
        // flags.
        SafeParcelWriter.writeParcelable(parcel, 6, googleSignInAccount.f, i);
        SafeParcelWriter.writeString(parcel, 7, googleSignInAccount.g);
        SafeParcelWriter.writeLong(parcel, 8, googleSignInAccount.h);
        SafeParcelWriter.writeString(parcel, 9, googleSignInAccount.i);
        SafeParcelWriter.writeTypedList(parcel, 10, googleSignInAccount.j);
        SafeParcelWriter.writeString(parcel, 11, googleSignInAccount.k);
        SafeParcelWriter.writeString(parcel, 12, googleSignInAccount.l);
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }

    @Override // android.os.Parcelable.Creator
    public final GoogleSignInAccount createFromParcel(Parcel parcel) {
        int i = 0;
        // Gives the end position of this object, computed from the size recorded in its header,
        // and the loop below must stop there.
        int a = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Uri uri = null;
        String str5 = null;
        long j = 0;
        String str6 = null;
        ArrayList arrayList = null;
        String str7 = null;
        String str8 = null;
        while (parcel.dataPosition() < a) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field's header int are the field number. The whole int is
            // passed to the readers so they can find the field's length.
            switch (65535 & readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    str3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    str4 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    uri = SafeParcelReader.createParcelable(parcel, readInt, Uri.CREATOR);
                    break;
                case 7:
                    str5 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 8:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 9:
                    str6 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 10:
                    arrayList = SafeParcelReader.createTypedList(parcel, readInt, Scope.CREATOR);
                    break;
                case 11:
                    str7 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 12:
                    str8 = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    // Skipping uses the length in the field header, which keeps the position
                    // aligned on the next field.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Ending anywhere other than exactly at the end means a field read past the object's
        // bounds, which is reported as a ParseException.
        if (parcel.dataPosition() == a) {
            // Missing fields arrive as defaults. For example, a parcel holding only fields 1 and 2
            // yields null for the Uri, the scope list and the other strings, and 0 for the long.
            return new GoogleSignInAccount(i, str, str2, str3, str4, uri, str5, j, str6, arrayList, str7, str8);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(a).toString(), parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final GoogleSignInAccount[] newArray(int i) {
        return new GoogleSignInAccount[i];
    }
}
