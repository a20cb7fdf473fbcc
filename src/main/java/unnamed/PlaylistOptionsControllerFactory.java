/*
 * Dagger factory that builds a new PlaylistOptionsController from a PlayerStateStream and a
 * PlaylistServiceConfig on each get call, reading both providers every time.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PlaylistOptionsControllerFactory implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<PlayerStateStream> store;
    private final Provider<PlaylistServiceConfig> serviceConfig;

    static {
        assertionsDisabled = !PlaylistOptionsControllerFactory.class.desiredAssertionStatus();
    }

    /**
     * A null provider raises AssertionError only with assertions enabled; otherwise it is stored
     * and fails when get calls it.
     */
    private PlaylistOptionsControllerFactory(Provider<PlayerStateStream> store, Provider<PlaylistServiceConfig> serviceConfig) {
        if (!assertionsDisabled && store == null) {
            throw new AssertionError();
        }
        this.store = store;
        if (!assertionsDisabled && serviceConfig == null) {
            throw new AssertionError();
        }
        this.serviceConfig = serviceConfig;
    }

    public static Factory<PlaylistOptionsController> create(Provider<PlayerStateStream> store, Provider<PlaylistServiceConfig> serviceConfig) {
        return new PlaylistOptionsControllerFactory(store, serviceConfig);
    }

    /**
     * Typed as Object through the raw Factory; create exposes this factory as
     * Factory<PlaylistOptionsController>.
     */
    @Override
    public final Object get() {
        return new PlaylistOptionsController(store.get(), serviceConfig.get());
    }
}
