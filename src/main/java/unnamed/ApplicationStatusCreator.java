/*
 * Converts ApplicationStatus to and from a Parcel in the safe-parcel format. writeToParcel writes
 * field 1 (the int) and field 2 (the string) inside an object header, and createFromParcel reads
 * them back by field id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.internal.ApplicationStatus;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ApplicationStatusCreator implements Parcelable.Creator<ApplicationStatus> {
  public static void writeToParcel(ApplicationStatus applicationStatus_, Parcel parcel) {
    // beginObjectHeader returns the position that finishObjectHeader later fills in with the
    // object's length, so the two calls must bracket every field write.
    int headerPosition_ = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, applicationStatus_.a);
    SafeParcelWriter.writeString(parcel, 2, applicationStatus_.b);
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition_);
  }
  @Override
  public final ApplicationStatus createFromParcel(Parcel p1) {
    int end_ = SafeParcelReader.validateObjectHeader(p1);
    int intValue_ = 0;
    String string_ = null;
    while (p1.dataPosition() < end_) {
      int header_ = p1.readInt();
      // The low 16 bits of each header hold the field id; unknown ids are skipped over rather than
      // misread.
      switch (0xFFFF & header_) {
      default:
        SafeParcelReader.skipUnknownField(p1, header_);
        break;
      case 1:
        intValue_ = SafeParcelReader.readInt(p1, header_);
        break;
      case 2:
        string_ = SafeParcelReader.createString(p1, header_);
        break;
      }
    }
    // Reading must stop exactly at the header's end; going past it means a field claimed more
    // bytes than the object holds.
    if (p1.dataPosition() == end_) return new ApplicationStatus(intValue_, string_);
    throw new SafeParcelReader.ParseException("Overread allowed size end=" + end_, p1);
  }
  @Override
  public final ApplicationStatus[] newArray(int i) {
    return new ApplicationStatus[i];
  }
}
