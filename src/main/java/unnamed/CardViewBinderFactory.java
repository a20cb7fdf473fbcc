package unnamed;

import android.content.Context;

import com.spotify.mobile.android.ui.activity.upsell.Reason;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The model of the card over the player: the overlay card (its own dismiss-only creative), made
 * while the screen is on.
 */
public final class CardViewBinderFactory implements Factory<CardModel> {
    private final Provider<? extends Context> context;
    private final Provider<ScreenStateMonitor> screenState;

    private CardViewBinderFactory(Provider<? extends Context> context, Provider<ScreenStateMonitor> screenState) {
        this.context = context;
        this.screenState = screenState;
    }

    public static Factory<CardModel> create(Provider<? extends Context> context, Provider<ScreenStateMonitor> screenState,
            Provider<?> session) {
        return new CardViewBinderFactory(context, screenState);
    }

    /** The card's model; null while the screen is off (no card is shown then). */
    @Override
    public CardModel get() {
        Context value = context.get();
        if (!screenState.get().isScreenOn(value)) {
            return null;
        }
        ClickTracker2 tracker = new ClickTracker2();
        return new OverlayCardModel(value, Reason.DISMISS_ONLY, tracker, tracker);
    }
}
