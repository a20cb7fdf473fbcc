/*
 * Hubs binder whose container is a FrameLayout stacking two full-size RecyclerViews. The linear
 * main list sits underneath and the overlay list on top. Dragging the main list hides the soft
 * keyboard.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class RecyclerPageView extends HubsRecyclerViewBinder {
    final ViewGroup container;
    private final RecyclerView primaryList;
    private final RecyclerView secondaryList;

    public RecyclerPageView(BinderConfig binderConfig, Context context) {
        this.container = new FrameLayout(context);
        // Creates the main list and keeps a reference to it; item decorations are added to this
        // list only.
        RecyclerView recyclerView = this.primaryList = createLinearRecyclerView(context);
        recyclerView.addItemDecoration(HubsItemDecorations.create(context, binderConfig));
        this.primaryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the keyboard closes when the
                // user starts a drag.
                if (i == 1) {
                    AnimationUtil.hideKeyboard(RecyclerPageView.this.container);
                }
            }
        });
        this.secondaryList = createFrameRecyclerView(context);
        // The -1 values are MATCH_PARENT for width and height. The overlay is added second, so it
        // draws above the main list.
        this.container.addView(this.primaryList, -1, -1);
        this.container.addView(this.secondaryList, -1, -1);
        this.container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected final RecyclerView getMainRecyclerView() {
        return this.primaryList;
    }

    @Override
    protected final RecyclerView getOverlayRecyclerView() {
        return this.secondaryList;
    }

    @Override
    public final View getContainerView() {
        return this.container;
    }
}
