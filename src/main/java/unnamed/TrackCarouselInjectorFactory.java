/*
 * Dagger members injector for TrackCarouselFragment. create wraps three providers, each passed
 * through Preconditions2.checkNotNull. injectMembers then writes one value from each provider into
 * the fragment's package-private picasso, menuSettings and flags fields.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

/** Injects the image loader, the menu settings and the flags into a TrackCarouselFragment. */
public final class TrackCarouselInjectorFactory implements MembersInjector<TrackCarouselFragment> {
    private final Provider<Picasso> picassoProvider;
    private final Provider<MenuSettings> menuSettingsProvider;
    private final Provider<Flags> flagsProvider;

    private TrackCarouselInjectorFactory(Provider<Picasso> picassoProvider, Provider<MenuSettings> menuSettingsProvider,
            Provider<Flags> flagsProvider) {
        this.picassoProvider = Preconditions2.checkNotNull(picassoProvider);
        this.menuSettingsProvider = Preconditions2.checkNotNull(menuSettingsProvider);
        this.flagsProvider = Preconditions2.checkNotNull(flagsProvider);
    }

    public static MembersInjector<TrackCarouselFragment> create(Provider<Picasso> picassoProvider,
            Provider<MenuSettings> menuSettingsProvider, Provider<Flags> flagsProvider) {
        return new TrackCarouselInjectorFactory(picassoProvider, menuSettingsProvider, flagsProvider);
    }

    @Override
    public void injectMembers(TrackCarouselFragment fragment) {
        // The fragment goes through Preconditions2.checkNotNull before any provider's get is
        // called, so providers are not asked for values when no fragment was given.
        Preconditions2.checkNotNull(fragment);
        // Each injection calls get again, so whether fragments share one instance depends on how
        // each provider is bound in the graph.
        fragment.picasso = picassoProvider.get();
        fragment.menuSettings = menuSettingsProvider.get();
        fragment.flags = flagsProvider.get();
    }
}
