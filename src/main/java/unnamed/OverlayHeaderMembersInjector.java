/*
 * Fills the five injectable fields of an OverlayHeader, including subclasses such as
 * OverlayHeaderFragment, from the providers passed to create. Each injectMembers call asks every
 * provider anew.
 */
package unnamed;

import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Sets an OverlayHeader's shared state, image loader, upsell dialog, preferences and config. */
public final class OverlayHeaderMembersInjector implements MembersInjector<OverlayHeader> {
    private final Provider<OverlayState> state;
    private final Provider<Picasso> picasso;
    private final Provider<UpsellDialogs> upsell;
    private final Provider<AutoTrialPreferences> preferences;
    private final Provider<HeaderOverlayConfig> config;

    private OverlayHeaderMembersInjector(Provider<OverlayState> state, Provider<Picasso> picasso,
            Provider<UpsellDialogs> upsell, Provider<AutoTrialPreferences> preferences,
            Provider<HeaderOverlayConfig> config) {
        this.state = state;
        this.picasso = picasso;
        this.upsell = upsell;
        this.preferences = preferences;
        this.config = config;
    }

    public static MembersInjector<OverlayHeader> create(Provider<OverlayState> state, Provider<Picasso> picasso,
            Provider<UpsellDialogs> upsell, Provider<AutoTrialPreferences> preferences,
            Provider<HeaderOverlayConfig> config) {
        return new OverlayHeaderMembersInjector(state, picasso, upsell, preferences, config);
    }

    @Override
    public void injectMembers(OverlayHeader fragment) {
        Preconditions2.checkNotNull(fragment);
        // OverlayHeader.onStart reads state and config, so both must be set before the fragment
        // starts. If a provider throws, the fields before it stay set and the rest keep their old
        // values.
        fragment.state = state.get();
        fragment.picasso = picasso.get();
        fragment.upsell = upsell.get();
        // The preferences provider fills the field named autoTrialPreferences; each other field
        // has the same name as its provider.
        fragment.autoTrialPreferences = preferences.get();
        fragment.config = config.get();
    }
}
