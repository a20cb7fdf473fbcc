/*
 * Converts SignInAccount to and from SafeParcel form using field numbers 1, 4, 7 and 8. The reader
 * accepts fields in any order, keeps the last value seen for each number, and skips numbers it
 * does not know.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SignInAccountCreator implements Parcelable.Creator<SignInAccount> {
    public static void writeToParcel(SignInAccount signInAccount, Parcel parcel, int i) {
        int a = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, signInAccount.a);
        SafeParcelWriter.writeString(parcel, 4, signInAccount.b);
        // The caller's flags are passed through to the nested account's own write.
        SafeParcelWriter.writeParcelable(parcel, 7, signInAccount.c, i);
        SafeParcelWriter.writeString(parcel, 8, signInAccount.d);
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }

    @Override // android.os.Parcelable.Creator
    public final SignInAccount createFromParcel(Parcel parcel) {
        // End position of this object from its header; the loop reads field headers until it
        // reaches it.
        int a = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        // String fields default to the empty string rather than null, so a parcel lacking field 4
        // or 8 still gives non-null strings.
        String str = "";
        GoogleSignInAccount googleSignInAccount = null;
        String str2 = "";
        while (parcel.dataPosition() < a) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    // The nested account is parsed by its own creator within this field's bounds.
                    googleSignInAccount = SafeParcelReader.createParcelable(parcel, readInt, GoogleSignInAccount.CREATOR);
                    break;
                case 8:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Finishing past the end means a field overran the object, which is reported as a
        // ParseException.
        if (parcel.dataPosition() == a) {
            return new SignInAccount(i, str, googleSignInAccount, str2);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(a).toString(), parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final SignInAccount[] newArray(int i) {
        return new SignInAccount[i];
    }
}
