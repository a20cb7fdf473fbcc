package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.internal.safeparcel.zza;

/**
 * Parcel creator for ProxyResponse. Ids 1 and 3 are both ints, so they must not be swapped on
 * either side.
 */
public final class ProxyResponseCreator implements Parcelable.Creator<ProxyResponse>
{
    /**
     * <p>SafeParcelable style, write a {@code ProxyResponse}.
     */
    public static void writeProxyResponseToParcel(ProxyResponse response, Parcel parcel ,int flags)
    {
        // Write order here equals id order, but readers dispatch on the id, not on the position.
        int dataPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, response.b);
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

        int header = zza.a(parcel);
        while(parcel.dataPosition() < header)
        {
            int param = parcel.readInt();

            // The low 16 bits select the field. Unknown ids are skipped.
            switch(65535 & param)
            {
                case   1: firstInt = zza.e(parcel, param); break;
                case   2: pendingIntent = zza.a(parcel, param, PendingIntent.CREATOR); break;
                case   3: secondInt = zza.e(parcel, param); break;
                case   4: bundle = zza.l(parcel, param); break;
                case   5: bytes = zza.m(parcel, param); break;
                case 1000: version = zza.e(parcel, param); break;
                default: zza.b(parcel, param);
            }
        }

        // Throws if reading ended past the recorded end.
        if(parcel.dataPosition() != header)
        {
            throw zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(header).toString(), parcel);
        }

        // firstInt comes from id 1 and secondInt from id 3.
        return new ProxyResponse(version, firstInt, pendingIntent, secondInt, bundle, bytes);
    }



    @Override
    public final ProxyResponse[] newArray(int size)
    {
        return new ProxyResponse[size];
    }
}
