package unnamed;

import com.spotify.android.glue.components.card.Card;

/** Binder of a glue card view. */
public interface CardViewBinder extends Card {
}
