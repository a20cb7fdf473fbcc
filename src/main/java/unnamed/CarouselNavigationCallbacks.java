package unnamed;

import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;

/**
 * Receives the taps on porcelain items: a playable to play or a link to follow, with the row
 * (adapter position) and the column (position inside a carousel, -1 outside one).
 */
public interface CarouselNavigationCallbacks {

    /** Ignores every tap. */
    CarouselNavigationCallbacks DEFAULT = new CarouselNavigationCallbacks() {
        @Override
        public void onPlayableClick(RequestInfo playable, int rowPos, int colPos) {
        }

        @Override
        public void onLinkClick(PorcelainNavigationLink link, int rowPos, int colPos) {
        }
    };

    /*
     * The taps have several names, from the generations of callers; each name defaults to the next
     * one (in a ring), so an implementor overrides one name of each ring: onPlayableClick,
     * onItemClicked or onRequestSelected for playables, and onLinkClick or onLinkClicked for links.
     */

    default void onPlayableClick(RequestInfo playable, int rowPos, int colPos) {
        onItemClicked(playable, rowPos, colPos);
    }

    default void onItemClicked(RequestInfo playable, int rowPos, int colPos) {
        onRequestSelected(playable, rowPos, colPos);
    }

    default void onRequestSelected(RequestInfo playable, int rowPos, int colPos) {
        onPlayableClick(playable, rowPos, colPos);
    }

    default void onLinkClick(PorcelainNavigationLink link, int rowPos, int colPos) {
        onLinkClicked(link, rowPos, colPos);
    }

    default void onLinkClicked(PorcelainNavigationLink link, int rowPos, int colPos) {
        onLinkClick(link, rowPos, colPos);
    }

    /** Same as onLinkClick. */
    default void onNavigate(PorcelainNavigationLink link, int rowPos, int colPos) {
        onLinkClick(link, rowPos, colPos);
    }

    /** Same as onPlayableClick. */
    default void onNavigate(RequestInfo playable, int rowPos, int colPos) {
        onPlayableClick(playable, rowPos, colPos);
    }
}
