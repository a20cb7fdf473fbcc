package unnamed;

import android.widget.ImageView;

/**
 * A section of a header that shows an image: the glue header's background
 * ({@link HeaderBackgroundSection}) or a header view of a page.
 */
public interface HeaderSection {
    ImageView getImageView();

    /** Keeps the section in place while the page scrolls; sections that never move ignore it. */
    default void setPinned(boolean pinned) {
    }
}
