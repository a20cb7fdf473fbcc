/*
 * Presents its own list of Card2 items merged with a fallback collection as one linear collection.
 * Up to `limit` fallback items come first, then all own items, then the remaining fallback items.
 * With the defaults, a limit of 0 and an empty fallback, it exposes only its own items.
 * getPlayables walks every position through getItem and flattens each card's playables into one
 * list.
 */
package unnamed;

import com.spotify.mobile.android.porcelain.collection.PorcelainLinearCollection;
import com.spotify.mobile.android.porcelain.json.collection.PorcelainJsonImmutableLinearCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CompositeLinearCollection extends IdentifiedItem implements PorcelainLinearCollection<CompositeLinearCollection>
{
    private final List<Card2> items;
    /**
     * Maximum number of fallback items placed before the own items; defaults to 0 and is never
     * negative.
     */
    private int limit;
    ItemCollection<?> fallbackCollection;

    public CompositeLinearCollection(final List<Card2> items) {
        this(items, (byte)0);
    }

    private CompositeLinearCollection(final List<Card2> items, final byte b) {
        super(null);
        this.items = Preconditions2.checkNotNull(items);
        // Starts as the empty immutable collection, so item counts are just the own items until a
        // fallback is assigned.
        this.fallbackCollection = PorcelainJsonImmutableLinearCollection.EMPTY;
    }

    /** Number of fallback items placed before the own items. */
    public final int getLeadingCount() {
        // For example, a limit of 2 and a fallback of 5 items gives 2, while a fallback of 1 item
        // gives 1.
        return Math.min(this.limit, this.fallbackCollection.getItemCount());
    }

    public final void setLimit(final int limit) {
        boolean b;
        if (limit >= 0) {
            b = true;
        }
        else {
            b = false;
        }
        Preconditions2.checkArgument(b);
        this.limit = limit;
    }

    @Override
    public final Card2 getItem(final int n) throws IndexOutOfBoundsException {
        // Valid indexes run from 0 to own size plus fallback size, minus one.
        Preconditions2.checkElementIndex(n, this.getItemCount());
        final int leadingCount = this.getLeadingCount();
        if (n < leadingCount) {
            return this.fallbackCollection.getItem(n);
        }
        final int size = this.items.size();
        if (n - leadingCount < size) {
            return this.items.get(n - leadingCount);
        }
        // Past the own items, index n maps to fallback n - size, which continues where the leading
        // part stopped. With limit 2, 5 fallback items and 3 own items, n=0..1 gives fallback
        // 0..1, n=2..4 gives own 0..2, and n=5..7 gives fallback 2..4.
        return this.fallbackCollection.getItem(n - size);
    }

    @Override
    public final int getItemCount() {
        return this.items.size() + this.fallbackCollection.getItemCount();
    }

    @Override
    public final Iterable<RequestInfo> getPlayables() {
        final int itemCount = this.getItemCount();
        final Collection<RequestInfo> result = new ArrayList<RequestInfo>();
        for (int i = 0; i < itemCount; ++i) {
            final Iterable<RequestInfo> playables = (this.getItem(i)).getPlayables();
            // Collections are copied through ImmutableList.copyOf before being added. Other
            // iterables are null-checked and drained through their iterator.
            if (playables instanceof Collection) {
                result.addAll((Collection<? extends RequestInfo>)com.google.common.collect.ImmutableList.copyOf((Iterable<? extends RequestInfo>)playables));
            }
            else {
                CollectionUtils.addAll(result, ((Iterable)Preconditions2.checkNotNull(playables)).iterator());
            }
        }
        return (Iterable<RequestInfo>)result;
    }

    @Override
    public final int getType() {
        return -1;
    }
}
