/*
 * Converts credential requests to and from a Parcel as tagged fields: a boolean (1), a string
 * array (2), two nested picker configs (3, 4) and an int under id 1000. The nested configs are
 * written with the caller's flags and read back through CredentialPickerConfig.CREATOR, so their
 * inner layout is the one in CredentialPickerConfigCreator. Any field missing from the parcel
 * decodes as false, null or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CredentialRequestCreator implements Parcelable.Creator<CredentialRequest>
{
    /**
     * <p>SafeParcelable style, write a {@code CredentialRequest}.
     *
     */
    public static void writeCredentialRequestToParcel(CredentialRequest request, Parcel parcel ,int flags)
    {
        int dataPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, request.b);
        ParcelWriter.writeStringArray(parcel, 2, request.c);
        // The flags value is forwarded to both nested parcelables, so the caller's write flags
        // reach the configs too.
        ParcelWriter.writeParcelable(parcel, 3, request.d, flags);
        ParcelWriter.writeParcelable(parcel, 4, request.e, flags);
        ParcelWriter.writeInt(parcel, 1000, request.a);
        ParcelWriter.finishHeader(parcel, dataPosition);
    }


    /**
     * <p>SafeParcelable style, create a {@code CredentialRequest}.
     *
     */
    @Override
    public final CredentialRequest createFromParcel(Parcel parcel)
    {
        int header = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        int version = 0;
        String[] strings = null;
        CredentialPickerConfig firstConfig = null;
        CredentialPickerConfig secondConfig = null;

        // Loops until the framed end; fields may appear in any order because each is matched by
        // its id.
        while(parcel.dataPosition() < header)
        {
            int param = parcel.readInt();
            switch(65535 & param)
            {
                case   1: flag = SafeParcelReader.readBoolean(parcel, param); break;
                case   2: strings = SafeParcelReader.createStringArray(parcel, param); break;
                case   3: firstConfig = SafeParcelReader.createParcelable(parcel, param, CredentialPickerConfig.CREATOR); break;
                case   4: secondConfig = SafeParcelReader.createParcelable(parcel, param, CredentialPickerConfig.CREATOR); break;
                case 1000: version = SafeParcelReader.readInt(parcel, param); break;
                // Unknown ids are skipped rather than rejected.
                default: SafeParcelReader.skipUnknownField(parcel, param);
            }
        }
        // A position beyond the end means a read overran the object, which is reported as a
        // ParseException.
        if(parcel.dataPosition() != header)
        {
            throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(header).toString(), parcel);
        }
        // Ids 3 and 4 map to the fourth and fifth constructor arguments; a config missing from the
        // parcel stays null.
        return new CredentialRequest(version, flag, strings, firstConfig, secondConfig);
    }





    @Override
    public final CredentialRequest[] newArray(int size)
    {
        return new CredentialRequest[size];
    }
}
