/*
 * Builds a SearchResultsSource by passing a URI string and a source-type name to the injected
 * SearchResultsSourceFactory. The name is chosen from a boolean and the album-navigation flag on
 * every get().
 */
package unnamed;

import com.spotify.android.flags.Flags;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SourceTypeProvider implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<Boolean> booleanProvider;
    private final Provider<Flags> flagsProvider;
    /**
     * Supplies the SearchResultsSourceFactory whose create() builds the returned source.
     */
    private final Provider<SearchResultsSourceFactory> nameProvider;
    private final Provider<String> stringProvider;

    static {
        boolean disabled = !SourceTypeProvider.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    private SourceTypeProvider(Provider<SearchResultsSourceFactory> nameProvider, Provider<String> stringProvider, Provider<Boolean> booleanProvider, Provider<Flags> flagsProvider) {
        if (!assertionsDisabled && nameProvider == null) {
            throw new AssertionError();
        }
        this.nameProvider = nameProvider;
        if (!assertionsDisabled && stringProvider == null) {
            throw new AssertionError();
        }
        this.stringProvider = stringProvider;
        if (!assertionsDisabled && booleanProvider == null) {
            throw new AssertionError();
        }
        this.booleanProvider = booleanProvider;
        if (!assertionsDisabled && flagsProvider == null) {
            throw new AssertionError();
        }
        this.flagsProvider = flagsProvider;
    }

    public static Factory<SearchResultsSource> create(Provider<SearchResultsSourceFactory> nameProvider, Provider<String> stringProvider, Provider<Boolean> booleanProvider, Provider<Flags> flagsProvider) {
        return new SourceTypeProvider(nameProvider, stringProvider, booleanProvider, flagsProvider);
    }

    @Override
    public final Object get() {
        SearchResultsSourceFactory sourceFactory = this.nameProvider.get();
        String uri = this.stringProvider.get();
        boolean booleanValue = this.booleanProvider.get().booleanValue();
        Flags flags = this.flagsProvider.get();
        // The boolean wins: true gives "radio" whatever the flags say. False with album navigation
        // enabled gives "navigable_track", and false with it disabled gives "default". Unlike
        // ContentViewProvider, this choice never calls shouldNavigateToAlbum. All four providers
        // are called before the choice, the factory first.
        return Preconditions.checkNotNull(sourceFactory.create(uri, booleanValue ? "radio" : AlbumNavigationFlags.isAlbumNavigationEnabled(flags) ? "navigable_track" : "default"), "Cannot return null from a non-@Nullable @Provides method");
    }
}
