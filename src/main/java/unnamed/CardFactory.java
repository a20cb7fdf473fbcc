package unnamed;

import android.content.Context;
import android.view.View;

/** Makes glue text cards and finds the card holders kept on row and card views. */
public final class CardFactory {
    private static final CardFactory INSTANCE = new CardFactory();

    private CardFactory() {
    }

    public static CardFactory getInstance() {
        return INSTANCE;
    }

    /** The shared factory, to be used before rows and cards are made. */
    public static CardFactory prepare() {
        return INSTANCE;
    }

    /** The holder of the type kept on the view (see ViewHolders). */
    public static <T> T getHolder(View view, Class<T> type) {
        return ViewHolders.getHolder(view, type);
    }

    /** A card of texts only. */
    public TextCard createCard(Context context) {
        return ViewHolders.cards().createTextCard(context);
    }
}
