/*
 * Moves PackageStorageInfo between objects and parcels in SafeParcel form: an int, two strings and
 * a long under ids 1 to 4. The reader collects fields by id until the end recorded in the object
 * header and fails if a read overshoots it, so both methods must use the same ids.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.PackageStorageInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PackageStorageInfoCreator implements Creator<PackageStorageInfo> {
    /**
     * a, b, c and d go out as ids 1 to 4 and come back as version code, package name, label and
     * size.
     */
    public static void writePackageStorageInfoToParcel(PackageStorageInfo source, Parcel dest) {
        int objectHeader = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1, source.a);
        SafeParcelWriter.writeString(dest, 2, source.b);
        SafeParcelWriter.writeString(dest, 3, source.c);
        SafeParcelWriter.writeLong(dest, 4, source.d);
        SafeParcelWriter.finishObjectHeader(dest, objectHeader);
    }

    @Override
    public final PackageStorageInfo createFromParcel(Parcel in) {
        // size stays 0 when field 4 is missing, and the strings stay null.
        long size = 0;
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        String packageName = null;
        String label = null;
        while (in.dataPosition() < end) {
            // Repeated ids keep the last value read.
            int header = in.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    packageName = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    label = SafeParcelReader.createString(in, header);
                    break;
                case 4:
                    size = SafeParcelReader.readLong(in, header);
                    break;
                default:
                    // Unlisted ids are skipped, so extra fields do not break parsing.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // The position must arrive exactly at end; anything beyond it throws ParseException.
        if (in.dataPosition() == end) {
            return new PackageStorageInfo(versionCode, packageName, label, size);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
    }

    @Override
    public final PackageStorageInfo[] newArray(int size) {
        return new PackageStorageInfo[size];
    }
}
