package com.spotify.mobile.android.spotlets.startpage;

import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItem;

import java.util.List;

import unnamed.Card2;
import unnamed.RecentlyPlayedListener;

/**
 * The recently-played row of the start page as cards: a header card and one content card that
 * shows the items in the current presentation. Changes are reported to the listener as card
 * ranges (0 the header, 1 the content).
 */
public interface RecentlyPlayedViews {

    /** How the items are shown: a carousel of cards (a) or a dense featured block (b). */
    enum PresentationType {
        a, b;

        public static final PresentationType CAROUSEL = a;
        public static final PresentationType DENSE_FEATURED = b;

        /** Reads a presentation type by its name ("a" or "b"). */
        public static unnamed.EnumParser<PresentationType> parser() {
            return unnamed.EnumParser.forEnum(PresentationType.class);
        }
    }

    List<Card2> getCards();

    void setPresentation(PresentationType presentationType, Iterable<RecentlyPlayedItem> items, int offset);

    void setHeaderCard(Card2 headerCard);

    void setListener(RecentlyPlayedListener listener);

    Card2 getHeaderCard();

    void clearCards();

    /** The cards of the row as the page's collection reads them (the live list). */
    default List<Card2> getAdapter() {
        return getCards();
    }

    /**
     * The layout of the row's own list when the views keep one, else null: the carousel holder
     * keeps its scroll position in the page state.
     */
    default android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }
}
