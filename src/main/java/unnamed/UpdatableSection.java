package unnamed;

import com.spotify.mobile.android.porcelain.collection.PorcelainCollection;

import java.util.List;

/**
 * A section whose cards are replaced as a whole: it shows the given list, starting with the
 * initial cards, and update puts the items of a collection in their place. The adapter showing it
 * must be told its data changed.
 */
public class UpdatableSection extends CardSection {
    private final List<Card2> cards;

    public UpdatableSection(List<? extends Card2> initial, List<Card2> cards) {
        super(null, cards);
        this.cards = cards;
        cards.clear();
        cards.addAll(initial);
    }

    public void update(PorcelainCollection<?> collection) {
        cards.clear();
        for (int i = 0; i < collection.getItemCount(); i++) {
            cards.add(collection.getItem(i));
        }
    }
}
