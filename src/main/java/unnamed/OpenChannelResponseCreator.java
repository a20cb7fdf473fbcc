/*
 * Writes and reads OpenChannelResponse as a SafeParcel: two ints and a nested ChannelImpl under
 * ids 1 to 3. The reader decodes fields by id until the object's end and rejects any overrun, so
 * the writer's ids and the reader's cases must stay aligned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.ChannelImpl;
import com.google.android.gms.wearable.internal.OpenChannelResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class OpenChannelResponseCreator implements Creator<OpenChannelResponse> {
    /**
     * flags is handed on to the nested parcelable's own write.
     */
    public static void writeOpenChannelResponseToParcel(OpenChannelResponse source, Parcel dest, int flags) {
        int objectHeader = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1, source.a);
        SafeParcelWriter.writeInt(dest, 2, source.b);
        // The nested ChannelImpl is written as its own parcelable, and the reader rebuilds it
        // through ChannelImpl.CREATOR.
        SafeParcelWriter.writeParcelable(dest, 3, source.c, flags);
        SafeParcelWriter.finishObjectHeader(dest, objectHeader);
    }

    @Override
    public final OpenChannelResponse createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        // Stays null if field 3 is absent, while the version and status codes default to 0.
        ChannelImpl channelImpl = null;
        int statusCode = 0;
        while (in.dataPosition() < end) {
            // For example, a header whose low 16 bits equal 2 sets statusCode, and a later repeat
            // of an id overwrites the earlier value.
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
                    channelImpl = SafeParcelReader.createParcelable(in, header, ChannelImpl.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Any other position means a field read ran past end, which throws.
        if (in.dataPosition() == end) {
            return new OpenChannelResponse(versionCode, statusCode, channelImpl);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
    }

    @Override
    public final OpenChannelResponse[] newArray(int size) {
        return new OpenChannelResponse[size];
    }
}
