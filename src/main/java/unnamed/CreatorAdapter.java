package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable.Creator for a value type T that delegates to the creator of its generated value class
 * (for instance AutoValue_X.CREATOR for X).
 */
public class CreatorAdapter<T> implements Parcelable.Creator<T> {
    private final Parcelable.Creator<? extends T> creator;

    public CreatorAdapter(Parcelable.Creator<? extends T> creator) {
        this.creator = creator;
    }

    @Override
    public T createFromParcel(Parcel in) {
        return creator.createFromParcel(in);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) creator.newArray(size);
    }
}
