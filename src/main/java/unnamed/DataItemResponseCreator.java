/*
 * Reads and writes GetDataItemResponse in the SafeParcel format: ints under ids 1 and 2 and a
 * nested DataItemParcelable under id 3. createFromParcel accepts the fields in any order and keeps
 * the last value if an id repeats. It throws ParseException unless reading ends exactly at the
 * offset from the object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.DataItemParcelable;
import com.google.android.gms.wearable.internal.GetDataItemResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DataItemResponseCreator implements Parcelable.Creator<GetDataItemResponse> {

    @Override
    public final GetDataItemResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int statusCode = 0;
        int versionCode = 0;
        // Remains null when the parcel lacks field 3.
        DataItemParcelable dataItemParcelable = null;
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
                    // The nested item is read with DataItemParcelable.CREATOR inside the byte span
                    // of field 3.
                    dataItemParcelable = SafeParcelReader.createParcelable(parcel, header, DataItemParcelable.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            // Field 1 is the first constructor argument and field 2 the second, matching the ids
            // the writer uses for a and b.
            return new GetDataItemResponse(versionCode, statusCode, dataItemParcelable);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final GetDataItemResponse[] newArray(int i) {
        return new GetDataItemResponse[i];
    }

    public static void writeToParcel(GetDataItemResponse getDataItemResponse, Parcel parcel, int i) {
        int a = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, getDataItemResponse.a);
        SafeParcelWriter.writeInt(parcel, 2, getDataItemResponse.b);
        // Field 3 is written from c with the caller's flags.
        SafeParcelWriter.writeParcelable(parcel, 3, getDataItemResponse.c, i);
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }
}
