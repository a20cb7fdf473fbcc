/*
 * Writes and parses RemoveLocalCapabilityResponse as a SafeParcel of two ints, version and status
 * code, under ids 1 and 2. Parsing walks tagged fields to the object's end, skips unknown ids and
 * throws if it overruns.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.RemoveLocalCapabilityResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RemoveLocalCapabilityResponseCreator implements Creator<RemoveLocalCapabilityResponse> {
    public static void writeRemoveLocalCapabilityResponseToParcel(RemoveLocalCapabilityResponse source, Parcel dest) {
        int objectHeader = SafeParcelWriter.beginObjectHeader(dest, 20293);
        // a becomes id 1 and b becomes id 2, read back as version code and status code.
        SafeParcelWriter.writeInt(dest, 1, source.a);
        SafeParcelWriter.writeInt(dest, 2, source.b);
        SafeParcelWriter.finishObjectHeader(dest, objectHeader);
    }

    @Override
    public final RemoveLocalCapabilityResponse createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // Missing fields stay 0.
        int versionCode = 0;
        int statusCode = 0;
        while (in.dataPosition() < end) {
            // For example, a header whose low 16 bits are 2 sets statusCode, and a repeated id
            // keeps the last value.
            int header = in.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    statusCode = SafeParcelReader.readInt(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Success needs the position to equal end exactly; a read beyond it throws.
        if (in.dataPosition() == end) {
            return new RemoveLocalCapabilityResponse(versionCode, statusCode);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
    }

    @Override
    public final RemoveLocalCapabilityResponse[] newArray(int size) {
        return new RemoveLocalCapabilityResponse[size];
    }
}
