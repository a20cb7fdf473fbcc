/*
 * Converts proxy responses to and from a Parcel as tagged fields: an int (1), a PendingIntent (2),
 * a second int (3), a Bundle (4), a byte array (5) and an int under id 1000. The PendingIntent is
 * nested as a parcelable and read back through its own CREATOR. Fields absent from the parcel
 * decode as null or 0.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProxyResponseCreator implements Parcelable.Creator<ProxyResponse>
{
    /**
     * <p>SafeParcelable style, write a {@code ProxyResponse}.
     */
    public static void writeProxyResponseToParcel(ProxyResponse response, Parcel parcel ,int flags)
    {
        int dataPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, response.b);
        // The caller's flags are forwarded only to the nested PendingIntent; the other fields take
        // none.
        ParcelWriter.writeParcelable(parcel, 2, response.c, flags);
        ParcelWriter.writeInt(parcel, 3, response.d);
        ParcelWriter.writeBundle(parcel, 4, response.e);
        ParcelWriter.writeByteArray(parcel, 5, response.f);
        ParcelWriter.writeInt(parcel, 1000, response.a);
        ParcelWriter.finishHeader(parcel, dataPosition);
    }



    @Override
    public final ProxyResponse createFromParcel(Parcel parcel)
    {
        byte[] bytes = null;
        int version = 0;
        int secondInt = 0;
        Bundle bundle = null;
        PendingIntent pendingIntent = null;
        int firstInt = 0;

        // Defaults are set before the header is validated; reading of fields starts only after
        // this call.
        int header = SafeParcelReader.validateObjectHeader(parcel);
        while(parcel.dataPosition() < header)
        {
            int param = parcel.readInt();

            // The low 16 bits of each header word give the field id, so fields may come in any
            // order.
            switch(65535 & param)
            {
                case   1: firstInt = SafeParcelReader.readInt(parcel, param); break;
                case   2: pendingIntent = SafeParcelReader.createParcelable(parcel, param, PendingIntent.CREATOR); break;
                case   3: secondInt = SafeParcelReader.readInt(parcel, param); break;
                case   4: bundle = SafeParcelReader.createBundle(parcel, param); break;
                case   5: bytes = SafeParcelReader.createByteArray(parcel, param); break;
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
        return new ProxyResponse(version, firstInt, pendingIntent, secondInt, bundle, bytes);
    }



    @Override
    public final ProxyResponse[] newArray(int size)
    {
        return new ProxyResponse[size];
    }
}
