package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcel creator for IdToken: two strings under ids 1 and 2, plus the version under 1000.
 */
public final class IdTokenCreator implements Parcelable.Creator<IdToken>
{
    /**
     * <p>SafeParcelable style, write {@code IdToken} to {@code parcel}
     *
     * @param token the {@code IdToken} to write to {@code Parcel parcel}
     * @param parcel the {@code Parcel} to write to
     */
    public static void writeIdTokenToParcel(IdToken token, Parcel parcel)
    {
        int dataPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, token.b);
        ParcelWriter.writeString(parcel, 2, token.c);
        ParcelWriter.writeInt(parcel, 1000, token.a);
        ParcelWriter.finishHeader(parcel, dataPosition);
    }


    /**
     * <P>SafeParcelable style, create a  {@code IdToken}.
     *
     * @param parcel from which to read {@code IdToken} data
     * @return a {@code IdToken} object read from {@code parcel}
     */
    @Override
    public final IdToken createFromParcel(Parcel parcel)
    {
        int header = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null,
        secondString = null;

        // Stays 0 if no field 1000 is present.
        int version = 0;

        while(parcel.dataPosition() < header)
        {
            int param = parcel.readInt();
            // The low 16 bits hold the field id. Other ids are skipped without error.
            switch(65535 & param)
            {
                case   1: firstString = SafeParcelReader.createString(parcel, param); break;
                case   2: secondString = SafeParcelReader.createString(parcel, param); break;
                case 1000: version = SafeParcelReader.readInt(parcel, param); break;
                default: SafeParcelReader.skipUnknownField(parcel, param);
            }
        }

        // The position must equal the end exactly, or the read is rejected.
        if(parcel.dataPosition() != header)
        {
            throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(header).toString(), parcel);
        }

        // Missing strings arrive as null.
        return new IdToken(version, firstString, secondString);
    }



    @Override
    public final IdToken[] newArray(int size)
    {
        return new IdToken[size];
    }
}
