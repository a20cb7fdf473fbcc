package unnamed;

import android.os.Parcelable;

/**
 * The creator of a value type that holds a list (Albums, RelatedArtists): reading is handed to the
 * creator of its generated value class, which reads the list's items with their own creators.
 */
public class ListCreatorAdapter<T> extends CreatorAdapter<T> {

    public ListCreatorAdapter(Parcelable.Creator<? extends T> creator) {
        super(creator);
    }
}
