package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Turns a loaded page (for example the recently-played items) into the parcel bytes that the
 * loaders keep in their cache; the loaders read them back with the page's CREATOR.
 */
public final class LinkSerializer {

    private LinkSerializer() {
    }

    public static byte[] serialize(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
