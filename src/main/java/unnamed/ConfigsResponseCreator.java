/*
 * Reads and writes GetConfigsResponse in the SafeParcel format: ints under ids 1 and 2 and an
 * array of ConnectionConfiguration under id 3. Reading loops over tagged fields until the end
 * offset from the object header. It dispatches on the field id in each header's low 16 bits and
 * skips ids it does not know.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.ConnectionConfiguration;
import com.google.android.gms.wearable.internal.GetConfigsResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConfigsResponseCreator implements Parcelable.Creator<GetConfigsResponse> {

    @Override
    public final GetConfigsResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int statusCode = 0;
        int versionCode = 0;
        // Stays null when field 3 is absent from the parcel.
        ConnectionConfiguration[] connectionConfigurations = null;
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
                    // createTypedArray reads an element count and builds each element with
                    // ConnectionConfiguration.CREATOR.
                    connectionConfigurations = SafeParcelReader.createTypedArray(parcel, header, ConnectionConfiguration.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Any overrun past end, such as a field length larger than the remaining payload, fails
        // here instead of returning a partly read response.
        if (parcel.dataPosition() == end) {
            return new GetConfigsResponse(versionCode, statusCode, connectionConfigurations);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final GetConfigsResponse[] newArray(int i) {
        return new GetConfigsResponse[i];
    }

    public static void writeToParcel(GetConfigsResponse getConfigsResponse, Parcel parcel, int i) {
        int a = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, getConfigsResponse.a);
        SafeParcelWriter.writeInt(parcel, 2, getConfigsResponse.b);
        // writeTypedArray writes each element with the same flags i.
        SafeParcelWriter.writeTypedArray(parcel, 3, getConfigsResponse.c, i);
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }
}
