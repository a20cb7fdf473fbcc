/*
 * Builds the card maker from the inflater and bitmap loader providers, then runs the members
 * injector on it before returning it. Construction comes first and member injection second, and
 * each get() calls both providers and returns a new maker.
 */
package unnamed;

import android.view.LayoutInflater;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

/** Provides the maker of the swipe screen's cards (it has no members of its own to inject). */
public final class SwipeTracksInjectorFactory implements Factory<SwipeTracksInjector> {
    private final MembersInjector<SwipeTracksInjector> membersInjector;
    private final Provider<LayoutInflater> inflaterProvider;
    /**
     * A null bitmap loader is accepted; cards are then drawn without covers.
     */
    private final Provider<BitmapLoader> bitmapLoaderProvider;

    private SwipeTracksInjectorFactory(MembersInjector<SwipeTracksInjector> membersInjector, Provider<LayoutInflater> inflaterProvider,
            Provider<BitmapLoader> bitmapLoaderProvider) {
        this.membersInjector = membersInjector;
        this.inflaterProvider = inflaterProvider;
        this.bitmapLoaderProvider = bitmapLoaderProvider;
    }

    public static Factory<SwipeTracksInjector> create(MembersInjector<SwipeTracksInjector> membersInjector,
            Provider<LayoutInflater> inflaterProvider, Provider<BitmapLoader> bitmapLoaderProvider) {
        return new SwipeTracksInjectorFactory(membersInjector, inflaterProvider, bitmapLoaderProvider);
    }

    @Override
    public SwipeTracksInjector get() {
        SwipeTracksInjector cards = new SwipeTracksInjector(inflaterProvider.get(), bitmapLoaderProvider.get());
        // Must follow construction, since the members injector works on an existing instance;
        // returning cards before this line would skip the injection.
        membersInjector.injectMembers(cards);
        return cards;
    }
}
