/*
 * Injects a ShareSource's three public fields from providers the graph supplies. create wraps the
 * three providers, and the constructor passes each one through Preconditions3.checkNotNull. Each
 * injectMembers call then asks every provider once, so each call can give a new state, loader and
 * creator.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/** Gives a share screen its state, its image loader and its share image creator. */
public final class ShareMembersInjectorFactory implements MembersInjector<ShareSource> {
    private final Provider<ShareState> stateProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<ShareImageCreator> imageCreatorProvider;

    private ShareMembersInjectorFactory(Provider<ShareState> stateProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<ShareImageCreator> imageCreatorProvider) {
        this.stateProvider = Preconditions3.checkNotNull(stateProvider);
        this.imageLoaderProvider = Preconditions3.checkNotNull(imageLoaderProvider);
        this.imageCreatorProvider = Preconditions3.checkNotNull(imageCreatorProvider);
    }

    public static MembersInjector<ShareSource> create(Provider<ShareState> stateProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<ShareImageCreator> imageCreatorProvider) {
        return new ShareMembersInjectorFactory(stateProvider, imageLoaderProvider, imageCreatorProvider);
    }

    @Override
    public void injectMembers(ShareSource instance) {
        // A null target fails here, before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in a fixed order (state, loader, creator); if a later provider throws,
        // the earlier fields stay assigned.
        instance.state = stateProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.imageCreator = imageCreatorProvider.get();
    }
}
