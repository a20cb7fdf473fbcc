package unnamed;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Layout managers of hubs lists: a grid of {@link #SPAN_COUNT} columns in which every component
 * takes a full row (binders that lay components side by side set their own span sizes).
 */
public final class HubsLayoutManagers {
    public static final int SPAN_COUNT = 12;

    private HubsLayoutManagers() {
    }

    public static GridLayoutManager createGridLayoutManager(Context context, BinderConfig binderConfig) {
        final GridLayoutManager manager = new GridLayoutManager(context, SPAN_COUNT);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return manager.getSpanCount();
            }
        });
        return manager;
    }
}
