/*
 * Holds a horizontally snapping list of driving cards for one shelf model. The constructor wires a
 * layout manager, an item decoration that sizes and centres cards, a nested adapter, a scroll
 * listener and a slide listener. bindViewModel then hands the model to the nested adapter,
 * restores or resets the scroll position stored for that model, and schedules a height fix once
 * the list has a width. The scroll listener and bindViewModel share the model and scrollStore
 * fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueCard;
import com.spotify.mobile.android.spotlets.drivingmode.widget.DisableableLinearLayoutManager;
import com.spotify.mobile.android.spotlets.drivingmode.widget.DrivingCardView;
import com.spotify.mobile.android.spotlets.drivingmode.widget.HorizontalSnappingRecyclerView;

import android.widget.TextView;

final class DrivingShelfHolder extends BoundViewHolder<HorizontalSnappingRecyclerView> {
    @Deprecated
    private static final LayoutSelector layoutSelector = new LayoutSelector() {
        @Override
        public final HubsComponentModel transform(HubsComponentModel hubsComponentModel)  {
            ComponentIdentifier identifier = hubsComponentModel.componentId();
            // Children whose component id and category are both empty fall back to the default
            // glue card, so every child has a component to render.
            if (TextUtils.isEmpty(identifier.id()) && TextUtils.isEmpty(identifier.category())) {
                hubsComponentModel =  hubsComponentModel.toBuilder().componentId(HubsGlueCard.DEFAULT).build();
            }
            return hubsComponentModel;
        }
    };

    private final HubsAdapter adapter;

    private final LinearLayoutManager layoutManager;

    private StateBinder scrollStore;

    private HubsComponentModel model;

    /**
     * Once the list has items and a width, switches it to wrap_content height and drops its
     * minimum height. While the width is still zero it reposts itself until layout gives it one.
     * With no items it stops without changing anything.
     */
    private final Runnable layoutFixRunnable = new Runnable() {
        @Override public final void run() {
            if (DrivingShelfHolder.this.adapter.getItemCount() > 0) {
                if (DrivingShelfHolder.this.itemView.getWidth() != 0) {
                    ViewGroup.LayoutParams layoutParams = DrivingShelfHolder.this.itemView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.height = -2;
                    }
                    DrivingShelfHolder.this.itemView.setMinimumHeight(0);
                    return;
                }
                DrivingShelfHolder.this.itemView.post(this);
            }
        }
    };

    @Override
    protected final void bindView(HubsComponentModel hubsComponentModel, ActionTarget<View> actionTarget, int... iArr) {
        Payloads.forwardActions(this.itemView, actionTarget, iArr);
    }

    DrivingShelfHolder(Context context, BinderConfig binderConfig) {
        super(new HorizontalSnappingRecyclerView(context));
        layoutManager = new DisableableLinearLayoutManager(context);
        // Item prefetch is disabled, and orientation 0 selects horizontal layout.
        final LinearLayoutManager linearLayoutManager = layoutManager;
        ((RecyclerView.LayoutManager) linearLayoutManager).setItemPrefetchEnabled(false);
        linearLayoutManager.setOrientation(0);
        itemView.setLayoutManager(linearLayoutManager);
        final HorizontalSnappingRecyclerView recycler = itemView;
        final int cardWidth = this.itemView.getResources().getDimensionPixelSize(2131558444);
        Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Example: a 1080 px wide screen and 600 px cards give 240 px, the margin that centres the
        // first or last card.
        final int edgeInset = (displayMetrics.widthPixels - cardWidth) / 2;
        // Half of the spacing dimension goes on each side of a card, so two neighbours end up a
        // full spacing apart; for 32 px that is 16 px each.
        final int innerInset = this.itemView.getResources().getDimensionPixelSize(2131558443) / 2;
        // Centres the first and last card on screen and spaces the others evenly.
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public final void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams != null) {
                    // Every card is forced to the fixed card width and match_parent height,
                    // whatever its own layout asked for.
                    layoutParams.width = cardWidth;
                    layoutParams.height = -1;
                }
                final int d = HorizontalSnappingRecyclerView.getAdapterPosition(view);
                final int itemCount = recycler.getAdapter().getItemCount();
                int n;
                if (d == 0) {
                    n = edgeInset;
                }
                else {
                    n = innerInset;
                }
                int n2;
                // A list with one item gets edgeInset on both sides, which centres that single
                // card.
                if (d == itemCount - 1) {
                    n2 = edgeInset;
                }
                else {
                    n2 = innerInset;
                }
                rect.set(n, 0, n2, 0);
            }
        });
        // The nested adapter reuses the parent config but wraps its layout with layoutSelector.
        this.adapter = new HubsAdapter(binderConfig.toBuilder().layout(Layouts.withSelector(DrivingShelfHolder.layoutSelector, binderConfig.layout)).build());
        this.itemView.setAdapter(this.adapter);
        this.itemView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
                // Skipped until bindViewModel has run; after that, every scroll stores the layout
                // manager state under the current model.
                if (DrivingShelfHolder.this.model != null && DrivingShelfHolder.this.scrollStore != null) {
                    DrivingShelfHolder.this.scrollStore.saveState(DrivingShelfHolder.this.model, DrivingShelfHolder.this.layoutManager.onSaveInstanceState());
                }
            }
        });
        this.itemView.slideListener = new SlideListener() {
            @Override
            public final void onSlide(final View view, final float n) {
                final DrivingCardView drivingCardView = (DrivingCardView)view;
                final TextView b = drivingCardView.label;
                // Example: slide 0.25 gives card alpha 0.8 and label alpha 0.5; card alpha never
                // falls below 0.5, while label alpha reaches 0 at slide 0.5.
                final float computeClampedScale = CardAnimationUtils.computeClampedScale(n);
                drivingCardView.setAlpha(computeClampedScale);
                CardAnimationUtils.applyCardAlpha(Math.abs(n), b);
            }
        };
        this.itemView.scaleChildren = false;
    }

    @Override
    public final void bindViewModel(HubsComponentModel model, BinderConfig binderConfig, StateBinder scrollStore) {
        // Stopping the scroll first keeps a running fling from calling onScrolled after the fields
        // change and saving the old list's position under the new model.
        itemView.stopScroll();
        this.model = model;
        this.scrollStore = scrollStore;
        this.adapter.setModel(model);
        final Parcelable state = scrollStore.restoreState(model);
        if (state != null) {
            layoutManager.onRestoreInstanceState(state);
        } else {
            // With no stored state, the shelf starts at its first card.
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
        adapter.notifyDataSetChanged();
        // Removing the pending fix first avoids queuing a second copy on each rebind; when there
        // is no width yet, the fix waits for a posted run.
        itemView.removeCallbacks(layoutFixRunnable);
        if (itemView.getWidth() <= 0) {
            itemView.post(layoutFixRunnable);
        }
        else {
            layoutFixRunnable.run();
        }
    }
}
