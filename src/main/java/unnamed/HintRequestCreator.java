/*
 * Converts hint requests to and from a Parcel as tagged fields: a nested picker config (1), two
 * booleans (2, 3), a string array (4) and an int under id 1000. The reader collects each value by
 * id until the framed end, then passes them all to the constructor. Absent fields stay null, false
 * or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class HintRequestCreator implements Parcelable.Creator<HintRequest>
{
    /**
     * <p>SafeParcelable style, write a {@link HintRequest}.
     *
     */
    public static void writeHintRequestToParcel(HintRequest request, Parcel parcel, int param)
    {
        int dataPosition = ParcelWriter.beginHeader(parcel, 20293);
        // The param argument is passed to the nested config as its write flags.
        ParcelWriter.writeParcelable(parcel, 1, request.b, param);
        ParcelWriter.writeBoolean(parcel, 2, request.c);
        ParcelWriter.writeBoolean(parcel, 3, request.d);
        ParcelWriter.writeStringArray(parcel, 4, request.e);
        ParcelWriter.writeInt(parcel, 1000, request.a);
        ParcelWriter.finishHeader(parcel, dataPosition);
    }


    /**
     * <p>SafeParcelable style, create a {@link HintRequest}.
     *
     */
    @Override
    public final HintRequest createFromParcel(Parcel parcel)
    {
        int header = SafeParcelReader.validateObjectHeader(parcel);
        boolean firstFlag = false;
        String[] strings = null;
        CredentialPickerConfig config = null;
        boolean secondFlag = false;
        int version = 0;

        while(parcel.dataPosition() < header)
        {
            int param = parcel.readInt();
            // Field ids come from the low 16 bits; since cases are matched by id, the reader
            // accepts the fields in any order.
            switch(param & 65535)
            {
                case    1: config = SafeParcelReader.createParcelable(parcel, param, CredentialPickerConfig.CREATOR); break;
                case    2: firstFlag = SafeParcelReader.readBoolean(parcel, param); break;
                case    3: secondFlag = SafeParcelReader.readBoolean(parcel, param); break;
                case    4: strings = SafeParcelReader.createStringArray(parcel, param); break;
                case 1000: version = SafeParcelReader.readInt(parcel, param); break;

                // Skipping unknown ids lets a parcel with extra fields still decode.
                default: SafeParcelReader.skipUnknownField(parcel, param);
            }
        }
        // Ending past the framed end means a read overran the object, so decoding fails.
        if(parcel.dataPosition() != header)
        {
            throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(header).toString(), parcel);
        }
        // Constructor order is version, then config (id 1), firstFlag (id 2), secondFlag (id 3)
        // and strings (id 4).
        return new HintRequest(version, config, firstFlag, secondFlag, strings);
    }



    @Override
    public final HintRequest[] newArray(int size)
    {
        return new HintRequest[size];
    }
}
