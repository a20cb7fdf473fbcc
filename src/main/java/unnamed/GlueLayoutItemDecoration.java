/*
 * Computes item spacing rects for a list whose rows carry layout traits. Span sizes come from
 * SPAN_* traits, and grid items get column-based horizontal offsets plus vertical spacing. SPACED,
 * STACKED and DIVIDER traits then adjust top and bottom, in that order. Column offsets are
 * delegated to GridOffsetCalculator and per-position row indices are cached here; clearCache
 * empties both position caches.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.SparseIntArray;

import com.spotify.mobile.android.glue.GlueLayoutTraits;

import java.util.Set;

public final class GlueLayoutItemDecoration implements LayoutTraitResolver<GlueLayoutTraits.Trait> {
    private final GridOffsetCalculator gridCalculator;
    private final int spacing;
    private final int halfSpacing;
    private final int dividerSize;
    /**
     * Maps position to row index; -1 as the lookup default marks a miss, since valid indices are
     * non-negative.
     */
    private final SparseIntArray spanCache;

    public GlueLayoutItemDecoration(Context context) {

        this.spanCache = new SparseIntArray();
        Preconditions2.checkNotNull(context);
        this.spacing = context.getResources().getDimensionPixelSize(2131558778);
        this.dividerSize = context.getResources().getDimensionPixelSize(2131558779);
        // A quarter of spacing, used as the bottom of a STACKED item that sits directly above a
        // grid item.
        this.halfSpacing = this.spacing / 4;
        // The calculator receives the full spacing as the budget it divides between columns.
        this.gridCalculator = new GridOffsetCalculator(this.spacing);
    }

    @Override
    public final int getSpanSize(Set<GlueLayoutTraits.Trait> traits, int maxSpanSize) {
        // The first matching trait wins, in the order SPAN_ONE, SPAN_TWO, SPAN_THREE; with none of
        // them, the item spans the full maxSpanSize.
        if(traits.contains(GlueLayoutTraits.Trait.SPAN_ONE)) {
            return 1;
        } else {
            return traits.contains(GlueLayoutTraits.Trait.SPAN_TWO) ? 2 : (traits.contains(GlueLayoutTraits.Trait.SPAN_THREE) ? 3 : maxSpanSize);
        }
    }

    @Override
    public final void clearCache() {
        this.gridCalculator.spanIndexCache.clear();
        this.spanCache.clear();
    }

    @Override
    public final void getItemOffsets(Rect outRect, Set<GlueLayoutTraits.Trait> parentTraits,
                                     Set<GlueLayoutTraits.Trait> itemTraits,
                                     Set<GlueLayoutTraits.Trait> neighborAfterTraits,
                                     int pos,
                                     GridLayoutHelper layoutHelper) {
         // Grid items get a full rect. Non-grid items get at most a bottom value here and
         // otherwise keep whatever outRect already holds.
         if(itemTraits.contains(GlueLayoutTraits.Trait.GRID)) {
            int start = this.gridCalculator.getStartOffset(pos, layoutHelper);
            int spanIndex = this.spanCache.get(pos, -1);
            if(spanIndex < 0) {
                spanIndex = layoutHelper.getRowIndex(pos);
                this.spanCache.put(pos, spanIndex);
            }

            // only the first row gets spacing above it
            int top = spanIndex == 0?this.spacing:0;
            // Bottom always gets the full spacing; e.g. with spacing 16, a first-row item gets top
            // 16 and bottom 16, and later rows get top 0 and bottom 16.
            outRect.set(start, top, this.gridCalculator.getEndOffset(pos, layoutHelper), this.spacing);
        } else if(neighborAfterTraits.contains(GlueLayoutTraits.Trait.GRID)) {
            // A non-grid item directly before a grid item gets bottom spacing, reduced to a
            // quarter when the item is STACKED.
            if(itemTraits.contains(GlueLayoutTraits.Trait.STACKED)) {
                outRect.bottom = this.halfSpacing;
            } else {
                outRect.bottom = this.spacing;
            }
        }

        // SPACED adds to what was set above, so a grid item can end up with doubled top or bottom
        // spacing.
        if(itemTraits.contains(GlueLayoutTraits.Trait.SPACED)) {
            if(!parentTraits.contains(GlueLayoutTraits.Trait.STACKED)) {
                // Extra top space applies only when the parent is not STACKED.
                outRect.top += this.spacing;
            }

            // If the following item is SPACED_ABOVE or STACKED, no extra bottom space is added
            // here.
            if(!neighborAfterTraits.contains(GlueLayoutTraits.Trait.SPACED_ABOVE) && !neighborAfterTraits.contains(GlueLayoutTraits.Trait.STACKED)) {
                outRect.bottom += this.spacing;
            }
        }

        // Applied last and assigned rather than added, so DIVIDER overrides every top and bottom
        // value computed above.
        if(itemTraits.contains(GlueLayoutTraits.Trait.DIVIDER)) {
            outRect.top = this.dividerSize;
            outRect.bottom = this.dividerSize;
        }

    }
}
