/*
 * Reads and writes GetFdForAssetResponse in the SafeParcel format: ints under ids 1 and 2 and a
 * ParcelFileDescriptor under id 3. The reader loops over tagged fields up to the object header's
 * end offset, dispatching on the id and skipping unknown ones. It returns a response only when it
 * stops exactly at that offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.GetFdForAssetResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FdForAssetResponseCreator implements Parcelable.Creator<GetFdForAssetResponse> {

    @Override
    public final GetFdForAssetResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int statusCode = 0;
        int versionCode = 0;
        // Null when no descriptor field was sent.
        ParcelFileDescriptor parcelFileDescriptor = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    // ParcelFileDescriptor.CREATOR unpacks the descriptor carried in field 3.
                    parcelFileDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new GetFdForAssetResponse(versionCode, statusCode, parcelFileDescriptor);
        }
        // Reached only when the position ended past end, for example after a field length that
        // pointed beyond the payload.
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final GetFdForAssetResponse[] newArray(int i) {
        return new GetFdForAssetResponse[i];
    }

    public static void writeToParcel(GetFdForAssetResponse getFdForAssetResponse, Parcel parcel, int i) {
        int a = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, getFdForAssetResponse.a);
        SafeParcelWriter.writeInt(parcel, 2, getFdForAssetResponse.b);
        // Flags i reach ParcelFileDescriptor.writeToParcel, which closes the descriptor after
        // writing when PARCELABLE_WRITE_RETURN_VALUE is set.
        SafeParcelWriter.writeParcelable(parcel, 3, getFdForAssetResponse.c, i);
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }
}
