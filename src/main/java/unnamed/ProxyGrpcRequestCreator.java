/*
 * Converts proxy gRPC requests to and from a Parcel as tagged fields: a string (1), an int (2), a
 * long (3), a byte array (4), a second string (5) and an int under id 1000. Writer and reader
 * share these ids. The reader matches each field by id, so order on the wire does not matter, and
 * absent fields decode as null or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyGrpcRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProxyGrpcRequestCreator implements Parcelable.Creator<ProxyGrpcRequest>
{
    /**
     * <p>SafeParcelable style, write a {@code ProxyGrpcRequest}.
     */
    public static void writeProxyGrpcRequestToParcel(ProxyGrpcRequest request, Parcel parcel)
    {
        // finishHeader needs this returned position, so every field write belongs between the two
        // calls.
        int dataPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, request.b);
        ParcelWriter.writeInt(parcel, 2, request.c);
        ParcelWriter.writeLong(parcel, 3, request.d);
        ParcelWriter.writeByteArray(parcel, 4, request.e);
        ParcelWriter.writeString(parcel, 5, request.f);
        ParcelWriter.writeInt(parcel, 1000, request.a);
        ParcelWriter.finishHeader(parcel, dataPosition);
    }

    @Override
    public final ProxyGrpcRequest createFromParcel(Parcel parcel)
    {
        int header = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        byte[] bytes = null;
        long longValue = 0;
        int intValue = 0;
        String firstString = null,
                secondString = null;

        while(parcel.dataPosition() < header)
        {
            int param = parcel.readInt();
            // The low 16 bits of each header word give the field id.
            switch(65535 & param)
            {
                case   1: firstString = SafeParcelReader.createString(parcel, param); break;
                case   2: intValue = SafeParcelReader.readInt(parcel, param); break;
                case   3: longValue = SafeParcelReader.readLong(parcel, param); break;
                case   4: bytes = SafeParcelReader.createByteArray(parcel, param); break;
                case   5: secondString = SafeParcelReader.createString(parcel, param); break;
                case 1000: version = SafeParcelReader.readInt(parcel, param); break;
                // Unknown ids are skipped, so extra fields do not break decoding.
                default: SafeParcelReader.skipUnknownField(parcel, param);
            }
        }
        // Stopping past the framed end means some read overran the object, which raises a
        // ParseException.
        if(parcel.dataPosition() != header)
        {
            throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(header).toString(), parcel);
        }
        // Constructor order follows the ids: version first, then ids 1 to 5.
        return new ProxyGrpcRequest(version, firstString, intValue, longValue, bytes, secondString);
    }

    @Override
    public final ProxyGrpcRequest[] newArray(int size)
    {
        return new ProxyGrpcRequest[size];
    }
}
