/*
 * Round-trips a Parcelable through a pooled Parcel: serialize writes the value and marshals the
 * bytes, deserialize unmarshals them and rebuilds the value with the held creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Turns Parcelables into bytes and back through their CREATOR (for caching them).
 */
public class ParcelableSerializer<T extends Parcelable> {
    private final Parcelable.Creator<T> creator;

    public ParcelableSerializer(Parcelable.Creator<T> creator) {
        this.creator = creator;
    }

    public final byte[] serialize(T value) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            // Recycling in finally returns the parcel to the pool even when writing throws; the
            // returned byte array is separate from the parcel.
            parcel.recycle();
        }
    }

    public final T deserialize(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // After unmarshall the read position sits at the end of the data, so without rewinding
            // to 0 the creator would read nothing.
            parcel.setDataPosition(0);
            return this.creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
