/*
 * A frame layout holding one StickyRecyclerView that fills its parent.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.spotify.android.paste.widget.StickyRecyclerView;

/** The content view of a porcelain page: a sticky-header list filling the screen. */
public class PorcelainContentView extends FrameLayout implements PorcelainView {
    public final StickyRecyclerView stickyView;

    public PorcelainContentView(Context context) {
        super(context);
        stickyView = new StickyRecyclerView(context);
        addView(stickyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Hands out the inner list rather than the sticky wrapper; renderPage sets its adapter on
        // this list.
        return stickyView.recyclerView;
    }
}
