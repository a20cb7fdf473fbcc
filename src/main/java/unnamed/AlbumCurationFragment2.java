package unnamed;

import android.os.Parcelable;

/**
 * A mix-builder page of an album's tracks that is opened from a search; the graph's
 * AlbumCurationFragment2Injector fills what every curation page gets.
 */
public abstract class AlbumCurationFragment2<T extends Parcelable> extends CurationFragmentHost<T> {
}
