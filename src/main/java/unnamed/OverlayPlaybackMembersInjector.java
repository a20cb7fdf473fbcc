/*
 * Fills the four package-private fields of an OverlayPlayback when dagger injects the fragment,
 * each from its own provider. create wraps the providers, and injectMembers reads them.
 */
package unnamed;

import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Sets an OverlayPlayback's shared state, image loader, upsell dialog and auto-trial preferences. */
public final class OverlayPlaybackMembersInjector implements MembersInjector<OverlayPlayback> {
    private final Provider<OverlayState> state;
    private final Provider<Picasso> picasso;
    private final Provider<UpsellDialogs> upsell;
    private final Provider<AutoTrialPreferences> preferences;

    private OverlayPlaybackMembersInjector(Provider<OverlayState> state, Provider<Picasso> picasso,
            Provider<UpsellDialogs> upsell, Provider<AutoTrialPreferences> preferences) {
        this.state = state;
        this.picasso = picasso;
        this.upsell = upsell;
        this.preferences = preferences;
    }

    public static MembersInjector<OverlayPlayback> create(Provider<OverlayState> state, Provider<Picasso> picasso,
            Provider<UpsellDialogs> upsell, Provider<AutoTrialPreferences> preferences) {
        return new OverlayPlaybackMembersInjector(state, picasso, upsell, preferences);
    }

    @Override
    public void injectMembers(OverlayPlayback fragment) {
        // Passed to Preconditions2.checkNotNull before any provider is called.
        Preconditions2.checkNotNull(fragment);
        // Each get() runs on every injection, so each fragment receives what its providers hand
        // out at its own injection time.
        fragment.state = state.get();
        fragment.picasso = picasso.get();
        fragment.upsell = upsell.get();
        fragment.autoTrialPreferences = preferences.get();
    }
}
