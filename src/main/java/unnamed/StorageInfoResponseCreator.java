/*
 * Packs StorageInfoResponse into a SafeParcel with two ints, a long total and a typed list of
 * PackageStorageInfo. It unpacks by reading tagged fields up to the object's end. The list is
 * decoded element by element through PackageStorageInfo.CREATOR, and reader and writer must keep
 * ids 1 to 4 in step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.PackageStorageInfo;
import com.google.android.gms.wearable.internal.StorageInfoResponse;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StorageInfoResponseCreator implements Creator<StorageInfoResponse> {
    /**
     * Ids 1 to 4 carry a, b, c and d, read back as version, status, total size and the per-package
     * list.
     */
    public static void writeStorageInfoResponseToParcel(StorageInfoResponse source, Parcel dest) {
        int objectHeader = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1, source.a);
        SafeParcelWriter.writeInt(dest, 2, source.b);
        SafeParcelWriter.writeLong(dest, 3, source.c);
        // Written as a typed list and read back with createTypedList.
        SafeParcelWriter.writeTypedList(dest, 4, source.d);
        SafeParcelWriter.finishObjectHeader(dest, objectHeader);
    }

    @Override
    public final StorageInfoResponse createFromParcel(Parcel in) {
        long totalSize = 0;
        int end = SafeParcelReader.validateObjectHeader(in);
        int statusCode = 0;
        int versionCode = 0;
        // Null, not an empty list, when field 4 is absent, while the numbers default to 0.
        ArrayList<PackageStorageInfo> packageStorageInfos = null;
        while (in.dataPosition() < end) {
            // For example, low 16 bits equal to 3 read totalSize as a long.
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
                    totalSize = SafeParcelReader.readLong(in, header);
                    break;
                case 4:
                    packageStorageInfos = SafeParcelReader.createTypedList(in, header, PackageStorageInfo.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Only an exact end position returns a response; an overrun throws.
        if (in.dataPosition() == end) {
            return new StorageInfoResponse(versionCode, statusCode, totalSize, packageStorageInfos);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
    }

    @Override
    public final StorageInfoResponse[] newArray(int size) {
        return new StorageInfoResponse[size];
    }
}
