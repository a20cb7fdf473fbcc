/*
 * Reads and writes GetConfigResponse in the SafeParcel format: two int fields with ids 1 and 2,
 * then a nested ConnectionConfiguration with id 3. createFromParcel walks the tagged fields up to
 * the header's end offset, matching each by id and skipping unknown ones. It then checks that
 * reading stopped exactly at that offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.ConnectionConfiguration;
import com.google.android.gms.wearable.internal.GetConfigResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConfigResponseCreator implements Parcelable.Creator<GetConfigResponse> {

    @Override
    public final GetConfigResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int statusCode = 0;
        int versionCode = 0;
        // Stays null when field 3 is absent, so the response can carry no configuration.
        ConnectionConfiguration connectionConfiguration = null;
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
                    // createParcelable reads the nested object through
                    // ConnectionConfiguration.CREATOR, within the length given in this field's
                    // header.
                    connectionConfiguration = SafeParcelReader.createParcelable(parcel, header, ConnectionConfiguration.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new GetConfigResponse(versionCode, statusCode, connectionConfiguration);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final GetConfigResponse[] newArray(int i) {
        return new GetConfigResponse[i];
    }

    public static void writeToParcel(GetConfigResponse getConfigResponse, Parcel parcel, int i) {
        int a = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, getConfigResponse.a);
        SafeParcelWriter.writeInt(parcel, 2, getConfigResponse.b);
        // Flags i pass through to the nested object's own writeToParcel.
        SafeParcelWriter.writeParcelable(parcel, 3, getConfigResponse.c, i);
        // Patches the header with the byte count written since beginObjectHeader; without this the
        // reader cannot find end.
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }
}
