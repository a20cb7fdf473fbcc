package unnamed;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * The layout manager of a list nested in a hubs page: a grid with the hubs column count (see
 * {@link HubsLayoutManagers}) in which each component takes a full row, and which never scrolls
 * by itself (the page scrolls).
 */
final class NonScrollingLayoutManager extends GridLayoutManager {

    public NonScrollingLayoutManager(Context context, BinderConfig binderConfig) {
        super(context, HubsLayoutManagers.SPAN_COUNT);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getSpanCount();
            }
        });
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
