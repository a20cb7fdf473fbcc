package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;

/**
 * What an overlay upsell presenter offers its view; the overlay and creative upsell presenters
 * implement it: the creative shown, and the user's actions on its card.
 */
public interface OverlayActions {
    CreativeViewModel getCreative();

    /** The card was shown the first time (not after recreation). */
    void trackImpression();

    /** The page's script pressed the option with this click-action key. */
    void onOptionPressed(String action);

    /** The card's main button. */
    void fire();

    void onContentClick();

    void onBackPressed();

    void onDismiss();

    void onSwipeDismissed();
}
