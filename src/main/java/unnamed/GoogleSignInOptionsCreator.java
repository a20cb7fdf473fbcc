package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.zza;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator<GoogleSignInOptions> {
    /**
     * Field 2 comes from googleSignInOptions.a() rather than a stored field. Ids 1 to 8 must match
     * the cases in createFromParcel.
     */
    public static void writeToParcel(GoogleSignInOptions googleSignInOptions, Parcel parcel, int i) {
        int a = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, googleSignInOptions.c);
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
        boolean z = false;
        int a = zza.a(parcel);
        int i = 0;
        ArrayList arrayList = null;
        Account account = null;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        String str = null;
        String str2 = null;
        // The low 16 bits select the field. Booleans 4, 5 and 6 land in z, z2 and z3, and any that
        // are missing stay false.
        while (parcel.dataPosition() < a) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    i = zza.e(parcel, readInt);
                    break;
                case 2:
                    arrayList = zza.c(parcel, readInt, Scope.CREATOR);
                    break;
                case 3:
                    account = zza.a(parcel, readInt, Account.CREATOR);
                    break;
                case 4:
                    z = zza.c(parcel, readInt);
                    break;
                case 5:
                    z2 = zza.c(parcel, readInt);
                    break;
                case 6:
                    z3 = zza.c(parcel, readInt);
                    break;
                case 7:
                    str = zza.j(parcel, readInt);
                    break;
                case 8:
                    str2 = zza.j(parcel, readInt);
                    break;
                default:
                    zza.b(parcel, readInt);
                    break;
            }
        }
        // Constructor arguments follow field ids 1 to 8. The three booleans share a type, so an
        // order slip compiles unnoticed.
        if (parcel.dataPosition() == a) {
            return new GoogleSignInOptions(i, arrayList, account, z, z2, z3, str, str2);
        }
        throw zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(a).toString(), parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final GoogleSignInOptions[] newArray(int i) {
        return new GoogleSignInOptions[i];
    }
}
