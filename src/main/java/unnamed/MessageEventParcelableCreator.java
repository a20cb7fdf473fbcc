/*
 * Converts MessageEventParcelable to and from the SafeParcel layout. The writer emits five tagged
 * fields inside an object header, and the reader walks tagged fields until that header's end
 * position. The field ids are the only link between the two methods, so a change to one must be
 * mirrored in the other.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.MessageEventParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class MessageEventParcelableCreator implements Creator<MessageEventParcelable> {

    /**
     * Writes a as id 1, b as 2, c as 3, d as 4 and e as 5, which the reader takes as version code,
     * request id, path, data and source node id.
     */
    public static void writeMessageEventToParcel(MessageEventParcelable obj, Parcel out) {
        int header = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1, obj.a);
        SafeParcelWriter.writeInt(out, 2, obj.b);
        SafeParcelWriter.writeString(out, 3, obj.c);
        SafeParcelWriter.writeByteArray(out, 4, obj.d);
        SafeParcelWriter.writeString(out, 5, obj.e);
        SafeParcelWriter.finishObjectHeader(out, header);

    }

    @Override
    public final MessageEventParcelable createFromParcel(Parcel in) {

        // A field missing from the parcel keeps its default here, 0 or null.
        int versionCode = 0;
        String path = null;
        int requestId = 0;
        byte[] data = null;
        String sourceNodeId = null;
        int blockStart = SafeParcelReader.validateObjectHeader(in);

        while (in.dataPosition() < blockStart) {
            // For example, a header whose low 16 bits are 3 fills path, and a repeated id
            // overwrites the earlier value.
            int blockID = in.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & blockID) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, blockID);
                    break;
                case 2:
                    requestId = SafeParcelReader.readInt(in, blockID);
                    break;
                case 3:
                    path = SafeParcelReader.createString(in, blockID);
                    break;
                case 4:
                    data = SafeParcelReader.createByteArray(in, blockID);
                    break;
                case 5:
                    sourceNodeId = SafeParcelReader.createString(in, blockID);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields still parses.
                    SafeParcelReader.skipUnknownField(in, blockID);
            }
        }

        // A position past the end means a field read overran this object, so parsing fails instead
        // of returning partial data.
        if (in.dataPosition() != blockStart) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + blockStart, in);
        } else {
            return new MessageEventParcelable(versionCode, requestId, path, data, sourceNodeId);
        }
    }

    @Override
    public final MessageEventParcelable[] newArray(int size) {
        return new MessageEventParcelable[size];
    }
}
