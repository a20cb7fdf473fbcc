/*
 * Serialises NodeParcelable into SafeParcel form and reads it back. Writing puts five tagged
 * fields in an object header. Reading loops over tagged fields until the header's end, fills
 * locals by id, then builds the node, so ids 1 to 5 must match in both directions.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.NodeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NodeParcelableCreator implements Creator<NodeParcelable> {
    /**
     * Ids 1 to 5 carry a, b, c, d and e, read back as version code, id, display name, hop count
     * and nearby flag.
     */
    public static void writeNodeToParcel(NodeParcelable source, Parcel dest) {
        int objectHeader = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1, source.a);
        SafeParcelWriter.writeString(dest, 2, source.b);
        SafeParcelWriter.writeString(dest, 3, source.c);
        SafeParcelWriter.writeInt(dest, 4, source.d);
        SafeParcelWriter.writeBoolean(dest, 5, source.e);
        SafeParcelWriter.finishObjectHeader(dest, objectHeader);
    }

    @Override
    public final NodeParcelable createFromParcel(Parcel in) {
        // Absent fields default to null, false or 0.
        String displayName = null;
        boolean isNearby = false;
        // End position of this object's data, where the loop below must stop exactly.
        int end = SafeParcelReader.validateObjectHeader(in);
        int hopCount = 0;
        String id = null;
        int versionCode = 0;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    id = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    displayName = SafeParcelReader.createString(in, header);
                    break;
                case 4:
                    hopCount = SafeParcelReader.readInt(in, header);
                    break;
                case 5:
                    isNearby = SafeParcelReader.readBoolean(in, header);
                    break;
                default:
                    // An id with no case is skipped rather than rejected.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Landing exactly on end is the only success; overshooting throws ParseException.
        if (in.dataPosition() == end) {
            return new NodeParcelable(versionCode, id, displayName, hopCount, isNearby);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
    }

    @Override
    public final NodeParcelable[] newArray(int size) {
        return new NodeParcelable[size];
    }
}
