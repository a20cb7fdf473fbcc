/*
 * Converts picker configs to and from a Parcel as three boolean fields with ids 1 to 3, plus an
 * int under id 1000. The writer frames the values between beginHeader and finishHeader. The reader
 * loops over field headers until the framed end and fails if it reads past it. Flags absent from
 * the parcel decode as false, and the version decodes as 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CredentialPickerConfigCreator implements Parcelable.Creator<CredentialPickerConfig>
{
    /**
     * <p>SafeParcelable style, write a {@code CredentialPickerConfig}.
     *
     * @param config a {@code CredentialPickerConfig} to write into the {@code parcel}
     * @param parcel to write {@code CredentialPickerConfig} data to
     */
    public static void writeCredentialPickerConfigToParcel(CredentialPickerConfig config, Parcel parcel)
    {
        // finishHeader needs this returned position, so all four field writes must stay between
        // the two calls.
        int header = ParcelWriter.beginHeader(parcel, 20293);

        ParcelWriter.writeBoolean(parcel, 1, config.b);
        ParcelWriter.writeBoolean(parcel, 2, config.c);
        ParcelWriter.writeBoolean(parcel, 3, config.d);
        ParcelWriter.writeInt(parcel, 1000, config.a);

        ParcelWriter.finishHeader(parcel, header);
    }



    /**
     * <p>SafeParcelable style, create a {@code CredentialPickerConfig}.
     *
     * @param parcel to read {@code CredentialPickerConfig} data from
     * @return a {@code CredentialPickerConfig} object
     */
    @Override
    public final CredentialPickerConfig createFromParcel(Parcel parcel)
    {
        int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        int version = 0;
        while(parcel.dataPosition() < dataPosition)
        {
            int param = parcel.readInt();
            // Only the low 16 bits select the field; the whole header word is still passed on to
            // readBoolean or readInt.
            switch(65535 & param)
            {
                case 1: firstFlag = SafeParcelReader.readBoolean(parcel, param); break;
                case 2: secondFlag = SafeParcelReader.readBoolean(parcel, param); break;
                case 3: thirdFlag = SafeParcelReader.readBoolean(parcel, param); break;
                case 1000: version = SafeParcelReader.readInt(parcel, param); break;
                // Unrecognised ids are skipped, so a parcel with extra fields still decodes.
                default: SafeParcelReader.skipUnknownField(parcel, param); break;
            }
        }
        if(parcel.dataPosition() != dataPosition)
        {
            throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(dataPosition).toString(), parcel);
        }
        // The booleans reach the constructor in wire order: ids 1, 2 and 3 become the second,
        // third and fourth arguments.
        return new CredentialPickerConfig(version, firstFlag, secondFlag, thirdFlag);
    }





    @Override
    public final CredentialPickerConfig[] newArray(int size)
    {
        return new CredentialPickerConfig[size];
    }
}
