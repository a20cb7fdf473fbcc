package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes the optional values of parcelled porcelain items: a value is written as a
 * presence flag (1 or 0) followed by the value when present.
 */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel in, Parcelable.Creator<T> creator) {
        if (in.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(in);
    }

    public static void writeParcelable(Parcel out, Parcelable value, int flags) {
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            value.writeToParcel(out, flags);
        }
    }

    public static boolean readBoolean(Parcel in) {
        return in.readInt() != 0;
    }

    public static void writeBoolean(Parcel out, boolean value) {
        out.writeInt(value ? 1 : 0);
    }

    public static <E extends Enum<E>> E readEnum(Parcel in, Class<E> type) {
        int ordinal = in.readInt();
        return ordinal < 0 ? null : type.getEnumConstants()[ordinal];
    }

    public static void writeEnum(Parcel out, Enum<?> value) {
        out.writeInt(value == null ? -1 : value.ordinal());
    }
}
