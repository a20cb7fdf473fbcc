package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new ShareImageCreator on every get(), over the activity's context, with the members injector's
 * members (none for the no-op injector the graph passes).
 */
public final class ShareMembersFactory implements Factory<ShareImageCreator> {
    private final MembersInjector<ShareImageCreator> membersInjector;
    private final Provider<Context> contextProvider;

    private ShareMembersFactory(MembersInjector<ShareImageCreator> membersInjector, Provider<Context> contextProvider) {
        this.membersInjector = Preconditions3.checkNotNull(membersInjector);
        this.contextProvider = Preconditions3.checkNotNull(contextProvider);
    }

    /** The image loader and share helper providers are the graph's; the creator loads its own images. */
    public static Factory<ShareImageCreator> create(MembersInjector<ShareImageCreator> membersInjector,
            Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider, Provider<?> shareHelperProvider) {
        return new ShareMembersFactory(membersInjector, contextProvider);
    }

    @Override
    public ShareImageCreator get() {
        ShareImageCreator creator = new ShareImageCreator(contextProvider.get());
        membersInjector.injectMembers(creator);
        return creator;
    }
}
