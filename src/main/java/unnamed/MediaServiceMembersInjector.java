/*
 * Dagger members injector that fills four MediaService fields from providers supplied once through
 * create. Null providers are rejected only when Java assertions are enabled for this class.
 * Otherwise a null provider is stored and fails with a NullPointerException on the first
 * injectMembers call.
 */
package unnamed;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.queue.QueueManager;
import com.spotify.mobile.android.service.media.MediaService;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class MediaServiceMembersInjector implements MembersInjector<MediaService> {
    /**
     * True when assertions are disabled for this class; it is computed once at class load from
     * desiredAssertionStatus and gates every null check in the constructor.
     */
    private static boolean assertionsDisabled;

    static {
        assertionsDisabled = !MediaServiceMembersInjector.class.desiredAssertionStatus();
    }
    private final Provider<QueueManager> queueManagerProvider;
    private final Provider<Resolver> resolverProvider;
    /**
     * This provider supplies the EventLogger3 that injectMembers stores into
     * MediaService.eventLogger.
     */
    private final Provider<EventLogger3> sessionProvider;
    private final Provider<FolderDataLoaderFactory> folderDataLoaderFactoryProvider;
    private MediaServiceMembersInjector(Provider<QueueManager> queueManagerProvider, Provider<Resolver> resolverProvider, Provider<EventLogger3> sessionProvider, Provider<FolderDataLoaderFactory> folderDataLoaderFactoryProvider) {
        if (!assertionsDisabled && queueManagerProvider == null) {
            throw new AssertionError();
        }
        this.queueManagerProvider = queueManagerProvider;
        if (!assertionsDisabled && resolverProvider == null) {
            throw new AssertionError();
        }
        this.resolverProvider = resolverProvider;
        if (!assertionsDisabled && sessionProvider == null) {
            throw new AssertionError();
        }
        this.sessionProvider = sessionProvider;
        if (!assertionsDisabled && folderDataLoaderFactoryProvider == null) {
            throw new AssertionError();
        }
        this.folderDataLoaderFactoryProvider = folderDataLoaderFactoryProvider;
    }

    public static MembersInjector<MediaService> create(Provider<QueueManager> queueManagerProvider, Provider<Resolver> resolverProvider, Provider<EventLogger3> sessionProvider, Provider<FolderDataLoaderFactory> folderDataLoaderFactoryProvider) {
        return new MediaServiceMembersInjector(queueManagerProvider, resolverProvider, sessionProvider, folderDataLoaderFactoryProvider);
    }

    @Override
    public final void injectMembers(MediaService o) {
        MediaService instance = o;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get is called on every injection, so whether instances are shared
        // between services depends on the providers; a null target fails before any field is
        // written.
        instance.queueManager = this.queueManagerProvider.get();
        instance.resolver = this.resolverProvider.get();
        instance.eventLogger = this.sessionProvider.get();
        instance.folderDataLoaderFactory = this.folderDataLoaderFactoryProvider.get();
    }
}
