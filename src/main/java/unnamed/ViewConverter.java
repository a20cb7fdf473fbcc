package unnamed;

import com.spotify.mobile.android.porcelain.collection.PorcelainCollection;

import java.util.ArrayList;
import java.util.List;

/** The items of a porcelain collection as a list, in order. */
public final class ViewConverter {
    private ViewConverter() {
    }

    public static List<Card2> toCards(PorcelainCollection<?> collection) {
        List<Card2> cards = new ArrayList<Card2>(collection.getItemCount());
        for (int i = 0; i < collection.getItemCount(); i++) {
            cards.add(collection.getItem(i));
        }
        return cards;
    }

    /** Same as toCards. */
    public static List<Card2> collectionToCards(PorcelainCollection<?> collection) {
        return toCards(collection);
    }
}
