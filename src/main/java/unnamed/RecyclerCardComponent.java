/*
 * Hosts a nested, non-scrolling RecyclerView that shows a model's children as a small grid of
 * cards arranged by ShowGridLayoutManager. The constructor sizes the view from the parent's width,
 * the span count and the grid padding. It also builds a HubsComponentAdapter whose layout runs
 * defaultCategoryModifier first. bindViewModel hands the model to that adapter on each bind.
 */
package unnamed;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueCard;

public final class RecyclerCardComponent extends BoundViewHolder<RecyclerView> {
    @Deprecated
    private static final LayoutSelector defaultCategoryModifier = new LayoutSelector() {
        @Override
        public final HubsComponentModel transform(HubsComponentModel source) {
            ComponentIdentifier componentIdentifier = source.componentId();
            if (!TextUtils.isEmpty(componentIdentifier.id()) || !TextUtils.isEmpty(componentIdentifier.category())) {
                return source;
            }
            return source.toBuilder().withComponentId(HubsGlueCard.c).build();
        }
    };
    private final HubsComponentAdapter adapter;
    private final ShowGridLayoutManager gridLayout;

    public RecyclerCardComponent(ViewGroup parent, BinderConfig binderConfig) {
        super(new RecyclerView(parent.getContext()));
        RecyclerView recyclerView = this.itemView;
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        // Read once at construction; if the parent has not been laid out yet this is 0, and the
        // height below falls back to twice the padding.
        int width = parent.getWidth();
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setNestedScrollingEnabled(false);
        this.gridLayout = new ShowGridLayoutManager(parent.getContext());
        Resources resources = parent.getResources();
        int spanCount = resources.getInteger(2131755012);
        int gridPadding = resources.getDimensionPixelSize(2131558777);
        // The height is one cell plus padding on both sides. Example: width 1000, padding 16 and
        // span 3 give 32 + 968 / 3 = 354.67, which rounds to 355.
        int dimension = Math.round((((float) gridPadding) * 2.0f) + ((((float) width) - ((float) gridPadding) * 2.0f) / spanCount));
        ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
        if (lp != null) {
            lp.height = dimension;
        }
        recyclerView.setMinimumHeight(Math.max(0, dimension));
        recyclerView.setLayoutManager(this.gridLayout);
        // A quarter of the padding, the same inset ShowGridLayoutManager takes off each cell edge.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(gridPadding / 4);
        recyclerView.addItemDecoration(itemDecoration);
        this.adapter = new HubsComponentAdapter(binderConfig.toBuilder().setLayout(Layouts.withSelector(defaultCategoryModifier, binderConfig.layout)).build());
        // Tells RecyclerView that adapter changes do not change its own size.
        recyclerView.setHasFixedSize(true);
    }

    @Override
    protected final void bindView(HubsComponentModel model, ActionTarget<View> actionTarget, int... events) {
        Payloads.dispatch(this.itemView, actionTarget, events);
    }

    @Override
    public final void bindViewModel(HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder) {
        // The same adapter instance is reused across binds; setAdapter runs once the new model is
        // in place.
        this.adapter.setModel(model);
        this.adapter.notifyDataSetChanged();
        this.itemView.setAdapter(this.adapter);
    }
}
