package unnamed;

/**
 * Reacts when the user tries a playback action that the product does not allow: it shows an
 * upsell. onUpsellA is the upsell for restricted skips and other restricted controls, onUpsellB
 * the one for shuffle; the other callbacks lead to one of the two.
 */
public interface PlaybackHandler {

    void onUpsellA();

    void onUpsellB();

    default void onSkipRestricted() {
        onUpsellA();
    }

    default void onSkipDisallowed() {
        onUpsellA();
    }

    default void onSkipNextDisallowed() {
        onUpsellA();
    }

    default void showRestrictionMessage() {
        onUpsellA();
    }

    default void showShuffleUpsell() {
        onUpsellB();
    }
}
