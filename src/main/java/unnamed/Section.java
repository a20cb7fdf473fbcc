package unnamed;

import com.spotify.mobile.android.porcelain.collection.PorcelainCollection;

/** A part of a porcelain list: items shown one after the other, after the parts added before it. */
public interface Section extends PorcelainCollection<Card2> {
}
