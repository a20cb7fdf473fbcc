package unnamed;

import com.spotify.mobile.android.porcelain.collection.PorcelainCollection;
import com.spotify.mobile.android.porcelain.json.collection.PorcelainJsonImmutableLinearCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * The start page's rows with the recently-played cards spliced in: the page's own collection
 * (the delegate) with the cards inserted at the given position. A position past the page's end
 * puts the cards last.
 */
public final class RecentlyPlayedCollection implements PorcelainCollection<RecentlyPlayedCollection> {
    private final List<Card2> cards;
    /** The page's own rows. */
    public PorcelainCollection<?> delegate = PorcelainJsonImmutableLinearCollection.EMPTY;
    private int position;

    /** cards is read live: later changes to the list show at once. */
    public RecentlyPlayedCollection(List<Card2> cards) {
        this.cards = Preconditions2.checkNotNull(cards);
    }

    public void setPosition(int position) {
        Preconditions2.checkArgument(position >= 0);
        this.position = position;
    }

    /** The row of the first recently-played card. */
    public int getOffset() {
        return Math.min(position, delegate.getItemCount());
    }

    @Override
    public int getItemCount() {
        return delegate.getItemCount() + cards.size();
    }

    @Override
    public Card2 getItem(int index) {
        Preconditions2.checkElementIndex(index, getItemCount());
        int offset = getOffset();
        if (index < offset) {
            return delegate.getItem(index);
        }
        if (index < offset + cards.size()) {
            return cards.get(index - offset);
        }
        return delegate.getItem(index - cards.size());
    }

    @Override
    public String getId() {
        return delegate.getId();
    }

    @Override
    public Iterable<RequestInfo> getPlayables() {
        List<RequestInfo> playables = new ArrayList<RequestInfo>();
        for (int i = 0; i < getItemCount(); i++) {
            for (RequestInfo playable : getItem(i).getPlayables()) {
                playables.add(playable);
            }
        }
        return playables;
    }

    @Override
    public int getType() {
        return -1;
    }
}
