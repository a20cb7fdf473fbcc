/*
 * Reads and writes GetLocalNodeResponse in the SafeParcel format: ints under ids 1 and 2 and a
 * nested NodeParcelable under id 3. The low 16 bits of each field header select the field, and the
 * read loop stops at the end offset returned by validateObjectHeader. A final check rejects
 * parcels whose fields overran that offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.GetLocalNodeResponse;
import com.google.android.gms.wearable.internal.NodeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LocalNodeResponseCreator implements Parcelable.Creator<GetLocalNodeResponse> {

    @Override
    public final GetLocalNodeResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int statusCode = 0;
        int versionCode = 0;
        // Stays null if field 3 is missing, and the constructor receives it as null.
        NodeParcelable nodeParcelable = null;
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
                    // Reads the node with NodeParcelable.CREATOR, bounded by the length in the
                    // field header.
                    nodeParcelable = SafeParcelReader.createParcelable(parcel, header, NodeParcelable.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Equality with end confirms that the last field finished exactly at the payload boundary.
        if (parcel.dataPosition() == end) {
            return new GetLocalNodeResponse(versionCode, statusCode, nodeParcelable);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final GetLocalNodeResponse[] newArray(int i) {
        return new GetLocalNodeResponse[i];
    }

    /**
     * The flags argument i is forwarded only to the nested node; the int fields ignore it.
     */
    public static void writeToParcel(GetLocalNodeResponse getLocalNodeResponse, Parcel parcel, int i) {
        // Returns the header position to pass to finishObjectHeader once all fields are written.
        int a = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, getLocalNodeResponse.a);
        SafeParcelWriter.writeInt(parcel, 2, getLocalNodeResponse.b);
        SafeParcelWriter.writeParcelable(parcel, 3, getLocalNodeResponse.c, i);
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }
}
