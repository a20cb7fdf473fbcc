/*
 * Reads and writes GetCloudSyncSettingResponse in the SafeParcel format: an object header followed
 * by tagged fields, where fields 1 and 2 are ints and field 3 is a boolean. createFromParcel
 * matches each field by its id, so field order on the wire does not matter and unknown ids are
 * skipped. writeToParcel emits fields 1, 2 and 3 in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.GetCloudSyncSettingResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CloudSyncSettingResponseCreator implements Parcelable.Creator<GetCloudSyncSettingResponse> {

    @Override
    public final GetCloudSyncSettingResponse createFromParcel(Parcel parcel) {
        // Fields missing from the parcel keep these defaults: 0, false and 0.
        int statusCode = 0;
        boolean setting = false;
        int settingStatusCode = 0;
        // Returns the absolute position where this object's payload ends; the loop reads fields
        // until it reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    settingStatusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    setting = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The position must land exactly on end. A field whose declared length runs past end
        // leaves the position beyond it, and the method then throws ParseException.
        if (parcel.dataPosition() == end) {
            return new GetCloudSyncSettingResponse(statusCode, settingStatusCode, setting);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final GetCloudSyncSettingResponse[] newArray(int i) {
        return new GetCloudSyncSettingResponse[i];
    }

    public static void writeToParcel(GetCloudSyncSettingResponse getCloudSyncSettingResponse, Parcel parcel) {
        // beginObjectHeader returns the header position that finishObjectHeader later patches with
        // the payload length.
        int a = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, getCloudSyncSettingResponse.a);
        SafeParcelWriter.writeInt(parcel, 2, getCloudSyncSettingResponse.b);
        SafeParcelWriter.writeBoolean(parcel, 3, getCloudSyncSettingResponse.c);
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }
}
