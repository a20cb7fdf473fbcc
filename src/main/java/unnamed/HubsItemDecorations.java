package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.spotify.mobile.android.glue.GlueLayoutTraits;

import java.util.EnumSet;
import java.util.Set;

/** Item decorations of hubs lists. */
public final class HubsItemDecorations {
    private HubsItemDecorations() {
    }

    /**
     * The spacing of a hubs page list: the gaps around each component come from its layout traits
     * (see {@link GlueLayoutItemDecoration}), read from the list's {@link ComponentAdapter}.
     */
    public static RecyclerView.ItemDecoration create(Context context, BinderConfig binderConfig) {
        return traitSpacing(new GlueLayoutItemDecoration(context));
    }

    /** Spacing by layout traits with the resolver; lists without a ComponentAdapter get none. */
    public static RecyclerView.ItemDecoration traitSpacing(final LayoutTraitResolver<GlueLayoutTraits.Trait> resolver) {
        return new RecyclerView.ItemDecoration() {
            private RecyclerView.Adapter<?> lastAdapter;
            private int lastCount = -1;

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, 0);
                RecyclerView.Adapter<?> adapter = parent.getAdapter();
                if (!(adapter instanceof ComponentAdapter)) {
                    return;
                }
                if (adapter != lastAdapter || adapter.getItemCount() != lastCount) {
                    // Cached positions are stale once the list changed.
                    resolver.clearCache();
                    lastAdapter = adapter;
                    lastCount = adapter.getItemCount();
                }
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                ComponentAdapter components = (ComponentAdapter) adapter;
                Set<GlueLayoutTraits.Trait> none = EnumSet.noneOf(GlueLayoutTraits.Trait.class);
                resolver.getItemOffsets(outRect, none, components.getTraits(position), components.getTraits(position + 1),
                        position, GridLayoutHelper.of(parent.getLayoutManager()));
            }
        };
    }
}
