/*
 * Converts SignInConfiguration to and from SafeParcel form as fields 1, 2 and 5, with the nested
 * options written through their own Parcelable. Reading walks field headers up to the recorded
 * end, keeps the last value seen for each known number, and skips unknown numbers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SignInConfigurationCreator implements Parcelable.Creator<SignInConfiguration> {
    public static void writeToParcel(SignInConfiguration signInConfiguration, Parcel parcel, int i) {
        int a = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, signInConfiguration.a);
        SafeParcelWriter.writeString(parcel, 2, signInConfiguration.b);
        // Field numbers need not be contiguous. Numbers 3 and 4 are never written, and the reader
        // would skip them as unknown if they appeared.
        SafeParcelWriter.writeParcelable(parcel, 5, signInConfiguration.c, i);
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }

    @Override // android.os.Parcelable.Creator
    public final SignInConfiguration createFromParcel(Parcel parcel) {
        // Fields missing from the parcel keep these defaults: null for the options and string, 0
        // for the int.
        GoogleSignInOptions googleSignInOptions = null;
        int a = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < a) {
            int readInt = parcel.readInt();
            // The low 16 bits of the field header give the field number; the full int carries the
            // length the readers need.
            switch (65535 & readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    // The nested options are parsed by their own creator inside this field's
                    // bounds.
                    googleSignInOptions = SafeParcelReader.createParcelable(parcel, readInt, GoogleSignInOptions.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // If reading ends past the object's end, a field overran it, and a
        // SafeParcelReader.ParseException is thrown with the end position.
        if (parcel.dataPosition() == a) {
            return new SignInConfiguration(i, str, googleSignInOptions);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(a).toString(), parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final SignInConfiguration[] newArray(int i) {
        return new SignInConfiguration[i];
    }
}
