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

    void onPlayableClick(RequestInfo playable, int rowPos, int colPos);

    void onLinkClick(PorcelainNavigationLink link, int rowPos, int colPos);
}
