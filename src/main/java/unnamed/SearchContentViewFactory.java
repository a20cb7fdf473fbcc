/*
 * A Dagger factory whose get() reads the flags and the three boolean providers and returns the
 * view of the first case that holds. The order of the checks is the precedence between the cases.
 * Each get() asks the chosen provider again, so whether a view is shared depends on that
 * provider's scope.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Picks the search screen's content view: the radio search (ToggledContentView) for a radio search
 * link; ForcedContentView when the opener wants the screen closed on click; FlagContentView under
 * the navigation experiment; AlternateContentView when album navigation is on but albums are not
 * navigated to here; else DefaultContentView. Only the picked view is made.
 */
public final class SearchContentViewFactory implements Factory<SearchContentView> {
    /**
     * Read once per get() and passed to every flag check below, so all checks see the same flags.
     */
    private final Provider<Flags> flagsProvider;
    private final Provider<Boolean> radioProvider;
    private final Provider<Boolean> closeOnClickProvider;
    private final Provider<Boolean> albumNavigationProvider;
    private final Provider<? extends SearchContentView> defaultProvider;
    private final Provider<? extends SearchContentView> forcedProvider;
    private final Provider<? extends SearchContentView> flagProvider;
    private final Provider<? extends SearchContentView> toggledProvider;
    private final Provider<? extends SearchContentView> alternateProvider;

    private SearchContentViewFactory(Provider<Flags> flagsProvider, Provider<Boolean> radioProvider, Provider<Boolean> closeOnClickProvider,
            Provider<Boolean> albumNavigationProvider, Provider<? extends SearchContentView> defaultProvider,
            Provider<? extends SearchContentView> forcedProvider, Provider<? extends SearchContentView> flagProvider,
            Provider<? extends SearchContentView> toggledProvider, Provider<? extends SearchContentView> alternateProvider) {
        this.flagsProvider = Preconditions2.checkNotNull(flagsProvider);
        this.radioProvider = Preconditions2.checkNotNull(radioProvider);
        this.closeOnClickProvider = Preconditions2.checkNotNull(closeOnClickProvider);
        this.albumNavigationProvider = Preconditions2.checkNotNull(albumNavigationProvider);
        this.defaultProvider = Preconditions2.checkNotNull(defaultProvider);
        this.forcedProvider = Preconditions2.checkNotNull(forcedProvider);
        this.flagProvider = Preconditions2.checkNotNull(flagProvider);
        this.toggledProvider = Preconditions2.checkNotNull(toggledProvider);
        this.alternateProvider = Preconditions2.checkNotNull(alternateProvider);
    }

    /**
     * Several parameters share the same type, so passing two of them in swapped order still
     * compiles; callers must keep the constructor's order.
     */
    public static Factory<SearchContentView> create(Provider<Flags> flagsProvider, Provider<Boolean> radioProvider, Provider<Boolean> closeOnClickProvider,
            Provider<Boolean> albumNavigationProvider, Provider<? extends SearchContentView> defaultProvider,
            Provider<? extends SearchContentView> forcedProvider, Provider<? extends SearchContentView> flagProvider,
            Provider<? extends SearchContentView> toggledProvider, Provider<? extends SearchContentView> alternateProvider) {
        return new SearchContentViewFactory(flagsProvider, radioProvider, closeOnClickProvider, albumNavigationProvider,
                defaultProvider, forcedProvider, flagProvider, toggledProvider, alternateProvider);
    }

    @Override
    public final SearchContentView get() {
        Flags flags = flagsProvider.get();
        // The radio case comes before all others: with radio and close-on-click both true, the
        // toggled view is returned.
        if (radioProvider.get()) {
            return toggledProvider.get();
        }
        if (closeOnClickProvider.get()) {
            return forcedProvider.get();
        }
        // The experiment is checked before album navigation, so while it is on the album flags and
        // albumNavigationProvider are never read.
        if (ExperimentFlags.isEnabled(flags)) {
            return flagProvider.get();
        }
        // The && chain short-circuits, so albumNavigationProvider is read only when album
        // navigation is enabled. If it is enabled and shouldNavigateToAlbum is false, the
        // alternate view is returned; if shouldNavigateToAlbum is true, the default view is.
        if (flags != null && AlbumNavigationFlags.isAlbumNavigationEnabled(flags)
                && !AlbumNavigationFlags.shouldNavigateToAlbum(flags, albumNavigationProvider.get())) {
            return alternateProvider.get();
        }
        // This is the fallback when no earlier case matched, including when the flags are null.
        return defaultProvider.get();
    }
}
