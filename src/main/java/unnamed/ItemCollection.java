package unnamed;

import com.spotify.mobile.android.porcelain.collection.PorcelainCollection;

/** A collection of page items that other collections can draw items from (see CompositeLinearCollection). */
public interface ItemCollection<S> extends PorcelainCollection<S> {
}
