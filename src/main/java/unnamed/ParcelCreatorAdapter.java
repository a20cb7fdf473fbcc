package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable.ClassLoaderCreator for a value type T that hands reading to the creator of its
 * generated value class; the class loader form reads the same way.
 */
public class ParcelCreatorAdapter<T> extends CreatorAdapter<T> implements Parcelable.ClassLoaderCreator<T> {

    public ParcelCreatorAdapter(Parcelable.Creator<? extends T> creator) {
        super(creator);
    }

    @Override
    public T createFromParcel(Parcel in, ClassLoader loader) {
        return createFromParcel(in);
    }
}
