/*
 * Horizontal carousel of cards: a RecyclerView with a horizontal LinearLayoutManager, a spacing
 * decoration and a ComponentAdapter fed the bound model. Binding stores the model and its state
 * binder, then restores that model's saved scroll position or resets to the start. Each scroll
 * writes the position back through the same state binder, so each model keeps its own position
 * across rebinds.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsCarouselView;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueCard;

final class HubsCarouselComponent extends BoundViewHolder<RecyclerView> {

    /**
     * Gives any model whose id and category are both empty the glue card component id, so untyped
     * entries still render as cards; every other model passes through unchanged.
     */
    @Deprecated private static final LayoutSelector cardIdFixer = new LayoutSelector() {
        @Override
        public final HubsComponentModel transform(HubsComponentModel origin) {
            ComponentIdentifier componentId = origin.componentId();
            if (TextUtils.isEmpty(componentId.id()) && TextUtils.isEmpty(componentId.category())) {
                return origin.toBuilder().setComponentId(HubsGlueCard.b).build();
            }
            return origin;
        }
    };

    private final ComponentAdapter adapter;
    private final LinearLayoutManager layoutManager;

    // Used for saving the scroll position of the bound model.
    private HubsComponentModel currentModel;
    /**
     * Set together with currentModel; both stay null until the first bind, and the scroll listener
     * checks for that.
     */
    private StateBinder currentHandler;

    @Override
    public final void bindViewModel(HubsComponentModel model, BinderConfig binderConfig, StateBinder interactionHandler) {
        ((HubsCarouselView) itemView).stopScroll();

        // Stored first, so any scroll callback from this point on saves against the new model.
        currentModel = model;
        currentHandler = interactionHandler;
        adapter.setModel(model);
        // A null state means this model has no saved position, and scrolling to position 0 with
        // offset 0 clears what the recycled view showed for the previous model.
        Parcelable scrollPosition = interactionHandler.restoreState(model);
        if (scrollPosition != null) {
            layoutManager.onRestoreInstanceState(scrollPosition);
        } else {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
        // The full refresh comes after the layout manager state is set, so the restored position
        // applies to the new items.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected final void bindView(HubsComponentModel model, ActionTarget<View> actionTarget, int... changedIndexPaths) {
        Payloads.apply(itemView, actionTarget, changedIndexPaths);
    }

    HubsCarouselComponent(ViewGroup parent, BinderConfig binderConfig) {
        super(new HubsCarouselView(parent.getContext()));
        // Nested scrolling is on only when the parent is a NestedScrollHost.
        itemView.setNestedScrollingEnabled(parent instanceof NestedScrollHost);

        // Read once here and captured by the decoration below.
        final int carouselSpacing = parent.getResources().getDimensionPixelSize(2131558777);

        layoutManager = new LinearLayoutManager(parent.getContext());
        // Cards are not prefetched: the carousel sits in a page list that prefetches rows.
        layoutManager.setItemPrefetchEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        itemView.setLayoutManager(layoutManager);
        // With no item animator, rebinding through notifyDataSetChanged does not animate.
        itemView.setItemAnimator(null);
        itemView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // A child sized match_parent wide and wrap_content high (-1, -2) is switched to
                // wrap_content wide and match_parent high (-2, -1) to fit the horizontal row; any
                // other params, or null, are left alone.
                if (!(layoutParams == null || layoutParams.width != -1 || layoutParams.height != -2)) {
                    layoutParams.width = -2;
                    layoutParams.height = -1;
                }
                int pos = parent.getChildLayoutPosition(view);
                int count = layoutManager.getItemCount();
                // Edge items get the full spacing on their outer side and half on every other
                // side, so neighbours meet at one full gap. With spacing 16, item 0 gets 16 on the
                // left and 8 on the right, middle items get 8 and 8, and the last item gets 16 on
                // the right; a single item gets 16 on both sides. Odd spacing is rounded down by
                // the halving, so 15 gives inner gaps of 14.
                outRect.set(pos == 0 ? carouselSpacing : carouselSpacing / 2, 0, pos == count + -1 ? carouselSpacing : carouselSpacing / 2, 0);
            }
        });

        // Cards are bound with the page's own config, except that the layout chains the id fixer
        // with the config's layout.
        adapter = new ComponentAdapter(binderConfig.toBuilder().setLayout(Layouts.chain(cardIdFixer, binderConfig.layout)).build());
        itemView.setAdapter(adapter);

        // Save the scroll position of the bound model while scrolling.
        itemView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Before the first bind there is no model to save against.
                if (currentModel != null && currentHandler != null) {
                    // Saved on every onScrolled call, so the stored state is always the latest
                    // position.
                    currentHandler.saveState(currentModel, layoutManager.onSaveInstanceState());
                }
            }
        });

        itemView.setHasFixedSize(false);
    }
}
