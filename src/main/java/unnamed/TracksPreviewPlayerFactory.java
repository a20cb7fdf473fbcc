package unnamed;

import com.spotify.cosmos.android.Resolver;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The preview player of a curation tracks page: plays previews through the page's resolver and
 * reports them under the page's view URI (from the graph's ViewUriHolder). A new one per get().
 */
public final class TracksPreviewPlayerFactory implements Factory<PreviewPlayer> {
    private final ViewUriHolder viewUriHolder;
    private final Provider<Resolver> resolverProvider;

    private TracksPreviewPlayerFactory(ViewUriHolder viewUriHolder, Provider<Resolver> resolverProvider) {
        this.viewUriHolder = Preconditions3.checkNotNull(viewUriHolder, "viewUriHolder");
        this.resolverProvider = Preconditions3.checkNotNull(resolverProvider, "resolverProvider");
    }

    public static Factory<PreviewPlayer> create(ViewUriHolder viewUriHolder, Provider<Resolver> resolverProvider) {
        return new TracksPreviewPlayerFactory(viewUriHolder, resolverProvider);
    }

    @Override
    public PreviewPlayer get() {
        return new PreviewPlayer(resolverProvider.get(), viewUriHolder.viewUri);
    }
}
