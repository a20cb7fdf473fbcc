package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonBaseItem;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;

/**
 * Reads a porcelain item from a parcel written field by field: the id and the metrics info first,
 * then whatever the subclass reads.
 */
public abstract class PorcelainItemCreator<T extends PorcelainJsonBaseItem> implements Parcelable.Creator<T> {

    protected abstract PorcelainJsonBaseItem createItem(String id, PorcelainJsonMetricsData metrics, Parcel in);

    @Override
    @SuppressWarnings("unchecked")
    public final T createFromParcel(Parcel in) {
        String id = in.readString();
        PorcelainJsonMetricsData metrics = ParcelUtils.readParcelable(in, PorcelainJsonMetricsData.CREATOR);
        return (T) createItem(id, metrics, in);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) new PorcelainJsonBaseItem[size];
    }
}
