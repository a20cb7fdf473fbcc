/*
 * Encodes PutDataResponse as a SafeParcel with two ints and a nested DataItemParcelable under ids
 * 1 to 3. It decodes by reading tagged fields until the object header's end, and reader and writer
 * agree only through these ids.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.DataItemParcelable;
import com.google.android.gms.wearable.internal.PutDataResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PutDataResponseCreator implements Creator<PutDataResponse> {
    /**
     * flags is passed through to the nested data item's write.
     */
    public static void writePutDataResponseToParcel(PutDataResponse source, Parcel dest, int flags) {
        int objectHeader = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1, source.a);
        SafeParcelWriter.writeInt(dest, 2, source.b);
        // Read back from field 3 through DataItemParcelable.CREATOR.
        SafeParcelWriter.writeParcelable(dest, 3, source.c, flags);
        SafeParcelWriter.finishObjectHeader(dest, objectHeader);
    }

    @Override
    public final PutDataResponse createFromParcel(Parcel in) {
        // Left null when the response carries no data item, while both codes default to 0.
        DataItemParcelable dataItemParcelable = null;
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        int statusCode = 0;
        while (in.dataPosition() < end) {
            // Each iteration consumes one field, and the mask below picks its id; for example, low
            // bits equal to 3 select the data item.
            int header = in.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    statusCode = SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    dataItemParcelable = SafeParcelReader.createParcelable(in, header, DataItemParcelable.CREATOR);
                    break;
                default:
                    // An extra field is skipped, so it does not stop parsing.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Only an exact match with end succeeds; an overrun throws.
        if (in.dataPosition() == end) {
            return new PutDataResponse(versionCode, statusCode, dataItemParcelable);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
    }

    @Override
    public final PutDataResponse[] newArray(int size) {
        return new PutDataResponse[size];
    }
}
