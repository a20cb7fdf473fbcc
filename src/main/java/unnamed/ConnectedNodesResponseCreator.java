/*
 * Reads and writes GetConnectedNodesResponse in the SafeParcel format: ints under ids 1 and 2 and
 * a list of NodeParcelable under id 3. The reader stops at the end offset from the object header
 * and rejects a parcel whose fields overran it. The writer takes no flags argument, because
 * writeTypedList is called without one.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.GetConnectedNodesResponse;
import com.google.android.gms.wearable.internal.NodeParcelable;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConnectedNodesResponseCreator implements Parcelable.Creator<GetConnectedNodesResponse> {

    @Override
    public final GetConnectedNodesResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int statusCode = 0;
        int versionCode = 0;
        // Raw ArrayList filled by createTypedList; it stays null if field 3 never appears.
        ArrayList list = null;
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
                    // Reads the element count, then builds each list element with
                    // NodeParcelable.CREATOR.
                    list = SafeParcelReader.createTypedList(parcel, header, NodeParcelable.CREATOR);
                    break;
                default:
                    // Skipping by the length in the header keeps the position aligned on the next
                    // field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new GetConnectedNodesResponse(versionCode, statusCode, list);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final GetConnectedNodesResponse[] newArray(int i) {
        return new GetConnectedNodesResponse[i];
    }

    public static void writeToParcel(GetConnectedNodesResponse getConnectedNodesResponse, Parcel parcel) {
        int a = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, getConnectedNodesResponse.a);
        SafeParcelWriter.writeInt(parcel, 2, getConnectedNodesResponse.b);
        // Element order in the list is kept on the wire and restored by createTypedList.
        SafeParcelWriter.writeTypedList(parcel, 3, getConnectedNodesResponse.c);
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }
}
