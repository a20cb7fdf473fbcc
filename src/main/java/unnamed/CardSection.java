package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A section showing the cards of a list. The list is used as it is (not copied): cards set or
 * added later show once the adapter is told its data changed.
 */
public class CardSection implements Section {
    private final String id;
    private final List<? extends Card2> cards;

    public CardSection(String id, List<? extends Card2> cards) {
        this.id = id;
        this.cards = Preconditions2.checkNotNull(cards);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public Card2 getItem(int index) {
        return cards.get(index);
    }

    @Override
    public Iterable<RequestInfo> getPlayables() {
        List<RequestInfo> playables = new ArrayList<RequestInfo>();
        for (Card2 card : cards) {
            for (RequestInfo playable : card.getPlayables()) {
                playables.add(playable);
            }
        }
        return playables;
    }

    /** Sections are not drawn themselves: they have no view type of their own. */
    @Override
    public int getType() {
        return 0;
    }
}
