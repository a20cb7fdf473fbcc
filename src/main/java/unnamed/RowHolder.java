package unnamed;

import android.view.View;

import com.spotify.android.glue.components.card.Card;

/** A card with a one-line text (title) under its image. */
public interface RowHolder extends Card {
    /** The card's outermost view (the same as {@link #getView()}). */
    default View getRootView() {
        return getView();
    }
}
