/*
 * Converts GoogleSignInOptions to and from SafeParcel form. Eight numbered fields are written
 * inside an object header. Reading loops over field headers until the recorded end, filling locals
 * that are then handed to the constructor. Field numbers tie each written value to its constructor
 * argument, so both methods must change together.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator<GoogleSignInOptions> {
    public static void writeToParcel(GoogleSignInOptions googleSignInOptions, Parcel parcel, int i) {
        int a = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, googleSignInOptions.c);
        // Field 2 is written from a method call rather than a stored field, so whatever that call
        // returns is what a reader sees.
        SafeParcelWriter.writeTypedList(parcel, 2, googleSignInOptions.a());
        SafeParcelWriter.writeParcelable(parcel, 3, googleSignInOptions.d, i);
        SafeParcelWriter.writeBoolean(parcel, 4, googleSignInOptions.e);
        SafeParcelWriter.writeBoolean(parcel, 5, googleSignInOptions.f);
        SafeParcelWriter.writeBoolean(parcel, 6, googleSignInOptions.g);
        SafeParcelWriter.writeString(parcel, 7, googleSignInOptions.h);
        SafeParcelWriter.writeString(parcel, 8, googleSignInOptions.i);
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }

    @Override // android.os.Parcelable.Creator
    public final GoogleSignInOptions createFromParcel(Parcel parcel) {
        // Receives field 4. Booleans absent from the parcel stay false.
        boolean z = false;
        // The object's end position, taken from its header, bounds the field loop below.
        int a = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        ArrayList arrayList = null;
        Account account = null;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < a) {
            int readInt = parcel.readInt();
            // The low 16 bits of the field header select the field number; the full int lets the
            // reader find the field's length.
            switch (65535 & readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    arrayList = SafeParcelReader.createTypedList(parcel, readInt, Scope.CREATOR);
                    break;
                case 3:
                    account = SafeParcelReader.createParcelable(parcel, readInt, Account.CREATOR);
                    break;
                case 4:
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    z2 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    z3 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 7:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 8:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    // Unknown field numbers are skipped by their recorded length, so parcels
                    // carrying extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Reading must stop exactly at the object's end. Overrunning it means a field claimed more
        // bytes than the object holds, and a ParseException is thrown.
        if (parcel.dataPosition() == a) {
            // Arguments follow the constructor's order: field 4 arrives as z, fields 5 and 6 as z2
            // and z3, and the strings from fields 7 and 8 come last.
            return new GoogleSignInOptions(i, arrayList, account, z, z2, z3, str, str2);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(a).toString(), parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final GoogleSignInOptions[] newArray(int i) {
        return new GoogleSignInOptions[i];
    }
}
