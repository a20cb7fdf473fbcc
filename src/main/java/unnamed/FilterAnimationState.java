/*
 * Mutable inputs for the entry animation: two starting translationY offsets in pixels and the
 * views they move.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.spotify.android.glue.patterns.header.filters.FilterWindowContent;

public final class FilterAnimationState {

    public int frameOffset;
    public int contentOffset;
    public FilterWindowContent windowContent;
    public RecyclerView recyclerView;

}
