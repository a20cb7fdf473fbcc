/*
 * Converts SendMessageResponse to and from SafeParcel form as three ints under ids 1 to 3. The
 * reader gathers fields until the header's end and refuses an overrun. SendMessageCallback later
 * reads the status as b and the request id as c.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.SendMessageResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SendMessageResponseCreator implements Creator<SendMessageResponse> {
    /**
     * a, b and c go out as ids 1, 2 and 3, meaning version code, status code and request id.
     */
    public static void writeSendMessageResponseToParcel(SendMessageResponse source, Parcel dest) {
        int objectHeader = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1, source.a);
        SafeParcelWriter.writeInt(dest, 2, source.b);
        SafeParcelWriter.writeInt(dest, 3, source.c);
        SafeParcelWriter.finishObjectHeader(dest, objectHeader);
    }

    @Override
    public final SendMessageResponse createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // Any of the three that is left out defaults to 0.
        int requestId = 0;
        int statusCode = 0;
        int versionCode = 0;
        while (in.dataPosition() < end) {
            // For instance, low bits equal to 3 select requestId, and a duplicate id overwrites
            // the earlier value.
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
                    requestId = SafeParcelReader.readInt(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Anything but an exact stop at end is rejected with ParseException.
        if (in.dataPosition() == end) {
            return new SendMessageResponse(versionCode, statusCode, requestId);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
    }

    @Override
    public final SendMessageResponse[] newArray(int size) {
        return new SendMessageResponse[size];
    }
}
