package unnamed;

import android.graphics.Rect;

import java.util.Set;

/**
 * Turns the layout traits of list items into layout: how many grid columns an item spans and the
 * spacing around it, given its own traits, its parent's and those of the item after it.
 */
public interface LayoutTraitResolver<T extends Enum<T>> {
    int getSpanSize(Set<T> traits, int maxSpanSize);

    /** Forgets cached positions; called whenever positions or the layout change. */
    void clearCache();

    void getItemOffsets(Rect outRect, Set<T> parentTraits, Set<T> itemTraits, Set<T> neighborAfterTraits,
                        int pos, GridLayoutHelper layoutHelper);
}
