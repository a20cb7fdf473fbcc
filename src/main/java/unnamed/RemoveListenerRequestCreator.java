/*
 * Serialises RemoveListenerRequest as a SafeParcel holding a version int and a binder, and parses
 * it back. The listener travels as its IBinder, so the reader gets a binder, not the original
 * object, and hands it to the request constructor.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.RemoveListenerRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RemoveListenerRequestCreator implements Creator<RemoveListenerRequest> {
    public static void writeRemoveListenerRequestToParcel(RemoveListenerRequest removeParams, Parcel out) {
        int header = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1, removeParams.a);
        // A null listener is written as a null binder instead of calling asBinder on null.
        SafeParcelWriter.writeIBinder(out, 2, removeParams.b == null ? null : removeParams.b.asBinder());
        SafeParcelWriter.finishObjectHeader(out, header);
    }

    @Override
    public final RemoveListenerRequest createFromParcel(Parcel in) {

        // Both fields keep these defaults if they are absent from the parcel.
        int versionCode = 0;
        IBinder iBinder = null;
        int blockStart = SafeParcelReader.validateObjectHeader(in);

        while (in.dataPosition() < blockStart) {
            int blockID = in.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & blockID) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, blockID);
                    break;
                case 2:
                    // Field 2 comes back as an IBinder, matching the writeIBinder call in the
                    // writer.
                    iBinder = SafeParcelReader.readIBinder(in, blockID);
                    break;
                default:
                    // Any other id is skipped.
                    SafeParcelReader.skipUnknownField(in, blockID);
            }
        }

        // Overrunning the recorded end is a parse error.
        if (in.dataPosition() != blockStart) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" +  blockStart, in);
        } else {
            return new RemoveListenerRequest(versionCode, iBinder);
        }
    }

    @Override
    public final RemoveListenerRequest[] newArray(int size) {
        return new RemoveListenerRequest[size];
    }
}
